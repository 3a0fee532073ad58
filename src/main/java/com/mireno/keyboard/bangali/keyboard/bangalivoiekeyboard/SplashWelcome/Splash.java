/*
 * Sets the splash layout and posts one delayed task on the main looper; when it runs, it starts
 * BangaliChooseKeyboardAc and finishes this activity.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.SplashWelcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses.BangaliChooseKeyboardAc;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

/**
 * Shows the app's name for a moment, then opens the keyboard setup screen and closes.
 */
public class Splash extends AppCompatActivity {
    /**
     * In milliseconds; StartTest advances the clock by exactly this constant, so the test keeps in
     * step if it changes.
     */
    static final long DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The Handler is tied to the main looper, so the callback runs on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(Splash.this, BangaliChooseKeyboardAc.class));
            finish();
        }, DELAY_MS);
    }
}
