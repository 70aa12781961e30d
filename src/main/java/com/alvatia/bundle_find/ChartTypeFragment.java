/*
 * Fragment showing a fixed list of chart items passed to newInstance. Pull-to-refresh is off, and
 * a "not found" text appears when the list is empty. onCreateView wraps the inflated layout in a
 * full-size FrameLayout. initView fills a ChartTypeAdapter once from the stored list.
 */
package com.alvatia.bundle_find;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_find.adapter.ChartTypeAdapter;
import com.alvatia.bundle_find.logic.FindLogic;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;

import java.util.List;

public class ChartTypeFragment extends Fragment {
    private PullToRefreshListView findAdChartSameCityListView;
    private TextView loadingFailImageView;

    private ChartTypeAdapter mChartTypeAdapter = null;

    /**
     * Held in a plain field rather than the arguments Bundle. A fragment rebuilt by the framework
     * through the no-arg constructor has null here and shows the empty-state text.
     */
    List<FindChildAdChildObject> mFindChildAdChildObjects = null;

    public FindLogic findLogic;

    public static ChartTypeFragment newInstance(List<FindChildAdChildObject> findChildAdChildObjects) {
        ChartTypeFragment chartTypeFragment = new ChartTypeFragment();
        chartTypeFragment.mFindChildAdChildObjects = findChildAdChildObjects;
        return chartTypeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast requires the host activity to be a FindAdActivity. Any other host throws
        // ClassCastException here.
        findLogic = new FindLogic((FindAdActivity) getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout frame = new FrameLayout(getActivity());
        frame.setLayoutParams(params);
        frame.addView(initView());
        return frame;
    }

    private View initView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_find_ad_chart_same_city, null);
        findAdChartSameCityListView = view.findViewById(R.id.find_ad_chart_same_city_list_view);
        loadingFailImageView = view.findViewById(R.id.loading_fail_image_view);
        loadingFailImageView.setText(getContext().getString(R.string.did_not_find_the_charts_for_you));

        // DISABLED turns off pulling at both ends, so the list never refreshes or loads more.
        findAdChartSameCityListView.setMode(PullToRefreshBase.Mode.DISABLED);

        mChartTypeAdapter = new ChartTypeAdapter(getActivity());
        findAdChartSameCityListView.setAdapter(mChartTypeAdapter);

        // Null and empty lists both show the failure text. Otherwise every item goes to the
        // adapter in one call.
        if (mFindChildAdChildObjects != null && mFindChildAdChildObjects.size() > 0) {
            loadingFailImageView.setVisibility(View.GONE);
            mChartTypeAdapter.addDataAll(mFindChildAdChildObjects);
        } else
            loadingFailImageView.setVisibility(View.VISIBLE);
        return view;
    }
}
