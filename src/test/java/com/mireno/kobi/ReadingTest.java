/*
 * Robolectric tests for DetailActivity: the loaded text, font size and line spacing, the scroll
 * position kept for each text, and the rewarded-ad prompt. Settings and positions are read back
 * from the "theme" preferences, and the prompt's once-a-day record from "DialogPrefs". Timed
 * behaviour is driven by advancing the main looper's clock with ShadowLooper.
 */
package com.mireno.kobi;

import static com.mireno.kobi.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import com.mireno.kobi.ui.DetailActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Before
    public void setUp() throws Exception {
        Robo.freshBook();
    }

    /**
     * visible() attaches the window so the text is laid out and the scroll view can move; no
     * checkSubOrFinal extra is passed.
     */
    private static ActivityController<DetailActivity> open(int id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("id", id).putExtra("title", title);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().visible();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void showsTheTextWithAdjustableSizeAndSpacing() {
        DetailActivity detail = open(3, "#Preface").get();
        waitFor("the text", () -> detail.binding.text.getText().toString().startsWith("This small book"));
        // The leading "#" is removed from the toolbar title.
        assertEquals("Preface", detail.binding.toolTitle.getText().toString());

        assertEquals(View.GONE, detail.binding.menu.getVisibility());
        detail.binding.btn.performClick();
        assertEquals(View.VISIBLE, detail.binding.menu.getVisibility());
        // Font progress is the size in sp, so 22 gives a pixel size that divides by scaledDensity
        // back to 22. Line progress is in tenths, so 15 gives a spacing multiplier of 1.5. Both
        // are saved as "font" and "line".
        detail.binding.font.setProgress(22);
        detail.binding.line.setProgress(15);
        assertEquals(22f, detail.binding.text.getTextSize() / detail.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(1.5f, detail.binding.text.getLineSpacingMultiplier(), 0.001);
        assertEquals(22, prefs("theme").getInt("font", 0));
        assertEquals(15, prefs("theme").getInt("line", 0));

        // A new instance reads the saved values back into the seek bar and the text.
        DetailActivity again = open(3, "#Preface").get();
        assertEquals(22, again.binding.font.getProgress());
        assertEquals(1.5f, again.binding.text.getLineSpacingMultiplier(), 0.001);
        // Reset stores the default font of 15 and sets the spacing back to 1.
        again.binding.reset.performClick();
        assertEquals(15, prefs("theme").getInt("font", 0));
        assertEquals(1f, again.binding.text.getLineSpacingMultiplier(), 0.001);
        // Two clicks toggle the menu open and shut again, so it ends hidden.
        again.binding.btn.performClick();
        again.binding.btn.performClick();
        assertEquals(View.GONE, again.binding.menu.getVisibility());
    }

    @Test
    public void missingTextSaysSo() {
        DetailActivity detail = open(999, "Nothing").get();
        waitFor("the answer", () -> detail.binding.text.getText().toString().equals("Details not found"));
    }

    @Test
    public void scrollPositionIsKeptPerText() throws Exception {
        ActivityController<DetailActivity> first = open(105, "The First Letter");
        DetailActivity detail = first.get();
        waitFor("the text", () -> detail.binding.text.getText().length() > 0);
        // Idling first lets the text lay out, so the scroll view has room to reach 300.
        ShadowLooper.idleMainLooper();
        detail.binding.scroll.scrollTo(0, 300);
        // What a drawn frame does after a scroll; Robolectric draws none here.
        ReflectionHelpers.callInstanceMethod(detail.binding.scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        first.pause().stop().destroy();
        // The position is stored under the text's id as the key, so id 105 comes back at 300 while
        // id 106 starts at 0.
        assertEquals(300, prefs("theme").getInt("105", 0));

        DetailActivity again = open(105, "The First Letter").get();
        waitFor("the position", () -> again.binding.scroll.getScrollY() == 300);
        DetailActivity other = open(106, "Harvest News").get();
        waitFor("the other text", () -> other.binding.text.getText().length() > 0);
        assertEquals(0, other.binding.scroll.getScrollY());
    }

    @Test
    public void rewardedPromptComesAfterAMinuteAndOnceADay() {
        DetailActivity detail = open(101, "Crossing at Dawn").get();
        // The prompt waits a full minute: nothing at 59 seconds, a dialog one second later.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        Button proceed = ((AlertDialog) prompt).getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Continue with AD", proceed.getText().toString());
        // Continuing dismisses the prompt, records today's date as yyyy-MM-dd under lastDialogDate
        // and keeps the text open.
        proceed.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, prefs("DialogPrefs").getString("lastDialogDate", null));
        assertFalse(detail.isFinishing());

        // With today recorded, another text left open for two minutes brings no new prompt, so the
        // latest dialog is still the old one.
        open(102, "The Last Passenger");
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertTrue(ShadowDialog.getLatestDialog() == prompt);
    }

    @Test
    public void leavingTheTextBeforeAMinuteDropsThePrompt() {
        // Destroying the activity before the minute is up cancels the pending prompt.
        open(101, "Crossing at Dawn").pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declinedPromptLeavesTheText() {
        DetailActivity detail = open(101, "Crossing at Dawn").get();
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(detail.isFinishing());
        assertNull(prefs("DialogPrefs").getString("lastDialogDate", null));
    }
}
