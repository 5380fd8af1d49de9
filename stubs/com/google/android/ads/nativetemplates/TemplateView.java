// Stand-in for the Google native-ads template library's com.google.android.ads.nativetemplates.TemplateView:
// a plain FrameLayout that shows the headline and body of the native ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    private UnifiedNativeAd nativeAd;
    private final TextView textView;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        String headline = nativeAd == null ? null : nativeAd.getHeadline();
        String body = nativeAd == null ? null : nativeAd.getBody();
        // The library's template also fills icon, media and call-to-action views.
        textView.setText(body == null ? headline : headline + "\n" + body);
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroyNativeAd() {
        if (nativeAd != null) nativeAd.destroy();
    }
}
