/*
 * Binds a list of manuscripts (WorkInfo) into list rows. Each row shows the author's avatar,
 * nickname, creation time, a status icon, the text and any attachments, plus a footer of action
 * buttons. The caller fills the public fields mManuscripts, mTaskInfo and mOrderProcessInfo, and
 * rows get their footer buttons set up only when both info fields are non-null at bind time.
 * getView reads the task mode to choose the status icon and passes the mode and current node index
 * to setButton, which decides which buttons are visible. Footer clicks go to the hosting
 * activity's shared mButtonClickListener, with the row's WorkInfo as the view tag.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_basic.order.model.Files;
import com.alvatia.bundle_basic.order.model.OrderProcessInfo;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.client.R;
import com.alvatia.utils.AttachmentsDeal;
import com.alvatia.utils.DealTimeStamp;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息适配器
 */
public class OrderDetailInfoAdapter extends BaseAdapter {

	/***发布**/
	private static final int RELEASE = 1;
	/**
	 * This task mode has its own status icons, and it hides the comment button at node 0.
	 */
	private static final int COUNT = 5;
	/***众包**/
	private static final int BID = 4;
	private Context mContext = null;
	/***稿件数据集合**/
	public List<WorkInfo> mManuscripts = null;
	/***订单基本信息**/
	public BaseTaskInfo mTaskInfo = null;
	/***订单操作信息**/
	public OrderProcessInfo mOrderProcessInfo = null;
	private OrderDetailInfoPriceWorkActivity mActivity;
	
	/**
	 * The context must be an OrderDetailInfoPriceWorkActivity because it is cast here. The adapter
	 * later reads that activity's click listener, evaluation list and task info.
	 */
	public OrderDetailInfoAdapter(Context context) {
		mContext = context;
		mActivity= (OrderDetailInfoPriceWorkActivity) context;
	}

	@Override
	public int getCount() {
		// Until data is set, the list shows no rows.
		return mManuscripts != null ? mManuscripts.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A newly inflated row stores its Holder as the view tag, so recycled rows skip the
		// findViewById lookups.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_info_item, null);
			holder.headImageView = (ImageView) convertView.findViewById(R.id.head_image_view);
			holder.titleTextView = (TextView) convertView.findViewById(R.id.title_text_view);
			holder.timeTextView = (TextView) convertView.findViewById(R.id.time_text_view);
			holder.qualifiedTypeIcoImageView = (ImageView) convertView.findViewById(R.id.qualified_type_ico_image_view);
			holder.descTextView = (TextView) convertView.findViewById(R.id.desc_text_view);
			holder.attachmentContentLayout = (LinearLayout) convertView.findViewById(R.id.attachment_content_layout);
			
			//底部button按钮
			holder.inShop=(TextView) convertView.findViewById(R.id.foot_service_shop_text_view);
			holder.confirmPay=(TextView) convertView.findViewById(R.id.foot_confirm_pay_text_view);
			holder.refusePay=(TextView) convertView.findViewById(R.id.foot_refuse_pay_text_view);
			holder.protocol=(TextView) convertView.findViewById(R.id.foot_protocol_text_view);
			holder.see=(TextView) convertView.findViewById(R.id.foot_see_text_view);
			holder.comment=(TextView) convertView.findViewById(R.id.foot_comment_text_view);
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// The icon is cleared first because a recycled row keeps the previous row's icon. When
		// none of the flags below is 1, the icon stays transparent.
		holder.qualifiedTypeIcoImageView.setBackgroundResource(R.color.alpha);
		WorkInfo workInfo = mManuscripts.get(position);
		if (workInfo != null) {
			if(mTaskInfo!=null && mOrderProcessInfo!=null){
				// This is skipped while either info object is null, so the buttons keep whatever
				// state the layout or an earlier bind left.
				setButton(holder, mTaskInfo.getTask().getMode(), mOrderProcessInfo.getCurrentNodeIndex(), workInfo);
			}
			String title = workInfo.getNickname();
			String time = DealTimeStamp.specificTime(workInfo.getCreatetime());
			String descString = workInfo.getContent();
			List<Files> filesList = workInfo.getFiles();
			
			
			long authority = workInfo.getUserId();//用户id
			holder.headImageView.setTag(Long.valueOf(authority));
			String iconPath = workInfo.getFaceUrl();
			ZbjImageCache.getInstance().downloadImage(holder.headImageView, iconPath, R.drawable.default_face);
			holder.titleTextView.setText(title);
			holder.timeTextView.setText(time);
			holder.inShop.setTag(Long.valueOf(workInfo.getUserId()));
			int successIndex = workInfo.getIssuccess();//是否中标
			int alternative=workInfo.getIsalternative();//状态为1是候补
			int iseliminate=workInfo.getIseliminate();
			
			// In mode COUNT, a winning work gets the authorized icon and an eliminated one gets
			// the not-qualified icon, and the alternative flag is ignored. In every other mode the
			// checks run in the order win, alternative, eliminated, and the first flag equal to 1
			// decides the icon. Example: win 0, alternative 1, eliminated 0 shows the backup icon
			// outside COUNT mode and no icon in COUNT mode.
			if(mTaskInfo!=null && mTaskInfo.getTask().getMode()==COUNT){
				if(1 == successIndex){
					holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.zimg_work_authorized);
					}else if(1==iseliminate){
						holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.not_qualified_ico);
					}
			}else{
			
			if(1 == successIndex){
				holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.zimg_work_select);
			}else if(1==alternative){
				holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.zimg_work_bak);
				}else if(1==iseliminate){
					holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.outbid_ico);
			}}
			
			holder.descTextView.setText(descString);
			// Old attachment views are removed before new ones are added, so a recycled row does
			// not pile up earlier rows' files. When there are no files, the whole area is hidden.
			if (null != filesList && 0 < filesList.size()) {
				holder.attachmentContentLayout.setVisibility(View.VISIBLE);
				AttachmentsDeal mAttachmentsDeal = new AttachmentsDeal(mContext);
				if (holder.attachmentContentLayout.getChildCount() > 0) {
					holder.attachmentContentLayout.removeAllViews();
				}
				mAttachmentsDeal.dealAttachment(holder.attachmentContentLayout, null, new java.util.ArrayList<com.alvatia.bundle_order.model.bean.Files>(filesList));
			} else {
				holder.attachmentContentLayout.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
	
	/**更新一条数据**/
	public void updateItemData(WorkInfo item) {
		if (mManuscripts == null || item == null) {
			return;
		}
		int count = mManuscripts.size();
		for (int i = 0; i < count; i++) {
			if (mManuscripts.get(i).getWorksId() == item.getWorksId()) {
				mManuscripts.set(i, item);
				break;
			}
		}
		notifyDataSetChanged();
	}

	/**追加一组数据**/
	public void addItemData(List<WorkInfo> addOrderManuscripts) {
		if (mManuscripts == null) {
			mManuscripts = new ArrayList<WorkInfo>();
		}
		if (addOrderManuscripts != null) {
			mManuscripts.addAll(addOrderManuscripts);
			notifyDataSetChanged();
		}
	}
	
	/**替换为一组数据**/
	public void addAllData(List<WorkInfo> list){
		if(mManuscripts == null){
			mManuscripts = new ArrayList<WorkInfo>();
		}
		mManuscripts.clear();
		mManuscripts.addAll(list);
		notifyDataSetChanged();
	}
	
	
	/**显示购后评价**/
	private void showEvaluteButton(Holder holder){
		List<Evalute> evalutes=mActivity.details;
		if(evalutes!=null){
			if(evalutes.size()==2){
				holder.see.setVisibility(View.GONE);
				
			}else  if(evalutes.size()==1){
				  Evalute evalute=evalutes.get(0);
				  long  succeedUserId=mActivity.mTaskInfo.getTask().getSucceedUserId();
				  if(succeedUserId==evalute.getpUserId()){
					  holder.see.setVisibility(View.GONE);
				  }else{
					  holder.see.setVisibility(View.VISIBLE);
				  }
			}else{
				 holder.see.setVisibility(View.VISIBLE);
			}
		}
	}
	
	static class Holder{
		/**昵称头像**/
		private ImageView headImageView;
		/**用户昵称**/
		private TextView titleTextView;
		/**稿件创建时间**/
		private TextView timeTextView;
		/**稿件类型**/
		private ImageView qualifiedTypeIcoImageView;
		/**需求描述**/
		private TextView descTextView;
		/**稿件附件内容**/
		private LinearLayout attachmentContentLayout;
		
		/***进店**/
		TextView inShop ;
		/***确定付款**/	
	    TextView confirmPay;
	    /***拒绝付款**/
	    TextView refusePay ;
	    /***托管合同**/
	    TextView protocol;
	    /***查看评价**/
	    TextView see ;
	    /***评价**/
	    TextView comment ;
	}
	
	/**按照销售状态设置需要显示的购按钮**/
	private void setButton(Holder holder,int mode,int currentNodeIndex,WorkInfo workInfo){
		holder.comment.setVisibility(View.VISIBLE);
		holder.headImageView.setOnClickListener(mActivity.mButtonClickListener);
		holder.comment.setOnClickListener(mActivity.mButtonClickListener);
		holder.confirmPay.setOnClickListener(mActivity.mButtonClickListener);
		holder.refusePay.setOnClickListener(mActivity.mButtonClickListener);
		holder.see.setOnClickListener(mActivity.mButtonClickListener);
		holder.protocol.setOnClickListener(mActivity.mButtonClickListener);
		
		holder.headImageView.setTag(workInfo);
		holder.comment.setTag(workInfo);
		holder.confirmPay.setTag(workInfo);
		holder.refusePay.setTag(workInfo);
		holder.see.setTag(workInfo);
		holder.protocol.setTag(workInfo);
		
		switch (mode) {
		case RELEASE:
			// In RELEASE mode, nodes 0 to 2 change nothing. At node 3, confirm pay shows only for
			// the winning work, and refuse pay shows only for the winning work when the process
			// reports isPay. At node 4, the winning work goes through showEvaluteButton.
			boolean istrustee=mOrderProcessInfo.isPay();
				if(0==currentNodeIndex || 1==currentNodeIndex|| 2==currentNodeIndex){//发布态
					
				}else if(3==currentNodeIndex){
					if(1==workInfo.getIssuccess()){
						holder.confirmPay.setVisibility(View.VISIBLE);
						holder.confirmPay.setBackgroundResource(R.drawable.detail_manuscript_selector);
					}else{
						holder.confirmPay.setVisibility(View.GONE);
					}
					
					if(1==workInfo.getIssuccess() && istrustee){
						holder.refusePay.setVisibility(View.VISIBLE);
					}else{
						holder.refusePay.setVisibility(View.GONE);
					}
				}else if(4==currentNodeIndex){
					if(1==workInfo.getIssuccess()){
						showEvaluteButton(holder);
					}
				}
			
			break;
			
		case COUNT:
			if(0==currentNodeIndex){//发布态
				holder.comment.setVisibility(View.GONE);
			}
			break;
			
		default:
			break;
		}
	}
	
}
