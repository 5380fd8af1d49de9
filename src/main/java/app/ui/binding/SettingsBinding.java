/*
 * View binding for a settings screen: a toolbar, a video-resolution card, three switches and three
 * description texts under a LinearLayout, with a native ad template among the constructor
 * arguments. The caller supplies all seventeen views, and nine of them are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public final class SettingsBinding implements ViewBinding {
    public final SwitchCompat switchAutoClean;
    public final CardView cardVideoResolution;
    public final SwitchCompat switchRecordAudio;
    public final SwitchCompat switchCountDown;
    public final LinearLayout rootView;
    public final TextView tvResolutionConfig;
    public final Toolbar toolbar;
    public final TextView tvMemoryConsume;
    public final TextView tvAutoCleanDesc;

    /**
     * Switch order sets switchAutoClean, switchCountDown and switchRecordAudio; TextView position
     * decides tvAutoCleanDesc, tvMemoryConsume and tvResolutionConfig.
     */
    public SettingsBinding(LinearLayout rootView, TemplateView ads, CardView cardVideoResolution, SwitchCompat switchAutoClean, SwitchCompat switchCountDown, SwitchCompat switchRecordAudio, Toolbar toolbar, TextView tvAutoCleanDesc, TextView tvCleanMemory, TextView tvCountDownDesc, TextView tvCountDownLabel, TextView tvDesc, TextView tvLabel, TextView tvMemoryConsume, TextView tvResolutionConfig, TextView tvResolutionDesc, TextView tvResolutionLabel) {
        // The ad template and seven of the TextViews are dropped, so changing their text at
        // runtime needs a lookup from rootView.
        this.rootView = rootView;
        this.cardVideoResolution = cardVideoResolution;
        this.switchAutoClean = switchAutoClean;
        this.switchCountDown = switchCountDown;
        this.switchRecordAudio = switchRecordAudio;
        this.toolbar = toolbar;
        this.tvAutoCleanDesc = tvAutoCleanDesc;
        this.tvMemoryConsume = tvMemoryConsume;
        this.tvResolutionConfig = tvResolutionConfig;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
