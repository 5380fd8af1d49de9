/*
 * Shows a bottom sheet that lets the user pick an auto-delete period of 1, 7 or 14 days, titled
 * with the choose-day string.
 */
package app.ui.setting;

import android.content.Context;

import app.model2.BottomOption;
import app.model2.BottomOptionSheet;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.ui.home.setting.SettingFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteOptionsRunnable implements Runnable {
    public final SettingFragment fragment;

    public DeleteOptionsRunnable(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String title = this.fragment.getString(R.string.choose_day);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.choose_day)");
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        // Each option uses the same first value and icon. Its last value is the day count, and the
        // same count fills the day label, so a pick of 7 carries 7 with the label for 7.
        BottomOption[] options = {
                new BottomOption(1, R.drawable.ic_auto_delete, context.getString(R.string.day,  1), 1),
                new BottomOption(1, R.drawable.ic_auto_delete, context.getString(R.string.day, 7), 7),
                new BottomOption(1, R.drawable.ic_auto_delete, context.getString(R.string.day, 14), 14)};
        BottomOptionSheet sheet = BottomOptionSheet.newInstance(title, CollectionsKt.mutableListOf(options));
        // Shown with the child fragment manager, so the sheet belongs to the fragment rather than
        // to the activity.
        sheet.show(this.fragment.getChildFragmentManager(), "BottomOptionSheetFragment");
    }
}
