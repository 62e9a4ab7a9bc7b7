/*
 * Each test starts MainActivity with consent, camera permission and mounted external storage, then
 * drives a CameraPreviewActivity workout or CalendarActivity. A workout waits out a countdown of
 * about five seconds, runs a timer whose text is polled with real sleeps between looper idles, and
 * ends through the finish button, a confirming AlertDialog and an ExerciseResultDialog; the
 * RecordEntity it saves is read back through the DAO by date. The calendar tests check that a day
 * with a record is marked in the month grid and that the list follows the chosen day and month.
 */
package com.tool.newfitness2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.common.dialog.ConfirmDialog2;
import com.tool.newfitness2.common.dialog.ExerciseResultDialog;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.entitys.RecordEntity;
import com.tool.newfitness2.ui.calendar.CalendarActivity;
import com.tool.newfitness2.ui.camera.CameraPreviewActivity;
import com.tool.newfitness2.ui.mime.main.MainActivity;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * A camera workout reached from the sport tab, and the sport calendar that shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutCalendarTest {
    private final LocalDate today = LocalDate.now();
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.agreePrivacy();
        // Camera permission and a mounted external store with a folder let the workout screen open
        // and the photo below be written to external media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
        main = TestSupport.start(MainActivity.class, new Intent()).get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private ActivityController<CameraPreviewActivity> startWorkout() {
        main.findViewById(R.id.iv_04).performClick();
        ActivityController<CameraPreviewActivity> workout = TestSupport.startNext(main, CameraPreviewActivity.class);
        // The get-ready toast shows as soon as the workout screen starts.
        assertEquals("请准备好，即将开始", TestSupport.latestToast());
        return workout;
    }

    private String duration(CameraPreviewActivity workout) {
        return ((TextView) workout.findViewById(R.id.tv_duration)).getText().toString();
    }

    private void waitForTick(CameraPreviewActivity workout, String shown) throws InterruptedException {
        // Polls up to 300 times, sleeping 10 ms of real time between looper idles (about 3 s in
        // all), and fails with the shown text if it never ends with the wanted mm:ss.
        for (int i = 0; i < 300 && !duration(workout).endsWith(shown); i++) {
            Thread.sleep(10);
            TestSupport.idle();
        }
        assertTrue(duration(workout), duration(workout).endsWith(shown));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void handEndedWorkoutShowsOnTheSportCalendar() throws Exception {
        ActivityController<CameraPreviewActivity> controller = startWorkout();
        CameraPreviewActivity workout = controller.get();
        // 5.1 s of looper time passes the countdown, after which the duration text must be
        // visible.
        TestSupport.idleFor(5100);
        assertEquals(View.VISIBLE, workout.findViewById(R.id.tv_duration).getVisibility());
        waitForTick(workout, "00:01");
        workout.findViewById(R.id.iv_switch).performClick();
        // The lens switch shows in preview_view's text, 前置镜头 (front lens), and must survive a
        // pause and resume.
        assertEquals("前置镜头", ((TextView) workout.findViewById(R.id.preview_view)).getText().toString());
        controller.pause().resume();
        assertEquals("前置镜头", ((TextView) workout.findViewById(R.id.preview_view)).getText().toString());
        workout.findViewById(R.id.iv_pz).performClick();
        TestSupport.idle();
        // The photo goes to a folder named after the app in the first external media dir; exactly
        // one file is expected there.
        File[] photos = new File(workout.getExternalMediaDirs()[0], workout.getString(R.string.app_name)).listFiles();
        assertEquals(1, photos.length);

        workout.findViewById(R.id.iv_btn).performClick();
        Dialog paused = TestSupport.latestDialog();
        assertTrue(paused instanceof ConfirmDialog2);
        assertEquals(1, ((TextView) paused.findViewById(R.id.tv_confirm)).getLineCount());
        TestSupport.click(paused, R.id.tv_confirm);
        // Confirming the dialog lets the timer go on, as it reaches 00:02.
        waitForTick(workout, "00:02");
        // Finishing takes three steps: the finish button, the AlertDialog's positive button, then
        // the confirm button of ExerciseResultDialog, after which the screen closes.
        workout.findViewById(R.id.iv_finish).performClick();
        ((AlertDialog) TestSupport.latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog result = TestSupport.latestDialog();
        assertTrue(result instanceof ExerciseResultDialog);
        TestSupport.click(result, R.id.tv_confirm);
        assertTrue(workout.isFinishing());

        List<RecordEntity> records = DatabaseManager.getInstance(main).getRecoedDao()
                .query(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
        assertEquals(1, records.size());
        assertEquals("开合跳", records.get(0).getName());
        // Calories are seconds × 0.15 cut to an int, e.g. 2 s gives 0 and 60 s gives 9.
        assertEquals((int) (records.get(0).getSecond() * 0.15f), records.get(0).getCalorie());

        main.findViewById(R.id.iv_05).performClick();
        CalendarActivity calendar = TestSupport.startNext(main, CalendarActivity.class).get();
        RecyclerView rv = calendar.findViewById(R.id.rv);
        // The list fills from the io thread, so the looper is idled until it holds today's one
        // record.
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // An explicit 320×480 measure and layout is needed before findViewHolderForAdapterPosition
        // can return the first row's holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 480);
        String row = ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date)).getText().toString();
        assertTrue(row, row.endsWith("开合跳"));
        TextView todayCell = TestSupport.findCell(calendar, today).findViewById(R.id.tv_item);
        View content = (View) todayCell.getParent();
        // Today's cell is marked by its content's background drawable, compared by resource id.
        assertEquals(R.drawable.shape_bg_schedule_item, shadowOf(content.getBackground()).getCreatedFromResId());

        // Another day of the same month: yesterday, or the 2nd when today is the 1st.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.minusDays(1);
        TestSupport.findCell(calendar, other).performClick();
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        TestSupport.findCell(calendar, today).performClick();
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // The previous month has no records, so the list empties and every day there must be in
        // the plain text colour.
        calendar.findViewById(R.id.iv_arrow_left).performClick();
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        TestSupport.assertMonthColours(calendar, today.minusMonths(1));
        calendar.findViewById(R.id.iv_arrow_right).performClick();
        TestSupport.idle();
        TestSupport.assertMonthColours(calendar, today);
        calendar.findViewById(R.id.iv_title_back).performClick();
        assertTrue(calendar.isFinishing());
    }

    @Test
    public void minuteLimitEndsTheWorkout() throws Exception {
        // Started directly; the assertions below expect this workout to stop by itself at 01:00
        // and save as 深蹲.
        CameraPreviewActivity.start(main, 2, 1);
        CameraPreviewActivity workout = TestSupport.startNext(main, CameraPreviewActivity.class).get();
        TestSupport.idleFor(5100);
        Field second = CameraPreviewActivity.class.getDeclaredField("second");
        second.setAccessible(true);
        // Sets the private elapsed-seconds field to 58 by reflection, so the next tick shows 00:59
        // without a minute of waiting.
        second.setInt(workout, 58);
        waitForTick(workout, "00:59");
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExerciseResultDialog);
        workout.findViewById(R.id.iv_finish).performClick();
        // The finish confirmation is left open while the limit is reached.
        AlertDialog finishing = (AlertDialog) TestSupport.latestDialog();
        waitForTick(workout, "01:00");
        Dialog result = TestSupport.latestDialog();
        assertTrue(result instanceof ExerciseResultDialog);
        // Confirming that stale dialog afterwards opens no second result dialog and saves no
        // second record, as the count of one below shows.
        finishing.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(result, TestSupport.latestDialog());
        List<RecordEntity> records = DatabaseManager.getInstance(main).getRecoedDao()
                .query(today.getYear(), today.getMonthOfYear());
        assertEquals(1, records.size());
        assertEquals(60, records.get(0).getSecond());
        assertEquals("深蹲", records.get(0).getName());
    }

    @Test
    public void finishBeforeTheCountdownEndsDoesNothing() {
        CameraPreviewActivity workout = startWorkout().get();
        TestSupport.idleFor(2000);
        Dialog before = TestSupport.latestDialog();
        // At 2 s the countdown is still running, so finish shows no dialog, keeps the screen open
        // and saves nothing.
        workout.findViewById(R.id.iv_finish).performClick();
        assertEquals(before, TestSupport.latestDialog());
        assertFalse(workout.isFinishing());
        assertTrue(DatabaseManager.getInstance(main).getRecoedDao().query(today.getYear(), today.getMonthOfYear()).isEmpty());
    }

    @Test
    public void markedDayStaysReadableWhenTheMonthStretches() throws Exception {
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.minusDays(1);
        RecordEntity record = new RecordEntity();
        record.setDate(other.getYear(), other.getMonthOfYear(), other.getDayOfMonth());
        DatabaseManager.getInstance(main).getRecoedDao().insert(record);
        main.findViewById(R.id.iv_05).performClick();
        CalendarActivity calendar = TestSupport.startNext(main, CalendarActivity.class).get();
        TextView day = TestSupport.findCell(calendar, other).findViewById(R.id.tv_item);
        // A day with a record turns its number white once the io thread's load reaches the grid.
        TestSupport.waitUntil(() -> day.getCurrentTextColor() == Color.WHITE);
        View list = calendar.findViewById(R.id.rv);
        // Drags down 300 px from 10 px below the list's top over the calendar, which stretches the
        // month; the marked number must then be in the plain text colour.
        TestSupport.drag(calendar.findViewById(R.id.calendar), list.getY() + 10, list.getY() + 300);
        assertEquals(calendar.getColor(R.color.text), day.getCurrentTextColor());
    }
}
