package adsconfig;

/**
 * Stand-in for the Mobile Ads SDK's RequestConfiguration: the child-directed and under-age tags,
 * -1 while unset.
 */
public final class RequestConfig {
    public int childDirectedSetting = -1;
    public int underAgeSetting = -1;
}
