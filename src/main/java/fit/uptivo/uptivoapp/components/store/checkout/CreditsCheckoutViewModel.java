/*
 * Backs a checkout screen for buying a credits package. The package arrives as a JSON string in
 * the launching activity's intent, the club is read from the local repository, and the club's
 * accepted payment types are fetched asynchronously. The overrides give the base checkout class
 * the order request, club name, id and country code, and a PayPal order observable. Bindable
 * getters format the credit count and price as SpannableStrings for the layout and report which
 * payment buttons to show; those three are refreshed once the payment types arrive.
 */
package fit.uptivo.uptivoapp.components.store.checkout;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.CreditsCheckoutModel;
import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateOrderResultDTO;
import fit.uptivo.uptivocommon.model.enums.OrderTypeEnum;
import fit.uptivo.uptivocommon.model.enums.PaymentAccountTypeEnum;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.PaymentManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import io.reactivex.rxjava3.core.Observable;

import java.sql.SQLException;
import java.util.Locale;

import timber.log.Timber;

public class CreditsCheckoutViewModel extends BaseCheckoutViewModel<CreditsCheckoutModel> {

    public CreditsCheckoutViewModel() {
        super(new CreditsCheckoutModel());

        // Injection is called before getData, which uses clubRepository and starts a network
        // request from inside the constructor.
        initialiseInjections();

        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void getData() {
        // Incremented once for the single request below; both the success and the error handler
        // decrement it, so the counter returns to its starting value.
        incLoadingActivityCounter();

        // Both steps below read creditsPackage.clubId, so the package data has to be stored in the
        // model first.
        _model.setPackageData(getCreditsPackageJson());

        try {
            // Synchronous local read. On SQLException clubDTO is not assigned, and the club
            // getters below fall back to an empty string or -1.
            _model.clubDTO = clubRepository.read(_model.creditsPackage.clubId.intValue());
        } catch (SQLException sqle) { sqle.printStackTrace(); }

        compositeDisposable.add(ClubManager.getInstance().getPaymentsTypes(_model.creditsPackage.clubId)
                .subscribe(gCBaseResponse -> {
                    // Only the three payment-method properties are refreshed, because no other
                    // bindable getter here reads paymentsTypes.
                    _model.setPaymentsTypes(gCBaseResponse);
                    decLoadingActivityCounter();
                    // data binding ids of the payment method properties
                    notifyPropertyChanged(BR.hasOptionalPaymentMethod);
                    notifyPropertyChanged(BR.isPayPalEnabled);
                    notifyPropertyChanged(BR.isStripeEnabled);
                }, throwable -> {
                    // On failure paymentsTypes is not set; while it is null, all three payment
                    // getters return false.
                    decLoadingActivityCounter();
                    Timber.tag("Payment").e(throwable, "Failed get payment types");
                }));
    }

    private String getCreditsPackageJson() {
        return ContextProvider
                .getInstance()
                .getActivity()
                .getIntent()
                .getStringExtra("creditsPackageJson");
    }

    @Override
    protected CreateOrderRequestDTO createOrderRequest() {
        CreateOrderRequestDTO createOrderRequestDTO = new CreateOrderRequestDTO();
        // Carries only type, product and club. getPayPalOrder also sets the user and the PayPal
        // account type and submits the request itself.
        createOrderRequestDTO.orderType = OrderTypeEnum.CREDITS.getId();
        createOrderRequestDTO.productId = _model.creditsPackage.clubCreditsPackageId;
        createOrderRequestDTO.clubId = _model.creditsPackage.clubId;
        return createOrderRequestDTO;
    }

    @Override
    protected String getClubName() {
        return _model.clubDTO != null ? _model.clubDTO.getName() : "";
    }

    @Override
    protected Integer getClubId() {
        // -1 is returned whenever clubDTO is null.
        return _model.clubDTO != null ? _model.clubDTO.getClubId().intValue() : -1;
    }

    @Override
    protected String getClubCountryCode() {
        return _model.clubDTO != null ? _model.clubDTO.getCountryCode() : "";
    }

    @Override
    protected Observable<CreateOrderResultDTO> getPayPalOrder() {
        CreateOrderRequestDTO createOrderRequestDTO = new CreateOrderRequestDTO();
        createOrderRequestDTO.orderType = OrderTypeEnum.CREDITS.getId();
        createOrderRequestDTO.productId = _model.creditsPackage.clubCreditsPackageId;
        createOrderRequestDTO.clubId = _model.creditsPackage.clubId;
        createOrderRequestDTO.userId = myUserId();
        createOrderRequestDTO.paymentAccountType = PaymentAccountTypeEnum.PAYPAL.getId();
        return PaymentManager.getInstance().createOrder(createOrderRequestDTO);
    }

    @Bindable
    public SpannableString getCredits() {
        // Example: 10 credits give "10", a newline and the credits tag; the span starts right
        // after the digits, so only the tag line is drawn at 60% size.
        String credits = _model.creditsPackage.credits.toString();
        String creditsTag = "\n" + ContextProvider.getInstance().getResources().getString(R.string.credits_tag);
        SpannableString creditsSpannableString = new SpannableString(credits + creditsTag);
        creditsSpannableString.setSpan(new RelativeSizeSpan(0.6f), credits.length(), credits.length() + creditsTag.length(), 0); // set size
        return creditsSpannableString;
    }

    @Bindable
    public SpannableString getAmount() {
        // The stored amount is divided by unitMultiplier, and decimals is the multiplier's base-10
        // exponent. Amount 1999 with multiplier 100 gives 19.99 and decimals 2, formatted with the
        // default locale as "19.99".
        double amount = _model.creditsPackage.amount.doubleValue() / _model.creditsPackage.unitMultiplier.doubleValue();
        int decimals = (int) Math.log10(_model.creditsPackage.unitMultiplier.doubleValue());
        String amountStr = String.format(Locale.getDefault(), "%." + decimals + "f", amount);
        String currencyStr = " " + _model.creditsPackage.currency.toUpperCase();
        SpannableString amountSpannableString = new SpannableString(amountStr + currencyStr);
        // Shrinks only the last decimals characters, the fraction digits ("99" in "19.99 EUR");
        // with a multiplier of 1, decimals is 0 and the span is empty.
        amountSpannableString.setSpan(new RelativeSizeSpan(0.6f), amountStr.length() - decimals, amountStr.length(), 0); // set size
        return amountSpannableString;
    }

    @Bindable
    public SpannableString getAmountPayed() {
        // Same formatting as getAmount, with the payment-completed text added at full size on a
        // new line.
        double amount = _model.creditsPackage.amount.doubleValue() / _model.creditsPackage.unitMultiplier.doubleValue();
        int decimals = (int) Math.log10(_model.creditsPackage.unitMultiplier.doubleValue());
        String amountStr = String.format(Locale.getDefault(), "%." + decimals + "f", amount);
        String currencyStr = " " + _model.creditsPackage.currency.toUpperCase();
        SpannableString amountSpannableString = new SpannableString(amountStr + currencyStr + "\n" + resources.getString(R.string.payment_completed));
        amountSpannableString.setSpan(new RelativeSizeSpan(0.6f), amountStr.length() - decimals, amountStr.length(), 0); // set size
        return amountSpannableString;
    }

    @Bindable
    public String getRules() {
        // The club name is empty until clubDTO has been read.
        return String.format(ContextProvider.getInstance().getResources().getString(R.string.credits_package_description), getClubName());
    }

    @Bindable
    public String getDescription() {
        return _model.creditsPackage.description;
    }

    @Bindable
    public boolean getHasOptionalPaymentMethod() {

        // True only when the club offers more than one payment type.
        return _model.paymentsTypes != null && _model.paymentsTypes.size() > 1;
    }

    @Bindable
    public boolean getIsPayPalEnabled() {
        // Exact, case-sensitive match against the entries in paymentsTypes.
        return _model.paymentsTypes != null && _model.paymentsTypes.contains("PayPal");
    }

    @Bindable
    public boolean getIsStripeEnabled() {
        return _model.paymentsTypes != null && _model.paymentsTypes.contains("Stripe");
    }
}
