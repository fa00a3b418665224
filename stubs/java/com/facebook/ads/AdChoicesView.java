// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the AdChoices badge of a
// native ad, a plain empty View.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context) {
        super(context);
    }

    public AdChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
