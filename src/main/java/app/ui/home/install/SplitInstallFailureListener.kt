/*
 * Handles a failed split install by its error code: too many active sessions starts a query of
 * current session states, handled by a listener on the same owner, while a network error is shown
 * through the owner's callback.
 */
package app.ui.home.install

import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.tasks.OnFailureListener

class SplitInstallFailureListener    constructor(owner: SplitInstallController) : OnFailureListener {
    private val owner: SplitInstallController = owner
    override fun onFailure(exception: Exception) {
        // Assumes the failure is a SplitInstallException; any other exception type throws here.
        val errorCode = (exception as SplitInstallException).errorCode
        // Only these two error codes are handled; every other error code is silently ignored.
        when (errorCode) {
            SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED ->
                owner.manager.sessionStates.addOnCompleteListener(
                    SplitInstallResultListener<Any>(
                        owner
                    )
                )
            SplitInstallErrorCode.NETWORK_ERROR ->
                owner.callback.showStatus(InstallStatus.NETWORK_ERROR)
        }
    }

}
