package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.LinkOpener;

/** Stand-in for the Mobile Ads SDK's service locator: the one link opener. */
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final LinkOpener linkOpener = new LinkOpener();
}
