/*
 * Installs an already downloaded flexible update when the bound view is clicked, through the
 * helper's shared update manager.
 */
package app.ui.home.install;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    public final AppUpdateHelper helper;
    public final View view;

    public UpdateClickListener(AppUpdateHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        helper.appUpdateManager.completeUpdate();
    }
}
