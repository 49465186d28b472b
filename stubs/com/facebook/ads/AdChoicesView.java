// Stand-in for the Facebook Audience Network SDK: no ad network exists here (see AdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    /**
     * Ignores the ad and the flag and shows nothing, while the SDK's view shows the AdChoices
     * icon.
     */
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
