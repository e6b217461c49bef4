/*
 * Robolectric tests that drive the calculator screens: each test taps a crop or stand button,
 * types into the two input rows and checks the texts shown, the rows saved in the database and the
 * share intents sent out. The @Before method starts the app fresh for every test.
 */
package cyvovex.agphd.planting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cyvovex.agphd.planting.data.SavedField;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class CalculatorTest extends ScreenTest {

    @Before
    public void startApp() {
        start();
    }

    /**
     * Sets both rows at once; an empty string clears a row, which the calculator treats as no
     * value.
     */
    private void enter(String input1, String input2) {
        ((EditText) view(R.id.input_row_1)).setText(input1);
        ((EditText) view(R.id.input_row_2)).setText(input2);
    }

    @Test
    public void cornGivesTheSeedSpacing() {
        tap(R.id.corn);
        assertEquals("Corn", text(R.id.main_title_text));
        assertEquals(activity.getString(R.string.seeds_per_acre), text(R.id.text_1));
        assertEquals(activity.getString(R.string.row_width_in_inches), text(R.id.text_2));

        // The expected values match an acre of 6,272,640 square inches: 6272640 / 30 / 32000 ≈
        // 6.53 shows as 6.5, and with 15-inch rows 13.07 shows as 13.1.
        enter("32000", "30");
        assertEquals("6.5 inch spacing", text(R.id.result));
        enter("32000", "15");
        assertEquals("13.1 inch spacing", text(R.id.result));
        enter("32000", "");
        assertEquals("", text(R.id.result));
    }

    @Test
    public void soybeanGivesThePlantsPerFoot() {
        tap(R.id.soybean);
        assertEquals("Soybean", text(R.id.main_title_text));

        // At 30-inch rows an acre holds 43560 × 12 / 30 = 17424 feet of row, and 140000 / 17424 ≈
        // 8.03 shows as 8.0 per foot.
        enter("140000", "30");
        assertEquals("8.0 Plants per foot", text(R.id.result));
        enter("", "30");
        assertEquals("", text(R.id.result));
    }

    @Test
    public void standPopulationGivesTheRowLengthThenThePlantsPerAcre() {
        tap(R.id.stand_population);
        assertEquals(activity.getString(R.string.row_width_in_inches), text(R.id.text_1));
        assertEquals(activity.getString(R.string.plants_counted), text(R.id.text_2));
        assertEquals(View.GONE, view(R.id.planting_pop).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.length_to_count).getVisibility());

        // The length needs only the row width: a thousandth of an acre is 6272.64 square inches,
        // and / 30 = 209.1 inches, which is 17 ft 5 in.
        enter("30", "");
        assertEquals("17ft 5in", text(R.id.result_length));
        assertEquals("", text(R.id.result));
        // 32 plants in a thousandth of an acre read as 32000 per acre.
        enter("30", "32");
        assertEquals("32000 plants per acre", text(R.id.result));
        enter("", "32");
        assertEquals("", text(R.id.result_length));
        assertEquals("", text(R.id.result));
        // A lone dot is not a number: in the count it blanks only the per-acre result, while in
        // the width it blanks both.
        enter("30", ".");
        assertEquals("17ft 5in", text(R.id.result_length));
        assertEquals("", text(R.id.result));
        enter(".", "32");
        assertEquals("", text(R.id.result_length));
        assertEquals("", text(R.id.result));
    }

    @Test
    public void saveStoresTheCalculationOnce() {
        tap(R.id.corn);
        tap(R.id.save);
        // Saving with either input empty, or with only a dot, is refused with the same message.
        assertCrouton("You must enter both values in order to save the calculation");
        enter("32000", ".");
        tap(R.id.save);
        assertCrouton("You must enter both values in order to save the calculation");

        enter("32000", "30");
        tap(R.id.save);
        assertCrouton("Calculation saved. Click on the Save icon in the bottom tab in order to review it");
        // Tapping save again with unchanged inputs adds no row; the count of two below proves only
        // the two distinct calculations were stored.
        tap(R.id.save);
        assertCrouton("Calculation already saved.");

        enter("34000", "30");
        tap(R.id.save);
        // The longer hint appears only with the first save checked here; a later save gets the
        // short message.
        assertCrouton("Calculation saved.");

        List<SavedField> saved = SavedField.getAll();
        assertEquals(2, saved.size());
        assertEquals("Corn", saved.get(0).getType());
        assertEquals(32000f, saved.get(0).getInput1(), 0);
        assertEquals(30f, saved.get(0).getInput2(), 0);
        assertEquals(34000f, saved.get(1).getInput1(), 0);
    }

    @Test
    public void shareSendsTheCalculationThroughTheChooser() {
        tap(R.id.stand_population);
        tap(R.id.message);
        assertCrouton("You must enter both values in order to share your calculation");

        enter("30", "32");
        tap(R.id.message);
        // The share button starts a chooser wrapping an ACTION_SEND text intent;
        // getNextStartedActivity consumes it, so the corn share below reads a fresh one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("For 30-inch rows, you counted 17ft 5in of crop row"
                + " and found 32 plants. Based on this data your stand count calculation is 32000 plants per acre"));

        tap(R.id.back);
        tap(R.id.corn);
        enter("32000", "30");
        tap(R.id.message);
        Intent cornSend = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(cornSend.getStringExtra(Intent.EXTRA_TEXT).contains("You planted 32000 Corn seeds per acre in 30"
                + " -inch rows.  Your planting population calculation is 6.5 inch spacing of crop row."));
    }

    @Test
    public void savedSearchesReopenTheirCalculator() {
        tap(R.id.corn);
        enter("32000", "30");
        tap(R.id.save);
        tap(R.id.back);
        tap(R.id.stand_population);
        enter("30", "32");
        tap(R.id.save);

        tap(R.id.save_bottom);
        assertEquals("Saved Searches", text(R.id.main_title_text));
        assertTrue(view(R.id.save_bottom).isSelected());
        RecyclerView list = view(R.id.saved_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Inputs are stored as floats, so the list shows them as 32000.0/30.0 rather than as
        // typed.
        assertTrue(shows("Corn") && shows("32000.0/30.0"));
        assertTrue(shows("Stand Population") && shows("30.0/32.0"));

        // The second row is the stand population entry; clicking it reopens that calculator with
        // the saved inputs, which are checked after idle().
        list.getChildAt(1).performClick();
        idle();
        assertEquals("Stand Population", text(R.id.main_title_text));
        assertEquals("30.0", text(R.id.input_row_1));
        assertEquals("32.0", text(R.id.input_row_2));
        assertEquals("17ft 5in", text(R.id.result_length));
        assertEquals("32000 plants per acre", text(R.id.result));
    }

}
