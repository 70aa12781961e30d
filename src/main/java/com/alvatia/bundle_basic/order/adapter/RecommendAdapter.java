/*
 * Binds a list of PromoteServer records to rows of recommend_item_owner_layout, reusing row views
 * through a Holder stored as each view's tag. For each row, getView loads the face image, picks a
 * badge from the gold status, chooses between the promote icon and a coloured ability label,
 * writes the 90-day count and amount, and shows the user info block only when it has text. Each
 * row's two buttons pass that row's item to the host OrderSubmitActivity's onServerClick, with "1"
 * or "2". The "2" button first checks that a user is logged in and is not hiring themselves.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.activity.OrderSubmitActivity;
import com.alvatia.client.model.promoteServer.PromoteServer;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;

import java.util.ArrayList;

public class RecommendAdapter extends BaseAdapter {
	
	/**
	 * This must be the OrderSubmitActivity that hosts the list, because the click handlers cast it
	 * to OrderSubmitActivity and BaseActivity.
	 */
	private Context _context = null;
	/**
	 * The adapter holds the caller's list by reference, and getView writes default values back
	 * into its items, so the caller sees those changes.
	 */
	private ArrayList<PromoteServer> ownerDataList = null;

	/**
	 * Keeps the row's child views so that a reused row skips the findViewById lookups.
	 */
	public static class Holder {
		/**
		 * 手藝人布局
		 */
		public LinearLayout ownerInfoLayout;
		/**
		 * 头像
		 */
		public ImageView iconImg;
		/**
		 * 昵称
		 */
		public TextView nameTxt;
		/**
		 * 信用等級
		 */
		public ImageView creditLevelImg;
		/**
		 * 人氣等級
		 */
		public TextView levelTxt;
		/**
		 * 是否店铺
		 */
		public ImageView promoteImg;
		/**
		 * 近三个月数据
		 */
		public TextView transcationTxt;
		/**
		 * 手藝人服务描述
		 */
		public TextView serviceTxt;
		
		/**
		 * im聊天
		 */
		public RelativeLayout tellLayout;
		
		/**
		 * 服务
		 */
		public RelativeLayout useLayout;
		
	}

	public RecommendAdapter(Context context, ArrayList<PromoteServer> ownerDataList) {
		this._context = context;
		this.ownerDataList = ownerDataList;
	}

	@Override
	public int getCount() {
		// The list must not be null; an empty list gives no rows.
		return ownerDataList.size();
	}

	@Override
	public PromoteServer getItem(int position) {
		return ownerDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		Holder holder = null;

		final PromoteServer item = ownerDataList.get(position);

		// A null convertView means there is no row to reuse, so one is inflated with a new Holder;
		// otherwise the Holder comes back from the view's tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.recommend_item_owner_layout, null);
			holder = new Holder();
			holder.ownerInfoLayout = (LinearLayout) convertView.findViewById(R.id.owner_info_layout);
			holder.iconImg = (ImageView) convertView.findViewById(R.id.owner_face);
			holder.nameTxt = (TextView) convertView.findViewById(R.id.owner_name);
			holder.creditLevelImg = (ImageView) convertView.findViewById(R.id.owner_shop_level);
			holder.levelTxt = (TextView) convertView.findViewById(R.id.owner_level);
			holder.promoteImg = (ImageView) convertView.findViewById(R.id.owner_promote);
			holder.transcationTxt = (TextView) convertView.findViewById(R.id.owner_three);
			holder.serviceTxt = (TextView) convertView.findViewById(R.id.owner_services_txt);
			holder.tellLayout = (RelativeLayout) convertView.findViewById(R.id.owner_tell);
			holder.useLayout = (RelativeLayout) convertView.findViewById(R.id.owner_use);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// A null or empty face URL sets default_face directly; otherwise the download is started
		// with default_face passed along.
		if(null != item.getFace() && !item.getFace().equals("")){
			 ZbjImageCache.getInstance().downloadImage(holder.iconImg, item.getFace(),R.drawable.default_face);
		}else{
			holder.iconImg.setImageResource(R.drawable.default_face);
		}
		holder.nameTxt.setText(item.getBrandname());
		
		// The badge is made visible first because a reused row may have been hidden by status 0.
		// Statuses 1 to 4 map to ico_member_2 to ico_member_5, and 6 maps to ico_member_6; for
		// example, status 3 shows ico_member_4.
		holder.creditLevelImg.setVisibility(View.VISIBLE);
		switch (item.getGoldstatus()) {
		case 0:
			holder.creditLevelImg.setVisibility(View.GONE);
			break;
		case 1:
			holder.creditLevelImg.setImageBitmap(ZbjImageUtils.readBitmap(_context, R.drawable.ico_member_2));
			break;
		case 2:
			holder.creditLevelImg.setImageBitmap(ZbjImageUtils.readBitmap(_context, R.drawable.ico_member_3));
			break;
		case 3:
			holder.creditLevelImg.setImageBitmap(ZbjImageUtils.readBitmap(_context, R.drawable.ico_member_4));
			break;
		case 4:
			holder.creditLevelImg.setImageBitmap(ZbjImageUtils.readBitmap(_context, R.drawable.ico_member_5));
			break;
		case 6:
			holder.creditLevelImg.setImageBitmap(ZbjImageUtils.readBitmap(_context, R.drawable.ico_member_6));
			break;
		default:
			break;
		}

		// An isMall value of "0" or null shows the ability text on a background chosen from its
		// colour; any other value shows the promote icon instead.
		if(("0").equals(item.getIsMall()) || null == item.getIsMall()){
			holder.promoteImg.setVisibility(View.GONE);
			holder.levelTxt.setVisibility(View.VISIBLE);
			holder.levelTxt.setText(item.getAbility());
			holder.levelTxt.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(item.getAbilityColor()));
		}else{
			holder.promoteImg.setVisibility(View.VISIBLE);
			holder.levelTxt.setVisibility(View.GONE);
		}
		
		//0,单数
		if (null == item.getLatest_90_day_num()) {
			// Null 90-day values are stored back into the item as "0" and "0.00", so the text
			// below never prints null.
			item.setLatest_90_day_num("0");
		}
		
		// 0.00，金额
		if (null == item.getLatest_90_day_amount()) {
			item.setLatest_90_day_amount("0.00");
		}
		
		// The HTML wraps the count and the amount in orange font tags between the localised
		// labels; for example, count 12 and amount 350.00 appear orange.
		holder.transcationTxt.setText(Html.fromHtml(Settings.resources.getString(R.string.nearly_march_turnover) + "<font color='#ff6f20'>" + item.getLatest_90_day_num() + "</font>"
				+ Settings.resources.getString(R.string.pen_income) + "<font color='#ff6f20'>" + item.getLatest_90_day_amount() + "</font>" + Settings.resources.getString(R.string.yuan)));
		
		// When the user info is null or empty, the whole info layout is hidden, not only its text.
		if(null != item.getUserInfo() && !item.getUserInfo().equals("")){
			holder.ownerInfoLayout.setVisibility(View.VISIBLE);
			holder.serviceTxt.setText(item.getUserInfo());
		}else{
			holder.ownerInfoLayout.setVisibility(View.GONE);
		}
		
		// 点击该条目，咨询
		holder.tellLayout.setOnClickListener(new View.OnClickListener() {
			
			// Listeners are set again on each bind and capture this position's item, so a reused
			// row never acts on its previous item.
			@Override
			public void onClick(View v) {
				((OrderSubmitActivity)_context).onServerClick(item,"1");
			}
		});
		
		// 点击该条目，马上雇佣
		holder.useLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no logged-in user, the login page opens with from = 4 in the bundle and in
				// BaseApplication.loginFrom, and nothing is hired.
				if (UserCache.getInstance().getUser() == null) {
					Bundle bundle = new Bundle();
					bundle.putInt("from", 4);
					BaseApplication.loginFrom = 4;
					PageRouter.getInstance().open(_context, "login", bundle);
				} else {
					// 点击马上雇佣
					if(null != item.getUserId() && !"".equals(item.getUserId())){
						// This runs only for a non-empty user id; a null or empty id makes the
						// click do nothing.
						if(UserCache.getInstance().getUser().getUser_id().equals(item.getUserId())){
							// 不能雇佣自己
							((BaseActivity) _context).showTip(Settings.resources.getString(R.string.you_cant_hire_yourself));
						}else{
							((OrderSubmitActivity)_context).onServerClick(item,"2");
						}
					}
				}
			}
		});
		
		return convertView;
	}

}
