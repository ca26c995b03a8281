/*
 * Immutable event holding one credit total: the int is fixed at construction and only read back
 * through getAmount.
 */
package fit.uptivo.uptivoapp.components.store;

/**
 * Carries the credit balance read with the transactions, for the store header.
 */
public class UpdateCreditsTotalEvent {

    private final int amount;

    public UpdateCreditsTotalEvent(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
