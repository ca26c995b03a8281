package fit.uptivo.uptivocommon.model;

/**
 * Value class of the LAST_SYNCHRONIZATION_* cache entries. It carries no data of its own; the keys
 * only name the class their entries are held as.
 */
public class LastSynchronizationData {
}
