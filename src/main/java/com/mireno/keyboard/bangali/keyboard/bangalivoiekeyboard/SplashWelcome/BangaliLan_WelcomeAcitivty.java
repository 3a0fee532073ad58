/*
 * Shows a welcome screen only until the user taps next. That tap stores true under "last" in the
 * private "last" preferences file, and on later launches onCreate sends the user straight on to
 * Splash. The privacy text opens the policy link in a Custom Tab. Both the saved-flag path and the
 * next button start Splash and finish this activity, so back does not return here.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.SplashWelcome;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

public class BangaliLan_WelcomeAcitivty extends AppCompatActivity {
    private Button btnNext;
    TextView pptxt,title;
    SharedPreferences.Editor editor;
    /**
     * Set from the stored flag in onCreate. It is false on a fresh install, which keeps the
     * welcome screen up.
     */
    Boolean first=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences localSharedPreferences = this.getApplicationContext().getSharedPreferences("last", Context.MODE_PRIVATE);
        editor = localSharedPreferences.edit();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Together these flags let the layout draw behind the status bar while its insets stay
            // fixed as the bars show or hide.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flags);

        }
        setContentView(R.layout.activity_welcome);
        first = localSharedPreferences.getBoolean("last", false);

        // finish only schedules the close, so onCreate keeps running after this call and still
        // sets up the views below.
        if (first) launchHomeScreenMain();

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/RalewayBlack.ttf");
        Typeface fac = Typeface.createFromAsset(getAssets(), "fonts/RalewayLight.ttf");
        btnNext = findViewById(R.id.btn_next);
        pptxt = findViewById(R.id.pptxt);
        title = findViewById(R.id.title);
        pptxt.setTypeface(fac);
        btnNext.setTypeface(fac);
        title.setTypeface(face);
        pptxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl(BangaliLan_WelcomeAcitivty.this,BangaliLan_WelcomeAcitivty.this.getString(R.string.privacypolicylink));
            }
        });
        // Button click listener
        btnNext.setOnClickListener(view -> {
            launchIntroScreenMain();
        });


    }
    public void openUrl(Context context, String url)
    {
        // Use a CustomTabsIntent.Builder to configure CustomTabsIntent.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // set toolbar color
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // build custom tabs intent
        CustomTabsIntent customTabsIntent = builder.build();
        // launch the url
        try {
            // launchUrl throws ActivityNotFoundException when no installed app handles the URI.
            // That case is caught, and a toast is shown instead of crashing.
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }
    private void launchHomeScreenMain(){
        startActivity(new Intent(BangaliLan_WelcomeAcitivty.this, Splash.class));
        finish();
    }
    private void launchIntroScreenMain(){
        editor.putBoolean("last", true);
        // commit writes to disk synchronously, so the flag is saved before Splash starts and this
        // activity closes.
        editor.commit();
        startActivity(new Intent(BangaliLan_WelcomeAcitivty.this, Splash.class));
        finish();
    }
}
