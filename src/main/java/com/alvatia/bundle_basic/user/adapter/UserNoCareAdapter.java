/*
 * Renders UserCareModel rows through BaseListAdapter in the same way as the care list: face,
 * title, platform badges, dynamic text, follow and 90-day turnover counts, and red-bag visibility.
 * A tap on the row's set area is not handled here; it is forwarded with its view to the
 * NoCareCallBack given at construction. A tap elsewhere on the row logs a "go_shop" click and then
 * opens the shop page.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserCareModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;

import java.util.List;

public class UserNoCareAdapter extends BaseListAdapter<UserCareModel> implements View.OnClickListener{

	Context mContext = null;
    
	/**
	 * Receives taps on a row's set area; the tapped view's tag holds that row's model.
	 */
	public interface NoCareCallBack {
		public void noCareClick(View view);
	}
	
	/**
	 * Target for every onClick of this adapter; taps on the set area reach it.
	 */
	private NoCareCallBack mCallBack;
	
	public UserNoCareAdapter(Context context, List<UserCareModel> data,
			View.OnClickListener listener, UserLogic userLogic, NoCareCallBack mCallBack) {
		super(context, data);
		this.mContext = context;
		this.mCallBack = mCallBack;
	}

	@Override
	public int getItemResource() {
		return R.layout.view_user_nocare_item;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {

		final UserCareModel model = (UserCareModel) getItem(position);
		
		ImageView faceView = (ImageView) holder.findView(R.id.nocare_img_view);
		TextView title = (TextView) holder.findView(R.id.nocare_item_title);
		TextView tianpeng = (TextView) holder.findView(R.id.nocare_item_tianpeng);
		TextView age = (TextView) holder.findView(R.id.nocare_item_age);
		ImageView gold = (ImageView) holder.findView(R.id.nocare_item_sign);
		TextView care_number = (TextView) holder.findView(R.id.nocare_num_care);
		TextView order_number = (TextView) holder.findView(R.id.nocare_item_chengjiao);
		TextView redBag = (TextView) holder.findView(R.id.nocare_item_redbag);	
		RelativeLayout relativeLayout = (RelativeLayout) holder.findView(R.id.user_care_set);
		TextView dynatic = (TextView) holder.findView(R.id.nocare_item_dynatic);

		ZbjImageCache.getInstance().downloadImage(faceView, model.getFace(), R.drawable.default_face);
		title.setText(model.getBrandname());

		// Platform 2 shows only the tianpeng label; every other platform value shows the ability
		// tag and gold badge, according to the model.
		if (model.getPlatform() == 2){
			tianpeng.setVisibility(View.VISIBLE);
			age.setVisibility(View.GONE);
			gold.setVisibility(View.GONE);
		} else {
			tianpeng.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(model.getAbility())) {
				age.setText(model.getAbility());
				age.setVisibility(View.VISIBLE);
				age.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(model.getAbilityColor()));
			} else {
				age.setVisibility(View.GONE);
			}
			
			// Status 1-4 and 6 pick an icon. 0 and any other value hide the badge.
			switch (model.getGoldstatus()) {
			case 0:
				gold.setVisibility(View.GONE);
				break;
			case 1:
				gold.setImageResource(R.drawable.ico_member_2);
				gold.setVisibility(View.VISIBLE);
				break;
			case 2:
				gold.setImageResource(R.drawable.ico_member_3);
				gold.setVisibility(View.VISIBLE);
				break;
			case 3:
				gold.setImageResource(R.drawable.ico_member_4);
				gold.setVisibility(View.VISIBLE);
				break;
			case 4:
				gold.setImageResource(R.drawable.ico_member_5);
				gold.setVisibility(View.VISIBLE);
				break;
			case 6:
				gold.setImageResource(R.drawable.ico_member_6);
				gold.setVisibility(View.VISIBLE);
				break;
			default:
				gold.setVisibility(View.GONE);
				break;
			}
		}

		// Null or empty dynamic info hides the line and clears it; otherwise the line shows the
		// "the_latest" prefix followed by the info.
		if (model.getDynamicInfo() != null && model.getDynamicInfo().length() != 0) {
			dynatic.setText(Settings.resources.getString(R.string.the_latest) + model.getDynamicInfo());
			dynatic.setVisibility(View.VISIBLE);
		} else {
			dynatic.setText("");
			dynatic.setVisibility(View.GONE);
		}

		care_number.setText(model.getFollowNum() + Settings.resources.getString(R.string.follow));
		order_number.setText(model.getLatest_90_day_num() + Settings.resources.getString(R.string.nearly_march_turnover));
		// The model rides in the set area's tag so that the callback can tell which row was
		// tapped.
		relativeLayout.setTag(model);
		
		// The red bag shows only when couponAmount parses as a non-zero int; null, "0" or a
		// non-integer such as "5.5" leave head at 0 and hide it.
		int head  = 0;
		try {
			
			if(model.getCouponAmount() != null){
				head = Integer.parseInt(model.getCouponAmount());
			}
		} catch (Exception e) {
		}
		
		if (head == 0) {
			redBag.setVisibility(View.GONE);
		} else {
			redBag.setVisibility(View.VISIBLE);
		}
		
		// The set area's taps go to this adapter's onClick and on to mCallBack, while the row
		// listener below handles taps anywhere else on the row.
		relativeLayout.setOnClickListener(this);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (model != null) {
					String provideserviceuserid = model.getUserId();
					if (provideserviceuserid != null) {
						ClickElement click = new ClickElement("go_shop", provideserviceuserid);
						ZbjClickManager.getInstance().insertNormalLog(click);
						// Logging happens before navigation; the user id must be a decimal long
						// for parseLong.
						toShop(Long.parseLong(provideserviceuserid));
					}
				}
			}
		});
		return convertView;
		
	}
	
	@Override
	public void onClick(View v) {
		mCallBack.noCareClick(v);

	}
	
	/**
	 * Opens the shop page of the given user.
	 */
	public void toShop(long providerUserId) {
		// Passes the id as a string under "user_id" to the "shop_detail" page through PageRouter.
		Bundle bundle = new Bundle();
		bundle.putString("user_id", providerUserId + "");
		PageRouter.getInstance().goPage(mContext, "shop_detail", bundle);
	}
}
