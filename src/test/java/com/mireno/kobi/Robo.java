package com.mireno.kobi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import com.mireno.kobi.db.BookDatabase;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import com.squareup.picasso.PicassoProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers. */
public final class Robo {
    private Robo() {
    }

    /**
     * Forgets the database that an earlier test opened (the app keeps it in a static field), so that
     * each test starts from the asset book.db in its own data folder.
     */
    public static void freshBook() throws ReflectiveOperationException {
        Field instance = BookDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        BookDatabase open = (BookDatabase) instance.get(null);
        if (open != null) {
            open.close();
        }
        instance.set(null, null);
        // The view models' factory keeps the first test's application, whose data folder would
        // otherwise hold the book that every later test opens.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** The first column of the first row that {@code sql} reads from the app's database. */
    public static int query(String sql) {
        try (android.database.Cursor cursor = book().query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Writes to the app's database. */
    public static void execute(String sql) {
        book().getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    private static BookDatabase book() {
        try {
            return BookDatabase.Companion.getBook(RuntimeEnvironment.getApplication());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Gives work that is still under way time to finish. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    /** Takes the network away. */
    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper, and the clock, until {@code done} holds: Room, OkHttp and Picasso answer
     * from other threads, and Picasso hands its results on after a delay.
     */
    public static void waitFor(String what, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            pause();
        }
    }

    /** Gives other threads a moment. */
    static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Installs Picasso's provider, as Android does at start from the manifest; Robolectric leaves it out. */
    public static void installPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    }
}
