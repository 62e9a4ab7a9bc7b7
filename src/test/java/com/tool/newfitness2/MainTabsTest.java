/*
 * Starts MainActivity under Robolectric and drives the bottom buttons and the pager. After each
 * switch it asserts the current item and which marker view is on screen.
 */
package com.tool.newfitness2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each bottom button shows its page, and the page shown checks its button.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Before
    public void setUp() {
        TestSupport.agreePrivacy();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void eachButtonShowsItsPage() {
        MainActivity main = TestSupport.start(MainActivity.class, new Intent()).get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // One view per page that exists only on that page, in the same order as buttons, so
        // pages[j] being on screen means page j is shown.
        int[] pages = {R.id.iv_add, R.id.iv_add_schedule, R.id.iv_01, R.id.ll_mine_clear};
        // Out of order, so switches also jump across pages, e.g. from 3 to 1.
        for (int i : new int[]{3, 1, 2, 0}) {
            main.findViewById(buttons[i]).performClick();
            TestSupport.idleFor(2000);
            assertEquals(i, pager.getCurrentItem());
            for (int j = 0; j < pages.length; j++) {
                assertEquals(i == j, main.findViewById(pages[j]).getGlobalVisibleRect(new Rect()));
            }
        }
        // Moved without smooth scrolling; the reverse direction, pager to button, is checked here.
        pager.setCurrentItem(2, false);
        TestSupport.idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
    }
}
