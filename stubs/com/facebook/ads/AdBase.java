// Stand-in for the Facebook Audience Network SDK. No ad network exists here: a load answers on the
// main thread, with onError when the device reports no active network, else with onAdLoaded for an
// ad that has no content.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

abstract class AdBase implements Ad {
    final Context context;
    AdListener listener;
    boolean loaded;

    AdBase(Context context) {
        this.context = context;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                loaded = netInfo != null && netInfo.isConnected();
                if (listener == null) {
                    return;
                }
                // onAdClicked and onLoggingImpression are never called in this stub, whereas the
                // SDK calls them on a click and on an impression.
                if (loaded) {
                    listener.onAdLoaded(AdBase.this);
                } else {
                    listener.onError(AdBase.this, new AdError("No network connection"));
                }
            }
        });
    }

    /** A destroyed ad calls its listener no more, not even for a load still under way. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
