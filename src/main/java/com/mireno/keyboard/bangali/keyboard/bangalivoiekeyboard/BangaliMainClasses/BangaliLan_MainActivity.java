/*
 * Home screen that the setup flow opens once this keyboard is the default, offering a navigation
 * drawer and buttons for keyboard settings, themes, a test typing screen and store links. onCreate
 * inflates the layout, requests microphone permission, starts the Mobile Ads SDK, applies asset
 * fonts and shows a non-cancelable install dialog before wiring the click handlers. Store and web
 * links all go through openUri, which falls back to a toast when no app can open them, while the
 * share item sends plain text through a system chooser. Back closes the drawer when it is open,
 * and otherwise hands over to the BackPress screen and finishes.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliKeyboard.BangaliLan_SettingAc;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.SplashWelcome.BackPress;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

public class BangaliLan_MainActivity extends Activity implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawer;
    SharedPreferences.Editor editor;
    public Button keyboarSetting;
    ImageView menu;
    NavigationView navigationView;
    /**
     * Clickable banner area that opens the pro listing in the store.
     */
    RelativeLayout new_ad_main;
    public Button rateus;
    public Button sms;
    public Button themeButton;
    TextView titlemain;

    /**
     * Same install dialog as on the setup screen, using a different image; it cannot be cancelled
     * and closes only through the view with id a.
     */
    public class ViewDialog {
        public ViewDialog() {
        }

        public void showDialog(final Activity activity, String message) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.install);
            TextView textView = dialog.findViewById(R.id.text_dialog);
            ImageView imageView = dialog.findViewById(R.id.ss);
            textView.setText(message);
            imageView.setImageResource(R.drawable.s4);
            dialog.findViewById(R.id.btn_dialog).setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {
                    BangaliLan_MainActivity.this.openUri("https://play.google.com/store/apps/details?id=com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.pro");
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

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bangalilan_mainview);
        this.menu = findViewById(R.id.menu);
        this.drawer = findViewById(R.id.drawer);
        requestPermission();
        this.navigationView = findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        // The listener is empty, so setup continues without waiting for the SDK to finish
        // initializing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.titlemain = findViewById(R.id.titlemain);
        Typeface blackFont = Typeface.createFromAsset(getAssets(), "fonts/RalewayBlack.ttf");
        Typeface lightFont = Typeface.createFromAsset(getAssets(), "fonts/RalewayLight.ttf");
        this.new_ad_main = findViewById(R.id.new_ad_main);
        this.keyboarSetting = findViewById(R.id.keyboardsetting);
        this.themeButton = findViewById(R.id.themes);
        this.rateus = findViewById(R.id.rateus);
        this.sms = findViewById(R.id.sms);
        this.titlemain.setTypeface(blackFont);
        // Shown on every onCreate, so it appears again whenever the activity is recreated, for
        // example after rotation.
        new ViewDialog().showDialog(this, "This Bangla keyboard does not have Fully Functions/ Install our best Bangla by Click Install button");
        this.rateus.setTypeface(lightFont);
        this.sms.setTypeface(lightFont);
        this.keyboarSetting.setTypeface(lightFont);
        this.themeButton.setTypeface(lightFont);
        this.menu.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                BangaliLan_MainActivity.this.drawer.openDrawer(GravityCompat.START);
            }
        });
        this.sms.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Opens a separate screen for trying the keyboard in a text field.
                BangaliLan_MainActivity.this.startActivity(new Intent(BangaliLan_MainActivity.this, TestKeyboard.class));
            }
        });
        this.new_ad_main.setOnClickListener(v -> openUri("https://play.google.com/store/apps/details?id=com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.pro"));
        this.rateus.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Builds the store link from the running package name, so it points at whichever
                // build is installed.
                BangaliLan_MainActivity.this.openUri("https://play.google.com/store/apps/details?id=" + BangaliLan_MainActivity.this.getPackageName());
            }
        });
        this.keyboarSetting.setOnClickListener(v -> {
            Intent intent = new Intent(this, BangaliLan_SettingAc.class);
            // Starts the settings screen as a new task rather than on this activity's stack,
            // subject to its task affinity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        this.themeButton.setOnClickListener(v -> startActivity(new Intent(this, BangaliLan_ThemeActivityMain.class)));
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; for example 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    /**
     * When the system says a rationale should be shown, because the user denied before, a toast
     * explains the need first; both branches then make the same request with code 1.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(this, "Requires RECORD_AUDIO permission", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
    }

    @Override

    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.lite:
                openUri("https://play.google.com/store/apps/details?id=com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.lite");
                break;
            case R.id.rate:
                openUri("https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
            case R.id.more:
                openUri("https://play.google.com/store/apps/developer?id=Example+Developer");
                break;
            case R.id.privacy:
                openUri("https://privacy.example/policy");
                break;
            case R.id.share:
                // Shared text is the app label followed by a store link built from the package
                // name.
                ShareText(this, "Bangali Voice Keyboard https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
        }
        return true;
    }

    public void openUri(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the send intent in a chooser titled "Share via", so the user picks the target app each
     * time.
     */
    public void ShareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override

    public void onBackPressed() {
        if (this.drawer.isDrawerOpen(this.navigationView)) {
            this.drawer.closeDrawer(this.navigationView);
            return;
        }
        // Finishing here means the BackPress screen replaces this one instead of returning to it
        // on its own back press.
        startActivity(new Intent(this, BackPress.class));
        finish();
    }
}
