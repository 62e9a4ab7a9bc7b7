/*
 * Robolectric tests of the records tab on MainActivity, which setUp starts once per test and keeps
 * through its controller. Each add goes through iv_add, a label option (tv_01 for a weight, tv_02
 * for the day's meals), RecordActivity and save. comeBack then checks the result code and replays
 * the tab's lifecycle instead of delivering the result, so the tab must refresh when it resumes.
 * queryList(1) and queryList(5) are the weight and meal rows, as these assertions use them.
 */
package com.tool.newfitness2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.entitys.DataRecordEntity;
import com.tool.newfitness2.ui.mime.main.MainActivity;
import com.tool.newfitness2.ui.record.RecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The records tab's kcal figures and weight list, adding through the label dialog and
 * RecordActivity, refusing bad input, and deleting with a long press.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Kept so comeBack can take the activity through pause, stop, restart and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.agreePrivacy();
        controller = TestSupport.start(MainActivity.class, new Intent());
        main = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Picks a label in the dialog that iv_add opens and returns the RecordActivity it starts.
     */
    private RecordActivity openRecord(int option) {
        main.findViewById(R.id.iv_add).performClick();
        TestSupport.click(TestSupport.latestDialog(), option);
        return TestSupport.startNext(main, RecordActivity.class).get();
    }

    /**
     * fields and values pair up by index; values must be at least as long as fields.
     */
    private void save(RecordActivity record, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) record.findViewById(fields[i])).setText(values[i]);
        }
        record.findViewById(R.id.tv_save).performClick();
        // Lets work posted by the save click run before the caller checks the outcome.
        TestSupport.idle();
    }

    /**
     * Back on the tab: the result arrives and the tab resumes.
     */
    private void comeBack(RecordActivity record) {
        assertTrue(record.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        // Pause through resume mimics leaving and returning to the tab, so whatever it reloads on
        // coming back runs.
        controller.pause().stop().restart().start().resume();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Idled after lookup so pending list updates are applied before use.
     */
    private RecyclerView list() throws InterruptedException {
        RecyclerView rv = main.findViewById(R.id.rv);
        TestSupport.idle();
        return rv;
    }

    private String row(RecyclerView rv, int position) {
        // A fixed 320 × 480 layout pass binds view holders; without it
        // findViewHolderForAdapterPosition can return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 480);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_weight)).getText().toString();
    }

    @Test
    public void addsWeightsAndTheDaysMeals() throws Exception {
        assertEquals("0 kcal", text(R.id.tv01));
        // The empty view appears once the first, empty load completes.
        TestSupport.waitUntil(() -> main.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);

        RecordActivity first = openRecord(R.id.tv_01);
        save(first, new int[]{R.id.et_weight}, "65.5");
        comeBack(first);
        // A minute apart, so the two weights get different times and the newer one, 64, must come
        // first.
        TestSupport.idleFor(60_000);
        RecordActivity second = openRecord(R.id.tv_01);
        save(second, new int[]{R.id.et_weight}, "64");
        comeBack(second);
        RecyclerView rv = list();
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("64 KG", row(rv, 0));
        assertEquals("65.5 KG", row(rv, 1));
        // INVISIBLE rather than GONE once rows exist.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_data_empty).getVisibility());

        int[] meals = {R.id.et_breakfast, R.id.et_lunch, R.id.et_dinner};
        RecordActivity meal = openRecord(R.id.tv_02);
        save(meal, meals, "300", "700", "500");
        comeBack(meal);
        assertEquals("300 kcal", text(R.id.tv01));
        assertEquals("700 kcal", text(R.id.tv02));
        assertEquals("500 kcal", text(R.id.tv03));
        // A second meal save on the same day replaces the first: the figures change and only one
        // meal row remains.
        RecordActivity again = openRecord(R.id.tv_02);
        save(again, meals, "350", "650", "400");
        comeBack(again);
        assertEquals("350 kcal", text(R.id.tv01));
        assertEquals("400 kcal", text(R.id.tv03));
        assertEquals(1, DatabaseManager.getInstance(main).getDataRecordDao().queryList(5).size());
        // Meal records add no rows to the weight list.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void refusesEmptyOrNonNumericFields() {
        RecordActivity weight = openRecord(R.id.tv_01);
        save(weight, new int[]{R.id.et_weight}, "");
        // An empty weight keeps the screen open with a toast.
        assertFalse(weight.isFinishing());
        assertEquals("请填写正确的数值", TestSupport.latestToast());

        RecordActivity meal = openRecord(R.id.tv_02);
        // One non-numeric value rejects the whole form, though the other two are numbers.
        save(meal, new int[]{R.id.et_breakfast, R.id.et_lunch, R.id.et_dinner}, "300", "abc", "500");
        assertFalse(meal.isFinishing());
        // Neither refused form stored anything.
        assertTrue(DatabaseManager.getInstance(main).getDataRecordDao().queryList(1).isEmpty());
        assertTrue(DatabaseManager.getInstance(main).getDataRecordDao().queryList(5).isEmpty());
    }

    @Test
    public void longPressDeletesAfterConfirm() throws Exception {
        RecordActivity record = openRecord(R.id.tv_01);
        save(record, new int[]{R.id.et_weight}, "70");
        comeBack(record);
        RecyclerView rv = list();
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Called only for its layout pass, so the holder below exists.
        row(rv, 0);
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog confirm = (AlertDialog) TestSupport.latestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deletion happens after the positive button; the list then empties and shows the empty
        // view again.
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", TestSupport.latestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_data_empty).getVisibility());
        assertTrue(DatabaseManager.getInstance(main).getDataRecordDao().queryList(1).isEmpty());
    }
}
