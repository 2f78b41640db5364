/*
 * Start screen that sets up a remotely configured banner, a native ad, a delayed main-thread task,
 * a first-run notice dialog and an optional call dialog in onCreate. On each resume it restores a
 * list of strings from preferences and fetches one over the network when the list is empty. The
 * static fields are shared state: prefsEditor is set in onCreate and replaced in onResume, so
 * saveList writes to whichever preferences file was opened last. peopleList and retrofit outlive
 * any one activity instance, and onDestroy cancels the delayed task.
 */
package com.velneto.randomcall.videocall.Screen;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import app.ads.NativeAdHelper;
import ads.DelayedTask;
import ads.NativeAdCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.velneto.randomcall.videocall.Common_Class.GetData_SoManyGirls;
import com.velneto.randomcall.videocall.R;
import com.facebook.ads.NativeAd;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import common.ContextHolder;
import common.MyPrefs;
import common.RemoteConfig;

import app.ui.MultiClickListener;
import androidx.appcompat.app.AppCompatActivity;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.handlers.BackPressCallback;
import ui.handlers.ConfigCallback;
import ui.handlers.StartDialogClickListener;
import ui.handlers.StartMenuClickListener;

import app.network.OfflineNotice;

public class StartActivity_SoManyGirls extends AppCompatActivity {
    /**
     * onCreate points this at the "MyPrefs" file and onResume repoints it at
     * "ArrayDataPeopleCall", so once onResume has run, saveList writes to the latter.
     */
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Starts empty; onResume replaces it with the stored list when one exists, and an empty list
     * triggers a network fetch.
     */
    public static ArrayList<String> peopleList = new ArrayList<>();
    /**
     * Built on the first resume that finds an empty list and reused after that, across instances,
     * because it is static.
     */
    public static Retrofit retrofit;
    public static SharedPreferences prefs;
    public boolean backPressedOnce = false;
    /**
     * A main-looper handler; onDestroy removes everything still pending on it.
     */
    public Handler refreshHandler;

    /**
     * Serializes the list to JSON under key "Array" and commits it synchronously; an IOException
     * from the writer is rethrown as the unchecked JsonIOException.
     */
    public static void saveList (ArrayList<String> list) {
        Gson gson = new Gson();
        String json;
        StringWriter writer;
        // A null list is written as the JSON null literal instead of being skipped, so the key is
        // still set.
        if (list == null) {
            writer = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            // Serializes with the runtime class (ArrayList), so a list of strings becomes a JSON
            // array such as ["a","b"].
            Type type = list.getClass();
            writer = new StringWriter();
            try {
                gson.toJson(list, type, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        // onResume reads this same key back.
        prefsEditor.putString("Array", json);
        prefsEditor.commit();
    }

    /**
     * Opens the app's own store page through the market: scheme, and falls back to the web store
     * URL when no activity handles that scheme.
     */
    public static void openPlayStore(StartActivity_SoManyGirls activity) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));

        }
    }

    /**
     * Shares plain text holding the store link, built from the package name, through a chooser
     * titled "Choose one", so the user picks the target each time.
     */
    public static void shareApp(StartActivity_SoManyGirls activity) {
        String shareText = " 👉 	Best App for Video Call \n\nTry this Romantic Live Video call app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id="+activity.getPackageName();

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sharingIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sharingIntent, "Choose one"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_somanygirls);
        // This is set first because the banner checks below reach the connectivity service through
        // ContextHolder.context.
        ContextHolder.context = this;

        ImageView bannerView = findViewById(R.id.bytesBanner);
        // Three outcomes: "img" shows the bundled drawable, any other non-empty value except "0"
        // is loaded as an image URL, and anything else hides the banner. The first two also
        // require a connected network and a non-empty RemoteConfig.loaderSec. The null check on the network info
        // comes before isConnected to avoid a NullPointerException when offline.
        boolean bytesAllowed = RemoteConfig.admobCount.equals("img") &&
                ((ConnectivityManager) ContextHolder.context.getSystemService("connectivity")).getActiveNetworkInfo() != null &&
                ((ConnectivityManager) ContextHolder.context.getSystemService("connectivity")).getActiveNetworkInfo().isConnected() &&
                !RemoteConfig.loaderSec.equals("");
        if (bytesAllowed) {
            bannerView.setImageResource(R.drawable.byte_banner_somanygirls);
        } else if (!RemoteConfig.admobCount.equals("") && !RemoteConfig.admobCount.equals("0") &&
                ((ConnectivityManager) ContextHolder.context.getSystemService("connectivity")).getActiveNetworkInfo() != null &&
                ((ConnectivityManager) ContextHolder.context.getSystemService("connectivity")).getActiveNetworkInfo().isConnected() &&
                !RemoteConfig.loaderSec.equals("")) {
            // Load the banner image from RemoteConfig.admobCount, fitted to the view's scale type
            RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
            String url = RemoteConfig.admobCount;
            // This is a Drawable-transcoding request for the URL, so the transcodeClass checked
            // below is Drawable.
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(url);
            // Glide's into-ImageView path must run on the main thread; onCreate already runs
            // there, so the assertion passes.
            Util.assertMainThread();
            Preconditions.checkNotNull(bannerView);
            BaseRequestOptions options;
            // A scale-type transform is added only when none is set yet and transformations are
            // allowed; it is applied to a clone, so requestBuilder's own options stay unchanged.
            if (!BaseRequestOptions.isSet(requestBuilder.fields, BaseRequestOptions.TRANSFORMATION)
                    && requestBuilder.isTransformationAllowed && bannerView.getScaleType() != null) {
                switch (bannerView.getScaleType()) {
                    case CENTER_CROP:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                        break;
                    case CENTER_INSIDE:
                    // FIT_XY gets the same CenterInside transform as CENTER_INSIDE.
                    case FIT_XY:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        options.isScaleOnlyOrNoTransform = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                        options.isScaleOnlyOrNoTransform = true;
                        break;
                    // Other scale types, such as CENTER or MATRIX, get no transform.
                    default:
                        options = requestBuilder;
                        break;
                }
            } else {
                options = requestBuilder;
            }
            Class transcodeClass = requestBuilder.transcodeClass;
            ImageViewTarget target;
            // The target is chosen by transcode class: Bitmap gives the argument 0, and Drawable
            // or a subclass gives 1. With Drawable.class above, the 1 branch is taken and the
            // exception is not reached.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new ImageViewTarget(bannerView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new ImageViewTarget(bannerView, 1);
            }
            requestBuilder.into(target, options);
        } else {
            // Hidden when admobCount is "", "0" or "img" without the other conditions, or when the
            // network or loaderSec check fails.
            bannerView.setVisibility(View.GONE);
        }
        // The listener is attached even when the banner is hidden.
        bannerView.setOnClickListener(new MultiClickListener(2, this));
        OfflineNotice.start(this);
        findViewById(R.id.moree).setOnClickListener(new StartMenuClickListener(this, 1));
        NativeAd nativeAd = new NativeAd(this, RemoteConfig.fbNative);
        // The instance is stored in the static field before loadAd starts, so the field already
        // holds it when listener callbacks arrive.
        NativeAdHelper.fbNativeAd = nativeAd;
        NativeAdCallback adListener = new NativeAdCallback(0, this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
        // Runs the delayed task on the main thread after 900000 ms, which is 15 minutes, unless
        // the screen is destroyed first.
        refreshHandler = new Handler(Looper.getMainLooper());
        refreshHandler.postDelayed(new DelayedTask(0, this), 900000L);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.animation2_somanygirls);
        findViewById(R.id.startbtn).setAnimation(animation);
        findViewById(R.id.startbtn).setOnClickListener(new StartMenuClickListener(this, 2));

        // Points MyPrefs.preferences and the shared editor at "MyPrefs"; onResume later repoints
        // prefsEditor, so writes through the editor after that go to the other file.
        MyPrefs.preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = MyPrefs.preferences.edit();
        // The notice shows on every launch until "NoticeeDialog" holds "accept_Notice"; a missing
        // key reads as "" and so shows it.
        if (!MyPrefs.preferences.getString("NoticeeDialog", "").equals("accept_Notice")) {
            final Dialog noticeDialog = new Dialog(this);
            // The layout below is full width by content height, on a transparent background.
            noticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noticeDialog.setContentView(R.layout.start_dialog_somanygirls);
            // Back presses and outside taps don't dismiss it; the acceptReport button gets a
            // StartDialogClickListener holding this dialog.
            noticeDialog.setCancelable(false);
            noticeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            noticeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WebView webView = noticeDialog.findViewById(R.id.privacy1);
            // JavaScript is turned on for the privacy page bundled in the app's assets.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("file:///android_asset/privacy.html");
            noticeDialog.findViewById(R.id.acceptReport).setOnClickListener(new StartDialogClickListener(this,noticeDialog,0));
            noticeDialog.show();
        }
        // The people-call dialog appears only when RemoteConfig.console is exactly "000".
        if (RemoteConfig.console.equals("000")) {
            Dialog peopleCallDialog = new Dialog(this);
            peopleCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View dialogView = getLayoutInflater().inflate(R.layout.dia_people_call_somanygirls, null);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // The minimum width is 90% of the visible window frame, for example a 1080 px frame
            // gives (int) 972.0 = 972 px.
            dialogView.setMinimumWidth((int) (((float) displayRectangle.width()) * 0.9f));
            peopleCallDialog.setContentView(dialogView);
            peopleCallDialog.setCanceledOnTouchOutside(false);
            // Neither outside touches nor back presses close it; only the done button's listener
            // is wired here.
            peopleCallDialog.setCancelable(false);
            ((Button) dialogView.findViewById(R.id.done)).setOnClickListener(new StartMenuClickListener(this,0));
            peopleCallDialog.show();
        }
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, true, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the delayed task, so
        // it cannot run after the activity is gone.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, and replaces the editor set
        // there.
        prefs = getSharedPreferences("ArrayDataPeopleCall", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The null default tells a never-saved list apart from a saved one.
        String json = prefs.getString("Array", null);
        if (json != null) {
            Gson gson = new Gson();
            // The token yields List<String>, and Gson's adapter builds an ArrayList for it, which
            // the cast further down relies on.
            Type type = new StringListTypeToken().getType();
            JsonReader reader = gson.newJsonReader(new StringReader(json));
            Object result = null;
            // The reader's own leniency is saved here and restored in the finally block, so the
            // trailing check below runs with it.
            boolean lenient = reader.isLenient();
            // Read leniently; an empty document leaves the result null
            reader.setLenient(true);
            try {
                // This stays true until peek finds a token. An EOFException before that means
                // blank input and leaves result null, while one after it means truncated JSON, for
                // example ["a", and becomes a JsonSyntaxException.
                boolean isEmpty = true;
                try {
                    reader.peek();
                    isEmpty = false;
                    result = gson.getAdapter(TypeToken.get(type)).read(reader);
                } catch (EOFException e) {
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
                }
            } finally {
                reader.setLenient(lenient);
            }
            // After a non-null read, content left over after the value is raised as an error
            // instead of being ignored.
            if (result != null) {
                try {
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
            // Assigned only when the key exists; otherwise the static list keeps whatever it held
            // before.
            peopleList = (ArrayList<String>) result;
        }
        // An empty list, whether never loaded or saved as [], starts a fetch; enqueue returns at
        // once and ConfigCallback receives the response later.
        if (peopleList.isEmpty()) {
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl("https://data.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            retrofit.create(GetData_SoManyGirls.class).getJson()
                    .enqueue(new ConfigCallback(this));
        }
    }
}
