/*
 * Builds the launch screen, checks that within 600 ms of clock it starts MainActivity, then builds
 * that screen. It waits until exactly four tiles are laid out and compares their titles, in order,
 * with the categories in the bundled book database.
 */
package com.mireno.kobi;

import static com.mireno.kobi.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mireno.kobi.ui.LaunchActivity;
import com.mireno.kobi.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithTheBookCategories() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The home screen is built from the intent the launcher actually sent, so any extras it
        // carries reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycler);
        // This waits for exactly four children, because the grid fills from the database on other
        // threads.
        waitFor("the home grid", () -> grid.getChildCount() == 4);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText());
        }
        assertEquals(List.of("Stories", "Poems", "Preface", "Letters"), titles);
    }
}
