/*
 * Setup screen that asks the user to pick this app's keyboard and moves on to the main screen once
 * it is the default input method. On creation it applies asset fonts, shows a non-cancelable
 * install dialog, and wires its button to the system input method picker. The default-keyboard
 * check runs from onCreate, onResume and every window focus change, so a choice made in the picker
 * overlay is noticed as soon as focus comes back. The redirectPending flag limits the redirect to
 * a single launch of the main screen.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

public class BangaliChooseKeyboardAc extends AppCompatActivity {
    TextView childtxt;
    TextView mainbold;
    /**
     * Cleared after the first redirect so later resume or focus callbacks do not start the main
     * screen again.
     */
    Boolean redirectPending = true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bangali_choose_keyboard);
        isMyInputMethodEnabled();
        // The check just above may already have redirected and finished this activity, in which
        // case no dialog is shown.
        if (!isFinishing()) {
            new ViewDialog().showDialog(this, "Easy Bangla typing install latest Emojis Press Install Button");
        }
        Button button = findViewById(R.id.choosebtn);
        this.mainbold = findViewById(R.id.mainbold);
        this.childtxt = findViewById(R.id.childtxt);
        Typeface blackFont = Typeface.createFromAsset(getAssets(), "fonts/RalewayBlack.ttf");
        Typeface lightFont = Typeface.createFromAsset(getAssets(), "fonts/RalewayLight.ttf");
        this.childtxt.setTypeface(lightFont);
        this.mainbold.setTypeface(blackFont);
        button.setTypeface(lightFont);
        button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // The picker lets the user choose among the enabled keyboards; its result is
                // picked up by the focus and resume checks, not here.
                InputMethodManager inputMethodManager = (InputMethodManager) BangaliChooseKeyboardAc.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showInputMethodPicker();
                }
            }
        });
        isMyInputMethodEnabled();
    }

    /**
     * Closing the picker returns focus to this window, so this callback catches a selection right
     * after it is made.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        isMyInputMethodEnabled();
    }

    protected void onResume() {
        super.onResume();
        isMyInputMethodEnabled();
    }

    /**
     * Opens a link in whatever app handles it, showing a toast instead of crashing when no app
     * can.
     */
    public void openUri(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * String.valueOf turns a null setting into the text "null", so contains never throws.
     */
    public void isMyInputMethodEnabled() {
        // The setting holds the chosen keyboard's component name, so a substring match on the
        // package name detects this app's keyboard. It is null while no keyboard is set.
        if (String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD)).contains(getPackageName()) && this.redirectPending) {
            startActivity(new Intent(this, BangaliLan_MainActivity.class));
            finish();
            this.redirectPending = false;
        }
    }

    /**
     * Inner class so its install button can reach the outer openUri; the passed activity is only
     * used as the dialog's context.
     */
    public class ViewDialog {
        public ViewDialog() {
        }

        public void showDialog(final Activity activity, String message) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back and outside taps do nothing; only the view with id a
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.install);
            TextView textView = dialog.findViewById(R.id.text_dialog);
            ImageView imageView = dialog.findViewById(R.id.ss);
            textView.setText(message);
            imageView.setImageResource(R.drawable.s3);
            dialog.findViewById(R.id.btn_dialog).setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {
                    BangaliChooseKeyboardAc.this.openUri("https://play.google.com/store/apps/details?id=com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.pro");
                }
            });
            dialog.findViewById(R.id.a).setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
