/*
 * Robolectric checks of the book database across restarts made with Robo.freshBook: a bookmark
 * written with SQL survives a restart, and a damaged database file gives way to a fresh copy of
 * the bundled asset.
 */
package com.mireno.kobi;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookDatabaseTest {

    @Test
    public void damagedBookIsCopiedAgainFromTheAsset() throws Exception {
        Robo.freshBook();
        byte[] book = Files.readAllBytes(Paths.get("src/main/assets/book.db"));
        // Steps through the asset in 4096-byte pages, leaving the first page alone and changing
        // byte 3 of every later page.
        for (int page = 4096; page < book.length; page += 4096) {
            book[page + 3] = 0x7f; // a cell count past the page's end
        }
        Robo.execute("UPDATE subCat SET bookmark = 1 WHERE id = 13");
        Robo.freshBook();
        Context context = RuntimeEnvironment.getApplication();
        // The bookmark was saved before this overwrite, so a bookmark count of 0 and four mainCat
        // rows can only come from a new copy of the asset.
        Files.write(context.getDatabasePath("book_database").toPath(), book);
        assertEquals(4, Robo.query("SELECT COUNT(*) FROM mainCat"));
        assertEquals(0, Robo.query("SELECT COUNT(*) FROM subCat WHERE bookmark = 1"));
    }

    @Test
    public void bookmarksSurviveARestart() throws Exception {
        Robo.freshBook();
        Robo.execute("UPDATE subCat SET bookmark = 1 WHERE id = 13");
        Robo.freshBook();
        assertEquals(1, Robo.query("SELECT bookmark FROM subCat WHERE id = 13"));
    }
}
