package fit.uptivo.uptivoapp.components.store;

/**
 * Posted when a checkout ends, so the transactions tab loads the credit history again.
 */
public class ForceUpdateTransactionsEvent {
}
