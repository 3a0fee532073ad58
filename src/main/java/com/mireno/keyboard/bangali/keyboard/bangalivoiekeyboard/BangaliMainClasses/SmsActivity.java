/*
 * Lists nine SMS categories and opens SMSView for the tapped one, passing the list position as the
 * "position" extra. An AdMob interstitial is requested once in onCreate. If it has loaded, a tap
 * shows it and SMSView opens only after the ad closes; if no ad is ready, SMSView opens at once.
 * The activity also reads a "purchase" flag from the "purchase" preferences file into a field.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliKeyboard.SMSView;
import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SmsActivity extends AppCompatActivity {

    /**
     * Category titles in display order. Each title's index is the position sent to SMSView, and
     * SMSAdapter colors positions 0 to 8, which match these nine entries.
     */
    String[] name = {
            "Birthday SMS", "Romatic SMS", "Anniversary SMS", "New Born Baby SMS", "Durga Puja SMS", "Eid SMS", "Independence Day SMS", "Pahela Baishakh SMS", "New Year SMS"};
    private RecyclerView recyclerView;
    private SMSAdapter mAdapter;
    SharedPreferences.Editor editor;
    InterstitialAd interstitialAd;
    Boolean purchase = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);

        recyclerView = findViewById(R.id.sms_list);

        mAdapter = new SMSAdapter(name);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_admob));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mlayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("purchase", 0);
        editor = sharedPreferences.edit();
        purchase = sharedPreferences.getBoolean("purchase", false);


        recyclerView.addOnItemTouchListener(new BangaliLan_RecyclerListner(this, recyclerView, new BangaliLan_RecyclerListner.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // While the ad is showing, SMSView is not started here; the onAdClosed listener
                // below starts it instead.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(SmsActivity.this, SMSView.class);

                    intent.putExtra("position", position);
                    startActivity(intent);
                }

                // The listener is replaced on every tap, so onAdClosed opens the category of the
                // most recent tap.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(SmsActivity.this, SMSView.class);

                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

}
