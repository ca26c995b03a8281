/*
 * Expands club subscriptions into one purchasable row per plan and keeps the rows sorted by name,
 * then price.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ClubSubscriptionDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class BuySubscriptionsModel extends BaseModel {
    private List<BuySubscriptionItemModel> subscriptions = new ArrayList<>();

    public List<BuySubscriptionItemModel> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<ClubSubscriptionDTO> items, Integer clubId) {
        // Empties the previous list object, so a list obtained earlier from getSubscriptions
        // becomes empty; the field is then pointed at a new list.
        subscriptions.clear();

        List<BuySubscriptionItemModel> result = new ArrayList<>();
        items.forEach(
                it -> Arrays.stream(it.plans)
                            .forEach(
                                    plan -> result.add(new BuySubscriptionItemModel(it, plan, clubId))
                            )
        );

        // Sorts by name ignoring case, then by amount ascending. Example: "Gold" plans 50 and 20
        // and a "basic" plan 30 give basic 30, Gold 20, Gold 50.
        subscriptions = result.stream().sorted(new CustomSort()).collect(Collectors.toList());
    }

    static class CustomSort implements Comparator<BuySubscriptionItemModel> {
        @Override
        public int compare(BuySubscriptionItemModel a, BuySubscriptionItemModel b) {
            int compareName = a.getName().compareToIgnoreCase(b.getName());
            return compareName == 0 ? a.getAmount().compareTo(b.getAmount()) : compareName;
        }
    }
}
