/* Stand-in for the Google Mobile Ads service, which is not part of this program: no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty view: the banner stays blank. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Does nothing; the real one fetches a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
