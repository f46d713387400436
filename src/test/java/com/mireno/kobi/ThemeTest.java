/*
 * Before each test it resets the app's static database and view-model factory. For each stored
 * theme name, it writes the preference and opens every screen. Each screen must run under the
 * style STYLE maps that name to. The themed parts of the rows are checked as well: the position
 * badge on the sub rows and the background colour of the final rows. A second test checks that the
 * privacy screen loads its link and closes on back.
 */
package com.mireno.kobi;

import static com.mireno.kobi.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.mireno.kobi.ui.DetailActivity;
import com.mireno.kobi.ui.FinalActivity;
import com.mireno.kobi.ui.LaunchActivity;
import com.mireno.kobi.ui.MainActivity;
import com.mireno.kobi.ui.PrivacyActivity;
import com.mireno.kobi.ui.SubActivity;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    /**
     * "cream" maps to the AMBER style.
     */
    private static final Map<String, Integer> STYLE = Map.of("green", R.style.AppTheme_GREEN,
            "white", R.style.AppTheme_White, "cream", R.style.AppTheme_AMBER, "black", R.style.AppTheme_Black);
    /**
     * green and white share the same badge drawable.
     */
    private static final Map<String, Integer> BADGE = Map.of("green", R.drawable.posigition_bg_white_green,
            "white", R.drawable.posigition_bg_white_green, "cream", R.drawable.position_bg_cream,
            "black", R.drawable.posigition_bg_black);
    /**
     * Colours are ARGB with full alpha; for example, 0xff424242 is an opaque dark grey.
     */
    private static final Map<String, Integer> ROW = Map.of("green", 0xffffffff, "white", 0xffffffff,
            "cream", 0xfffff3e0, "black", 0xff424242);

    @Before
    public void setUp() throws Exception {
        // Without this, the static database and view-model factory keep the previous test's
        // application, and this test would read that application's data folder.
        Robo.freshBook();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass replaces any component on the intent, so callers pass only extras.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
        // The check fails with the screen's name. A stored name missing from STYLE gives null
        // here, and unboxing it throws.
        assertEquals(screen.getSimpleName(), (long) STYLE.get(theme()), (long) shadowOf(activity).callGetThemeResId());
        return activity;
    }

    private static String theme() {
        // "green" is the fallback when nothing is stored, so it is expected on a fresh run.
        return RuntimeEnvironment.getApplication().getSharedPreferences("theme", Context.MODE_PRIVATE)
                .getString("theme", "green");
    }

    @Test
    public void everyScreenAndRowWearsTheStoredTheme() {
        for (String theme : new String[] {"green", "white", "cream", "black"}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("theme", Context.MODE_PRIVATE)
                    .edit().putString("theme", theme).commit();
            open(LaunchActivity.class, new Intent());
            MainActivity main = open(MainActivity.class, new Intent());
            RecyclerView grid = main.findViewById(R.id.recycler);
            waitFor("the home grid", () -> grid.getChildCount() == 4);
            // Back on home opens a dialog, which must be showing, instead of leaving.
            main.onBackPressed();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            SubActivity sub = open(SubActivity.class, new Intent().putExtra("mainID", 1).putExtra("main", "main"));
            RecyclerView rows = sub.findViewById(R.id.sub_recycler);
            // Three rows and, below, two items are what the bundled database holds for these ids.
            waitFor("the rows", () -> rows.getChildCount() == 3);
            // getCreatedFromResId gives the drawable resource the badge background was inflated
            // from.
            assertEquals(theme, BADGE.get(theme).intValue(),
                    shadowOf(rows.getChildAt(0).findViewById(R.id.position).getBackground()).getCreatedFromResId());

            FinalActivity fin = open(FinalActivity.class, new Intent().putExtra("id", 11).putExtra("title", "The Ferryman"));
            RecyclerView items = fin.findViewById(R.id.final_recycler);
            waitFor("the items", () -> items.getChildCount() == 2);
            // The row background must be a ColorDrawable; any other drawable makes this cast
            // throw.
            assertEquals(theme, ROW.get(theme).intValue(),
                    ((ColorDrawable) items.getChildAt(0).findViewById(R.id.consL).getBackground()).getColor());

            // The detail screen is checked only for its theme, inside open.
            open(DetailActivity.class, new Intent().putExtra("id", 101).putExtra("title", "Crossing at Dawn"));
        }
    }

    @Test
    public void privacyShowsThePrivacyPage() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView web = privacy.findViewById(R.id.webView);
        // Compares the shadow's last loaded URL with the privacyLink string resource.
        assertEquals(privacy.getString(R.string.privacyLink), shadowOf(web).getLastLoadedUrl());
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }
}
