/*
 * Builds a list of shop credit modules, one row per PackData entry tagged with a type constant:
 * score, promised service, credit, impression and evaluations. Each getView empties a reused
 * FrameLayout and adds a freshly built module view for that entry's type. Data arrives through
 * three methods. addAllData puts score, service and credit first and re-appends whatever entries
 * were already present. setEvaluationInfo slots the impression in before a trailing evaluation
 * entry, and addEvaData appends at the end. When each is called once, in any order, the rows end
 * as score, service, credit, impression and then evaluations, with entries whose data is missing
 * left out.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alvatia.bundle_shop.model.ShopDetailCreditResponse.ShopDetailCredit;
import com.alvatia.bundle_shop.model.ShopDetailCreditResponse.ShopPunish;
import com.alvatia.bundle_shop.model.ShopDetailCreditResponse.ShopRefund;
import com.alvatia.bundle_shop.model.ShopDetailCreditResponse.ShopScore;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.bundle_shop.view.ShopCreditMoudleView;
import com.alvatia.bundle_shop.view.ShopCreditScoreView;
import com.alvatia.bundle_shop.view.ShopEvaMoudleView;
import com.alvatia.bundle_shop.view.ShopImpressionMoudleView;
import com.alvatia.bundle_shop.view.ShopServiceRefundMoudleView;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailCreditAdpter extends BaseAdapter{
	/**
	 * Type tags stored in PackData. Both getView and creatShopMoudle branch on them.
	 */
	private static final int SCORE = 1; //评分
	private static final int SERVICE = 2; //承诺服务
	private static final int CREDIT = 3; //信用分
	private static final int IMPRESSION = 4 ; //印象
	private static final int EVALUATE = 5 ;  //评价
	private Context mContext;
	
	private List<PackData> packs = new ArrayList<PackData>();
	private String shopId;
	private Map<String,Object> evaImp = new HashMap<String,Object>();
	/**
	 * pn is stored in mPn. When it is null, creatShopMoudle skips the onClickValue calls on the
	 * built module views.
	 */
	public ShopDetailCreditAdpter(Context mContext, String shopId,String pn) {
		super();
		this.mContext = mContext;
		this.shopId = shopId;
		this.mPn = pn;
	}

	@Override
	public int getCount() {
		return packs == null ? 0 : packs.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the PackData at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	private String mPn = null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_shop_credit_contain, null);
			holder.itemLayout = (FrameLayout) convertView.findViewById(R.id.frame_shop_credit_contain);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// A recycled container still holds the previous row's module view. Without clearing it,
		// modules would stack inside one row.
		holder.itemLayout.removeAllViews();
		
		PackData data = packs.get(position);
		int type = data.getType();
		if(SCORE == type){ //评分
			ShopScore scoreInfo = (ShopScore) data.getObject();
			if(scoreInfo != null){
				View scoreView = creatShopMoudle(scoreInfo,SCORE);
				if(scoreView != null){
					holder.itemLayout.addView(scoreView);
				}
			}
		}else if(SERVICE  == type){ //承诺服务
			ShopRefund refund = (ShopRefund) data.getObject();
			if(refund != null){
				View refundView = creatShopMoudle(refund,SERVICE);
				if(refundView != null){
					holder.itemLayout.addView(refundView);
				}
			}
		}else if(CREDIT == type){ //信用分
			ShopPunish credit = (ShopPunish) data.getObject();
			if(credit != null){
				View creditView = creatShopMoudle(credit,CREDIT);
				if(creditView != null){
					holder.itemLayout.addView(creditView);
				}
			}
		}else if(IMPRESSION == type){ //印象
			// setEvaluationInfo drops a null head info, so an impression entry always carries an
			// object.
			Object shopModule = data.getObject();
			View headView = creatShopMoudle(shopModule,IMPRESSION);
			if(headView != null){
				holder.itemLayout.addView(headView);
			}

		}else if(EVALUATE == type){  //评价

			Object eva = data.getObject();
			if(eva != null){
				View evaView = creatShopMoudle(eva,EVALUATE);
				if(evaView != null){
					holder.itemLayout.addView(evaView);
				}
			}
		}
		return convertView;
	}
	

	/**
	 * Pairs a type tag with its payload. SCORE holds ShopScore, SERVICE holds ShopRefund, CREDIT
	 * holds ShopPunish, IMPRESSION holds ShopEvaluationHeadInfo and EVALUATE holds a
	 * List<ShopRecomEvaluate>. The payload is cast by tag, so a mismatched pair throws
	 * ClassCastException.
	 */
	class PackData{
		private int type;
		private Object object;
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
		public Object getObject() {
			return object;
		}
		public void setObject(Object object) {
			this.object = object;
		}
	}
	
	
	/**
	 * 按类型创建对应模块视图
	 * @param ob
	 * @param type
	 * @return
	 */
	private View creatShopMoudle(Object ob,int type){
		// Stays null for an unknown type, and getView then adds nothing. Impression and evaluation
		// modules get "all_comments" as the first onClickValue argument, the other modules get
		// empty strings.
		LinearLayout viewRet = null;
		if(type == SCORE){ //评分
			ShopScore scoreInfo = (ShopScore)ob;
			viewRet = new ShopCreditScoreView(mContext).buildWith(scoreInfo);
			if(viewRet != null && mPn != null) {
				((ShopCreditScoreView)viewRet).onClickValue("","");
			}
		}else if(type == SERVICE){ //承诺服务
			ShopRefund refund = (ShopRefund) ob;
			viewRet = new ShopServiceRefundMoudleView(mContext).buildWith(refund);
			if(viewRet != null && mPn != null) {
				((ShopServiceRefundMoudleView)viewRet).onClickValue("","");
			}
		}else if(type == CREDIT){ //信用分
			ShopPunish credit = (ShopPunish) ob;
			viewRet = new ShopCreditMoudleView(mContext).buildWith(credit);
			if(viewRet != null && mPn != null) {
				((ShopCreditMoudleView)viewRet).onClickValue("","");
			}
		}else if(type == IMPRESSION){ //印象
			ShopEvaluationHeadInfo shopModule = (ShopEvaluationHeadInfo) ob;
			viewRet = new ShopImpressionMoudleView(mContext).buildWith(shopId ,shopModule);
			if(viewRet != null && mPn != null) {
				((ShopImpressionMoudleView)viewRet).onClickValue("all_comments","");
			}
		}else if(type == EVALUATE){  //评价
			// EVALUATE entries are created only by addEvaData, which stores the
			// List<ShopRecomEvaluate> it receives.
			List<ShopRecomEvaluate> eva = (List<ShopRecomEvaluate>) ob;
				viewRet = new ShopEvaMoudleView(mContext).buildWith(shopId,eva);
				if(viewRet != null && mPn != null) {
					((ShopEvaMoudleView)viewRet).onClickValue("all_comments","");
				}
		}
		
		return viewRet;
	}
	
	/**
	 * 添加评价数据
	 * @param eva
	 */
	public void addEvaData(List<ShopRecomEvaluate> eva){
		// A null or empty list adds no row. A non-empty one is appended after every existing
		// entry.
		if (eva == null || eva.size() == 0) {
			return;
		}
		PackData data = new PackData();
		data.setObject(eva);
		data.setType(EVALUATE);
		packs.add(packs.size(), data);

		notifyDataSetChanged();
	}
	/**
	 * 添加数据
	 * @param credit
	 */
	public void addAllData(ShopDetailCredit credit){
		
		// Keeps the entries added earlier, such as the impression or evaluations, so they can be
		// put back after the new score, service and credit rows.
		List<PackData>  import_eva = new ArrayList<PackData>(packs);
		packs.clear();
		// credit must not be null, since its getters are called directly.
		ShopScore scoreInfo = credit.getScoreInfo();
		ShopRefund refundInfo = credit.getRefundInfo();
		Integer creditDegree = credit.getCreditDegree();
		ShopPunish punishInfo = credit.getPunishInfo();
		
		if(scoreInfo != null){
			PackData data = new PackData();
			data.setObject(scoreInfo);
			data.setType(SCORE);
			packs.add(data);
		}
		if(refundInfo != null){
			PackData data = new PackData();
			data.setObject(refundInfo);
			data.setType(SERVICE);
			packs.add(data);
		}
		if(punishInfo != null){
			// The credit degree travels inside punishInfo. Without punish info it is not shown
			// anywhere.
			if(creditDegree != null) {
				punishInfo.setCreditDegree(creditDegree);
			}
			PackData data = new PackData();
			data.setObject(punishInfo);
			data.setType(CREDIT);
			packs.add(data);
		}

		packs.addAll(import_eva);
		notifyDataSetChanged();
	}

	public void setEvaluationInfo(ShopEvaluationHeadInfo shopModule){
		if(shopModule == null){
			return;
		}
		if(packs != null && packs.size() > 0){
			// If the last entry is the evaluations, it is removed and re-added after the
			// impression. For example, [SCORE, EVALUATE] becomes [SCORE, IMPRESSION, EVALUATE].
			// Otherwise the impression is just appended.
			int count = packs.size()-1;
			PackData date = packs.get(count);
			if(date.getType() == EVALUATE ){
				packs.remove(count);
				addImpression(shopModule);
				packs.add(packs.size(),date);
			}else{
				addImpression(shopModule);
			}
		}else{
			addImpression(shopModule);
		}
		notifyDataSetChanged();
	}

	/**
	 * Appends at the end, so setEvaluationInfo's remove and re-add step decides where the
	 * impression lands.
	 */
	private void addImpression(ShopEvaluationHeadInfo shopModule){
		PackData data = new PackData();
		data.setObject(shopModule);
		data.setType(IMPRESSION);
		packs.add(packs.size(),data);
	}

	static class Holder{
		FrameLayout itemLayout = null;
	}
	
}
