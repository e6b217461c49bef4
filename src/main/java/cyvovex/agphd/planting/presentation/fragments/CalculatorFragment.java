/*
 * A calculator screen with two numeric inputs whose labels and formula depend on the "type"
 * argument: "Corn", "Soybean" or "Stand Population". onCreateView binds the views, reads the type
 * and relabels the inputs through setUpData. It then subscribes to text changes on both inputs, so
 * every edit reruns calculate and re-arms saving. save stores the two inputs as a SavedField at
 * most once per set of values, guarded by canSave. message shares a text summary built from the
 * raw inputs and the shown results, and back hands control to the listener given through
 * setListener.
 */
package cyvovex.agphd.planting.presentation.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cyvovex.agphd.planting.R;
import cyvovex.agphd.planting.data.SavedField;
import cyvovex.agphd.planting.presentation.activities.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class CalculatorFragment extends Fragment {

    @BindView(R.id.text_1)
    TextView mText1;

    @BindView(R.id.input_row_1)
    EditText mInputRow1;

    @BindView(R.id.text_2)
    TextView mText2;

    @BindView(R.id.input_row_2)
    EditText mInputRow2;

    @BindView(R.id.result)
    TextView mResult;

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.save)
    ImageView mSave;

    @BindView(R.id.message)
    ImageView mMessage;

    @BindView(R.id.planting_pop)
    TextView mPlantingPopulationText;

    @BindView(R.id.length_to_count)
    RelativeLayout mLengthToCountInfo;


    @BindView(R.id.result_length)
    TextView mResultLenght;

    private String type;

    private OnBackEventListener onBackListener;

    /**
     * Turns false after a successful save and true again on any edit to either input, so each
     * distinct pair of values can be saved once.
     */
    private boolean canSave = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculator_layout, container, false);

        ButterKnife.bind(this, view);

        // The type must be present, because setUpData's switch and calculate's equals calls throw
        // on a null type.
        type = getArguments().getString("type");

        // Must follow ButterKnife.bind, because setUpData writes to the bound views.
        setUpData();
        ((BaseActivity) getActivity()).getAppComponent().inject(this);


        // Each emission re-arms saving and recalculates, including the current text that
        // RxTextView emits on subscribe, so calculate runs once per input at start.
        RxTextView.textChanges(mInputRow1)
                .map(value -> value.length() > 0)
                .subscribe(value -> {
                    if (!canSave) {
                        canSave = true;
                    }
                    calculate();
                });

        RxTextView.textChanges(mInputRow2)
                .map(value -> value.length() > 0)
                .subscribe(value -> {
                    if (!canSave) {
                        canSave = true;
                    }
                    calculate();
                });


        // A missing key reads as 0 from the Bundle, so a prefilled value of 0 leaves the field
        // empty. Setting text here fires the subscriptions above, which compute the result.
        if (getArguments().getFloat("value_1") != 0) {
            mInputRow1.setText(String.valueOf(getArguments().getFloat("value_1")));
        }

        if (getArguments().getFloat("value_2") != 0) {
            mInputRow2.setText(String.valueOf(getArguments().getFloat("value_2")));
        }


        return view;
    }

    public void setListener(OnBackEventListener onBackListener) {
        this.onBackListener = onBackListener;
    }


    @OnClick(R.id.save)
    void save() {
        if (canSave) {
            // Both fields must parse as floats, which is the same test calculate uses.
            if (isNumber(mInputRow1) && isNumber(mInputRow2)) {
                SavedField field = new SavedField();
                field.setType(type);
                field.setInput1(Float.parseFloat(mInputRow1.getText().toString()));
                field.setInput2(Float.parseFloat(mInputRow2.getText().toString()));
                field.save();
                canSave = false;
                // When getAll returns exactly one item, this save is taken as the first one and
                // the longer hint is shown.
                if(SavedField.getAll().size() == 1) {
                    Crouton.makeText(getActivity(), "Calculation saved. Click on the Save icon in the bottom tab in order to review it", Style.CONFIRM).show();
                } else {
                    Crouton.makeText(getActivity(), "Calculation saved.", Style.CONFIRM).show();
                }

            } else {
                Crouton.makeText(getActivity(), "You must enter both values in order to save the calculation", Style.ALERT).show();
            }
        } else {
            Crouton.makeText(getActivity(), "Calculation already saved.", Style.ALERT).show();
        }

    }

    @OnClick(R.id.message)
    void message() {
        // This checks only that both fields are non-empty; the shared text copies the raw field
        // text and the results currently displayed.
        if (!TextUtils.isEmpty(mInputRow1.getText().toString()) && !TextUtils.isEmpty(mInputRow2.getText().toString())) {
            String sendObjectText;
            // Any other type, which here means Stand Population, uses the stand-count template.
            if(type.equals("Corn") || type.equals("Soybean")) {
                 sendObjectText = getCornSoybeanMessageText();
            } else {
                 sendObjectText = getStandPopulationMessageText();
            }

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, sendObjectText);
            // The chooser lets the user pick which app receives the plain-text summary.
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_using)));
        } else {
            Crouton.makeText(getActivity(), "You must enter both values in order to share your calculation", Style.ALERT).show();
        }
    }


    @OnClick(R.id.back)
    void back() {
        // The listener is called without a null check, so setListener must run before the back
        // button can be tapped.
        onBackListener.OnBackEvent();
    }

    public void setUpData() {
        // Corn and Soybean keep the layout's default labels. Only Stand Population relabels the
        // inputs as row width in inches and plants counted, hides the planting population text and
        // shows the length-to-count block.
        switch (type) {
            case "Corn":
                break;

            case "Soybean":

                break;
            case "Stand Population":
                mText1.setText(R.string.row_width_in_inches);
                mText2.setText(R.string.plants_counted);
                mPlantingPopulationText.setVisibility(View.GONE);
                mLengthToCountInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void calculate() {

        if (type.equals("Stand Population")) {

            if (isNumber(mInputRow1)) {
                // Divides 43560 square feet by the row width in feet to get row feet per acre,
                // then takes a thousandth of that. For example, 30-inch rows give 43560 / 2.5 =
                // 17424, then 17.424 feet, shown as "17ft 5in" because 0.424 × 12 ≈ 5.09 rounds to
                // 5.
                double lengthInThousanFeet = 43560.0 / (Float.parseFloat(mInputRow1.getText().toString()) / 12);
                long feet = (long) (lengthInThousanFeet / 1000);
                double inch = (lengthInThousanFeet / 1000 - feet) * 12;
                mResultLenght.setText(String.format("%dft %.0fin", feet, inch));
            } else {
                mResultLenght.setText("");
            }

            // Both inputs must be numbers, though only the count enters the formula; 34 plants
            // shows "34000 plants per acre".
            if (isNumber(mInputRow1) && isNumber(mInputRow2)) {
                float input2 = Float.parseFloat(mInputRow2.getText().toString());
                String result = String.format("%.0f plants per acre", 1000.0 * input2);
                mResult.setText(result);
            } else {
                mResult.setText("");
            }


        } else if (isNumber(mInputRow1) && isNumber(mInputRow2)) {
            float input1 = Float.parseFloat(mInputRow1.getText().toString());
            float input2 = Float.parseFloat(mInputRow2.getText().toString());

            switch (type) {
                case "Corn":
                    // Here input1 is seeds per acre and input2 is row width in inches, as the
                    // share text shows. 43560 / 34000 × 12 ≈ 15.374, and dividing by 30 / 12 = 2.5
                    // gives ≈ 6.15, shown as "6.1 inch spacing".
                    double finalValue = (43560f / input1 * 12f) / (input2 / 12f);
                    mResult.setText(String.format("%.1f", finalValue) + " inch spacing");
                    break;

                case "Soybean":
                    // Row feet per acre is 43560 / (30 / 12) = 17424 for 30-inch rows; 140000
                    // seeds then give 140000 / 17424 ≈ 8.03, shown as "8.0 Plants per foot".
                    float finalInchValue = 43560 / (input2 / 12f);
                    double finalResult = input1 / finalInchValue;
                    mResult.setText(String.format("%.1f", finalResult) + " Plants per foot");
                    break;

            }
        } else {
            // For the other types, both results clear whenever either input is empty or not yet a
            // number.
            mResult.setText("");
            mResultLenght.setText("");
        }
    }

    /**
     * Whether the input holds a number. An empty field, a lone "." or a lone sign does not.
     */
    private boolean isNumber(EditText input) {
        try {
            // Float.parseFloat also accepts surrounding spaces, exponents such as "1e3", "NaN" and
            // "Infinity", and each of these counts as a number here.
            Float.parseFloat(input.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The sentence embeds mResult as it is displayed, so it reflects the last calculate run.
     */
    private String getCornSoybeanMessageText() {
        StringBuilder text = new StringBuilder();
        text.append("Thank you for using the Ag PhD Planting Population App.\n\n");
        text.append("You planted ").append(mInputRow1.getText().toString()  + " ").append(type)
                .append(" seeds per acre in ")
                .append(mInputRow2.getText().toString())
                .append(" -inch rows.  Your planting population calculation is ")
                .append(mResult.getText().toString())
                .append(" of crop row.");

        text.append("\n\n").append("For more information and to watch full episodes of AgPhD, visit: http://www.agphd.com");
        text.append("\n\n").append("Sponsored by Case IH");
        return text.toString();
    }

    /**
     * The row length comes from mResultLenght's displayed text, such as "17ft 5in", which
     * calculate fills for Stand Population.
     */
    private String getStandPopulationMessageText() {
        StringBuilder text = new StringBuilder();
        text.append("Thank you for using the Ag PhD Planting Population App.\n\n");
        text.append("For ").append(mInputRow1.getText().toString()).append("-inch rows, you counted ")
                .append(mResultLenght.getText().toString()).append(" of crop row and found ")
                .append(mInputRow2.getText().toString()).append(" plants. Based on this data your stand count calculation is ")
                .append(mResult.getText().toString());

        text.append("\n\n").append("For more information and to watch full episodes of AgPhD, visit: http://www.agphd.com");
        text.append("\n\n").append("Sponsored by Case IH");
        return text.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Callback the back button invokes; the host supplies it through setListener.
     */
    public interface OnBackEventListener {
        void OnBackEvent();
    }
}
