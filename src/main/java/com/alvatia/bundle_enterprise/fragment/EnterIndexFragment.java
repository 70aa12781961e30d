/*
 * Loads the user's enterprises with EnterprisePopRequest and shows one of them, or an error block,
 * as the first page of EnterpriseMainActivity, which getActivity is cast to. load runs when the
 * view is created and on every pull to refresh, and the activity's showCompany calls show
 * directly. show and showException toggle the content and the error layout, so exactly one of them
 * is visible after either runs.
 */
package com.alvatia.bundle_enterprise.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alvatia.bundle_basic.home.model.EnterprisePopRequest;
import com.alvatia.bundle_basic.home.model.EnterprisePopResponse;
import com.alvatia.bundle_enterprise.EnterpriseMainActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.databinding.FragmentEnterIndexBinding;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * The enterprise home's first page: the enterprise the page was opened for (else the user's first) with its state;
 * with none, the prompt to add one. 切换企业 goes to the enterprise management page.
 */
public class EnterIndexFragment extends Fragment {

    private FragmentEnterIndexBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterIndexBinding.inflate(inflater, container, false);
        // Moves the host pager to page 2, the enterprise management page.
        binding.changeCompany.setOnClickListener(v -> ((EnterpriseMainActivity) getActivity()).selectTab(2));
        binding.mExceptionBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // This button and the manager page's bind button open the same add-enterprise web
            // page.
            bundle.putString("url", Config.FIND_URL + "housekeeper/addenterprise");
            ZbjContainer.getInstance().goBundle(getActivity(), "web", bundle);
        });
        binding.refreshLayout.setOnRefreshListener(layout -> load());
        load();
        return binding.getRoot();
    }

    private void load() {
        Tina.build().call(new EnterprisePopRequest()).callBack(new TinaSingleCallBack<EnterprisePopResponse>() {
            @Override
            public void onSuccess(EnterprisePopResponse response) {
                binding.refreshLayout.finishRefresh();
                // finishRefresh runs first so the spinner stops even when the fragment has left
                // its activity; after that nothing else is touched.
                if (getActivity() == null) {
                    return;
                }
                String companyId = ((EnterpriseMainActivity) getActivity()).getCompanyId();
                EnterprisePopResponse.DataItem shown = null;
                if (response != null && response.getData() != null) {
                    for (EnterprisePopResponse.DataItem item : response.getData()) {
                        // Keeps the first item, then any item whose id equals the activity's
                        // companyId replaces it. Example: ids 1, 2, 2 with companyId 2 show the
                        // last 2; companyId null or 9 shows item 1.
                        if (shown == null || item.getCompanyId() != null && item.getCompanyId().equals(companyId)) {
                            shown = item;
                        }
                    }
                }
                // A null response or null or empty data leaves shown null.
                if (shown == null) {
                    showException("还没有企业", "添加企业");
                    return;
                }
                show(shown);
            }

            @Override
            public void onFail(TinaException e) {
                binding.refreshLayout.finishRefresh();
                // A failure shows the request's error message with the same add button.
                showException(e.getErrorMsg(), "添加企业");
            }
        }).request();
    }

    /** Shows company: its name, state and VIP mark. */
    public void show(EnterprisePopResponse.DataItem company) {
        binding.mExceptionLayout.setVisibility(View.GONE);
        binding.coordinatorLayout.setVisibility(View.VISIBLE);
        binding.mTvCompanyName.setText(company.getCompanyName());
        binding.mTvStatus.setText(company.getStatus());
        binding.mVipStatus.setVisibility(company.isVip() ? View.VISIBLE : View.GONE);
    }

    /**
     * One error block serves both an empty list and a failed request.
     */
    private void showException(String title, String button) {
        binding.coordinatorLayout.setVisibility(View.GONE);
        binding.mExceptionLayout.setVisibility(View.VISIBLE);
        binding.mExceptionTitle.setText(title);
        binding.mExceptionBtn.setText(button);
    }
}
