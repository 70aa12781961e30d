/*
 * Builds a two-column grid of recommended service providers inside a given LinearLayout, one
 * inflated item view per row, with a customer-service cell after the last provider. Either order
 * detail screen can host it, and the host inflates the rows, shows tips and opens pages. The
 * host's task info is read at click time. Each provider cell carries its PromoteServer as a view
 * tag, so the click listener reads the provider back from the view, reports the click through
 * UserLogic, logs it and opens the shop page. The customer-service cell opens a web page when task
 * info is present.
 */
package com.alvatia.bundle_basic.order.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.OrderDetailInfoActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.PromoteServer;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;

import java.util.List;

public class RecommendedServiceProviders {
	
	/**
	 * Click types passed to updateClickService as its type argument; the provider click sends
	 * CLICK_SERVER.
	 */
	public static final String CLICK_SERVER = "0";
	public static final String CLICK_CONNECT_TA = "1";
	public static final String CLICK_HIRE = "2";
	
	/**
	 * Set only by the first constructor; when it is null, taskInfo falls back to orderActivity,
	 * which the second constructor sets.
	 */
	OrderDetailInfoPriceWorkActivity activity = null;
	/** The screen the rows act through: either activity or orderActivity. */
	private BaseActivity host = null;
	private OrderDetailInfoActivity orderActivity = null;
	
	/**
	 * Held by reference from the constructor, so changes made before
	 * initRecommendedServiceProviders runs show up, and it must be non-null by then.
	 */
	List<PromoteServer> mServiceProviders = null;
	
	public RecommendedServiceProviders(OrderDetailInfoPriceWorkActivity activity, List<PromoteServer> mServiceProviders){
		this.mServiceProviders = mServiceProviders;
		this.activity = activity;
		this.host = activity;
	}

	/** The order detail screen's form: the rows act through that screen and its task info. */
	public RecommendedServiceProviders(OrderDetailInfoActivity activity, List<PromoteServer> mServiceProviders){
		this.mServiceProviders = mServiceProviders;
		this.orderActivity = activity;
		this.host = activity;
	}

	/** The hosting screen's task info as it is now. */
	private BaseTaskInfo taskInfo() {
		// Read on each call, not cached, so a click sees whatever task info the screen holds at
		// that moment. It can be null, and both listeners check for that.
		return activity != null ? activity.mTaskInfo : orderActivity.mTaskInfo;
	}
	
	/**
	 * Clears linearLayout and rebuilds every row, so repeated calls do not stack rows. With 3
	 * providers rows = 2: row 0 shows items 0 and 1, and row 1 shows item 2 on the left and the
	 * customer cell on the right. With 2 providers, row 1 shows only the customer cell on the
	 * left. An empty list adds nothing, not even a customer cell.
	 */
	public void initRecommendedServiceProviders(LinearLayout linearLayout){
		
		LayoutInflater inflater = LayoutInflater.from(host);
		
		
		// Declared once outside the loop and reassigned per row; each row's values come only from
		// its own inflated view.
		LinearLayout server1_layout = null;
		LinearLayout server2_layout = null;
		LinearLayout customer1_layout = null;
		LinearLayout customer2_layout = null;
		
		ImageView server_header1 = null;
		TextView server_name1 = null;
		TextView server_label1 = null;
		ImageView server_icon1 = null;
		
		ImageView server_header2 = null;
		TextView server_name2 = null;
		TextView server_label2 = null;
		ImageView server_icon2 = null;
		
		int size = mServiceProviders.size();
		
		// 1 when the count is odd, which decides whether the last row also holds a provider.
		int yushu = size % 2;
		// One row per full pair plus a last row holding the customer-service cell: 5 providers
		// give 3 rows and 4 give 3. Row r reads items 2r and 2r+1.
		int rows = size == 0 ? 0 : size / 2 + 1;
		
		linearLayout.removeAllViews();
		
		for(int row = 0; row < rows; row++){
			// Inflating with a null parent drops the item layout's root layout params, so width
			// and height are set here before the row is added.
			LinearLayout.LayoutParams lpWidgetLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			View view = inflater.inflate(R.layout.layout_recommended_service_providers_item, null);
			server1_layout = (LinearLayout) view.findViewById(R.id.server1_layout);
			server2_layout = (LinearLayout) view.findViewById(R.id.server2_layout);
			
			customer1_layout = (LinearLayout) view.findViewById(R.id.customer1_layout);
			customer2_layout = (LinearLayout) view.findViewById(R.id.customer2_layout);
			
			server_header1 = (ImageView) view.findViewById(R.id.recommended_provider_header1_image_view);
			server_name1 = (TextView) view.findViewById(R.id.recommended_provider_titile1_text_view);
			server_label1 = (TextView) view.findViewById(R.id.recommended_provider_grade1_text_view);
			server_icon1 = (ImageView) view.findViewById(R.id.recommended_provider_ico1_image_view);
			
			server_header2 = (ImageView) view.findViewById(R.id.recommended_provider_header2_image_view);
			server_name2 = (TextView) view.findViewById(R.id.recommended_provider_titile2_text_view);
			server_label2 = (TextView) view.findViewById(R.id.recommended_provider_grade2_text_view);
			server_icon2 = (ImageView) view.findViewById(R.id.recommended_provider_ico2_image_view);
			
			// Listeners go on all four cells of every row. Hidden cells get no taps, and a
			// provider cell that never gets a tag shows the read-failure tip when tapped.
			server1_layout.setOnClickListener(new PromoteServerClickListener());
			customer1_layout.setOnClickListener(new CustomerClickListener());
			
			server2_layout.setOnClickListener(new PromoteServerClickListener());
			customer2_layout.setOnClickListener(new CustomerClickListener());
			
			// 一整行都是推广服务商 每行的数据从0 开始
			if (row < (rows - 1)) {
				PromoteServer promoteServer1 = mServiceProviders.get(row * 2);
				String face1 = promoteServer1.getFace();
				String brandname1 = promoteServer1.getBrandname();
				String ability1 = promoteServer1.getAbility();
				int goldstatus1 = promoteServer1.getGoldstatus();

				ZbjImageCache.getInstance().downloadImage(server_header1, face1, R.drawable.default_face);
				server_name1.setText(brandname1);
				if (ZbjStringUtils.isEmpty(ability1)) {
					server_label1.setVisibility(View.GONE);
				} else {
					server_label1.setText(ability1);
					server_label1.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(promoteServer1.getAbilityColor()));
					server_label1.setVisibility(View.VISIBLE);
				}
				
				// The gold status picks the member badge. 0 clears the background to transparent,
				// and a value not listed leaves the inflated layout's background in place.
				if (goldstatus1 == 0) {
					server_icon1.setBackgroundColor(0);
				} else if (goldstatus1 == 1) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_2);
				} else if (goldstatus1 == 2) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_3);
				} else if (goldstatus1 == 3) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_4);
				} else if (goldstatus1 == 4) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_5);
				}else if (goldstatus1 == 6) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_6);
				}
				
				
				PromoteServer promoteServer2 = mServiceProviders.get(row * 2 + 1);
				String face2 = promoteServer2.getFace();
				String brandname2 = promoteServer2.getBrandname();
				String ability2 = promoteServer2.getAbility();
				int goldstatus2 = promoteServer2.getGoldstatus();

				ZbjImageCache.getInstance().downloadImage(server_header2, face2, R.drawable.default_face);
				server_name2.setText(brandname2);
				if (!TextUtils.isEmpty(ability2)) {
					server_label2.setVisibility(View.VISIBLE);
					server_label2.setText(ability2);
					server_label2.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(promoteServer2.getAbilityColor()));
				} else {
					server_label2.setVisibility(View.GONE);
				}
				if (goldstatus2 == 0) {
					server_icon2.setBackgroundColor(0);
				} else if (goldstatus2 == 1) {
					server_icon2.setBackgroundResource(R.drawable.ico_member_2);
				} else if (goldstatus2 == 2) {
					server_icon2.setBackgroundResource(R.drawable.ico_member_3);
				} else if (goldstatus2 == 3) {
					server_icon2.setBackgroundResource(R.drawable.ico_member_4);
				} else if (goldstatus2 == 4) {
					server_icon2.setBackgroundResource(R.drawable.ico_member_5);
				}else if (goldstatus2 == 6) {
					server_icon2.setBackgroundResource(R.drawable.ico_member_6);
				}
				
				// These tags are what PromoteServerClickListener reads back; only cells filled
				// here get one.
				server1_layout.setTag(promoteServer1);
				server2_layout.setTag(promoteServer2);
			}
			
			
	
			// 推广服务商只有一个的情况下 
			// 在加上告诉客服的布局
			if (yushu != 0 && row == rows - 1) {
				PromoteServer promoteServer1 = mServiceProviders.get(row * 2);
				String face1 = promoteServer1.getFace();
				String title1 = promoteServer1.getBrandname();
				String label1 = promoteServer1.getAbility();
				int icon1 = promoteServer1.getGoldstatus();
				
				ZbjImageCache.getInstance().downloadImage(server_header1, face1, R.drawable.default_face);
				server_name1.setText(title1);
				if (!TextUtils.isEmpty(label1)) {
					server_label1.setText(label1);
					server_label1.setVisibility(View.VISIBLE);
					server_label1.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(promoteServer1.getAbilityColor()));
				} else {
					server_label1.setVisibility(View.GONE);
				}
				if (icon1 == 0) {
					server_icon1.setBackgroundColor(0);
				} else if (icon1 == 1) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_2);
				} else if (icon1 == 2) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_3);
				} else if (icon1 == 3) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_4);
				} else if (icon1 == 4) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_5);
				}else if (icon1 == 6) {
					server_icon1.setBackgroundResource(R.drawable.ico_member_6);
				}
					
				server1_layout.setTag(promoteServer1);
			} 
			
			
			// 为整数情况下
			if (yushu == 0 && (rows - 1) == row) {
				server1_layout.setVisibility(View.GONE);
				customer1_layout.setVisibility(View.VISIBLE);
				
				server2_layout.setVisibility(View.GONE);
				customer2_layout.setVisibility(View.GONE);
			} 
			// 一个商家的情况下
			else if ((rows - 1) == row) {
				server1_layout.setVisibility(View.VISIBLE);
				customer1_layout.setVisibility(View.GONE);
				
				server2_layout.setVisibility(View.GONE);
				customer2_layout.setVisibility(View.VISIBLE);
			}
			else {
				server1_layout.setVisibility(View.VISIBLE);
				customer1_layout.setVisibility(View.GONE);
				
				server2_layout.setVisibility(View.VISIBLE);
				customer2_layout.setVisibility(View.GONE);
			}
			
			view.setLayoutParams(lpWidgetLinear);
			linearLayout.addView(view);
		}
	}

	class PromoteServerClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// The tag is the PromoteServer set when the row was filled; a null tag shows the
			// read-failure tip and opens nothing.
			PromoteServer promoteServer = (PromoteServer) view.getTag();
			if (promoteServer != null) {
				// Reports the click with the provider's ad id before logging it and opening the
				// shop page.
				updateClickService(promoteServer, CLICK_SERVER);
				///点击底部推广服务商
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", promoteServer.getUserId()));
				
				Bundle bundle = new Bundle();
				bundle.putString("user_id", promoteServer.getUserId());
				
				// taskInfo() is called again for the put; both calls return the screen's current
				// value.
				if (taskInfo() != null) {
					bundle.putSerializable("taskInfo", taskInfo());
				}
				// Opens the shop page for the provider's user id, adding the task info when there
				// is one.
				PageRouter.getInstance().open(host, "shop_detail",bundle);
			} else {
				host.showTip(Settings.resources.getString(R.string.service_provider_data_read_failed));
			}
		}
	}

	class CustomerClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			// Without task info the web page is not opened, and the start-failure tip is shown
			// instead.
			if (taskInfo() != null) {
				
				///点击我要联系客服	
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_order_contact));
				
				String h5Url = Config.TASK_URL + taskInfo().getTask().getTaskId();
				Bundle argument = new Bundle();
				argument.putString("url", "http://v3.faqrobot.org/robot/h5chat.html?jid=YOUR_JID&sysNum=YOUR_SYS_NUM");
				argument.putString("title", Settings.resources
						.getString(R.string.customer_service));
				argument.putBoolean("isbreak", false);
				// Opens the web page with the chat url, the customer-service title and isbreak set
				// to false.
				PageRouter.getInstance().open(host, "web", argument);
				
			} else {
				host.showTip(Settings.resources
						.getString(R.string.start_customer_service_failure));
			}
		}
	}

	public void updateClickService(PromoteServer promoteServer, String type){
		// A new UserLogic bound to the host is made on each click, and it sends the provider's ad
		// id with the click type.
		new UserLogic(host).doServerClick(promoteServer.getAdId(), type, null, false);
	}

}
