/*
 * Robolectric tests of the schedule tab: the CustomCalendar's dots, folding and paging, the day
 * list under it, adding and editing through ScheduleAddActivity, deleting from a row menu and from
 * the editor, the date picker, and ScheduleListActivity's swipe delete. Activities started for
 * result do not run on their own here. A test takes the recorded request, starts
 * ScheduleAddActivity with its intent, and passes the finished screen's result back with
 * returnResult. Where a test needs data before the tab opens, rows are inserted through
 * ScheduleDao directly.
 */
package com.tool.newfitness2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.dao.ScheduleDao;
import com.tool.newfitness2.entitys.ScheduleEntity;
import com.tool.newfitness2.ui.calendar.CustomCalendar;
import com.tool.newfitness2.ui.mime.main.MainActivity;
import com.tool.newfitness2.ui.schedule.ScheduleAddActivity;
import com.tool.newfitness2.ui.schedule.ScheduleListActivity;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The schedule tab's calendar, day list, add, edit and delete, and the schedule list's
 * swipe delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /**
     * Taken once per test instance; stored rows use its year, 1-based month and day, the same
     * fields save fills.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Set by openTab; text and cell read from it, so openTab runs before them.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.agreePrivacy();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private void openTab() throws InterruptedException {
        main = TestSupport.start(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.rb_two).performClick();
        TestSupport.idleFor(1000);
        // A non-empty date header marks the tab's first load as finished.
        TestSupport.waitUntil(() -> text(R.id.tv_date).length() > 0);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private RecyclerView dayList() {
        // The day list is looked up inside the calendar view.
        RecyclerView rv = main.findViewById(R.id.calendar).findViewById(R.id.rv);
        // A layout pass so view holders are bound and can be read by position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 480);
        return rv;
    }

    private ScheduleDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getScheduleDao();
    }

    private View cell(LocalDate date) {
        return TestSupport.findCell(main, date);
    }

    /**
     * Returns the screen so a caller can hand it to returnResult or check it stayed open.
     */
    private ScheduleAddActivity finishAdd(ScheduleAddActivity add, String title, String remark) {
        ((EditText) add.findViewById(R.id.et_title)).setText(title);
        ((EditText) add.findViewById(R.id.et_remark)).setText(remark);
        add.findViewById(R.id.tv_save).performClick();
        return add;
    }

    /**
     * Hands the finished screen's result back to the main screen, as Android does.
     */
    private void returnResult(ShadowActivity.IntentForResult request, Activity finished) {
        assertTrue(finished.isFinishing());
        // Sent with the original request intent so the main screen matches it to the request it
        // made.
        shadowOf(main).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private ScheduleAddActivity startForResult(ShadowActivity.IntentForResult request) {
        // Runs the real editor with exactly the extras the main screen sent.
        return TestSupport.start(ScheduleAddActivity.class, request.intent).get();
    }

    @Test
    public void addEditAndDeleteThroughTheScreens() throws Exception {
        openTab();
        // The title bar's right icon opens the label dialog; tv_02 is label 2, stored as both type
        // and label.
        main.findViewById(R.id.iv_title_right).performClick();
        TestSupport.click(TestSupport.latestDialog(), R.id.tv_02);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2, request.intent.getIntExtra("label", 0));
        // The date extra is midnight UTC, so it is read in UTC as the editor does.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(request.intent.getLongExtra("date", 0));
        assertEquals(today.getDayOfMonth(), utc.get(Calendar.DAY_OF_MONTH));
        returnResult(request, finishAdd(startForResult(request), "晨跑", "五公里"));
        RecyclerView rv = dayList();
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        TestSupport.waitUntil(() -> ((ViewGroup) cell(today).findViewById(R.id.ll_dot)).getChildCount() == 1);
        ScheduleEntity saved = dao().query(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth()).get(0);
        assertEquals(2, saved.getType());
        assertEquals(2, saved.getLabel());

        View row = dayList().findViewHolderForAdapterPosition(0).itemView;
        // The remark shows behind the "详情：" prefix.
        assertEquals("详情：五公里", ((TextView) row.findViewById(R.id.tv_remark)).getText().toString());
        // A row click starts the editor for result in edit mode.
        row.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(edit.intent.getBooleanExtra("isEdit", false));
        returnResult(edit, finishAdd(startForResult(edit), "夜跑", "十公里"));
        TestSupport.waitUntil(() -> "夜跑".contentEquals(((TextView) dayList().findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_title)).getText()));
        // The edit changed the row in place: there is still one type 2 schedule.
        assertEquals(1, dao().queryByType(2).size());

        // The row's more icon opens a confirm dialog whose tv_confirm deletes.
        dayList().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        TestSupport.click(TestSupport.latestDialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(main.getString(R.string.toast_03), TestSupport.latestToast());
        // With no schedule left, the empty image shows and the dot goes.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_empty).getVisibility());
        TestSupport.waitUntil(() -> ((ViewGroup) cell(today).findViewById(R.id.ll_dot)).getChildCount() == 0);
    }

    @Test
    public void editScreenDeletesAndEmptyTitleIsRefused() throws Exception {
        openTab();
        // A second entry point to the label dialog; tv_01 here.
        main.findViewById(R.id.iv_add_schedule).performClick();
        TestSupport.click(TestSupport.latestDialog(), R.id.tv_01);
        // A title of one space is trimmed to empty, so nothing is saved and the screen stays open.
        ScheduleAddActivity add = finishAdd(startForResult(shadowOf(main).getNextStartedActivityForResult()), " ", "");
        assertFalse(add.isFinishing());
        assertEquals("请输入日程标题", TestSupport.latestToast());
        assertTrue(dao().queryByType(1).isEmpty());

        // Inserted directly with the id from insert, so the editor's delete targets this row.
        ScheduleEntity entity = new ScheduleEntity();
        entity.setTitle("会议");
        entity.setYear(today.getYear());
        entity.setMonth(today.getMonthOfYear());
        entity.setDay(today.getDayOfMonth());
        entity.setId(dao().insert(entity));
        Intent intent = new Intent().putExtra("isEdit", true).putExtra("data", entity);
        ScheduleAddActivity editor = TestSupport.start(ScheduleAddActivity.class, intent).get();
        // In edit mode the right title text is the delete action.
        editor.findViewById(R.id.tv_title_right).performClick();
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("isDelete", false));
        assertTrue(dao().queryByType(0).isEmpty());
    }

    @Test
    public void marksTheMonthFoldsAndPages() throws Exception {
        // Two schedules today with types 1 and 3 give two dots on one cell.
        for (int type : new int[]{1, 3}) {
            ScheduleEntity entity = new ScheduleEntity();
            entity.setTitle("日程" + type);
            entity.setType(type);
            entity.setYear(today.getYear());
            entity.setMonth(today.getMonthOfYear());
            entity.setDay(today.getDayOfMonth());
            dao().insert(entity);
        }
        openTab();
        TestSupport.waitUntil(() -> ((ViewGroup) cell(today).findViewById(R.id.ll_dot)).getChildCount() == 2);
        assertFalse(((TextView) cell(today).findViewById(R.id.tv_lunar)).getText().toString().isEmpty());

        CustomCalendar calendar = main.findViewById(R.id.calendar);
        // Drags start on the calendar's third child; a 300 px downward drag unfolds the cells to
        // list titles.
        View child = calendar.getChildAt(2);
        TestSupport.drag(calendar, child.getY() + 10, child.getY() + 300);
        ViewGroup titles = cell(today).findViewById(R.id.ll_schedule);
        assertEquals(2, titles.getChildCount());
        // Tapping the titles opens ScheduleListActivity for that day through the "day" extra.
        titles.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(today.getDayOfMonth(), list.getIntExtra("day", 0));

        // A 250 px upward drag still leaves the dots; the 300 px one shows the calendar's second
        // child, and dragging down hides it again.
        TestSupport.drag(calendar, child.getY() + 10, child.getY() - 250);
        assertEquals(2, ((ViewGroup) cell(today).findViewById(R.id.ll_dot)).getChildCount());
        TestSupport.drag(calendar, child.getY() + 10, child.getY() - 300);
        assertEquals(View.VISIBLE, calendar.getChildAt(1).getVisibility());
        TestSupport.drag(calendar, child.getY() + 10, child.getY() + 300);
        assertEquals(View.GONE, calendar.getChildAt(1).getVisibility());

        main.findViewById(R.id.iv_arrow_right).performClick();
        LocalDate next = today.plusMonths(1);
        // The header starts with the next month's year and month, e.g. 2025年4月 after 2025年3月.
        assertTrue(text(R.id.tv_date).startsWith(next.getYear() + "年" + next.getMonthOfYear() + "月"));
        TestSupport.idleFor(500);
        // The schedules belong to today's month, so today's date shows no dots in the next month's
        // view.
        assertEquals(0, ((ViewGroup) cell(today).findViewById(R.id.ll_dot)).getChildCount());
        // Right, left, left, right: next month, this month, last month, then back to this month
        // before colours are checked.
        main.findViewById(R.id.iv_arrow_left).performClick();
        main.findViewById(R.id.iv_arrow_left).performClick();
        main.findViewById(R.id.iv_arrow_right).performClick();
        TestSupport.idleFor(500);
        TestSupport.assertMonthColours(main, today);
    }

    @Test
    public void datePickerJumpsTheCalendar() throws Exception {
        openTab();
        main.findViewById(R.id.tv_date).performClick();
        // The picker is set to 2025, 2, 14; DatePicker months are zero-based, so 2 is March and
        // the header reads 3月; button1 is the positive button.
        Dialog picker = TestSupport.latestDialog();
        ((DatePicker) picker.findViewById(android.R.id.input)).updateDate(2025, 2, 14);
        TestSupport.click(picker, android.R.id.button1);
        assertEquals("2025年3月14日", text(R.id.tv_date));
    }

    @Test
    public void swipeMenuDeletesFromTheList() throws Exception {
        // Three rows, two of type 1 and one of type 2, with no date fields set.
        for (int type : new int[]{1, 1, 2}) {
            ScheduleEntity entity = new ScheduleEntity();
            entity.setTitle("日程");
            entity.setType(type);
            dao().insert(entity);
        }
        ScheduleListActivity list = TestSupport.start(ScheduleListActivity.class, new Intent()).get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Opened without extras, the list shows two of the three rows; deleting both leaves the
        // type 2 row, so they are the type 1 rows.
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Each pass deletes the first row and lays the list out again, since the adapter has
        // changed.
        for (int left = 2; left > 0; left--) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 320, 480);
            SwipeMenuLayout row = (SwipeMenuLayout) rv.findViewHolderForAdapterPosition(0).itemView;
            // The menu is opened in code and given time to slide out; its item is then clicked
            // through the parent of the "删除" text.
            row.smoothOpenRightMenu();
            TestSupport.idleFor(500);
            ((View) TestSupport.findByText(row, "删除").getParent()).performClick();
            TestSupport.idle();
            assertEquals(left - 1, dao().queryByType(1).size());
        }
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(1, dao().queryByType(2).size());
    }
}
