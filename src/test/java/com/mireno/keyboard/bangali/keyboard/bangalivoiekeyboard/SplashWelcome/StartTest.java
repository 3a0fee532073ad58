/*
 * Robolectric tests of the start-up chain: the welcome screen, which records a "last" flag and
 * hands on to Splash; Splash's timed hand-off; and BangaliChooseKeyboardAc, whose behaviour turns
 * on the default_input_method secure setting. Each test writes the flag or the setting before
 * building the activity, and reads the started intent from the activity's shadow. PickerShadow is
 * installed only where the config names it.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.SplashWelcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses.BangaliChooseKeyboardAc;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses.BangaliLan_MainActivity;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Welcome, privacy link, splash and the keyboard setup screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Robolectric does not record the system keyboard picker: this counts its openings. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static and never reset; only one test installs this shadow, so that test can expect
         * exactly 1.
         */
        static int pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            pickerShown++;
        }
    }

    /**
     * The same application the activities run in, so preferences and settings written through it
     * are the ones they read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next started intent; if nothing started, the intent is null and getComponent throws
     * NullPointerException.
     */
    private static void started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void nextStoresTheFlagAndOpensSplash() {
        BangaliLan_WelcomeAcitivty welcome = Robolectric.setupActivity(BangaliLan_WelcomeAcitivty.class);
        // On a first visit nothing starts until Next is pressed.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        welcome.findViewById(R.id.btn_next).performClick();
        // File and key are both named "last"; mode 0 is MODE_PRIVATE.
        assertTrue(app.getSharedPreferences("last", 0).getBoolean("last", false));
        started(welcome, Splash.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void returningUserGoesOnToSplashAtOnce() {
        // commit writes synchronously, so the flag is stored before the activity is built and
        // reads it.
        app.getSharedPreferences("last", 0).edit().putBoolean("last", true).commit();
        BangaliLan_WelcomeAcitivty welcome = Robolectric.setupActivity(BangaliLan_WelcomeAcitivty.class);
        started(welcome, Splash.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void privacyLineOpensThePolicy() {
        BangaliLan_WelcomeAcitivty welcome = Robolectric.setupActivity(BangaliLan_WelcomeAcitivty.class);
        welcome.findViewById(R.id.pptxt).performClick();
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(R.string.privacypolicylink), intent.getDataString());
        // Opening the policy keeps the welcome screen.
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void linksWithNoAppToOpenThemShowAMessage() {
        // Another keyboard as the default keeps the setup screen open with its dialog.
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", "com.android.inputmethod.latin/.LatinIME");
        BangaliLan_WelcomeAcitivty welcome = Robolectric.setupActivity(BangaliLan_WelcomeAcitivty.class);
        BangaliChooseKeyboardAc setup = Robolectric.setupActivity(BangaliChooseKeyboardAc.class);
        // Turned on only after both screens are built, so their own start-up is unaffected; the
        // policy link and the dialog's install button then both fail, giving two toasts.
        shadowOf(app).checkActivities(true);
        welcome.findViewById(R.id.pptxt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
        assertFalse(setup.isFinishing());
    }

    @Test
    public void splashOpensTheSetupScreenAfterItsDelay() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Exactly DELAY_MS of clock is enough for the posted task to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.DELAY_MS));
        started(splash, BangaliChooseKeyboardAc.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(shadows = PickerShadow.class)
    public void setupScreenShowsTheInstallDialogAndStaysWithAnotherKeyboard() {
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", "com.android.inputmethod.latin/.LatinIME");
        BangaliChooseKeyboardAc setup = Robolectric.setupActivity(BangaliChooseKeyboardAc.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Easy Bangla typing install latest Emojis Press Install Button", ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        assertEquals(R.drawable.s3, shadowOf(((ImageView) dialog.findViewById(R.id.ss)).getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btn_dialog).performClick();
        // The install button links to the .pro package on the Play Store.
        assertEquals("https://play.google.com/store/apps/details?id=com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.pro", shadowOf(setup).getNextStartedActivity().getDataString());
        // Back leaves the dialog showing; only the view with id a dismisses it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.a).performClick();
        assertFalse(dialog.isShowing());
        setup.findViewById(R.id.choosebtn).performClick();
        // choosebtn calls showInputMethodPicker once.
        assertEquals(1, PickerShadow.pickerShown);
        // With another keyboard still the default, regaining focus starts nothing.
        setup.onWindowFocusChanged(true);
        assertNull(shadowOf(setup).getNextStartedActivity());
        assertFalse(setup.isFinishing());
    }

    @Test
    public void setupScreenHandsOnOnceWhenThisKeyboardIsTheDefault() {
        // Only the package part names this app and the service part is made up, so the screen must
        // judge by package alone for this test to pass.
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", app.getPackageName() + "/.AnyService");
        ActivityController<BangaliChooseKeyboardAc> controller = Robolectric.buildActivity(BangaliChooseKeyboardAc.class).setup();
        controller.get().onWindowFocusChanged(true);
        // Focus and then a pause/resume each give the screen a chance to hand on, yet only one
        // intent may be recorded.
        controller.pause().resume();
        started(controller.get(), BangaliLan_MainActivity.class);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(controller.get().isFinishing());
    }
}
