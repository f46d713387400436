// Stand-in for the OneSignal SDK (not served by the registry): no push service is reached. It keeps
// the app's context, and a permission request answers whether the app holds the notification
// permission.
package com.onesignal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.onesignal.debug.LogLevel

object OneSignal {
    private var context: Context? = null

    object Debug {
        var logLevel = LogLevel.NONE
    }

    fun initWithContext(context: Context, appId: String) {
        this.context = context.applicationContext
        if (Debug.logLevel == LogLevel.VERBOSE) Log.v("OneSignal", "initWithContext($appId)")
    }

    object Notifications {
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
            val context = context ?: return false
            return Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
