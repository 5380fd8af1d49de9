/*
 * Cancels the current recording when the user confirms a clear dialog, by passing the fragment's
 * context to the home view model.
 */
package app.main.core.ui.home.record;

import android.content.Context;
import android.content.DialogInterface;

import alnotro.hai.screenrecorder.ui.home.HomeViewModel;
import alnotro.hai.screenrecorder.ui.home.record.RecordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClearDialogClickListener implements DialogInterface.OnClickListener {
    public final RecordFragment fragment;

    public ClearDialogClickListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HomeViewModel model = this.fragment.getHomeViewModel();
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext() throws if the fragment is no longer attached, so the dialog must only
        // be answered while the fragment is attached.
        model.cancelRecording(context);
    }

}
