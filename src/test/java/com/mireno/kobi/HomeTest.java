/*
 * Robolectric tests for MainActivity, the home screen: the tile grid and where each tile leads,
 * the colour buttons, the bottom bar, the back-press exit sheet and the continue-reading button.
 * Network loss is set with Robo.offline before the action under test. In the last two tests a
 * DetailActivity is run and destroyed first, so that home can be checked for what it remembers of
 * that text.
 */
package com.mireno.kobi;

import static com.mireno.kobi.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mireno.kobi.ui.DetailActivity;
import com.mireno.kobi.ui.FinalActivity;
import com.mireno.kobi.ui.MainActivity;
import com.mireno.kobi.ui.PrivacyActivity;
import com.mireno.kobi.ui.SubActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Robo.freshBook();
    }

    /**
     * Waits for all four tiles, one per mainCat row, so tapTile can index any of them.
     */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycler);
        waitFor("the home grid", () -> grid.getChildCount() == 4);
        return main;
    }

    /**
     * Each getNextStartedActivity call removes the intent it returns, so taps made one after
     * another each see only their own launch.
     */
    private static Intent tapTile(MainActivity main, int index) {
        RecyclerView grid = main.findViewById(R.id.recycler);
        grid.getChildAt(index).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tileMarkersChooseTheScreen() {
        MainActivity main = home();
        // A plain title opens SubActivity with the id as "mainID" and the "main" marker. A title
        // ending in "*" goes straight to FinalActivity with the id as "id" and the title
        // unchanged. Tile 2 opens DetailActivity directly.
        Intent plain = tapTile(main, 0);
        assertEquals(SubActivity.class.getName(), plain.getComponent().getClassName());
        assertEquals(1, plain.getIntExtra("mainID", 0));
        assertEquals("main", plain.getStringExtra("main"));
        Intent star = tapTile(main, 1);
        assertEquals(FinalActivity.class.getName(), star.getComponent().getClassName());
        assertEquals(2, star.getIntExtra("id", 0));
        assertEquals("Poems*", star.getStringExtra("title"));
        Intent hash = tapTile(main, 2);
        assertEquals(DetailActivity.class.getName(), hash.getComponent().getClassName());
        assertEquals(3, hash.getIntExtra("id", 0));
    }

    @Test
    public void colourButtonStoresTheThemeAndRestartsHome() {
        MainActivity main = home();
        // The choice is saved under key "theme" in the "theme" preferences, then home finishes and
        // starts itself again so the new colours apply.
        main.findViewById(R.id.cream).performClick();
        Context context = main;
        assertEquals("cream", context.getSharedPreferences("theme", Context.MODE_PRIVATE).getString("theme", null));
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restarted home reads the saved theme, and its bottom bar then has the cream
        // background colour the test expects.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        BottomNavigationView bar = again.findViewById(R.id.bottomNavigationView);
        assertEquals(0xfffff3e0, ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor());
    }

    @Test
    public void bottomBarOpensBookmarksMoreAppsAndPrivacy() {
        MainActivity main = home();
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        // The item with id rate opens the bookmark list, which is SubActivity started without a
        // "main" extra.
        bar.setSelectedItemId(R.id.rate);
        Intent bookmarks = shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), bookmarks.getComponent().getClassName());
        assertNull(bookmarks.getStringExtra("main"));
        // more_apps opens the moreAppsLink string with ACTION_VIEW, and privecy opens
        // PrivacyActivity.
        bar.setSelectedItemId(R.id.more_apps);
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(main.getString(R.string.moreAppsLink), more.getDataString());
        bar.setSelectedItemId(R.id.privecy);
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyOfflineShowsAToastInstead() {
        MainActivity main = home();
        // Offline, the privacy item starts nothing and shows a toast instead.
        Robo.offline();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.privecy);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backOnlineOpensTheExitSheet() {
        MainActivity main = home();
        // Online, back does not finish home but shows a bottom sheet; sheetNo closes it and leaves
        // home running.
        main.onBackPressed();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.sheetNo).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        // A second back press opens a new sheet. Its sheetRate starts a market: URI for the
        // package, and sheetExit on the latest sheet finishes home.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheetRate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.mireno.kobi", rate.getDataString());

        ShadowDialog.getLatestDialog().findViewById(R.id.sheetExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateWithoutAStoreOpensTheWebPage() {
        MainActivity main = home();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
        // that no activity resolves. Only the web store page gets a resolver here, so the market
        // intent fails and the rate button has to fall back to the web URI.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.mireno.kobi"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheetRate).performClick();
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOfflineClosesHome() {
        // Offline, back finishes home at once and shows no dialog.
        MainActivity main = home();
        Robo.offline();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void textFromAStarCategoryIsNotOfferedToContinue() {
        Intent reading = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("id", 107).putExtra("title", "Song of the Paddy").putExtra("checkSubOrFinal", "true");
        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class, reading).setup();
        // Waits until the text has loaded before tearing the activity down; a text opened with
        // checkSubOrFinal "true" must not become the one to continue.
        waitFor("the text", () -> detail.get().binding.text.getText().length() > 0);
        detail.pause().stop().destroy();
        assertEquals(View.GONE, home().findViewById(R.id.lastReadBtn).getVisibility());
    }

    @Test
    public void continueButtonReopensTheLastText() {
        Intent reading = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("id", 104).putExtra("title", "A Wick for Every House").putExtra("checkSubOrFinal", "false");
        // A text opened with checkSubOrFinal "false" is remembered, and a new home shows its title
        // after "Continue: " and reopens its id.
        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class, reading).setup();
        waitFor("the text", () -> detail.get().binding.text.getText().toString().startsWith("The lamp maker"));
        detail.pause().stop().destroy();

        MainActivity main = home();
        Button last = main.findViewById(R.id.lastReadBtn);
        assertEquals(View.VISIBLE, last.getVisibility());
        assertEquals("Continue: A Wick for Every House", last.getText().toString());
        last.performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(104, again.getIntExtra("id", 0));
    }
}
