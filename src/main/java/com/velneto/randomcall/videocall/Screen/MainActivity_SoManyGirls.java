/*
 * Sets up the main menu. It starts the offline notice and a banner, and on Android 13 and later it
 * asks for notification permission with request code 110. It shows its own banner image only when
 * a remote value is set, then hands three clicks to MainClickListener with numbers 0, 1 and 2.
 */
package com.velneto.randomcall.videocall.Screen;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.BannerManager;
import app.ads.SplashAdController;
import app.network.OfflineNotice;

import androidx.core.app.ActivityCompat;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.R;

import ui.handlers.MainClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity_SoManyGirls extends AppCompatActivity {
    public SplashAdController adLoader;
    public ImageView ownBanner;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_somanygirls);
        OfflineNotice.start(this);
        new BannerManager(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.POST_NOTIFICATIONS" }, 110);
        }
        ownBanner = findViewById(R.id.ownbanner);
        // The own banner is shown only when RemoteConfig.fbReward is non-empty. A null RemoteConfig.fbReward would throw here.
        if (RemoteConfig.fbReward.equals("")) {
            ownBanner.setVisibility(View.GONE);
        } else {
            ownBanner.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the banner is GONE, and a view that is gone receives
        // no clicks.
        ownBanner.setOnClickListener(new MainClickListener(this, 0));

        findViewById(R.id.backArrowAABBCC).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.peopleGrpAABBCC).setOnClickListener(new MainClickListener(this, 2));
    }
}
