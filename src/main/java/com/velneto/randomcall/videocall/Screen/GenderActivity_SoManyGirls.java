package com.velneto.randomcall.videocall.Screen;

import android.os.Bundle;
import android.widget.TextView;

import app.ads.BannerManager;

import com.bumptech.glide.c_2;
import com.velneto.randomcall.videocall.R;

import ui.handlers.GenderClickListener;

import androidx.appcompat.app.AppCompatActivity;

import v3.r_2;

public class GenderActivity_SoManyGirls extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_gender_somanygirls);
        r_2.a(this);
        new BannerManager(this);
        ((TextView) findViewById(R.id.boysimage)).setOnClickListener(new GenderClickListener(this, 1));
        // Puts the app-private "MyPrefs" preferences into the static c_2.a. Any reader of c_2.a
        // that runs before this sees whatever it held earlier.
        c_2.a = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        c_2.a.edit();
        c_2.a.getString("NoticeeDialog", "");
        findViewById(R.id.backArrowAABBCC).setOnClickListener(new GenderClickListener(this, 0));
    }
}
