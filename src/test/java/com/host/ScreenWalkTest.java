/*
 * Walks a chain of weather, plan timer and item list screens on one small phone configuration.
 * Problems are recorded in faults instead of failing at once, so one run lists them all. Pages are
 * put together by page and dialog, which fill the fragment's private framework fields by
 * reflection and then run its Java setup steps. check and touch test each control's placement and
 * touch handling, while idle runs the main looper and turns a reached sealed native call into that
 * call's message. A single assertion at the end fails with all faults joined.
 */
package com.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import app.databinding.layout2.LayoutBindingImpl;
import app.databinding.layout3.views.CardBinding;
import app.databinding.layout3.views.ChatInputBinding;
import app.databinding.layout3.views.NetworkStatusBinding;
import app.databinding.mapper.ControlsFragment;
import app.databinding.mapper2.CalendarFragment;
import app.databinding.mapper2.DateStripFragment;
import app.databinding2.ForecastFragment;
import app.databinding2.binding.ForecastBinding;
import app.flow.collect.WeatherRepository;
import app.plan.entity.CalendarPlan;
import app.reminder.ui.selection.ConfirmDialog;
import app.reminder.ui.selection.MessageDialog;
import app.storage.cache.HandlerCache;
import app.tts.observer.SpeechViewModel;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseFragment;
import app.ui.binding.GalleryFragment;
import app.ui.binding.LevelFragment;
import app.ui.binding.layouts.ConstraintRecyclerBinding;
import app.ui.binding.layouts.ListItemBinding;
import app.ui.binding2.ConstraintLayoutBinding;
import app.ui.binding2.RecyclerLayoutBinding;
import app.ui.list2.ItemFragment;
import app.ui.main.R;
import app.ui.timer.TimerFragment;
import calendar.plan.relation.PlanWithRepeats;
import com.lemondate.android.R.layout;
import weather.location.CityLocation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 26's walk on a 360x740 dp phone. The start (HostApp, every activity's onCreate) and the code that
 * creates the pages are sealed native, so the walk starts where they hand on: the first pages whose Java
 * bodies run (the weather parts, the weather pages that read the cache, the plan timer and its dialogs, the item list).
 * Where a sealed step would attach a page, inflate its binding or show a dialog, the test does that part
 * only; from there it touches each control as a finger would and checks each control and text that the
 * code fills or listens on: it has a size, lies on the screen and (with a listener) the touch reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * Holds one line per fault across the whole walk, in the order found.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlOnTheWalkHasASizeLiesOnTheScreenAndTakesItsTouch() throws Exception {
        // The weather page's parts: the city header (its title cancels a weather load), the days strip, the sun index.
        AppCompatActivity activity = activity();
        ControlsFragment controls = page(activity, new ControlsFragment(), new LayoutBindingImpl(null, inflate(activity, layout.h_x)));
        SpeechViewModel weather = controls.getViewModel();
        // A city is set and a load marked as running, so the title's touch has a load to cancel.
        // The expectation then reads the live data back as false.
        weather.entries.setValue(new CityLocation("Hangzhou", "", "", "", 0.0, 0.0));
        WeatherRepository.INSTANCE.getLoadingLiveData().setValue(true);
        touch("h_x", controls.getBinding().textViewA);
        expect("h_x: the city title's touch cancels the weather load", !WeatherRepository.INSTANCE.getLoadingLiveData().getValue());

        activity = activity();
        DateStripFragment days = page(activity, new DateStripFragment(), ConstraintRecyclerBinding.inflate(LayoutInflater.from(activity), null, false));
        // (its day list is not checked: its rows, which come from sealed data, give it its height)
        expect("ehv: the header's touch reaches its toast", sealed(touch("ehv", days.getBinding().headerText), "ooooo000"));
        // the walk leaves the strip: its observers go, as they would with its view
        ((LifecycleRegistry) days.getViewLifecycleOwner().getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);

        activity = activity();
        LevelFragment level = page(activity, new LevelFragment(), ConstraintLayoutBinding.inflate(LayoutInflater.from(activity), null, false));
        // result is set only after bindData, so whatever bindData registered on it sees the change
        // before check lays the page out.
        level.bindData();
        weather.result.setValue(null);
        ConstraintLayoutBinding sun = level.getBinding();
        // These controls are only checked for size and place. Of this page, only the icon is
        // touched.
        check("eu", sun.seekBar, sun.albumView, sun.artistView, sun.timeView, sun.nextView);
        expect("eu: the icon's touch reaches its toast", sealed(touch("eu", sun.iconView), "ooooo000"));

        // The weather pages that read their data from the cache: hourly list, daily forecast, sun index gallery;
        // each one's back control closes it.
        HandlerCache.instance = new HandlerCache();
        activity = activity();
        CalendarFragment hourly = page(activity, new CalendarFragment(), ListItemBinding.inflate(LayoutInflater.from(activity), null, false));
        // loaded waits for the image the loader puts into the end image, since an empty ImageView
        // may lay out at 0 px and be reported as a fault.
        loaded(hourly.getBinding().imageEnd);
        check("rnz", hourly.getBinding().titleText, hourly.getBinding().imageEnd, hourly.getBinding().itemList);
        touch("rnz", hourly.getBinding().imageStart);
        // The back control is touched last on each page because it finishes the activity.
        expect("rnz: the back image's touch closes the page", activity.isFinishing());

        // The forecast page is given two cache entries under decoded keys, an empty list and a
        // city name, before it is built.
        HandlerCache.instance.put(app.common.text.codec.impl.StringDecoder.decodeString(new byte[]{}, 134), Collections.emptyList());
        HandlerCache.instance.put(com.codec.strings.runtime.StringDecoder.decodeString(new byte[]{}, 167), "Hangzhou");
        activity = activity();
        ForecastFragment forecast = page(activity, new ForecastFragment(), new ForecastBinding(null, inflate(activity, layout.caq)));
        forecast.bindData();
        check("caq", forecast.getBinding().titleView, forecast.getBinding().iconView, forecast.getBinding().recyclerView);
        touch("caq", forecast.getBinding().closeButton);
        expect("caq: the close button's touch closes the page", activity.isFinishing());

        // The gallery's single entry, an empty list, lets bindData run with no items while its
        // fixed images are still checked.
        HandlerCache.instance.put(app.util.text.codec.bytes.TextDecoder.decode(new byte[]{}, 199), Collections.emptyList());
        activity = activity();
        GalleryFragment gallery = page(activity, new GalleryFragment(), RecyclerLayoutBinding.inflate(LayoutInflater.from(activity), null, false));
        gallery.bindData();
        check("foy", gallery.getBinding().backgroundImage, gallery.getBinding().recyclerView);
        touch("foy", gallery.getBinding().imageView);
        expect("foy: the back image's touch closes the page", activity.isFinishing());

        // The plan timer: its close control opens the close dialog, the countdown's end the message dialog.
        HandlerCache.instance.put(com.protect.text.runtime.StringDecoder.decode(new byte[]{}, 205),
                new PlanWithRepeats(new CalendarPlan("Read", 3_000L, "", false), Collections.emptyList()));
        activity = activity();
        TimerFragment timer = page(activity, new TimerFragment(), new NetworkStatusBinding(null, inflate(activity, layout.tja)));
        check("tja", timer.getBinding().titleView, timer.getBinding().timeView);
        // The close control's listener reaches the sealed "o00Oo0oo", so the close dialog is then
        // put together by dialog() and its buttons touched directly.
        expect("tja: the close control's touch shows the close dialog", sealed(touch("tja", timer.getBinding().closeButton), "o00Oo0oo"));
        CardBinding close = dialog(activity, new ConfirmDialog(), new CardBinding(null, inflate(activity, layout.btd)));
        // Each button counts when its touch reaches the sealed "o0oO0Oo0". Cancel is touched
        // before confirm, and both on the same dialog.
        expect("btd: the cancel button's touch posts its result", sealed(touch("btd", close.cancelButton), "o0oO0Oo0"));
        expect("btd: the confirm button's touch posts its result", sealed(touch("btd", close.confirmButton), "o0oO0Oo0"));
        // idle itself returns the sealed method reached, so running the looper 4 s is what ends
        // the countdown and tries to show the message dialog.
        expect("tja: the countdown's end shows the message dialog", sealed(idle(Duration.ofSeconds(4)), "o00Oo0oo"));
        ChatInputBinding done = dialog(activity, new MessageDialog(), new ChatInputBinding(null, inflate(activity, layout.esz)));
        // The message dialog's confirm button is expected to reach the same sealed method as the
        // close dialog's buttons.
        expect("esz: the confirm button's touch posts its result", sealed(touch("esz", done.confirmButton), "o0oO0Oo0"));

        // The item list page, which the fragment manager builds through its own code (its sister ListFragment's
        // lists count their rows in sealed natives, so that page cannot be laid out here).
        activity = activity();
        // This page goes through a real fragment transaction. commitNow runs its lifecycle at
        // once, and the short idle lets posted work finish before the first touch.
        ItemFragment item = ItemFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, item).commitNow();
        idle(Duration.ofMillis(50));
        // Refresh is touched before back, since back finishes the activity and ends the page.
        touch("fragment_item", item.requireView().findViewById(R.id.btn_refresh));
        touch("fragment_item", item.requireView().findViewById(R.id.btn_back));
        expect("fragment_item: the back button's touch closes the page", activity.isFinishing());

        // The walk's only hard assertion, reached after every page has been visited.
        assertTrue("faults on the walk:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /**
     * Built through setup, so the activity is created, started and resumed and has a window for
     * views to lay out in.
     */
    private static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Inflated with no parent, so the root's layout params from the XML are not applied. page and
     * dialog then make this root the content view.
     */
    private static View inflate(Activity activity, int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, null);
    }

    /**
     * The sealed part of a page's start, done as the fragment manager and BaseFragment's native onAttach,
     * onCreateView and onViewCreated would: attach the fragment to the activity, give it its binding's view
     * as content and a view lifecycle, then run its Java steps (bindData where it reaches no sealed step).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <F extends BaseFragment> F page(FragmentActivity activity, F fragment, ViewDataBinding binding) throws Exception {
        // FragmentActivity's private controller holds the host. Copying its mHost into the
        // fragment gives the fragment an activity and context without a transaction.
        Object controller = field(FragmentActivity.class, "mFragments").get(activity);
        field(Fragment.class, "mHost").set(fragment, field(controller.getClass(), "mHost").get(controller));
        field(Fragment.class, "mFragmentManager").set(fragment, activity.getSupportFragmentManager());
        // FragmentViewLifecycleOwner is not public, so it is built by reflection with the
        // fragment's own ViewModelStore and an empty Runnable.
        Constructor<?> owner = Class.forName("androidx.fragment.app.FragmentViewLifecycleOwner")
                .getDeclaredConstructor(Fragment.class, ViewModelStore.class, Runnable.class);
        owner.setAccessible(true);
        Object viewOwner = owner.newInstance(fragment, fragment.getViewModelStore(), (Runnable) () -> { });
        // initialize and then performRestore must run before the lifecycle is moved on, or the
        // view owner's saved-state part is not ready.
        Method initialize = viewOwner.getClass().getDeclaredMethod("initialize");
        initialize.setAccessible(true);
        initialize.invoke(viewOwner);
        Method restore = viewOwner.getClass().getDeclaredMethod("performRestore", android.os.Bundle.class);
        restore.setAccessible(true);
        restore.invoke(viewOwner, (Object) null);
        ((LifecycleRegistry) ((LifecycleOwner) viewOwner).getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        field(Fragment.class, "mViewLifecycleOwner").set(fragment, viewOwner);
        // mView and the activity's content both get the binding's root, so requireView and the
        // on-screen tree are the same views.
        field(Fragment.class, "mView").set(fragment, binding.getRoot());
        activity.setContentView(binding.getRoot());
        // The binding is set before setupViews and setupListeners run, in that order.
        fragment.setBinding(binding);
        fragment.setupViews();
        fragment.setupListeners();
        // A short idle runs whatever the setup steps posted before the page is handed back.
        idle(Duration.ofMillis(50));
        return fragment;
    }

    /** The sealed showDialog's part: the dialog with the page's binding as its view, then the page's Java steps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <B extends ViewDataBinding> B dialog(Activity activity, BaseDialogFragment page, B binding) {
        // A plain AppCompatDialog carries the binding's root and is shown, giving its controls a
        // window of their own for touch to dispatch into.
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        page.setBinding(binding);
        page.setupViews();
        idle(Duration.ofMillis(50));
        return binding;
    }

    /** Each view is shown, has a size and lies wholly on the screen. */
    private void check(String layoutName, View... views) {
        String sealed = idle(Duration.ofMillis(20)); // lets the window lay out what the code has just filled
        // A sealed native reached during layout is recorded as a fault, but the view checks still
        // run.
        if (sealed != null) faults.add(layoutName + ": laying it out reached the sealed " + sealed);
        // views must hold at least one view, since the screen size is taken from the first one.
        DisplayMetrics screen = views[0].getContext().getResources().getDisplayMetrics();
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // getResourceEntryName needs a real resource id, so every checked view must carry an
            // id from its layout.
            String where = layoutName + " " + view.getResources().getResourceEntryName(view.getId())
                    + " [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]: ";
            // Only the first failing test is recorded, so a hidden view reports just "not shown"
            // and a 0 px view is not tested for position.
            if (!view.isShown()) faults.add(where + "not shown");
            else if (view.getWidth() <= 0 || view.getHeight() <= 0) faults.add(where + "0 px");
            else if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > screen.widthPixels
                    || at[1] + view.getHeight() > screen.heightPixels) {
                faults.add(where + "off the " + screen.widthPixels + "x" + screen.heightPixels + " screen");
            }
        }
    }

    /**
     * Checks the control, then touches its window at the control's centre (down, up) as a finger would; a
     * control that the touch does not reach (covered) is a fault. Answers the sealed native method that
     * the touch's listener ran into, if any.
     */
    private String touch(String layoutName, View control) {
        // A control that fails placement is still touched, so it may add a second fault.
        check(layoutName, control);
        int[] at = new int[2];
        // Window coordinates are used because the event goes to the root view. For example, a
        // 100x40 control at (20,300) is touched at (70.0,320.0).
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View window = control.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling just past the tap timeout lets a press delayed by a scrolling parent take effect
        // before isPressed is read. A control that is not pressed means something else took the
        // touch.
        String sealed = idle(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        if (!control.isPressed()) {
            faults.add(layoutName + " " + control.getResources().getResourceEntryName(control.getId())
                    + ": not reached by a touch at its centre (" + x + "," + y + ")");
        }
        // UP reuses DOWN's down time and point, so the pair forms a click on the same control and
        // its listener runs.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A sealed method reached during the press is returned as it is. Otherwise a further 50 ms
        // idle runs whatever the click posted.
        return sealed != null ? sealed : idle(Duration.ofMillis(50));
    }

    /** Waits (up to 2 s) for the image that the code loads into the view through the image loader. */
    private static void loaded(ImageView view) throws InterruptedException {
        // Each round idles the looper 10 ms and sleeps 10 ms of real time, so work on other
        // threads can post the image. The loop stops as soon as a drawable is set, and after 100
        // rounds it returns without a fault.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            idle(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for a while; answers the sealed native method that a task ran into, if any. */
    private static String idle(Duration duration) {
        try {
            // idleFor moves the looper's clock on by the duration and runs every task due within
            // it.
            shadowOf(Looper.getMainLooper()).idleFor(duration);
            return null;
        } catch (RuntimeException | Error e) {
            // The cause chain is searched because the link error may arrive wrapped in other
            // exceptions. Any other failure is rethrown and ends the test.
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause instanceof UnsatisfiedLinkError) return cause.getMessage();
            }
            throw e;
        }
    }

    /**
     * Matching "." plus the name plus "(" counts only a call to that exact method, not one whose
     * name merely contains it. A null reached means no sealed method ran.
     */
    private static boolean sealed(String reached, String nativeMethod) {
        return reached != null && reached.contains("." + nativeMethod + "(");
    }

    private void expect(String what, boolean happened) {
        // Records instead of asserting, so the walk goes on past a missing effect.
        if (!happened) faults.add(what + ": did not happen");
    }

    /**
     * Looks only at fields declared on the given class, not inherited ones, so callers pass the
     * declaring class, for example Fragment for mHost.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
