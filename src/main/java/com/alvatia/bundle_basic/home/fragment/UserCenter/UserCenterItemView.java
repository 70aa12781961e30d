/*
 * Inflates one user-center row from a UserCenterItemInfo, filling icon, title and an optional key
 * text. Every row built by one instance is wired to that instance's single click listener, with
 * the title as the view tag for that listener to switch on.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.model.UserCenterItemInfo;
import com.alvatia.client.R;

/**
 * 主页中个人中心Item的容器
 */
public class UserCenterItemView {
	
	//上下文
	private Context mContext;
	
	//点击事件的监听器
	private View.OnClickListener mListener;

	/**
	 * 构造:初始化上下文和点击事件监听器
	 * @param context : 上下文
	 * @param listener : 点击事件监听器
	 */
	public UserCenterItemView(Context context, View.OnClickListener listener){
		this.mContext = context;
		this.mListener = listener;
	}
	
	/**
	 * 根据自定义的数据结构UserCenterItemInfo创建相应的视图
	 * @param clientCenterItemInfo : 自定义的数据结构
	 * @return 创建好的View对象
	 */
	public RelativeLayout getOneItem(UserCenterItemInfo clientCenterItemInfo) {
		RelativeLayout ret = null;
		// A null info yields a null view, so callers must check before adding it.
		if(null != clientCenterItemInfo) {
			ret = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_user_center_item, null);
			// The holder only groups the lookups for this call; it is not attached to the view.
			OneItemHolder holder = new OneItemHolder();

			holder.userCenterItemIcoImageView = (ImageView) ret.findViewById(R.id.user_center_item_ico_image_view);
			holder.userCenterItemNameTextView = (TextView) ret.findViewById(R.id.user_center_item_name_text_view);
			holder.userCenterKeyTextView = (TextView) ret.findViewById(R.id.user_center_item_key_text_view);
			
			int ic = clientCenterItemInfo.getIcoRid();
			String name = clientCenterItemInfo.getTitle();
			String key = clientCenterItemInfo.getKey();
			// The icon resource id is set as given, with no URL path as in the channel adapter.
			holder.userCenterItemIcoImageView.setImageResource(ic);
			holder.userCenterItemNameTextView.setText(name);
			
			// The key label is GONE, not just hidden, when the key is null or empty, so the row
			// keeps no space for it.
			if (key == null || "".equals(key)) {
				holder.userCenterKeyTextView.setVisibility(View.GONE);
			} else {
				holder.userCenterKeyTextView.setVisibility(View.VISIBLE);
				holder.userCenterKeyTextView.setText(key);
			}
			
			ret.setTag(clientCenterItemInfo.getTitle());
			ret.setOnClickListener(mListener);
		}//if(null != clientCenterItemInfo)
		return ret;
	}
	
	/**
	 * 每个Item的样式
	 */
	static class OneItemHolder {
		ImageView userCenterItemIcoImageView;
		TextView userCenterItemNameTextView;
		TextView userCenterKeyTextView;

	}
}
