/*
 * Robolectric tests that build each activity set up and visible, so that its RecyclerView lays out
 * rows, and then act on the rows through tap, which sends a real touch pair into the list so its
 * item touch handling runs as on a device. After every step the main looper is idled, because
 * dialogs, toasts and activity starts are posted rather than run at once. Shadow state such as the
 * latest dialog or toast is read straight after the action that caused it.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliKeyboard.SMSView;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The theme grid, the SMS categories and a category's messages. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /** A finger's tap, down and up, at the middle of the row at that position. */
    private static void tap(RecyclerView list, int position) {
        // findViewByPosition gives null for a row that is not laid out, so only on-screen
        // positions can be tapped.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up are 50 ms apart at one point, well under the long-press timeout and with no
        // movement, so a gesture detector sees a single tap rather than a press or a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BangaliLan_ThemeActivityMain themes() {
        BangaliLan_ThemeActivityMain themes = Robolectric.buildActivity(BangaliLan_ThemeActivityMain.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return themes;
    }

    @Test
    public void themeGridHoldsEveryThemeAndABannerAcrossBothColumns() {
        BangaliLan_ThemeActivityMain themes = themes();
        RecyclerView.Adapter<?> adapter = themes.list.getAdapter();
        // Only position 4 has view type 2, so the 37 items are 36 theme tiles and one banner.
        assertEquals(37, adapter.getItemCount());
        for (int position = 0; position < 37; position++) {
            assertEquals(position == 4 ? 2 : 1, adapter.getItemViewType(position));
        }
        GridLayoutManager grid = (GridLayoutManager) themes.list.getLayoutManager();
        // The banner spans both columns, and a tile spans one.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(5));
        ImageView tile = themes.list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.view_theme);
        // Tiles after the banner are shifted by one: position 5 shows imgid[4].
        assertEquals(themes.imgid[4], shadowOf(tile.getDrawable()).getCreatedFromResId());
        FrameLayout banner = (FrameLayout) themes.list.findViewHolderForAdapterPosition(4).itemView;
        // Only the banner's view type is checked, not any ad content.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void applyStoresTheTappedThemeAndCancelStoresNothing() {
        BangaliLan_ThemeActivityMain themes = themes();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(themes);
        tap(themes.list, 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ImageView preview = dialog.findViewById(R.id.themecheck);
        assertEquals(themes.imgid[4], shadowOf(preview.getDrawable()).getCreatedFromResId());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must leave no "theme" key at all, not merely an unchanged value.
        assertFalse(preferences.contains("theme"));

        tap(themes.list, 5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored value is the imgid index 4, not the list position 5.
        assertEquals(4, preferences.getInt("theme", -1));
        assertEquals("Theme is Changed Please Restart the App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerTapOpensNoDialog() {
        BangaliLan_ThemeActivityMain themes = themes();
        tap(themes.list, 4);
        // No dialog has been shown in this test, so a tap on the banner must open none.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void smsCategoryTapOpensItsMessages() {
        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sms.findViewById(R.id.sms_list);
        // Nine categories, one per entry of SMSView.messages.
        assertEquals(9, list.getAdapter().getItemCount());
        CardView first = (CardView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Birthday SMS", ((TextView) first.findViewById(R.id.txtSMS)).getText().toString());
        assertEquals(Color.parseColor("#E53935"), first.getCardBackgroundColor().getDefaultColor());
        // Category 2 must arrive as "position" 2, which SMSView maps to sms_anniversary.
        tap(list, 2);
        Intent intent = shadowOf(sms).getNextStartedActivity();
        assertEquals(SMSView.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));

        // The recorded intent is passed on, so SMSView reads the extra exactly as it was sent.
        SMSView view = Robolectric.buildActivity(SMSView.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView messages = view.findViewById(R.id.sms_list);
        String[] anniversary = view.getResources().getStringArray(R.array.sms_anniversary);
        String[] shown = new String[messages.getAdapter().getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            // findViewHolderForAdapterPosition gives null for rows off screen, so this loop needs
            // every message laid out at once.
            View row = messages.findViewHolderForAdapterPosition(i).itemView;
            shown[i] = ((TextView) row.findViewById(R.id.txtSMS)).getText().toString();
        }
        assertTrue(messages.getAdapter() instanceof SMS_List_Adapter);
        assertArrayEquals(anniversary, shown);
    }
}
