/*
 * Shows a fixed-size popup listing the choices from ShopChooseAdapter and forwards each tapped row
 * position to an optional listener. The constructor does all of the setup, so the window can be
 * shown as soon as it is created. The popup acts as its own list item click listener.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alvatia.bundle_search.adapter.ShopChooseAdapter;
import com.alvatia.client.R;

/**
 * 店铺/服务选择弹窗
 *
 */
public class ShopChoosePopupWindow extends PopupWindow implements
        AdapterView.OnItemClickListener {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 选择列表
     */
    private ListView mShopChooseListView;
    /**
     * 选择列表适配器
     */
    private ShopChooseAdapter mShopChooseAdapter;

    /**
     * 选项点击回调
     *
     */
    public interface IShopChooseOnItemSelectListener {
        /**
         * @param position 点击位置
         */
        void onItemClick(int position);
    }

    private IShopChooseOnItemSelectListener mItemSelectListener;

    public ShopChoosePopupWindow(Context context) {
        super();
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Width and height come from dimension resources, so the popup's size does not depend on
        // how many rows it has.
        this.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.shop_choose_pop_width));
        this.setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.shop_choose_pop_height));

        // A background drawable is set together with outside-touchable and focusable so that the
        // popup can be dismissed by touching outside it or pressing back.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.choose_pop, null);
        mShopChooseListView = (ListView) view.findViewById(R.id.shop_choose_listview);
        mShopChooseAdapter = new ShopChooseAdapter(mContext);
        mShopChooseListView.setAdapter(mShopChooseAdapter);
        // Row clicks go to onItemClick below, which relays them outward.
        mShopChooseListView.setOnItemClickListener(this);
        this.setContentView(view);
    }


    /**
     * 设置监听
     *
     */
    public void setItemListener(IShopChooseOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View itemView,
                            int position, long id) {
        // Taps made before setItemListener is called are dropped. The position passed on is the
        // adapter index, matching the order of the string array.
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemClick(position);
        }
    }

}
