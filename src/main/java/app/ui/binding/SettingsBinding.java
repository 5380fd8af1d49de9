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
    public SettingsBinding(LinearLayout rootView, TemplateView templateView, CardView cardView, SwitchCompat autoSaveSwitch, SwitchCompat notifySwitch, SwitchCompat hdSwitch, Toolbar toolbar, TextView versionText, TextView cleanMemoryText, TextView countDownDescText, TextView countDownLabelText, TextView descText, TextView labelText, TextView titleText, TextView summaryText, TextView resolutionDescText, TextView resolutionLabelText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.autoSaveSwitch = autoSaveSwitch;
        this.notifySwitch = notifySwitch;
        this.hdSwitch = hdSwitch;
        this.toolbar = toolbar;
        this.versionText = versionText;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
