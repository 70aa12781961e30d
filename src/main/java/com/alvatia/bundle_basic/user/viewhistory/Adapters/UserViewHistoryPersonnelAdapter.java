/*
 * Fills each row of a swipeable browsing-history list of shops: date header, avatar, name, a row
 * of labels, deal count and praise percent, an HTML line with garden or city and distance, and the
 * first service's price and subject. Tapping the content opens the shop detail bundle with the
 * shop ID as a string. Delete sends that ID parsed as an int through
 * ViewHistoryPersonnelRequestCompl, closes the menu and removes the row locally. createLabel
 * builds the label views and addLabels sets their margins and then, in a posted task, adds only as
 * many as FlowComputeUtils allows for one line. The FlowLayout's tag marks which label list is
 * current, so a task left over from an earlier bind of a reused row does nothing.
 */
package com.alvatia.bundle_basic.user.viewhistory.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryPersonnelRequestCompl;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryPublicComm;
import com.alvatia.bundle_basic.user.viewhistory.model.PersonnelInfo;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.FlowComputeUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.jios.elemt.swipe.SwipeListViewAdapter;
import org.jios.elemt.swipe.SwipeMenuLayout;
import org.jios.elemt.swipe.SwipeViewHolder;

/**
 * Description:服务浏览历史适配器
 * <p>
 */
public class UserViewHistoryPersonnelAdapter extends SwipeListViewAdapter {


	/**
	 * Used to open the shop detail bundle from the click listener.
	 */
	private Context context;
	/**
	 * Receives delete requests from the delete button.
	 */
	private ViewHistoryPersonnelRequestCompl requestCompl;
	
	public UserViewHistoryPersonnelAdapter(Context context,ViewHistoryPersonnelRequestCompl requestCompl,List datas, int resourceId) {
		super(context, datas, resourceId);
		this.context = context;
		this.requestCompl = requestCompl;
	}

	@Override
	public void convert( SwipeViewHolder helper,Object item, final int position) {

		final PersonnelInfo personnelInfo = (PersonnelInfo) item;
		String nickName = personnelInfo.getShopName();
		String photoPath = personnelInfo.getShopPhoto();
		String transactionCount = personnelInfo.getLastQuarterIncomeTimes() + "";
		// The ratio is scaled to a percent and truncated to int when shown: 0.987 becomes 98.7,
		// then 98.
		double praise = personnelInfo.getGoodCommentRatio() * 100;
		String price = "";
		String description = "";
		List<PersonnelInfo.ShopServiceInfo> personnelServers = personnelInfo.getListService();

		// Only the first listed service is used; with no services description stays empty, so the
		// service block is hidden further down.
		if (personnelServers != null && personnelServers.size() > 0) {
			PersonnelInfo.ShopServiceInfo personnelServer = personnelServers.get(0);
			price = personnelServer.getAmount();
			String unit = personnelServer.getUnit();
			description = personnelServer.getSubject();
			// Amount "100" with unit "次" gives "¥ 100/次"; a blank unit gives "¥ 100", and a blank
			// amount with a blank unit gives an empty string.
			if (unit == null || "".equals(unit.trim())) {
				price =  price==null||"".equals(price)?"": "¥ "+price;
			} else {
				price = "¥ "+price+"/"+unit;
			}
			helper.setText(R.id.item_unit_text_view, price);
		}
		//组装标题的日期标签
		String time = ViewHistoryPublicComm.delTimeLable(personnelInfo);
		// Header shows only on the first row of each date group, as row 0 always does.
		if(position > 0 && time.equals(ViewHistoryPublicComm.delTimeLable((PersonnelInfo)getItem(position -1)))){
			helper.setVisible(R.id.item_title_layout,false);
		}else{
			helper.setVisible(R.id.item_title_layout,true);
			helper.setText(R.id.item_title_layout,time);
		}

		//头像
		ImageView iv_image = helper.getView(R.id.item_personnel_logo_image_view);
		ZbjImageCache.getInstance().downloadImage(iv_image, photoPath, R.drawable.discover_server_header);

		helper.setText(R.id.item_title_text_view, nickName);

		FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.lable_layout);
		createLabel(flowLayout, personnelInfo);
		// For example 12 deals and ratio 0.987 give "成交12笔 | 好评 98%".
		helper.setText(R.id.item_count_parse_text_view, "成交" + transactionCount + "笔" + " | "+"好评 " + (int) praise + "%");
		TextView shopCityDistance = (TextView) helper.getView(R.id.item_personnel_shop_city);
		// getCityAndDistance returns font-tag markup, so it goes through Html.fromHtml instead of
		// helper.setText.
		shopCityDistance.setText(Html.fromHtml(getCityAndDistance(personnelInfo)));
		// Hides the service block for a null, empty or literal "null" subject, in any letter case.
		if (description != null && !"".equals(description) && !"null".equalsIgnoreCase(description)) {
			helper.setText(R.id.item_desc_text_view, description);
			helper.setVisible(R.id.service_layout,true);
		} else {
			helper.setVisible(R.id.service_layout,false);
		}

		//滑动监听
		helper.setOnTouchListener(R.id.item_title_layout, new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Closes any open swipe menu when the header is touched; returning false leaves
				// the touch unconsumed.
				SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
				if (null != viewCache) {
					viewCache.smoothClose();
				}
				return false;
			}
		});

		helper.setOnClickListener(R.id.item_content_layout, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("server_item", null));
				Bundle bundle = new Bundle();
				// The shop ID is passed as a string under user_id, with no parsing.
				bundle.putString("user_id", personnelInfo.getShopId());
				ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
			}
		});

		//删除按钮监听
		helper.setOnClickListener(R.id.btnDelete,new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("server_delete", null));
				//删除历史记录
				ViewHistoryDeleteRequest deleteRequest = new  ViewHistoryDeleteRequest();
				deleteRequest.setAll(false);
				List<Integer> objectIds = new ArrayList<Integer>();
				try {
					// If the shop ID does not parse as an int, the list stays empty and the
					// request is still sent.
					objectIds.add(Integer.valueOf(personnelInfo.getShopId()));
				}catch (Exception e){
					ZbjLog.e("UserViewHistoryPersonnelAdapter","删除操作转换服务ID异常");
				}
				deleteRequest.setObjectIds(objectIds);
				requestCompl.requestDeletePersonnelInfo(deleteRequest);

				SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
				if (null != viewCache) {
					viewCache.quickClose();
				}
				// Removes by the bind-time position and redraws the whole list.
				mDatas.remove(position);
				notifyDataSetChanged();
			}
		});

	}

	/**
	 * Starts with a separator in its own font color, then shows the garden name alone if present;
	 * otherwise it shows city and distance in another color.
	 */
	private String getCityAndDistance(PersonnelInfo personnelInfo) {
		String city = personnelInfo.getCityName();
		String distance = personnelInfo.getDistanceShow();
		String result = "";
		if (!TextUtils.isEmpty(personnelInfo.getGarden())) {
			result += "<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>"+"<font color='#333333'>";
			result += personnelInfo.getGarden();
			result += "</font>";
		} else {
			result += "<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>"+"<font color='#B1B1B1'>";
			if (!TextUtils.isEmpty(city)) {
				// A city of five characters or fewer is kept whole; "ABCDEF" becomes "ABCD...".
				if(city.length() > 5){
					city = city.substring(0,4)+"...";
				}
				result += city;
			}
			if (!TextUtils.isEmpty(distance)) {
				// Distance follows the city after two spaces, or stands alone when the city is
				// empty.
				result += "  距离" + distance;
			}
			result += "</font>";
		}
		return result;
	}


	/**
	 * Clears the FlowLayout, then builds labels in a fixed order: status, rank or platform, user
	 * type and at most one expert tag. Labels hidden with GONE stay in the list passed to
	 * addLabels.
	 */
	private void createLabel(FlowLayout parentLay, PersonnelInfo personnelInfo) {
		parentLay.removeAllViews();
		final ArrayList<TextView> labelList = new ArrayList<TextView>();

		//super
		TextView super_labelTextView = (TextView)LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop,  null);
		super_labelTextView.setTextColor(Color.parseColor("#ff9000"));
		super_labelTextView.setBackgroundResource(R.drawable.bg_ffe1ba);
		labelList.add(super_labelTextView);

		// The status label is added visible regardless of the text it receives.
		ZbjCommonUtils.setTextIfNotNull(super_labelTextView,personnelInfo.getGoldStatusDescripe());


		//acquired rank
		TextView scoreTextView = (TextView)LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop,  null);
		labelList.add(scoreTextView);
		scoreTextView.setVisibility(View.VISIBLE);
		// Platform 2 shows a string-resource flag; otherwise the ability name shows if
		// getAbilityVO is non-null, else this label is hidden.
		if(personnelInfo.getPlatform()==2){
			scoreTextView.setTextColor(Color.parseColor("#f51325"));
			scoreTextView.setBackgroundResource(R.drawable.bg_ffcdd1);

			ZbjCommonUtils.setTextIfNotNull(scoreTextView,mContext.getResources().getString(R.string.tianpeng_flag));
		}else {
			if(personnelInfo.getAbilityVO()!=null){
				scoreTextView.setTextColor(Color.parseColor("#ff6900"));
				scoreTextView.setBackgroundResource(R.drawable.bg_ffd8bc);
				ZbjCommonUtils.setTextIfNotNull(scoreTextView,personnelInfo.getAbilityVO().getAbilityName());
			}else {
				scoreTextView.setVisibility(View.GONE);
			}

		}

		//user type
		TextView userTypeTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop, null);
		labelList.add(userTypeTextView);
		// UserType 0 hides the label, 1 shows personal and any other value shows enterprise,
		// unlike the case adapter, which gives 0 the enterprise badge.
		if (0 == personnelInfo.getUserType()) {
			userTypeTextView.setVisibility(View.GONE);
		} else {
			if (1 == personnelInfo.getUserType()) {
				userTypeTextView.setText(mContext.getResources().getString(R.string.personal));
				userTypeTextView.setTextColor(Color.parseColor("#faa80b"));
				userTypeTextView.setBackgroundResource(R.drawable.bg_ffe8bc);
				userTypeTextView.setVisibility(View.VISIBLE);
			} else {
				userTypeTextView.setText(mContext.getResources().getString(R.string.enterprise));
				userTypeTextView.setTextColor(Color.parseColor("#ff6900"));
				userTypeTextView.setBackgroundResource(R.drawable.bg_ffd8bc);
				userTypeTextView.setVisibility(View.VISIBLE);
			}
		}
		/* 达人标签 **/
		if(personnelInfo.getExpertTagNames()!=null&&personnelInfo.getExpertTagNames().size()>0){
			// The bound is the smaller of the tag count and 1, so a non-empty list yields exactly
			// one tag label.
			for(int i=0;i<(personnelInfo.getExpertTagNames().size()<1?personnelInfo.getExpertTagNames().size():1);i++){//只显示一个标签
				TextView labelTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop, null);
				labelTextView.setText(personnelInfo.getExpertTagNames().get(i));
				labelList.add(labelTextView);
		}
		}


		addLabels(parentLay, labelList);
	}

	/**
	 * Sets margins in pixels: the first label gets no left margin, later ones 6 on the left; all
	 * get 6 on the right and 20 below.
	 */
	private void addLabels(final FlowLayout parentLay, final ArrayList<TextView> labelList) {
		for (TextView textView : labelList) {
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
			int idx = labelList.indexOf(textView);
			if (idx == 0) {
				params.setMargins(0, 0, 6, 20);
			} else {
				params.setMargins(6, 0, 6, 20);
			}
			textView.setLayoutParams(params);
		}

		// The tag is set before posting; a later bind sets a newer list, so this task sees a
		// different tag and skips adding views.
		parentLay.setTag(labelList);
		// Posted so that the layout's measured width is usually known by the time the labels are
		// counted.
		parentLay.post(new Runnable() {

			@Override
			public void run() {
				if (parentLay.getTag() != labelList) {
					return;
				}
				// Usable width is the measured width minus left and right padding.
				int parentWidth = parentLay.getMeasuredWidth() - parentLay.getPaddingLeft() - parentLay.getPaddingRight();
				int line = 1;
				// Only the first lineCount labels are added, counted for a single line; the rest
				// are dropped.
				int lineCount = FlowComputeUtils.getLinesChildCount(labelList, parentWidth, line);
				for (int i = 0; i < lineCount; i++) {
					TextView textView = labelList.get(i);
					parentLay.addView(textView);
				}
			}
		});
	}


	
}
