/*
 * Binds a list of TopicModel topics into three row layouts: custom topics with two to six images
 * shown as a grid, custom topics with zero, one or more than six images shown as a single picture,
 * and service topics (gambitType 0) that carry a ServiceDatilVo. getItemViewType picks the layout,
 * getView inflates it once per recycled view and keeps a holder in the view's tag, and each
 * holder's bindHolder fills the row from the item at that position. BaseHolder fills the header,
 * the counters and the bold identity prefix that all three layouts share, and wires the more
 * button to this adapter's onClick, which finds the topic through that button's tag and opens the
 * complaint alert. The adapter keeps the caller's list rather than a copy, so edits to that list
 * appear once notifyDataSetChanged runs, as removeItem does.
 */
package com.alvatia.bundle_community.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.UserMyCircleActivity;
import com.alvatia.bundle_community.bean.Image;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.bundle_server_new.model.internal.ServiceDatilVo;
import com.alvatia.bundle_basic.user.model.TopicImg;
import com.alvatia.bundle_community.model.TopicModel;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子话题列表
 */
public class CircleTopicAdapter extends BaseAdapter implements View.OnClickListener{
	public static final String TAG = CircleTopicAdapter.class.getSimpleName();

	private CommunityLogic logic;
	private UserMyCircleActivity mContext;

	/**
	 * Holds this adapter so the inner holders can pass it as the click listener for their more
	 * buttons.
	 */
	private CircleTopicAdapter mCircleTopicAdapter;
	/**
	 * Side length in pixels of each square thumbnail in the grid layout: screen width minus 42dp,
	 * split three ways. For example, a 1080 px width with 42dp converting to 126 px gives (1080 -
	 * 126) / 3 = 318.
	 */
	private int mWidth;
	/**
	 * View type ids; they must stay within 0 to getViewTypeCount() - 1, because the ListView uses
	 * them to index its recycling pools.
	 */
	private final int ITEM_TYPE_PIC_1 = 0;
	private final int ITEM_TYPE_PIC_6 = 1; // 2-6
	private final int ITEM_TYPE_PIC_7 = 2;
	private List<TopicModel> data;
	private CommunityPraiseRequest praiseRequest = new CommunityPraiseRequest();
	/**
	 * Removes the first entry equal to the item from the shared list, so the caller's list loses
	 * it too, then redraws.
	 */
	public void removeItem(TopicModel item){
		data.remove(item);
		notifyDataSetChanged();
	}


	public CircleTopicAdapter(UserMyCircleActivity context, List<TopicModel> data) {
		this.mContext = context;
		this.mCircleTopicAdapter = this;
		mWidth = (BaseApplication.WIDTH - DensityUtils.dip2px(context, 42)) / 3;
		this.data = data;
	}


	@Override
	public int getCount() {
		return data.size();
	}
	
	@Override
	public int getViewTypeCount() {
		// Must match the three ITEM_TYPE constants so that convertView is only handed back for
		// rows of the same layout, which keeps the holder casts in getView valid.
		return 3;
	}



	@Override
	public int getItemViewType(int position) {
		TopicModel topic = data.get(position);
		// A null entry, or a gambitType other than 0 or 1, throws, so such items break getView as
		// well as this method.
		if(topic == null){
			throw new NullPointerException(mContext.getString(R.string.the_data_object_for_the_current_null_is_item));
		}
		
		int type = 0;
		if(topic.gambitType == 1){	// 话题的类型(0:服务话题，1:自定义话题'
			// Only custom topics with 2 to 6 images get the grid; 0, 1 or more than 6 images fall
			// back to the single-picture layout, which shows at most the first image.
			if(topic.imageLinks != null && topic.imageLinks.size() <= 6 && topic.imageLinks.size() > 1){
				type = ITEM_TYPE_PIC_6;
			} else {
				type = ITEM_TYPE_PIC_1;
			}
		} else if(topic.gambitType == 0){
			type = ITEM_TYPE_PIC_7;
		} else {
			throw new IllegalArgumentException(mContext.getString(R.string.unknown_type_error));
		}

		return type ;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The type decides both which layout is inflated and which holder class is expected in the
		// tag of a recycled view.
		int type = getItemViewType(position);
		switch (type) {
		case ITEM_TYPE_PIC_1:
			// Inflate and look up the child views only for a new row; recycled rows reuse the
			// holder stored in their tag.
			if (convertView == null) {
				CommunityPic1Holder holder = new CommunityPic1Holder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_circle_item_pic_1, parent, false);
				holder.initView(convertView);
				convertView.setTag(holder);
			}
			CommunityPic1Holder holder1 = (CommunityPic1Holder) convertView.getTag();
			if (holder1 != null) {
				holder1.bindHolder(position);
			}
			break;
		case ITEM_TYPE_PIC_6:
			if (convertView == null) {
				CommunityPic6Holder holder = new CommunityPic6Holder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_circle_item_pic_6, parent, false);
				holder.initView(convertView);
				convertView.setTag(holder);
			}
			CommunityPic6Holder holder7 = (CommunityPic6Holder) convertView.getTag();
			if (holder7 != null) {
				holder7.bindHolder(position);
			}
			break;
		case ITEM_TYPE_PIC_7:
			if (convertView == null) {
				CommunityServiceHolder holder = new CommunityServiceHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.view_my_circle_service_item, parent, false);
				holder.initView(convertView);
				convertView.setTag(holder);
			}
			CommunityServiceHolder holder8 = (CommunityServiceHolder) convertView.getTag();
			if (holder8 != null) {
				holder8.bindHolder(position);
			}
			break;
		}

		// The row click listener is replaced on every bind so it captures the topic now at this
		// position, not the one the recycled view showed before.
		final TopicModel beanModel = (TopicModel) getItem(position);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(beanModel != null){
					// Logs the click, then opens the topic detail screen by its route name,
					// passing the id, praise count, author id and identity name as strings and the
					// like status as an int.
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topic",beanModel.gambitId + ""));
					Bundle bundle = new Bundle();
					bundle.putString("gambitId",beanModel.gambitId+"");
					bundle.putString("zancount",beanModel.praiseNumbers+"" );
					bundle.putInt("zanstatus",beanModel.likeStatus);
					bundle.putString("userId",String.valueOf(beanModel.userId));
					bundle.putString("identityName",beanModel.identityName);
					ZbjContainer.getInstance().goBundle(mContext, "community_circle_topic",bundle);
				}
			}
		});
		return convertView;
	}


	@Override
	public void onClick(View v) {
		// The tag is the TopicModel that BaseHolder.bindHolder set on the more button; it is
		// handed on to the complaint view before the alert is shown.
		TopicModel topic = (TopicModel) v.getTag();
		if (v.getId() == R.id.title_bar_more) {
			mContext.findViewById(R.id.tv_complain).setTag(topic);
			mContext.showAlert(R.id.dialog_commu_complain);
		}
	}
	
	
	/**
	 * Views and binding shared by all three row layouts; every layout must contain these ids,
	 * since bindHolder uses them with a null check only on the title.
	 */
	class BaseHolder{
		public TextView tvCommunityTitle;
		
		public ImageView ivCommunityAvatar;
		
		public TextView tvCommunityTime;
		
		public TextView tvTags;
		
		public ImageView tvSet;
		
		public TextView tvContent;

		public TextView tvWatchCount;
		
		public TextView tvComment;
		
		public TextView tvPraise;

		public TopicModel topic;
		
		public void initView(View view){
			tvCommunityTitle = (TextView) view.findViewById(R.id.mycircle_lv_item_head_title);

			ivCommunityAvatar = (ImageView) view.findViewById(R.id.mycircle_lv_item_head_image);

			tvCommunityTime = (TextView) view.findViewById(R.id.mycircle_lv_item_head_time);

			tvTags = (TextView) view.findViewById(R.id.mycircle_lv_item_head_tag);

			tvSet = (ImageView) view.findViewById(R.id.title_bar_more);
			tvSet.setVisibility(View.VISIBLE);
			
			tvContent = (TextView) view.findViewById(R.id.tv_content);

			tvWatchCount = (TextView) view.findViewById(R.id.tv_watch_count);
			
			tvComment = (TextView) view.findViewById(R.id.tv_comment_count);
			
			tvPraise = (TextView) view.findViewById(R.id.tv_praise_count);
		}
		
		/**
		 * Not called by initView; each subclass calls it after its own view lookup, so tvSet has
		 * already been found.
		 */
		public void setListener(){
			tvSet.setOnClickListener(mCircleTopicAdapter);
		}
		
		public void bindHolder(int position){
			// Kept in a field so the subclass bindHolder methods can use the bound topic after
			// this returns.
			topic = (TopicModel) getItem(position);

			if(topic == null) {
				return;
			}
			ZbjImageCache.getInstance().downloadImage(ivCommunityAvatar, topic.face, R.drawable.default_face);

			if (tvCommunityTitle != null) {
				tvCommunityTitle.setText(TextUtils.isEmpty(topic.nickname) ? "" : topic.nickname + "");
			}
			// Tags show only when tagName has non-whitespace text; a null, empty or blank name
			// hides the view, which also clears a tag left on a recycled row.
			if (!(TextUtils.isEmpty(topic.tagName)) ) {
				if(topic.tagName.trim().length()!=0){

					tvTags.setVisibility(View.VISIBLE);
					tvTags.setText(topic.tagName);
				}else{
					tvTags.setVisibility(View.GONE);
				}

			}else{
				tvTags.setVisibility(View.GONE);
			}

			// When a city is present, it follows the formatted time after four spaces.
			if(topic.city==null){
				tvCommunityTime.setText(ZbjCommonUtils.getCommuTimeFormat(topic.createTime + ""));
			}else{
				tvCommunityTime.setText(ZbjCommonUtils.getCommuTimeFormat(topic.createTime + "") + "    " + topic.city);
			}
			
			// A count of zero shows a label string instead of the number; praise and comment
			// counts follow the same rule.
			if(topic.viewLogNumbers==0){
				tvWatchCount.setText(mContext.getString(R.string.read));
			}else{
				
				tvWatchCount.setText(topic.viewLogNumbers + "");
			}
			
			if(topic.praiseNumbers==0){
				tvPraise.setText(mContext.getString(R.string.zan));
			}else{
				
				tvPraise.setText(topic.praiseNumbers + "");
			}
			
			if(topic.commentNumbers==0){
				tvComment.setText(mContext.getString(R.string.comment));
			}else{
				
				tvComment.setText(topic.commentNumbers+ "");
			}
			
			// The identity name is wrapped in # marks and put in front, so the text always starts
			// with #. The bold span runs from index 0 through the second #: for identityName "Dev"
			// and content "hi" the text is "#Dev#hi", endIndex is 4, and characters 0 to 4,
			// "#Dev#", are bold. A # inside the name ends the span at that point.
			String mySring="#"+topic.identityName+"#";
			String text=mySring+topic.content+"";
			String header = text.subSequence(0, 1).toString();
			if(header.equals("#")){
				int beginIndex = text.indexOf("#");
				int endIndex = text.indexOf("#",1);

				SpannableString spannableString = new SpannableString(text);
				spannableString.setSpan(new StyleSpan(Typeface.BOLD), beginIndex, endIndex+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				tvContent.setText(spannableString);
			}else{
				tvContent.setText(text);
			}

			// likeStatus 0 and 1 pick the unliked and liked icons; any other value leaves drawable
			// null, which clears the left icon.
			Drawable drawable = null;
			if (topic.likeStatus == 0) {
				drawable = mContext.getResources().getDrawable(R.drawable.commu_praise);
			} else if (topic.likeStatus == 1) {
				drawable = mContext.getResources().getDrawable(R.drawable.circle_list_yizan);
			}
			tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			tvSet.setTag(topic);
		}
	}
	
	/**
	 * Grid row for two to six images; the six ImageViews are kept in ivs in display order so
	 * initParams can size them together.
	 */
	class CommunityPic6Holder extends BaseHolder{
	    public ImageView ivCommunityPic1;
	     
	    public ImageView ivCommunityPic2;
	         
	    public ImageView ivCommunityPic3;
	     
	    public ImageView ivCommunityPic4;
	     
	    public ImageView ivCommunityPic5;
	     
	    public ImageView ivCommunityPic6;
	     
	    private List<ImageView> ivs = new ArrayList<ImageView>();
	    
	    public void initView(View convertView){
	    	super.initView(convertView);
	    	// Cleared first so that a repeated initView call does not add the same slots twice.
	    	ivs.clear();
	    	ivCommunityPic1 = (ImageView) convertView.findViewById(R.id.iv_community_1);
	    	ivs.add(ivCommunityPic1);
	    	ivCommunityPic2 = (ImageView) convertView.findViewById(R.id.iv_community_2);
	    	ivs.add(ivCommunityPic2);
			ivCommunityPic3 = (ImageView) convertView.findViewById(R.id.iv_community_3);
			ivs.add(ivCommunityPic3);
			ivCommunityPic4 = (ImageView) convertView.findViewById(R.id.iv_community_4);
			ivs.add(ivCommunityPic4);
			ivCommunityPic5 = (ImageView) convertView.findViewById(R.id.iv_community_5);
			ivs.add(ivCommunityPic5);
			ivCommunityPic6 = (ImageView) convertView.findViewById(R.id.iv_community_6);
			ivs.add(ivCommunityPic6);
			
			initParams(ivs);
			setListener();
		}
	     
	     /**
	      * Makes each thumbnail an mWidth square and crops the image to fill it; the cast requires
	      * each image's parent in the layout to be a RelativeLayout.
	      */
	     private void initParams(List<ImageView> ivs){
	    	 int length = ivs.size();
	    	 for(int i=0;i<length;i++){
	    		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivs.get(i).getLayoutParams();
	    		layoutParams.width = mWidth;
	    		layoutParams.height = mWidth;
	    		 
	    		ivs.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
	    	 }
	     }
		
		public void setListener(){
			super.setListener();
		}
		
		/**
		 * Only sizes 2 to 6 reach this holder through getItemViewType, so each case shows the
		 * first n slots and hides the rest; hiding is needed because a recycled row may have shown
		 * more images.
		 */
		public void bindHolder(int position){
			super.bindHolder(position);
			List<TopicImg> list = topic.imageLinks;
			if(list != null){
				switch (list.size()) {
				case 2:
					setVisibleOrGone(true,true,false,false,false,false);
					break;
				case 3:
					setVisibleOrGone(true,true,true,false,false,false);
					break;
				case 4:
					setVisibleOrGone(true,true,true,true,false,false);
					break;
				case 5:
					setVisibleOrGone(true,true,true,true,true,false);
					break;
				case 6:
					setVisibleOrGone(true,true,true,true,true,true);
					break;
				default:
					setVisibleOrGone(true,true,true,true,true,true);
					break;
				}
			}
		}
	    
		/**
		 * Each true flag shows slot i and loads list.get(i), so the list needs an entry for every
		 * true slot; each shown image is also tagged with the topic.
		 */
		private void setVisibleOrGone(boolean v0, boolean v1,boolean v2,boolean v3,boolean v4,boolean v5){
			List<TopicImg> list = topic.imageLinks;
			
			if(v0){
				ivCommunityPic1.setVisibility(View.VISIBLE);
				ivCommunityPic1.setTag(topic);
				ZbjImageCache.getInstance().downloadImage(ivCommunityPic1, list.get(0).getUrl(), R.drawable.default_ico);
			}else{
				ivCommunityPic1.setVisibility(View.GONE);
			}
			
			if(v1){
				ivCommunityPic2.setVisibility(View.VISIBLE);
				ivCommunityPic2.setTag(topic);
				ZbjImageCache.getInstance().downloadImage(ivCommunityPic2, list.get(1).getUrl(), R.drawable.default_ico);
			}else{
				ivCommunityPic2.setVisibility(View.GONE);
			}
			
			if(v2){
				ivCommunityPic3.setVisibility(View.VISIBLE);
				ivCommunityPic3.setTag(topic);
				ZbjImageCache.getInstance().downloadImage(ivCommunityPic3, list.get(2).getUrl(), R.drawable.default_ico);
			}else{
				ivCommunityPic3.setVisibility(View.GONE);
			}
			
			if(v3){
				ivCommunityPic4.setVisibility(View.VISIBLE);
				ivCommunityPic4.setTag(topic);
				ZbjImageCache.getInstance().downloadImage(ivCommunityPic4, list.get(3).getUrl(), R.drawable.default_ico);
			}else{
				ivCommunityPic4.setVisibility(View.GONE);
			}
			
			if(v4){
				ivCommunityPic5.setVisibility(View.VISIBLE);
				ivCommunityPic5.setTag(topic);
				ZbjImageCache.getInstance().downloadImage(ivCommunityPic5, list.get(4).getUrl(), R.drawable.default_ico);
			}else{
				ivCommunityPic5.setVisibility(View.GONE);
			}
			
			if(v5){
				ivCommunityPic6.setVisibility(View.VISIBLE);
				ivCommunityPic6.setTag(topic);
				ZbjImageCache.getInstance().downloadImage(ivCommunityPic6, list.get(5).getUrl(), R.drawable.default_ico);
			}else{
				ivCommunityPic6.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Single-picture row: with no images the picture is hidden; otherwise only the first image is
	 * shown, laid out by ZbjCommonUtils.showPicMode from its stated width and height, with
	 * tvTxtLong passed along.
	 */
	class CommunityPic1Holder extends BaseHolder{
		private ImageView ivCommunity;

		private TextView tvTxtLong;
		
		public void initView(View view){
			super.initView(view);
			ivCommunity = (ImageView) view.findViewById(R.id.iv_community);
			tvTxtLong = (TextView) view.findViewById(R.id.tv_txt_long);
			setListener();
		}
		
		public void setListener(){
			super.setListener();
		}
		
		public void bindHolder(int position){
			super.bindHolder(position);
			List<TopicImg> list = topic.imageLinks;
			if((list == null) || (list.size() == 0) ){
				ivCommunity.setVisibility(View.GONE);
			}else{
				ivCommunity.setVisibility(View.VISIBLE);
				ivCommunity.setTag(topic);

				TopicImg topicImg = list.get(0);
				int width = 0;
				int height = 0;
				// Width and height arrive as strings; null, empty or "null" leave 0. A parse error
				// is swallowed, and because both parses share one try, a bad width also leaves
				// height at 0. For example, width "abc" with height "300" gives 0 by 0.
				try {
					if (topicImg.getWidth() != null && !"".equals(topicImg.getWidth())
							&& !"null".equals(topicImg.getWidth())) {
						width = Integer.parseInt(topicImg.getWidth());
					}
					if (topicImg.getHeight() != null && !"".equals(topicImg.getHeight())
							&& !"null".equals(topicImg.getHeight())) {
						height = Integer.parseInt(topicImg.getHeight());
					}
				} catch (Exception e) {
				}
				Image image1 = new Image();
				image1.width = width;
				image1.height = height;
				image1.url = topicImg.getUrl();
				ZbjCommonUtils.showPicMode(mContext, image1, ivCommunity, tvTxtLong);
			}

		}
	}

	/**
	 * Service row: the header comes from BaseHolder and the service card from topic.service. Every
	 * card field is reset when service is null, so a recycled row keeps nothing from its last
	 * topic.
	 */
	class CommunityServiceHolder extends BaseHolder{
		public TopicModel serviceTopic;
		private ImageView serviceImg;
		private TextView serviceTitle;
		private TextView servicePrice;
		private TextView serviceTime;
		private LinearLayout serviceLayout;
		private TextView mobilePrice;

		public void initView(View view){
			super.initView(view);
			serviceImg = (ImageView) view.findViewById(R.id.circle_service_img);
			serviceTitle = (TextView) view.findViewById(R.id.circle_service_title);
			servicePrice = (TextView) view.findViewById(R.id.circle_service_price);
			serviceTime = (TextView) view.findViewById(R.id.circle_service_time);
			serviceLayout = (LinearLayout) view.findViewById(R.id.layout_appamount_save_service_count_1);
			mobilePrice = (TextView) view.findViewById(R.id.tv_appamount_save_service_count_1);
			setListener();
		}

		public void setListener(){
			super.setListener();
		}

		public void bindHolder(int position){
			super.bindHolder(position);
			serviceTopic = (TopicModel)CircleTopicAdapter.this.getItem(position);

			if(serviceTopic == null){
				return;
			}

			ServiceDatilVo serviceVo = serviceTopic.service;

			if(serviceVo == null){
				serviceImg.setImageResource(R.drawable.default_ico);
				serviceTitle.setText("");
				servicePrice.setText("");
				serviceLayout.setVisibility(View.GONE);
				serviceTime.setText("");
				return;
			}

			ZbjImageCache.getInstance().downloadImage(serviceImg,serviceVo.imgurl,R.drawable.default_ico);
			serviceTitle.setText(serviceVo.title);
			// The app price is used unless it is null, blank or exactly "0.0" after trimming, in
			// which case the regular amount is shown. A value such as "0" or "0.00" is still shown
			// as the app price.
			if(serviceVo.getAppAmount() == null || serviceVo.getAppAmount().trim().length() == 0 || serviceVo.getAppAmount().trim().equals("0.0")){
				servicePrice.setText(serviceVo.getAmount());
			}else{
				servicePrice.setText(serviceVo.getAppAmount());
			}
			// The discount string is parsed as a double; a null, empty or unparseable value leaves
			// 0, which hides the saving line. A positive value is shown with two decimals after
			// the R.string.province text, so "3.456" displays as 3.46.
			String damountstr=serviceVo.getDamount();
			double damount = 0;
			if(damountstr != null && !"".equals(damountstr))
			{
				try
				{
					damount = Double.parseDouble(damountstr);
				}
				catch(Exception e) {}
			}

			if (damount > 0)
			{
				serviceLayout.setVisibility(View.VISIBLE);
				String damountstr2=String.format("%.2f", damount);
				mobilePrice.setText(mContext.getString(R.string.province) + " " + damountstr2);
			}
			else
			{
				serviceLayout.setVisibility(View.GONE);
			}
			// Shows the sales count followed by the R.string.pen text.
			serviceTime.setText(serviceVo.sales+"  "+mContext.getString(R.string.pen));
		}
	}

	private void setAppAmountSave(double amount, double appamount, LinearLayout saveLayout, TextView saveText){

		String strSavePrice = null;

		if(amount != 0){
			double detAmount = appamount - amount;
			if(detAmount > 0)
				strSavePrice = String.format("%.2f",detAmount);
		}
		if(!TextUtils.isEmpty(strSavePrice)){
			saveLayout.setVisibility(View.VISIBLE);
			saveText.setText(mContext.getString(R.string.province)+ZbjCommonUtils.getDecimalFormat(strSavePrice));
		}else{
			saveLayout.setVisibility(View.GONE);
		}
	}

}
