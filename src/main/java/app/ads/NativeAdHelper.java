/*
 * Fills native ad templates for the two ad networks. populateFacebookNativeAd inflates the
 * Facebook template into R.id.fl_adplaceholder, copies the ad's text into it and registers the
 * views for clicks. populateAdMobNativeAd binds the template's child views to a NativeAdView and
 * reads each asset through the ad's binder. It shows or hides each view by whether its asset is
 * present, and finally attaches the ad. Both methods are static; the Facebook one leaves its
 * layout and container in static fields.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velneto.randomcall.videocall.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.util.client.AdsLogger;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.IUnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdHelper {

    public static AdLoader adLoader;
    public static AdLoader interstitialLoader;
    public static AdLoader nativeAdLoaderB;
    /**
     * Set by each populateFacebookNativeAd call to the inflated template and its placeholder; the
     * next call replaces them.
     */
    public static LinearLayout adContainer;
    public static NativeAdLayout adLayout;
    public static NativeAd fbNativeAd;
    public static com.facebook.ads.NativeAd cachedNativeAd;
    public static com.facebook.ads.NativeAd pendingNativeAd;

    public static void populateFacebookNativeAd(NativeAd nativeAd, Activity activity) {
        // Unregistering first detaches the ad from any views of an earlier registration, so it can
        // be bound again at the end.
        nativeAd.unregisterView();
        adLayout = activity.findViewById(R.id.fl_adplaceholder);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false so inflate returns the template itself, which allows the
        // LinearLayout cast; it is added to adLayout on the next line.
        adContainer = (LinearLayout) inflater.inflate(R.layout.fb_native_somanygirls, adLayout, false);

        // The template is added to the placeholder without removing earlier children.
        adLayout.addView(adContainer);
        LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        // The ad-options view gets the ad and the outer layout; it is put at index 0 of its
        // emptied container below.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // The advertiser name fills the view with id native_ad_title.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so the layout doesn't shift for ads without a call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the button are passed as clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Media and icon views are passed separately so the SDK fills them with the ad's images.
        nativeAd.registerViewForInteraction(adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public static void populateAdMobNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        // Every text asset below is read from this binder; a RemoteException is logged and treated
        // as a missing asset.
        IUnifiedNativeAd adSource = nativeAd.binder;
        // Child views are registered with the NativeAdView before they are filled, and setNativeAd
        // comes last.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // Price, rating, store and advertiser views are registered even when their asset later
        // turns out missing; they are then hidden rather than left out.
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        String headline;
        try {
            headline = adSource.getHeadline();
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);

        String body;
        try {
            body = adSource.getBody();
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            body = null;
        }
        // Missing assets use INVISIBLE, which keeps their space; when present, the value is read
        // again for display.
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            String bodyText;
            try {
                bodyText = adSource.getBody();
            } catch (RemoteException e) {
                AdsLogger.error("", e);
                bodyText = null;
            }
            ((TextView) adView.getBodyView()).setText(bodyText);
        }

        String callToAction;
        try {
            callToAction = adSource.getCallToAction();
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            callToAction = null;
        }
        // Call to action follows the same rule, with a Button instead of a TextView.
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            String callToActionText;
            try {
                callToActionText = adSource.getCallToAction();
            } catch (RemoteException e) {
                AdsLogger.error("", e);
                callToActionText = null;
            }
            ((Button) adView.getCallToActionView()).setText(callToActionText);
        }

        // The icon alone uses GONE, so a missing icon frees its space; its image comes from the
        // icon's drawable, not the binder.
        if (nativeAd.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = adSource.getPrice();
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            price = null;
        }
        // Price and store follow the same show-or-hide rule.
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            String priceText;
            try {
                priceText = adSource.getPrice();
            } catch (RemoteException e) {
                AdsLogger.error("", e);
                priceText = null;
            }
            ((TextView) adView.getPriceView()).setText(priceText);
        }

        String store;
        try {
            store = adSource.getStore();
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            String storeText;
            try {
                storeText = adSource.getStore();
            } catch (RemoteException e) {
                AdsLogger.error("", e);
                storeText = null;
            }
            ((TextView) adView.getStoreView()).setText(storeText);
        }

        // A star rating of -1 means the ad has none
        Double rating;
        try {
            double value = adSource.getStarRating();
            // Example: 4.5 sets the RatingBar to 4.5f and shows it; -1.0 hides it.
            if (value != -1.0) {
                rating = value;
            } else {
                rating = null;
            }
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            rating = null;
        }
        if (rating == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            Double ratingValue;
            try {
                double value = adSource.getStarRating();
                if (value != -1.0) {
                    ratingValue = value;
                } else {
                    ratingValue = null;
                }
            } catch (RemoteException e) {
                AdsLogger.error("", e);
                ratingValue = null;
            }
            ((RatingBar) adView.getStarRatingView()).setRating(ratingValue.floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = adSource.getAdvertiser();
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            advertiser = null;
        }
        // Advertiser follows the same rule; a failed second read leaves advertiserText null and
        // the view's text empty.
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            String advertiserText = null;
            try {
                advertiserText = adSource.getAdvertiser();
            } catch (RemoteException e) {
                AdsLogger.error("", e);
            }
            ((TextView) adView.getAdvertiserView()).setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attaches the ad only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
