/*
 * Shows a Material dialog with a single integer wheel between caller-given bounds, passes the
 * chosen integer to a listener on OK, and reports cancel on the negative button. The full
 * constructor stores the bounds, the start value and the listener. onCreate closes an instance
 * recreated without them, and onCreateDialog builds the wheel from the stored fields each time it
 * runs.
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

public class NumberPickerDialog extends DialogFragment {

    public interface NumberPickerDialogListener {

        void onDialogPositiveClick(DialogFragment dialog, int value);

        void onDialogNegativeClick(DialogFragment dialog);
    }

    NumberPickerDialogListener listener;

    Context context;
    String title;
    int value, min, max;

    /**
     * Used by the system to recreate the dialog (rotation, restored process). The listener and
     * values are gone then, so onCreate closes it.
     */
    public NumberPickerDialog() {
    }

    /**
     * Both bounds are inclusive, and the start value is expected to lie between them.
     */
    public NumberPickerDialog(Context context, String title, int value, int min, int max, NumberPickerDialogListener listener) {
        this.context = context;
        this.title = title;
        this.value = value;
        this.min = min;
        this.max = max;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With showsDialog turned off, onCreateDialog is not run for a fragment that lacks a
        // context, a title and bounds.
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

        // Max is set before min; for example, min 30 and max 200 give a wheel of 171 numbers.
        numberPicker.setMaxValue(this.max);
        numberPicker.setMinValue(this.min);

        numberPicker.setValue(this.value);

        // setTextSize needs API 29 and takes pixels, hence 18 times the scaled density.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            numberPicker.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);

        // Blocks focus on the inner text field so no keyboard opens and the value can only be
        // scrolled.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // The wheel stops at min and at max rather than wrapping from one to the other.
        numberPicker.setWrapSelectorWheel(false);

        builder.setTitle(this.title);
        builder.setView(numberPicker)
                .setPositiveButton(android.R.string.ok, (dialog, i) -> {
                    // The wheel is read when the button is clicked, so the reported value is
                    // wherever the scrolling left it.
                    listener.onDialogPositiveClick(
                            NumberPickerDialog.this,
                            numberPicker.getValue()
                    );
                })
                .setNegativeButton(android.R.string.cancel, (dialog, i) -> {
                    listener.onDialogNegativeClick(
                            NumberPickerDialog.this
                    );
                });

        return builder.create();
    }
}
