/*
 * Turns one purchasable subscription item into bindable display values for a list row: name,
 * description, a rules line, a tinted icon and a formatted price. The rules line joins a duration
 * or ticket count with booking limits. The price shows smaller decimal digits and a recurrence
 * line. Resources are taken once from the current activity at construction and reused by every
 * getter. Tapping the row packs the subscription, plan and club ids into a bundle and opens the
 * checkout screen.
 */
package fit.uptivo.uptivoapp.components.store.subscriptions.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutView;
import fit.uptivo.uptivoapp.models.componentModels.BuySubscriptionItemModel;
import fit.uptivo.uptivocommon.model.enums.BillingIntervalEnum;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.util.StringUtils;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

public class SubscriptionViewModel extends BaseViewModel<BuySubscriptionItemModel> {

    private final Resources resources;

    /**
     * The activity from ContextProvider must exist when this view model is built, because its
     * resources are captured here and used by every later getter.
     */
    SubscriptionViewModel(BuySubscriptionItemModel model) {
        super(model);
        this.resources = ContextProvider.getInstance().getActivity().getResources();
    }

    @Bindable
    public String getName() {
        return _model.getName();
    }

    @Bindable
    public String getDescription() {
        return _model.getShortDescription();
    }

    @Bindable
    public String getRules() {
        // text holds the duration or ticket part and bookingsText the limit part; both return
        // paths give text followed by bookingsText.
        String text = "";
        String bookingsText = "";

        // Ticket-based subscriptions return early with the ticket count and limits, so the
        // duration logic below applies only to time-based plans.
        if (_model.isSubscriptionTickets()) {

            if (_model.getMaxWeeklyBookings() != 0) {
                bookingsText = ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_week), _model.getMaxWeeklyBookings());
            }
            if (_model.getMaxMonthlyBookings() > 0) {
                // The += appends the monthly limit after the weekly one, so with both set the
                // suffix has two comma-prefixed parts.
                bookingsText += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_month), _model.getMaxMonthlyBookings());
            }

            text += String.format(Locale.getDefault(), resources.getString(R.string.subscription_tickets), _model.getMaxActivities());

            return text + bookingsText;

        } else {
            // For time-based plans, zero on both limits means no cap and is shown as the unlimited
            // text rather than an empty suffix.
            if (_model.getMaxWeeklyBookings() == 0 && _model.getMaxMonthlyBookings() == 0) {
                bookingsText = ", " + resources.getString(R.string.unlimited_activities_week);
            } else {
                if (_model.getMaxWeeklyBookings() > 0) {
                    bookingsText = ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_week), _model.getMaxWeeklyBookings());
                }
                if (_model.getMaxMonthlyBookings() > 0) {
                    bookingsText += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_month), _model.getMaxMonthlyBookings());
                }
            }
        }

        // NONE and UNKNOWN describe a fixed-length pass by its day count. Recurring plans show the
        // total as intervalCount times iterations plus an installment note. For example, MONTH
        // with intervalCount 3 and iterations 4 gives 12 months, and 4 and 3 go to the installment
        // text. Any other interval leaves text empty, so only the limits are returned.
        if (_model.getInterval() == BillingIntervalEnum.NONE || _model.getInterval() == BillingIntervalEnum.UNKNOWN) {
            text = String.format(Locale.getDefault(), resources.getString(R.string.subscription_days), _model.getDurationDays());
        } else {
            if (_model.getInterval() == BillingIntervalEnum.DAY) {
                text = String.format(Locale.getDefault(), resources.getString(R.string.subscription_days), _model.getIntervalCount() * _model.getIterations());
                text += " " + String.format(Locale.getDefault(), resources.getString(R.string.subscription_days_installments), _model.getIterations(), _model.getIntervalCount());
            } else if (_model.getInterval() == BillingIntervalEnum.MONTH) {
                text = String.format(Locale.getDefault(), resources.getString(R.string.subscription_months), _model.getIntervalCount() * _model.getIterations());
                text += " " + String.format(Locale.getDefault(), resources.getString(R.string.subscription_months_installments), _model.getIterations(), _model.getIntervalCount());
            } else if (_model.getInterval() == BillingIntervalEnum.YEAR) {
                text = String.format(Locale.getDefault(), resources.getString(R.string.subscription_years), _model.getIntervalCount() * _model.getIterations());
                text += " " + String.format(Locale.getDefault(), resources.getString(R.string.subscription_years_installments), _model.getIterations(), _model.getIntervalCount());
            }
        }

        return text + bookingsText;
    }

    @Bindable
    public Drawable getSubscriptionIcon() {
        Drawable drawable = null;

        // The icon checks are in the same priority as getRules: tickets first, then a recurring
        // interval, otherwise the one-off icon.
        if (_model.isSubscriptionTickets()) {
            drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription_tickets, null);
        } else if (_model.getInterval() != BillingIntervalEnum.NONE && _model.getInterval() != BillingIntervalEnum.UNKNOWN) {
            drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription_recurrent, null);
        } else {
            drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription, null);
        }

        if (drawable != null) {
            // mutate() gives this drawable its own state, so tinting one row does not recolour
            // other users of the same resource. The tint colour is derived from the subscription
            // name.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, StringUtils.hashStringToColor(_model.getName()));

            return drawable;
        }
        return null;
    }

    @Bindable
    public SpannableString getAmount() {
        // The amount is stored in minor units; dividing by the unit multiplier gives the display
        // value, e.g. 2599 with multiplier 100 gives 25.99.
        double amountVisible = _model.getAmount().doubleValue() / _model.getUnitMultiplier().doubleValue();
        // number of decimals follows the unit multiplier (100 -> 2 decimals)
        int decimals = (int) Math.log10(_model.getUnitMultiplier().doubleValue());
        // With multiplier 1, decimals is 0 and the format becomes %.0f, so no fraction digits are
        // printed.
        String amountStringFormat = "%." + decimals + "f";
        String amountText = String.format(Locale.getDefault(), amountStringFormat, amountVisible);
        String currencyUnit = " " + _model.getCurrency().toUpperCase();
        String recurrencyText = "";

        // The recurrence text goes on its own line. Days always use the count form, while MONTH
        // and YEAR use fixed singular text when the count is 1. NONE and UNKNOWN get no recurrence
        // line.
        if (_model.getInterval() == BillingIntervalEnum.DAY) {
            recurrencyText = "\n" + String.format(Locale.getDefault(), resources.getString(R.string.every_x_days), _model.getIntervalCount());
        } else if (_model.getInterval() == BillingIntervalEnum.MONTH) {
            if (_model.getIntervalCount() > 1) {
                recurrencyText = "\n" + String.format(Locale.getDefault(), resources.getString(R.string.every_x_months), _model.getIntervalCount());
            } else {
                recurrencyText = "\n" + resources.getString(R.string.every_month);
            }
        } else if (_model.getInterval() == BillingIntervalEnum.YEAR) {
            if (_model.getIntervalCount() > 1) {
                recurrencyText = "\n" + String.format(Locale.getDefault(), resources.getString(R.string.every_x_years), _model.getIntervalCount());
            } else {
                recurrencyText = "\n" + resources.getString(R.string.every_year);
            }
        }

        final SpannableString str = new SpannableString(amountText + currencyUnit + recurrencyText);
        // The last decimals characters of amountText are shrunk to 60%, e.g. the 99 in 25.99; with
        // 0 decimals the range is empty. The currency keeps full size, and the recurrence line
        // after it is drawn at 80%.
        str.setSpan(new RelativeSizeSpan(.6f), amountText.length()-decimals, amountText.length(), 0);
        str.setSpan(new RelativeSizeSpan(.8f), amountText.length() + currencyUnit.length(), amountText.length() + currencyUnit.length() + recurrencyText.length(), 0);

        return str;
    }

    /**
     * Has the View-argument form used by click handlers; it passes the three ids as int extras to
     * the checkout activity.
     */
    public void subscriptionTapped(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("subscriptionId", _model.getClassSubscriptionId());
        bundle.putInt("subscriptionPlanId", _model.getClassSubscriptionPlanId());
        bundle.putInt("clubId", _model.getClubId());
        NavigationHelper.getInstance().startActivityWithExtras(SubscriptionCheckoutView.class, bundle, true);
    }
}
