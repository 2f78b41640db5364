package com.velneto.randomcall.videocall.Screen;

import android.os.Bundle;
import android.widget.TextView;

import app.ads.BannerManager;

import common.MyPrefs;
import com.velneto.randomcall.videocall.R;

import ui.handlers.GenderClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.network.OfflineNotice;

public class GenderActivity_SoManyGirls extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_gender_somanygirls);
        OfflineNotice.start(this);
        new BannerManager(this);
        ((TextView) findViewById(R.id.boysimage)).setOnClickListener(new GenderClickListener(this, 1));
        // Puts the app-private "MyPrefs" preferences into the static MyPrefs.preferences. Any reader of MyPrefs.preferences
        // that runs before this sees whatever it held earlier.
        MyPrefs.preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        MyPrefs.preferences.edit();
        MyPrefs.preferences.getString("NoticeeDialog", "");
        findViewById(R.id.backArrowAABBCC).setOnClickListener(new GenderClickListener(this, 0));
    }
}
