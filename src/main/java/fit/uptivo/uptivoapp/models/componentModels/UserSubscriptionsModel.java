/*
 * Orders a user's subscriptions for display and attaches each one's usage history.
 * setSubscriptions rebuilds the list as four consecutive groups, each sorted by name: upcoming,
 * currently running, suspended or disabled, then used up or expired. A subscription counts as used
 * up when it has a positive activity limit and no activities left. Dates are parsed from ISO
 * strings with CalendarHelper and compared with the current time.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.SubscriptionUsagePeriodDTO;
import fit.uptivo.uptivocommon.model.dto.UserSubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.UserSubscriptionUsageDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class UserSubscriptionsModel extends BaseModel {

    //region Fields
    private List<UserSubscriptionUsageDTO> usages = new ArrayList<>();
    private final List<UserSubscriptionDTO> subscriptions = new ArrayList();
    //endregion

    //region Setters & Getters
    public List<UserSubscriptionDTO> getSubscriptions() {
        return subscriptions;
    }

    /**
     * Returns the monthly list of the first usage entry whose classSubscriptionId matches, or null
     * when none matches. getWeeklyUsages does the same for the weekly list.
     */
    private List<SubscriptionUsagePeriodDTO> getMonthlyUsages(int classSubscriptionId) {
        Optional<UserSubscriptionUsageDTO> usage = usages
                .stream()
                .filter(u-> u.classSubscriptionId == classSubscriptionId)
                .findFirst();
        return usage.map(userSubscriptionUsageDTO -> userSubscriptionUsageDTO.monthlyUsage).orElse(null);
    }

    private List<SubscriptionUsagePeriodDTO> getWeeklyUsages(int classSubscriptionId) {
        Optional<UserSubscriptionUsageDTO> usage = usages
                .stream()
                .filter(u-> u.classSubscriptionId == classSubscriptionId)
                .findFirst();
        return usage.map(userSubscriptionUsageDTO -> userSubscriptionUsageDTO.weeklyUsage).orElse(null);
    }

    public void setSubscriptions(List<UserSubscriptionDTO> subscriptions, List<UserSubscriptionUsageDTO> usages) {
        // Kept for the usage lookups at the end of this method.
        this.usages = usages;

        // Rebuilds the list in place, so the list returned by getSubscriptions sees the new
        // contents.
        this.subscriptions.clear();
        this.subscriptions.addAll(subscriptions
                .stream()
                .filter(s -> {
                    // Group one: not used up, neither suspended nor disabled, with a start date
                    // that parses and lies in the future.
                    if(s.maxActivities > 0 &&
                            s.availableActivities == 0) {
                        return false;
                    }
                   return !(s.isSuspended ||
                           s.disabled) &&
                           (CalendarHelper.convertFromIsoString(s.from) != null &&
                           CalendarHelper.convertFromIsoString(s.from).compareTo(new Date()) > 0);
                })
                .sorted(Comparator.comparing(o -> o.name))
                .collect(Collectors.toList()));


        this.subscriptions.addAll(subscriptions
                .stream()
                .filter(s -> {
                    // Group two: not used up, active, started at or before now and ending after
                    // now. Both dates must parse.
                    if(s.maxActivities > 0 &&
                            s.availableActivities == 0) {
                        return false;
                    }
                    return !(s.isSuspended ||
                            s.disabled) &&
                            (CalendarHelper.convertFromIsoString(s.from) != null &&
                                    CalendarHelper.convertFromIsoString(s.to) != null &&
                            CalendarHelper.convertFromIsoString(s.from).compareTo(new Date()) <= 0 &&
                            CalendarHelper.convertFromIsoString(s.to).compareTo(new Date()) > 0);
                })
                .sorted(Comparator.comparing(o -> o.name))
                .collect(Collectors.toList()));


        // Group three: suspended or disabled and not used up, regardless of dates.
        this.subscriptions.addAll(subscriptions
                .stream()
                .filter(s -> (s.isSuspended ||
                        s.disabled) && !(s.maxActivities > 0 &&
                        s.availableActivities == 0))
                .sorted(Comparator.comparing(o -> o.name))
                .collect(Collectors.toList()));

        this.subscriptions.addAll(subscriptions
                .stream()
                .filter(s -> {
                    // Group four: any used-up subscription, whatever its other flags, plus active
                    // ones whose end date parses and lies before now. An item matching no group is
                    // left out of the list, such as an active one that has started but whose end
                    // date does not parse.
                    if(s.maxActivities > 0 &&
                            s.availableActivities == 0) {
                        return true;
                    }
                    if(s.isSuspended ||
                            s.disabled) {
                        return false;
                    } else {
                        if(CalendarHelper.convertFromIsoString(s.to) == null) {
                            return false;
                        } else {
                            return CalendarHelper.convertFromIsoString(s.to).compareTo(new Date()) < 0;
                        }
                    }
                })
                .sorted(Comparator.comparing(o -> o.name))
                .collect(Collectors.toList()));
        // Iterates the input list, so every passed DTO gets its usage lists set, including ones
        // left out above. The grouped list holds the same objects and sees these values too.
        subscriptions.forEach(u -> {
            u.monthlyUsages = getMonthlyUsages(u.classSubscriptionId);
            u.weeklyUsages = getWeeklyUsages(u.classSubscriptionId);
        });
    }
    //endregion
}
