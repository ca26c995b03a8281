/*
 * Event holding two arrays, the permission names and the int results, stored as given and returned
 * by reference without copying.
 */
package fit.uptivo.uptivocore.model.event;

public class PermissionGrantedEvent {
  private String[] permissions;
  private int[] granted;

  public PermissionGrantedEvent(String[] permissions, int[] grantResults) {
    this.permissions = permissions;
    this.granted = grantResults;
  }

  public String[] getPermissions() {
    return permissions;
  }

  public int[] getGranted() {
    return granted;
  }
}
