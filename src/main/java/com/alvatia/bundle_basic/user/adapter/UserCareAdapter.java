/*
 * Renders UserCareModel rows for UserCareActivity through BaseListAdapter, which supplies the row
 * layout from getItemResource and the ViewHolder whose findView lookups getItemView uses. Each
 * bind fills in the face, title, platform-dependent badges, follow and 90-day turnover counts, the
 * latest dynamic text and red-bag visibility. Two kinds of tap exist: the settings icon goes to
 * this adapter's onClick, which hands the row's model to the activity's complain view and shows
 * the complain dialog, while a tap on the row logs the click and opens the shop page through
 * toShop.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_basic.user.UserCareActivity;
import com.alvatia.bundle_basic.user.model.UserCareModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;

import java.util.List;

public class UserCareAdapter extends BaseListAdapter<UserCareModel> implements View.OnClickListener{

	/**
	 * The hosting activity, used for the complain dialog, for TCAgent events and as the navigation
	 * context.
	 */
	private UserCareActivity mContext;

	public UserCareAdapter(UserCareActivity context, List<UserCareModel> data,
			View.OnClickListener listener) {
		super(context, data);
		this.mContext = context;
	}

	@Override
	public int getItemResource() {
		return R.layout.view_user_care_item;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		
		final UserCareModel model = (UserCareModel) this.getItem(position);
		
		ImageView setView = (ImageView) holder.findView(R.id.care_item_set_view);
		ImageView faceView = (ImageView) holder.findView(R.id.user_care_img);
		ImageView signView = (ImageView) holder.findView(R.id.user_care_sign_img);
		TextView titleView = (TextView) holder.findView(R.id.user_care_item_title);
		TextView img_tianpeng = (TextView) holder.findView(R.id.user_care_item_tianpeng);
		TextView age = (TextView) holder.findView(R.id.user_care_item_age);
		TextView care_number_view = (TextView) holder.findView(R.id.user_care_num_care);
		TextView chengjiao = (TextView) holder.findView(R.id.user_care_chengjiao);
		TextView redbag = (TextView) holder.findView(R.id.user_care_item_redbag);
		TextView dynatic = (TextView) holder.findView(R.id.user_care_item_dynatic);

		ZbjImageCache.getInstance().downloadImage(faceView, model.getFace(), R.drawable.default_face);
		titleView.setText(model.getBrandname());
		
		// Platform 2 shows only the tianpeng label, platform 1 shows the ability tag and gold
		// badge, and any other value hides all three. Each branch sets every visibility, because
		// rows are recycled.
		if (model.getPlatform() == 2) {
			img_tianpeng.setVisibility(View.VISIBLE);
			age.setVisibility(View.GONE);
			signView.setVisibility(View.GONE);
		} else if (model.getPlatform() == 1) {
			img_tianpeng.setVisibility(View.GONE);
			// The ability tag's background is chosen by ZbjLevelDrawableTool from the model's
			// ability color.
			if (!TextUtils.isEmpty(model.getAbility())) {
				age.setText(model.getAbility());
				age.setBackgroundResource(ZbjLevelDrawableTool
						.getDrawableByLevel(model.getAbilityColor()));
				age.setVisibility(View.VISIBLE);
			} else {
				age.setVisibility(View.GONE);
			}

			// Status 1-4 and 6 pick an icon. 0 and any other value hide the badge.
			switch (model.getGoldstatus()) {
			case 0:
				signView.setVisibility(View.GONE);
				break;
			case 1:
				signView.setImageResource(R.drawable.ico_member_2);
				signView.setVisibility(View.VISIBLE);
				break;
			case 2:
				signView.setImageResource(R.drawable.ico_member_3);
				signView.setVisibility(View.VISIBLE);
				break;
			case 3:
				signView.setImageResource(R.drawable.ico_member_4);
				signView.setVisibility(View.VISIBLE);
				break;
			case 4:
				signView.setImageResource(R.drawable.ico_member_5);
				signView.setVisibility(View.VISIBLE);
				break;
			case 6:
				signView.setImageResource(R.drawable.ico_member_6);
				signView.setVisibility(View.VISIBLE);
				break;
			default:
				signView.setVisibility(View.GONE);
				break;
			}
		} else {
			img_tianpeng.setVisibility(View.GONE);
			age.setVisibility(View.GONE);
			signView.setVisibility(View.GONE);
		}
		
		care_number_view.setText(model.getFollowNum() + Settings.resources.getString(R.string.follow));
		chengjiao.setText(model.getLatest_90_day_num() + Settings.resources.getString(R.string.nearly_march_turnover));

		// Null or empty dynamic info hides the line and clears its text; otherwise the line shows
		// the "the_latest" prefix followed by the info.
		if (model.getDynamicInfo() != null && model.getDynamicInfo().length() != 0) {
			dynatic.setText(Settings.resources.getString(R.string.the_latest) + model.getDynamicInfo());
			dynatic.setVisibility(View.VISIBLE);
		} else {
			dynatic.setText("");
			dynatic.setVisibility(View.GONE);
		}
		
		// The model is stored in the settings icon's tag so that onClick can tell which row was
		// tapped.
		setView.setOnClickListener(this);
		setView.setTag(model);
		
		// The red bag shows only when couponAmount parses as a non-zero int. For example, "5"
		// shows it, while null, "0" or "5.5" hide it, because parseInt throws on "5.5" and head
		// stays 0.
		int head  = 0;
		try {
			
			if(model.getCouponAmount() != null){
				head = Integer.parseInt(model.getCouponAmount());
			}
		} catch (Exception e) {
		}
		
		if (head == 0) {
			redbag.setVisibility(View.GONE);
		} else {
			redbag.setVisibility(View.VISIBLE);
		}
		
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (model != null) {
					String provideserviceuserid = model.getUserId();
					if (provideserviceuserid != null) {
						// The user id must be a decimal long; toShop converts it back to a string
						// for the "user_id" extra.
						toShop(Long.parseLong(provideserviceuserid));
						ClickElement click = new ClickElement(
								"go_shop",
								provideserviceuserid);
						ZbjClickManager.getInstance().insertNormalLog(click);
						TCAgent.onEvent(mContext, Settings.resources.getString(R.string.click_on_one_of_the_concerns_of_the_shop));
					}
				}
			}
		});
		return convertView;
	}
    
	@Override
	public void onClick(View v) {
		// The tag is the model set during getItemView; it is copied onto the activity's
		// tv_complain view so that the complain dialog can find which shop it refers to.
		UserCareModel info = (UserCareModel) v.getTag();
		switch (v.getId()) {
		case R.id.care_item_set_view:
			final View btn = mContext.findViewById(R.id.tv_complain);
			btn.setTag(info);
			mContext.showAlert(R.id.dialog_commu_complain);
			break;
		}

	}

	/**
	 * Opens the shop page of the given user.
	 */
	public void toShop(long providerUserId) {
		// Passes the id as a string under "user_id" to the "shop_detail" page through PageRouter,
		// using the activity as the context.
		Bundle bundle = new Bundle();
		bundle.putString("user_id", providerUserId + "");
		PageRouter.getInstance().goPage(mContext, "shop_detail", bundle);
	}
}
