/**
 * Stand-in for material's MaterialCalendar: calendarSelector is 1 for day, 2 for year; setSelector
 * shows the matching view.
 */
package com.google.android.material.datepicker;

import android.view.View;

public class MaterialCalendar {
    public final View dayView;
    public final View yearView;
    public int calendarSelector = 1;

    public MaterialCalendar(View dayView, View yearView) {
        this.dayView = dayView;
        this.yearView = yearView;
    }

    public void setSelector(int selector) {
        calendarSelector = selector;
        dayView.setVisibility(selector == 1 ? View.VISIBLE : View.GONE);
        yearView.setVisibility(selector == 2 ? View.VISIBLE : View.GONE);
    }
}
