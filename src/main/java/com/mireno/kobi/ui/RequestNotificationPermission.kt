/*
 * Asks OneSignal to show the notification permission prompt, suspending while it runs.
 */
package com.mireno.kobi.ui

import com.onesignal.OneSignal

internal suspend fun requestNotificationPermission() {
    OneSignal.Notifications.requestPermission(true)
}
