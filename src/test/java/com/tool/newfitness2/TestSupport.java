package com.tool.newfitness2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import androidx.room.RoomDatabase;

import com.tool.newfitness2.dao.DatabaseManager;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: consent as the launcher stores it, a fresh database for each test, and
 * driving the main looper while the app's io thread works.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * What agreeing in the consent dialog does, for tests that start past the launcher.
     */
    public static void agreePrivacy() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        VTBApplication.getInstance().initThirdSdk();
    }

    /**
     * Closes and drops the database singleton, which would otherwise outlive the test's application.
     */
    public static void resetDatabase() throws Exception {
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        Object manager = field.get(null);
        if (manager != null) {
            Field database = DatabaseManager.class.getDeclaredField("database");
            database.setAccessible(true);
            ((RoomDatabase) database.get(manager)).close();
        }
        field.set(null, null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds, for results that come from the io thread.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
    }

    /**
     * Starts the activity that the given one started last, as Android would.
     */
    public static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(type, next);
    }

    /**
     * Lets the given time pass on the main looper (animations, timers, delayed posts).
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * The text of the last toast, a plain one or one with its own view (utilcodex's).
     */
    public static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            View message = toast.getView().findViewById(android.R.id.message);
            text = message instanceof TextView ? ((TextView) message).getText().toString() : null;
        }
        return text;
    }

    public static Dialog latestDialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * The month grid's cell for date in the activity's calendar (Monday first, six rows).
     */
    public static View findCell(Activity activity, org.joda.time.LocalDate date) {
        ViewGroup month = (ViewGroup) ((ViewGroup) activity.findViewById(com.lsrfith.hmcs.R.id.calendar)).getChildAt(0);
        org.joda.time.LocalDate first = date.withDayOfMonth(1);
        first = first.minusDays(first.getDayOfWeek() - 1);
        return month.getChildAt(org.joda.time.Days.daysBetween(first, date).getDays());
    }

    /**
     * Fails unless every day of date's month but today shows its number in the cell's own colour.
     */
    public static void assertMonthColours(Activity activity, org.joda.time.LocalDate date) {
        int plain = activity.getColor(com.lsrfith.hmcs.R.color.text);
        org.joda.time.LocalDate day = date.withDayOfMonth(1);
        for (; day.getMonthOfYear() == date.getMonthOfYear(); day = day.plusDays(1)) {
            if (!day.equals(org.joda.time.LocalDate.now())) {
                TextView number = findCell(activity, day).findViewById(com.lsrfith.hmcs.R.id.tv_item);
                org.junit.Assert.assertEquals(day.toString(), plain, number.getCurrentTextColor());
            }
        }
    }

    /**
     * A finger drawn down (or up) over view from fromY to toY, then lifted.
     */
    public static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        idle();
    }

    /**
     * The first view under root that shows this text.
     */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
