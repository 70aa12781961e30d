/* Stand-in for HiPermission (me.weyye.hipermission, not served by Maven Central): what a permission
 * request reports back. */
package me.weyye.hipermission;

import java.io.Serializable;

public interface PermissionCallback extends Serializable {
    /** The user turned down at least one permission of a multi-permission request. */
    void onClose();

    /** Every permission asked for is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
