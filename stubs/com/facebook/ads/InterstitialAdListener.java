// Stand-in for the Facebook Audience Network SDK: no ad network exists here (see AdBase).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
