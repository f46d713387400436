/*
 * Checks two things MainActivity does at start under Robolectric: the update handler opens the
 * immediate update flow only when the Play fake store offers an immediate update, and starting the
 * home screen leaves the OneSignal stub's log level at VERBOSE.
 */
package com.mireno.kobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.mireno.kobi.ui.AppUpdateInfoHandler;
import com.mireno.kobi.ui.MainActivity;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * A new handler is made on each call, while the same store carries over between calls. Idling
     * the main looper lets the success listener run before the fake's flag is read.
     */
    private static boolean immediateFlowShown(MainActivity main, FakeAppUpdateManager store) {
        AppUpdateInfoHandler handler = new AppUpdateInfoHandler(store, main);
        store.getAppUpdateInfo().addOnSuccessListener(handler::invoke);
        ShadowLooper.idleMainLooper();
        return store.isImmediateFlowVisible();
    }

    @Test
    public void immediateUpdateStartsOnlyWhenTheStoreOffersOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        // The fake offers no update until one is set, so the flow stays hidden.
        assertFalse(immediateFlowShown(main, store));
        // Version code 2 offered as flexible only: the handler must not open the immediate flow
        // for it.
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        assertFalse(immediateFlowShown(main, store));
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        assertTrue(immediateFlowShown(main, store));
    }

    @Test
    public void homeStartsPush() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The stub's level starts at NONE, so VERBOSE here can only come from setting up the
        // activity.
        assertEquals(LogLevel.VERBOSE, OneSignal.Debug.INSTANCE.getLogLevel());
    }
}
