/*
 * Checks the home screen under Robolectric. buttons collects every Button under a view, and the
 * other tests in the package reuse it to pick buttons by position. The tests assert ten visible
 * labelled buttons and the ad view. They also map the first seven buttons to the screens they
 * start and the last three to tinted Custom Tab pages, and they walk through the exit confirmation
 * dialog.
 */
package in.renriren.ekisan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Walks depth-first in child order, so list positions follow the layout. Matches are appended
     * to found, which is also returned.
     */
    static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void startsAndShowsItsButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Button> buttons = buttons(activity.findViewById(android.R.id.content), new ArrayList<>());
        // Ten buttons: the seven screen buttons and the three page buttons checked in the next
        // test.
        assertEquals(10, buttons.size());
        for (Button button : buttons) {
            assertTrue(button.isShown());
            assertFalse(button.getText().toString().isEmpty());
        }
        assertTrue(activity.adView.isShown());
    }

    @Test
    public void buttonsStartScreensAndOpenPagesInTintedCustomTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Button> buttons = buttons(activity.findViewById(android.R.id.content), new ArrayList<>());
        // Order matters, because button i must start screens[i].
        Class<?>[] screens = {MarketYard.class, PakActivity.class, PakDoctorActivity.class,
                SalahActivity.class, NewsActivity.class, VideoActivity.class, KhatarGantri.class};
        for (int i = 0; i < screens.length; i++) {
            buttons.get(i).performClick();
            // getNextStartedActivity consumes the Intent, so each click is checked against its own
            // launch.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        String[] pages = {"https://www.google.com/search?q=weather",
                "https://www.windy.com/22.705/71.591?22.126,71.591,8", "https://ikhedut.gujarat.gov.in/"};
        for (int i = 0; i < pages.length; i++) {
            buttons.get(screens.length + i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
            // 0 is the fallback when the extra is missing, so an untinted tab would fail this
            // check.
            assertEquals(activity.getResources().getColor(R.color.colorPrimary),
                    intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.are_you_sure_want_exit_guj),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Back and outside touches do not close the dialog; only its buttons do.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        assertEquals("નહીં", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button closes the dialog and keeps the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dismiss finish before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("હા", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
