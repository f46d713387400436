// Stand-in for the Google Mobile Ads SDK (not served by the registry): a banner that layouts hold and
// that draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched or drawn. */
    public void loadAd(AdRequest adRequest) {
    }
}
