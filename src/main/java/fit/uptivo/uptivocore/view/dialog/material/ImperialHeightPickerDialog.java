/*
 * Shows a Material dialog with one scrolling wheel of combined feet-and-inches labels from 2 ft 0
 * in to 7 ft 11 in, and gives the chosen height to a listener as separate feet and inches. The
 * full constructor builds the 72 labels and stores the starting height. onCreate closes an
 * instance that has no listener. onCreateDialog turns the starting height into a wheel index, and
 * when OK is pressed it turns the selected index back into feet and inches.
 */
package fit.uptivo.uptivocore.view.dialog.material;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fit.uptivo.uptivocore.R;

import java.util.ArrayList;

public class ImperialHeightPickerDialog extends DialogFragment {

    public interface HeightPickerDialogListener {

        void onDialogPositiveClick(DialogFragment dialog, int ft, int in);

        void onDialogNegativeClick(DialogFragment dialog);
    }

    String[] inValues = {
            "0 in",
            "1 in",
            "2 in",
            "3 in",
            "4 in",
            "5 in",
            "6 in",
            "7 in",
            "8 in",
            "9 in",
            "10 in",
            "11 in",
    };

    String[] ftValues = {
            "2 ft",
            "3 ft",
            "4 ft",
            "5 ft",
            "6 ft",
            "7 ft",
    };

    /**
     * Holds 6 × 12 = 72 labels in feet-major order, so a label's index is (ft − 2) × 12 + in; only
     * the full constructor fills it.
     */
    ArrayList<String> values = new ArrayList<>();

    HeightPickerDialogListener listener;

    Context context;
    String title;
    int ft, in;

    /**
     * Used by the system to recreate the dialog (rotation, restored process). The listener and
     * values are gone then, so onCreate closes it.
     */
    public ImperialHeightPickerDialog() {
    }

    /**
     * The starting index only lands on the matching label when ft is 2 to 7 and in is 0 to 11.
     */
    public ImperialHeightPickerDialog(Context context, String title, int ft, int in, HeightPickerDialogListener listener) {
        for(String ftValue:this.ftValues)
            for(String inValue:this.inValues)
                values.add(ftValue + " " + inValue);
        this.context = context;
        this.title = title;
        this.ft = ft;
        this.in = in;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning showsDialog off before dismissing keeps the framework from calling
        // onCreateDialog with an empty label list and a null context.
        if (listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.MaterialDialogTheme);

        NumberPicker numberPicker = new NumberPicker(context);

        // Max is set before min; with 72 labels the wheel covers indexes 0 to 71.
        numberPicker.setMaxValue(values.size() - 1); //Starting at 0
        numberPicker.setMinValue(0);

        // setTextSize exists only from API 29 and takes pixels, so 18 scaled units are multiplied
        // by the scaled density.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            numberPicker.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);

        // The first entry is 2 ft 0 in
        numberPicker.setValue((this.ft - 2) * 12 + this.in);

        // The label array must hold max − min + 1 = 72 entries so each index shows its own text.
        numberPicker.setDisplayedValues(values.toArray(new String[0]));

        // Keeps the picker's inner text field from taking focus, so values are chosen by scrolling
        // rather than typing.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The wheel stops at 2 ft 0 in and at 7 ft 11 in instead of wrapping around.
        numberPicker.setWrapSelectorWheel(false);

        builder.setTitle(this.title);
        builder.setView(numberPicker)
                .setPositiveButton(android.R.string.ok, (dialog, i) -> {
                    // Index 41 gives 41 / 12 = 3, plus 2 = 5 ft, and 41 % 12 = 5 in; this reverses
                    // the start mapping, where 5 ft 5 in gives (5 − 2) × 12 + 5 = 41.
                    listener.onDialogPositiveClick(
                            ImperialHeightPickerDialog.this,
                            (numberPicker.getValue() / 12) + 2,
                            (numberPicker.getValue() % 12)
                    );
                })
                .setNegativeButton(android.R.string.cancel, (dialog, i) -> {
                    listener.onDialogNegativeClick(
                            ImperialHeightPickerDialog.this
                    );
                });

        return builder.create();
    }
}
