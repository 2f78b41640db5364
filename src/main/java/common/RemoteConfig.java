package common;

/**
 * The remote config: each static field holds one key of the config endpoint's "message" entries
 * (AdConfigStore pairs keys and fields). Every field is "" until a config answer or the
 * "MyDataSp" preferences fill it, the same value restoreFromPreferences gives a missing key.
 */
public final class RemoteConfig {
    public static String admobBanner = "", admobBanner1 = "", admobBanner2 = "", admobBanner3 = "", admobBanner4 = "";
    public static String admobInter = "", admobInter1 = "", admobInter2 = "", admobInter3 = "", admobInter4 = "";
    public static String admobIntervid = "", admobNative = "", admobNative1 = "", admobNative2 = "", admobNative3 = "", admobNative4 = "", admobReward = "";
    public static String fbBanner = "", fbBanner1 = "", fbBanner2 = "", fbBanner3 = "", fbBanner4 = "";
    public static String fbInter = "", fbInter1 = "", fbInter2 = "", fbInter3 = "", fbInter4 = "", fbReward = "";
    public static String fbNative = "", fbNative1 = "", fbNative2 = "", fbNative3 = "", fbNative4 = "", fbNativeBanner = "";
    public static String webLink = "", startApp = "", isUpdate = "", console = "", loaderSec = "";
    public static String admobCount = "", fbCount = "", showAds = "", admobOpen = "";
    public static String admobIntervid1 = "", admobReward1 = "", fbIntervid1 = "", fbNativeBanner1 = "", fbReward1 = "", link = "", link1 = "";
}
