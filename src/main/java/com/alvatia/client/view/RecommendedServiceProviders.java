/*
 * Builds a two-column grid of recommended service-provider cards inside a given LinearLayout and
 * handles taps on them. initRecommendedServiceProviders clears the container and inflates one row
 * per pair of providers plus one final row. Slot 1 takes even list indices and slot 2 takes odd
 * ones, and the final row shows a customer-service cell. Each filled provider cell stores its
 * PromoteServer as the view tag. PromoteServerClickListener reads that tag to record the click,
 * log it and open the provider's shop. CustomerClickListener depends on the activity's taskInfo
 * and writes a request message into the activity's _content before calling doFuFu.
 */
package com.alvatia.client.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.activity.OrderDetailInfoActivity;
import com.alvatia.client.activity.ServiceShopActivity;
import com.alvatia.client.model.promoteServer.PromoteServer;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.utils.StringUtils;

import java.util.List;

public class RecommendedServiceProviders {
	/**
	 * Click-type codes passed as clickType to updateClickService; the provider-cell tap sends
	 * CLICK_SERVER.
	 */
	public static final String CLICK_SERVER="0";
	public static final String CLICK_CONNECT_TA="1";
	public static final String CLICK_HIRE="2";
	OrderDetailInfoActivity activity = null;
	List<PromoteServer> mServiceProviders = null;//推荐服务商数据
	
	public RecommendedServiceProviders(
			OrderDetailInfoActivity activity,
			List<PromoteServer> mServiceProviders){
		this.mServiceProviders = mServiceProviders;
		this.activity = activity;
	}
	
	
	/**
	 * Colours the grade label by ability value in bands of eight, so 10 falls in the 9–16 band.
	 * Anything at or below 8, including negatives, gets the lowest band. Values above 32 leave the
	 * inflated layout's default background.
	 */
	private void setGrade(TextView textView ,int value)
	{
		if (value <= 8) {
			textView.setBackgroundColor(activity.getResources().getColor(R.color.zhu_1_8));
		} else if (value >= 9 && value <= 16) {
			textView.setBackgroundColor(activity.getResources().getColor(R.color.zhu_9_16));
		} else if (value >= 17 && value <= 24) {
			textView.setBackgroundColor(activity.getResources().getColor(R.color.zhu_17_24));
		} else if (value >= 25 && value <= 32) {
			textView.setBackgroundColor(activity.getResources().getColor(R.color.zhu_25_32));
		} 
	}
	

	/**
	 * Expects mServiceProviders to be non-null. An empty list gives zero rows, so the container is
	 * only cleared and no customer-service cell appears.
	 */
	public  void initRecommendedServiceProviders(LinearLayout containerServiceProviders ) {
		int size = mServiceProviders.size();//推荐服务商数量
		// Adds one row after the full pairs, holding an odd count's last provider or only customer
		// service for an even count: 5 gives 3 rows, 4 gives 3.
		int row = size==0?0:size/2+1;

		//清除后动态添加数据
		containerServiceProviders.removeAllViews();
		
		for(int i=0; i<row; i++){
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.FILL_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT); 

			// Inflated without a parent, which is why the layout params built above are applied
			// explicitly before the view is added.
			View view = LayoutInflater.from(activity).inflate(R.layout.layout_recommended_service_providers_item, null);
			
			//服务商
			LinearLayout server1_layout = (LinearLayout) view.findViewById(R.id.server1_layout);
			LinearLayout server2_layout = (LinearLayout) view.findViewById(R.id.server2_layout);
			//客服
			LinearLayout customer1_layout = (LinearLayout) view.findViewById(R.id.customer1_layout);
			LinearLayout customer2_layout = (LinearLayout) view.findViewById(R.id.customer2_layout);
			
			// Views with the "right" names belong to slot 1 (the index-1 ids) and fill from even
			// list indices. The "left" views belong to slot 2.
			ImageView rightImageView = (ImageView) view.findViewById(R.id.recommended_provider_header1_image_view);
			TextView rightTextView = (TextView)view.findViewById(R.id.recommended_provider_titile1_text_view);
			TextView grade1TextView = (TextView)view.findViewById(R.id.recommended_provider_grade1_text_view);
			ImageView rightIco = (ImageView)view.findViewById(R.id.recommended_provider_ico1_image_view);
			
			ImageView leftImageView=(ImageView)view.findViewById(R.id.recommended_provider_header2_image_view);
			TextView leftTextView = (TextView)view.findViewById(R.id.recommended_provider_titile2_text_view);
			TextView grade2TextView = (TextView)view.findViewById(R.id.recommended_provider_grade2_text_view);
			ImageView leftIco = (ImageView)view.findViewById(R.id.recommended_provider_ico2_image_view);
			 
			//绑定监听器
			server1_layout.setOnClickListener(new PromoteServerClickListener());
			customer1_layout.setOnClickListener(new CustomerClickListener());
			server2_layout.setOnClickListener(new PromoteServerClickListener());
			customer2_layout.setOnClickListener(new CustomerClickListener());
			
			// Every row except the last holds a full pair. For 5 providers there are 3 rows, and
			// rows 0 and 1 use indices 0–3.
			if(i<row-1){
				
				//右侧
				PromoteServer p1 = mServiceProviders.get(i*2);
				String faceUrl = p1.getFace();
				String brand = p1.getBrandname();
				String ability = p1.getAbility();
				int gold = p1.getGoldstatus();
				int atValue = p1.getAbilityValue();
				
				setGrade(grade1TextView, atValue);
				//b、下载图片
				ImageView imageView = rightImageView;
				String url = faceUrl;
				ZBJImageCache.getInstance().downloadImage( imageView , url,  false, R.drawable.default_file1);
				//c、为用户名称赋值
				rightTextView.setText(brand);
		 		//d、为用户能力等级赋值
				if(StringUtils.isEmpty(ability)){
					grade1TextView.setText("新手");
				}else{
					grade1TextView.setText(ability);
				}
				//e、 为用户级别赋值
				if(gold == 0){
					rightIco.setBackgroundColor(activity.getResources().getColor(R.color.alpha));
				}else if(gold == 1){
					rightIco.setBackgroundResource(R.drawable.ico_member_2);
				}else if(gold == 2){
					rightIco.setBackgroundResource(R.drawable.ico_member_3);
				}else if(gold == 3){
					rightIco.setBackgroundResource(R.drawable.ico_member_4);
				}else if(gold == 4){
					rightIco.setBackgroundResource(R.drawable.ico_member_5);
				}
				
				
				
				//左侧
				PromoteServer p2 = mServiceProviders.get(i*2+1);
				String faceUrl2 = p2.getFace();
				String brand2 = p2.getBrandname();
				String ability2 = p2.getAbility();
				int gold2 = p2.getGoldstatus();
				int atValue2 = p2.getAbilityValue();
				
				setGrade(grade2TextView, atValue2);
				//b、下载图片
				ImageView imageView2 = leftImageView;
				String url2 = faceUrl2;
				ZBJImageCache.getInstance().downloadImage( imageView2, url2,  false, R.drawable.default_file1);
				//c、为用户名称赋值
				leftTextView.setText(brand2);
		 		//d、为用户能力等级赋值
				if(StringUtils.isEmpty(ability2)){
					grade2TextView.setText("新手");
				}else{
					grade2TextView.setText(ability2);
				}
				
				//e、 为用户级别赋值
				if(gold2 == 0){
					leftIco.setBackgroundColor(activity.getResources().getColor(R.color.alpha));
				}else if(gold2 == 1){
					leftIco.setBackgroundResource(R.drawable.ico_member_2);
				}else if(gold2 == 2){
					leftIco.setBackgroundResource(R.drawable.ico_member_3);
				}else if(gold2 == 3){
					leftIco.setBackgroundResource(R.drawable.ico_member_4);
				}else if(gold2 == 4){
					leftIco.setBackgroundResource(R.drawable.ico_member_5);
				}
				
				//将服务商的数据放进去，以方便点击时提取
				server1_layout.setTag(p1);
				server2_layout.setTag(p2);
			}
				
			
			//数据为奇数时，最后一行只填充第一个服务商
			if (!(size%2==0) && i == row-1) {
				// On the last row of an odd count, i equals size/2, so i*2 is the final index; for
				// 5 providers that is index 4.
				PromoteServer p1 = mServiceProviders.get(i*2);
				String faceUrl = p1.getFace();
				String brand = p1.getBrandname();
				String ability = p1.getAbility();
				int gold = p1.getGoldstatus();
				int atValue = p1.getAbilityValue();
				
				setGrade(grade1TextView, atValue);
				//b、下载图片
				ImageView imageView = rightImageView;
				String url = faceUrl;
				ZBJImageCache.getInstance().downloadImage( imageView , url,  false, R.drawable.default_file1);
				//c、为用户名称赋值
				rightTextView.setText(brand);
		 		//d、为用户能力等级赋值
				if(StringUtils.isEmpty(ability)){
					grade1TextView.setText("新手");
				}else{
					grade1TextView.setText(ability);
				}
				//e、 为用户级别赋值
				if(gold == 0){
					rightIco.setBackgroundColor(activity.getResources().getColor(R.color.alpha));
				}else if(gold == 1){
					rightIco.setBackgroundResource(R.drawable.ico_member_2);
				}else if(gold == 2){
					rightIco.setBackgroundResource(R.drawable.ico_member_3);
				}else if(gold == 3){
					rightIco.setBackgroundResource(R.drawable.ico_member_4);
				}else if(gold == 4){
					rightIco.setBackgroundResource(R.drawable.ico_member_5);
				}
				
				//将服务商的数据放进去，以方便点击时提取
				server1_layout.setTag(p1);
			}
			
			//最后一行按数据奇偶显示客服及隐藏相关的组件
			if ((size%2==0) && ((row-1) == i)) {
				//偶数时，最后一行只显示客服
				server1_layout.setVisibility(View.GONE);
				// An even count has no provider left for the last row, so only the first customer
				// cell is visible.
				customer1_layout.setVisibility(View.VISIBLE);
				server2_layout.setVisibility(View.GONE);
				customer2_layout.setVisibility(View.GONE);

			}else if (((row-1) == i)) {
				//奇数时，最后一行显示一个服务商和客服
				server1_layout.setVisibility(View.VISIBLE);
				customer1_layout.setVisibility(View.GONE);
				server2_layout.setVisibility(View.GONE);
				customer2_layout.setVisibility(View.VISIBLE);
			}else {
				//其它的正常显示
				server1_layout.setVisibility(View.VISIBLE);
				customer1_layout.setVisibility(View.GONE);
				server2_layout.setVisibility(View.VISIBLE);
				customer2_layout.setVisibility(View.GONE);
			}
			
			// The params are needed because the row was inflated with no parent to supply them.
			view.setLayoutParams(params);
			containerServiceProviders.addView(view);//向推荐服务商容器中添加控件

			
		}
		
	}
	
	//更新服务商点击
	public void updateClickService(PromoteServer server, String clickType) {
		// Sends the provider's ad id and click type through UserLogic with the remaining arguments
		// fixed at null and false.
		new UserLogic(activity).doServerClick( server.getAdId(), clickType,  null , false);
	}
	
	/**
	 * Works only when the activity has a taskInfo. It logs the tap, builds a message containing
	 * the task's URL into activity._content, then starts the chat through doFuFu with fixed
	 * arguments. Without a task it shows a failure toast.
	 */
	class CustomerClickListener implements android.view.View.OnClickListener{
		@Override
		public void onClick(View v) {
			if (activity.taskInfo != null) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("order_detail", activity.taskInfo
								.getTask_id()),
						new ClickElement("button", "找客服推荐服务商"));
				String taskUrl = "http://task.example/"
						+ activity.taskInfo.getTask_id();
				activity._content = "我发布的需求" + taskUrl
						+ "麻烦帮我推荐能做的服务商。";
				activity.doFuFu("9593772", "示例无线客服");
			} else {
				Toast.makeText(activity, "启动客服失败!", Toast.LENGTH_SHORT).show();
			}
		}
		
	}
	
	class PromoteServerClickListener implements android.view.View.OnClickListener{
		@Override
		public void onClick(View v) {
			// The tag is null for cells that were never filled, such as slot 2 on an odd count's
			// last row.
			PromoteServer server = (PromoteServer)v.getTag();
			if (server != null) {
				updateClickService(server, CLICK_SERVER);
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("order_detail",
								activity.taskInfo == null ? ""
										: activity.taskInfo.getTask_id()),
						new ClickElement("button", server.getUserId()));
				Intent intent = new Intent(activity, ServiceShopActivity.class);
				Bundle mBundle = new Bundle();  
				mBundle.putString("user_id",  server.getUserId());
				// The task is handed to the shop screen only when present, so the receiver must
				// cope with a missing "taskInfo" extra.
				if(activity.taskInfo != null){
					mBundle.putSerializable("taskInfo", activity.taskInfo);  
				}
				intent.putExtras(mBundle); 
				activity.startActivity(intent);
			}else{
				Toast.makeText(activity, "服务商数据读取失败!", Toast.LENGTH_SHORT).show();
			}	
		}
	}
}
