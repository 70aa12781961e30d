/*
 * Lists the user's enterprises from EnterprisePopRequest in a RecyclerView and hands a tapped one
 * to EnterpriseMainActivity.showCompany. load refills the enterprises list, updates the count
 * title and redraws the adapter; it runs when the view is created and on every pull to refresh.
 * The adapter reads enterprises directly, so the list may only change on the main thread and must
 * be followed by a notify call.
 */
package com.alvatia.bundle_enterprise.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.bundle_basic.home.model.EnterprisePopRequest;
import com.alvatia.bundle_basic.home.model.EnterprisePopResponse;
import com.alvatia.bundle_enterprise.EnterpriseMainActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.GlideUtils;
import com.telnoren.lite.databinding.FragmentEnterpriseManagerBinding;
import com.telnoren.lite.databinding.ItemEnterpriseManagerBinding;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The enterprise home's 企业管理 page: the user's enterprises (logo, name, authentication, VIP, pending member
 * applications); a tapped one is shown on the first page, 绑定企业 opens the page that adds one.
 */
public class EnterpriseManagerFragment extends Fragment {

    private FragmentEnterpriseManagerBinding binding;
    /**
     * The adapter's only data; load clears and refills it in place, so the adapter always reads
     * the current list.
     */
    private final List<EnterprisePopResponse.DataItem> enterprises = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterpriseManagerBinding.inflate(inflater, container, false);
        binding.llBinding.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Config.FIND_URL + "housekeeper/addenterprise");
            ZbjContainer.getInstance().goBundle(getActivity(), "web", bundle);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The holder keeps only the row's root view; the row binding is made again in
                // onBindViewHolder.
                return new RecyclerView.ViewHolder(ItemEnterpriseManagerBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                EnterprisePopResponse.DataItem item = enterprises.get(position);
                // bind looks the row's views up again on every bind instead of caching the binding
                // in the holder.
                ItemEnterpriseManagerBinding row = ItemEnterpriseManagerBinding.bind(holder.itemView);
                GlideUtils.showImage(row.mLogoView, item.getLogo());
                row.mTvCompanyName.setText(item.getCompanyName());
                row.mAuthStatus.setText(item.getAuthStatus());
                row.mVipStatus.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
                // The apply count shows only above 0; its text is set either way, so 3 reads
                // 3人申请加入 and 0 stays hidden.
                row.mTvApplyCount.setVisibility(item.getApplyCount() > 0 ? View.VISIBLE : View.GONE);
                row.mTvApplyCount.setText(item.getApplyCount() + "人申请加入");
                // Each bind sets a fresh listener for this row's item; showCompany then shows it
                // on the first page and moves there.
                holder.itemView.setOnClickListener(v -> ((EnterpriseMainActivity) getActivity()).showCompany(item));
            }

            @Override
            public int getItemCount() {
                return enterprises.size();
            }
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
                // Clearing first means a null response or null data leaves an empty list and the
                // title reads 我的企业（0）.
                enterprises.clear();
                if (response != null && response.getData() != null) {
                    enterprises.addAll(response.getData());
                }
                // The count comes from the refilled list: two enterprises give 我的企业（2）.
                binding.mTvTitle.setText("我的企业（" + enterprises.size() + "）");
                // Redraws every row, since the whole list was replaced.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(TinaException e) {
                // On failure the previous list and title stay as they were; only the spinner
                // stops.
                binding.refreshLayout.finishRefresh();
            }
        }).request();
    }
}
