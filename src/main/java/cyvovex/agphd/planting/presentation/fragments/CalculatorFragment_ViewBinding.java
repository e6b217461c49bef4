/*
 * Wires a CalculatorFragment to the views of its layout. The constructor looks up each required
 * view by id and stores it in the matching field. For back, save and message it also attaches a
 * debouncing click listener that calls the fragment's method of the same name. unbind reverses all
 * of this and can run only once: it nulls the target and every view field, then detaches the three
 * listeners. A second call throws IllegalStateException.
 */
package cyvovex.agphd.planting.presentation.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cyvovex.agphd.planting.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CalculatorFragment_ViewBinding implements Unbinder {
    private CalculatorFragment target;

    /**
     * The three clickable views are kept so unbind can remove the listeners it set on them.
     */
    private View backView;
    private View saveView;
    private View messageView;

    public CalculatorFragment_ViewBinding(final CalculatorFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of the wrong class makes binding throw,
        // and the quoted description names the field in the message.
        target.mText1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'mText1'", TextView.class);
        target.mInputRow1 = Utils.findRequiredViewAsType(source, R.id.input_row_1, "field 'mInputRow1'", EditText.class);
        target.mText2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'mText2'", TextView.class);
        target.mInputRow2 = Utils.findRequiredViewAsType(source, R.id.input_row_2, "field 'mInputRow2'", EditText.class);
        target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", TextView.class);
        // Views that are both a field and a click target are found once as a plain View and then
        // cast, so the listener goes on the same object the field holds.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap on back, save or
        // message runs the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'save'");
        target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", ImageView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, R.id.message, "field 'mMessage' and method 'message'");
        target.mMessage = Utils.castView(view, R.id.message, "field 'mMessage'", ImageView.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.message();
            }
        });
        target.mPlantingPopulationText = Utils.findRequiredViewAsType(source, R.id.planting_pop, "field 'mPlantingPopulationText'", TextView.class);
        target.mLengthToCountInfo = Utils.findRequiredViewAsType(source, R.id.length_to_count, "field 'mLengthToCountInfo'", RelativeLayout.class);
        target.mResultLenght = Utils.findRequiredViewAsType(source, R.id.result_length, "field 'mResultLenght'", TextView.class);
    }

    public void unbind() {
        CalculatorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes a repeated unbind stop at the check above.
        this.target = null;

        target.mText1 = null;
        target.mInputRow1 = null;
        target.mText2 = null;
        target.mInputRow2 = null;
        target.mResult = null;
        target.mBack = null;
        target.mSave = null;
        target.mMessage = null;
        target.mPlantingPopulationText = null;
        target.mLengthToCountInfo = null;
        target.mResultLenght = null;

        // Detaching the listeners stops these views from calling back into the fragment after
        // unbinding.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        messageView.setOnClickListener(null);
        messageView = null;
    }
}
