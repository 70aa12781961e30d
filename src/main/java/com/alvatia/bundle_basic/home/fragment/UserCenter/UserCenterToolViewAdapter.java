/*
 * Adapter for the tool button grid. It keeps a list of UserCenterButton objects that callers can
 * replace, extend or trim, and updateItem draws one cell from the button at a position: its footer
 * text as a badge, a downloaded image or else a default icon resource, its title, and a click
 * listener built from the button. The adapter keeps the list it is handed, so changes made here
 * also change the caller's list.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.fragment.UserCenter.widget.CustomerGridAdapter;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterButton;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class UserCenterToolViewAdapter extends CustomerGridAdapter {

    // 显示的对象
    ArrayList<UserCenterButton> mItems;

    // 事件处理
    UserCenterListenerMgr mUserCenterListenerMgr;

    public UserCenterToolViewAdapter(ArrayList<UserCenterButton> items, UserCenterNewFragment target) {
        mUserCenterListenerMgr = new UserCenterListenerMgr(target);
        if (null == items) {
            mItems = new ArrayList<UserCenterButton>(0);
        } else {
            mItems = items;
        }
    }

    public void setItems(ArrayList<UserCenterButton> items) {
        // A null or empty list is replaced by a new empty one instead of being stored.
        if (null != items && 0 < items.size()) {
            mItems = items;
        } else {
            mItems = new ArrayList<UserCenterButton>(0);
        }
    }

    public void addOneItem(UserCenterButton item) {
        mItems.add(item);
    }

    public void removeLastItem() {
        if (0 < mItems.size()) {
            mItems.remove(mItems.size() - 1);
        }
    }

    public void addItems(List<UserCenterButton> items) {
        if (null != items && 0 < items.size()) {
            mItems.addAll(items);
        }
    }

    public boolean removeItems(int startPos) {
        boolean result = false;

        int size = this.getCount();

        // Removing at startPos each time works because later items shift down, and size is read
        // once; with 6 items and startPos 4, two removals leave 4 items. Returns true only if
        // something was removed.
        for (int i = startPos; i < size; ++i) {
            result = true;
            mItems.remove(startPos);
        }

        return result;
    }

    public void removeItems(int startPos, int count) {
        int size = this.getCount();

        // Removes at most count items from startPos and stops at the end of the list: 6 items,
        // startPos 2 and count 10 remove 4.
        for (int i = startPos; i < size && count > 0; ++i, --count) {
            mItems.remove(startPos);
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public void updateItem(View view, int position) {
        UserCenterButton obj = null;
        // 取得要显示的工具
        if (-1 == position) {
            // Position -1 selects the last button.
            obj = mItems.get(getCount() - 1);
        } else {
            obj = mItems.get(position);
        }

        // 更新标题等
        TextView flagTV = (TextView) view.findViewById(R.id.item_flag);
        ImageView iconIV = (ImageView) view.findViewById(R.id.item_img);
        TextView titleTV = (TextView) view.findViewById(R.id.item_txt);

        // footer串
        String flagStr = obj.getFooterIcon();
        if (!TextUtils.isEmpty(flagStr)) {
            flagTV.setText(flagStr);
            flagTV.setVisibility(View.VISIBLE);
        } else {
            flagTV.setVisibility(View.INVISIBLE);
        }

        // 更新图片
        String iconStr = obj.getIcon();
        int iconRid = obj.getDefaultIcoRid();
        // A non-empty image URL wins over the default resource id; with an empty URL and id 0, the
        // icon is INVISIBLE so the cell keeps its layout.
        if (!TextUtils.isEmpty(iconStr)) {
            ZbjImageCache.getInstance().downloadImage(iconIV, iconStr, 0);
            iconIV.setVisibility(View.VISIBLE);
        } else if (iconRid != 0) {
            iconIV.setVisibility(View.VISIBLE);
            iconIV.setImageResource(iconRid);
        } else {
            iconIV.setVisibility(View.INVISIBLE);
        }

        // 更新文字
        if (TextUtils.isEmpty(obj.getTitle())) {
            titleTV.setVisibility(View.GONE);
        } else {
            titleTV.setText(obj.getTitle());
            titleTV.setVisibility(View.VISIBLE);
        }

        // 修改为可见
        view.setVisibility(View.VISIBLE);

        // 设置事件监听
        view.setOnClickListener(mUserCenterListenerMgr.getToolsListener(obj));
    }

}
