/*
 * Builds AndroidX AlertDialogs for the app through one lazily created shared instance. Most
 * methods start from getBuilder, which binds the dialog to the current activity from
 * ContextProvider and applies the dialogAlertTheme style, then add buttons, a layout or a list
 * before creating the dialog. The generateAlertBuilder overloads skip that base and return an
 * unbuilt, default-themed builder for the caller to finish.
 */
package fit.uptivo.uptivocore.util;

import android.content.DialogInterface;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import fit.uptivo.uptivocore.R;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

public class AlertDialogBuilder {
    private static AlertDialogBuilder instance;

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static AlertDialogBuilder getInstance() {
        if (instance == null) {
            instance = new AlertDialogBuilder();
        }

        return instance;
    }

    public AlertDialog createAlertDialog(String title, String message) {
        AlertDialog.Builder builder = getBuilder(title, message);
        return builder.create();
    }

    public AlertDialog createAlertDialogWithCustomLayout(int layoutId, String title, String message, String positiveButtonName, DialogInterface.OnClickListener onPositiveButton) {
        AlertDialog.Builder builder = getBuilder(title, message);
        builder.setPositiveButton(positiveButtonName, onPositiveButton);
        // A null listener still closes the dialog, so Cancel always dismisses it.
        builder.setNegativeButton("Cancel", null);
        builder.setView(layoutId);
        AlertDialog dialog = builder.create();

        // Replace the default click handling so the dialog is not dismissed automatically
        dialog.setOnShowListener(newDialog -> {
            // getButton only returns the button once the dialog is shown, which is why this runs
            // in the show listener rather than right after create().
            Button positiveButton = ((AlertDialog) newDialog).getButton(AlertDialog.BUTTON_POSITIVE);
            // The caller's listener receives 0 as the "which" value, not
            // AlertDialog.BUTTON_POSITIVE, and must dismiss the dialog itself when its input is
            // accepted.
            positiveButton.setOnClickListener(view -> onPositiveButton.onClick(newDialog, 0));
        });

        return dialog;
    }

    public AlertDialog createYesNoDialog(String title, String message, DialogInterface.OnClickListener onYesClick) {
        return createYesNoDialog(title, message, onYesClick, null);
    }

    public AlertDialog createYesNoDialog(String title, String message, DialogInterface.OnClickListener onYesClick, DialogInterface.OnClickListener onNoClick) {
        AlertDialog.Builder builder = getBuilder(title, message);

        // Overrides the cancelable flag from getBuilder, so back and outside taps cannot close the
        // dialog and only the two buttons can.
        builder.setCancelable(false)
                .setPositiveButton(android.R.string.ok, onYesClick)
                .setNegativeButton(android.R.string.cancel, onNoClick);

        return builder.create();
    }

    public AlertDialog createYesNoCustomInfoDialog(String title, String message, String yesText, String noText, DialogInterface.OnClickListener onYesClick, DialogInterface.OnClickListener onNoClick) {
        AlertDialog.Builder builder = getBuilder(title, message);

        builder.setCancelable(false)
                .setPositiveButton(yesText, onYesClick)
                .setNegativeButton(noText, onNoClick);

        return builder.create();
    }

    public AlertDialog createListDialog(String title, BaseAdapter adapter, DialogInterface.OnClickListener clickListener) {
        // The message is left null, so the adapter's rows form the dialog body.
        AlertDialog.Builder builder = getBuilder(title, null);
        builder.setAdapter(adapter, clickListener);

        AlertDialog alert = builder.create();
        return alert;
    }

    /**
     * Every dialog built from here needs ContextProvider to hold an activity at call time, because
     * the builder is tied to it.
     */
    public AlertDialog.Builder getBuilder(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity(), R.style.dialogAlertTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true);
        return builder;
    }

    /**
     * Returns the builder uncreated and without the shared dialog theme, so the caller can add
     * buttons before calling create().
     */
    public AlertDialog.Builder generateAlertBuilder(CharSequence[] items, String title, DialogInterface.OnClickListener onClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity());
        builder.setTitle(title);
        builder.setItems(items, onClick);

        return builder;
    }

    /**
     * Here items is an array resource id rather than the item texts themselves.
     */
    public AlertDialog.Builder generateAlertBuilder(int items, String title, DialogInterface.OnClickListener onClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity());
        builder.setTitle(title);
        builder.setItems(items, onClick);

        return builder;
    }
}
