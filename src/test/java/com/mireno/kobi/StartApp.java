/*
 * Finds the launcher activity through the package manager and builds it. It advances the clock
 * until that activity has started its next screen, then builds that screen from the recorded
 * intent, fully visible. It waits for the grid to fill, prints the screen's texts and draws its
 * window into a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package com.mireno.kobi;

import static com.mireno.kobi.Robo.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its Android host: the manifest's launcher activity, then the
 * screen that it opens. Prints what the home screen shows and writes target/start.png. Not part of
 * the test run: {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Done before any activity exists, so image loads made while the home screen is built find
        // Picasso ready.
        Robo.installPicasso();
        // This is null if the manifest names no launcher activity, and then activityOf fails.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launch = Robolectric.buildActivity(activityOf(launcher), launcher).setup().get();
        // Runs the main looper's posted work, and work up to 600 ms ahead, so the launch screen
        // gets to start the next one.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // This is null if no activity was started in that time.
        Intent next = shadowOf(launch).getNextStartedActivity();
        // visible() attaches the window, so the views are laid out and given a size. Without it
        // the decor view would be 0 by 0, and createBitmap throws for a zero width or height.
        Activity home = Robolectric.buildActivity(activityOf(next), next).setup().visible().get();
        RecyclerView grid = home.findViewById(R.id.recycler);
        waitFor("the home grid", () -> grid.getChildCount() > 0);
        // One more second on the clock lets Picasso hand on its images before the picture is
        // taken.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        System.out.println("Screen: " + home.getClass().getSimpleName());
        System.out.println("Toolbar: " + ((TextView) home.findViewById(R.id.tool_title)).getText());
        // Only tiles the grid has laid out are children, so tiles off screen are not printed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("Tile: " + ((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText());
        }
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the folder must already exist or the
        // stream fails to open.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked: a class that is not an Activity fails later, in buildActivity.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
