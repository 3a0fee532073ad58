/*
 * Shows a two-column grid of keyboard theme previews with one full-width banner slot, and lets the
 * user confirm a theme in a dialog. The chosen theme's index is stored under the "theme" key in
 * the default shared preferences. onCreate builds the model list from imgid, inserts the banner
 * model at index 4, and adds a touch listener that maps the tapped item back to its imgid index.
 * Choosing "Apply Theme" calls applyTheme. If a Facebook interstitial has loaded, applyTheme shows
 * it and the save waits for the ad's dismissal callback; otherwise the theme is saved at once.
 * Both paths write the same key and show the same restart toast.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class BangaliLan_ThemeActivityMain extends AppCompatActivity {
    RecyclerView list;
    BangaliLan_ThemeAdapter adapter;
    public SharedPreferences.Editor editor;
    /**
     * Preview drawables in theme order. The value stored as the theme is the index into this
     * array, not the grid position. It holds 36 entries, so valid indexes run from 0 to 35.
     */
    int[] imgid = {R.drawable.theme1, R.drawable.theme2, R.drawable.theme3, R.drawable.theme4, R.drawable.theme5, R.drawable.theme6, R.drawable.theme7, R.drawable.theme8, R.drawable.theme9, R.drawable.theme10,R.drawable.theme11, R.drawable.imagetheme1, R.drawable.imagetheme2, R.drawable.imagetheme3, R.drawable.imagetheme4, R.drawable.imagetheme5, R.drawable.imagetheme6, R.drawable.imagetheme7,R.drawable.imagetheme8, R.drawable.imagetheme9, R.drawable.imagetheme10, R.drawable.imagetheme11, R.drawable.imagetheme12, R.drawable.imagetheme13, R.drawable.imagetheme14, R.drawable.imagetheme15,R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4, R.drawable.t5, R.drawable.t6, R.drawable.t7, R.drawable.t8, R.drawable.t9, R.drawable.t10};

    BangaliLan_ThemeModel theme;
    int savedPosition;
    private SharedPreferences mSharedPreferences;
    private List<BangaliLan_ThemeModel> themeList = new ArrayList<>();
    /**
     * Index into imgid of the last tapped theme. The click handler, the dialog button and the
     * interstitial dismissal callback all share it, and the callback reads it when the ad closes.
     */
    int adapterPosition=0;
    FrameLayout adView;
    private AdView adView1;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        savedPosition=mSharedPreferences.getInt("theme",0);
        adapter = new BangaliLan_ThemeAdapter(themeList, this);

        mInterstitialAd = new InterstitialAd(this,
                getResources().
                        getString(R.string.interstitial_Facebook));
        InterstitialAdExtendedListener adListener = new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Saves the deferred choice only after the ad closes. It reads the adapterPosition
                // field, so the field must still hold the tapped theme's index at that moment.
                editor = mSharedPreferences.edit();
                editor.putInt("theme",adapterPosition);
                editor.apply();
                Toast.makeText(BangaliLan_ThemeActivityMain.this,
                        "Theme is Changed Please Restart the App", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialActivityDestroyed() {
            }

            @Override
            public void onRewardedAdCompleted() {
            }

            @Override
            public void onRewardedAdServerFailed() {
            }

            @Override
            public void onRewardedAdServerSucceeded() {
            }
        };

        // The ad is requested once per activity. applyTheme shows it only if this load has
        // finished, so a tap made before then saves without an ad.
        mInterstitialAd.loadAd(
                mInterstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

        // Every theme gets view type 1, so the adapter binds it with an image holder.
        for (int id : imgid) {
            theme = new BangaliLan_ThemeModel(id);
            theme.setViewType(1);
            themeList.add(theme);
        }
        theme = new BangaliLan_ThemeModel();
        theme.setViewType(2); // set view type banner
        // Inserting at index 4 shifts every later theme by one, so grid position and imgid index
        // differ from position 5 onward.
        themeList.add(4, theme);
        list = findViewById(R.id.skin_list);
        list.setAdapter(adapter);

        // With two columns, positions 0 to 3 fill two rows, the banner at 4 takes a whole row, and
        // later themes pair up again from position 5.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the banner takes 2 columns, every theme 1 column
                switch (position) {
                    case 4:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        list.setLayoutManager(layoutManager);
        list.addOnItemTouchListener(new BangaliLan_RecyclerListner(this, list, new BangaliLan_RecyclerListner.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                theme = themeList.get(position);
                int drawableId = theme.getDrawableId();
                // Taps on the banner slot at position 4 are ignored.
                if (position != 4) {
                    adapterPosition = 0;
                    // Finds the imgid index by drawable id rather than by position. For example,
                    // tapping position 5 finds theme5's drawable at index 4. If nothing matches,
                    // the loop ends with the field equal to imgid.length.
                    for (adapterPosition = 0; adapterPosition < imgid.length; adapterPosition++) {

                        if (imgid[adapterPosition] == drawableId) {

                            break;
                        }
                    }

                    AlertDialog.Builder alert = new AlertDialog.Builder(BangaliLan_ThemeActivityMain.this);
                    LayoutInflater inflater = getLayoutInflater();
                    alert.setTitle("Select Theme");
                    View dialogView = inflater.inflate(R.layout.banagalilan_customebanner, null);
                    ImageView imageView = dialogView.findViewById(R.id.themecheck);
                    imageView.setVisibility(View.VISIBLE);

                    // Limits the preview lookup to imgid's 0 to 35 range; an index outside it
                    // shows the first theme's preview instead.
                    if (adapterPosition <= 35 && adapterPosition >= 0) {
                        imageView.setImageResource(imgid[adapterPosition]);
                    } else {
                        imageView.setImageResource(imgid[0]);
                    }

                    alert.setView(dialogView);
                    alert.setPositiveButton("Apply Theme", (dialog, which) -> applyTheme(adapterPosition))
                            .setNegativeButton("Cancel", (dialog, which) -> {
                            });

                    alert.create();
                    alert.show();
                } else {
                    return;
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Method to load banner ad.
     */
    private void loadBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        AdSize adSize = getAdSize();
        // Set the adSize for the AdView.
        adView1.setAdSize(adSize);

        // Start loading the ad in the background.
        adView1.loadAd(adRequest);
    }

    /**
     * Determine the screen width to use for the ad width.
     */
    private AdSize getAdSize() {
        // Converts the screen width from pixels to density-independent pixels, the unit the
        // adaptive banner size takes. For example, 1080 px at density 2.75 gives 392.7, which the
        // int cast truncates to 392.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the max allowed size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    @Override
    protected void onDestroy() {
        // Releases the interstitial held by this activity before the activity is torn down.
        mInterstitialAd.destroy();
        super.onDestroy();
    }

    void applyTheme(int adapterPosition) {
        // When the interstitial is ready, the save moves to onInterstitialDismissed; otherwise the
        // preference is written now with apply, which commits asynchronously.
        if (mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        } else {
            editor = mSharedPreferences.edit();
            editor.putInt("theme", adapterPosition);
            editor.apply();
            Toast.makeText(BangaliLan_ThemeActivityMain.this, "Theme is Changed Please Restart the App", Toast.LENGTH_SHORT).show();
        }
    }
}
