/*
 * Keeps one shared list of permission codes and the id of the organisation they were loaded for.
 * getPermission sends an OrganPermissionRequest for the current organisation taken from
 * OrganizedUtils and replaces the list when the answer arrives. The read methods take the same
 * lock and hand out either copies or membership checks, and disPose empties the list.
 */
package com.alvatia.bundle_organ;

import com.alvatia.bundle_organ.model.OrganListResponse;
import com.alvatia.bundle_organ.model.OrganPermissionRequest;
import com.alvatia.bundle_organ.model.OrganPermissionResponse;
import com.alvatia.utils.OrganizedUtils;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds the permission codes the user has in the current organisation (business account).
 */
public class OrganManager {

    private static final OrganManager INSTANCE = new OrganManager();

    /**
     * The list is both the data and the lock: every read and write synchronizes on it, and it is
     * final so the lock object never changes.
     */
    private final List<String> permissions = new ArrayList<>();

    /** The organisation whose codes permissions holds. */
    private Integer permissionsOrgId;

    private OrganManager() {
    }

    public static OrganManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the permission codes again and gives those known so far.
     */
    public List<String> getPermission() {
        OrganPermissionRequest request = new OrganPermissionRequest();
        OrganListResponse organs = OrganizedUtils.Companion.getData();
        // orgId is null when no organisation list is known. It is captured here so the callback
        // compares against the organisation this request was made for, not a later one.
        final Integer orgId = organs == null ? null : organs.getCurrentOrgId();
        request.setOrganizeId(orgId);
        Tina.build().call(request).callBack(new TinaSingleCallBack<OrganPermissionResponse>() {
            @Override
            public void onSuccess(OrganPermissionResponse response) {
                synchronized (permissions) {
                    permissions.clear();
                    permissionsOrgId = orgId;
                    if (response != null && response.getData() != null) {
                        permissions.addAll(response.getData());
                    }
                }
            }

            @Override
            public void onFail(TinaException exception) {
                // Example: with the codes of organisation 7 held, a failed reload for 9 clears
                // them while one for 7 keeps them; two null ids count as equal.
                synchronized (permissions) {
                    // Another organisation's codes are dropped; a failed reload for the same one keeps them.
                    if (!Objects.equals(orgId, permissionsOrgId)) {
                        permissions.clear();
                    }
                }
            }
        }).request();
        // The copy is taken when request() returns, so it holds the new codes only if the callback
        // has already run by then.
        return getPermissions();
    }

    public List<String> getPermissions() {
        synchronized (permissions) {
            // Copies under the lock, so the returned list never changes with later reloads and
            // cannot alter the shared one.
            return Collections.unmodifiableList(new ArrayList<>(permissions));
        }
    }

    public boolean hasPermission(String code) {
        synchronized (permissions) {
            return permissions.contains(code);
        }
    }

    /** Forgets the permissions (at sign-out). */
    public void disPose() {
        synchronized (permissions) {
            permissions.clear();
        }
    }
}
