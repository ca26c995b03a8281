package fit.uptivo.uptivoapp.components.journal.tabs.calendar;

/**
 * Event bus message posted once the journal list has loaded the trainings of its month, so the
 * calendar tab reloads the same month.
 */
public class MonthDataLoadedEvent {
}
