/*
 * Activity that shows the activity_test_keyboard layout and adds no logic beyond inflating it.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

public class TestKeyboard extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_keyboard);


    }

}
