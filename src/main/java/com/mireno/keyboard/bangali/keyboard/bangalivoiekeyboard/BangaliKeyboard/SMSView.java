/*
 * Turns the launching intent's integer extra into a string-array resource through messages, and
 * hands that array to SMS_List_Adapter in a vertical RecyclerView.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliKeyboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses.SMS_List_Adapter;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

/**
 * Lists the messages of the category that SmsActivity passes as the "position" extra.
 */
public class SMSView extends AppCompatActivity {
    /**
     * One array a category, in SmsActivity's order of names.
     */
    int[] messages = {R.array.sms_birthday, R.array.sms_romantic, R.array.sms_anniversary, R.array.sms_new_born_baby, R.array.sms_durga_puja, R.array.sms_eid, R.array.sms_independence_day, R.array.sms_pahela_baishakh, R.array.sms_new_year};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        // A missing extra gives 0, the birthday list, and 2 gives messages[2], sms_anniversary;
        // anything outside 0 to 8 makes the array lookup below throw
        // ArrayIndexOutOfBoundsException.
        int position = getIntent().getIntExtra("position", 0);
        RecyclerView recyclerView = findViewById(R.id.sms_list);
        // Without a layout manager the RecyclerView would show no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SMS_List_Adapter(getResources().getStringArray(messages[position])));
    }
}
