package com.mireno.kobi.ui

import androidx.fragment.app.DialogFragment

/**
 * The loading dialog that DetailActivity dismisses when a rewarded ad has loaded or failed.
 */
class LoadingDialogFragment : DialogFragment() {

    /**
     * Dismisses only while attached, and without failing after the state has been saved.
     */
    fun dismissSafely() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
