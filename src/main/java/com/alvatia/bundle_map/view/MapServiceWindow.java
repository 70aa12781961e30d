/*
 * Bottom popup that lists MapServiceBean items in a MaxHeightListView capped at 389 dp converted
 * to pixels. The constructor copies the list, inflates the layout, attaches a MapServiceAdapter
 * and shows the window at once, then wires two ways to close it: a downward drag at the list top
 * and a tap on layoutDiss, both going through dissWindow, which calls
 * mapInSearchView.replySelectedMarker before dismissing. setNewData swaps the items and shows the
 * window again if it was closed.
 */
package com.alvatia.bundle_map.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_map.MapInSearchView;
import com.alvatia.bundle_map.adapter.MapServiceAdapter;
import com.alvatia.bundle_map.model.MapServiceBean;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class MapServiceWindow extends PopupWindow {

    private List<MapServiceBean> mList = new ArrayList<>();

    private Context mContext;
    private View rootView;

    private MaxHeightListView mListView;
    private RelativeLayout layoutDiss;
    private MapServiceAdapter mAdapter;
    private MapInSearchView mapInSearchView;


    /**
     * context must be a BaseActivity, since showWindow casts it, and list must be non-null, since
     * addAll throws NullPointerException on null.
     */
    public MapServiceWindow(Context context, View rootView, List<MapServiceBean> list, MapInSearchView mapInSearchView) {
        super();

        mContext = context;
        this.rootView = rootView;
        this.mapInSearchView = mapInSearchView;

        if (mList.size() == 0) {
            // Items are copied into the window's own list, so later changes to the caller's list
            // don't reach the adapter.
            mList.addAll(list);
        } else {
            mList.clear();
            mList.addAll(list);
        }

        // initView must run first because initData uses mListView; initData already shows the
        // window before initEvent attaches the listeners.
        initView();
        initData();

        initEvent();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_map_widonw, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.mapWindow);

        mListView = (MaxHeightListView) view.findViewById(R.id.max_Lv);
        mListView.setMaxHeight(ZbjConvertUtils.dip2px(mContext, 389));

        layoutDiss = (RelativeLayout) view.findViewById(R.id.layout_diss);
    }

    private void initData() {
        mAdapter = new MapServiceAdapter(mContext, mList, this);
        mListView.setAdapter(mAdapter);

        showWindow();
    }

    private void initEvent() {
        // onSlideChange fires on every move past the threshold; the isShowing check in dissWindow
        // makes only the first one act.
        mListView.setOnTopSlide(new MaxHeightListView.Slide() {
            @Override
            public void onSlideChange(boolean isTop) {
                if (isTop) {
                    dissWindow();
                }
            }
        });

        layoutDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissWindow();
            }
        });
    }


    public void showWindow() {
        // Skips showing over a finishing activity; the cast throws ClassCastException if context
        // is not a BaseActivity.
        if (((BaseActivity) mContext).isFinishing()) {
            return;
        }

        if (!isShowing()) {
            // Placed at the bottom of rootView's window with zero offsets; a call while already
            // visible does nothing.
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dissWindow() {
        // The guard means repeated calls, such as further swipe moves or a tap after closing,
        // reach replySelectedMarker and dismiss only once per showing.
        if (isShowing()) {
            mapInSearchView.replySelectedMarker();

            dismiss();
        }
    }

    public void setNewData(List<MapServiceBean> list) {
        // Copying keeps the adapter's items apart from the caller's list.
        List<MapServiceBean> tempList = new ArrayList<>(list);
        if (mAdapter == null) {
            mAdapter = new MapServiceAdapter(mContext, tempList, this);
        } else {
            mAdapter.setItems(tempList);
        }

        // Reopens the window if it was dismissed by a swipe or tap.
        showWindow();
    }
}
