/*
 * Shows a three-column grid of app entries and an exit prompt. Four realtime database listeners
 * feed one shared list, appList, which the adapter displays. Each listener keeps its own record of
 * what it last added, so an update replaces only that path's entries. The first back press opens a
 * dialog with Yes/No choices and, when online, a native ad. Any later back press opens
 * Select_Contary. Tapping an entry opens its URL, and onDestroy detaches all four listeners.
 */
package com.veldebex.newsapp.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldebex.newsapp.R;
import com.veldebex.newsapp.firebase.Love_ImageUp_Info;
import com.veldebex.newsapp.firebase.Love_Recycler_Adapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class Exit_activity extends AppCompatActivity implements View.OnClickListener, Love_Recycler_Adapter.RecyclerClick {

    protected static final String TAG = "Exit_activity";
    /**
     * The exit dialog built by showExitDialog; null until the first back press, and onDestroy
     * dismisses it only when set.
     */
    Dialog dialog;
    /**
     * Shared by all four database listeners and the adapter, so an adapter position indexes
     * straight into this list in onItemClick.
     */
    List<Love_ImageUp_Info> appList;
    RecyclerView.Adapter adapter;
    /**
     * Kept as fields so onDestroy can detach each listener from the reference it was added to; the
     * loaders called in onCreate assign all eight.
     */
    DatabaseReference newReleaseRef, topFreeRef, moreAppsRef, topTrendingRef;
    ValueEventListener newReleaseListener, topFreeListener, moreAppsListener, topTrendingListener;
    RecyclerView recyclerView;
    /**
     * The ad most recently requested; onAdLoaded compares the callback's ad with it to drop stale
     * results, and onDestroy destroys it.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdView;
    private LinearLayout adContainer;
    /**
     * Created at most once per activity: the null check in onAdLoaded keeps a second AdChoices
     * icon out of the container.
     */
    AdChoicesView adChoicesView;
    private LinearLayout adChoicesContainer;

    /**
     * Copies the ad's text fields into the views of an inflated native_ad_unit layout, registers
     * the icon, media and call-to-action views for clicks, and tags each view with its ad role.
     */
    public static void bindNativeAd(NativeAd nativeAd, View adView, Context context) {
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        // The media listener only logs playback and fullscreen events; it changes no state.
        nativeAdMedia.setListener(new com.facebook.ads.MediaViewListener() {

            @Override
            public void onVolumeChange(
                    com.facebook.ads.MediaView mediaView,
                    float volume) {
                Log.i("MediaViewEvent",
                        "MediaViewEvent: Volume " + volume);
            }

            @Override
            public void onPause(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Play");
            }

            @Override
            public void onComplete(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent",
                        "MediaViewEvent: Completed");
            }

            @Override
            public void onEnterFullscreen(
                    com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent",
                        "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onExitFullscreen(
                    com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent",
                        "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onFullscreenBackground(
                    com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent",
                        "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(
                    com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent",
                        "MediaViewEvent: FullscreenForeground");
            }

        });
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the ad layout does not shift
        // when there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only these three views take clicks; the title and body are not in the list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
        // Each tag marks which ad component a view shows.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * True until the first back press; after the dialog is shown once, back presses leave for
     * Select_Contary instead.
     */
    boolean firstBackPress = true;

    /**
     * Builds and shows the exit dialog, requests a native ad only when a network is connected, and
     * wires the Yes and No buttons.
     */
    private void showExitDialog() {

        dialog = new Dialog(Exit_activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_back);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background leaves only the dialog layout's own drawing visible
        // around its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        // The ad area starts hidden, so when offline no ad is requested and no empty space is
        // shown.
        adContainer = dialog.findViewById(R.id.native_ad_container_list);
        adContainer.setVisibility(View.GONE);
        if (isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly.
            nativeAdView = (LinearLayout) getLayoutInflater().inflate(R.layout.native_ad_unit, adContainer, false);
            adContainer.addView(nativeAdView);
            adChoicesContainer = dialog.findViewById(R.id.ad_choices_container);
            nativeAd = new NativeAd(getApplicationContext(), "YOUR_NATIVE_AD_PLACEMENT_ID");
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // On any load error the whole ad area is hidden again.
                    adContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignore callbacks for any ad other than the current one
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    if (nativeAdView == null) {
                        adContainer.setVisibility(View.GONE);
                        return;
                    }
                    // Clears any earlier view registration before bindNativeAd registers the views
                    // again.
                    nativeAd.unregisterView();
                    // Add the Ad Choices icon
                    if (adChoicesView == null && adChoicesContainer != null) {
                        // Index 0 puts the AdChoices icon first in its container.
                        adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
                        adChoicesContainer.addView(adChoicesView, 0);
                    }
                    // Create native UI using the ad metadata.
                    bindNativeAd(nativeAd, nativeAdView, getApplicationContext());
                    nativeAd.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                                int id = v.getId();
                                if (id == R.id.native_ad_call_to_action) {
                                    Log.d("MediaViewEvent", "Call to action button clicked");
                                } else if (id == R.id.native_ad_media) {
                                    Log.d("MediaViewEvent", "Main image clicked");
                                } else {
                                    Log.d("MediaViewEvent", "Other ad component clicked");
                                }
                            }
                            // Returning false leaves the touch unconsumed, so the ad's own click
                            // handling still runs after the log line.
                            return false;
                        }
                    });
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // Request an ad
            nativeAd.loadAd();
        }

        TextView tvYes = dialog.findViewById(R.id.tvYes);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                // Sends the user to the home screen; finish then removes this activity.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                finish();
            }
        });
        TextView tvNo = dialog.findViewById(R.id.tvNo);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The No button opens a store page through ACTION_VIEW, then closes the dialog.
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(in);
                dialog.dismiss();
                dialog.cancel();
            }
        });
    }

    /**
     * A null active network counts as offline, as does one that is present but not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Subscribes to the New Release path. The listener stays attached until onDestroy, and every
     * change replaces the path's entries in appList with all its children.
     */
    private void loadNewReleaseApps() {

        newReleaseRef = FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/New Release/");
        newReleaseListener = newReleaseRef.addValueEventListener(new ValueEventListener() {
            // The entries of this path's last snapshot, replaced by those of the next one.
            List<Love_ImageUp_Info> shown = new ArrayList<>();

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // removeAll drops every appList element equal to one in shown, so
                // Love_ImageUp_Info's equality decides what leaves. New entries are then appended
                // at the end, so if New Release held A,B and the next snapshot holds B,C, both old
                // entries go and B,C land after the other paths' apps.
                appList.removeAll(shown);
                shown.clear();
                // Refreshing after the removal keeps the grid from showing entries that are gone;
                // the loop then refreshes once per added child.
                adapter.notifyDataSetChanged();

                for (DataSnapshot singleImage : dataSnapshot.getChildren()) {

                    Love_ImageUp_Info loveImageUpInfo = singleImage.getValue(Love_ImageUp_Info.class);
                    shown.add(loveImageUpInfo);
                    appList.add(loveImageUpInfo);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (firstBackPress) {
            showExitDialog();
            firstBackPress = false;
        } else {
            Intent select = new Intent(getApplicationContext(), Select_Contary.class);
            startActivity(select);
            finish();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        recyclerView = findViewById(R.id.recyclerView);
        // The grid's own size does not depend on its contents, which lets RecyclerView skip
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        appList = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Passing this as the click receiver routes item taps to onItemClick with the adapter
        // position.
        adapter = new Love_Recycler_Adapter(getApplicationContext(), appList, this);
        recyclerView.setAdapter(adapter);
        // Shows the interstitial created by Splesh_screen whenever that static field is set.
        if (Splesh_screen.interstitialAd != null) {
            Splesh_screen.interstitialAd.show();
        }
        // Each loader attaches its listener at once; entries appear in appList in the order the
        // snapshots arrive, which need not match this call order.
        loadNewReleaseApps();
        loadTopTrendingApps();
        loadTopFreeApps();
        loadMoreApps();
    }

    /**
     * Detaches the four database listeners and destroys the exit dialog's native ad, so that none
     * keeps this finished screen, and closes the dialog, so that its window does not leak.
     */
    @Override
    protected void onDestroy() {
        // Relies on onCreate having assigned all four references and listeners.
        newReleaseRef.removeEventListener(newReleaseListener);
        topTrendingRef.removeEventListener(topTrendingListener);
        topFreeRef.removeEventListener(topFreeListener);
        moreAppsRef.removeEventListener(moreAppsListener);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        try {
            if (appList != null && appList.size() != 0) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appList.get(position).getAppURL()));
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Same replace-on-change scheme as loadNewReleaseApps, for the Top Free path, refreshing the
     * grid once per added child.
     */
    private void loadTopFreeApps() {
        topFreeRef = FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/Top Free/");
        topFreeListener = topFreeRef.addValueEventListener(new ValueEventListener() {
            // The entries of this path's last snapshot, replaced by those of the next one.
            List<Love_ImageUp_Info> shown = new ArrayList<>();

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                appList.removeAll(shown);
                shown.clear();
                adapter.notifyDataSetChanged();
                for (DataSnapshot singleImage : dataSnapshot.getChildren()) {

                    Love_ImageUp_Info loveImageUpInfo = singleImage.getValue(Love_ImageUp_Info.class);
                    shown.add(loveImageUpInfo);
                    appList.add(loveImageUpInfo);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same scheme for the Top Trending path, but this listener refreshes the grid once after all
     * children are added instead of after each one.
     */
    private void loadTopTrendingApps() {
        topTrendingRef = FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/Top Trending/");
        topTrendingListener = topTrendingRef.addValueEventListener(new ValueEventListener() {
            // The entries of this path's last snapshot, replaced by those of the next one.
            List<Love_ImageUp_Info> shown = new ArrayList<>();

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                appList.removeAll(shown);
                shown.clear();
                for (DataSnapshot singleImage : dataSnapshot.getChildren()) {

                    Love_ImageUp_Info loveImageUpInfo = singleImage.getValue(Love_ImageUp_Info.class);
                    shown.add(loveImageUpInfo);
                    appList.add(loveImageUpInfo);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same scheme for the More Apps path, refreshing the grid after the removal and after each
     * added child.
     */
    private void loadMoreApps() {
        moreAppsRef = FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/More Apps/");
        moreAppsListener = moreAppsRef.addValueEventListener(new ValueEventListener() {
            // The entries of this path's last snapshot, replaced by those of the next one.
            List<Love_ImageUp_Info> shown = new ArrayList<>();

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                appList.removeAll(shown);
                shown.clear();
                adapter.notifyDataSetChanged();
                for (DataSnapshot singleImage : dataSnapshot.getChildren()) {

                    Love_ImageUp_Info loveImageUpInfo = singleImage.getValue(Love_ImageUp_Info.class);
                    shown.add(loveImageUpInfo);
                    appList.add(loveImageUpInfo);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
