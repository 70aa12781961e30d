/* Stand-in for HiPermission (me.weyye.hipermission, not served by Maven Central): checks runtime
 * permissions and asks Android's permission API for the missing ones (through a headless fragment of
 * the calling activity), then reports each grant or denial to the callback. */
package me.weyye.hipermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {

    private static final String FRAGMENT_TAG = "me.weyye.hipermission.request";
    private static final int REQUEST_CODE = 0x4850;

    private final Context context;
    private String title;
    private List<PermissionItem> permissionItems;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public static boolean checkPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The title is stored but never shown in this stub, unlike HiPermission, which shows it on the
     * dialog that explains the permissions.
     */
    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> permissionItems) {
        this.permissionItems = permissionItems;
        return this;
    }

    /** Asks for every permission given to permissions(); onFinish comes once all are granted. */
    public void checkMutiPermission(PermissionCallback callback) {
        // Unlike HiPermission, this stub shows no dialog listing each item's name and icon before
        // asking. It reads only each item's Permission and goes straight to the system request.
        List<String> all = new ArrayList<>();
        if (permissionItems != null) {
            for (PermissionItem item : permissionItems) {
                all.add(item.Permission);
            }
        }
        request(all, true, callback);
    }

    /** Asks for one permission; the callback hears onGuarantee or onDeny for it. */
    public void checkSinglePermission(String permission, PermissionCallback callback) {
        List<String> one = new ArrayList<>();
        one.add(permission);
        request(one, false, callback);
    }

    private void request(List<String> all, boolean multi, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : all) {
            if (!checkPermission(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (multi) {
                if (callback != null) {
                    callback.onFinish();
                }
            } else if (callback != null && !all.isEmpty()) {
                callback.onGuarantee(all.get(0), 0);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            report(all, missing, multi, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = all;
        fragment.missing = missing;
        fragment.multi = multi;
        fragment.callback = callback;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Reports the outcome once the still missing permissions are known. */
    static void report(List<String> all, List<String> denied, boolean multi, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        for (int i = 0; i < all.size(); i++) {
            String permission = all.get(i);
            if (denied.contains(permission)) {
                callback.onDeny(permission, i);
            } else {
                callback.onGuarantee(permission, i);
            }
        }
        if (multi) {
            if (denied.isEmpty()) {
                callback.onFinish();
            } else {
                callback.onClose();
            }
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that owns one permission request and its result. */
    public static class RequestFragment extends Fragment {
        List<String> all;
        List<String> missing;
        boolean multi;
        PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) {
                remove();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (String permission : missing) {
                denied.add(permission);
            }
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    denied.remove(permissions[i]);
                }
            }
            remove();
            report(all, denied, multi, callback);
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
