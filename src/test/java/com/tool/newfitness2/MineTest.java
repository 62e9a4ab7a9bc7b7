/*
 * Robolectric tests of the mine tab in MainActivity. openTab starts the screen, clicks rb_my and
 * keeps the activity in `main`, which cacheText reads, so each test calls openTab first. The cache
 * test plants a file before opening so the size is read on first display. The switch test reopens
 * the screen to show the choice is stored, and the rows test checks the intents and the screens
 * they open.
 */
package com.tool.newfitness2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.common.App;
import com.tool.newfitness2.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The mine tab's cache size and clearing, the personalised-ads switch, and its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.agreePrivacy();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private MainActivity openTab() {
        main = TestSupport.start(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.rb_my).performClick();
        TestSupport.idleFor(1000);
        return main;
    }

    private String cacheText() {
        return ((TextView) main.findViewById(R.id.tv_cache)).getText().toString();
    }

    @Test
    public void clearsTheCache() throws Exception {
        // A subfolder, so both recursive sizing and recursive deletion are exercised.
        File dir = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            // 3 × 1024 × 1024 = 3145728 bytes, which formats as "3MB" only if nothing else sits in
            // the cache.
            out.write(new byte[3 * 1024 * 1024]);
        }
        openTab();
        assertEquals("3MB", cacheText());
        // The click opens a confirm dialog; the cache is cleared only after its positive button.
        main.findViewById(R.id.ll_mine_clear).performClick();
        ((AlertDialog) TestSupport.latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // Zero bytes left formats as "0KB".
        assertEquals("0KB", cacheText());
        assertEquals("已清除缓存", TestSupport.latestToast());
        assertFalse(new File(dir, "a.bin").exists());
    }

    @Test
    public void personalisedAdsSwitchIsKept() {
        openTab();
        Switch personalised = main.findViewById(R.id.st_gxh);
        // Checked on a fresh start.
        assertTrue(personalised.isChecked());
        personalised.performClick();
        // Finishing drops the view, so the unchecked state below must come from storage.
        main.finish();
        openTab();
        assertFalse(((Switch) main.findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenTheirPages() {
        openTab();
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call reads the
        // following click's intent.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        main.findViewById(R.id.ll_mine_about_us).performClick();
        AboutActivity about = TestSupport.startNext(main, AboutActivity.class).get();
        // The about screen's text is the first child of its content view.
        String shown = ((TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertEquals(about.getString(R.string.app_name) + "\n版本 1.0", shown);
        main.findViewById(R.id.ll_mine_message).performClick();
        FeedbackActivity feedback = TestSupport.startNext(main, FeedbackActivity.class).get();
        TestSupport.findByText(feedback.getWindow().getDecorView(), "提交").performClick();
        // An empty feedback is refused: the screen stays open and a toast asks for content.
        assertFalse(feedback.isFinishing());
        assertEquals("请输入内容", TestSupport.latestToast());
    }
}
