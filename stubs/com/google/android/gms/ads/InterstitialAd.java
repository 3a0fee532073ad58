/* Stand-in for the Google Mobile Ads service, which is not part of this program: no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        // Always false; real ads report true once loaded.
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
