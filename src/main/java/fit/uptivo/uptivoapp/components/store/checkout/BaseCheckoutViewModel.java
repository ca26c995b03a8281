/*
 * Runs checkout for store purchases through Stripe's payment sheet or through PayPal handlers,
 * then confirms the order with the backend. Subclasses supply the order request, club name, id,
 * country code and PayPal order by overriding methods that throw here. On the Stripe path,
 * stripePay creates an order, configures Stripe with that order's keys and presents the sheet.
 * onPaymentSheetResult then ends processing, alerts with a retry, or calls completeOrder. On the
 * PayPal path, the create-order handler fetches the order and approval calls completeOrder. The
 * loading counter and the processing flag together drive isLoading, and the shared orderDTO
 * carries the current order between these steps.
 */
package fit.uptivo.uptivoapp.components.store.checkout;

import android.content.res.Resources;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.ForceUpdateTransactionsEvent;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateOrderResultDTO;
import fit.uptivo.uptivocommon.model.enums.PaymentAccountTypeEnum;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.PaymentManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * base checkout view model
 */
public class BaseCheckoutViewModel<T extends IBaseModel> extends BaseViewModel<T> {

    /**
     * Timber tag used by every payment log line in this class.
     */
    protected static final String TAG = "Payment";

    @Inject
    IClubRepository clubRepository;

    public SnackbarConfiguration snackBar = new SnackbarConfiguration();

    /**
     * Taken from the activity current at construction, and used for all alert texts.
     */
    protected final Resources resources = ContextProvider.getInstance().getActivity().getResources();

    //region [Main workflow]
    public CreateOrderResultDTO orderDTO;
    /**
     * Set only by success and never cleared, so the completed state persists for this instance.
     */
    private boolean isSuccessfullyCompleted = false;

    /**
     * Counts outstanding loading operations. Increments and decrements are paired around order
     * creation, and the decrement floors at zero.
     */
    private int loadingActivityCounter;
    /**
     * True from order creation, or from the start of the PayPal create-order handler, until a
     * cancel, a failure or the backend's completion answer arrives.
     */
    private boolean processingPayment = false;

    private final PaymentSheet paymentSheet;

    public BaseCheckoutViewModel(T model) {
        super(model);


        // create the payment sheet
        this.paymentSheet = new PaymentSheet((ComponentActivity) ContextProvider.getInstance().getActivity(), this::onPaymentSheetResult);
    }

    /**
     * Must be overridden. stripePay calls this first, so the base version throws before any
     * loading state changes.
     */
    protected CreateOrderRequestDTO createOrderRequest() {
        throw new UnsupportedOperationException("Not implemented.");
    }

    /**
     * The user id for the current user
     *
     * @return returns the user id of the current user profile
     */
    protected int myUserId() {
        return UserProfileProvider.getInstance().get().getUserId();
    }

    /**
     * This function is intended to give access to the club country code.
     *
     * @return always throws a {@link UnsupportedOperationException}. It is up to the sub classes to override
     * this function to give access to their respective data.
     */
    protected String getClubCountryCode() {
        throw new UnsupportedOperationException("Not implemented.");
    }

    /**
     * This function is intended to give access to the club name.
     *
     * @return always throws a {@link UnsupportedOperationException}. It is up to the sub classes to override
     * this function to give access to their respective data.
     */
    protected String getClubName() {
        throw new UnsupportedOperationException("Not implemented.");
    }

    /**
     * This function is intended to give access to the club id.
     *
     * @return always throws a {@link UnsupportedOperationException}. It is up to the sub classes to override
     * this function to give access to their respective data.
     */
    protected Integer getClubId() {
        throw new UnsupportedOperationException("Not implemented.");
    }

    /**
     * creates a order and prepared the stripe payment sheet to collect payment
     */
    public void stripePay() {
        CreateOrderRequestDTO param = createOrderRequest();
        param.userId = myUserId();
        // Overwrites whatever the subclass set for user and account type, so every Stripe order
        // carries the current user and the Stripe account type.
        param.paymentAccountType = PaymentAccountTypeEnum.STRIPE.getId();

        // starts the loading screen
        this.incLoadingActivityCounter();

        // The order is created on the io scheduler and handled on the main thread, so binding
        // notifications, Stripe setup and dialogs run on the UI thread.
        compositeDisposable.add(PaymentManager.getInstance().createOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderDTO -> {

                            // The counter drops as processingPayment rises, so isLoading stays
                            // true without a gap until the sheet returns.
                            this.decLoadingActivityCounter();
                            this.setProcessingPayment(true);

                            this.orderDTO = orderDTO;

                            // Stripe is configured again for each order with that order's
                            // publishable key and connected account, before the sheet is
                            // presented.
                            PaymentConfiguration.init(ContextProvider.getInstance().getApplicationContext(), this.orderDTO.stripePublishableKey, this.orderDTO.stripeAccount);

                            this.presentPaymentSheet();
                        },
                        e -> {

                            this.decLoadingActivityCounter();

                            Timber.tag(TAG).e(e, "Error creating order");

                            // A failure to create the order offers no retry; the dialog's OK
                            // button closes the screen.
                            this.displayFatalFailure();
                        }));
    }

    /**
     * shows the stripe payment sheet to the user where they can enter their payment details and pay for the transaction.
     */
    private void presentPaymentSheet() {

        // Ties the sheet to the order's Stripe customer through the customer id and ephemeral key
        // returned with the order.
        PaymentSheet.CustomerConfiguration customerConfig = new PaymentSheet.CustomerConfiguration(
                this.orderDTO.stripeCustomerId,
                this.orderDTO.stripeEphemeralKey
        );

        // check if Google Pay is available and add it if true
        PaymentSheet.GooglePayConfiguration googlePayConfiguration =
                BrandingManager.getInstance().isGooglePayEnabled() ?
                        new PaymentSheet.GooglePayConfiguration(
                                PaymentSheet.GooglePayConfiguration.Environment.Production,
                                this.getClubCountryCode()
                        ) : null;


        // The club name is the merchant name shown on the sheet, and delayed payment methods are
        // excluded.
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder(getClubName())
                .customer(customerConfig)
                .googlePay(googlePayConfiguration)
                .allowsDelayedPaymentMethods(false)
                .build();

        // The client secret identifies the order's payment intent; the outcome arrives later at
        // onPaymentSheetResult.
        this.paymentSheet.presentWithPaymentIntent(this.orderDTO.stripePaymentIntentClientSecret, configuration);
    }


    /**
     * marks the order as completed
     */
    public void completeOrder() {
        // Does nothing when there is no current order, which also leaves processingPayment
        // unchanged.
        if (this.orderDTO != null) {
            Timber.tag(TAG).i("Payment %d successfully completed", this.orderDTO.uptivoOrderId);
            Timber.tag(TAG).i("Complete order %d", this.orderDTO.uptivoOrderId);

            this.setProcessingPayment(true);
            // processingPayment stays true until the backend answers. Success marks the screen
            // complete, while failure shows a plain OK alert without a retry.
            compositeDisposable.add(PaymentManager.getInstance().completeOrder(this.orderDTO.uptivoOrderId)
                    .subscribe(() -> {
                                Timber.tag(TAG).i("Order %d successfully completed", this.orderDTO.uptivoOrderId);

                                this.setProcessingPayment(false);
                                this.success();
                            },
                            e -> {

                                this.setProcessingPayment(false);

                                Timber.tag(TAG).e(e, "Order %d error", this.orderDTO.uptivoOrderId);
                                this.displayAlert(resources.getString(R.string.payment_failed),
                                        resources.getString(R.string.transaction_unsuccessful), false);
                            }));
        }
    }

    /**
     * Canceled only clears processing and keeps orderDTO. Failed offers a retry that discards
     * orderDTO and creates a new order through stripePay. Completed hands over to completeOrder,
     * and other result types are ignored. The log lines read orderDTO, which stripePay has set
     * before presenting the sheet.
     */
    void onPaymentSheetResult(PaymentSheetResult result) {
        if (result instanceof PaymentSheetResult.Canceled) {
            Timber.tag(TAG).i("Payment %d canceled", this.orderDTO.uptivoOrderId);
            this.setProcessingPayment(false);
        } else if (result instanceof PaymentSheetResult.Failed) {
            Timber.tag(TAG).e(((PaymentSheetResult.Failed) result).getError(), "Payment %d error", this.orderDTO.uptivoOrderId);
            this.setProcessingPayment(false);
            this.displayAlert(resources.getString(R.string.payment_failed),
                    resources.getString(R.string.transaction_unsuccessful), true);
        } else if (result instanceof PaymentSheetResult.Completed) {
            this.completeOrder();
        }
    }

    protected void incLoadingActivityCounter() {
        this.loadingActivityCounter += 1;
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Flooring at zero keeps an extra decrement from pushing the counter negative, which would
     * hide a later increment from isLoading.
     */
    protected void decLoadingActivityCounter() {
        if (this.loadingActivityCounter > 0) {
            this.loadingActivityCounter -= 1;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    protected void setProcessingPayment(boolean isProcessingPayment) {
        this.processingPayment = isProcessingPayment;
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * For example, a counter of 0 with processingPayment true still reports loading, as during an
     * open payment sheet.
     */
    @Bindable
    public boolean getIsLoading() {
        return this.loadingActivityCounter > 0 || this.processingPayment;
    }

    @Bindable
    public boolean getIsGooglePayEnabled() {
        return BrandingManager.getInstance().isGooglePayEnabled();
    }

    /**
     * Fires the binding for the success state, which getIsSuccessfullyCompleted exposes.
     */
    private void success() {
        isSuccessfullyCompleted = true;
        notifyPropertyChanged(BR.isSuccessfullyCompleted);
    }

    @Bindable
    public boolean getIsSuccessfullyCompleted() {
        return isSuccessfullyCompleted;
    }

    /**
     * The View parameter lets a layout click bind to this directly. Listeners get a
     * ForceUpdateTransactionsEvent before the current activity closes.
     */
    public void finish(View v) {
        EventBus.getDefault().post(new ForceUpdateTransactionsEvent());
        ContextProvider.getInstance().getActivity().finish();
    }
    //endregion

    //region [Error Handling]

    /**
     * Display a fatal error and close the screen
     */
    private void displayFatalFailure() {
        // Unlike displayAlert, the OK button here also finishes the current activity.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ContextProvider.getInstance().getActivity())
                .setTitle(ContextProvider.getInstance().getResources().getString(R.string.payment_failed))
                .setMessage(ContextProvider.getInstance().getResources().getString(R.string.transaction_unsuccessful));
        alertDialog.setPositiveButton(R.string.ok_button, (dialog, which) -> ContextProvider.getInstance().getActivity().finish());

        alertDialog.create().show();
    }

    /**
     * Displays an alert the user can dismiss
     *
     * @param title      Title
     * @param message    Message
     * @param showDialog Whether to offer a retry of the Stripe payment instead of a plain OK button
     */
    private void displayAlert(String title, String message, boolean showDialog) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ContextProvider.getInstance().getActivity())
                .setTitle(title)
                .setMessage(message);
        // The retry clears orderDTO and starts a fresh Stripe order; cancel and OK only dismiss
        // the dialog.
        if (showDialog) {
            alertDialog.setPositiveButton(R.string.retry, (dialog, which) -> {
                this.orderDTO = null;
                this.stripePay();
            });
            alertDialog.setNegativeButton(R.string.dialog_cancel, null);
        } else {
            alertDialog.setPositiveButton(R.string.ok_button, null);
        }
        alertDialog.create().show();
    }

    //endregion

    //region [PayPal Handlers]

    protected Observable<CreateOrderResultDTO> getPayPalOrder() {
        // Must be overridden. When this base version runs, the exception is caught by the
        // create-order handler and shown as a payment failure.
        throw new UnsupportedOperationException("Not implemented.");
    }

    /**
     * Approval completes the order held in orderDTO, which the create-order handler stored.
     */
    protected OnApprove payPalOnApproveHandler() {
        return (Approval approval) -> {
            Timber.tag(TAG).d("PayPal approval orderId %s", approval.getData().getOrderId());
            this.completeOrder();
        };
    }

    /**
     * A cancel only clears the processing flag; orderDTO keeps the last order.
     */
    protected OnCancel payPalOnCancelHandler() {
        return () -> {
            Timber.tag(TAG).d("PayPal onCancel");
            this.setProcessingPayment(false);
        };
    }

    protected OnError payPalOnErrorHandler() {
        return (ErrorInfo errorInfo) -> {
            Timber.tag(TAG).e("PayPal onError %s", errorInfo.getError().getMessage());
            this.setProcessingPayment(false);
            this.displayAlert(resources.getString(R.string.payment_failed),
                    resources.getString(R.string.transaction_unsuccessful), false);
        };
    }

    /**
     * blockingFirst makes the handler's calling thread wait for the first order, even though the
     * request is subscribed on io. Any exception is caught, including the base getPayPalOrder
     * throwing, an empty observable or a null orderDTO. The catch clears processing and shows an
     * OK alert.
     */
    protected CreateOrder payPalCreateOrderHandler() {
        return (CreateOrderActions createOrderActions) -> {
            this.setProcessingPayment(true);

            try {
                this.orderDTO = this.getPayPalOrder()
                        .subscribeOn(Schedulers.io())
                        .blockingFirst();

                // Hands the backend's PayPal order id to the PayPal SDK so it can continue with
                // approval.
                createOrderActions.set(this.orderDTO.payPalOrderId);

            } catch (Exception e) {

                Timber.tag(TAG).e(e, "Error getting paypal order");

                this.setProcessingPayment(false);

                this.displayAlert(resources.getString(R.string.payment_failed),
                        resources.getString(R.string.transaction_unsuccessful), false);
            }
        };
    }

    //endregion
}
