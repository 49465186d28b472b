// Stand-in for the Facebook Audience Network SDK: no ad network exists here (see AdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public abstract class NativeAdBase extends AdBase {

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
        }
    }

    NativeAdBase(Context context) {
        super(context);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void unregisterView() {
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    /**
     * Always false in this stub, while the SDK's answer depends on whether the loaded ad has a
     * call to action.
     */
    public boolean hasCallToAction() {
        return false;
    }
}
