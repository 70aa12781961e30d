/* Stand-in for HiPermission (me.weyye.hipermission, not served by Maven Central): one permission to
 * ask for, with the name and icon the request shows for it. */
package me.weyye.hipermission;

import java.io.Serializable;

public class PermissionItem implements Serializable {
    public String Permission;
    public String PermissionName;
    public int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
