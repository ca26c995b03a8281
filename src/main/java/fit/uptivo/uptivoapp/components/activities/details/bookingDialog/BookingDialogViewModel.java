/*
 * Decides what the booking dialog shows and which payment option each of its two buttons triggers.
 * The constructor builds the ordered option list once from the ActivityModel and fixes the primary
 * and secondary options. The bindable getters turn those into button text and icons, and the click
 * handlers pass the fixed options to the listener. Every mode-specific check reads isRemoteBooking
 * to choose between the remote and in-site flags or credit costs.
 */
package fit.uptivo.uptivoapp.components.activities.details.bookingDialog;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ActivityModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Works out, for the mode being booked, which ways of paying apply, in this order of preference:
 * the user's own subscription, credits (or buying them when the balance is short), buying a
 * subscription that would cover the activity. The first is the primary operation, the second, if
 * any, the secondary one.
 */
public class BookingDialogViewModel extends BaseViewModel<ActivityModel> {

    interface BookingDialogListener {
        void onOptionSelected(BookingOptionEnum bookingOption);

        void onCancel();
    }

    /**
     * Resources come from the shared ContextProvider, so the view model needs no context of its
     * own.
     */
    private final Resources resources = ContextProvider.getInstance().getResources();
    private final BookingDialogListener listener;
    /**
     * Fixed at construction, so a later change to the model does not alter which option the
     * buttons trigger.
     */
    private final BookingOptionEnum primaryOption;
    private final BookingOptionEnum secondaryOption;

    BookingDialogViewModel(ActivityModel data, BookingDialogListener listener) {
        super(data);
        this.listener = listener;

        List<BookingOptionEnum> options = getOptions();
        // With no applicable option the primary button still falls back to USE_CREDITS, and the
        // secondary stays null.
        primaryOption = options.isEmpty() ? BookingOptionEnum.USE_CREDITS : options.get(0);
        secondaryOption = options.size() > 1 ? options.get(1) : null;
    }

    /**
     * Example: an in-site booking is covered by the user's ticket subscription and is also
     * bookable with credits, costing 3 with 2 credits held. That gives USE_TICKET_SUBSCRIPTION
     * then BUY_CREDITS, and no BUY_SUBSCRIPTION because the user holds a subscription.
     */
    private List<BookingOptionEnum> getOptions() {
        boolean remote = _model.isRemoteBooking();
        List<BookingOptionEnum> options = new ArrayList<>();

        boolean mySubscription = remote ? _model.isRemoteBookableUsingMySubscription() : _model.isInSiteBookableUsingMySubscription();
        if (mySubscription) {
            boolean ticketSubscription = remote ? _model.isRemoteBookableUsingMyTicketSubscription() : _model.isInSiteBookableUsingMyTicketSubscription();
            options.add(ticketSubscription ? BookingOptionEnum.USE_TICKET_SUBSCRIPTION : BookingOptionEnum.USE_SUBSCRIPTION);
        }

        if (remote ? _model.isRemoteBookableUsingCredits() : _model.isInSiteBookableUsingCredits()) {
            // Equal cost and balance count as enough, so a cost of 5 with 5 credits yields
            // USE_CREDITS.
            options.add(getCreditsCost() <= _model.getTotalCredits() ? BookingOptionEnum.USE_CREDITS : BookingOptionEnum.BUY_CREDITS);
        }

        // A subscription would cover the activity, but the user holds none.
        if (!mySubscription && (remote ? _model.isRemoteBookableUsingSubscription() : _model.isInSiteBookableUsingSubscription())) {
            options.add(BookingOptionEnum.BUY_SUBSCRIPTION);
        }

        return options;
    }

    /**
     * Picks the credit price for the mode being booked; it is used both for the affordability
     * check and for the button label.
     */
    private int getCreditsCost() {
        return _model.isRemoteBooking() ? _model.getCreditsCostRemote() : _model.getCreditsCostInSite();
    }

    @Bindable
    public String getTitle() {
        return _model.getName();
    }

    @Bindable
    public String getMessage() {
        String mode = _model.isRemoteBooking()
                ? resources.getString(R.string.live_remote_activity)
                : resources.getString(R.string.club_activity);
        // The mode line and the credit balance are joined with a newline, and the balance is
        // formatted with the device locale into the available_credits string.
        return mode + "\n" + String.format(Locale.getDefault(), resources.getString(R.string.available_credits), _model.getTotalCredits());
    }

    @Bindable
    public String getPrimaryOperationText() {
        return getOperationText(primaryOption);
    }

    @Bindable
    public Drawable getPrimaryOperationIcon() {
        int iconId;
        // USE_CREDITS falls through to the default credits icon.
        switch (primaryOption) {
            case USE_TICKET_SUBSCRIPTION:
                iconId = R.drawable.ic_subscription_tickets;
                break;
            case USE_SUBSCRIPTION:
                iconId = R.drawable.ic_subscription_recurrent;
                break;
            case BUY_CREDITS:
                iconId = R.drawable.ic_shopping;
                break;
            case BUY_SUBSCRIPTION:
                iconId = R.drawable.ic_subscription;
                break;
            default:
                iconId = R.drawable.ic_credits;
        }
        return ResourcesCompat.getDrawable(resources, iconId, null);
    }

    /**
     * Null when there is only one way to book.
     */
    @Bindable
    public String getSecondaryOperationText() {
        return secondaryOption != null ? getOperationText(secondaryOption) : null;
    }

    private String getOperationText(BookingOptionEnum option) {
        switch (option) {
            // Ticket and unlimited subscriptions share one label; only the icon tells them apart.
            case USE_TICKET_SUBSCRIPTION:
            case USE_SUBSCRIPTION:
                return resources.getString(R.string.booking_use_subscription);
            case BUY_CREDITS:
                return resources.getString(R.string.buy_credits);
            case BUY_SUBSCRIPTION:
                return resources.getString(R.string.booking_buy_subscription);
            default:
                // A free activity is simply booked.
                return getCreditsCost() > 0
                        ? String.format(Locale.getDefault(), resources.getString(R.string.booking_use_credits), getCreditsCost())
                        : resources.getString(R.string.activity_book);
        }
    }

    /**
     * Always sends the primary option, including the USE_CREDITS fallback when nothing else
     * applied.
     */
    public void primaryOperation(View view) {
        listener.onOptionSelected(primaryOption);
    }

    /**
     * Taps are ignored when no second option exists.
     */
    public void secondaryOperation(View view) {
        if (secondaryOption != null) {
            listener.onOptionSelected(secondaryOption);
        }
    }

    public void cancel(View view) {
        listener.onCancel();
    }
}
