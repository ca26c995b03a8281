/*
 * Turns one subscription record into display values for a list row: its name, a tinted icon, a
 * description of limits and billing, per-period booking usage and a status block. The getters read
 * the same DTO fields, chiefly maxActivities, where a value above zero marks a ticket-based plan.
 * They also read the billing interval, the weekly and monthly booking limits, the suspended and
 * disabled flags, and the from, to and reactivation dates, which are parsed from ISO strings on
 * each call. Resources are taken from the current activity when the model is built.
 */
package fit.uptivo.uptivoapp.components.subscriptions.adapter;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.UserSubscriptionDTO;
import fit.uptivo.uptivocommon.model.enums.BillingIntervalEnum;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class UserSubscriptionViewModel extends BaseViewModel<UserSubscriptionDTO> {

    private final Resources resources;

    UserSubscriptionViewModel(UserSubscriptionDTO data) {
        super(data);
        this.resources = ContextProvider.getInstance().getActivity().getResources();
    }

    @Bindable
    public String getName(){
        return this._model.name;
    }

    /**
     * The tint is decided step by step, and the last assignment wins. It starts as accent, becomes
     * gray when a ticket plan has no tickets left, and becomes grey if suspended or disabled.
     * Otherwise it becomes gray if the plan has already ended and secondZone if it has not yet
     * started.
     */
    @Bindable
    public Drawable getSubscriptionIcon(){
        int accent = ResourcesCompat.getColor(resources, R.color.accent_color, null);

        if(this._model.maxActivities > 0 && this._model.availableActivities == 0){
            accent = ResourcesCompat.getColor(resources, R.color.gray, null);
        }

        if(this._model.isSuspended || this._model.disabled) {
            accent = ResourcesCompat.getColor(resources, R.color.grey, null);
        } else {
            Date from = CalendarHelper.convertFromIsoString(this._model.from);
            Date to = CalendarHelper.convertFromIsoString(this._model.to);

            // A compareTo of 0 means the end is exactly now, which is not counted as ended here.
            if(to.compareTo(new Date()) < 0) accent = ResourcesCompat.getColor(resources, R.color.gray, null);

            if(from.compareTo(new Date()) > 0) accent = ResourcesCompat.getColor(resources, R.color.secondZone, null);
        }

        Drawable icon;

        // Ticket plans get the tickets icon. Other plans get the recurrent icon, or the plain
        // subscription icon when the interval is NONE or UNKNOWN.
        if(this._model.maxActivities > 0){
            icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription_tickets, null);
        } else {
            BillingIntervalEnum billingInterval = BillingIntervalEnum.of(this._model.interval);

            if (billingInterval == BillingIntervalEnum.NONE || billingInterval == BillingIntervalEnum.UNKNOWN)
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription, null);
            else
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription_recurrent, null);
        }

        if(icon == null)
            return null;

        Drawable wrappedDrawable = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(wrappedDrawable, accent);

        return wrappedDrawable;
    }

    /**
     * Builds four consecutive segments: the weekly header, the weekly lines, the monthly header
     * and the monthly lines. Each pair stays empty when its usage list is null or empty, and the
     * headers are then sized larger than the lines.
     */
    @Bindable
    public SpannableString getUsage(){

        //week
        String[] weekUsageStringArray = new String[] {"", ""};
        // The segments live in arrays so the forEach lambdas below can append to them, since
        // lambdas capture only effectively final locals.
        if(this._model.weeklyUsages != null && !this._model.weeklyUsages.isEmpty()) {
            weekUsageStringArray[0] = this.resources.getString(R.string.weekly_bookings) + "\n";
            this._model.weeklyUsages.forEach(uso -> {
                DateTime begin = new DateTime(uso.periodBegin);
                // Each line shows remaining and maximum bookings: maxWeeklyBookings 3 with 1 use
                // gives 2 and 3. The year text and commas are removed from the medium date and the
                // result is trimmed, so a date written as month, day, comma, year keeps only the
                // month and day.
                weekUsageStringArray[1] += String.format(Locale.getDefault(), this.resources.getString(R.string.week_of),
                        begin.toString(DateTimeFormat.mediumDate()).replaceAll(begin.year().getAsText(), "").replaceAll(",", " ").trim(),
                        this._model.maxWeeklyBookings - uso.uses,
                        this._model.maxWeeklyBookings) + "\n";
            });
        }
        //end week

        //month
        String[] monthUsageStringArray = new String[] {"", ""};
        if(this._model.monthlyUsages != null && !this._model.monthlyUsages.isEmpty()) {
            // A blank line separates the weekly lines from the monthly block, but only when weekly
            // lines exist.
            if(!weekUsageStringArray[1].isEmpty())
                weekUsageStringArray[1] += "\n";

            monthUsageStringArray[0] = this.resources.getString(R.string.monthly_bookings) + "\n";
            this._model.monthlyUsages.forEach(uso -> {
                DateTime begin = new DateTime(uso.periodBegin);
                // Months appear by short name, followed by remaining over maximum bookings:
                // maxMonthlyBookings 8 with 5 uses gives 3/8.
                monthUsageStringArray[1] += String.format(Locale.getDefault(), "%s ⮕ %d/%d",
                        begin.toString("MMM"),
                        this._model.maxMonthlyBookings - uso.uses,
                        this._model.maxMonthlyBookings) + "\n";
            });
        }
        //end month

        SpannableString spannableString = new SpannableString(weekUsageStringArray[0] + weekUsageStringArray[1] + monthUsageStringArray[0] + monthUsageStringArray[1]);

        // Each offset is the total length of the segments before it. An empty segment yields a
        // zero-length span, so the offsets still line up when a block is absent.
        spannableString.setSpan(new RelativeSizeSpan(1.25f), 0, weekUsageStringArray[0].length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1f), weekUsageStringArray[0].length(), weekUsageStringArray[0].length() + weekUsageStringArray[1].length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1.25f), weekUsageStringArray[0].length() + weekUsageStringArray[1].length(), weekUsageStringArray[0].length() + weekUsageStringArray[1].length() + monthUsageStringArray[0].length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1f), weekUsageStringArray[0].length() + weekUsageStringArray[1].length() + monthUsageStringArray[0].length(), weekUsageStringArray[0].length() + weekUsageStringArray[1].length() + monthUsageStringArray[0].length() + monthUsageStringArray[1].length(), 0);

        return spannableString;
    }

    /**
     * Each branch starts with the short description between newlines. Ticket plans then list the
     * ticket count plus the weekly and monthly limits. Other plans list the billing period, or the
     * duration in days when the interval is NONE or UNKNOWN, followed by the limits or an
     * unlimited note when both limits are zero.
     */
    @Bindable
    public String getDescription() {
        String description = "";

        if(this._model.maxActivities > 0) {

            String weekDescription = "";
            // The weekly limit is appended whenever it is nonzero, while the monthly limit is
            // appended only when positive.
            if(this._model.maxWeeklyBookings != 0)
                weekDescription += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_week), this._model.maxWeeklyBookings);

            String monthDescription = "";
            if(this._model.maxMonthlyBookings > 0)
                monthDescription += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_month), this._model.maxMonthlyBookings);

            description += "\n" + this._model.shortDescription + "\n";
            description += String.format(Locale.getDefault(), resources.getString(R.string.subscription_tickets), this._model.maxActivities)
                    + weekDescription
                     + monthDescription;

        } else {

            String weekDescription = "";
            if(this._model.maxWeeklyBookings == 0 && this._model.maxMonthlyBookings == 0) {
                weekDescription += ", " + resources.getString(R.string.unlimited_activities_week);
            } else {
                if (this._model.maxWeeklyBookings > 0)
                    weekDescription += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_week), this._model.maxWeeklyBookings);

                // The monthly limit goes into weekDescription as well, so both limits follow the
                // billing text.
                if (this._model.maxMonthlyBookings > 0)
                    weekDescription += ", " + String.format(Locale.getDefault(), resources.getString(R.string.activities_month), this._model.maxMonthlyBookings);
            }

            if (BillingIntervalEnum.of(this._model.interval) != BillingIntervalEnum.NONE
                    && BillingIntervalEnum.of(this._model.interval) != BillingIntervalEnum.UNKNOWN) {

                // For any interval other than DAY, MONTH or YEAR, this stays empty and only the
                // limits follow.
                String intervalDescription = "";
                if(BillingIntervalEnum.of(this._model.interval) == BillingIntervalEnum.DAY){
                    intervalDescription = String.format(Locale.getDefault(), resources.getString(R.string.subscription_days), this._model.intervalCount);
                } else if(BillingIntervalEnum.of(this._model.interval) == BillingIntervalEnum.MONTH){
                    // The singular or plural resource is chosen by intervalCount: 3 picks
                    // subscription_months, while 1 or less picks subscription_month.
                    if(this._model.intervalCount > 1)
                        intervalDescription = String.format(Locale.getDefault(), resources.getString(R.string.subscription_months), this._model.intervalCount);
                    else
                        intervalDescription = String.format(Locale.getDefault(), resources.getString(R.string.subscription_month), this._model.intervalCount);
                } else if(BillingIntervalEnum.of(this._model.interval) == BillingIntervalEnum.YEAR){
                    if(this._model.intervalCount > 1)
                        intervalDescription = String.format(Locale.getDefault(), resources.getString(R.string.subscription_years), this._model.intervalCount);
                    else
                        intervalDescription = String.format(Locale.getDefault(), resources.getString(R.string.subscription_year), this._model.intervalCount);
                }

                description += "\n" + this._model.shortDescription + "\n";
                description += intervalDescription
                         + weekDescription;

            } else {
                description += "\n" + this._model.shortDescription + "\n";
                // Without a billing interval, the plan is described by its fixed durationDays.
                description += String.format(Locale.getDefault(), resources.getString(R.string.subscription_days), this._model.durationDays)
                        + weekDescription;
            }

        }

        return description;
    }

    @Bindable
    public String getLongDescription() {
        return this._model.longDescription;
    }

    @Bindable
    public boolean getIsLongDescriptionAvailable() {
        return this._model.longDescription != null && !this._model.longDescription.isEmpty();
    }

    /**
     * True when either usage list has entries, the same cases in which getUsage produces text.
     */
    @Bindable
    public boolean getIsUsagesAvailable() {
        return (this._model.monthlyUsages != null && !this._model.monthlyUsages.isEmpty()) || (this._model.weeklyUsages != null && !this._model.weeklyUsages.isEmpty());
    }

    /**
     * Stacks up to three parts: a tickets line for ticket plans, the start date and a status. The
     * tickets and status parts are bold; the start date is not.
     */
    @Bindable
    public SpannableString getStatus(){

        Date from = CalendarHelper.convertFromIsoString(this._model.from);
        Date expiration = CalendarHelper.convertFromIsoString(this._model.to);
        // Checked for null below; the reactivation line is added only when this is non-null.
        Date reactivation = CalendarHelper.convertFromIsoString(this._model.reactivationDate);

        String availableTickets = "";
        if(this._model.maxActivities > 0){
            availableTickets = String.format(Locale.getDefault(), this.resources.getString(R.string.available_tickets),
                    this._model.availableActivities,
                    this._model.maxActivities)
                    + "\n\n";
        }

        String validFrom = String.format(Locale.getDefault(), resources.getString(R.string.subscription_from),
                fit.uptivo.uptivocommon.utils.CalendarHelper.parseShortDate(from))
                + "\n";

        String status;

        // Suspension takes precedence over disabled, and both take precedence over the expiration
        // text.
        if(this._model.isSuspended){

            status = String.format(Locale.getDefault(), this.resources.getString(R.string.subscription_suspended), this._model.suspendedDays);

            if(reactivation != null)
                status += "\n" + String.format(Locale.getDefault(), this.resources.getString(R.string.subscription_reactivation), fit.uptivo.uptivocommon.utils.CalendarHelper.parseShortDate(reactivation));

        } else if(this._model.disabled) {
            status = this.resources.getString(R.string.disabled);
        } else {

            // An expiration exactly equal to now is reported as expired.
            if(expiration.compareTo(new Date()) > 0)
                status = String.format(Locale.getDefault(), this.resources.getString(R.string.subscription_expiration), fit.uptivo.uptivocommon.utils.CalendarHelper.parseShortDate(expiration));
            else
                status = String.format(Locale.getDefault(), this.resources.getString(R.string.subscription_expired), fit.uptivo.uptivocommon.utils.CalendarHelper.parseShortDate(expiration));

        }

        SpannableString spannableString = new SpannableString(availableTickets + validFrom + status);

        // When there is no tickets line, this span has zero length.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, availableTickets.length(), 0);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), availableTickets.length() + validFrom.length(), availableTickets.length() + validFrom.length() + status.length(), 0);

        return spannableString;
    }

}
