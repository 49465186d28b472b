/*
 * Shows a splash layout and, when a network is connected, starts loading an interstitial into a
 * static field, then after 3000 ms opens Select_Contary and finishes. Exit_activity later shows
 * that same ad if the field is set. Without a connection it shows a toast and stays on the splash.
 */
package com.veldebex.newsapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.veldebex.newsapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Splesh_screen extends AppCompatActivity {
    /**
     * Shared with Exit_activity, which shows it on entry; null until this screen starts a load
     * while online.
     */
    public static InterstitialAd interstitialAd;

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh_screen);
        if (isOnline()) {
            loadInterstitialAd();
            // The delayed runnable moves on after 3000 ms whether or not the ad has loaded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mainIntent = new Intent(Splesh_screen.this, Select_Contary.class);
                    mainIntent.putExtra("value", "value");
                    startActivity(mainIntent);
                    finish();
                }
            }, 3000);
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection Try After Some Time", Toast.LENGTH_LONG).show();
        }
    }

    private void loadInterstitialAd() {
        // The ad is created with this activity as its context and lives on in the static field
        // after finish.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads a new ad after each dismissal so the static field holds a fresh one for
                // the next show.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("MyLog", "onError: " + adError.getErrorMessage());
                Log.e("errror", ":" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("addloaded", "addloaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

}
