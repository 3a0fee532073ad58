/*
 * Sets the exit layout and gives its two buttons lambdas; both finish this activity, and only No
 * starts anything first.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.SplashWelcome;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses.BangaliLan_MainActivity;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

/**
 * The exit screen. The main screen has finished before this opens, so Yes closes the app and No
 * opens the main screen again.
 */
public class BackPress extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_press);
        findViewById(R.id.yes).setOnClickListener(v -> finish());
        findViewById(R.id.no).setOnClickListener(v -> {
            // The main screen is started before finish so the task never empties between the two
            // screens.
            startActivity(new Intent(this, BangaliLan_MainActivity.class));
            finish();
        });
    }
}
