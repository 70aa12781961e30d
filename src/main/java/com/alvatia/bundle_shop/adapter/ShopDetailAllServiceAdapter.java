/*
 * Backs a shop's list of all services. updateItemData fills each row with one of two layouts, the
 * 88 activity layout or the normal one, chosen by the item's activity88 flag, and hides the other.
 * addAllData replaces the data and addPartData appends a page; both notify the list to redraw.
 * Tapping a row sets the page value from pi, reports a TCAgent event chosen by en, logs a click
 * and opens the service detail through the hosting BaseActivity. Every price goes through getRmb,
 * which resizes the first character to 12dp.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailAllServiceAdapter extends BaseAdapter {

	Context mContext = null;
	/**
	 * This list is public and changed in place by both add methods. getView and the click listener
	 * read it directly by position.
	 */
	public List<ShopDetailService> mShopDetailServices = new ArrayList<ShopDetailService>();
	LayoutInflater mInflater = null;
	/**
	 * When non-null, this is passed to the click manager as the page value before each click is
	 * reported; when null, the page value is left as it was.
	 */
	String mPi;
	/**
	 * Only the exact value "service" sends the per-service event with the service id. Any other
	 * value, including null, sends the generic details event.
	 */
	String mEn;
	/**
	 * These codes are matched against the activity info's state in updateItemDataAugust. Any other
	 * state hides both the remind and the buy labels.
	 */
	private final static int FINISH = 0;//结束
	private final static int READY = 1;//即将开始
	private final static int BUYING = 2;//进行中
	
	/**
	 * The context must be a BaseActivity, because goServerActivity casts it to reach mCommonProxy.
	 */
	public ShopDetailAllServiceAdapter(Context context, String pi, String en){
		mContext = context;
		mPi = pi;
		mEn = en;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return mShopDetailServices.size();
	}

	@Override
	public Object getItem(int position) {
		return mShopDetailServices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row inflates once and caches the widgets of both layouts. A recycled row can then
		// switch between the normal and activity layouts without another inflate.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.layout_shop_all_service,
					null);
			viewHolder.mVideoImage = (ImageView) convertView
					.findViewById(R.id.server_video);
			viewHolder.mPlayImage = (ImageView) convertView
					.findViewById(R.id.server_video_url);
			viewHolder.mTitleText = (TextView) convertView
					.findViewById(R.id.server_title);
			viewHolder.mPriceText = (TextView) convertView
					.findViewById(R.id.server_price);
			viewHolder.mSpecialPriceForPhoneText = (TextView) convertView.findViewById(R.id.server_special_price_for_phone);
			viewHolder.shopAllServiceCategoryTextView = (TextView)convertView.findViewById(R.id.shop_all_service_category_text_view);
			viewHolder.mThreeNumber = (TextView)convertView.findViewById(R.id.shop_all_service_order_number_text_view);
			//8.8
			viewHolder.mTagAugust = (ImageView) convertView.findViewById(R.id.shop_tag_8_view);
			viewHolder.ic_hty = (TextView) convertView.findViewById(R.id.ic_hty);
			viewHolder.tv_hty_price = (TextView) convertView.findViewById(R.id.tv_hty_price);
			viewHolder.ic_sst = (TextView) convertView.findViewById(R.id.ic_sst);
			
			viewHolder.rlLayoutNormal = (RelativeLayout) convertView.findViewById(R.id.shop_lay_normal);
			viewHolder.rlLayoutAugust = (RelativeLayout) convertView.findViewById(R.id.shop_lay_88);
			viewHolder.serveritleAugust = (TextView) convertView.findViewById(R.id.server_title_88);
			viewHolder.labelPriceAugust = (TextView) convertView.findViewById(R.id.price_label_88);
			viewHolder.serverPriceAugust = (TextView) convertView.findViewById(R.id.server_price_88);
			viewHolder.serverPriceOrginalAugust = (TextView) convertView.findViewById(R.id.server_price_orginal_88);
			viewHolder.serverPriceOrginalLabel = (TextView) convertView.findViewById(R.id.server_price_label);
			viewHolder.buyNum = (TextView) convertView.findViewById(R.id.tv_buy_num);
			viewHolder.remindAugust = (TextView) convertView.findViewById(R.id.tv_remind_88);
			viewHolder.goBuyAugust = (TextView) convertView.findViewById(R.id.tv_go_buy_88);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		ShopDetailService.Festival88ServiceInfoVO vo = mShopDetailServices.get(position).festival88ServiceInfo;
		if (vo == null) {
			vo = new ShopDetailService.Festival88ServiceInfoVO();
		}
		
		updateItemData(viewHolder, mShopDetailServices.get(position));
		// 跳转至服务详情
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopDetailService shopDetailService = mShopDetailServices.get(position);
				if(mPi != null) {
					ZbjClickManager.getInstance().setPageValue(mPi);
				}
				if(shopDetailService != null) {
					if(mEn != null && "service".equals(mEn)) {
						TCAgent.onEvent(mContext, Settings.resources.getString(R.string.a_service_in_the_list_of_all_services),shopDetailService.serviceId);
					}else{
						TCAgent.onEvent(mContext, Settings.resources.getString(R.string.click_on_the_bottom_of_the_details_of_the));
					}
				}
				goServerActivity(shopDetailService);
			}
		});
		
		return convertView;
	}
	
	/**
	 * Logs a click element of type "service" with the service id first, then opens the detail
	 * screen for that id.
	 */
	protected void goServerActivity(ShopDetailService shopDetailService) {
		ZbjClickManager.getInstance().insertNormalLog(
				new ClickElement("service", shopDetailService.serviceId));
		((BaseActivity)mContext).mCommonProxy.goServerInfo(shopDetailService.serviceId);
	}

	private void updateItemData(ViewHolder holder, ShopDetailService serverItme) {
		holder.mPlayImage.setTag(serverItme);
		String img = serverItme.img;
		ZbjImageCache.getInstance().downloadImage(holder.mVideoImage,
				img);
		
		// The play icon shows only when the item has a non-empty video URL.
		if (ZbjStringUtils.isEmpty(serverItme.videourl)) {
			holder.mPlayImage.setVisibility(View.GONE);
		} else {
			holder.mPlayImage.setVisibility(View.VISIBLE);
		}
		
		//8.8活动
		boolean is88 = serverItme.activity88;
		// One flag drives the tag icon, which layout is visible and which binder runs. Only the
		// visible layout is refreshed, so the hidden one may still hold text from an earlier item.
		holder.mTagAugust.setVisibility(is88 ? View.VISIBLE : View.GONE);
		
		//双布局
		holder.rlLayoutAugust.setVisibility(is88 ? View.VISIBLE : View.GONE);
		holder.rlLayoutNormal.setVisibility(is88 ? View.GONE : View.VISIBLE);

		if (is88) {
			updateItemDataAugust(holder, serverItme);
		} else {
			updateItemDataNormal(holder, serverItme);
		}
		
	}
	
	/** 8.8活动大促的数据 */
	private void updateItemDataAugust(ViewHolder holder,
			ShopDetailService serverItme) {
		// A missing activity info is replaced by a default instance so the reads below need no
		// null checks. The labels then follow that class's default values.
		ShopDetailService.Festival88ServiceInfoVO vo = serverItme.festival88ServiceInfo;
		if (vo == null) {
			vo = new ShopDetailService.Festival88ServiceInfoVO();
		}
		holder.serveritleAugust.setText(serverItme.subject);
		// compareTo not returning -1 means the activity price is zero or more. For example, an
		// activity price of 99 becomes the main price, ¥ followed by 99 joined with the unit, and
		// the item amount appears struck through as the original. A null or negative activity
		// price shows only the amount.
		if (vo.activityPrice != null && vo.activityPrice.compareTo(new BigDecimal(0)) != -1) {
			//活动价
			holder.labelPriceAugust.setVisibility(View.VISIBLE);
			holder.serverPriceOrginalAugust.setVisibility(View.VISIBLE);
			holder.serverPriceOrginalLabel.setVisibility(View.VISIBLE);
			
			holder.serverPriceAugust.setText(getRmb("¥"+ZbjCommonUtils.collspanPriceAndUnit(vo.activityPrice.toPlainString(), serverItme.unit)));
			// Strike-through is OR-ed into the existing paint flags. In the other branch this view
			// is made INVISIBLE rather than GONE, so it keeps its space in the layout.
			holder.serverPriceOrginalAugust.setPaintFlags(holder.serverPriceOrginalAugust.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
			holder.serverPriceOrginalAugust.setText(getRmb(" ¥"+ZbjCommonUtils.collspanPriceAndUnit(ZbjCommonUtils.removeTailZero(serverItme.amount), serverItme.unit)));
		} else {
			//原价
			holder.labelPriceAugust.setVisibility(View.GONE);
			holder.serverPriceOrginalAugust.setVisibility(View.INVISIBLE);
			holder.serverPriceOrginalLabel.setVisibility(View.INVISIBLE);
			holder.serverPriceAugust.setText(getRmb("¥"+ZbjCommonUtils.collspanPriceAndUnit(ZbjCommonUtils.removeTailZero(serverItme.amount), serverItme.unit)));
		}
		
		//显示活动库存
		if (vo.stock != null && vo.stock >= 0) {
			holder.buyNum.setVisibility(View.VISIBLE);
			String buyNum = String.format(Settings.resources.getString(R.string.buy_num_88), ""+vo.stock);
			holder.buyNum.setText(buyNum);
		} else {
			holder.buyNum.setVisibility(View.GONE);
		}
		
		// The purchase time text is always set, but only the READY state makes it visible.
		holder.remindAugust.setText(vo.purchaseTimeStr);
		
		switch (vo.state) {
		case FINISH:
			holder.remindAugust.setVisibility(View.GONE);
			holder.goBuyAugust.setVisibility(View.GONE);
			break;
		case READY:
			holder.remindAugust.setVisibility(View.VISIBLE);
			holder.goBuyAugust.setVisibility(View.GONE);
			break;
		case BUYING:
			holder.remindAugust.setVisibility(View.GONE);
			holder.goBuyAugust.setVisibility(View.VISIBLE);
			break;
		default:
			holder.remindAugust.setVisibility(View.GONE);
			holder.goBuyAugust.setVisibility(View.GONE);
			break;
		}
	}
	
	/** 普通的数据 */
	private void updateItemDataNormal(ViewHolder holder,
			ShopDetailService serverItme) {
		// This method writes only to the normal layout's widgets.
		holder.mTitleText.setText(serverItme.subject);

		// appAmount may be a plain number such as "88" or carry text after a slash such as
		// "88/item"; only the part before the first slash is parsed. A parse failure, or a string
		// made only of slashes, leaves 0.0, which means no special price.
		String appAmount = "0";
		if(serverItme.appAmount != null){
			appAmount = serverItme.appAmount;
		}
		double appAmountNum = 0.0;
		boolean isShowSpecialPrice = false;
		if (!ZbjStringUtils.isEmpty(appAmount)) {
			if (appAmount.contains("/")
					&& appAmount.split("/").length != 0) {
				try {
					appAmountNum = Double.parseDouble(appAmount
							.split("/")[0]);
				} catch (Exception e) {
				}
			} else {
				try {
					appAmountNum = Double.parseDouble(appAmount);
				} catch (Exception e) {
				}
			}
			// Any non-zero parsed value, even a negative one, turns on the special price display.
			if (appAmountNum != 0.0) {
				isShowSpecialPrice = true;
			}
		}
		
		// The sales count is placed between the deal and pen strings.
		holder.mThreeNumber.setText(Settings.resources.getString(R.string.deal) + serverItme.sales+Settings.resources.getString(R.string.pen));
		
		if(isShowSpecialPrice){
			String amount = "0";
			if(serverItme.amount != null){
				amount = serverItme.amount;
			}
			// The saving is the amount minus the app price before the slash, computed with
			// BigDecimal. For example, amount 120 and app amount "100/item" give 20, shown after
			// the province string. A difference of exactly "0" hides the label. Both strings must
			// be valid BigDecimal text here, or the constructor throws NumberFormatException.
			String difference = new BigDecimal(amount).subtract(new BigDecimal(appAmount.split("/")[0])).toString();
			difference = ZbjCommonUtils.removeTailZero(difference);
			if(!"0".equals(difference)){
				holder.mSpecialPriceForPhoneText.setVisibility(View.VISIBLE);
				holder.mSpecialPriceForPhoneText.setText(" " + Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(difference));
			}else{
				holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
			}
			
			holder.mPriceText.setText(getRmb("¥"+collspanPriceAndUnit(ZbjCommonUtils.removeTailZero(""+serverItme.getAppAmountWithoutDesc()), serverItme.unit)));
		}else{
			// Without a special price, the plain amount is shown and any background is cleared to
			// transparent.
			holder.mPriceText.setText(getRmb("¥"+collspanPriceAndUnit(ZbjCommonUtils.removeTailZero(serverItme.amount), serverItme.unit)));
			holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
			holder.mPriceText.setBackgroundColor(Color.TRANSPARENT);
		}
		
		
		String catalogName = null;
		// Category names may arrive as JSON-array text such as ["Logo design"]. The brackets and
		// quotes are stripped and the result trimmed, giving Logo design. The same steps run for
		// all three levels.
		if (!TextUtils.isEmpty(serverItme.vCatalogName)) {
			catalogName = serverItme.vCatalogName;
			catalogName = catalogName.replace("[\"", "");
			catalogName = catalogName.replace("\"]", "");
			catalogName = catalogName.replace("\"", "");
			catalogName = catalogName.trim();
		}
		String catalog2Name = null;
		if (!TextUtils.isEmpty(serverItme.vCatalog2Name)) {
			catalog2Name = serverItme.vCatalog2Name;
			catalog2Name = catalog2Name.replace("[\"", "");
			catalog2Name = catalog2Name.replace("\"]", "");
			catalog2Name = catalog2Name.replace("\"", "");
			catalog2Name = catalog2Name.trim();
		}
		String catalog3Name = null;
		if (!TextUtils.isEmpty(serverItme.vCatalog3Name)) {
			catalog3Name = serverItme.vCatalog3Name;
			catalog3Name = catalog3Name.replace("[\"", "");
			catalog3Name = catalog3Name.replace("\"]", "");
			catalog3Name = catalog3Name.replace("\"", "");
			catalog3Name = catalog3Name.trim();
		}
		// 优先显示最细的分类
		if(catalog3Name != null && !"".equals(catalog3Name)){
			holder.shopAllServiceCategoryTextView.setVisibility(View.VISIBLE);
			holder.shopAllServiceCategoryTextView.setText(catalog3Name);
		}else if(catalog2Name != null && !"".equals(catalog2Name)){
			holder.shopAllServiceCategoryTextView.setVisibility(View.VISIBLE);
			holder.shopAllServiceCategoryTextView.setText(catalog2Name);
		}else if(catalogName != null && !"".equals(catalogName)){
			holder.shopAllServiceCategoryTextView.setVisibility(View.VISIBLE);
			holder.shopAllServiceCategoryTextView.setText(catalogName);
		}else{
			holder.shopAllServiceCategoryTextView.setVisibility(View.GONE);
		}
		holder.mPriceText.getPaint().setAntiAlias(true);//抗锯齿

		// An isCheapPrice of 1 strikes through and greys the regular price, hides the saving, and
		// shows the activity price with the unit appended when present. setFlags replaces every
		// paint flag, so the other branch resets them to anti-alias only, which removes a
		// strike-through left on a recycled row.
		if(serverItme.isCheapPrice == 1){
			holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
			holder.mPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰
			holder.mPriceText.setTextColor(mContext.getResources().getColor(R.color._b0b0b0));
			holder.ic_hty.setVisibility(View.VISIBLE);
			holder.tv_hty_price.setVisibility(View.VISIBLE);
			final String price = serverItme.unit;
			String unit = price;
			if(TextUtils.isEmpty(unit)){
				holder.tv_hty_price.setText(getRmb("¥"+ZbjCommonUtils.getDecimalFormat(serverItme.activityPrice)));
			}else{
				holder.tv_hty_price.setText(getRmb("¥"+ZbjCommonUtils.getDecimalFormat(serverItme.activityPrice)+unit));
			}
		}else{
			holder.mPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);//取消设置的的划线
			holder.mPriceText.setTextColor(mContext.getResources().getColor(R.color.orange));
			holder.ic_hty.setVisibility(View.GONE);
			holder.tv_hty_price.setVisibility(View.GONE);
		}
		
		// 判断是否显示随时退标签
		boolean isShowGoldIcon = false;
		// The refund icon shows only when some tag equals the at_any_time_back string exactly.
		// TextUtils.equals accepts null entries without throwing.
		List<String> tagList = serverItme.activityTagList;
		if (tagList != null && tagList.size() > 0) {
			for (String val : tagList) {
				if (TextUtils.equals(val, Settings.resources.getString(R.string.at_any_time_back))) {
					isShowGoldIcon = true;
					break;
				}
			}
		}
		if (isShowGoldIcon) {
			holder.ic_sst.setVisibility(View.VISIBLE);
		} else {
			holder.ic_sst.setVisibility(View.GONE);
		}
		
	}
	
	
	/**
	 * Appends the unit only when it is non-empty. For example, "500" with "/hour" gives
	 * "500/hour", while "500" with null or "" stays "500".
	 */
	private String collspanPriceAndUnit(String str, String unitStr) {
		if (!TextUtils.isEmpty(unitStr)) {
			str += unitStr;
		}
		
		return str;
	}

	private Drawable getServerGoldStatusImage(String gold_status) {
		Drawable drawable = null;
		switch (ZbjStringUtils.parseInt(gold_status)) {
		case 1:
			drawable = mContext.getResources().getDrawable(
					R.drawable.ico_member_2);
			break;
		case 2:
			drawable = mContext.getResources().getDrawable(
					R.drawable.ico_member_3);
			break;
		case 3:
			drawable = mContext.getResources().getDrawable(
					R.drawable.ico_member_4);
			break;
		case 4:
			drawable =  mContext.getResources().getDrawable(
					R.drawable.ico_member_5);
			break;
		case 6:
			drawable =  mContext.getResources().getDrawable(
					R.drawable.ico_member_6);
			break;
		default:
			break;
		}
		return drawable;
	}

	/**
	 * Caches the widgets of both the normal and activity layouts, so a recycled row never repeats
	 * findViewById.
	 */
	static class ViewHolder {
		ImageView mVideoImage;
		ImageView mPlayImage;
		TextView mTitleText;
		TextView mPriceText;
		TextView mSpecialPriceForPhoneText;
		TextView shopAllServiceCategoryTextView;
		TextView mThreeNumber;
		ImageView mTagAugust;
		TextView ic_hty;
		TextView tv_hty_price;
		TextView ic_sst;
		
		RelativeLayout rlLayoutNormal;
		RelativeLayout rlLayoutAugust;
		TextView serveritleAugust;
		TextView labelPriceAugust;
		TextView serverPriceAugust;
		TextView serverPriceOrginalAugust;
		TextView serverPriceOrginalLabel;
		TextView buyNum;
		TextView remindAugust;
		TextView goBuyAugust;
	} 

	/**
	 * Appends a page without removing duplicates. Passing a null list makes ArrayList.addAll
	 * throw.
	 */
	public void addPartData(List<ShopDetailService> serverList) {
		mShopDetailServices.addAll(serverList);
		notifyDataSetChanged();// 数据集变化后,通知adapter
	}

	/**
	 * Replaces the whole contents. The size check only skips clearing a list that is already
	 * empty.
	 */
	public void addAllData(List<ShopDetailService> allList) {
		if (mShopDetailServices.size() > 0) {
			mShopDetailServices.clear();
		}
		mShopDetailServices.addAll(allList);
		notifyDataSetChanged();// 数据集变化后,通知adapter
	}


	/**
	 * The span covers index 0 to 1, so only the first character is set to 12dp converted to
	 * pixels; the rest keeps the TextView's size. Callers here start the text with ¥, or with a
	 * space before ¥ for the struck-through original price. An empty string would make setSpan
	 * throw.
	 */
	public SpannableString getRmb(String spec) {
		SpannableString spannavleString_spec = new SpannableString(spec);
		spannavleString_spec.setSpan(new AbsoluteSizeSpan(
				DensityUtils.dip2px(mContext, 12.0F)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannavleString_spec;
	}
}
