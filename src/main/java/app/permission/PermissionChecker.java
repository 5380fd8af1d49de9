package app.permission;

import android.content.Context;

/**
 * Checks whether sign-in is satisfied for the given context.
 */
public interface PermissionChecker {
    boolean checkSignIn(Context context);
}
