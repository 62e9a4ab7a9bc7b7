/*
 * Builds LauncherActivity, idles the main looper so the consent dialog shows, taps its positive
 * button, then builds whichever activity the launcher started from its recorded intent, printing
 * each screen's name.
 */
package com.tool.newfitness2.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.tool.newfitness2.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would, from LauncherActivity, agrees to the consent dialog and prints
 * the screen that shows. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast expects the latest dialog to be an AlertDialog; if none was shown, consent is
        // null and getButton throws.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("Screen: " + launcher.getClass().getSimpleName() + ", dialog: " + consent.getClass().getSimpleName());
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The next screen is built from the intent's component name, so the example needs no
        // knowledge of it; if nothing was started, next is null and this throws.
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        System.out.println("Screen: " + shown.getClass().getSimpleName());
    }
}
