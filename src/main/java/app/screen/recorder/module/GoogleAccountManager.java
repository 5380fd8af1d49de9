/*
 * Single sign-in check that takes a Context and returns true or false.
 */
package app.screen.recorder.module;

import android.content.Context;

public interface GoogleAccountManager {
    boolean checkSignIn(Context context);
}
