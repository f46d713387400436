/*
 * Robolectric tests for SubActivity and FinalActivity: category and bookmark lists, search, heart
 * toggles, moving on to the next screen and sharing. Each test starts from Robo.freshBook and
 * builds its activity from an Intent. It then uses Robo.waitFor to poll until the RecyclerView has
 * laid out the expected number of rows before reading texts or clicking. Bookmark state is read
 * straight from the subCat table through Robo.query.
 */
package com.mireno.kobi;

import static com.mireno.kobi.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.mireno.kobi.db.BookDatabase;
import com.mireno.kobi.ui.DetailActivity;
import com.mireno.kobi.ui.FinalActivity;
import com.mireno.kobi.ui.SubActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() throws Exception {
        Robo.freshBook();
    }

    /**
     * The "main" extra marks a category launch; without it, as in bookmarks(), SubActivity lists
     * the bookmarked rows instead.
     */
    private static SubActivity category(int id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra("mainID", id).putExtra("title", title).putExtra("main", "main");
        return Robolectric.buildActivity(SubActivity.class, intent).setup().get();
    }

    private static SubActivity bookmarks() {
        return Robolectric.buildActivity(SubActivity.class).setup().get();
    }

    /**
     * Reads only the children the RecyclerView has laid out, so it reflects the shown rows, not
     * the adapter's whole item count.
     */
    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static int bookmarkOf(int id) {
        return Robo.query("SELECT bookmark FROM subCat WHERE id = " + id);
    }

    @Test
    public void categoryListsItsRowsNumberedInBengali() {
        SubActivity sub = category(1, "Stories");
        RecyclerView list = sub.findViewById(R.id.sub_recycler);
        waitFor("the sub-list", () -> list.getChildCount() == 3);
        // Rows are numbered from one in Bengali digits, and the subtitle gives the row count in
        // Bengali digits with a trailing space.
        assertEquals(List.of("১", "২", "৩"), column(list, R.id.position));
        assertTrue(column(list, R.id.name).get(0).startsWith("The Ferryman"));
        assertEquals("মোট কন্টেন্ট ৩ টি ", ((TextView) sub.findViewById(R.id.tool_subtitle)).getText().toString());
        assertEquals("Stories", ((TextView) sub.findViewById(R.id.tool_title)).getText().toString());
    }

    @Test
    public void searchListsEveryRowWhoseTitleHoldsTheText() {
        SubActivity sub = category(4, "Letters");
        RecyclerView list = sub.findViewById(R.id.sub_recycler);
        // Category 4 shows two rows, yet the search below finds three, The Ferryman from category
        // 1 among them, so search reaches beyond the open category.
        waitFor("the sub-list", () -> list.getChildCount() == 2);
        ((SearchView) sub.findViewById(R.id.search)).setQuery("er", false);
        waitFor("the search", () -> list.getChildCount() == 3);
        List<String> names = column(list, R.id.name);
        assertTrue(names.get(0).startsWith("The Ferryman"));
        assertTrue(names.get(1).startsWith("The Lamp Maker"));
        assertTrue(names.get(2).startsWith("To My Brother"));
    }

    @Test
    public void aChangedRowLeavesTheLatestSearchShown() {
        SubActivity sub = category(4, "Letters");
        RecyclerView list = sub.findViewById(R.id.sub_recycler);
        waitFor("the sub-list", () -> list.getChildCount() == 2);
        SearchView search = sub.findViewById(R.id.search);
        search.setQuery("er", false);
        waitFor("the search", () -> list.getChildCount() == 3);
        // "err" leaves only The Ferryman, id 11, whose heart is clicked next.
        search.setQuery("err", false);
        waitFor("the narrower search", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.favorite).performClick();
        // Each answer that Room hands on after the write is checked as it lands.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100; i++) {
            // Running one task at a time checks the adapter after every callback; draining the
            // looper in one go could hide a moment where a new result from the database replaced
            // the filtered list with a wider one. The rounds with Robo.pause between them keep
            // watching for results posted later.
            while (!main.isIdle()) {
                main.runOneTask();
                assertEquals(1, list.getAdapter().getItemCount());
            }
            Robo.pause();
        }
        assertEquals(1, bookmarkOf(11));
    }

    @Test
    public void heartFlipsThatRowOnceAndBack() throws Exception {
        SubActivity sub = category(1, "Stories");
        RecyclerView list = sub.findViewById(R.id.sub_recycler);
        waitFor("the sub-list", () -> list.getChildCount() == 3);

        // Child 1 is row id 12 and child 0 is id 11; each click waits for its write and
        // Robo.settle before the other row is checked, so a click changes only its own row.
        list.getChildAt(1).findViewById(R.id.favorite).performClick();
        waitFor("the bookmark", () -> bookmarkOf(12) == 1);
        Robo.settle();
        assertEquals(1, bookmarkOf(12));
        assertEquals(0, bookmarkOf(11));

        list.getChildAt(0).findViewById(R.id.favorite).performClick();
        waitFor("the second bookmark", () -> bookmarkOf(11) == 1);
        Robo.settle();
        assertEquals(1, bookmarkOf(12));

        // A second click on the same heart clears that bookmark again.
        list.getChildAt(1).findViewById(R.id.favorite).performClick();
        waitFor("the bookmark to go", () -> bookmarkOf(12) == 0);
        Robo.settle();
        assertEquals(0, bookmarkOf(12));
        assertEquals(1, bookmarkOf(11));
        // The hearts are rebound after the write, so the filled icon on row 11 is polled for, and
        // row 12 then shows the border icon.
        waitFor("the hearts", () -> shadowOf(list.getChildAt(0).findViewById(R.id.favorite).getBackground())
                .getCreatedFromResId() == R.drawable.baseline_favorite_24);
        assertEquals(R.drawable.baseline_favorite_border_24,
                shadowOf(list.getChildAt(1).findViewById(R.id.favorite).getBackground()).getCreatedFromResId());
    }

    @Test
    public void bookmarkListFollowsOrderBookmark() throws Exception {
        // Ids 11, 12 and 14 appear as Monsoon Market, To My Brother, The Ferryman, so the bookmark
        // list is not in id order, since The Ferryman is id 11.
        Robo.execute("UPDATE subCat SET bookmark = 1 WHERE id IN (11, 12, 14)");
        SubActivity sub = bookmarks();
        RecyclerView list = sub.findViewById(R.id.sub_recycler);
        waitFor("the bookmarks", () -> list.getChildCount() == 3);
        List<String> names = column(list, R.id.name);
        assertTrue(names.get(0).startsWith("Monsoon Market"));
        assertTrue(names.get(1).startsWith("To My Brother"));
        assertTrue(names.get(2).startsWith("The Ferryman"));
    }

    @Test
    public void subItemOpensItsItemsAndAnItemOpensItsText() {
        SubActivity sub = category(1, "Stories");
        RecyclerView subList = sub.findViewById(R.id.sub_recycler);
        waitFor("the sub-list", () -> subList.getChildCount() == 3);
        // Here the name view of row 0 is clicked, while in FinalActivity below the row view itself
        // is clicked.
        subList.getChildAt(0).findViewById(R.id.name).performClick();
        Intent items = shadowOf(sub).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), items.getComponent().getClassName());

        // Built from the captured intent, so the extras SubActivity sent decide which items load.
        FinalActivity fin = Robolectric.buildActivity(FinalActivity.class, items).setup().get();
        RecyclerView list = fin.findViewById(R.id.final_recycler);
        waitFor("the items", () -> list.getChildCount() == 2);
        assertEquals(List.of("Crossing at Dawn", "The Last Passenger"), column(list, R.id.name));
        list.getChildAt(1).performClick();
        Intent text = shadowOf(fin).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), text.getComponent().getClassName());
        // Row 1 opens id 102 with checkSubOrFinal as the string "false", the value for a text
        // reached through a sub-category.
        assertEquals(102, text.getIntExtra("id", 0));
        assertEquals("false", text.getStringExtra("checkSubOrFinal"));
    }

    @Test
    public void starCategoryListsItsOwnItems() {
        // Starts FinalActivity the way a tile whose title ends in "*" does, with the category id
        // under "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class)
                .putExtra("id", 2).putExtra("title", "Poems*").putExtra("main", "main");
        FinalActivity fin = Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
        RecyclerView list = fin.findViewById(R.id.final_recycler);
        waitFor("the items", () -> list.getChildCount() == 3);
        // The trailing "*" is dropped from the toolbar title, and texts opened from this screen
        // carry checkSubOrFinal "true".
        assertEquals("Poems", ((TextView) fin.findViewById(R.id.tool_title)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals("true", shadowOf(fin).getNextStartedActivity().getStringExtra("checkSubOrFinal"));
    }

    @Test
    public void shareSendsTheStoreLink() {
        SubActivity sub = category(1, "Stories");
        sub.findViewById(R.id.share).performClick();
        // The share button starts a chooser; the ACTION_SEND intent it wraps is in EXTRA_INTENT,
        // and its text must hold the store page link for the app's package.
        Intent chooser = shadowOf(sub).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.mireno.kobi"));
    }
}
