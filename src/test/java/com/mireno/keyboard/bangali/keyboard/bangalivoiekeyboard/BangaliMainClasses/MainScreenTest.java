/*
 * Robolectric tests that start BangaliLan_MainActivity afresh before each test and check the
 * intents, toasts and drawer states that its buttons, drawer items and back key produce, plus the
 * two small screens it leads to. next pops one recorded intent per call, so every assertion
 * consumes exactly what the action just before it started, and start-up intents are drained first
 * to keep that pairing.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliKeyboard.BangaliLan_SettingAc;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.SplashWelcome.BackPress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Play Store detail link base; tests append the package name and, for the other editions,
     * .lite or .pro.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private BangaliLan_MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(BangaliLan_MainActivity.class).setup().visible().get();
        // Each call removes one queued intent, so looping until null leaves the queue empty before
        // any test acts.
        while (next(main) != null) {
            // the permission request
        }
    }

    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Robolectric draws no frames: let the drawer's slide run its time, then take its last step. */
    private void settleDrawer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll applies the scroller's final position, which a drawn frame would normally
        // do.
        main.drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openDrawer() {
        main.findViewById(R.id.menu).performClick();
        settleDrawer();
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void showsTheInstallDialogAndAsksForTheMicrophone() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.drawable.s4, shadowOf(((ImageView) dialog.findViewById(R.id.ss)).getDrawable()).getCreatedFromResId());
        // Only the first requested permission is checked.
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void drawerItemsOpenTheirLinks() {
        openDrawer();
        int[] items = {R.id.lite, R.id.rate, R.id.more, R.id.privacy};
        // Paired by index with items; each action must start exactly one intent, or the later
        // pairs shift.
        String[] links = {STORE + main.getPackageName() + ".lite", STORE + main.getPackageName(),
                "https://play.google.com/store/apps/developer?id=Example+Developer", "https://privacy.example/policy"};
        for (int i = 0; i < items.length; i++) {
            main.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(links[i], next(main).getDataString());
        }
        main.navigationView.getMenu().performIdentifierAction(R.id.share, 0);
        // Share is wrapped in a chooser, so the send intent travels inside it as EXTRA_INTENT.
        Intent send = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        // App name, a space, then the store link for this package.
        assertEquals("Bangali Voice Keyboard " + STORE + main.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linksWithNoAppToOpenThemShowAMessage() {
        // From here on, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, so the activity must catch it and show the toast; two failed links give two
        // toasts.
        shadowOf(main.getApplication()).checkActivities(true);
        main.rateus.performClick();
        main.navigationView.getMenu().performIdentifierAction(R.id.privacy, 0);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        main.rateus.performClick();
        assertEquals(STORE + main.getPackageName(), next(main).getDataString());
        main.findViewById(R.id.new_ad_main).performClick();
        assertEquals(STORE + main.getPackageName() + ".pro", next(main).getDataString());
        main.keyboarSetting.performClick();
        Intent settings = next(main);
        assertEquals(BangaliLan_SettingAc.class.getName(), settings.getComponent().getClassName());
        // assertEquals compares the whole flag word: NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags());
        main.themeButton.performClick();
        assertEquals(BangaliLan_ThemeActivityMain.class.getName(), next(main).getComponent().getClassName());
        main.sms.performClick();
        // The sms button leads to TestKeyboard, whose content view must be a bare EditText.
        assertEquals(TestKeyboard.class.getName(), next(main).getComponent().getClassName());
        TestKeyboard testKeyboard = Robolectric.setupActivity(TestKeyboard.class);
        assertTrue(((ViewGroup) testKeyboard.findViewById(android.R.id.content)).getChildAt(0) instanceof EditText);
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenOpensTheExitScreen() {
        openDrawer();
        // The first back only closes the drawer: nothing starts and the activity stays.
        main.onBackPressed();
        settleDrawer();
        assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));
        assertNull(next(main));
        assertFalse(main.isFinishing());
        // The second back, with the drawer closed, starts the exit screen and finishes the main
        // screen.
        main.onBackPressed();
        assertEquals(BackPress.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitScreenAndKeyboardSettings() {
        BackPress yes = Robolectric.setupActivity(BackPress.class);
        yes.findViewById(R.id.yes).performClick();
        // Yes starts nothing; the app just closes.
        assertNull(next(yes));
        assertTrue(yes.isFinishing());
        BackPress no = Robolectric.setupActivity(BackPress.class);
        no.findViewById(R.id.no).performClick();
        assertEquals(BangaliLan_MainActivity.class.getName(), next(no).getComponent().getClassName());
        assertTrue(no.isFinishing());
        BangaliLan_SettingAc settings = Robolectric.setupActivity(BangaliLan_SettingAc.class);
        // The settings screen forwards by action, not by component.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next(settings).getAction());
        assertTrue(settings.isFinishing());
    }
}
