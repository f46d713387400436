/*
 * Robolectric tests for the home screen's promotions: the web-link cards and the single-ad dialog.
 * A python3 server is started once for the class on PORT and serves JSON files from a temporary
 * directory. serve rewrites those files, so each MainActivity start fetches the answer its test
 * wrote. The ads_off value decides whether anything is shown and is stored as webUrlAdsOnOff,
 * which the next start reads to hide the cards.
 */
package com.mireno.kobi;

import static com.mireno.kobi.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.mireno.kobi.model.AdsModel;
import com.mireno.kobi.ui.MainActivity;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home promotions from the stand-in ads server, which listens where the build points kobi.adsApi. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {
    /**
     * Used by the server launch, the readiness probe and the icon URL in serve, so all three point
     * at one server.
     */
    private static final int PORT = 18765;
    /**
     * Directory the server reads from; icon.png stays in it while the JSON files change from test
     * to test.
     */
    private static Path data;
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        data = Files.createTempDirectory("ads");
        Files.copy(Paths.get("stubs/ads-server/data/icon.png"), data.resolve("icon.png"));
        server = new ProcessBuilder("python3", "stubs/ads-server/server.py", String.valueOf(PORT), data.toString())
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // The server starts in its own process, so connecting is retried every 50 ms. The first
        // successful connect returns, and after 10 seconds the assertion fails the class setup.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", PORT)) {
                return;
            } catch (IOException notYet) {
                assertTrue("the ads server did not start", System.currentTimeMillis() < deadline);
                Thread.sleep(50);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        // The server runs outside the JVM, so its process is destroyed after the last test.
        server.destroy();
    }

    @Before
    public void setUp() throws Exception {
        Robo.freshBook();
        // Ads are switched on through AdsModel before any MainActivity is built.
        AdsModel.Companion.setShow(true);
        Robo.installPicasso();
    }

    /**
     * Each web field holds "label=url", or "." for none: for example, a short_title of "Poetry
     * Hall=<url>" fills link 1 with "Poetry Hall", and an icon_url of "." leaves card 3 hidden. A
     * description of "." hides the single ad's description line.
     */
    private static void serve(String adsOff, String webLinks, String description) throws IOException {
        Files.writeString(data.resolve("home_web_site_ads.json"), "{\"data\": [{\"ads_off\": \"" + adsOff
                + "\", \"title\": \"Links\", " + webLinks + "}]}");
        Files.writeString(data.resolve("home_single_ads.json"), "{\"data\": [{\"ads_off\": \"" + adsOff
                + "\", \"title\": \"River Tales\", \"short_title\": \"" + description
                + "\", \"app_url\": \"https://apps.kobi.example/river-tales\", \"icon_url\": \"http://127.0.0.1:"
                + PORT + "/icon.png\"}]}");
    }

    /**
     * Null until some answer has been stored, as the empty-answer test expects.
     */
    private static String stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("theme", Context.MODE_PRIVATE)
                .getString("webUrlAdsOnOff", null);
    }

    @Test
    public void switchOnShowsTheCardsAndTheSingleAdOnce() throws Exception {
        serve("1", "\"short_title\": \"Poetry Hall=https://poetry.kobi.example/\", "
                + "\"app_url\": \"Story Shelf=https://stories.kobi.example/\", \"icon_url\": \".\"", ".");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView link1 = main.findViewById(R.id.txtWebLink1);
        waitFor("the cards", () -> "Poetry Hall".contentEquals(link1.getText()));
        assertEquals("Story Shelf", ((TextView) main.findViewById(R.id.txtWebLink2)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.cardView3).getVisibility());
        assertEquals("1", stored());
        // linearLayout2 belongs to card 2 and opens the URL after "Story Shelf=".
        main.findViewById(R.id.linearLayout2).performClick();
        assertEquals("https://stories.kobi.example/", shadowOf(main).getNextStartedActivity().getDataString());

        // The single ad shows as an AlertDialog; its icon is fetched from the stub server and
        // polled for below.
        waitFor("the single ad", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("River Tales", ((TextView) ad.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, ad.findViewById(R.id.txtDiscription).getVisibility());
        ImageView icon = ad.findViewById(R.id.imgBanner);
        waitFor("the icon", () -> icon.getDrawable() != null);
        // Install opens the app_url and closes the dialog.
        ad.findViewById(R.id.btnInstall).performClick();
        assertEquals("https://apps.kobi.example/river-tales", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(ad.isShowing());

        // A second home start loads the cards again but must not show the ad again, so the latest
        // dialog is still the first one.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView link = again.findViewById(R.id.txtWebLink1);
        waitFor("the cards", () -> "Poetry Hall".contentEquals(link.getText()));
        Robo.settle();
        assertTrue(ShadowDialog.getLatestDialog() == ad);
    }

    @Test
    public void singleAdCloseButtonDismissesIt() throws Exception {
        // With every web field ".", no card is shown, and the description text appears in the ad.
        serve("1", "\"short_title\": \".\", \"app_url\": \".\", \"icon_url\": \".\"", "Stories by the water");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the single ad", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Stories by the water", ((TextView) ad.findViewById(R.id.txtDiscription)).getText().toString());
        // The close image dismisses the ad without starting anything.
        ad.findViewById(R.id.img_close).performClick();
        assertFalse(ad.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        for (int card : new int[] {R.id.cardView1, R.id.cardView2, R.id.cardView3}) {
            assertEquals(View.GONE, main.findViewById(card).getVisibility());
        }
    }

    @Test
    public void switchOffShowsNoAdAndHidesTheCardsFromTheNextStart() throws Exception {
        serve("0", "\"short_title\": \"Poetry Hall=https://poetry.kobi.example/\", "
                + "\"app_url\": \".\", \"icon_url\": \".\"", "More stories");
        // With ads_off "0" the switch is stored and no ad appears; only the next start reads the
        // stored "0" and hides visit_layout.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the switch", () -> "0".equals(stored()));
        Robo.settle();
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.visit_layout).getVisibility());
    }

    @Test
    public void anEmptyAnswerShowsNoPromotion() throws Exception {
        // An empty data array must be handled without throwing.
        Files.writeString(data.resolve("home_web_site_ads.json"), "{\"data\": []}");
        Files.writeString(data.resolve("home_single_ads.json"), "{\"data\": []}");
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions on the test thread, which runs the main looper here, are collected;
        // the handler is cleared in finally so later tests keep the default.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            Robo.settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals(List.of(), crashes);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(stored());
    }

    @Test
    public void offlineTheCardsStayHidden() {
        // Offline, the cards stay hidden with no answer fetched.
        Robo.offline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.visit_layout).getVisibility());
    }
}
