/* Stand-in for the RongCloud IM kit (not served by any registry): checks runtime permissions for a
 * fragment and asks for the missing ones. */
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.fragment.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {

    public static final int REQUEST_CODE_ASK_PERMISSIONS = 100;

    /** True when all are granted; otherwise asks the fragment to request the missing ones and returns false. */
    public static boolean requestPermissions(Fragment fragment, String[] permissions) {
        Context context = fragment.getContext();
        if (context == null) {
            return false;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE_ASK_PERMISSIONS);
        return false;
    }
}
