package services;

import com.google.android.gms.ads.internal.util.LinkOpener;

/** Stand-in for the Mobile Ads SDK's service locator: the one link opener. */
public final class AppServices {
    public static final AppServices instance = new AppServices();

    public final LinkOpener linkOpener = new LinkOpener();
}
