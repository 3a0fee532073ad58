/* Stand-in for the Google Mobile Ads service, which is not part of this program: no ad ever loads. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
