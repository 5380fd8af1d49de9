/*
 * Progress states that the split-install code reports to the host.
 */
package app.ui.home.install;

public enum InstallStatus {
    REQUESTING,
    INSTALLING,
    NETWORK_ERROR
}
