/*
 * Runs one of many unrelated deferred actions on a target object, chosen by kind, so that a single
 * Runnable class can be posted to handlers, views or executors for all of them. The constructor
 * stores kind and target. run() switches on kind and casts target to the type that case expects,
 * so a mismatched pair fails with ClassCastException only when it runs. The cases cover framework
 * and library callbacks, ad display and navigation for the splash and connect screens, media
 * teardown, and a fallback that fails a pending task with a timeout. Case 8 relies on
 * collectInvalidatedIds, and case 16 schedules a new ActionRunnable of kind 13 two seconds later.
 */
package app.actions;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.AutoScrollHelper;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Worker;

import app.ads.ExitAdHolder;
import app.ads.SplashAdController;
import app.ads.SplashInterstitialListener;

import com.google.android.gms.ads.internal.client.FallbackAdLoader;
import com.google.android.gms.ads.internal.client.FallbackAdManager;
import com.google.android.gms.ads.internal.client.FallbackInitializer;
import com.google.android.gms.ads.internal.client.IAdLoadCallback;
import com.google.android.gms.ads.internal.client.IAdListener;
import com.google.android.gms.ads.internal.client.IInitializationListener;
import com.google.android.gms.ads.internal.util.client.AdsLogger;
import com.google.android.gms.internal.ads.AdsJob;
import com.google.android.gms.internal.ads.AdsServiceStep;
import com.google.android.gms.internal.ads.AdsTask;

import com.bumptech.glide.load.engine.ActiveResources;
import com.velneto.randomcall.videocall.LiCall.Ac.ActivityCallCamera_SoManyGirls;
import com.velneto.randomcall.videocall.PVideocall.CallAc_SoManyGirls;
import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.ConnectActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.PermissionActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.ExtractorMediaPeriod;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.io.CloseableKt;

import org.webrtc.MediaSource;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;

import ui.handlers.BackPressCallback;
import ui.handlers.ConnectCallback;

import common.RemoteConfig;

public final class ActionRunnable implements Runnable {
    /**
     * The object each case acts on. Its runtime type must match the case selected by kind, and it
     * is never checked before the cast.
     */
    public final Object target;
    /**
     * Selects the branch in run(). Values 0 through 28 have their own cases, and any other value
     * reaches the default TaskCompletionSource case.
     */
    public final int kind;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Collects the ids of the tables flagged as invalidated in the modification log.
    public final SetBuilder collectInvalidatedIds() {
        // Target must be an InvalidationTracker here. Case 8 calls this inside a non-exclusive
        // transaction while holding the database read lock.
        InvalidationTracker tracker = (InvalidationTracker) target;
        SetBuilder invalidatedIds = new SetBuilder();
        // Column 0 of each flagged row is read as an int and added to the set. If no row is
        // flagged, the set stays empty and the cleanup below is skipped.
        Cursor cursor = tracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                invalidatedIds.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            // The cursor is passed to closeFinally on both the failure and the normal path, so it is
            // handed off exactly once either way.
            CloseableKt.closeFinally(cursor, e);
            // The original failure is rethrown after closeFinally has closed the cursor, so a read
            // error is never hidden by the close.
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        // The value returned by SetsKt.build is discarded. The method returns the same builder
        // instance it filled.
        SetsKt.build(invalidatedIds);
        // The cleanup statement is run only when at least one row was flagged; with none, nothing
        // is written.
        if (!invalidatedIds.isEmpty()) {
            // A missing cleanup statement throws before anything is written, so the flagged rows
            // are left as they were.
            if (tracker.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportSQLiteStatement statement = tracker.cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Runs the tracker's prepared cleanup statement inside the caller's transaction, after
            // the read has finished and the cursor is closed.
            statement.executeUpdateDelete();
        }
        // Callers test the result with isEmpty before notifying anyone, so an empty set means no
        // observer work.
        return invalidatedIds;
    }

    @Override
    public final void run() {
        // The cast to each case's type happens here at run time, not in the constructor, so a
        // wrong target only fails when its case executes.
        switch (kind) {

            case 0:
                // Back press on the activity. The two exception types are swallowed only when
                // their message text matches exactly; the same types with any other message still
                // propagate.
                try {
                    ComponentActivity.callSuperOnBackPressed((ComponentActivity) target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                break;

            case 1:
                // Calls animate(true) on the container and then invalidateSelf, so a redraw is
                // requested after the animation state changes.
                DrawableContainerCompat drawableContainer = (DrawableContainerCompat) target;
                drawableContainer.animate(true);
                drawableContainer.invalidateSelf();
                break;

            case 2:
                DropDownListView dropDownList = (DropDownListView) target;
                // The stored hover runnable reference is cleared first, marking the deferred hover
                // work as done, and then the drawable state is refreshed.
                dropDownList.mResolveHoverRunnable = null;
                dropDownList.drawableStateChanged();
                break;

            case 3:
                SearchView.SearchAutoComplete autoCompleteTextView = (SearchView.SearchAutoComplete) target;
                // The request flag is cleared after showing the keyboard so a repeated post does
                // not show it again.
                if (autoCompleteTextView.mHasPendingShowSoftInputRequest) {
                    InputMethodManager imm = (InputMethodManager) autoCompleteTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(autoCompleteTextView, 0);
                    autoCompleteTextView.mHasPendingShowSoftInputRequest = false;
                }
                break;

            case 4:
                Toolbar toolbar = (Toolbar) target;
                // The menu view and its presenter may each be null. The overflow menu opens only
                // when both exist; otherwise this case does nothing.
                ActionMenuView menuView = toolbar.mMenuView;
                if (menuView != null) {
                    ActionMenuPresenter presenter = menuView.mPresenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                break;

            case 5:
                AutoScrollHelper autoScroller = (AutoScrollHelper) target;
                // Runs once per animation frame while mAnimating is set; clearing it stops the
                // reposting chain.
                if (autoScroller.mAnimating) {
                    // A reset restarts the ramp-up. The start time becomes now, the stop time is
                    // cleared to -1, and the delta baseline equals the start, so the first frame's
                    // elapsed time is measured from the restart.
                    if (autoScroller.mNeedsReset) {
                        autoScroller.mNeedsReset = false;
                        AutoScrollHelper.ClampedScroller scroller = autoScroller.mScroller;
                        scroller.mStartTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.mStopTime = -1L;
                        scroller.mDeltaTime = scroller.mStartTime;
                        scroller.mStopValue = 0.5f;
                    }
                    AutoScrollHelper.ClampedScroller activeScroller = autoScroller.mScroller;
                    // Finished only after a stop time was set and the ramp-down time has also
                    // passed.
                    boolean finished = activeScroller.mStopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > activeScroller.mStopTime + activeScroller.mEffectiveRampDown;
                    // With mStopTime 1000 and mEffectiveRampDown 500, frames keep running until
                    // the animation clock passes 1500. The -1 set on reset never counts as
                    // finished. If the ramp is finished or shouldAnimate is false, mAnimating is
                    // cleared and no further frame is posted.
                    if (!finished && autoScroller.shouldAnimate()) {
                        // The view gets one synthetic ACTION_CANCEL before scrolling starts, then
                        // mNeedsCancel stays false.
                        if (autoScroller.mNeedsCancel) {
                            autoScroller.mNeedsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The event uses the same down and event time, zero coordinates and no
                            // meta state. It is recycled right after dispatch because obtain takes
                            // it from a shared pool.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            autoScroller.mTarget.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // mDeltaTime holds the previous frame time; 0 means the start step never
                        // ran, which is treated as a programming error.
                        if (activeScroller.mDeltaTime != 0) {
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float interpolated = activeScroller.getValueAt(currentAnimationTimeMillis);
                            // Elapsed time runs from the previous frame, and mDeltaTime is moved
                            // to now before scrolling, so each frame scrolls only for its own
                            // interval.
                            long elapsed = currentAnimationTimeMillis - activeScroller.mDeltaTime;
                            activeScroller.mDeltaTime = currentAnimationTimeMillis;
                            // 4i - 4i² peaks at i = 0.5 with factor 1.0; for example 16 ms elapsed
                            // at i = 0.5 and a target velocity of 2 scrolls by 32.
                            autoScroller.listView.scrollListBy((int) (elapsed * (interpolated * 4.0f + -4.0f * interpolated * interpolated) * activeScroller.mTargetVelocityY));
                            // Reposts this same instance, with kind 5 and the same target, for the
                            // next animation frame.
                            autoScroller.mTarget.postOnAnimation(this);
                        } else {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                    } else {
                        autoScroller.mAnimating = false;
                    }
                }
                break;

            case 6:
                ViewDragHelper dragHelper = (ViewDragHelper) target;
                // Sets the drag helper's state to STATE_IDLE when this runs.
                dragHelper.setDragState(ViewDragHelper.STATE_IDLE);
                break;

            case 7:
                LiveData liveData = (LiveData) target;
                Object newValue;
                // The pending value is swapped for sentinel NOT_SET under the lock, so a later post
                // sees it was taken; setValue is called outside the lock.
                synchronized (liveData.mDataLock) {
                    newValue = liveData.mPendingData;
                    liveData.mPendingData = LiveData.NOT_SET;
                }
                // If several posts happen before this runs, only the latest pending value is read
                // here, so only that value is delivered.
                liveData.setValue(newValue);
                break;

            case 8:
                final InvalidationTracker tracker = (InvalidationTracker) target;
                SetBuilder invalidatedIds = null;
                // The read lock covers the gate checks, the read and the cleanup. It is released
                // in finally even when the query throws.
                tracker.database.readWriteLock.readLock().lock();
                try {
                    // The checks run in order and short-circuit. An uninitialized tracker leaves
                    // pendingRefresh untouched. compareAndSet consumes the pending flag
                    // atomically, so concurrent runs do at most one refresh. A database already in
                    // a transaction skips the refresh, and the flag stays consumed.
                    if (tracker.ensureInitialization() && tracker.pendingRefresh.compareAndSet(true, false) && !tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        SupportSQLiteDatabase db = tracker.database.getOpenHelper().getWritableDatabase();
                        // The read and the cleanup share one non-exclusive transaction.
                        // endTransaction commits only when setTransactionSuccessful ran after
                        // collectInvalidatedIds returned normally.
                        db.beginTransactionNonExclusive();
                        try {
                            invalidatedIds = collectInvalidatedIds();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } catch (IllegalStateException | SQLiteException e) {
                    // A closed or failing database is logged and treated as no change, so no
                    // observer is notified for this run.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedIds = null;
                } finally {
                    tracker.database.readWriteLock.readLock().unlock();
                    tracker.getClass();
                }
                // Notification happens only after the read lock is released, and only for a
                // non-empty set. Iteration runs under the observerMap monitor.
                if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
                    synchronized (tracker.observerMap) {
                        Iterator<Map.Entry<Object, InvalidationTracker.ObserverWrapper>> it = tracker.observerMap.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else {
                                InvalidationTracker.ObserverWrapper observer = it.next().getValue();
                                // Each registered observer is passed the full set of invalidated
                                // ids.
                                observer.notifyByTableInvalidStatus(invalidatedIds);
                            }
                        }
                    }
                }
                break;

            case 9:
                final Worker worker = (Worker) target;
                try {
                    // Any Throwable, Errors included, goes to mFuture.setException, so the result
                    // future always completes.
                    worker.mFuture.set(worker.doWork());
                } catch (Throwable th) {
                    worker.mFuture.setException(th);
                }
                break;

            case 10:
                com.bumptech.glide.RequestManager manager = (com.bumptech.glide.RequestManager) target;
                // Registers the request manager as a listener on its own lifecycle.
                manager.lifecycle.addListener(manager);
                break;

            case 11:
                ActiveResources cleaner = (ActiveResources) target;
                // Loops forever. remove() blocks until a weak reference is enqueued, and then that
                // reference is cleaned up. An interrupt only restores the interrupt flag, and the
                // loop continues, so this case never returns and has no break.
                while (true) {
                    try {
                        cleaner.cleanupActiveReference((ActiveResources.ResourceWeakReference) cleaner.resourceReferenceQueue.remove());
                    } catch (InterruptedException e3) {
                        Thread.currentThread().interrupt();
                    }
                }

            case 12:
                // Splash ad step. Once the loading dialog is dismissed, the first available ad is
                // shown in this priority: the first interstitial if loaded, the second
                // interstitial if loaded, splashAd, then exitAd. If none exists, it navigates
                // instead.
                SplashAdController.loadingDialog.dismiss();

                if (SplashActivity_SoManyGirls.interstitialAd != null && SplashActivity_SoManyGirls.interstitialAd.isAdLoaded()) {
                    if (SplashAdController.loadingDialog.isShowing()) {
                        SplashAdController.loadingDialog.dismiss();
                    }
                    SplashActivity_SoManyGirls.interstitialAd.show();

                } else if (SplashActivity_SoManyGirls.secondInterstitialAd != null && SplashActivity_SoManyGirls.secondInterstitialAd.isAdLoaded()) {
                    if (SplashAdController.loadingDialog.isShowing()) {
                        SplashAdController.loadingDialog.dismiss();
                    }
                    SplashActivity_SoManyGirls.secondInterstitialAd.show();

                } else if (SplashActivity_SoManyGirls.splashAd == null) {

                    if (SplashActivity_SoManyGirls.exitAd == null) {
                        if (SplashAdController.loadingDialog.isShowing()) {
                            SplashAdController.loadingDialog.dismiss();
                        }
                        // With no ad to show, the activity starts nextIntent, or finishes when
                        // none was set. The early return skips the retryLimit reset below.
                        if (SplashAdController.nextIntent != null) {
                            ((SplashAdController) target).activity.startActivity(SplashAdController.nextIntent);
                        } else {
                            ((SplashAdController) target).activity.finish();
                        }
                        return;

                    } else {
                        if (SplashAdController.loadingDialog.isShowing()) {
                            SplashAdController.loadingDialog.dismiss();
                        }
                        SplashActivity_SoManyGirls.exitAd.show(((SplashAdController) target).activity);
                    }

                } else {
                    if (SplashAdController.loadingDialog.isShowing()) {
                        SplashAdController.loadingDialog.dismiss();
                    }
                    SplashActivity_SoManyGirls.splashAd.show(((SplashAdController) target).activity);
                }

                // Each path that showed an ad resets retryLimit to 1, so the next case 16 run
                // opens the call screen without an ad.
                SplashActivity_SoManyGirls.retryLimit = 1;
                break;

            case 13:

                // Same ad priority as case 12, but it uses ExitAdHolder's static dialog and
                // intent. Case 16 posts this two seconds after it starts loading the interstitial.
                ExitAdHolder.loadingDialog.dismiss();

                if (SplashActivity_SoManyGirls.interstitialAd != null && SplashActivity_SoManyGirls.interstitialAd.isAdLoaded()) {
                    if (ExitAdHolder.loadingDialog.isShowing()) {
                        ExitAdHolder.loadingDialog.dismiss();
                    }
                    SplashActivity_SoManyGirls.interstitialAd.show();

                } else if (SplashActivity_SoManyGirls.secondInterstitialAd != null && SplashActivity_SoManyGirls.secondInterstitialAd.isAdLoaded()) {
                    if (ExitAdHolder.loadingDialog.isShowing()) {
                        ExitAdHolder.loadingDialog.dismiss();
                    }
                    SplashActivity_SoManyGirls.secondInterstitialAd.show();

                } else if (SplashActivity_SoManyGirls.splashAd == null) {

                    if (SplashActivity_SoManyGirls.exitAd == null) {
                        if (ExitAdHolder.loadingDialog.isShowing()) {
                            ExitAdHolder.loadingDialog.dismiss();
                        }
                        // Unlike case 12, the activity is finished whether or not nextIntent is
                        // set, so the connect screen closes after launching the next one.
                        if (ExitAdHolder.nextIntent != null) {
                            ((ExitAdHolder) target).activity.startActivity(ExitAdHolder.nextIntent);
                        }
                        ((ExitAdHolder) target).activity.finish();
                        return;

                    } else {
                        if (ExitAdHolder.loadingDialog.isShowing()) {
                            ExitAdHolder.loadingDialog.dismiss();
                        }
                        SplashActivity_SoManyGirls.exitAd.show(((ExitAdHolder) target).activity);
                    }

                } else {
                    if (ExitAdHolder.loadingDialog.isShowing()) {
                        ExitAdHolder.loadingDialog.dismiss();
                    }
                    SplashActivity_SoManyGirls.splashAd.show(((ExitAdHolder) target).activity);
                }

                // Resetting to 1 after an ad was shown makes the next case 16 run skip the ad and
                // raise the count back to 2.
                SplashActivity_SoManyGirls.retryLimit = 1;
                break;

            case 14:
                final media.MediaSession mediaSession = (media.MediaSession) target;

                // Peer teardown comes first, before the capturer, sources, helper, factory and
                // session are released in that order.
                ArrayList<String> peerIds = mediaSession.peerIds;
                // Iterates over a copy because closePeer may change peerIds while the loop is
                // running.
                for (final String peerId : (ArrayList<String>) peerIds.clone()) {
                    mediaSession.closePeer(peerId);
                }
                // Cleared after every copied id has been passed to closePeer, which leaves the
                // session with no peer ids.
                peerIds.clear();

                // Each resource is nulled after release so running this again is a no-op. The
                // capturer is stopped first, so no frame reaches a source that is already freed.
                VideoCapturer videoCapturer = mediaSession.videoCapturer;
                if (videoCapturer != null) {
                    try {
                        // An interrupt while stopping capture is only printed, and dispose still
                        // runs on the capturer.
                        videoCapturer.stopCapture();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mediaSession.videoCapturer.dispose();
                    mediaSession.videoCapturer = null;
                }

                MediaSource audioSource = mediaSession.audioSource;
                if (audioSource != null) {
                    audioSource.dispose();
                    mediaSession.audioSource = null;
                }
                VideoSource videoSource = mediaSession.videoSource;
                if (videoSource != null) {
                    videoSource.dispose();
                    mediaSession.videoSource = null;
                }

                SurfaceTextureHelper surfaceTextureHelper = mediaSession.surfaceTextureHelper;
                if (surfaceTextureHelper != null) {
                    surfaceTextureHelper.dispose();
                    mediaSession.surfaceTextureHelper = null;
                }

                // The factory is disposed only after the capturer, both sources and the texture
                // helper have been released.
                PeerConnectionFactory peerConnectionFactory = mediaSession.factory;
                if (peerConnectionFactory != null) {
                    peerConnectionFactory.dispose();
                    mediaSession.factory = null;
                }

                rtc.RtcSettings rtcSettings = mediaSession.session;
                if (rtcSettings != null) {
                    if (rtcSettings.channel != null) {
                        // leave is called only when a channel is set. The session reference is
                        // dropped in either case.
                        rtcSettings.leave(1000);
                    }
                    mediaSession.session = null;
                }
                break;

            case 15:
                // Opens the camera call screen with videoEnable set to true and finishes the
                // connect screen. It reaches the screen through the event handler's
                // ConnectCallback target and does nothing when no handler is set.
                callbacks.RtcEventHandler eventHandler = ((rtc.RtcSettings) target).handler;
                if (eventHandler != null) {
                    final ConnectCallback connectCallback = (ConnectCallback) eventHandler.target;
                    ConnectActivity_SoManyGirls activity = connectCallback.activity;
                    Intent callIntent = new Intent(activity, ActivityCallCamera_SoManyGirls.class);
                    callIntent.putExtra("videoEnable", true);
                    activity.startActivity(callIntent);
                    activity.finish();
                }
                break;

            case 16:
                // A fresh holder is bound to the connect activity, and the intent for the call
                // screen is prepared for it.
                ExitAdHolder exitAdHolder = new ExitAdHolder();
                Intent next_Intent = new Intent((ConnectActivity_SoManyGirls) target, CallAc_SoManyGirls.class);
                exitAdHolder.activity = (ConnectActivity_SoManyGirls) target;

                // FLAG_ACTIVITY_NEW_TASK is added to the previous nextIntent, if there is one,
                // just before that intent is replaced. The newly built intent gets no flags here.
                if (ExitAdHolder.nextIntent != null) {
                    ExitAdHolder.nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ExitAdHolder.nextIntent = next_Intent;

                // retryLimit alternates the flow. With 1, the call screen opens at once and the
                // count becomes 2. With 2, an interstitial load starts, a blocking dialog appears
                // and case 13 runs later, resetting to 1 when an ad is shown. Trace: 1 gives no ad
                // and becomes 2; 2 gives an ad and returns to 1. If no ad was available, case 13
                // returns before the reset, so the count stays 2 and the next run tries an ad
                // again.
                if (SplashActivity_SoManyGirls.retryLimit == 2) {
                    SplashActivity_SoManyGirls.interstitialAd = new InterstitialAd(exitAdHolder.activity, RemoteConfig.fbInter);
                    SplashActivity_SoManyGirls.interstitialAd.loadAd(SplashActivity_SoManyGirls.interstitialAd.buildLoadAdConfig().withAdListener(new SplashInterstitialListener(1, exitAdHolder.activity, exitAdHolder)).build());

                    // The dialog is stored statically on ExitAdHolder, so case 13 can dismiss it
                    // without this holder. It cannot be cancelled by touch or back, so only code
                    // closes it.
                    ExitAdHolder.loadingDialog = new Dialog(exitAdHolder.activity);
                    ExitAdHolder.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    View dialodView = exitAdHolder.activity.getLayoutInflater().inflate(R.layout.dialod_adss_somanygirls, null);
                    Rect rect = new Rect();
                    exitAdHolder.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    ExitAdHolder.loadingDialog.setContentView(dialodView);
                    ExitAdHolder.loadingDialog.setCanceledOnTouchOutside(false);
                    ExitAdHolder.loadingDialog.setCancelable(false);
                    ExitAdHolder.loadingDialog.show();
                    // new Handler() uses the current thread's looper. Case 13 runs after 2000 ms
                    // and shows whichever ad is loaded by then.
                    new Handler().postDelayed(new ActionRunnable(13, exitAdHolder), 2000);

                } else {
                    if (ExitAdHolder.nextIntent != null) {
                        exitAdHolder.activity.startActivity(ExitAdHolder.nextIntent);
                    }
                    exitAdHolder.activity.finish();
                    SplashActivity_SoManyGirls.retryLimit++;
                }
                break;

            case 17:
                SplashActivity_SoManyGirls splashActivity = (SplashActivity_SoManyGirls) target;

                // checkSelfPermission returns 0 when granted and -1 when denied. The sum is
                // therefore 0 only with both granted; one denial gives -1 and two give -2.
                int permission1 = ContextCompat.checkSelfPermission(splashActivity, Manifest.permission.CAMERA);
                int permission2 = ContextCompat.checkSelfPermission(splashActivity, Manifest.permission.RECORD_AUDIO);

                // Both permissions must be granted to skip the permission screen.
                Class<?> nextActivity;
                if (permission1 + permission2 == PackageManager.PERMISSION_GRANTED) {
                    nextActivity = StartActivity_SoManyGirls.class;
                } else {
                    nextActivity = PermissionActivity_SoManyGirls.class;
                }
                // The splash screen finishes right after starting the next screen.
                splashActivity.startActivity(new Intent(splashActivity, nextActivity));
                splashActivity.finish();
                break;

            case 18:
                StartActivity_SoManyGirls startActivity = (StartActivity_SoManyGirls) ((BackPressCallback) target).owner;
                // The target is a BackPressCallback, and its owner must be a
                // StartActivity_SoManyGirls. Only the backPressedOnce field is reset.
                startActivity.backPressedOnce = false;
                break;

            case 19:
                MediaView mediaView = (MediaView) target;
                // Rebuilds the view's media API. Child views and the old component API are
                // dropped, a new API is created by the dynamic loader for the stored context, and
                // it is attached before being initialized with the original constructor params.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                break;

            case 20:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                // Ends scrubbing on the time bar, passing false to stopScrubbing.
                defaultTimeBar.stopScrubbing(false);
                break;

            case 21:
                final ExtractorMediaPeriod mediaPeriod = (ExtractorMediaPeriod) target;
                SampleQueue[] sampleQueues = mediaPeriod.sampleQueues;
                // Every sample queue is reset before the extractor is released. The extractor
                // field is nulled, so running this again skips the release.
                for (SampleQueue sampleQueue : sampleQueues) {
                    sampleQueue.reset();
                }
                ExtractorMediaPeriod.ExtractorHolder extractorHolder = mediaPeriod.extractorHolder;
                Extractor extractor = extractorHolder.extractor;
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.extractor = null;
                }

                break;

            case 22:
                // Cases 22 to 25 report a load failure with code 1, or an empty initialization
                // result, to a listener that may be null. A RemoteException from the call is
                // logged as a warning and not rethrown.
                final IAdListener listener = ((FallbackAdLoader) target).listenerHolder.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e5) {
                        AdsLogger.warn("Could not notify onAdFailedToLoad event.", e5);
                    }
                }
                break;

            case 23:
                final IAdListener failureListener = ((FallbackAdManager) target).listener;
                if (failureListener != null) {
                    try {
                        failureListener.onAdFailedToLoad(1);
                    } catch (RemoteException e6) {
                        AdsLogger.warn("Could not notify onAdFailedToLoad event.", e6);
                    }
                }
                break;

            case 24:
                FallbackInitializer initializer = (FallbackInitializer) target;
                final IInitializationListener callback = initializer.listener;
                if (callback != null) {
                    try {
                        // Initialization is reported as complete with an empty status list.
                        callback.onInitializationComplete(Collections.emptyList());
                    } catch (RemoteException e7) {
                        AdsLogger.warn("Could not notify onComplete event.", e7);
                    }
                }
                break;

            case 25:
                final IAdLoadCallback adListener = (IAdLoadCallback) target;
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e8) {
                        AdsLogger.warn("#007 Could not call remote method.", e8);
                    }
                }
                break;

            case 26:
                AdsTask task = (AdsTask) target;
                // Cases 26 to 28 only delegate to the target's own run method on the current
                // thread.
                task.run();
                break;

            case 27:
                AdsJob job = (AdsJob) target;
                Thread.currentThread();
                job.getClass();
                job.run();
                break;

            case 28:
                AdsServiceStep service = (AdsServiceStep) target;
                service.run();
                break;

            default:
                // Any kind outside 0 to 28 ends up here, so the target must be a
                // TaskCompletionSource. trySetException returns false when the task is already
                // complete, and then nothing is logged.
                TaskCompletionSource completion = (TaskCompletionSource) target;
                // Fails the pending result with a TIMEOUT IOException; the warning is logged only
                // if trySetException accepts that failure.
                if (completion.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                break;
        }
    }
}
