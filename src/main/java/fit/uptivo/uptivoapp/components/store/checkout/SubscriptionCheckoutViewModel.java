/*
 * Backs a checkout screen for a class subscription plan. The subscription, plan and club ids come
 * from the launching activity's intent, and three asynchronous requests load the subscription, its
 * plans and the club's payment types into the model. Each response decrements a shared loading
 * counter and refreshes bindings, so the bindable getters must cope with partial data and return
 * empty values until both the subscription id and the plan id are present. The overrides give the
 * base checkout class the order request, club details and a PayPal order, while the getters build
 * the styled name, price and icon. PayPal is offered only when the plan's interval is NONE.
 */
package fit.uptivo.uptivoapp.components.store.checkout;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.SubscriptionCheckoutModel;
import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateOrderResultDTO;
import fit.uptivo.uptivocommon.model.enums.BillingIntervalEnum;
import fit.uptivo.uptivocommon.model.enums.OrderTypeEnum;
import fit.uptivo.uptivocommon.model.enums.PaymentAccountTypeEnum;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.PaymentManager;
import fit.uptivo.uptivocommon.providers.SubscriptionsManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.StringUtils;

import io.reactivex.rxjava3.core.Observable;

import java.sql.SQLException;
import java.util.Locale;

import timber.log.Timber;

public class SubscriptionCheckoutViewModel extends BaseCheckoutViewModel<SubscriptionCheckoutModel> {

    public SubscriptionCheckoutViewModel() {
        super(new SubscriptionCheckoutModel());

        initialiseInjections();

        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void getData() {
        int subscriptionId = getSubscriptionId();
        int subscriptionPlanId = getSubscriptionPlanId();

        // Missing intent extras read as -1. In that case nothing is requested, the loading counter
        // is untouched and no model data is loaded.
        if(subscriptionId < 0 || subscriptionPlanId < 0)
            return;

        // Each of the three requests increments the counter just before it is made and decrements
        // it in both its success and error handlers. The counter therefore returns to its starting
        // value once all three have finished, in any order.
        incLoadingActivityCounter();


        compositeDisposable.add(SubscriptionsManager.getInstance().getSubscription(subscriptionId)
                .subscribe(gCBaseResponse -> {
                    _model.setSubscription(gCBaseResponse);

                    try {
                        // The model's club id is read only after setSubscription has stored the
                        // response. On SQLException clubDTO is not assigned, and the club name
                        // falls back to an empty string.
                        _model.clubDTO = clubRepository.read(_model.getClubId().intValue());
                    } catch (SQLException sqle) { sqle.printStackTrace(); }

                    decLoadingActivityCounter();
                    // notifyChange refreshes every bound property, because name, amount, icon and
                    // description all depend on the subscription and plan data.
                    notifyChange();
                }, throwable -> {
                    decLoadingActivityCounter();
                    Timber.tag("Payment").e(throwable, "Failed get subscription");
                }));

        incLoadingActivityCounter();
        compositeDisposable.add(SubscriptionsManager.getInstance().getSubscriptionPlans(subscriptionId)
                .subscribe(gCBaseResponse -> {
                    // The response lists every plan of the subscription. Only the first plan whose
                    // classSubscriptionPlanId equals the intent's plan id is kept; if none
                    // matches, the model's plan is not set.
                    gCBaseResponse.stream()
                            .filter(plan -> plan.classSubscriptionPlanId.intValue() == subscriptionPlanId)
                            .findFirst()
                            .ifPresent(subscriptionPlanDTO -> _model.setSubscriptionPlan(subscriptionPlanDTO));

                    decLoadingActivityCounter();
                    notifyChange();
                }, throwable -> {
                    decLoadingActivityCounter();
                    Timber.tag("Payment").e(throwable, "Failed get subscription plan");
                }));

        incLoadingActivityCounter();
        // Uses the club id from the intent rather than from the loaded subscription, so this
        // request does not wait for the others.
        compositeDisposable.add(ClubManager.getInstance().getPaymentsTypes(getClubId())
                .subscribe(gcBaseResponse -> {
                    _model.setPaymentsTypes(gcBaseResponse);
                    decLoadingActivityCounter();
                    // data binding ids of the payment method properties
                    notifyPropertyChanged(BR.hasOptionalPaymentMethod);
                    notifyPropertyChanged(BR.isPayPalEnabled);
                    notifyPropertyChanged(BR.isStripeEnabled);
                }, throwable -> {
                    decLoadingActivityCounter();
                    Timber.tag("Payment").e(throwable, "Failed get payment types");
                }));
    }

    private int getSubscriptionId() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("subscriptionId", -1);
    }

    private int getSubscriptionPlanId() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("subscriptionPlanId", -1);
    }

    @Override
    protected Integer getClubId() {
        // Read from the intent on each call, so it returns -1 when the extra is missing, even
        // after clubDTO has loaded.
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("clubId", -1);
    }

    @Override
    protected CreateOrderRequestDTO createOrderRequest() {
        CreateOrderRequestDTO createOrderRequestDTO = new CreateOrderRequestDTO();
        createOrderRequestDTO.orderType = OrderTypeEnum.SUBSCRIPTION.getId();
        // The product is the plan id, not the subscription id. getPayPalOrder builds the same
        // request plus user and PayPal account type, and submits it itself.
        createOrderRequestDTO.productId = _model.getClassSubscriptionPlanId();
        createOrderRequestDTO.clubId = _model.getClubId();
        return createOrderRequestDTO;
    }

    @Override
    protected String getClubName() {
        return _model.clubDTO != null ? _model.clubDTO.getName() : "";
    }

    @Override
    protected String getClubCountryCode() {
        return _model.clubDTO != null ? _model.clubDTO.getCountryCode() : "";
    }

    @Override
    protected Observable<CreateOrderResultDTO> getPayPalOrder() {
        CreateOrderRequestDTO createOrderRequestDTO = new CreateOrderRequestDTO();
        createOrderRequestDTO.orderType = OrderTypeEnum.SUBSCRIPTION.getId();
        createOrderRequestDTO.productId = _model.getClassSubscriptionPlanId();
        createOrderRequestDTO.clubId = _model.getClubId();
        createOrderRequestDTO.userId = myUserId();
        createOrderRequestDTO.paymentAccountType = PaymentAccountTypeEnum.PAYPAL.getId();
        return PaymentManager.getInstance().createOrder(createOrderRequestDTO);
    }

    @Bindable
    public SpannableString getName() {
        // The responses can arrive in either order, so an empty string is returned until both ids
        // are present.
        if(_model.getClassSubscriptionId() == null || _model.getClassSubscriptionPlanId() == null)
            return new SpannableString("");

        String name = _model.getName();
        String description;

        // Ticket subscriptions describe a number of activities followed by optional weekly and
        // monthly caps, then an expiry in days on its own line.
        if(_model.isSubscriptionTickets()) {

            String plannings = "";
            // Unlike the branch below, any non-zero weekly value is listed here, while the monthly
            // cap must be positive.
            if(_model.getMaxWeeklyBookings() != 0)
                plannings += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_week), _model.getMaxWeeklyBookings());
            if(_model.getMaxMonthlyBookings() > 0)
                plannings += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_month), _model.getMaxMonthlyBookings());

            plannings =  String.format(Locale.getDefault(), resources.getString(R.string.subscription_tickets), _model.getMaxActivities()) + plannings;

            String expiration = String.format(Locale.getDefault(), resources.getString(R.string.expiring_in), _model.getDurationDays());

            description = "\n" + _model.getShortDescription() + "\n\n" + String.format(Locale.getDefault(), resources.getString(R.string.in_club), plannings, getClubName()) + "\n" + expiration;

        } else {

            String plannings = "";

            // When both caps are zero, the unlimited-activities text is used instead of any count.
            if(_model.getMaxWeeklyBookings() == 0 && _model.getMaxMonthlyBookings() == 0) {

                plannings = ", " + resources.getString(R.string.unlimited_activities_week);

            } else {

                if (_model.getMaxWeeklyBookings() > 0)
                    plannings += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_week), _model.getMaxWeeklyBookings());

                if (_model.getMaxMonthlyBookings() > 0)
                    plannings += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_month), _model.getMaxMonthlyBookings());
            }

            String expiration;

            // Plans with no recurring interval show their duration in days; recurring plans show
            // the total length and the installment breakdown.
            if(_model.getInterval() == BillingIntervalEnum.NONE || _model.getInterval() == BillingIntervalEnum.UNKNOWN) {

                expiration = String.format(Locale.getDefault(), resources.getString(R.string.subscription_days), _model.getDurationDays());

            } else {

                // Total length is intervalCount times iterations. A MONTH interval with count 1
                // and 12 iterations puts 12 into the months text, then 12 and 1 into the
                // installments text.
                if (_model.getInterval() == BillingIntervalEnum.DAY)
                    expiration = String.format(Locale.getDefault(), resources.getString(R.string.subscription_days), _model.getIntervalCount() * _model.getIterations())
                            + " " + String.format(Locale.getDefault(), resources.getString(R.string.subscription_days_installments), _model.getIterations(), _model.getIntervalCount());

                else if (_model.getInterval() == BillingIntervalEnum.MONTH)
                    expiration = String.format(Locale.getDefault(), resources.getString(R.string.subscription_months), _model.getIntervalCount() * _model.getIterations())
                            + " " + String.format(Locale.getDefault(), resources.getString(R.string.subscription_months_installments), _model.getIterations(), _model.getIntervalCount());

                else if (_model.getInterval() == BillingIntervalEnum.YEAR)
                    expiration = String.format(Locale.getDefault(), resources.getString(R.string.subscription_years), _model.getIntervalCount() * _model.getIterations())
                            + " " + String.format(Locale.getDefault(), resources.getString(R.string.subscription_years_installments), _model.getIterations(), _model.getIntervalCount());
                else
                    expiration = "";
            }

            // Here the interval text and caps fill the first placeholder of in_club, whereas the
            // ticket branch puts the expiry on a separate line.
            description = "\n" + _model.getShortDescription() + "\n\n" + String.format(Locale.getDefault(), resources.getString(R.string.in_club), expiration + plannings, getClubName());
        }

        SpannableString nameSpannableString = new SpannableString(name + description);
        // Everything after the plan name, starting at the first newline, is drawn at half size.
        nameSpannableString.setSpan(new RelativeSizeSpan(0.5f), name.length(), name.length() + description.length(), 0); // set size

        return nameSpannableString;
    }

    @Bindable
    public SpannableString getAmount() {
        if(_model.getClassSubscriptionId() == null || _model.getClassSubscriptionPlanId() == null)
            return new SpannableString("");

        // The amount is divided by unitMultiplier, and log10 of the multiplier gives the number of
        // decimals. Amount 4990 with multiplier 100 gives 49.9 and decimals 2, formatted as
        // "49.90".
        double amount = _model.getAmount().doubleValue() / _model.getUnitMultiplier().doubleValue();
        int decimals = (int) Math.log10(_model.getUnitMultiplier().doubleValue());
        String amountStr = String.format(Locale.getDefault(), "%." + decimals + "f", amount);
        String currencyStr = " " + _model.getCurrency().toUpperCase();

        String description = "";
        // Recurring plans add a billing-frequency line. A DAY interval always uses the
        // every-x-days text, even for a count of 1, while MONTH and YEAR switch to the singular
        // text when the count is 1 or less.
        if(_model.getInterval() == BillingIntervalEnum.DAY)
            description = "\n" + String.format(Locale.getDefault(), resources.getString(R.string.every_x_days), _model.getIntervalCount());
        else if(_model.getInterval() == BillingIntervalEnum.MONTH) {
            if(_model.getIntervalCount() > 1)
                description = "\n" + String.format(Locale.getDefault(), resources.getString(R.string.every_x_months), _model.getIntervalCount());
            else
                description = "\n" + resources.getString(R.string.every_month);
        }
        else if(_model.getInterval() == BillingIntervalEnum.YEAR) {
            if(_model.getIntervalCount() > 1)
                description = "\n" + String.format(Locale.getDefault(), resources.getString(R.string.every_x_years), _model.getIntervalCount());
            else
                description = "\n" + resources.getString(R.string.every_year);
        }

        SpannableString amountSpannableString = new SpannableString(amountStr + currencyStr + description);
        // Two spans: the fraction digits and the whole frequency line are shrunk to 60%, leaving
        // the integer part and the currency at full size.
        amountSpannableString.setSpan(new RelativeSizeSpan(0.6f), amountStr.length() - decimals, amountStr.length(), 0); // set size
        amountSpannableString.setSpan(new RelativeSizeSpan(0.6f), amountStr.length() + currencyStr.length(), amountStr.length() + currencyStr.length() + description.length(), 0); // set size

        return amountSpannableString;
    }

    @Bindable
    public SpannableString getAmountPayed() {
        // Unlike getAmount, no frequency line is added; the payment-completed text follows at full
        // size instead.
        if(_model.getClassSubscriptionId() == null || _model.getClassSubscriptionPlanId() == null)
            return new SpannableString("");

        double amount = _model.getAmount().doubleValue() / _model.getUnitMultiplier().doubleValue();
        int decimals = (int) Math.log10(_model.getUnitMultiplier().doubleValue());
        String amountStr = String.format(Locale.getDefault(), "%." + decimals + "f", amount);
        String currencyStr = " " + _model.getCurrency().toUpperCase();

        SpannableString amountSpannableString = new SpannableString(amountStr + currencyStr + "\n" + resources.getString(R.string.payment_completed));
        amountSpannableString.setSpan(new RelativeSizeSpan(0.6f), amountStr.length() - decimals, amountStr.length(), 0); // set size

        return amountSpannableString;
    }

    @Bindable
    public Drawable getSubscriptionIcon() {

        if (_model.getClassSubscriptionId() == null || _model.getClassSubscriptionPlanId() == null)
            return null;

        Drawable box;
        // The ticket check comes first. Otherwise any interval other than NONE or UNKNOWN picks
        // the recurrent icon, and those two pick the plain one.
        if(_model.isSubscriptionTickets())
            box = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription_tickets, null);
        else if(_model.getInterval() != BillingIntervalEnum.NONE && _model.getInterval() != BillingIntervalEnum.UNKNOWN)
            box = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription_recurrent, null);
        else
            box = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription, null);

        if(box != null) {
            // mutate() gives this drawable its own state, so the tint does not carry over to other
            // uses of the same resource; the tint colour is derived from the plan name.
            Drawable wrappedDrawable = DrawableCompat.wrap(box.mutate());
            DrawableCompat.setTint(wrappedDrawable, StringUtils.hashStringToColor(_model.getName()));
            return wrappedDrawable;
        }

        return null;
    }

    @Bindable
    public String getDescription() {
        if(_model.getClassSubscriptionId() == null || _model.getClassSubscriptionPlanId() == null)
            return "";

        return _model.getLongDescription();
    }

    @Bindable
    public boolean getHasOptionalPaymentMethod() {
        // Both providers must be enabled, and PayPal requires interval NONE, so plans with any
        // other interval never offer the choice.
        return getIsPayPalEnabled() && getIsStripeEnabled();
    }

    @Bindable
    public boolean getIsPayPalEnabled() {
        // Besides the PayPal entry, the interval must be NONE, so recurring and UNKNOWN-interval
        // plans get no PayPal option.
        return  _model.paymentsTypes != null &&
                _model.paymentsTypes.contains("PayPal") && _model.getInterval() == BillingIntervalEnum.NONE;
    }

    @Bindable
    public boolean getIsStripeEnabled() {
        return  _model.paymentsTypes != null &&
                _model.paymentsTypes.contains("Stripe");
    }
}
