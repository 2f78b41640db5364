package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the video player's PlayerView: a layout view that holds the player it shows. */
public class PlayerView extends FrameLayout {
    private n5.e0_2 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(n5.e0_2 player) {
        this.player = player;
    }

    public n5.e0_2 getPlayer() {
        return player;
    }
}
