/*
 * Binds a list of community posts to list rows and routes taps on a row to other screens. getView
 * inflates or reuses a row and caches its child views in a ViewHolder. It stores that holder in
 * the shared field vh, which setData and every show helper write through. So those helpers only
 * work during a getView call, after vh is set. Taps open the post detail page, the image viewer or
 * a user's home page through the container's goBundle with a Bundle of extras. A praise tap goes
 * through CommunityLogic, and its callback updates the post bean and refreshes the list. The field
 * tab picks which header, layout and click behaviour rows get, and typeOfStat picks which extra
 * click statistics are logged.
 */
package com.alvatia.bundle_community.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_community.CommunityIdentityCircleActivity;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.UserHomePageActivity;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;
import com.alvatia.bundle_community.bean.Image;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.bundle_community.model.CommunityPraiseResponse;
import com.alvatia.bundle_community.model.ServiceBlock;
import com.alvatia.bundle_community.model.SpecialBlock;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.view.CommuDynaListOnePicImageView;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the single click listener for the picture views and the title-bar "more" button. It
 * tells them apart by view id and reads the post from the view's tag.
 */
public class CommunityCircleAdapter extends BaseAdapter implements OnClickListener {
    public static final String TAG = "CommunityCircleAdapter";
    /**
     * Set from outside. Value 3 adds the latest-tab statistics and value 2 adds the recommend-tab
     * statistics in the click handlers. Any other value adds neither.
     */
    public int typeOfStat = 0;

	private Context context;
	/**
	 * Side length in pixels of each square grid picture. It is computed once per adapter so three
	 * cells fit across the screen.
	 */
	private int mWidth;
	/**
	 * Backing list. bindData and bindHomeData keep the caller's list by reference, and getCount
	 * reads its size, so it must not be null.
	 */
	private List<CommunityCircleListBean> circleVO;
	/**
	 * Holder of the row being bound right now. getView assigns it before setData, and every helper
	 * below reads and writes through it.
	 */
	ViewHolder vh;
	/**
	 * Post of the most recent bind or detail-page jump. setData and goCommunityCircleTopicPage
	 * both overwrite it.
	 */
	private CommunityCircleListBean bean;
	
	/**
	 * These three copy fields from the bean of the most recent bind. setData overwrites them each
	 * time a row is bound.
	 */
	private String commentNumbers;
	private String praiseNumbers;
	private int likeStatus;

	private String gambitId;// 话题Id
	private Drawable drawable_2;

	private CommunityLogic logic;
    /**
     * Background images for the identity list page. showContent indexes this array with a value
     * from 0 to 5, so only the first six entries are ever read.
     */
    private int[] backGround = {R.drawable.ground_1,
            R.drawable.ground_2,
            R.drawable.ground_3,
            R.drawable.ground_4,
            R.drawable.ground_5,
            R.drawable.ground_6,
            R.drawable.ground_7,
            R.drawable.ground_8};
    /**
     * Header images picked with the same index as backGround, so the two arrays must stay in the
     * same order.
     */
    private int[] mGalleryPic = {R.drawable.topic_one,
            R.drawable.topic_two,
            R.drawable.topic_three,
            R.drawable.topic_four,
            R.drawable.topic_five,
            R.drawable.topic_six,
            R.drawable.topic_seven,
            R.drawable.topic_eight,};

	/**
	 * Id of the logged-in user, read only by the two home-page constructors. Elsewhere it stays
	 * null, so on tab 1 a praise tap never counts as the user's own post.
	 */
	private String cacheId;

	/**
	 * One request object is reused for every praise. doPraise overwrites its two fields before
	 * each send.
	 */
	private CommunityPraiseRequest praiseRequest = new CommunityPraiseRequest();

	/**
	 * Set by the comment button just before navigation. goCommunityCircleTopicPage reads it and
	 * clears it, so only that one jump carries the comment extra.
	 */
	private boolean mCommentFlag = false;
	
	/**
	 * Caches a row's child views so findViewById runs once per inflated row, not on every bind.
	 */
	static class ViewHolder {
		FrameLayout layoutPic1;
		TextView tvTxtLong;
		CommuDynaListOnePicImageView ivCommuCircle;
		View deliver1;
		View deliver2;
		RelativeLayout mHeadBlock;
        CircleImageView mBarHead;
        TextView mBarTitle;
        TextView mBarTime;
        TextView tagSign;
        RelativeLayout mViewContent;
        TextView mContentTitle;
        TextView mContentIdentity;
        TextView mLook;
        TextView mZan;
        TextView mComment;
        ImageView mCircle_lv_pic1;
        ImageView mCircle_lv_pic2;
        ImageView mCircle_lv_pic3;
        ImageView mCircle_lv_pic4;
        ImageView mCircle_lv_pic5;
        ImageView mCircle_lv_pic6;
        FrameLayout specialBlock ;
        FrameLayout mServiceBlock;
        ImageView mServiceImage;
        TextView mServiceFan;
        TianPengTextView mServiceTitle;
        TextView mServicePc;
        TextView mServiceApp;
        TextView mServiceNumber;
        LinearLayout mServiceAppLayout;
        TextView specialFan;
        TextView specialTitle;
        TextView special;
        ImageView specialImg;
        TextView specialAddress;
        TextView specialIncome;
        TextView specialTianPeng;
        ImageView mTitleBarMore;
	}
	
	/**
	 * Value 1 is the home-page layout, with the header block hidden and the first divider shown.
	 * Values 0 and 2 show the header. The value also changes praise, identity-label and "more"
	 * button behaviour.
	 */
	private int tab = 0;

	public CommunityCircleAdapter(Context context,int tab) {
		// The cast needs the context to be a ZbjBaseActivity, otherwise a ClassCastException is
		// thrown here.
		logic = new CommunityLogic((ZbjBaseActivity) context);
		this.circleVO = new ArrayList<CommunityCircleListBean>();
		this.context = context;
		this.tab = tab;
		// Example: on a 1080 px wide screen where 42 dp comes to about 126 px, each cell is (1080
		// - 126) / 3 = 318 px.
		mWidth = (BaseApplication.WIDTH - DensityUtils.dip2px(context, 42.0F)) / 3;
	}
	/**
	 * Leaves tab at 0, so rows get the header block, login-checked praise and the "more" dialog.
	 */
	public CommunityCircleAdapter(CommunityIdentityCircleActivity context){
		logic = new CommunityLogic(context);
		this.circleVO = new ArrayList<CommunityCircleListBean>();
		this.context = context;
		mWidth = (BaseApplication.WIDTH - DensityUtils.dip2px(context, 42.0F)) / 3;
	}
	/**
	 * Tab stays 0 here until bindHomeData sets it.
	 */
	public CommunityCircleAdapter(UserHomePageActivity context){
		cacheId = UserCache.getInstance().getUserId();
		logic = new CommunityLogic(context);
		this.circleVO = new ArrayList<CommunityCircleListBean>();
		this.context = context;
		mWidth = (BaseApplication.WIDTH - DensityUtils.dip2px(context, 42.0F)) / 3;
	}
	/** As the one above, for the user bundle's copy of the personal home page. */
	public CommunityCircleAdapter(com.alvatia.bundle_basic.user.UserHomePageActivity context){
		cacheId = UserCache.getInstance().getUserId();
		logic = new CommunityLogic(context);
		this.circleVO = new ArrayList<CommunityCircleListBean>();
		this.context = context;
		mWidth = (BaseApplication.WIDTH - DensityUtils.dip2px(context, 42.0F)) / 3;
	}
	
	/**
	 * Swaps in a new list and redraws. Later edits to the same list object show only after another
	 * notifyDataSetChanged.
	 */
	public void bindData(List<CommunityCircleListBean> list) {
		this.circleVO = list;
		notifyDataSetChanged();
	}
	
	/**
	 * Same as bindData, but also switches the tab mode, so every visible row is re-bound with the
	 * new layout.
	 */
	public void bindHomeData(List<CommunityCircleListBean> list,int type) {
		this.circleVO = list;
		this.tab =type;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return circleVO.size();
	}

	@Override
	public Object getItem(int position) {
		return circleVO.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new row is inflated and all its views are looked up once. A recycled row gets its
		// holder back from the tag.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.community_circle_lv_item, null);
			vh.layoutPic1 = (FrameLayout) convertView.findViewById(R.id.layout_pic_1);
			vh.tvTxtLong = (TextView) convertView.findViewById(R.id.tv_txt_long);
			vh.ivCommuCircle = (CommuDynaListOnePicImageView) convertView.findViewById(R.id.iv_commu_circle);

			vh.mViewContent = (RelativeLayout) convertView.findViewById(R.id.item1_center2_6);
			// Fills the six grid picture fields and sizes them as squares. It must run before
			// setData, which reads those fields.
			initPicSize(convertView);
			vh.deliver1 = convertView.findViewById(R.id.view_deliver1);
			vh.deliver2 = convertView.findViewById(R.id.view_deliver2);

			vh.mHeadBlock = (RelativeLayout) convertView.findViewById(R.id.activity_community_head_block);
			vh.mTitleBarMore = (ImageView) convertView.findViewById(R.id.title_bar_more);

			vh.mBarHead = (CircleImageView) convertView.findViewById(R.id.mycircle_lv_item_head_image);
			vh.mBarTitle = (TextView) convertView.findViewById(R.id.mycircle_lv_item_head_title);
			vh.mBarTime = (TextView) convertView.findViewById(R.id.mycircle_lv_item_head_time);
			vh.tagSign = (TextView) convertView.findViewById(R.id.mycircle_lv_item_head_tag);

			vh.mContentTitle = (TextView) convertView.findViewById(R.id.activity_community_mycircle_lv_item_content);
			vh.mContentIdentity = (TextView) convertView.findViewById(R.id.activity_community_mycircle_lv_item_identity);

			vh.mLook = (TextView) convertView.findViewById(R.id.mycircle_lv_item_foot_look);
			vh.mZan = (TextView) convertView.findViewById(R.id.mycircle_lv_item_foot_zan);
			vh.mComment = (TextView) convertView.findViewById(R.id.mycircle_lv_item_foot_comment);

			vh.specialBlock = (FrameLayout) convertView.findViewById(R.id.special_layout);
			vh.specialAddress = (TextView) convertView.findViewById(R.id.special_address);
			vh.specialFan = (TextView) convertView.findViewById(R.id.special_fan);
			vh.specialTitle = (TextView) convertView.findViewById(R.id.special_title);
			vh.special = (TextView) convertView.findViewById(R.id.special_special);
			vh.specialIncome = (TextView) convertView.findViewById(R.id.special_income);
			vh.specialTianPeng = (TextView) convertView.findViewById(R.id.special_tianpeng);
			vh.specialImg = (ImageView) convertView.findViewById(R.id.specialty_image);

			vh.mServiceBlock = (FrameLayout) convertView.findViewById(R.id.circle_list_service);
			// The app-price row is looked up inside the service card, not in the whole row.
			vh.mServiceAppLayout = (LinearLayout) vh.mServiceBlock.findViewById(R.id.service_layout_app);
			vh.mServiceImage = (ImageView) convertView.findViewById(R.id.circle_list_service_image);
			vh.mServiceFan = (TextView) convertView.findViewById(R.id.service_fan);
			vh.mServiceTitle = (TianPengTextView) convertView.findViewById(R.id.circle_list_service_title);
			vh.mServicePc = (TextView) convertView.findViewById(R.id.circle_list_service_pc);
			vh.mServiceApp = (TextView) convertView.findViewById(R.id.circle_list_service_app);
			vh.mServiceNumber = (TextView) convertView.findViewById(R.id.circle_list_service_number);
			
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// The row is filled before the listeners are attached. Each listener below captures this
		// call's final position.
		setData(position);
		// Listeners are created again on every bind, replacing the ones from the row's earlier
		// position, so a recycled row never acts on an old post.
		vh.mComment.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The flag must be set before the call so the detail page gets the comment extra.
				mCommentFlag = true;
				goCommunityCircleTopicPage(position);
				
				// The tab-based statistic and the typeOfStat statistics below are independent, so
				// one tap can log two events.
				if(tab==0||tab==2) {
					stat(circleVO.get(position).gambitId, "topic_comment_zi",context.getString(R.string.list_a_topic_comment_button));
				}
				
				if(typeOfStat == 3) {
					// Like the stat above, this reads the tapped row's own id.
					stat(circleVO.get(position).gambitId, "topic_ncomment", context.getString(R.string.latest_tab_a_topic_comment_button));
				}
				
				if(typeOfStat==2) {
					stat(circleVO.get(position).gambitId, "topic_comment", context.getString(R.string.recommend_tab_a_topic_comment_button));
				}
				
				
			}
		});

		vh.mLook.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goCommunityCircleTopicPage(position);
				
				if(typeOfStat == 3) {
					stat(circleVO.get(position).gambitId, "topic_nword", context.getString(R.string.latest_tab_a_topic_text));
				}
				
				if(typeOfStat==2) {
					stat(circleVO.get(position).gambitId, "topic_word", context.getString(R.string.recommend_tab_a_topic_text));
				}
				
			}
		});

		vh.mZan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// On tabs 0 and 2, a true result from goLogin ends the tap. Nothing is sent and
				// none of the statistics below are logged.
				if (tab==0||tab==2) {
					if (ZbjCommonUtils.goLogin(context)) {
						return;
					}
					doPraise(circleVO.get(position));
					stat(circleVO.get(position).gambitId, "topic_praise_zi", context.getString(R.string.list_a_topic_point_like_button));
				} else if (tab==1) {
					if (cacheId != null && cacheId.equals(circleVO.get(position).userId)) {
						goCommunityCircleTopicPage(position);
					} else {
						doPraise(circleVO.get(position));
					}
				}
				
				if(typeOfStat == 3) {
					stat(circleVO.get(position).gambitId, "topic_npraise", context.getString(R.string.latest_tab_a_topic_point_like_button));
				}
				
				if(typeOfStat==2) {
					stat(circleVO.get(position).gambitId, "topic_praise", context.getString(R.string.recommend_tab_a_topic_point_like_button));
				}
			}
		});
		
		// A tap anywhere else on the row opens the detail page and always logs the list-text
		// statistic, whatever the tab.
		convertView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goCommunityCircleTopicPage(position);
				
				stat(circleVO.get(position).gambitId, "topic_word_zi", context.getString(R.string.list_a_topic_text));
				
			}
		});
		return convertView;
	}

	/**
	 * 跳入文章详情页
	 */
	private void goCommunityCircleTopicPage(int position) {
		// Reads the post through getItem, so the position must still be valid in the current list.
		bean = (CommunityCircleListBean) getItem(position);
		Bundle bundle = new Bundle();
		if (mCommentFlag) {
			bundle.putBoolean("mCommentFlag", true);
			mCommentFlag = false;
		}
		// Concatenation gives a String, and a null id becomes the text "null".
		bundle.putString("gambitId", "" + bean.gambitId);
		bundle.putString("zancount", bean.praiseNumbers);
		bundle.putInt("zanstatus", bean.likeStatus);
		bundle.putString("userId", bean.userId);
		bundle.putString("identityName", bean.identityName);
		// The tab-1 extra marks the jump as coming from the home-page list.
		if(tab==1){
			bundle.putBoolean("isGoing", true);
		}else{
			bundle.putBoolean("isGing", false);
		}
		// Opens the post detail page through the container.
		ZbjContainer.getInstance().goBundle(context, "community_circle_topic",
				bundle);
	}

	/**
	 * Copies one post into the current holder. It sets visibility for every block each time,
	 * because a recycled row may still show the previous post's layout.
	 */
	private void setData(final int position) {

		bean = (CommunityCircleListBean) getItem(position);
		if (bean != null) {
			String city = bean.city;
			commentNumbers = bean.commentNumbers;
			String time = bean.createTime;
			// Converts the raw creation time into the display form shown in the header.
			time = ZbjCommonUtils.getCommuTimeFormat(time);
			gambitId = bean.gambitId;
			final int identityId = bean.identityId;
			final String face = bean.face;
			final int gambitType = bean.gambitType;
			likeStatus = bean.likeStatus;
			praiseNumbers = bean.praiseNumbers;
			// The name is wrapped in '#' marks, so "Designer" becomes "#Designer#". showContent
			// bolds that prefix in the text.
			final String identityName = "#" + bean.identityName + "#";
			ServiceBlock serviceBean = bean.service;
			SpecialBlock specialBean = bean.shop;
			final String userId = bean.userId;
			final String nickname = bean.nickname;
			ArrayList<Image> imagesList = bean.imageLinks;
			int viewLogNumbers = bean.viewLogNumbers;
			// Tab 1 hides the author header and uses the first divider. Other tabs show the header
			// and the second divider.
			if (tab==1) {
				vh.mHeadBlock.setVisibility(View.GONE);
				vh.deliver1.setVisibility(View.VISIBLE);
				vh.deliver2.setVisibility(View.GONE);
			} else {
				vh.mHeadBlock.setVisibility(View.VISIBLE);
				vh.deliver1.setVisibility(View.GONE);
				vh.deliver2.setVisibility(View.VISIBLE);
			}
			// Opening your own home page first needs a login. Anyone else's page opens at once.
			vh.mBarHead.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
			    	Bundle extras = new Bundle();
			        extras.putString(UserHomePageActivity.USERID, userId);
			        extras.putString(UserHomePageActivity.FACE, face);
			        extras.putString(UserHomePageActivity.NAME, nickname);
			        ZbjLog.i("tag", "userId---------"+userId);
			        // A null user id leads nowhere, but the tap is still logged below.
			        if(userId!=null ){
			        	if(userId.equals(UserCache.getInstance().getUserId())) {//是自己的话防登陆
			        		if(!ZbjCommonUtils.goLogin(context)) {
			        			ZbjContainer.getInstance().goBundle(context, "user_homepage",extras);
			        		}
			        	} else {
			        		ZbjContainer.getInstance().goBundle(context, "user_homepage",extras);
			        	}
			        }
			        
			        // Logs the avatar tap with a fixed code and label.
			        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("photonickname_l", 
							"\u7528\u6237\u5934\u50cf\u6635\u79f0"));
				}
			});
			// The text passed in is the tagged name, a space and the body, for example "#Designer#
			// hello".
			showContent(identityName, identityName + " " + bean.content, identityId);
			
			// The header is filled only when it is visible, that is, on tabs other than 1.
			if (tab!=1) {
				
				if (face != null) {
					ZbjImageCache.getInstance().downloadImage(vh.mBarHead,face,R.drawable.default_face);
				} else {
					vh.mBarHead.setImageResource(R.drawable.default_face);
				}
				vh.mBarTitle.setText(nickname);
				// Shows the time, three spaces and the city. A null city leaves only the time and
				// the spaces.
				vh.mBarTime.setText(time+"   "+(city == null ? "" : city));

				String tagName = bean.tagName;
				// A tag made only of whitespace is hidden, the same as an empty one.
				if(!TextUtils.isEmpty(tagName)&&tagName.trim().length()!=0){
					vh.tagSign.setVisibility(View.VISIBLE);
					vh.tagSign.setText(tagName);
				}else{
					vh.tagSign.setVisibility(View.GONE);
				}
			}
			// Value 0 picks the not-yet-praised icon and value 1 the praised icon.
			if (likeStatus == 0) {
				drawable_2 = context.getResources().getDrawable(
						R.drawable.commu_praise);
			} else if (likeStatus == 1) {
				drawable_2 = context.getResources().getDrawable(
						R.drawable.circle_list_yizan);
			}
			
			vh.mZan.setCompoundDrawablesWithIntrinsicBounds(drawable_2, null, null, null);
			// A count of "0" is replaced by a word label. For example, 0 views shows the "read"
			// string, while 12 shows "12".
			vh.mLook.setText(TextUtils.equals(""+viewLogNumbers, "0") ? context.getString(R.string.read) : ""+viewLogNumbers);
			vh.mZan.setText(TextUtils.equals(""+praiseNumbers, "0") ? context.getString(R.string.zan) : ""+praiseNumbers);
			vh.mComment.setText(TextUtils.equals(""+commentNumbers, "0") ? context.getString(R.string.comment) : ""+commentNumbers );
			
			// A service card with a valid id replaces the text and pictures. Emptying the image
			// list makes count 0 below, so no pictures load. The list belongs to the bean, so it
			// stays empty for later binds of this post.
			if (serviceBean != null && ZbjCommonUtils.isNormalId(serviceBean.serviceId)) {
				showServiceBolck(serviceBean);
				vh.mViewContent.setVisibility(View.GONE);
				vh.layoutPic1.setVisibility(View.GONE);
				if (imagesList != null && imagesList.size() > 0) {
					imagesList.clear();
				}
			} else {
				vh.mViewContent.setVisibility(View.VISIBLE);
				vh.layoutPic1.setVisibility(View.VISIBLE);
				vh.mServiceBlock.setVisibility(View.GONE);
			}
			// A shop card is handled the same way as a service card. This check runs after the
			// service one, so its else branch shows the text and picture areas only without a
			// service card.
			if (specialBean != null && ZbjCommonUtils.isNormalId(specialBean.shopId)) {
				showSpecialBlock(specialBean);
				vh.mViewContent.setVisibility(View.GONE);
				vh.layoutPic1.setVisibility(View.GONE);
				if (imagesList != null && imagesList.size() > 0) {
					imagesList.clear();
				}
			} else {
				if (vh.mServiceBlock.getVisibility() != View.VISIBLE) {
					vh.mViewContent.setVisibility(View.VISIBLE);
					vh.layoutPic1.setVisibility(View.VISIBLE);
				}
				vh.specialBlock.setVisibility(View.GONE);
			}
			// A null image list counts as zero pictures.
			int count = (imagesList == null) ? 0 : imagesList.size();

			// showImage sets which picture views are visible first. The loop then only loads
			// images into them.
			showImage(count);
			if (count > 0) {
				for (int i = 0; i < count; i++) {
					// A single picture goes to the large one-picture view, and only when that area
					// is visible.
					if (count == 1) {
						if (vh.layoutPic1.getVisibility() == View.VISIBLE) {
							ZbjCommonUtils.showPicMode(context,imagesList.get(0),vh.ivCommuCircle,vh.tvTxtLong);
						}
					}else if (vh.mViewContent.getChildAt(i) != null) {
						ZbjImageCache.getInstance().downloadImage((ImageView)vh.mViewContent.getChildAt(i), imagesList.get(i).url,
                                R.drawable.default_ico);
					}
				}
			}
			// Each clickable view gets the bean as its tag, because the shared onClick has no
			// position and reads the post from the tag.
			vh.ivCommuCircle.setTag(bean);
			vh.ivCommuCircle.setOnClickListener(this);
			vh.mCircle_lv_pic1.setTag(bean);
			vh.mCircle_lv_pic2.setTag(bean);
			vh.mCircle_lv_pic3.setTag(bean);
			vh.mCircle_lv_pic4.setTag(bean);
			vh.mCircle_lv_pic5.setTag(bean);
			vh.mCircle_lv_pic6.setTag(bean);
			vh.layoutPic1.setTag(bean);
			
			vh.mCircle_lv_pic1.setOnClickListener(this);
			vh.mCircle_lv_pic2.setOnClickListener(this);
			vh.mCircle_lv_pic3.setOnClickListener(this);
			vh.mCircle_lv_pic4.setOnClickListener(this);
			vh.mCircle_lv_pic5.setOnClickListener(this);
			vh.mCircle_lv_pic6.setOnClickListener(this);
			vh.layoutPic1.setOnClickListener(this);
			vh.mLook.setTag(bean);
			vh.mTitleBarMore.setTag(bean);
			vh.mTitleBarMore.setOnClickListener(this);
		}

	}

	/**
	 * One picture uses the large single view. Two to six pictures show that many grid cells, in
	 * order, and hide the large view.
	 */
	private void showImage(int count) {
		switch (count) {
			case 0:
				vh.layoutPic1.setVisibility(View.GONE);
				setVisibleOrGone(false, false, false, false, false, false);
				break;
			case 1:
				vh.layoutPic1.setVisibility(View.VISIBLE);
				setVisibleOrGone(false, false, false, false, false, false);
				break;
			case 2:
				vh.layoutPic1.setVisibility(View.GONE);
				setVisibleOrGone(true, true, false, false, false, false);
				break;
			case 3:
				vh.layoutPic1.setVisibility(View.GONE);
				setVisibleOrGone(true, true, true, false, false, false);
				break;
			case 4:
				vh.layoutPic1.setVisibility(View.GONE);
				setVisibleOrGone(true, true, true, true, false, false);
				break;
			case 5:
				vh.layoutPic1.setVisibility(View.GONE);
				setVisibleOrGone(true, true, true, true, true, false);
				break;
			case 6:
				vh.layoutPic1.setVisibility(View.GONE);
				setVisibleOrGone(true, true, true, true, true, true);
				break;
		}
	}
	
	/**
	 * When the trimmed text starts with '#', the span runs from the first '#' through the second.
	 * For "#Designer# hello", start is 0 and end is 9, so characters 0 to 9 ("#Designer#") become
	 * bold.
	 */
	private void showContent(String identityName, String content, final int identityId) {
		
		if (content.trim().subSequence(0, 1).equals("#")) {
			int start = content.indexOf("#");
			int end = content.indexOf("#", 1);
			SpannableString ss = new SpannableString(content);
			ss.setSpan(new StyleSpan(Typeface.BOLD), start, end + 1, 
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			vh.mContentTitle.setText(ss);
		} else {
			vh.mContentTitle.setText(content);
		}
		// The identity label shows the '#'-wrapped name by itself.
		vh.mContentIdentity.setText(identityName);
		// Only tabs 1 and 2 attach a listener. The first tap installs the inner listener and runs
		// it at once.
		if(tab==1||tab==2){
			vh.mContentIdentity.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					v.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							int scallIndex = 0;
							Bundle bundle = new Bundle();
							bundle.putInt("identityId", identityId);
							// The name is compared with six resource labels in turn, which gives
							// an index of 0 to 5. No match falls back to 0.
							if (context.getString(R.string.internet_professionals).equals(identityName)) {
								scallIndex = 0;
							} else if (context.getString(R.string.shop_owner).equals(identityName)) {
								scallIndex = 1;
							} else if (context.getString(R.string.entrepreneur).equals(identityName)) {
								scallIndex = 2;
							} else if (context.getString(R.string.entity_shop_owner).equals(identityName)) {
								scallIndex = 3;
							} else if (context.getString(R.string.culture_media).equals(identityName)) {
								scallIndex = 4;
							} else if (context.getString(R.string.manufacturing_industry).equals(identityName)) {
								scallIndex = 5;
							} else {
								scallIndex = 0;
							}
							// The chosen background and header images and the identity id open the
							// identity list page.
							bundle.putInt("bg", backGround[scallIndex]);
							bundle.putInt("head", mGalleryPic[scallIndex]);
							ZbjContainer.getInstance().goBundle(context,
									"community_circle_list", bundle);
						}
					});
					v.performClick();

				}
			});
		}
		
	}

	/**
	 * Shows the shop card and hides the service card, so at most one of the two is visible.
	 */
	private void showSpecialBlock(SpecialBlock block){
		vh.specialBlock.setVisibility(View.VISIBLE);
		vh.mServiceBlock.setVisibility(View.GONE);

		// A ratio of 0 hides the rebate badge. Otherwise the badge shows the ratio followed by a
		// percent sign.
		if (block.comratio == 0) {
			vh.specialFan.setVisibility(View.GONE);
		} else {
			vh.specialFan.setVisibility(View.VISIBLE);
			vh.specialFan.setText("返"+block.comratio + "%");
		}
		
		vh.specialTitle.setText(block.brandName);
		ZbjImageCache.getInstance().downloadImage(vh.specialImg, block.face, R.drawable.default_ico);
		
		// Up to two tags are joined with "/". For example, {"A","B","C"} gives "A/B", {"A"} gives
		// "A" and an empty array leaves a single space.
		String[] expertTagName = block.expertTagName;
		String special = " ";
		
		int length = expertTagName.length;
		if (length > 0) {
			special = expertTagName[0];
		}
		if (length > 1) {
			special = special + "/" + expertTagName[1];
		}
		vh.special.setText(special);
		
		vh.specialAddress.setText(block.cityName);
		vh.specialIncome.setText(block.latest_90_day_amount);
		
		// Platform 2 shows the extra badge. Every other platform hides it.
		if(block.getPlatform() == 2){
			vh.specialTianPeng.setVisibility(View.VISIBLE);
		}else{
			vh.specialTianPeng.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Shows the service card and hides the shop card, then fills in the image, rebate, price,
	 * discount, sales count and title.
	 */
	private void showServiceBolck(ServiceBlock block) {
		vh.mServiceBlock.setVisibility(View.VISIBLE);
		vh.specialBlock.setVisibility(View.GONE);

		double damount = block.damount;
		String amount = block.amount;
		int comratio = block.comratio;
		String appAmount = block.appAmount;
		String imgurl = block.imgurl;
		String title = block.title;
		String sales = block.sales;
		
		// An empty image url shows the default image.
		if (!TextUtils.isEmpty(imgurl)) {
			ZbjImageCache.getInstance().downloadImage(vh.mServiceImage, imgurl, R.drawable.default_ico);
		} else {
			vh.mServiceImage.setImageResource(R.drawable.default_ico);
		}
		
		if (comratio == 0) {
			vh.mServiceFan.setVisibility(View.GONE);
		} else {
			vh.mServiceFan.setVisibility(View.VISIBLE);
			vh.mServiceFan.setText("返"+comratio + "%");
		}
		
		// The price shown is the app price when there is one. See dealAmount.
		vh.mServicePc.setText("¥ " + dealAmount(amount, appAmount));

		// A positive discount shows the app row with the "province" label and the amount. Zero or
		// a negative value hides it.
		if(damount > 0){
			vh.mServiceAppLayout.setVisibility(View.VISIBLE);
			vh.mServiceApp.setVisibility(View.VISIBLE);
			vh.mServiceApp.setText(context.getString(R.string.province)+damount);
		} else {
			vh.mServiceAppLayout.setVisibility(View.GONE);
			vh.mServiceApp.setVisibility(View.GONE);
		}
		
		// A sales text of exactly "0" hides the count. Any other text is shown with the unit label
		// after it.
		if(TextUtils.equals(sales, "0")){
			vh.mServiceNumber.setVisibility(View.GONE);
		} else{
			vh.mServiceNumber.setText(sales + context.getString(R.string.pen));
			vh.mServiceNumber.setVisibility(View.VISIBLE);
		}
		
		// An empty title clears the text. Platform 2 uses the TianPeng style.
		if(!TextUtils.isEmpty(title)){
			if(block.getPlatform() == 2){
				vh.mServiceTitle.setTianPengText(title);
			}else{
				vh.mServiceTitle.setNormalText(title);
			}
		} else {
			vh.mServiceTitle.setNormalText("");
		}
	}
	
	/**
	 * Returns appAmount unless it is exactly "0.0", in which case it returns amount. For example,
	 * ("99", "0.0") gives "99" and ("99", "88") gives "88". The comparison is on text, so "0" or
	 * "0.00" still picks appAmount.
	 */
	private String dealAmount(String amount, String appAmount){
		String str = amount;
		if(TextUtils.equals(appAmount, "0.0")){
			str = amount;
		}else{
			str = appAmount;
		}
		
		return str;
	}

	/**
	 * Each flag sets one grid cell, in order, to VISIBLE when true and GONE when false.
	 */
	private void setVisibleOrGone(boolean isShow1, boolean isShow2,
			boolean isShow3, boolean isShow4, boolean isShow5, boolean isShow6) {
		if (isShow1) {
			vh.mCircle_lv_pic1.setVisibility(View.VISIBLE);
		} else {
			vh.mCircle_lv_pic1.setVisibility(View.GONE);
		}
		if (isShow2) {
			vh.mCircle_lv_pic2.setVisibility(View.VISIBLE);
		} else {
			vh.mCircle_lv_pic2.setVisibility(View.GONE);
		}
		if (isShow3) {
			vh.mCircle_lv_pic3.setVisibility(View.VISIBLE);
		} else {
			vh.mCircle_lv_pic3.setVisibility(View.GONE);
		}
		if (isShow4) {
			vh.mCircle_lv_pic4.setVisibility(View.VISIBLE);
		} else {
			vh.mCircle_lv_pic4.setVisibility(View.GONE);
		}
		if (isShow5) {
			vh.mCircle_lv_pic5.setVisibility(View.VISIBLE);
		} else {
			vh.mCircle_lv_pic5.setVisibility(View.GONE);
		}
		if (isShow6) {
			vh.mCircle_lv_pic6.setVisibility(View.VISIBLE);
		} else {
			vh.mCircle_lv_pic6.setVisibility(View.GONE);
		}
	}

	/**
	 * Collects the six grid pictures and makes each a mWidth by mWidth square with center crop.
	 * The cast needs their parent to be a RelativeLayout.
	 */
	private void initPicSize(View convertView) {
		List<ImageView> imgViews = new ArrayList<ImageView>();
		vh.mCircle_lv_pic1 = (ImageView) convertView
				.findViewById(R.id.mycircle_lv_item1_pic_1);
		vh.mCircle_lv_pic2 = (ImageView) convertView
				.findViewById(R.id.mycircle_lv_item1_pic_2);
		vh.mCircle_lv_pic3 = (ImageView) convertView
				.findViewById(R.id.mycircle_lv_item1_pic_3);
		vh.mCircle_lv_pic4 = (ImageView) convertView
				.findViewById(R.id.mycircle_lv_item1_pic_4);
		vh.mCircle_lv_pic5 = (ImageView) convertView
				.findViewById(R.id.mycircle_lv_item1_pic_5);
		vh.mCircle_lv_pic6 = (ImageView) convertView
				.findViewById(R.id.mycircle_lv_item1_pic_6);

		imgViews.add(vh.mCircle_lv_pic1);
		imgViews.add(vh.mCircle_lv_pic2);
		imgViews.add(vh.mCircle_lv_pic3);
		imgViews.add(vh.mCircle_lv_pic4);
		imgViews.add(vh.mCircle_lv_pic5);
		imgViews.add(vh.mCircle_lv_pic6);

		for (int i = 0; i < imgViews.size(); i++) {
			// The existing layout params object is changed in place. This runs right after
			// inflation, before the first layout pass uses it.
			RelativeLayout.LayoutParams params = (LayoutParams) imgViews.get(i).getLayoutParams();
			params.width = mWidth;
			params.height = mWidth;
			imgViews.get(i).setScaleType(ScaleType.CENTER_CROP);
		}

	}

	/**
	 * The tag holds the post set in setData, and the view id picks the picture index. The single
	 * large picture and grid cell 1 both open at index 0.
	 */
	@Override
	public void onClick(View v) {
		CommunityCircleListBean item = (CommunityCircleListBean) v.getTag();
		int viewId = v.getId();
		if (viewId == R.id.iv_commu_circle) {
			mClickItemPic(0, item);
		} else if (viewId == R.id.mycircle_lv_item1_pic_1) {
			mClickItemPic(0, item);
		} else if (viewId == R.id.mycircle_lv_item1_pic_2) {
			mClickItemPic(1, item);
		} else if (viewId == R.id.mycircle_lv_item1_pic_3) {
			mClickItemPic(2, item);
		} else if (viewId == R.id.mycircle_lv_item1_pic_4) {
			mClickItemPic(3, item);
		} else if (viewId == R.id.mycircle_lv_item1_pic_5) {
			mClickItemPic(4, item);
		} else if (viewId == R.id.mycircle_lv_item1_pic_6) {
			mClickItemPic(5, item);
		}else if (viewId == R.id.title_bar_more) {
			// The "more" dialog works only on tab 0, and only when the context is a
			// CommunityIdentityCircleActivity, because the casts below need that activity.
			if(item!=null && tab==0){
				TextView tv_complain = (TextView) ((CommunityIdentityCircleActivity) context).
						findViewById(R.id.tv_complain);
				TextView collect = (TextView) ((CommunityIdentityCircleActivity) context).
						findViewById(R.id.collect);
	        	View collect_line = ((CommunityIdentityCircleActivity) context).
	        				findViewById(R.id.collect_line);
				// The collect option's text depends on whether the post is already followed.
				if(item.follow){
					collect.setText(context.getString(R.string.no_longer_collect_this_article));
				}else{
					collect.setText(context.getString(R.string.collection_of_this_article));
				}
	        	collect.setTextColor(context.getResources().getColor(R.color.orange));
	        		collect.setVisibility(View.VISIBLE);
	        		collect_line.setVisibility(View.VISIBLE);
				// The owner of a post gets a delete option. Anyone else gets a report option.
				if(item.isMySelf&&tv_complain!=null){
					tv_complain.setText(context.getString(R.string.delete_this_article));
				}else if(!item.isMySelf&&tv_complain!=null){
					tv_complain.setText(context.getString(R.string.report_this_article));
				}
				if(tv_complain!=null){
					tv_complain.setTextColor(context.getResources().getColor(R.color._848484));
				}
				// The post is copied into the tags of the dialog's views so their own handlers
				// know which post to act on.
				collect.setTag(v.getTag());
				((CommunityIdentityCircleActivity) context).
				findViewById(R.id.tv_cancle).setTag(v.getTag());
				((CommunityIdentityCircleActivity) context).
				findViewById(R.id.tv_complain).setTag(v.getTag());
				((CommunityIdentityCircleActivity) context).showAlert(R.id.dialog_commu_complain);
			}
		}
	}

	/**
	 * Builds the list of all image urls of the post and opens the image viewer at index i.
	 */
	private void mClickItemPic(int i, CommunityCircleListBean item) {
		List<String> mList = new ArrayList<String>();
		// After a service or shop card has emptied imageLinks, this list is empty.
		int imageproofLinks_hight = item.imageLinks.size();
		for (int j = 0; j < imageproofLinks_hight; j++) {
			mList.add(item.imageLinks.get(j).url);
		}
		Bundle bundle = new Bundle();
		bundle.putInt("img_postion", i);
		bundle.putStringArrayList("image_path_list", (ArrayList<String>) mList);
		ZbjContainer.getInstance().goBundle(context, "image_view",
				bundle);

		// The same tab and typeOfStat rules as the comment button decide which picture statistics
		// are logged.
		if(tab==0||tab==2) {
			stat(item.gambitId, "topic_pic_zi",context.getString(R.string.list_of_a_topic));
		}

		if(typeOfStat == 3) {
			stat(item.gambitId, "topic_npic", context.getString(R.string.latest_tab_a_topic));
		}
		
		if(typeOfStat==2) {
			stat(item.gambitId, "topic_pic", context.getString(R.string.recommend_tab_a_topic));
		}
		
	}

	/*
     * 点赞
     */
    private void doPraise(final CommunityCircleListBean item) {
    	// Sends a praise request of type "4" for the post. A null item sends nothing.
    	if(item!=null){
    		praiseRequest.praiseType = "4";
    		praiseRequest.relevanceID = "" + item.gambitId;
    		logic.doCommunityUpdatePraise(praiseRequest,
    				new ZbjDataCallBack<CommunityPraiseResponse>() {
    					@Override
    					public void onComplete(int flag, CommunityPraiseResponse res,
    							String msg) {
    						// The bean changes only when the call succeeds with data. Any other
    						// result leaves the row as it was.
    						if (flag == 0 && res != null && res.data!=null) {
    							item.likeStatus = res.data.status;
    							String count = res.data.praiseCount;
    							// A count of "0" is stored as the word label, which setData then
    							// shows as is.
    							item.praiseNumbers = TextUtils.equals(count, "0") ? 
    									context.getString(R.string.zan) : count;
    							// Redraws the list, so the re-bound row picks up the new icon and
    							// count.
    							notifyDataSetChanged();
    						}
    					}
    				}, true);
    	}
    }
    
    /**
     * Sets the page value to the topic-id label followed by the id, then logs one click with the
     * given code and label. Each call overwrites the page value.
     */
    private void stat(String id, String number, String sign){
		ZbjClickManager.getInstance().setPageValue(context.getString(R.string.topic_id) + id);
		ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement(number, sign));
    }
}
