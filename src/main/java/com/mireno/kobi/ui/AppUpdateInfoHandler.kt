package com.mireno.kobi.ui

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * An instance of this class can  handle an [AppUpdateInfo] by starting an immediate update.
 * @param activity The activity that is handling the result of the update request.
 */
internal class AppUpdateInfoHandler(
    private val appUpdateManager: AppUpdateManager,
    private val activity: MainActivity
) :
    (AppUpdateInfo) -> Unit {

    /**
     * Handles an [AppUpdateInfo] by starting an immediate update.
     */
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        // Both conditions must hold. Otherwise nothing happens and the app keeps running the
        // installed version.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // The result comes back to the activity tagged with MY_REQUEST_CODE, which is how it
            // tells this request apart.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                activity.MY_REQUEST_CODE
            )
        }
    }
}
