/*
 * Turns a credits DTO into credit item models sorted with the newest date first, and keeps the
 * DTO's total credits. Each setCredits call replaces both the list and the total. getOperations
 * returns the stored list itself, and clubId is a public field that is set from outside.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.CreditsOpsDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class CreditsTransactionsModel extends BaseModel {

    private int totalCredits = 0;
    public Integer clubId;

    public List<CreditItemModel> getOperations() {
        return operations;
    }

    private List<CreditItemModel> operations = new ArrayList<>();


    public int getTotalCredits() {
        return totalCredits;
    }


    public void setCredits(final CreditsOpsDTO creditsOpsDTO) {
        operations.clear();
        operations = Arrays.stream(creditsOpsDTO.operations).map(CreditItemModel::new).collect(Collectors.toList());
        totalCredits = creditsOpsDTO.totalCredits;
        operations.sort(new SortByDate());
    }

    /**
     * Compares b to a, reversing the natural date order so that later dates sort first.
     */
    static class SortByDate implements Comparator<CreditItemModel> {
        @Override
        public int compare(CreditItemModel a, CreditItemModel b) {
            return b.getDate().compareTo(a.getDate());
        }
    }

}
