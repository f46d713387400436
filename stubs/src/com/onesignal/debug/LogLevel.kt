// Stand-in for the OneSignal SDK (not served by the registry).
package com.onesignal.debug

enum class LogLevel { NONE, VERBOSE }
