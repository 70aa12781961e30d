/*
 * Lists the company's positions by status. Each check of a tab in rgScan calls load, which asks
 * RecruitERPositionRequest for that tab's status, or for all statuses, and shows the answer only
 * while that tab is still checked. STATUSES maps status numbers and tabs both ways: load turns a
 * tab into a status, and each row turns its status back into that tab's label. show switches
 * between the list and the empty view.
 */
package com.alvatia.bundle_recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.model.request.RecruitERPositionRequest;
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.FragmentErPositionBinding;
import com.telnoren.lite.databinding.ItemRecyclerErPositionBinding;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.Collections;
import java.util.List;

/**
 * The recruiter's positions: the company's positions, filtered by status with the tabs above the list; the empty
 * view shows while none matches.
 */
public class ERPositionFragment extends BaseLazyFragment {

    /** The status tabs, each at the index of the status it asks for (the first asks for all); 3 is the open status, as the quick-recruit wizard asks for it. */
    private static final int[] STATUSES = {R.id.rb_all, R.id.rb_to_open, R.id.rb_auditing, R.id.rb_opening,
            R.id.rb_audit_failure, R.id.rb_close, R.id.rb_infraction};

    private FragmentErPositionBinding binding;
    private BaseQuickAdapter<RecruitErPositionResponse.Position, BaseViewHolder> adapter;

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentErPositionBinding.inflate(inflater, container, false);
        // Each row is bound to its recycled item view and filled from one Position.
        adapter = new BaseQuickAdapter<RecruitErPositionResponse.Position, BaseViewHolder>(R.layout.item_recycler_er_position) {
            @Override
            protected void convert(BaseViewHolder helper, RecruitErPositionResponse.Position item) {
                ItemRecyclerErPositionBinding row = ItemRecyclerErPositionBinding.bind(helper.itemView);
                row.tvName.setText(item.positionName);
                row.tvPayment.setText(item.salary);
                row.tvAddress.setText(item.address);
                row.tvExperience.setText(item.experience);
                row.tvBackground.setText(item.education);
                // Status 0 or a status past the table sets no status text here. A status of 3, for
                // example, picks STATUSES[3], rb_opening, and copies that radio button's label
                // into the row.
                if (item.positionStatus > 0 && item.positionStatus < STATUSES.length) {
                    row.tvStatus.setText(((RadioButton) binding.rgScan.findViewById(STATUSES[item.positionStatus])).getText());
                }
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        // The listener fires on every checked change, including the first check made in initData.
        binding.rgScan.setOnCheckedChangeListener((group, checkedId) -> load(checkedId));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // through the button: rgScan.check calls the listener twice, and the later list of all could replace a tab chosen since
        binding.rbAll.setChecked(true);
    }

    /**
     * tab is the checked button's view id. rb_auditing sits at index 2, so it asks for [2].
     * rb_all, at index 0, matches no index from 1 upward, so no status list is set and the request
     * asks for every status.
     */
    private void load(int tab) {
        RecruitERPositionRequest request = new RecruitERPositionRequest();
        // The company comes from UserResumeUtil; every tab filters the same company.
        request.setCompanyId(UserResumeUtil.getCompanyId(mContext));
        for (int status = 1; status < STATUSES.length; status++) {
            if (STATUSES[status] == tab) {
                request.setPositionStatusList(Collections.singletonList(status));
            }
        }
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<RecruitErPositionResponse>() {
                    @Override
                    public void onSuccess(RecruitErPositionResponse response) {
                        // An answer for a tab that is no longer checked is dropped, so a slow
                        // reply to an earlier tab cannot overwrite the current tab's list.
                        if (binding.rgScan.getCheckedRadioButtonId() != tab) {
                            return;
                        }
                        show(response == null ? null : response.data);
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (binding.rgScan.getCheckedRadioButtonId() != tab) {
                            return;
                        }
                        // A failed load for the current tab shows the empty view instead of
                        // keeping the previous tab's rows.
                        show(null);
                    }
                }).request();
    }

    private void show(List<RecruitErPositionResponse.Position> positions) {
        // BaseQuickAdapter stores a null list as an empty one, so reading emptiness back from the
        // adapter covers null and empty alike.
        adapter.setNewData(positions);
        boolean empty = adapter.getData().isEmpty();
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
