/*
 * Checks KhatarGantri's fertilizer rows under Robolectric. calculate fills the three nutrient
 * fields and clicks the first Button on the screen, and row joins the first three TextViews of a
 * row layout. The test pins exact amounts for one input, then checks three things: rows with a
 * negative amount are hidden, they reappear on valid input, and empty or non-numeric input leaves
 * the previous results in place.
 */
package in.renriren.ekisan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KhatarGantriTest {

    private static void calculate(KhatarGantri activity, String n, String k, String p) {
        activity.nitrogenInput.setText(n);
        activity.potassiumInput.setText(k);
        activity.phosphorusInput.setText(p);
        List<Button> buttons = MainActivityTest.buttons(activity.findViewById(android.R.id.content), new ArrayList<>());
        // Index 0 is the first Button found depth-first in the content view.
        buttons.get(0).performClick();
    }

    private static String row(LinearLayout row) {
        // Each row's first three children must be TextViews; their texts are joined with ", ".
        return ((TextView) row.getChildAt(0)).getText() + ", " + ((TextView) row.getChildAt(1)).getText()
                + ", " + ((TextView) row.getChildAt(2)).getText();
    }

    @Test
    public void calculateFillsTheRowsAndHidesNegativeOnes() {
        KhatarGantri activity = Robolectric.buildActivity(KhatarGantri.class).setup().get();
        // Arguments go N, K, P, so here N is 100 and K and P are 10.
        calculate(activity, "100", "10", "10");
        assertEquals("UREA - 217 KG, SSP - 62 KG, MOP - 16 KG", row(activity.row1Layout));
        assertEquals("DAP - 21 KG, UREA - 209 KG, MOP - 16 KG", row(activity.row2Layout));
        assertEquals(View.VISIBLE, activity.row1Layout.getVisibility());
        assertEquals(View.VISIBLE, activity.row14Layout.getVisibility());

        // A negative N makes row 1's urea negative; rows 3 to 6 subtract from K as well.
        calculate(activity, "-100", "10", "10");
        assertEquals(View.GONE, activity.row1Layout.getVisibility());
        assertEquals(View.GONE, activity.row3Layout.getVisibility());

        // Valid input after negative input shows the rows again, so each calculation sets
        // visibility both ways.
        calculate(activity, "100", "10", "10");
        assertEquals(View.VISIBLE, activity.row1Layout.getVisibility());
        assertEquals(View.VISIBLE, activity.row3Layout.getVisibility());

        // An empty or non-numeric field leaves the rows as they were.
        calculate(activity, "", "10", "10");
        // A decimal such as 1.5 is rejected like text, so the earlier amounts stay.
        calculate(activity, "100", "1.5", "10");
        assertEquals("UREA - 217 KG, SSP - 62 KG, MOP - 16 KG", row(activity.row1Layout));
    }
}
