/*
 * Robolectric tests that drive small app toolkit pieces against the objects they act on and assert
 * the visible effect. Most checks go through ActionRunnable, whose int kind picks the action run
 * on the target. Others cover back dispatch, DrawListenerExecutor, back-invoked callbacks, locale
 * copying and the dialog and click listeners. Each test gets a fresh, resumed
 * PermissionActivity_SoManyGirls and an empty seen list. The main looper only moves when frames or
 * an explicit idle runs it. tearDown puts back the two process-wide settings that tests change.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.window.OnBackInvokedCallback;
import android.window.WindowOnBackInvokedDispatcher;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LiveData;
import androidx.core.widget.AutoScrollHelper;
import androidx.customview.widget.ViewDragHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import app.actions.ActionRunnable;
import app.actions.DrawListenerExecutor;
import androidx.activity.OnBackPressedCallback;
import androidx.core.os.LocaleListCompat;
import androidx.appcompat.view.menu.MenuItemImpl;
import com.google.android.gms.ads.internal.overlay.AdOverlayDelegate;
import app.ui.BackCallbackHelper;
import app.ui.ConfigurationLocales;
import app.ui.MultiClickListener;
import app.ui.MultiItemClickListener;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.ActiveResources;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.ExtractorMediaPeriod;
import com.google.android.exoplayer2.source.SampleQueue;
import com.facebook.ads.MediaView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.velneto.randomcall.videocall.Screen.PermissionActivity_SoManyGirls;
import com.velneto.randomcall.videocall.TestSupport;
import com.google.android.gms.ads.internal.client.FallbackAdLoader;
import com.google.android.gms.ads.internal.client.FallbackAdManager;
import com.google.android.gms.ads.internal.client.FallbackInitializer;
import com.google.android.gms.ads.internal.client.IAdLoadCallback;
import com.google.android.gms.internal.ads.AdsJob;
import com.google.android.gms.internal.ads.AdsServiceStep;
import com.google.android.gms.internal.ads.AdsTask;
import com.google.android.gms.ads.internal.util.DebugDialogHolder;
import com.google.android.gms.ads.internal.util.DebugDialogTask;
import ui.handlers.DialogClickListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

/** The toolkit pieces, each run on its stand-in partner to its effect. */
@RunWith(RobolectricTestRunner.class)
public class ToolkitTest {
    /**
     * Captured once, before any test runs, so tearDown can restore the default list after
     * configurationLocalesMoveListsByLanguageTags sets it to "ja".
     */
    private static final LocaleList LOCALES = LocaleList.getDefault();
    /**
     * setup() takes the activity through create, start and resume, so callbacks tied to its
     * lifecycle are active from the start.
     */
    private final ActivityController<PermissionActivity_SoManyGirls> screen =
            Robolectric.buildActivity(PermissionActivity_SoManyGirls.class).setup();
    private final PermissionActivity_SoManyGirls activity = screen.get();
    /**
     * Records events in arrival order; assertions compare the whole list, so both order and count
     * matter.
     */
    private final List<Object> seen = new ArrayList<>();

    @After
    public void tearDown() {
        // Only backCallbackHelperGetsBackUntilUnregistered turns this on; switching it off keeps
        // windows built in later tests off the back-invoked dispatcher.
        ShadowApplication.setEnableOnBackInvokedCallback(false);
        LocaleList.setDefault(LOCALES);
    }

    /**
     * Runs the action synchronously on the test thread, so its effect can be asserted on the next
     * line without idling the looper.
     */
    private static void run(int kind, Object target) {
        new ActionRunnable(kind, target).run();
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task due by then;
     * frames(0) runs only what is already due.
     */
    private static void frames(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void backPressGoesToAnEnabledCallbackElseTheActivityFinishes() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                seen.add("callback");
            }
        };
        // Registered with the activity as lifecycle owner; the activity is resumed, so the
        // callback is active and takes the first press.
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // With the only callback disabled, the second press falls through to the default handling,
        // so seen keeps one entry and the activity finishes.
        callback.setEnabled(false);
        activity.onBackPressed();
        assertEquals(List.of("callback"), seen);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawListenerRunsTasksUntilReportedOrTenSecondsPass() {
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        DrawListenerExecutor executor = new DrawListenerExecutor(activity);
        // The executor is not yet a draw listener here; frames(20) still runs the task, so a task
        // given before any draw is run through the looper.
        executor.execute(() -> seen.add("frame"));
        frames(20);
        observer.addOnDrawListener(executor);
        // Marks a frame as pending, so the following dispatchOnDraw runs the queued task.
        executor.frameScheduled = true;
        executor.execute(() -> seen.add("draw"));
        observer.dispatchOnDraw();
        // Once fully drawn is reported, the next draw runs the last task; afterwards a task given
        // later is never run, as the final assertion shows.
        activity.fullyDrawnReporter.reportedFullyDrawn = true;
        executor.execute(() -> seen.add("reported"));
        observer.dispatchOnDraw();
        // Lets the executor's posted work after that draw complete before checking that later
        // draws no longer reach it.
        frames(20);
        executor.execute(() -> seen.add("unregistered"));
        observer.dispatchOnDraw();
        assertEquals(List.of("frame", "draw", "reported"), seen);

        DrawListenerExecutor idle = new DrawListenerExecutor(activity);
        observer.addOnDrawListener(idle);
        idle.frameScheduled = true;
        observer.dispatchOnDraw();
        // 10 001 ms pass with no draw; the flag is still set afterwards, so the ten-second limit
        // is only checked when a draw arrives.
        frames(10_001);
        assertTrue(idle.frameScheduled);
        // The first draw after more than ten seconds clears frameScheduled.
        observer.dispatchOnDraw();
        assertFalse(idle.frameScheduled);
    }

    @Test
    public void backCallbackHelperGetsBackUntilUnregistered() {
        // Must be set before the activity below is built, so that its window uses the back-invoked
        // dispatcher; the field activity was built before the flag was set.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        Activity other = Robolectric.buildActivity(PermissionActivity_SoManyGirls.class).setup().get();
        Object dispatcher = BackCallbackHelper.getOnBackInvokedDispatcher(other);
        // Wraps the lambda in an OnBackInvokedCallback and returns it; the same object is what
        // unregisterBackCallback needs later.
        OnBackInvokedCallback registered = BackCallbackHelper.registerBackCallback(dispatcher, () -> seen.add("back"));
        // The system invokes back on the window's top callback.
        WindowOnBackInvokedDispatcher window = other.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        window.getTopCallback().onBackInvoked();
        assertEquals(List.of("back"), seen);
        BackCallbackHelper.unregisterBackCallback(dispatcher, registered);
        // After unregistering, the window's top callback is some other callback, so back no longer
        // reaches the lambda.
        assertNotSame(registered, window.getTopCallback());
    }

    @Test
    public void configurationLocalesMoveListsByLanguageTags() {
        Configuration config = new Configuration();
        // The tag list keeps its order, so the read below gives back "fr-CA,de".
        ConfigurationLocales.setLocales(config, LocaleListCompat.forLanguageTags("fr-CA,de"));
        assertEquals("fr-CA,de", ConfigurationLocales.getLocaleList(config).mImpl.mLocaleList.toLanguageTags());
        // This changes the process-wide default, which is why tearDown restores LOCALES.
        ConfigurationLocales.setDefaultLocales(LocaleListCompat.forLanguageTags("ja"));
        assertEquals("ja", LocaleList.getDefault().toLanguageTags());
        Configuration target = new Configuration();
        // The first two configurations hold equal locales, so nothing is copied and target.locale
        // stays null.
        ConfigurationLocales.copyLocalesIfChanged(config, new Configuration(config), target);
        assertNull(target.locale);
        // Here the first argument (no locales) differs from the second, so the second's list is
        // copied into target; its first entry, fr-CA, becomes target.locale.
        ConfigurationLocales.copyLocalesIfChanged(target, config, target);
        assertEquals(Locale.CANADA_FRENCH, target.locale);
        assertEquals(config.getLocales(), target.getLocales());
    }

    @Test
    public void dialogButtonRowAndPopupClicksReachTheirListeners() {
        AtomicInteger which = new AtomicInteger();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.params.mPositiveButtonText = "OK";
        // Kind 1 stores the clicked button or item index into the AtomicInteger.
        builder.params.mPositiveButtonListener = new DialogClickListener(1, which);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.mAlert.positiveButton.performClick();
        // Runs the dismiss that the button click posts; without it the dialog would still be
        // showing at the next assertion.
        frames(0);
        assertEquals(DialogInterface.BUTTON_POSITIVE, which.get());
        assertFalse(dialog.isShowing());
        AlertController.AlertParams rows = new AlertController.AlertParams();
        rows.mOnClickListener = builder.params.mPositiveButtonListener;
        dialog.show();
        // A plain list row: the click reports position 3 through the same listener and dismisses
        // the dialog.
        new MultiItemClickListener(rows, 0, dialog.mAlert).onItemClick(null, null, 3, 3);
        assertEquals(3, which.get());
        assertFalse(dialog.isShowing());
        // In single-choice mode a row click leaves the dialog open, since a choice list waits for
        // a button.
        rows.mIsSingleChoice = true;
        dialog.show();
        new MultiItemClickListener(rows, 0, dialog.mAlert).onItemClick(null, null, 2, 2);
        assertTrue(dialog.isShowing());

        Spinner spinner = new Spinner(activity);
        // Attaching the spinner to the window gives the popup an anchor to show against.
        activity.setContentView(spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of("a", "b", "c"));
        spinner.setAdapter(adapter);
        AppCompatSpinner.DropdownPopup popup = new AppCompatSpinner.DropdownPopup(spinner);
        popup.setAdapter(adapter);
        popup.show();
        // Selecting row 2 in the popup sets the spinner's selection to position 2 and closes the
        // popup.
        popup.performItemClick(2);
        assertEquals(2, spinner.getSelectedItemPosition());
        assertFalse(popup.isShowing());

        // Kind 2 runs the given DebugDialogTask.
        new DialogClickListener(2, (DebugDialogTask) () -> seen.add("task")).onClick(null, 0);
        assertEquals(List.of("task"), seen);
        // Kind 3 starts a view intent from the holder's activity; its data is the fixed help
        // address checked below.
        new DialogClickListener(3, new DebugDialogHolder(activity)).onClick(null, 0);
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void clickKindsCollapseSwitchTheSelectorAndFinish() {
        Toolbar toolbar = new Toolbar(activity);
        activity.setContentView(toolbar);
        // Collapse-action-view with an action view lets the item expand, so the collapse that
        // follows can be seen.
        MenuItem item = toolbar.getMenu().add("find").setActionView(new View(activity))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.expandActionView();
        // The presenter and its current expanded item are set by hand; kind 1 collapses through
        // them.
        toolbar.mExpandedMenuPresenter = new Toolbar.ExpandedActionViewMenuPresenter();
        toolbar.mExpandedMenuPresenter.mCurrentExpandedItem = new MenuItemImpl(item);
        new MultiClickListener(1, toolbar).onClick(null);
        assertFalse(item.isActionViewExpanded());

        View day = new View(activity);
        View year = new View(activity);
        MaterialCalendar calendar = new MaterialCalendar(day, year);
        // With selector 2, kind 8 hides the year view and kind 9 hides the day view.
        calendar.calendarSelector = 2;
        new MultiClickListener(8, calendar).onClick(null);
        assertEquals(View.GONE, year.getVisibility());
        new MultiClickListener(9, calendar).onClick(null);
        assertEquals(View.GONE, day.getVisibility());

        AdOverlayDelegate delegate = new AdOverlayDelegate(activity);
        // Kind 7 records close reason 2 and finishes the activity the delegate was built with.
        new MultiClickListener(7, delegate).onClick(null);
        assertEquals(2, delegate.closeReason);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewKindsReachTheirViews() {
        ListView list = new ListView(activity);
        // Sixty rows are more than fit on screen, so the auto-scroll below can move the first
        // visible position.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(60, "row")));
        activity.setContentView(list);
        // Only the fade fields matter here, so the drawing methods are left empty.
        DrawableContainerCompat fade = new DrawableContainerCompat() {
            public void draw(Canvas canvas) { }

            public void setAlpha(int alpha) { }

            public void setColorFilter(ColorFilter filter) { }

            public int getOpacity() {
                return 0;
            }
        };
        // Attaching the drawable as a background lets its invalidations schedule further fade
        // steps while frames run.
        list.setBackground(fade);
        frames(20);
        fade.fadeDuration = 200;
        // 100 of the 200 ms fade remain, so kind 1 sets alpha to half of 255, truncated to 127.
        fade.fadeEnd = SystemClock.uptimeMillis() + 100;
        run(1, fade);
        assertEquals(127, fade.alpha);
        AutoScrollHelper scroller = new AutoScrollHelper(list);
        scroller.mScroller.mTargetVelocityY = 2;
        scroller.mAnimating = scroller.mNeedsReset = scroller.mNeedsCancel = true;
        // Kind 5 starts the scroll with target velocity 2; frames(300) then finishes the fade
        // (alpha 255) and scrolls the list down.
        run(5, scroller);
        frames(300);
        assertEquals(255, fade.alpha);
        assertTrue(list.getFirstVisiblePosition() > 0);

        androidx.appcompat.widget.DropDownListView dropDown = new androidx.appcompat.widget.DropDownListView(activity);
        dropDown.mResolveHoverRunnable = dropDown::clearFocus;
        // Kind 2 clears the pending hover-resolving runnable.
        run(2, dropDown);
        assertNull(dropDown.mResolveHoverRunnable);
        SearchView.SearchAutoComplete search = new SearchView.SearchAutoComplete(activity);
        search.mHasPendingShowSoftInputRequest = true;
        // Kind 3 acts on the pending soft-input request, and the keyboard is reported visible.
        run(3, search);
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        Toolbar toolbar = new Toolbar(activity);
        toolbar.mMenuView = new ActionMenuView(activity);
        toolbar.mMenuView.getMenu().add("more");
        // The toolbar is not attached, so kind 4 leaves the overflow menu's showing pending.
        run(4, toolbar);
        assertTrue(toolbar.mMenuView.isOverflowMenuShowPending());
        ViewDragHelper drag = new ViewDragHelper();
        drag.mCapturedView = list;
        // Kind 6 releases the captured view.
        run(6, drag);
        assertNull(drag.mCapturedView);
        View bar = new com.google.android.exoplayer2.ui.DefaultTimeBar(activity, null);
        bar.setPressed(true);
        // Kind 20 clears the bar's pressed state.
        run(20, bar);
        assertFalse(bar.isPressed());
        MediaView media = new MediaView(activity);
        Object api = media.mMediaViewApi;
        // After kind 19, mAdComponentViewApi is a different object from the one held in
        // mMediaViewApi before.
        run(19, media);
        assertNotSame(api, media.mAdComponentViewApi);
    }

    @Test
    public void invalidationRunTellsObserversOfFlaggedTablesOnce() {
        // A null path makes an in-memory database, so nothing is left on disk between tests.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        InvalidationTracker tracker = new InvalidationTracker(new RoomDatabase(db));
        tracker.ensureInitialization();
        // Rows are (table id, invalidated): tables 1 and 3 are flagged and table 2 is not.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (1, 1), (2, 0), (3, 1)");
        // Observes table ids 1 and 2, named users and calls; only id 1 is both observed and
        // flagged, so the observer is told {users}.
        tracker.observerMap.putIfAbsent("users", new InvalidationTracker.ObserverWrapper(new int[] {1, 2}, new String[] {"users", "calls"}, seen::add));
        tracker.pendingRefresh.set(true);
        run(8, tracker);
        assertEquals(List.of(Set.of("users")), seen);
        // The run also resets every flag to 0.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "room_table_modification_log", "invalidated = 1"));
        db.execSQL("UPDATE room_table_modification_log SET invalidated = 1");
        // pendingRefresh was cleared by the first run, so this run checks nothing and the freshly
        // set flags reach no observer.
        run(8, tracker);
        tracker.pendingRefresh.set(true);
        db.execSQL("DROP TABLE room_table_modification_log");
        // With the log table dropped the refresh query fails; the failure is logged once under
        // ROOM and no observer is called.
        run(8, tracker);
        assertEquals(1, seen.size());
        assertEquals(1, ShadowLog.getLogsForTag("ROOM").size());
        db.close();
    }

    @Test
    public void backgroundKindsCompleteTheirWork() throws Exception {
        ListenableWorker.Result result = new ListenableWorker.Result();
        Error failure = new AssertionError();
        Worker worker = new Worker() {
            public ListenableWorker.Result doWork() {
                return result;
            }
        };
        Worker failing = new Worker() {
            public ListenableWorker.Result doWork() {
                throw failure;
            }
        };
        // Kind 9 runs doWork and completes mFuture with its result, or exceptionally with whatever
        // doWork throws.
        run(9, worker);
        run(9, failing);
        assertSame(result, worker.mFuture.get());
        assertSame(failure, failing.mFuture.handle((value, error) -> error).get());

        // A request manager made off the main thread joins the activity's lifecycle there.
        RequestManager[] manager = new RequestManager[1];
        // Asked from a non-main thread, the retriever hands its lifecycle work to the main looper,
        // which frames(0) then runs.
        Thread loader = new Thread(() -> manager[0] = com.bumptech.glide.Glide.get(activity).requestManagerRetriever.get(activity));
        loader.start();
        loader.join();
        frames(0);
        screen.destroy();
        // The flag is private, so it is read through reflection to check that destroying the
        // activity also destroyed the manager.
        java.lang.reflect.Field destroyed = RequestManager.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        assertTrue(destroyed.getBoolean(manager[0]));

        ActiveResources resources = new ActiveResources();
        ActiveResources.ResourceWeakReference reference =
                new ActiveResources.ResourceWeakReference("key", result, resources.resourceReferenceQueue);
        resources.activeEngineResources.put("key", reference);
        // Kind 11 runs the cleanup loop on the resources' reference queue; as a daemon, the thread
        // cannot keep the JVM alive after the test.
        Thread cleaner = new Thread(new ActionRunnable(11, resources));
        cleaner.setDaemon(true);
        cleaner.start();
        // Putting the reference on the queue by hand lets the loop remove its "key" entry without
        // waiting for garbage collection.
        reference.enqueue();
        TestSupport.await(resources.activeEngineResources::isEmpty);
    }

    @Test
    public void smallKindsReachTheirPartners() {
        LiveData live = new LiveData();
        live.mPendingData = "posted";
        // Kind 7 moves the pending value into the LiveData's value.
        run(7, live);
        assertEquals("posted", live.getValue());
        SampleQueue queue = new SampleQueue();
        queue.length = 5;
        ExtractorMediaPeriod.ExtractorHolder holder = new ExtractorMediaPeriod.ExtractorHolder(new Extractor());
        // Kept before the run, so release is checked on this same extractor.
        Extractor extractor = holder.extractor;
        // Kind 21 empties every sample queue (length 5 to 0) and releases the holder's extractor.
        run(21, new ExtractorMediaPeriod(new SampleQueue[] {queue}, holder));
        assertEquals(0, queue.length);
        assertTrue(extractor.released);

        FallbackAdLoader loader = new FallbackAdLoader();
        loader.listenerHolder.listener = code -> seen.add("loader " + code);
        FallbackAdManager manager = new FallbackAdManager();
        manager.listener = code -> seen.add("manager " + code);
        FallbackInitializer init = new FallbackInitializer();
        init.listener = seen::add;
        // Kinds 22 to 28 each call one listener or task; seen keeps run order. The loader, manager
        // and load callback get code 1, and the initializer's listener gets an empty list.
        run(22, loader);
        run(23, manager);
        run(24, init);
        run(25, (IAdLoadCallback) code -> seen.add("load " + code));
        run(26, (AdsTask) () -> seen.add("task"));
        run(27, (AdsJob) () -> seen.add("job"));
        run(28, (AdsServiceStep) () -> seen.add("service"));
        assertEquals(List.of("loader 1", "manager 1", List.of(), "load 1", "task", "job", "service"), seen);
        com.google.android.gms.tasks.TaskCompletionSource call =
                new com.google.android.gms.tasks.TaskCompletionSource();
        // Two runs on the same source leave exactly one "Rpc" log entry.
        run(29, call);
        run(29, call);
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());
    }
}
