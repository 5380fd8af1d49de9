package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Of ten TextViews only the first, seventh and eighth are stored; the TemplateView is dropped.
 */
public final class SettingsBinding implements ViewBinding {
    public final SwitchCompat autoSaveSwitch;
    public final CardView cardView;
    public final SwitchCompat hdSwitch;
    public final SwitchCompat notifySwitch;
    public final LinearLayout rootView;
    public final TextView summaryText;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView versionText;

    /**
     * Switch order sets autoSave, notify and hd; TextView position decides versionText, titleText
     * and summaryText.
     */
    public SettingsBinding(LinearLayout linearLayout, TemplateView templateView, CardView cardView2, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, Toolbar toolbar2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.rootView = linearLayout;
        this.cardView = cardView2;
        this.autoSaveSwitch = switchCompat;
        this.notifySwitch = switchCompat2;
        this.hdSwitch = switchCompat3;
        this.toolbar = toolbar2;
        this.versionText = textView;
        this.titleText = textView7;
        this.summaryText = textView8;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
