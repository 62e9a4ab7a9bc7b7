/*
 * Starts LauncherActivity and works its consent dialog: the two links open
 * UserPrivacyOrAgreementActivity with the agreement or privacy extras, the positive button
 * finishes the launcher and starts MainActivity, and the negative one finishes it with nothing
 * started. The first test then builds a second launcher, which must start MainActivity without
 * showing any dialog, since the consent was stored.
 */
package com.tool.newfitness2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.tool.newfitness2.common.App;
import com.tool.newfitness2.ui.mime.launcher.LauncherActivity;
import com.tool.newfitness2.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The consent dialog at the first start, then the main screen; the consent is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void agreeingOpensMainAndIsRemembered() {
        LauncherActivity launcher = TestSupport.start(LauncherActivity.class, new Intent()).get();
        Dialog dialog = TestSupport.latestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());

        // text1 is the agreement link and text2 the privacy link; each only starts the terms
        // screen, leaving the dialog in place for the buttons.
        TestSupport.click(dialog, android.R.id.text1);
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        TestSupport.click(dialog, android.R.id.text2);
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        // Only checks that the privacy screen starts from this intent without error.
        TestSupport.start(UserPrivacyOrAgreementActivity.class, privacy);

        ((Button) dialog.findViewById(android.R.id.button1)).performClick();
        TestSupport.idle();
        assertTrue(launcher.isFinishing());
        MainActivity main = TestSupport.startNext(launcher, MainActivity.class).get();
        assertFalse(main.isFinishing());

        // Cleared so that getLatestDialog below sees only dialogs from the second launcher, not
        // the consent dialog already shown.
        ShadowDialog.reset();
        ActivityController<LauncherActivity> second = TestSupport.start(LauncherActivity.class, new Intent());
        TestSupport.idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // startNext fails the test unless MainActivity is what the second launcher started.
        TestSupport.startNext(second.get(), MainActivity.class);
    }

    @Test
    public void disagreeingEndsTheApp() {
        LauncherActivity launcher = TestSupport.start(LauncherActivity.class, new Intent()).get();
        Dialog dialog = TestSupport.latestDialog();
        ((Button) dialog.findViewById(android.R.id.button2)).performClick();
        TestSupport.idle();
        assertTrue(launcher.isFinishing());
        // Declining starts no screen at all.
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }
}
