/*
 * Shows one case of a service provider. onCreate reads the case id, shop id and optional shop,
 * contact and task objects from the intent extras, builds the views, then requests the case
 * content. When that request succeeds, updateView builds a header with the cover, attributes,
 * text, images, videos and audio, and places it above a list of related services. doInitOther then
 * loads or reuses the shop info and, for a logged-in user, checks whether the shop is a favorite.
 * isFromFind chooses between the into-shop panel and the bottom bar, and picUrl holds the image
 * URLs that image taps pass to the full-screen viewer.
 */
package com.alvatia.bundle_shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.AutoScaleImageView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.adapter.ShopDetailServiceAdapter;
import com.alvatia.bundle_shop.adapter.ShopExampleTypesGridViewAdapter;
import com.alvatia.bundle_shop.model.AttrDetailVo;
import com.alvatia.bundle_shop.model.CaseAudioFile;
import com.alvatia.bundle_shop.model.ShopExampleDetailResponse;
import com.alvatia.bundle_shop.model.ShopExampleImgs;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoContact;
import com.alvatia.bundle_shop.view.ShopBottomView;
import com.alvatia.bundle_shop.view.VideoUiView;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.AudioPlayView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务商案例
 *
 */
public class ShopExampleActivity extends BaseActivity implements OnClickListener {

	/**
	 * This panel and the views below it up to mIntoShopButton are shown only when isFromFind is
	 * true, and updateShopView fills them from mShopInfoBase.
	 */
	private RelativeLayout mIntoShopView;
	private ImageView mShopImage;
	private TextView mNameTextView;
	private TextView mTianPengTextView;
	private TextView mPriceTextView;
	private TextView mNumberTextView;
	private Button mIntoShopButton;
	// 是否从发现进入：TRUE - 展示进店按钮，FALSE - 展示底部收藏、沟通、下单按钮
	private Boolean isFromFind = false;
	// 案例ID、服务商ID
	private long mDirectoryId;
	/**
	 * Starts as the intent's shopId. It is replaced by the shop id from the case response before
	 * the shop info request and the favorite check use it.
	 */
	private String mServerId = null;
	// 相关服务的列表控件及其适配器
	private PullToRefreshListView mListContentListView;
	private ShopDetailServiceAdapter mServerAdapter;
	private EasyLoad mEasyLoad;
	private ShopBottomView mBottomView;

	private LayoutInflater mInflater;
	/**
	 * Holds the URLs of mode-0 image entries only, in header order. Each image view's tag is its
	 * index in this list, so the viewer opens at the picture that was tapped.
	 */
	private List<String> picUrl = new ArrayList<String>(0);
	// 服务器逻辑类，提供网络服务
	private ServerLogic mServerLogic;
	/**
	 * Collects every image view that updateView adds. onDestroy clears it and sets it to null,
	 * which is why the code checks it for null before use.
	 */
	private List<ImageView> imageViewList = new ArrayList<ImageView>();
	// 商铺基本信息
	// 商铺信息
	private ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase;
	private ShopInfoContact mShopInfoContact;
	// 任务详情
	private BaseTaskInfo mTaskInfo;

	private View.OnClickListener mImageClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_detail_pic",Settings.resources.getString(R.string.picture) ));
			Bundle bundle = new Bundle();
			// The tag set in updateView is an Integer index into picUrl, read back through its
			// string form. For example, the third image view added has tag 2, and the viewer opens
			// at position 2.
			bundle.putInt("img_postion", Integer.parseInt(v.getTag().toString()));
			// The cast holds because picUrl is created as an ArrayList and is only cleared and
			// appended to, never replaced.
			bundle.putStringArrayList("image_path_list", (ArrayList<String>) picUrl);
			ZbjContainer.getInstance().goBundle(ShopExampleActivity.this, "image_view", bundle);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_example_content);
		mServerLogic=new ServerLogic(this);
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The loading indicator stays visible until a request callback calls success().
		mEasyLoad=new EasyLoad(this).show();
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {

			// form must equal "find" exactly. Any other value, or no value, keeps the bottom-bar
			// layout.
			String form = bundle.getString("form");
			if (form != null && form.equals("find")) {
				isFromFind = true;
			}
			mDirectoryId = bundle.getLong("directoryId");
			
			ZbjClickManager.getInstance().setPageValue(mDirectoryId+"");
			mServerId = bundle.getString("shopId");
			// shopInfoBase may be absent from the extras. In that case doInitOther fetches it
			// after the case has loaded.
			mShopInfoBase = (ShopInfoBaseResponse.ShopInfoBaseData) bundle.getSerializable("shopInfoBase");
			mShopInfoContact = (ShopInfoContact) bundle.getSerializable("shopInfoContact");
			// When the caller passes no contact, an empty one is created so the bottom bar is
			// never handed a null contact.
			if (mShopInfoContact == null) {
				mShopInfoContact = new ShopInfoContact();
			}
			mTaskInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");
		} else {
			finish();
		}
		// initView must run before initData. It sets panel visibility from isFromFind and looks up
		// the list view that the case callback later fills.
		initView();
		initData();
		
		TCAgent.onEvent(ShopExampleActivity.this, Settings.resources.getString(R.string.enter_the_case_details_page));
	}

	private void initView() {
		
		((ImageView) findViewById(R.id.back)).setOnClickListener(this);
		((ImageButton) findViewById(R.id.example_share)).setOnClickListener(this);
		mListContentListView = (PullToRefreshListView) findViewById(R.id.example_content_image_listview);
		mBottomView = (ShopBottomView) findViewById(R.id.view_shop_bottom);
		/* 从发现过来没有底部三个按钮， 但是要有进店按钮 */
		mIntoShopView = (RelativeLayout) findViewById(R.id.into_shop_view);
		mShopImage = (ImageView) findViewById(R.id.shop_image);
		mNameTextView = (TextView) findViewById(R.id.shop_name);
		mTianPengTextView = (TextView) findViewById(R.id.shop_tianpeng);
		mPriceTextView = (TextView) findViewById(R.id.three_mounth_price);
		mNumberTextView = (TextView) findViewById(R.id.three_mounth_number);
		mIntoShopButton = (Button) findViewById(R.id.into_shop_button);
		mIntoShopButton.setOnClickListener(this);

		if (isFromFind) {
			mIntoShopView.setVisibility(View.VISIBLE);
			mBottomView.setVisibility(View.GONE);

		} else {
			mIntoShopView.setVisibility(View.GONE);
			mBottomView.setVisibility(View.VISIBLE);
		}
	}
	private void initData() {

		// All later loading happens inside this callback, so the shop info and favorite requests
		// wait until the case has arrived.
		mServerLogic.doGetShopExampleContent(mDirectoryId, new ZbjDataCallBack<ShopExampleDetailResponse>() {

			@Override
			public void onComplete(int status, ShopExampleDetailResponse t, String msg) {
				
				mEasyLoad.success();
				// Status 0 with non-null data counts as success. Any other outcome shows a tip and
				// closes the page.
				if(status == 0 && t != null && t.getData() != null){
					
					// The shop id comes from the case itself and overrides the intent's value.
					mServerId = t.getData().getShopId();

					updateView(t.getData());
					
					doInitOther();
				}else{
					showTip(Settings.resources.getString(R.string.pro_the_case_is_on_the_moon_please_try_again));
					ShopExampleActivity.this.finish();
				}
			}
		}, false);
	}

	private void doInitOther(){
		// Shop info passed in the intent is reused. Otherwise it is fetched, and the views update
		// only on success, so a failed fetch leaves the shop panel or bottom bar unfilled.
		if (mShopInfoBase == null) {
			mServerLogic.doGetShopInfoBase(mServerId, new ZbjDataCallBack<ShopInfoBaseResponse>() {

				@Override
				public void onComplete(int status, ShopInfoBaseResponse t, String msg) {

					mEasyLoad.success();
					if (status == 0 && t != null && t.getData() != null) {
						ShopExampleActivity.this.mShopInfoBase = t.getData();
						updateShopView();
					}
				}
			}, false);
		} else {
			updateShopView();
		}
		// The favorite check runs alongside the shop info request, and only for a logged-in user
		// with a known shop id.
		if (mServerId != null && UserCache.getInstance().getUser() != null) {
			favoriteIsShop(mServerId);
		}
	}

	protected void updateShopView() {

		// Reads mShopInfoBase, so both callers invoke this only after that field has been set.
		if (isFromFind) {
			if (mShopInfoBase.getFace_url() != null) {
				ZbjImageCache.getInstance().downloadImage(mShopImage, mShopInfoBase.getFace_url(), R.drawable.ic_picture_loadfailed);
			}
			if (mShopInfoBase.getBrandname() != null) {
				mNameTextView.setText(mShopInfoBase.getBrandname());
			}
			// Platform value 2 shows mTianPengTextView; every other value hides it.
			if (mShopInfoBase.getPlatform() == 2) {
				mTianPengTextView.setVisibility(View.VISIBLE);
			} else {
				mTianPengTextView.setVisibility(View.GONE);
			}

			// The trade count is shown only when the income is present as well.
			if (mShopInfoBase.getLastQuarterIncome() != null) {
				mPriceTextView.setText(amountParse(mShopInfoBase.getLastQuarterIncome()));
				if (mShopInfoBase.getLastQuarterIncomeTimes() != null) {
					mNumberTextView.setText(mShopInfoBase.getLastQuarterIncomeTimes()+Settings.resources.getString(R.string.pen));
				}
			}

		} else {
			// Passes the shop id, shop info, contact, task and mUserLogic to the bottom bar.
			mBottomView.buildBy(mServerId, mShopInfoBase,mShopInfoContact, mTaskInfo, mUserLogic);
		}
	}

	/** 处理金额格式 **/
	private String amountParse(String amountomStr) {

		if (amountomStr != null) {

			Double temp = ZbjStringUtils.parseDouble(amountomStr);
			// Values above 10000 are shown in units of ten thousand, rounded half-up to two
			// decimals. For example, "123456" gives 12.35 and "25000" gives 2.5, each followed by
			// the ten_thousand string. A value of exactly 10000 or less is returned unchanged.
			if (temp > 10000) {
				amountomStr = new BigDecimal(temp / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+Settings.resources.getString(R.string.ten_thousand);
			}
		}
		return amountomStr;
	}
	/**
	 * 是否收藏了 该服务商
	 * 
	 * @param serverId
	 */
	private void favoriteIsShop(String serverId) {

		try {
			// A shop id that does not parse as an int causes the check to be skipped silently.
			int touid = Integer.parseInt(serverId);
			mUserLogic.doFavoriteIsShop(touid, 0, new ZbjDataCallBack<FavoriteIsShopResponse>() {

				@Override
				public void onComplete(int status, FavoriteIsShopResponse t, String msg) {

					if (status == 0 && t != null && t.getData() != null) {

						// Only a followed result changes the bar. Otherwise it keeps whatever
						// state it already had.
						if (t.getData().isFollow()) {
							mBottomView.setFavoriteState(true);
						}
					}

				}
			}, false);
		} catch (NumberFormatException e) {

		}
	}
	/**
	 * Builds one LinearLayout header from the case data and attaches it to the list. Views are
	 * appended in order: cover and title, top audio, attribute grid, content text, then each media
	 * entry, a divider and the related-services heading.
	 */
	protected void updateView(ShopExampleDetailResponse.Data data) {

		// 添加自定义的HeaderView
		LinearLayout headerView = (LinearLayout) mInflater.inflate(R.layout.shop_example_head_view, null);

		// 案例标题 相关
		ImageView exampleImageView = (ImageView) headerView.findViewById(R.id.example_info_image);
		ViewGroup.LayoutParams lp2 = exampleImageView.getLayoutParams();
		lp2.width = BaseApplication.WIDTH;
		// The cover keeps the case's aspect ratio at full screen width. For example, width 800 and
		// height 600 on a 1080-pixel screen give a height of 810. If either dimension is 0, the
		// height falls back to 0.6 of the width, which is 648.
		if (data.getWidth() != 0 && data.getHeight() != 0) {
			lp2.height = (int) (((double) data.getHeight() / data.getWidth()) * (double) BaseApplication.WIDTH);
		} else {
			lp2.height = (int) (BaseApplication.WIDTH * 0.6);
		}
		exampleImageView.setLayoutParams(lp2);
		TextView exampleTextView = (TextView) headerView.findViewById(R.id.example_info_title);
		if (data.getCoverImg() != null) {
			ZbjImageCache.getInstance().downloadImage(exampleImageView, data.getCoverImg(), R.drawable.ic_picture_loadfailed);
		}
		if (data.getTitle() != null) {
			exampleTextView.setText(data.getTitle());
		}
		AudioPlayView audioPlay = (AudioPlayView) headerView.findViewById(R.id.audio_play_view);
		CaseAudioFile caseAudioFile = data.getCaseAudioFile();
		// The top audio player appears only when the case has an audio file with a URL; otherwise
		// it is hidden.
		if (caseAudioFile != null && caseAudioFile.file_url != null) {

			audioPlay.setVisibility(View.VISIBLE);
			audioPlay.buildView(this, false);
			audioPlay.setAudioUrl(caseAudioFile.file_url);
			audioPlay.onClickValue(mDirectoryId + "", "case_top_audio", "");
		} else {
			audioPlay.setVisibility(View.GONE);
		}
		// 添加案例属性
		GridView typesGridView = (GridView) headerView.findViewById(R.id.example_types_gridview);
		if (data.getCaseAttrVCalues() != null && data.getCaseAttrVCalues().size() > 0) {

			ArrayList<String> abridges = new ArrayList<String>(0);// 属性简述
			ArrayList<String> letStrings = new ArrayList<String>(0);// 属性值

			BigDecimal amount = data.getAmount();
			// The price is always inserted as the first grid cell, ahead of the attributes.
			abridges.add(0, Settings.resources.getString(R.string.title_price));
			letStrings.add(0, "¥" + amount);

			List<AttrDetailVo> attrDetailVos = data.getCaseAttrVCalues();
			for (AttrDetailVo item : attrDetailVos) {

				if (item.getAttrvalue_name() != null) {
					abridges.add(item.getFileattr_name());
					if (item.getFileattr_name() != null) {
						letStrings.add(item.getAttrvalue_name());
					}
				}
			}
			ShopExampleTypesGridViewAdapter adapter = new ShopExampleTypesGridViewAdapter(this, abridges, letStrings);
			typesGridView.setAdapter(adapter);
		}
		// 添加案例内容
		TextView contentTextView = (TextView) headerView.findViewById(R.id.example_content);
		if (data.getContent() != null) {
			contentTextView.setText(data.getContent());
			contentTextView.setVisibility(View.VISIBLE);
		}
		// picUrl is cleared before the loop so the tag indices for this header start at 0.
		picUrl.clear();
		
		// isOne chooses which downloadImage overload the image branch below uses.
		boolean isOne = data.getImgs().size()==1;
		//添加案例的 图片和语音
		for (int i = 0; i < data.getImgs().size(); i++) {

			ShopExampleImgs imgs = data.getImgs().get(i);
			if (imgs.getImgDesc() != null) {
				TextView descTextView = new TextView(this);
				descTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				descTextView.setPadding(10, 10, 10, 10);
				descTextView.setText(imgs.getImgDesc());
				descTextView.setTextSize(13);
				descTextView.setTextIsSelectable(true);
				descTextView.setTextColor(getResources().getColor(R.color.shop_black_90));
				headerView.addView(descTextView);
			}
			String mImgUrl = imgs.getImgUrl();
			int mode   = imgs.getMode();
			// Mode 0 is an image, mode 1 a video, and mode 2 an audio clip whose URL is stored in
			// the image URL field. A mode-0 or mode-2 entry without a URL adds no media view, but
			// its description text above is still added.
			if (mode==0&&mImgUrl != null) {

				// Every image gets the same height, computed from the case's width and height in
				// the same way as the cover.
				int imgH = 0;
				if (data.getWidth() != 0 && data.getHeight() != 0) {
					imgH = (int) (((double) data.getHeight() / data.getWidth()) * (double) BaseApplication.WIDTH);
				} else {
					imgH = (int) (BaseApplication.WIDTH * 0.6);
				}
				ViewGroup.LayoutParams serviceTempLayoutPara = new ViewGroup.LayoutParams(BaseApplication.WIDTH,
						imgH);
				AutoScaleImageView serviceTempImageView = new AutoScaleImageView(this);
				serviceTempImageView.setFitWidth(true);
				serviceTempImageView.setLayoutParams(serviceTempLayoutPara);
				serviceTempImageView.setPadding(30, 10, 30, 10);
				// The URL is added before the tag is set, so the tag equals this URL's index in
				// picUrl.
				picUrl.add(mImgUrl);
				serviceTempImageView.setTag(picUrl.size() - 1);
				serviceTempImageView.setOnClickListener(mImageClick);
				headerView.addView(serviceTempImageView);
				if (imageViewList != null) {
					imageViewList.add(serviceTempImageView);
				}
				if (isOne) {
					ZbjImageCache.getInstance().downloadImage(serviceTempImageView, mImgUrl);
				}else {
					ZbjImageCache.getInstance().downloadImage(serviceTempImageView, mImgUrl,0);
				}
			} else if (mode==1) {

				VideoUiView videoUiView = new VideoUiView(this);
				videoUiView.setViewUi(ShopExampleActivity.this, imgs.getVideo(),false);
				videoUiView.onClickValue(mDirectoryId+"", "case_service_video", Settings.resources.getString(R.string.video));
				headerView.addView(videoUiView);
			} else if (mode==2) {

				if (mImgUrl != null) {
					AudioPlayView bottomAudioPlayView = new AudioPlayView(this);
					bottomAudioPlayView.setPadding(10, 10, 10, 10);
					bottomAudioPlayView.buildView(ShopExampleActivity.this, false);
					bottomAudioPlayView.setAudioUrl(imgs.getImgUrl());
					bottomAudioPlayView.onClickValue(mDirectoryId+"", "case_bottom_voice","");
					headerView.addView(bottomAudioPlayView);
				}
			}
		}

		// 添加分割线
		View divider = new View(this);
		divider.setBackgroundColor(getResources().getColor(R.color.shop_line));
		divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 30));
		divider.setPadding(0, 20, 0, 20);
		headerView.addView(divider);

		// 添加相关服务
		if (data.getServiceList() != null && data.getServiceList().size() > 0) {
			TextView headShowTextView = new TextView(this);
			headShowTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			headShowTextView.setPadding(25, 30, 25, 30);
			headShowTextView.setText(Settings.resources.getString(R.string.this_case_is_related_to_the_service));
			headShowTextView.setTextSize(16);
			headShowTextView.setTextColor(getResources().getColor(R.color.shop_black_100));
			headerView.addView(headShowTextView);
			View viewTemp = new View(this);
			viewTemp.setBackgroundColor(getResources().getColor(R.color.shop_line));
			viewTemp.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
			viewTemp.setPadding(0, 25, 0, 25);
			headerView.addView(viewTemp);
			mListContentListView.getRefreshableView().addHeaderView(headerView);
			mServerAdapter = new ShopDetailServiceAdapter(this, mDirectoryId+"","case_relatedservice");
			mServerAdapter.addPartData(data.getServiceList());
			mListContentListView.setAdapter(mServerAdapter);
		} else {
			mListContentListView.getRefreshableView().addHeaderView(headerView);
			mListContentListView.setNullAdapter();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check guards against the list having already been released.
		if (imageViewList != null) {
			imageViewList.clear();
			imageViewList = null;
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back icon and the into-shop button are handled here.
		if (v.getId() == R.id.back) {
			onBackPressed();
		}else if (v.getId() == R.id.into_shop_button) {
			//进入服务商
			goShopActivity();
			TCAgent.onEvent(ShopExampleActivity.this, Settings.resources.getString(R.string.click_on_the_details_of_the_button_into_the));
		}
	}


	/**
	 * Opens the shop detail bundle for the current mServerId, which after a successful load is the
	 * case's own shop id.
	 */
	protected void goShopActivity() {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop",mServerId));
		Bundle bundle  = new Bundle();
		bundle.putString("user_id", mServerId);
		ZbjContainer.getInstance().goBundle(ShopExampleActivity.this,"shop_detail", bundle);
	}

}
