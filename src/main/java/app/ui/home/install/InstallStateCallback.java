/*
 * Receives split-install progress for display by the host activity.
 */
package app.ui.home.install;

public interface InstallStateCallback {
    void showStatus(InstallStatus status);

    void showNetworkError();

    void showDownloaded();
}
