/*
 * Shows a service's detail content as a list inside the service detail tabs. On attach it reads
 * the "serviceId" extra from the host activity's intent and builds a presenter for that id.
 * onCreateView binds the views, sets up the list and asks the presenter to load. The presenter
 * answers through onDetailDataLaunch, which sets a new adapter on the list. The scroll listener
 * keeps mCanScrollUp true only while the list is at its very top.
 */
package com.alvatia.bundle_personal.service.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.PersonalServiceDetailActivity;
import com.alvatia.bundle_personal.service.adapter.ServiceDetailTabOldAdapter;
import com.alvatia.bundle_personal.service.model.bean.DetailContentBean;
import com.alvatia.bundle_personal.service.presenter.PersonalServiceDetailContentPresenter;
import com.alvatia.bundle_personal.service.presenter.PersonalServiceDetailContentPresenterImpl;

public class PersonalServiceDetailTabFragment extends PersonalServiceTabBaseFragment implements PersonalServiceDetailTabView {


    private String TAG = PersonalServiceDetailTabFragment.class.getSimpleName();
    @BindView(2131624467)
    ListView mListView;
    private ServiceDetailTabOldAdapter detailAdapter;



    private PersonalServiceDetailContentPresenter detailContentPresenter;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment must be attached to PersonalServiceDetailActivity. Its
        // intent must carry extras that hold a "serviceId" string, which ZbjStringUtils.parseLong
        // turns into the id.
        Intent intent = ((PersonalServiceDetailActivity)context).getIntent();
        Bundle bundle = intent.getExtras();
        String serviceId = bundle.getString("serviceId");
        detailContentPresenter = new PersonalServiceDetailContentPresenterImpl(this, ZbjStringUtils.parseLong(serviceId));
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so no layout params from a container are
        // applied to the root.
        View view = inflater.inflate(R.layout.view_personal_service_detail, null);
        ButterKnife.bind(this, view);

        // The load is requested only after binding and list setup, because its callback sets an
        // adapter on mListView.
        initListView();
        detailContentPresenter.p_getServiceDetailContent();
        return view;
    }

    private void initListView() {
        mListView.setFocusable(false);
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getCount() > 0
                            && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The first child's top is 0 only when it sits flush with the list's top edge.
                // Together with position 0, that means the list cannot scroll further up. With no
                // children, scrollY stays 0.
                int scrollY = 0;
                if (view.getChildCount() > 0) {
                    scrollY = view.getChildAt(0).getTop();
                }
                mCanScrollUp = (firstVisibleItem == 0 && scrollY == 0);
            }
        });
    }

    @Override
    public void onDetailDataLaunch(DetailContentBean bean) {
        // Each result replaces the adapter rather than updating the old one. getActivity() serves
        // as the adapter's context.
        detailAdapter = new ServiceDetailTabOldAdapter(bean,getActivity());
        mListView.setAdapter(detailAdapter);
    }
}
