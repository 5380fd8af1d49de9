/*
 * Receives PermissionHelper's outcome: granted when every required permission is held, denied when
 * the flow ends without them.
 */
package app.core.home;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();
}
