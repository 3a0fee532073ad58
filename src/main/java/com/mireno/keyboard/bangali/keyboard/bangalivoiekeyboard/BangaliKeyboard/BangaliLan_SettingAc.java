/*
 * Runs entirely in onCreate: starts Android's input-method settings screen and finishes straight
 * away, with no layout of its own.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliKeyboard;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The keyboard's own preferences are not part of this program: this opens the system's keyboard
 * settings, where the user enables this keyboard, and closes.
 */
public class BangaliLan_SettingAc extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        // Finishing here means Back from the system settings skips this empty activity.
        finish();
    }
}
