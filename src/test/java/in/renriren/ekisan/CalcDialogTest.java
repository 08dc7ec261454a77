/*
 * Exercises CalcDialog through the Prices screen under Robolectric. Each test builds PriceAcivity
 * against a stub ApiServer, opens the calculator with the screen's first button and presses keys
 * found by their tags. Results are read from the dialog's display. The erase test sends raw touch
 * events and advances the main looper's clock to step through the held repeat. stop clears the
 * property and stops the server after each test.
 */
package in.renriren.ekisan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import calc.core.CalcDialog;

import com.fenrotra.calcdialog.CalcEraseButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CalcDialogTest {

    private final ApiServer server = new ApiServer(Paths.get("stubs/server/sample-data.json"), 0);
    private final ActivityController<PriceAcivity> controller;

    public CalcDialogTest() throws Exception {
        // The property is set before the activity is built, so ApiQueue sends even its first
        // request to the stub.
        System.setProperty(ApiQueue.API_PROPERTY, server.base());
        controller = Robolectric.buildActivity(PriceAcivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceAcivity.class)
                        .putExtra("LINK", "prices/rajkot.php").putExtra("NAME", "રાજકોટ")).setup();
    }

    @After
    public void stop() {
        System.clearProperty(ApiQueue.API_PROPERTY);
        server.stop();
    }

    /** Opens the calculator from the Prices screen's calculator button. */
    private CalcDialog open() {
        // buttons walks depth-first, so index 0 is the first Button in the layout.
        MainActivityTest.buttons(controller.get().findViewById(android.R.id.content), new ArrayList<>())
                .get(0).performClick();
        return dialog();
    }

    private CalcDialog dialog() {
        // Idling the main looper lets a pending show or dismiss transaction finish before the
        // lookup; null means the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        return (CalcDialog) controller.get().getSupportFragmentManager().findFragmentByTag("calc_dialog");
    }

    /** Presses the keys, which are separated by spaces, and returns what the display shows. */
    private static String press(CalcDialog dialog, String keys) {
        // Keys are split on single spaces, so a tag that contains a space could not be pressed
        // this way.
        for (String key : keys.split(" ")) {
            dialog.requireView().findViewWithTag(key).performClick();
        }
        return dialog.display.getText().toString();
    }

    private static void touch(CalcEraseButton button, int action) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    @Test
    public void evaluatesWithOrderOfOperationsAndOkCloses() {
        CalcDialog dialog = open();
        assertEquals("0", dialog.display.getText().toString());
        assertEquals("12", press(dialog, "1 2"));
        // × pushes 12, then 12 × 3 + 4 gives 40.
        assertEquals("40", press(dialog, "× 3 + 4 ="));
        // After =, the 2 starts a fresh number. 2 + 3 × 4 giving 14 rather than 20 shows that
        // multiplication is applied first.
        assertEquals("14", press(dialog, "2 + 3 × 4 ="));
        // C resets, 3 ± gives -3, and -3 ÷ 2 gives -1.5.
        assertEquals("-1.5", press(dialog, "C 3 ± ÷ 2 ="));
        press(dialog, "OK");
        // OK evaluates and dismisses, so after idling the fragment is gone.
        assertNull(dialog());
    }

    @Test
    public void divisionByZeroAndResultsOutOfRangeShowTheError() {
        CalcDialog dialog = open();
        String error = dialog.getString(R.string.calc_error);
        // 1 ÷ 0 raises ArithmeticException, which equal turns into the error display.
        assertEquals(error, press(dialog, "1 ÷ 0 ="));
        press(dialog, "OK");
        // OK is ignored while in error, so the same dialog is still found.
        assertEquals(dialog, dialog());
        // Any other key clears the error first, so 7 starts a new number.
        assertEquals("7", press(dialog, "7"));
        // 999999 × 999999 = 999998000001, which the test expects to fall outside the allowed
        // range.
        assertEquals(error, press(dialog, "9 9 9 9 9 9 × 9 9 9 9 9 9 ="));
    }

    @Test
    public void eraseRemovesTheLastCharacterAndRepeatsWhileHeld() {
        CalcDialog dialog = open();
        CalcEraseButton erase = dialog.requireView().findViewById(R.id.calc_erase);
        // A quick down and up erases once: the pending × is removed and 12345 comes back as the
        // typed number.
        press(dialog, "1 2 3 4 5 ×");
        touch(erase, MotionEvent.ACTION_DOWN);
        touch(erase, MotionEvent.ACTION_UP);
        assertEquals("12345", dialog.display.getText().toString());

        touch(erase, MotionEvent.ACTION_DOWN);
        // The press itself erases immediately, before any delay.
        assertEquals("1234", dialog.display.getText().toString());
        // Advancing by repeatDelay runs the first posted EraseRunnable, and each further
        // repeatInterval runs it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(erase.repeatDelay));
        assertEquals("123", dialog.display.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(erase.repeatInterval));
        assertEquals("12", dialog.display.getText().toString());
        touch(erase, MotionEvent.ACTION_UP);
        // Two seconds after release nothing more is erased, which shows the release removed the
        // repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("12", dialog.display.getText().toString());
        // 12 × 2 = 24 confirms that the text left by erasing is what gets evaluated.
        assertEquals("24", press(dialog, "× 2 ="));

        // A parent taking over the gesture sends a cancel, which stops the repeat like a release.
        press(dialog, "C 1 2 3");
        touch(erase, MotionEvent.ACTION_DOWN);
        touch(erase, MotionEvent.ACTION_CANCEL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only the press's single erase took effect: 123 became 12.
        assertEquals("12", dialog.display.getText().toString());
        assertEquals(false, erase.isHolding);
    }

    @Test
    public void theTypedExpressionSurvivesRecreation() {
        // Leaves 12 and × in expression and 3 in typed. recreate then saves and restores the
        // dialog.
        assertEquals("3", press(open(), "1 2 × 3"));
        controller.recreate();
        CalcDialog dialog = dialog();
        assertEquals("3", dialog.display.getText().toString());
        // = evaluates the restored 12 × 3.
        assertEquals("36", press(dialog, "="));
    }
}
