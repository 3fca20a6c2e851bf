package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view, which no registry serves: it shows the word "Ad" and
 * remembers the last request it was asked to load.
 */
public class AdView extends TextView {

    public AdRequest lastRequest;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
    }
}
