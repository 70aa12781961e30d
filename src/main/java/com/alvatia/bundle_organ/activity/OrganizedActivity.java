/*
 * Loads the organisation list on creation, stores it with OrganizedUtils and draws one row per
 * organisation with the current one marked. Tapping a row only moves the mark, and the next button
 * applies the choice. If the choice differs from the current organisation, the response's current
 * id is changed, the sub-account flag is set from ownership, permissions are reloaded and a
 * pending refused code is posted on EventBus. The screen then closes in either case.
 */
package com.alvatia.bundle_organ.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_organ.NoPermissionUtils;
import com.alvatia.bundle_organ.OrganManager;
import com.alvatia.bundle_organ.api.OrganRepository;
import com.alvatia.bundle_organ.model.OrganListResponse;
import com.alvatia.config.Settings;
import com.alvatia.utils.OrganizedUtils;
import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.base.net.IResCallBack;
import com.telnoren.lite.databinding.ActivityOrganizedBinding;
import com.telnoren.lite.databinding.ItemOrganListBinding;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.greenrobot.eventbus.EventBus;

/**
 * Switch organisation (route me/switchGroup, from the settings page's organisation row): the user's organisations,
 * the current one checked. The one chosen becomes the current organisation of OrganizedUtils, which the settings
 * page and the user centre show; the user works as a sub-account there when someone else owns it, and its
 * permissions are loaded again. The code a sub-account was last refused is handed to the main screen, which opens
 * its tab again.
 */
@Router("me/switchGroup")
public class OrganizedActivity extends BaseActivity {

    private ActivityOrganizedBinding binding;
    private OrganListResponse organs;
    /**
     * chosen is the organisation of the marked row; it starts as the current one and stays null
     * when none matches.
     */
    private OrganListResponse.OrgList chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrganizedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topbar.setTitle("切换组织");
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        binding.btnNext.setOnClickListener(v -> switchOrgan());
        new OrganRepository().getOrganList(new IResCallBack<OrganListResponse>() {
            @Override
            public void onSuccess(OrganListResponse response) {
                OrganizedUtils.setData(response);
                showOrgans(response);
            }

            @Override
            public void onError(int code, String msg) {
                showError(msg);
            }
        });
    }

    private void showOrgans(OrganListResponse response) {
        // A failed load and an empty list end the same way, with the error view shown in place of
        // the list.
        if (response == null || response.getOrgList() == null || response.getOrgList().isEmpty()) {
            showError("暂无组织");
            return;
        }
        organs = response;
        binding.mLLOrgan.removeAllViews();
        for (OrganListResponse.OrgList organ : response.getOrgList()) {
            ItemOrganListBinding item = ItemOrganListBinding.inflate(getLayoutInflater(), binding.mLLOrgan, true);
            item.mTvOrganName.setText(organ.getOrganizeName());
            item.mTvName.setText(isOwner(organ) ? "主账号" : "子账号");
            ZbjImageCache.getInstance().downloadImage(item.qrivIcon, organ.getLogoUrl(), -1);
            item.getRoot().setOnClickListener(v -> check(organ));
            // chosen is set to the current organisation while the rows are built, so the check
            // call below marks it; if no id matches, no row is marked.
            if (organ.getOrganizeId().equals(response.getCurrentOrgId())) {
                chosen = organ;
            }
        }
        check(chosen);
    }

    /** Checks the row of organ alone. */
    private void check(OrganListResponse.OrgList organ) {
        chosen = organ;
        for (int i = 0; i < binding.mLLOrgan.getChildCount(); i++) {
            // Rows are matched by index and by reference: the i-th child was inflated for the i-th
            // organisation, so the rows must stay in list order.
            boolean checked = organs.getOrgList().get(i) == organ;
            ItemOrganListBinding.bind(binding.mLLOrgan.getChildAt(i)).mRbCheck.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void switchOrgan() {
        if (chosen == null) {
            ZbjToast.show(this, "请选择组织");
            return;
        }
        // Choosing the current organisation again changes nothing and simply closes the screen.
        if (!chosen.getOrganizeId().equals(organs.getCurrentOrgId())) {
            // The current id is set before the reload starts, because getPermission reads the
            // current organisation from OrganizedUtils.
            organs.setCurrentOrgId(chosen.getOrganizeId());
            Settings.setSubAccount(!isOwner(chosen));
            OrganManager.getInstance().getPermission();
            if (!TextUtils.isEmpty(NoPermissionUtils.chooseCode)) {
                String code = NoPermissionUtils.chooseCode;
                // The code is cleared before posting so it is handed over only once, and it is
                // posted only after a real switch.
                NoPermissionUtils.chooseCode = null;
                EventBus.getDefault().post(code);
            }
        }
        finish();
    }

    private static boolean isOwner(OrganListResponse.OrgList organ) {
        // Turning the owner into text lets it be compared with the cached user id; for example
        // owner 1024 gives "1024", and a null owner gives "null".
        return ("" + organ.getOrganizeOwner()).equals(UserCache.getInstance().getUserId());
    }

    private void showError(String msg) {
        binding.content.setVisibility(View.GONE);
        binding.error.setVisibility(View.VISIBLE);
        binding.tvContent.setText(msg);
    }
}
