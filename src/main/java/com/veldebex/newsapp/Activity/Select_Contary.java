/*
 * Shows a grid of country flags, each opening MainActivity with a fixed country key in the "name"
 * extra, alongside six native ad slots and a toolbar search box. onCreate finds the fifty-four
 * flag views and attaches their click handlers. It then starts six separate native ad loads; each
 * inflates its own ad unit into its own container and, once the ad library calls back, fills that
 * unit through the shared static bindNativeAd. Each slot keeps its own group of fields (ad, unit,
 * container, AdChoices holder and view), used only by its own load method and listener. The search
 * box is created in onCreateOptionsMenu and stored in a field that onBackPressed later reads. The
 * interstitial held statically by Splesh_screen is shown on arrival when the launching intent has
 * a "value" extra, and after eleven of the flag taps.
 */
package com.veldebex.newsapp.Activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.veldebex.newsapp.MainActivity;
import com.veldebex.newsapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.SdkInitializer;

/**
 * Every field is a view or ad reference and none is saved in the Bundle, so onCreate rebuilds all
 * of them from the layout each time the activity is created.
 */
public class Select_Contary extends AppCompatActivity {
    protected static final String logTag = "Select_Contary";
    /**
     * One field per flag image, assigned by id in onCreate. Every one is dereferenced right after
     * lookup to attach a listener, so the layout must contain each of these ids.
     */
    ImageView argentinaFlag;
    ImageView australiaFlag;
    ImageView austriaFlag;
    ImageView belgiumFlag;
    ImageView brazilFlag;
    ImageView bulgariaFlag;
    ImageView canadaFlag;
    ImageView chinaFlag;
    ImageView colombiaFlag;
    ImageView cubaFlag;
    ImageView czechRepublicFlag;
    ImageView egyptFlag;
    ImageView franceFlag;
    ImageView germanyFlag;
    ImageView greeceFlag;
    ImageView hongKongFlag;
    ImageView hungaryFlag;
    ImageView indiaFlag;
    ImageView indonesiaFlag;
    ImageView irelandFlag;
    ImageView israelFlag;
    ImageView italyFlag;
    ImageView japanFlag;
    ImageView latviaFlag;
    ImageView lithuaniaFlag;
    ImageView malaysiaFlag;
    ImageView mexicoFlag;
    ImageView moroccoFlag;
    ImageView netherlandsFlag;
    ImageView newZealandFlag;
    ImageView nigeriaFlag;
    ImageView norwayFlag;
    ImageView philippinesFlag;
    ImageView polandFlag;
    ImageView portugalFlag;
    ImageView romaniaFlag;
    ImageView russiaFlag;
    ImageView saudiArabiaFlag;
    ImageView serbiaFlag;
    ImageView singaporeFlag;
    ImageView slovakiaFlag;
    ImageView sloveniaFlag;
    ImageView southAfricaFlag;
    ImageView southKoreaFlag;
    ImageView swedenFlag;
    ImageView switzerlandFlag;
    ImageView taiwanFlag;
    ImageView thailandFlag;
    ImageView turkeyFlag;
    ImageView uaeFlag;
    ImageView ukraineFlag;
    ImageView unitedKingdomFlag;
    ImageView unitedStatesFlag;
    ImageView venezuelaFlag;
    /**
     * Assigned only in onCreateOptionsMenu from the search item's action view. onBackPressed reads
     * it to choose between collapsing the box and leaving the screen.
     */
    SearchView searchView;

    /**
     * Installed as the support action bar, so the items inflated in onCreateOptionsMenu, search
     * included, appear on it.
     */
    Toolbar toolbar;

    /**
     * First of six parallel ad slots. loadNativeAd1 creates a new NativeAd here, and onDestroy
     * releases it.
     */
    private NativeAd nativeAd1;
    /**
     * Unit inflated from native_ad_unit; bindNativeAd later looks up its icon, title, body, media,
     * label and button children by id.
     */
    LinearLayout adUnit1;
    /**
     * Holder from the activity layout that receives adUnit1 and is hidden when this slot's ad
     * fails to load.
     */
    LinearLayout countryAdContainer1;
    /**
     * AdChoices holder found inside adUnit1, not in the activity layout, so it exists only after
     * the unit is inflated.
     */
    LinearLayout adChoicesContainer1;
    /**
     * Null until a successful load adds the icon. While non-null, it stops onAdLoaded from adding
     * a second icon.
     */
    private AdChoicesView adChoicesView1;

    /**
     * Slot 2, with the same roles as the slot 1 fields; only loadNativeAd2 and its listener touch
     * them.
     */
    private NativeAd nativeAd2;
    LinearLayout adUnit2;
    LinearLayout countryAdContainer2;
    LinearLayout adChoicesContainer2;
    private AdChoicesView adChoicesView2;

    /**
     * Slot 3 fields, used only by loadNativeAd3 and its listener.
     */
    private NativeAd nativeAd3;
    LinearLayout adUnit3;
    LinearLayout countryAdContainer3;
    LinearLayout adChoicesContainer3;
    private AdChoicesView adChoicesView3;

    /**
     * Slot 4 fields, used only by loadNativeAd4 and its listener.
     */
    private NativeAd nativeAd4;
    LinearLayout adUnit4;
    LinearLayout countryAdContainer4;
    LinearLayout adChoicesContainer4;
    private AdChoicesView adChoicesView4;

    /**
     * Slot 5 fields, used only by loadNativeAd5 and its listener.
     */
    private NativeAd nativeAd5;
    LinearLayout adUnit5;
    LinearLayout countryAdContainer5;
    LinearLayout adChoicesContainer5;
    private AdChoicesView adChoicesView5;

    /**
     * Slot 6 fields, used only by loadNativeAd6 and its listener.
     */
    private NativeAd nativeAd6;
    LinearLayout adUnit6;
    LinearLayout countryAdContainer6;
    LinearLayout adChoicesContainer6;
    private AdChoicesView adChoicesView6;

    /**
     * Back first collapses an expanded search box and stays on this screen. Only when the box is
     * already iconified does it open Exit_activity and finish, so this activity does not remain in
     * the back stack behind the exit screen.
     */
    @Override
    public void onBackPressed() {
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            // An explicit intent for Exit_activity; finish right after startActivity removes this
            // screen.
            Intent intent = new Intent(this, Exit_activity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the screen in a fixed order: layout, optional interstitial, SDK setup, toolbar, flag
     * lookups and listeners, then ad containers and loads. The lookups must follow setContentView,
     * and each listener must follow the lookup that assigns its field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select__contary);

        // The interstitial is shown on entry whenever the intent has a "value" extra, whatever
        // that extra holds. The null check skips it when Splesh_screen holds no interstitial.
        if (getIntent().hasExtra("value")) {
            if (Splesh_screen.interstitialAd != null) {
                Splesh_screen.interstitialAd.show();
            }
        }

        // Passes this activity and a new Crashlytics instance to SdkInitializer before any views
        // are bound.
        SdkInitializer.initialize(this, new Crashlytics());

        // The toolbar must be found before setSupportActionBar, which takes the instance.
        toolbar = findViewById(R.id.toolbar);

        // From here on the toolbar acts as the action bar, so the options menu and its search box
        // are placed on it.
        setSupportActionBar(toolbar);

        // Ids are written exactly as in the layout, for example china in lower case and Venuzuela,
        // so a renamed layout id must be changed here as well.
        argentinaFlag = findViewById(R.id.Argentina);
        australiaFlag = findViewById(R.id.Australia);
        austriaFlag = findViewById(R.id.Austria);
        belgiumFlag = findViewById(R.id.Belgium);
        brazilFlag = findViewById(R.id.Brazil);
        bulgariaFlag = findViewById(R.id.Bulgaria);
        canadaFlag = findViewById(R.id.Canada);
        chinaFlag = findViewById(R.id.china);
        colombiaFlag = findViewById(R.id.Colombia);
        cubaFlag = findViewById(R.id.Cuba);
        czechRepublicFlag = findViewById(R.id.Czech_Republic);
        egyptFlag = findViewById(R.id.Egypt);
        franceFlag = findViewById(R.id.France);
        germanyFlag = findViewById(R.id.Germany);
        greeceFlag = findViewById(R.id.Greece);
        hongKongFlag = findViewById(R.id.Hong_Kong);
        hungaryFlag = findViewById(R.id.Hungary);
        indiaFlag = findViewById(R.id.India);
        indonesiaFlag = findViewById(R.id.Indonesia);
        irelandFlag = findViewById(R.id.Ireland);
        israelFlag = findViewById(R.id.Israel);
        italyFlag = findViewById(R.id.Italy);
        japanFlag = findViewById(R.id.Japan);
        latviaFlag = findViewById(R.id.Latvia);
        lithuaniaFlag = findViewById(R.id.Lithuania);
        malaysiaFlag = findViewById(R.id.Malaysia);
        mexicoFlag = findViewById(R.id.Mexico);
        moroccoFlag = findViewById(R.id.Morocco);
        netherlandsFlag = findViewById(R.id.Netherlands);
        newZealandFlag = findViewById(R.id.New_Zealand);
        nigeriaFlag = findViewById(R.id.Nigeria);
        norwayFlag = findViewById(R.id.Norway);
        philippinesFlag = findViewById(R.id.Philippines);
        polandFlag = findViewById(R.id.Poland);
        portugalFlag = findViewById(R.id.Portugal);
        romaniaFlag = findViewById(R.id.Romania);
        russiaFlag = findViewById(R.id.Russia);
        saudiArabiaFlag = findViewById(R.id.Saudi_Arabia);
        serbiaFlag = findViewById(R.id.Serbia);
        singaporeFlag = findViewById(R.id.Singapore);
        slovakiaFlag = findViewById(R.id.Slovakia);
        sloveniaFlag = findViewById(R.id.Slovenia);
        southAfricaFlag = findViewById(R.id.South_Africa);
        southKoreaFlag = findViewById(R.id.South_Korea);
        swedenFlag = findViewById(R.id.Sweden);
        switzerlandFlag = findViewById(R.id.Switzerland);
        taiwanFlag = findViewById(R.id.Taiwan);
        thailandFlag = findViewById(R.id.Thailand);
        turkeyFlag = findViewById(R.id.Turkey);
        uaeFlag = findViewById(R.id.UAE);
        ukraineFlag = findViewById(R.id.Ukraine);
        unitedKingdomFlag = findViewById(R.id.United_Kingdom);
        unitedStatesFlag = findViewById(R.id.United_States);
        venezuelaFlag = findViewById(R.id.Venuzuela);

        // The six ad holders, one per slot. They must be found before the load methods run,
        // because each method writes into its own holder.
        countryAdContainer1 = findViewById(R.id.native_ad_container_country1);
        countryAdContainer2 = findViewById(R.id.native_ad_container_country2);
        countryAdContainer3 = findViewById(R.id.native_ad_container_country3);
        countryAdContainer4 = findViewById(R.id.native_ad_container_country4);
        countryAdContainer5 = findViewById(R.id.native_ad_container_country5);
        countryAdContainer6 = findViewById(R.id.native_ad_container_country6);



        // Each flag handler builds an explicit intent for MainActivity, puts one fixed string
        // under "name" and starts it without finishing this screen, so back returns to the flags.
        // The strings are passed exactly as written, mixed case and underscores included.
        argentinaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "argentina");
                startActivity(i);
                // Argentina is one of eleven flags, every fifth in list order (Argentina,
                // Bulgaria, Czech Republic, Hong Kong, Israel, Malaysia, Nigeria, Romania,
                // Slovakia, Switzerland, Ukraine), whose handler also shows the shared
                // interstitial. It is shown after startActivity, and the null check skips it when
                // none exists.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        australiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain handler: opens MainActivity with "australia" and shows no interstitial,
                // like every flag not in the list of eleven.
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "australia");
                startActivity(i);
            }
        });
        austriaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "austria");
                startActivity(i);
            }
        });
        belgiumFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "belgium");
                startActivity(i);
            }
        });
        brazilFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "brazil");
                startActivity(i);
            }
        });
        bulgariaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "bulgaria");
                startActivity(i);
                // Bulgaria is index 5 in list order, five places after Argentina, so it is the
                // second interstitial flag.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        canadaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "canada");
                startActivity(i);
            }
        });
        chinaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "china");
                startActivity(i);
            }
        });
        colombiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "colombia");
                startActivity(i);
            }
        });
        cubaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "cuba");
                startActivity(i);
            }
        });
        czechRepublicFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                // The key keeps its underscore and capital letter, "czech_Republic", and this is
                // the third interstitial flag.
                i.putExtra("name", "czech_Republic");
                startActivity(i);
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        egyptFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "egypt");
                startActivity(i);
            }
        });
        franceFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "france");
                startActivity(i);
            }
        });
        germanyFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "germany");
                startActivity(i);
            }
        });
        greeceFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "greece");
                startActivity(i);
            }
        });
        hongKongFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                // Key "hong_Kong" with a capital K; fourth interstitial flag.
                i.putExtra("name", "hong_Kong");
                startActivity(i);
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        hungaryFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "hungary");
                startActivity(i);
            }
        });
        indiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "india");
                startActivity(i);
            }
        });
        indonesiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "indonesia");
                startActivity(i);
            }
        });
        irelandFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "ireland");
                startActivity(i);
            }
        });
        israelFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "israel");
                startActivity(i);
                // Israel, index 20, is the fifth interstitial flag.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        italyFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "italy");
                startActivity(i);
            }
        });
        japanFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "japan");
                startActivity(i);
            }
        });
        latviaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "latvia");
                startActivity(i);
            }
        });
        lithuaniaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "lithuania");
                startActivity(i);
            }
        });
        malaysiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "malaysia");
                startActivity(i);
                // Malaysia, index 25, is the sixth interstitial flag.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        mexicoFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "mexico");
                startActivity(i);
            }
        });
        moroccoFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "morocco");
                startActivity(i);
            }
        });
        netherlandsFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "netherlands");
                startActivity(i);
            }
        });
        newZealandFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                // Two-word names join with an underscore and capitalize the second word, here
                // "new_Zealand".
                i.putExtra("name", "new_Zealand");
                startActivity(i);
            }
        });
        nigeriaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "nigeria");
                startActivity(i);
                // Nigeria, index 30, is the seventh interstitial flag.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        norwayFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "norway");
                startActivity(i);
            }
        });
        philippinesFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "philippines");
                startActivity(i);
            }
        });
        polandFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "poland");
                startActivity(i);
            }
        });
        portugalFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "portugal");
                startActivity(i);
            }
        });
        romaniaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "romania");
                startActivity(i);
                // Romania, index 35, is the eighth interstitial flag.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        russiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "russia");
                startActivity(i);
            }
        });
        saudiArabiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                // Key "saudi_Arabia", following the same underscore pattern as the other two-word
                // names.
                i.putExtra("name", "saudi_Arabia");
                startActivity(i);
            }
        });
        serbiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "serbia");
                startActivity(i);
            }
        });
        singaporeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "singapore");
                startActivity(i);
            }
        });
        slovakiaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "slovakia");
                startActivity(i);
                // Slovakia, index 40, is the ninth interstitial flag.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        sloveniaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "slovenia");
                startActivity(i);
            }
        });
        southAfricaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "south_Africa");
                startActivity(i);
            }
        });
        southKoreaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "south_Korea");
                startActivity(i);
            }
        });
        swedenFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "sweden");
                startActivity(i);
            }
        });
        switzerlandFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "switzerland");
                startActivity(i);
                // Switzerland, index 45, is the tenth interstitial flag.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        taiwanFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "taiwan");
                startActivity(i);
            }
        });
        thailandFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "thailand");
                startActivity(i);
            }
        });
        turkeyFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "turkey");
                startActivity(i);
            }
        });
        uaeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                // Key "uae", all in lower case and without underscores.
                i.putExtra("name", "uae");
                startActivity(i);
            }
        });
        ukraineFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "ukraine");
                startActivity(i);
                // Ukraine, index 50, is the last of the eleven interstitial flags; the four flags
                // after it show none.
                if (Splesh_screen.interstitialAd != null) {
                    Splesh_screen.interstitialAd.show();
                }
            }
        });
        unitedKingdomFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "united_Kingdom");
                startActivity(i);
            }
        });
        unitedStatesFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                i.putExtra("name", "united_States");
                startActivity(i);
            }
        });
        venezuelaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Select_Contary.this, MainActivity.class);
                // The key string is "venuzuela" exactly as written.
                i.putExtra("name", "venuzuela");
                startActivity(i);
            }
        });


        // All six ad holders start hidden before any load runs.
        countryAdContainer1.setVisibility(View.GONE);
        countryAdContainer2.setVisibility(View.GONE);
        countryAdContainer3.setVisibility(View.GONE);
        countryAdContainer4.setVisibility(View.GONE);
        countryAdContainer5.setVisibility(View.GONE);
        countryAdContainer6.setVisibility(View.GONE);

        // Each load call sets its holder visible again at once and inflates a unit into it. A slot
        // therefore stays shown while its ad loads and is hidden only by that ad's onError. The
        // six requests run independently, so one failing leaves the others as they are.
        loadNativeAd1();
        loadNativeAd2();
        loadNativeAd3();
        loadNativeAd4();
        loadNativeAd5();
        loadNativeAd6();


    }

    /**
     * Destroys the six native ads, so that none keeps this finished screen.
     */
    @Override
    protected void onDestroy() {
        // Each nativeAdN is assigned by its load method during onCreate. super.onDestroy runs only
        // after all six destroy calls.
        nativeAd1.destroy();
        nativeAd2.destroy();
        nativeAd3.destroy();
        nativeAd4.destroy();
        nativeAd5.destroy();
        nativeAd6.destroy();
        super.onDestroy();
    }

    /**
     * Sets up slot 1 and requests its ad; the content arrives later on the listener. When this
     * method returns, the unit is inflated and shown but still empty.
     */
    void loadNativeAd1() {

        // Reset so that the first successful onAdLoaded after this call builds and adds a fresh
        // AdChoices icon.
        adChoicesView1 = null;

        // Visible from the start of the request, so the unit's space is shown until the ad loads
        // or onError hides it.
        countryAdContainer1.setVisibility(View.VISIBLE);

        // Inflated with the holder as parent so its layout params resolve, but attachToRoot is
        // false, so it is added by the next call. The cast needs native_ad_unit to have a
        // LinearLayout root.
        adUnit1 = (LinearLayout) getLayoutInflater().inflate(R.layout.native_ad_unit, countryAdContainer1, false);
        // Each call adds one more unit to the holder; the holder is not cleared here.
        countryAdContainer1.addView(adUnit1);

        // Find the AdChoices container
        adChoicesContainer1 = adUnit1.findViewById(R.id.ad_choices_container);

        // Built with the application context and the placement id from string resource fbnative.
        // All six slots use the same resource, so each slot requests its own ad for that
        // placement.
        nativeAd1 = new NativeAd(getApplicationContext(), getString(R.string.fbnative));

        // Create a native ad listener
        nativeAd1.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // Logs the library's error message and hides the whole slot so the empty unit
                // takes no space. The inflated unit stays inside the hidden holder.
                Log.d("asdasdas", "onError: " + error.getErrorMessage());
                countryAdContainer1.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeAd1 == null || nativeAd1 != ad) {
                    // Drops callbacks from any NativeAd other than the one now in nativeAd1, such
                    // as a late callback from an ad the field no longer holds.
                    return;
                }
                // Without an inflated unit there is nothing to bind the ad into, so the callback
                // does nothing.
                if (adUnit1 == null) {
                    return;
                }
                // Unregister last ad
                if (nativeAd1 != null) {
                    // Clears any views the ad was registered with before bindNativeAd registers
                    // the unit again. nativeAd1 equals ad here, so the null check always passes.
                    nativeAd1.unregisterView();
                }

                // Add the AdChoices icon
                if (adChoicesView1 == null && adChoicesContainer1 != null) {
                    // Builds the icon for this ad and keeps it in adChoicesView1, which blocks a
                    // second icon while the field is non-null.
                    adChoicesView1 = new AdChoicesView(getApplicationContext(), nativeAd1, true);
                    if (adChoicesContainer1.getChildCount() > 0) {
                        // Slot 1 empties the holder before adding, so any children already in it
                        // are replaced by this single icon.
                        adChoicesContainer1.removeAllViews();
                    }
                    adChoicesContainer1.addView(adChoicesView1);
                }

                // Create native UI using the ad metadata.
                bindNativeAd(nativeAd1, adUnit1, getApplicationContext());

                // Log which ad component is touched.
                nativeAd1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Only the initial press is logged; moves and releases pass through
                        // without a log line.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            // The touched view is matched by id; any view other than the button
                            // and the media view, such as the icon, falls to the default log.
                            switch (view.getId()) {
                                case R.id.native_ad_call_to_action:
                                    Log.d("MediaViewEvent", "Call to action button clicked");
                                    break;
                                case R.id.native_ad_media:
                                    Log.d("MediaViewEvent", "Main image clicked");
                                    break;
                                default:
                                    Log.d("MediaViewEvent", "Other ad component clicked");
                            }
                        }
                        // Returning false leaves the event unconsumed, so the ad's own click
                        // handling on the registered views still runs.
                        return false;
                    }
                });

            }

            // Empty bodies required by NativeAdListener; clicks, impressions and finished media
            // downloads trigger nothing here.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // Request an ad
        nativeAd1.loadAd();
    }


    /**
     * Same steps as loadNativeAd1, but for slot 2 and its own fields, so a load here never touches
     * another slot's views.
     */
    void loadNativeAd2() {

        // Reset so this load's first successful callback adds the slot 2 icon.
        adChoicesView2 = null;

        // Shown at once and hidden again only by onError.
        countryAdContainer2.setVisibility(View.VISIBLE);

        // Inflated without attaching, then added to holder 2 by hand; the LinearLayout cast
        // depends on the layout's root.
        adUnit2 = (LinearLayout) getLayoutInflater().inflate(R.layout.native_ad_unit, countryAdContainer2, false);
        countryAdContainer2.addView(adUnit2);

        // Find the AdChoices container
        adChoicesContainer2 = adUnit2.findViewById(R.id.ad_choices_container);

        // Same fbnative placement as the other slots, requested as a separate ad.
        nativeAd2 = new NativeAd(getApplicationContext(), getString(R.string.fbnative));

        // Create a native ad listener
        nativeAd2.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("asdasdas", "onError: " + error.getErrorMessage());
                // On failure only holder 2 is hidden; the other five slots are unaffected.
                countryAdContainer2.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeAd2 == null || nativeAd2 != ad) {
                    // Ignores callbacks from any ad other than the one now in nativeAd2.
                    return;
                }
                if (adUnit2 == null) {
                    return;
                }
                // Unregister last ad
                if (nativeAd2 != null) {
                    // Unregisters earlier views before binding again; since nativeAd2 equals ad,
                    // the check always passes.
                    nativeAd2.unregisterView();
                }

                // Add the AdChoices icon
                if (adChoicesView2 == null && adChoicesContainer2 != null) {
                    adChoicesView2 = new AdChoicesView(getApplicationContext(), nativeAd2, true);
                    // Added without emptying the holder first, so the holder keeps any children it
                    // already has next to the new icon.
                    adChoicesContainer2.addView(adChoicesView2);
                }

                // Create native UI using the ad metadata.
                bindNativeAd(nativeAd2, adUnit2, getApplicationContext());

                // Log which ad component is touched.
                nativeAd2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Logs on ACTION_DOWN only, with the same id matching as slot 1.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            switch (view.getId()) {
                                case R.id.native_ad_call_to_action:
                                    Log.d("MediaViewEvent", "Call to action button clicked");
                                    break;
                                case R.id.native_ad_media:
                                    Log.d("MediaViewEvent", "Main image clicked");
                                    break;
                                default:
                                    Log.d("MediaViewEvent", "Other ad component clicked");
                            }
                        }
                        // false keeps the touch unconsumed so the ad still receives the click.
                        return false;
                    }
                });
            }

            // Callbacks left empty on purpose; NativeAdListener requires them.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // Request an ad
        nativeAd2.loadAd();
    }

    /**
     * Slot 3 version of the load sequence: show holder, inflate unit, create ad, attach listener,
     * then request.
     */
    void loadNativeAd3() {

        // Cleared so that the next successful load can add slot 3's icon.
        adChoicesView3 = null;

        countryAdContainer3.setVisibility(View.VISIBLE);

        // attachToRoot is false here so the addView call that follows is the only attach.
        adUnit3 = (LinearLayout) getLayoutInflater().inflate(R.layout.native_ad_unit, countryAdContainer3, false);
        countryAdContainer3.addView(adUnit3);

        // Find the AdChoices container
        adChoicesContainer3 = adUnit3.findViewById(R.id.ad_choices_container);

        // Every call creates a new NativeAd and overwrites nativeAd3; onDestroy releases whichever
        // one the field holds.
        nativeAd3 = new NativeAd(getApplicationContext(), getString(R.string.fbnative));

        // Create a native ad listener
        nativeAd3.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("asdasdas", "onError: " + error.getErrorMessage());
                // Hides slot 3 on error; the unit and ad objects are kept.
                countryAdContainer3.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeAd3 == null || nativeAd3 != ad) {
                    // Ignores callbacks from an ad other than the one in nativeAd3.
                    return;
                }
                if (adUnit3 == null) {
                    return;
                }
                // Unregister last ad
                if (nativeAd3 != null) {
                    // Unregistering first means bindNativeAd's registration is the only one in
                    // effect afterwards.
                    nativeAd3.unregisterView();
                }

                // Add the AdChoices icon
                if (adChoicesView3 == null && adChoicesContainer3 != null) {
                    adChoicesView3 = new AdChoicesView(getApplicationContext(), nativeAd3, true);
                    // The icon is added once per load; adChoicesView3 being non-null stops
                    // repeats.
                    adChoicesContainer3.addView(adChoicesView3);
                }

                // Create native UI using the ad metadata.
                bindNativeAd(nativeAd3, adUnit3, getApplicationContext());

                // Log which ad component is touched.
                nativeAd3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            // The button and media ids come from native_ad_unit, the same layout
                            // bindNativeAd reads.
                            switch (view.getId()) {
                                case R.id.native_ad_call_to_action:
                                    Log.d("MediaViewEvent", "Call to action button clicked");
                                    break;
                                case R.id.native_ad_media:
                                    Log.d("MediaViewEvent", "Main image clicked");
                                    break;
                                default:
                                    Log.d("MediaViewEvent", "Other ad component clicked");
                            }
                        }
                        // Not consuming the event lets the touch reach the ad's click handling.
                        return false;
                    }
                });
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
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // Request an ad
        nativeAd3.loadAd();
    }

    /**
     * Slot 4 version of the load sequence, with its own fields and listener.
     */
    void loadNativeAd4() {

        // Cleared so this load's first successful callback adds the icon.
        adChoicesView4 = null;

        countryAdContainer4.setVisibility(View.VISIBLE);

        // Unit 4 gets its own copy of native_ad_unit, so its child ids do not clash with the other
        // slots' units.
        adUnit4 = (LinearLayout) getLayoutInflater().inflate(R.layout.native_ad_unit, countryAdContainer4, false);
        countryAdContainer4.addView(adUnit4);

        // Find the AdChoices container
        adChoicesContainer4 = adUnit4.findViewById(R.id.ad_choices_container);

        // The ad is bound to the application context, not this activity.
        nativeAd4 = new NativeAd(getApplicationContext(), getString(R.string.fbnative));

        // Create a native ad listener
        nativeAd4.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("asdasdas", "onError: " + error.getErrorMessage());
                // Only this slot's holder is hidden on error.
                countryAdContainer4.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeAd4 == null || nativeAd4 != ad) {
                    // Ignores callbacks from an ad other than the one in nativeAd4.
                    return;
                }
                if (adUnit4 == null) {
                    return;
                }
                // Unregister last ad
                if (nativeAd4 != null) {
                    // nativeAd4 equals ad here, so this unregister always runs.
                    nativeAd4.unregisterView();
                }

                // Add the AdChoices icon
                if (adChoicesView4 == null && adChoicesContainer4 != null) {
                    adChoicesView4 = new AdChoicesView(getApplicationContext(), nativeAd4, true);
                    // Appends the icon to the holder without clearing it first.
                    adChoicesContainer4.addView(adChoicesView4);
                }

                // Create native UI using the ad metadata.
                bindNativeAd(nativeAd4, adUnit4, getApplicationContext());

                // Log which ad component is touched.
                nativeAd4.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Only the press down is logged.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            switch (view.getId()) {
                                case R.id.native_ad_call_to_action:
                                    Log.d("MediaViewEvent", "Call to action button clicked");
                                    break;
                                case R.id.native_ad_media:
                                    Log.d("MediaViewEvent", "Main image clicked");
                                    break;
                                default:
                                    Log.d("MediaViewEvent", "Other ad component clicked");
                            }
                        }
                        // false lets the ad library see the same touch.
                        return false;
                    }
                });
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
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // Request an ad
        nativeAd4.loadAd();
    }

    /**
     * Slot 5 version of the load sequence, with its own fields and listener.
     */
    void loadNativeAd5() {

        // Cleared so that slot 5's icon is added on the next successful load.
        adChoicesView5 = null;

        countryAdContainer5.setVisibility(View.VISIBLE);

        // The unit's own ad_choices_container is looked up next, so the inflate must come first.
        adUnit5 = (LinearLayout) getLayoutInflater().inflate(R.layout.native_ad_unit, countryAdContainer5, false);
        countryAdContainer5.addView(adUnit5);

        // Find the AdChoices container
        adChoicesContainer5 = adUnit5.findViewById(R.id.ad_choices_container);

        // A new ad for the shared fbnative placement, stored in slot 5's field.
        nativeAd5 = new NativeAd(getApplicationContext(), getString(R.string.fbnative));

        // Create a native ad listener
        nativeAd5.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("asdasdas", "onError: " + error.getErrorMessage());
                // Failure hides holder 5 and nothing else.
                countryAdContainer5.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeAd5 == null || nativeAd5 != ad) {
                    // Ignores callbacks from an ad other than the one in nativeAd5.
                    return;
                }
                if (adUnit5 == null) {
                    return;
                }
                // Unregister last ad
                if (nativeAd5 != null) {
                    // Clears earlier registration before binding unit 5 again.
                    nativeAd5.unregisterView();
                }

                // Add the AdChoices icon
                if (adChoicesView5 == null && adChoicesContainer5 != null) {
                    adChoicesView5 = new AdChoicesView(getApplicationContext(), nativeAd5, true);
                    // The icon joins the holder as-is, without removing earlier children.
                    adChoicesContainer5.addView(adChoicesView5);
                }

                // Create native UI using the ad metadata.
                bindNativeAd(nativeAd5, adUnit5, getApplicationContext());

                // Log which ad component is touched.
                nativeAd5.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Same logging rule as the other slots: ACTION_DOWN only.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            switch (view.getId()) {
                                case R.id.native_ad_call_to_action:
                                    Log.d("MediaViewEvent", "Call to action button clicked");
                                    break;
                                case R.id.native_ad_media:
                                    Log.d("MediaViewEvent", "Main image clicked");
                                    break;
                                default:
                                    Log.d("MediaViewEvent", "Other ad component clicked");
                            }
                        }
                        // Returning false leaves the click to the ad.
                        return false;
                    }
                });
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
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // Request an ad
        nativeAd5.loadAd();
    }

    /**
     * Slot 6 version of the load sequence; the last of the six started in onCreate.
     */
    void loadNativeAd6() {

        // Cleared so the icon for slot 6 is added on this load's first callback.
        adChoicesView6 = null;

        // Shown at once; hidden again only by this slot's onError.
        countryAdContainer6.setVisibility(View.VISIBLE);

        // Inflated into slot 6's holder without attaching, then added directly.
        adUnit6 = (LinearLayout) getLayoutInflater().inflate(R.layout.native_ad_unit, countryAdContainer6, false);
        countryAdContainer6.addView(adUnit6);

        // Find the AdChoices container
        adChoicesContainer6 = adUnit6.findViewById(R.id.ad_choices_container);

        // Slot 6 requests its own ad for the same fbnative placement as the others.
        nativeAd6 = new NativeAd(getApplicationContext(), getString(R.string.fbnative));

        // Create a native ad listener
        nativeAd6.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("asdasdas", "onError: " + error.getErrorMessage());
                // Hides only holder 6 when its ad fails.
                countryAdContainer6.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeAd6 == null || nativeAd6 != ad) {
                    // Ignores callbacks from an ad other than the one in nativeAd6.
                    return;
                }
                if (adUnit6 == null) {
                    return;
                }
                // Unregister last ad
                if (nativeAd6 != null) {
                    // Always runs here, because nativeAd6 has just matched ad.
                    nativeAd6.unregisterView();
                }

                // Add the AdChoices icon
                if (adChoicesView6 == null && adChoicesContainer6 != null) {
                    adChoicesView6 = new AdChoicesView(getApplicationContext(), nativeAd6, true);
                    // Appended to holder 6 without clearing it first.
                    adChoicesContainer6.addView(adChoicesView6);
                }

                // Create native UI using the ad metadata.
                bindNativeAd(nativeAd6, adUnit6, getApplicationContext());

                // Log which ad component is touched.
                nativeAd6.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Press down only; other actions pass through without a log line.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            switch (view.getId()) {
                                case R.id.native_ad_call_to_action:
                                    Log.d("MediaViewEvent", "Call to action button clicked");
                                    break;
                                case R.id.native_ad_media:
                                    Log.d("MediaViewEvent", "Main image clicked");
                                    break;
                                default:
                                    Log.d("MediaViewEvent", "Other ad component clicked");
                            }
                        }
                        // The event is not consumed, so the ad still handles the click.
                        return false;
                    }
                });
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
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // Request an ad
        nativeAd6.loadAd();
    }

    /**
     * Fills one ad unit from a loaded NativeAd and registers it for clicks. It is static and keeps
     * no state, so all six slots share it. adView must contain every id looked up here, and the ad
     * must already be loaded, which holds because it is called only from onAdLoaded.
     */
    public static void bindNativeAd(NativeAd nativeAd, View adView, Context context) {
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);

        // Title and body are plain TextViews filled with text from the ad below.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);

        // The media view and icon are filled by the library through registerViewForInteraction,
        // not by setText calls here.
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        // The media listener only logs each playback and full-screen event under the
        // MediaViewEvent tag; none changes the unit.
        nativeAdMedia.setListener(new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
                Log.i("MediaViewEvent", "MediaViewEvent: Volume " + volume);
            }

            @Override
            public void onPlay(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Play");
            }

            @Override
            public void onPause(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Paused");
            }

            @Override
            public void onComplete(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Completed");
            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: FullscreenForeground");
            }
        });

        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Text setters run before registration, so the views hold the ad's data when the library
        // takes them over.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // With no call to action the button becomes INVISIBLE rather than GONE, so it keeps its
        // space and the unit's layout does not shift.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name, not a headline.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // The sponsored label's text comes from the ad itself, in the translation it supplies.
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Views that respond to clicks on the ad.
        List<View> clickableViews = new ArrayList<>();
        // Only the icon, media view and button take clicks; title, body, social context and label
        // are display only.
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);


        // Registers the whole unit along with the media and icon views that the library fills, and
        // the three clickable views gathered above.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

        // Tag the native ad component views.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        // Tags mark each view's role for the library: icon, title, body, social context and button
        // are tagged, while media and sponsored label are not.
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext,
                NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction,
                NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Inflates menu_main and sets up its search item; this is the only place searchView is
     * assigned.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // SearchManager supplies the searchable configuration bound to the box further down.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem item = menu.findItem(R.id.action_search);

        // The item's action view must be a support SearchView, matching the import, or this cast
        // fails.
        searchView = (SearchView) item.getActionView();

        // search_src_text is the support library's id for the text field inside SearchView; its
        // text is made white.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(Color.WHITE);
        // Binds the box to this activity's searchable configuration through getComponentName.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE lifts the default width cap, so the expanded box can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {


            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query goes under "Name" with a capital N, a different key from the
                // flags' "name". This screen then finishes, so back does not return to it.
                Intent intent = new Intent(Select_Contary.this, Select_Contary_New.class);
                intent.putExtra("Name", query);
                startActivity(intent);
                finish();
                // true marks the submit as handled, so SearchView does not also run its default
                // search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does nothing here; false leaves text changes to SearchView's default
                // handling.
                return false;
            }
        });
        // Returning true makes the inflated menu appear.
        return true;
    }
    /**
     * Handles four menu items; each starts an outside intent or the privacy screen and returns
     * true. Any other id, the search item included, goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        int id = item.getItemId();

        switch (id) {


            // Opens the developer's listing in the store through whatever app handles the view
            // intent.
            case R.id.more:
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Northwind%20Labs&hl=en"));
                startActivity(intent2);
                return true;

            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");
                // The share text ends with this app's store link, built from getPackageName, so it
                // always names the installed package.
                share.putExtra(Intent.EXTRA_TEXT, " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                // createChooser shows the system picker every time instead of a remembered default
                // app.
                startActivity(Intent.createChooser(share, "Choose sharing method"));

                return true;
            case R.id.rate:
                // Rate opens this package's store page; getApplication().getPackageName() gives
                // the same package as getPackageName.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                startActivity(intent);
                return true;

            case R.id.privercy:

                // The privacy item opens Privecy_policy in the app and leaves this screen open
                // under it.
                Intent i = new Intent(this, Privecy_policy.class);
                startActivity(i);
                return true;

        }

        // Unhandled items, such as the search action, fall back to the default handling.
        return super.onOptionsItemSelected(item);


    }
}
