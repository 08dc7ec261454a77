// Stand-in for the Mobile Ads SDK's banner view, which no registry serves: a plain grey strip that
// keeps what it was asked to do and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Records the request from loadAd and any destroy call in public fields for tests to read. Unlike
 * the SDK's AdView, it fetches nothing and calls no ad listener.
 */
public class AdView extends View {
    public AdRequest request;
    public boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void destroy() {
        destroyed = true;
    }
}
