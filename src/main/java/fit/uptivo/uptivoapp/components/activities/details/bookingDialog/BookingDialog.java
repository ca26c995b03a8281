package fit.uptivo.uptivoapp.components.activities.details.bookingDialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ActivityModel;
import fit.uptivo.uptivocore.view.dialog.BaseDialog;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

/**
 * Asks how to pay for a booking, in the mode the model names (ActivityModel.isRemoteBooking). The
 * chosen option goes to the listener given to display, which dismisses the dialog itself.
 */
public class BookingDialog extends BaseDialog {

    private static final String TAG = "dialog_activity_booking";

    private ActivityModel activityModel;
    private OnBookingOptionSelectedListener listener;

    public interface OnBookingOptionSelectedListener {
        void onBookingOptionSelected(BookingDialog dialog, BookingOptionEnum bookingOption);
    }

    public BookingDialog() {
        super(R.layout.dialog_activity_booking, BookingDialogViewModel.class);
    }

    /**
     * The model and listener are stored before show, so initViewModel finds them set.
     */
    public static BookingDialog display(FragmentManager fragmentManager, ActivityModel data,
                                        OnBookingOptionSelectedListener listener) {
        BookingDialog bookingDialog = new BookingDialog();
        bookingDialog.activityModel = data;
        bookingDialog.listener = listener;
        bookingDialog.show(fragmentManager, TAG);
        return bookingDialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Back press and outside taps close the dialog without booking.
        setCancelable(true);

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected boolean hasData() {
        return activityModel != null;
    }

    @Override
    protected IBaseViewModel<ActivityModel> initViewModel() {
        return new BookingDialogViewModel(activityModel, new BookingDialogViewModel.BookingDialogListener() {
            @Override
            public void onOptionSelected(BookingOptionEnum bookingOption) {
                listener.onBookingOptionSelected(BookingDialog.this, bookingOption);
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
    }
}
