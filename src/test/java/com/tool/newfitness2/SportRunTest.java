/*
 * Drives the sport tab of MainActivity under Robolectric, with consent stored and the tab selected
 * in setUp. Runs go through RunnerMap2Activity: startRun grants location and opens it, time passes
 * only by advancing the main looper, locations are pushed through the shadow LocationManager, and
 * finishRun pauses and ends the run. Saved records are read back from the DAO and compared with
 * the tab's totals, and tearDown drops the database singleton so the next test starts with no
 * records.
 */
package com.tool.newfitness2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.entitys.SportRecordEntity;
import com.tool.newfitness2.ui.mime.main.MainActivity;
import com.tool.newfitness2.ui.runner.RunnerMap2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The sport tab's totals, the location permission, and a GPS run from countdown to
 * saved record.
 */
@RunWith(RobolectricTestRunner.class)
public class SportRunTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.agreePrivacy();
        controller = TestSupport.start(MainActivity.class, new Intent());
        main = controller.get();
        // Switches to the page that holds iv_01 and the totals that text() reads; the idle lets
        // the switch's posted work run first.
        main.findViewById(R.id.rb_three).performClick();
        TestSupport.idleFor(1000);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private String text(int id) {
        // Climbs two parents from iv_01 to its page and searches only there, so ids such as tv01
        // resolve on the sport page even if another page reuses them.
        View page = (View) main.findViewById(R.id.iv_01).getParent().getParent();
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private RunnerMap2Activity startRun() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        main.findViewById(R.id.iv_01).performClick();
        RunnerMap2Activity run = TestSupport.startNext(main, RunnerMap2Activity.class).get();
        assertEquals("跑步", ((TextView) run.findViewById(R.id.tv_title)).getText().toString());
        // 3.5 simulated seconds let the countdown end; the duration is asserted later as 75±2 s,
        // the five 15 s waits, so these seconds are not counted in it.
        TestSupport.idleFor(3500);
        return run;
    }

    private void finishRun(RunnerMap2Activity run) {
        run.findViewById(R.id.tv2).performClick();
        TestSupport.idleFor(600);
        run.findViewById(R.id.tv1).performClick();
        TestSupport.idleFor(2000);
        assertTrue(run.isFinishing());
    }

    @Test
    public void savedRunShowsInTheTotals() {
        assertEquals("0.000", text(R.id.tv01));
        assertEquals("00:00:00", text(R.id.tv02));
        RunnerMap2Activity run = startRun();
        // Back during a run is refused: the screen stays open and a toast tells the user to pause
        // first, then end the exercise.
        run.onBackPressed();
        assertFalse(run.isFinishing());
        assertEquals("退出请点击暂停按钮，在结束运动!", TestSupport.latestToast());

        LocationManager manager = (LocationManager) run.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 5; i++) {
            TestSupport.idleFor(15_000);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each step of 0.0009° latitude is about 0.1 km (0.0009 × 111.2 km), so five locations
            // give four gaps, about 0.40 km, hence the 0.39–0.41 range checked below.
            fix.setLatitude(30 + i * 0.0009);
            fix.setLongitude(120);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(fix);
            TestSupport.idle();
        }
        String km = ((TextView) run.findViewById(R.id.tv_mileage)).getText().toString();
        assertTrue(km, Double.parseDouble(km) > 0.39 && Double.parseDouble(km) < 0.41);
        finishRun(run);

        List<SportRecordEntity> saved = DatabaseManager.getInstance(main).getSportRecordDao().getAll();
        assertEquals(1, saved.size());
        SportRecordEntity entity = saved.get(0);
        assertEquals(75, entity.getDuration(), 2);
        // Calories are km × 60 × 1.036; a 400 m run gives 0.4 × 60 × 1.036 = 24.864.
        assertEquals(entity.getDistance() / 1000 * 60 * 1.036, entity.getCalorie(), 0.001);
        // main goes through stop and restart before the totals are read again, so the page shows
        // the newly saved record.
        controller.pause().stop().restart().start().resume();
        assertEquals(String.format("%.3f", entity.getDistance() / 1000), text(R.id.tv01));
        // For a 75 s run this is "00:01:15"; the fixed "00:01:" prefix holds only while the
        // duration is 60–119 s.
        assertEquals("00:01:" + String.format("%02d", entity.getDuration() - 60), text(R.id.tv02));
        // Speed in km/h is metres per second × 3.6, e.g. 400 m over 75 s gives 19.20.
        assertEquals(String.format("%.2f", entity.getDistance() / entity.getDuration() * 3.6), text(R.id.tv03));
    }

    private int shownSeconds(RunnerMap2Activity run) {
        String[] time = ((TextView) run.findViewById(R.id.cm_passtime)).getText().toString().split(":");
        // Turns HH:MM:SS into seconds, e.g. "00:01:15" gives 75.
        return Integer.parseInt(time[0]) * 3600 + Integer.parseInt(time[1]) * 60 + Integer.parseInt(time[2]);
    }

    @Test
    public void runWithoutFixSavesNothing() {
        RunnerMap2Activity run = startRun();
        TestSupport.idleFor(10_000);
        run.findViewById(R.id.tv2).performClick();
        TestSupport.idleFor(600);
        // Resuming takes both taps, iv_start then tv3; the next lines check that the clock then
        // advances 10 s for 10 s of looper time.
        run.findViewById(R.id.iv_start).performClick();
        run.findViewById(R.id.tv3).performClick();
        TestSupport.idle();
        int resumed = shownSeconds(run);
        TestSupport.idleFor(10_000);
        assertEquals(resumed + 10, shownSeconds(run));
        finishRun(run);
        // With no locations the end shows a toast saying no path was recorded, and no record is
        // saved.
        assertEquals("没有记录到路径!", TestSupport.latestToast());
        assertTrue(DatabaseManager.getInstance(main).getSportRecordDao().getAll().isEmpty());
    }

    @Test
    public void refusedPermissionOpensNothing() {
        // iv_02 first shows an explanation dialog; its positive button makes the request, which
        // the shadow records instead of answering.
        main.findViewById(R.id.iv_02).performClick();
        ((AlertDialog) TestSupport.latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestSupport.idle();
        assertEquals(main.getString(R.string.permissions_prompt), TestSupport.latestToast());
        // Drains all started intents: one naming a component would be an opened screen, while
        // implicit intents pass.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}
