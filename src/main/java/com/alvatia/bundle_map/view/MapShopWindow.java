/*
 * Bottom popup that lists MapShopBean items in a MaxHeightListView capped at 389 dp converted to
 * pixels. The constructor copies the list, inflates the layout, attaches a MapShopAdapter and
 * shows the window straight away, then wires two ways to close it: a downward drag at the list top
 * and a tap on layoutDiss, both through dissWindow, which calls
 * mapInSearchView.replySelectedMarker before dismissing. setNewData replaces the items and shows
 * the window again if it had closed.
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
import com.alvatia.bundle_map.adapter.MapShopAdapter;
import com.alvatia.bundle_map.model.MapShopBean;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class MapShopWindow extends PopupWindow {

    private List<MapShopBean> mList = new ArrayList<>();

    private Context mContext;
    private View rootView;

    private MaxHeightListView mListView;
    private MapShopAdapter mAdapter;
    private RelativeLayout layoutDiss;
    private MapInSearchView mapInSearchView;

    /**
     * context must be a BaseActivity because showWindow casts it; a null list makes addAll throw
     * NullPointerException.
     */
    public MapShopWindow(Context context, View rootView, List<MapShopBean> list, MapInSearchView mapInSearchView) {
        super();

        mContext = context;
        this.rootView = rootView;
        this.mapInSearchView = mapInSearchView;

        if (mList.size() == 0) {
            // The window keeps its own copy of the items, so the caller's list can change later
            // without affecting the adapter.
            mList.addAll(list);
        } else {
            mList.clear();
            mList.addAll(list);
        }

        // initView has to come before initData, which uses mListView and already shows the window;
        // the listeners from initEvent are attached after that.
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
        mAdapter = new MapShopAdapter(mContext, mList, this);
        mListView.setAdapter(mAdapter);

        showWindow();
    }

    private void initEvent() {
        // The callback repeats on each move past the threshold; dissWindow's isShowing guard lets
        // only the first take effect.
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
        // Does not show over a finishing activity; a context that is not a BaseActivity throws
        // ClassCastException here.
        if (((BaseActivity) mContext).isFinishing()) {
            return;
        }

        if (!isShowing()) {
            // Placed at the bottom of rootView's window with zero offsets; nothing happens if it
            // is already visible.
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dissWindow() {
        // Thanks to this guard, replySelectedMarker and dismiss run once per showing, however many
        // close events arrive.
        if (isShowing()) {
            mapInSearchView.replySelectedMarker();

            dismiss();
        }
    }

    public void setNewData(List<MapShopBean> list) {
        // The copy separates the adapter's items from the caller's list.
        List<MapShopBean> tempList = new ArrayList<>(list);
        if (mAdapter == null) {
            mAdapter = new MapShopAdapter(mContext, tempList, this);
        } else {
            mAdapter.setItems(tempList);
        }

        // Shows the window again if a swipe or tap had closed it.
        showWindow();
    }
}
