/**
 * Stand-in for material's MaterialCalendar: t0 = the selector (1 day, 2 year), M = setSelector,
 * which shows the matching view.
 */
package com.google.android.material.datepicker;

import android.view.View;

public class k_2 {
    public final View dayView;
    public final View yearView;
    public int t0 = 1;

    public k_2(View dayView, View yearView) {
        this.dayView = dayView;
        this.yearView = yearView;
    }

    public void M(int selector) {
        t0 = selector;
        dayView.setVisibility(selector == 1 ? View.VISIBLE : View.GONE);
        yearView.setVisibility(selector == 2 ? View.VISIBLE : View.GONE);
    }
}
