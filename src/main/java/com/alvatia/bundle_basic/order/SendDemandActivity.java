/*
 * Builds and submits a demand (task) from a category, a description, a price or count, and up to
 * five voice or photo attachments. onCreate reads the extras, and initData then either applies a
 * preset category passed by the caller (always in mode 6) or fetches the category list and picks
 * the entry matching a passed id. updateView shows the input block for the category's task mode
 * (2, 1/3, 6), and mode 6 also fetches the category's creative types. Each attachment is a child
 * view of annexContainLinearLayout; it is uploaded at once and, on success, tagged "complete" and
 * recorded in appendList and previewDataList. summitData checks login, phone binding, attachment
 * uploads and input, posts the request, and on success opens order confirmation with the amount it
 * computed.
 */
package com.alvatia.bundle_basic.order;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore.Images.ImageColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanverel.voicerecord.VoiceRecordDialog;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.client.R;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.bundle_basic.order.logic.CreativeLogic;
import com.alvatia.bundle_basic.order.model.CategoryData;
import com.alvatia.bundle_basic.order.model.DemandSummitNewRequest;
import com.alvatia.bundle_basic.order.model.DemandSummitNewResponse;
import com.alvatia.bundle_basic.order.model.PubCategoryVo;
import com.alvatia.bundle_basic.order.model.PubCategoryVoReponse;
import com.alvatia.bundle_basic.order.model.PubCreativeVO;
import com.alvatia.bundle_basic.order.model.PubCreativeVoReponse;
import com.alvatia.bundle_basic.order.model.PubCreativeVoRequest;
import com.alvatia.client.model.category.PubTaskAttachDO;
import com.alvatia.bundle_basic.order.view.DemandChangeCountView;
import com.alvatia.bundle_server.TrademarkAdapter;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.client.widgets.NotMoveListView;
import com.alvatia.widget.ZBJUrlTextView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SendDemandActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Debounce window in milliseconds for the category field and the creative-type row. A tap
	 * counts only if more than 500 ms have passed since the last counted tap, so taps at 1000 and
	 * 1300 open one page.
	 */
	public static final int MIN_CLICK_DELAY_TIME = 500;
	private DemandChangeCountView countView;

	/**
	 * Request codes given to goBundle when opening the category and creative-type pickers;
	 * onActivityResult tells the two results apart by them.
	 */
	public final static int UPDATE_CATEGORY = 11000;
	public final static int UPDATE_CREATIVE_TYPE = 12000;

	/**
	 * Extra keys read in onCreate. The branch without the flag reads the literal keys "categoryId"
	 * and "categoryName", which equal CATEGORY_ID and CATEGORY_NAME.
	 */
	public static final String PRODUCT_INFO_FLAG = "productinfoflag";
	public static final String CATEGORY_ID = "categoryId";
	public static final String CATEGORY_NAME ="categoryName";
	public static final String GOODS_ID = "goosId";

	/**
	 * Duration value copied from the selected creative type and sent only with mode 6 requests.
	 */
	private String day;
	/**
	 * Goods id of the selected creative type, sent as the request's goods id in mode 6.
	 */
	private int goodID;

	ImageView backImageView;
	TextView helpBtn;
	// editor
	EditText bidPriceEditText;
	EditText piecePriceEditText;
	EditText pieceCounEditText;
	LinearLayout bidLinearLayout;
	LinearLayout pieceLinearLayout;
	LinearLayout countLinearLayout;
	LinearLayout demandCheckLayout;
	LinearLayout annexContainLinearLayout;
	EditText textContent;
	EditText demandCheckEdit;
	ZBJUrlTextView aboutCrowdsource;
	TextView currentDemand;

	ImageView voiceRecordImageView;
	ImageView imgPickerImageView;
	private EditText creativeCountEdit;

	// button
	Button summitButton;
	ImageView phoneButton;

	// preview view
	ArrayList<PhotoModel> previewDataList;

	// others
	List<PubTaskAttachDO> appendList;
	/**
	 * Category list response kept so the category picker can receive it whole; it stays null in
	 * the preset-category path because nothing is fetched there.
	 */
	PubCategoryVoReponse detailInfo;
	CategoryLogic categoryLogic;
	private CreativeLogic creativeLogic;
	ScrollView layoutScrollView;

	/**
	 * Creative types of the current category, replaced on each successful fetch;
	 * mCurrentTypeSelect indexes into it, and the whole list is handed to the creative-type
	 * picker.
	 */
	public List<PubCreativeVO> creativeVOList = new ArrayList<PubCreativeVO>();
	PubCreativeVoReponse creativeVoReponse;

	LinearLayout creativeTypeLayout;
	TextView creativeTypePrice;
	TextView creativeTypeTitle;
	RelativeLayout creativeTypeView;
	LinearLayout creativeCountLayout;

	/**
	 * Time of the last counted tap on each debounced control, compared against
	 * MIN_CLICK_DELAY_TIME.
	 */
	private long lastDamandClickTime = 0;
	private long lastCreativeClickTime = 0;

	/**
	 * Unit price of the selected creative type; summitData multiplies it by the chosen count to
	 * get the mode 6 amount.
	 */
	Double totlePrice = 0.00;

	// The current selected classification information
	PubCategoryVo currentCategory;
	private TrademarkAdapter mTrademarkAdapter;
	private NotMoveListView mTrademarkListView;
	// The parameters passed from a classification page only
	private String intentName;
	/**
	 * Set only when the flag extra is true; the goods id then picks the initially selected
	 * creative type in getCreativeData.
	 */
	private String intentCategoryId;
	private String intentGoodsId;
	/**
	 * True only when opened with PRODUCT_INFO_FLAG; the category list is then never fetched, so
	 * the category field stays disabled and shows a fixed label instead.
	 */
	public boolean intentFlag = false;
	/**
	 * Shared with the trademark adapter and sent with every request; updateView clears it whenever
	 * the category changes.
	 */
	public ArrayList<Opportunitys> opportunitys = new ArrayList<Opportunitys>(0);
	// Category passed in by the caller
	private int mPubId; 
	private String mPubName; 
	/**
	 * Task mode of the current category. 2 means price per piece, 1 and 3 mean a bid price, 6
	 * means a creative type with a count, and -1 closes the screen; checkInput and summitData
	 * branch on it.
	 */
	private int mPubType; 

	/**
	 * Index of the category last chosen in the picker, sent back to the picker so it can preselect
	 * that entry.
	 */
	private int mCurrentSelect;
	/**
	 * Index into creativeVOList of the chosen creative type; getCreativeData resets it to 0 when
	 * it falls outside the list.
	 */
	private int mCurrentTypeSelect;

	/**
	 * Lowest creative count allowed for the selected type; summitData refuses smaller counts and
	 * resets the field to it.
	 */
	private int lowCount;
	private View line;
	private PhotoSeletorDialog photoSeletorDialog;
	/**
	 * Every MediaPlayer created for voice playback and not yet released; each player removes
	 * itself when stopped, finished or failed, and onDestroy releases the rest.
	 */
	private final List<MediaPlayer> voicePlayers = new ArrayList<MediaPlayer>();

	/**
	 * QiniuUpload
	 */
	QiniuUploadLogic uploadLogic;
	/**
	 * Amount shown on the confirmation page. It is set before posting and read inside the post
	 * callback, e.g. piece price 2.5 and count 4 give "10.0".
	 */
	String moneyString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The logic objects and the preset category exist before initView and initData run, and
		// the extras are parsed first because initData's path depends on intentFlag and mPubId.
		super.onCreate(savedInstanceState);

		getWindow().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(com.telnoren.platform.R.color.gray)));

		categoryLogic = new CategoryLogic(this);
		creativeLogic = new CreativeLogic(this);

		uploadLogic = new QiniuUploadLogic(this);
		this.setContentView(R.layout.activity_editor_demand_for_new);

		//Initial mode details
		currentCategory = new PubCategoryVo();

		// Without extras, intentFlag stays false and mPubId stays 0, so rendererView keeps the
		// first category of the fetched list.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			boolean flag = bundle.getBoolean(PRODUCT_INFO_FLAG);
			if (flag) {
				intentFlag = true;
				intentName = bundle.getString(CATEGORY_NAME);
				intentCategoryId = bundle.getString(CATEGORY_ID);
				intentGoodsId = bundle.getString(GOODS_ID);
				// An empty id leaves the category id at 0, and getCreativeData then skips the
				// creative-type request.
				int categoryId = 0;
				if (!TextUtils.isEmpty(intentCategoryId)) {
					categoryId = Integer.parseInt(intentCategoryId);
				}
				currentCategory.setPubId(categoryId);
				// The preset path is always mode 6, so updateView goes on to fetch the creative
				// types of this category.
				currentCategory.setRcmdPubMode(6);
				currentCategory.setPubName(intentName);
			}else{
				// Stored for rendererView, which selects the fetched category whose id matches
				// this one.
				String id = bundle.getString("categoryId");
				mPubName = bundle.getString("categoryName");
				if (!TextUtils.isEmpty(id)) {
					mPubId = Integer.parseInt(id);
				}
			}
		}
		ZbjClickManager.getInstance().changePageView("pub", null);
		// initView must come first, because initData and its callbacks write into the views it
		// looks up.
		initView();
		initData();
	}
	/**
	 * The preset path renders at once from the category built in onCreate; otherwise the category
	 * list is fetched, and a non-zero return code shows a retry hint and closes the screen.
	 */
	private void initData() {
		if (intentFlag) {
			updateView();
		}else{
			categoryLogic.doGetPubCategory(new ZbjDataCallBack<PubCategoryVoReponse>() {
				@Override
				public void onComplete(int returnCode,PubCategoryVoReponse data, String msg) {
					if (returnCode == 0) {
						detailInfo = data;
						rendererView(detailInfo);
					}else{
						showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
						finish();
					}
				}
			}, false);
		}
	}

	/**
	 * Fetches the creative types for a category id (0 skips the request) and applies the selected
	 * entry to the count view, title and price. A successful but empty list leaves the views
	 * unchanged, while an error code or missing data closes the screen.
	 */
	private void getCreativeData(long id) {
		if (id != 0) {
			PubCreativeVoRequest request = new PubCreativeVoRequest();
			request.pubCategory = id;

			creativeLogic.getCreativeTypeList(request,new ZbjDataCallBack<PubCreativeVoReponse>() {
						@Override
						public void onComplete(int returnCode,PubCreativeVoReponse data, String msg) {
							if (returnCode == 0 && data != null && data.data != null) {
								List<PubCreativeVO> creativeVOs = data.data.rwdGoodsDoList;
								if (creativeVOs != null && creativeVOs.size() > 0) {
									creativeVoReponse = data;
									creativeVOList.clear();
									creativeVOList.addAll(creativeVOs);
									// A goods id passed by the caller picks the matching entry by
									// comparing string forms, e.g. goodId 57 becomes "57". Without
									// a match the previous index is kept.
									if (!TextUtils.isEmpty(intentGoodsId)) {
										for (int i = 0; i < creativeVOs.size(); i++) {
											String str = ""+creativeVOList.get(i).goodId;
											if (intentGoodsId.equals(str)) {
												mCurrentTypeSelect = i;
												break;
											}
										}
									}
									// Guards a selection left over from a longer list, e.g. index
									// 3 with a two-entry list falls back to 0.
									if (mCurrentTypeSelect >= creativeVOList.size()) {
										mCurrentTypeSelect = 0;
									}
									day = creativeVOList.get(mCurrentTypeSelect).day;

									String name = creativeVOList.get(mCurrentTypeSelect).name;
									String price = creativeVOList.get(mCurrentTypeSelect).price;
									String unit = creativeVOList.get(mCurrentTypeSelect).unit;
									int recomendNum = creativeVOList.get(mCurrentTypeSelect).recommendNum;
									lowCount = creativeVOList.get(mCurrentTypeSelect).lowNum;

									// An empty price keeps the previous unit price rather than
									// resetting it.
									if (!TextUtils.isEmpty(price)) {
										totlePrice = ZbjStringUtils.parseDouble(price);
									}
									// The preset path replaces the category chooser with a fixed
									// label and hides the divider; the normal path shows the
									// chooser again.
									if (intentFlag) {
										currentDemand.setVisibility(View.VISIBLE);
										demandCheckLayout.setVisibility(View.GONE);
										line.setVisibility(View.GONE);
										currentDemand.setText("你正在众包-"+intentName);
									}else{
										currentDemand.setVisibility(View.GONE);
										demandCheckLayout.setVisibility(View.VISIBLE);
										line.setVisibility(View.VISIBLE);
										currentDemand.setText(intentName);
									}
									creativeTypeLayout.setVisibility(View.VISIBLE);
									creativeCountLayout.setVisibility(View.VISIBLE);
									// The recommended count becomes both the starting and the
									// default value of the counter, and the lowest count becomes
									// its floor.
									countView.creativeNum = recomendNum;
									countView.defaultNum = recomendNum;
									countView.lowestNum = lowCount;
									creativeCountEdit.setText(""+recomendNum);
									creativeTypePrice.setText("¥"+price+unit);
									creativeTypeTitle.setText(name);
									goodID = creativeVOList.get(mCurrentTypeSelect).goodId;
								}
							} else {
								showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
								finish();
							}
						}
					}, false);
		}

	}

	/**
	 * Shows the category's recommendation text as a link-styled view only when the text is
	 * non-empty.
	 */
	private void isShowTip(){
		String tip = currentCategory.getRecommendContent();
		if (!TextUtils.isEmpty(tip)) {
			aboutCrowdsource.setVisibility(View.VISIBLE);
			aboutCrowdsource.setUrlText(tip, getResources().getColor(R.color._339efe));
		}
	}

	/**
	 * Looks up the views and wires the click and text listeners. The category field stays disabled
	 * until rendererView enables it, and submitWait leaves the submit button disabled until
	 * checkInput finds enough input.
	 */
	private void initView() {

		appendList = new ArrayList<PubTaskAttachDO>();
		previewDataList = new ArrayList<PhotoModel>();

		// head views
		backImageView = (ImageView) findViewById(R.id.title_left_image_view);
		helpBtn = (TextView) findViewById(R.id.title_right_text_view);
		line = findViewById(R.id.blank_line);

		findViewById(R.id.title_right_image_view).setVisibility(View.GONE);

		layoutScrollView = (ScrollView) findViewById(R.id.demand_scrollview);

		// editor view
		annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);
		bidLinearLayout = (LinearLayout) findViewById(R.id.type_item1);
		pieceLinearLayout = (LinearLayout) findViewById(R.id.jijian_layout_price);
		countLinearLayout = (LinearLayout) findViewById(R.id.jijian_layout_count);
		demandCheckLayout = (LinearLayout) findViewById(R.id.change_demand);
		demandCheckEdit = (EditText) findViewById(R.id.demand_edit);
		bidPriceEditText = (EditText) findViewById(R.id.remand_total);
		piecePriceEditText = (EditText) findViewById(R.id.jijian_price);
		pieceCounEditText = (EditText) findViewById(R.id.jijian_number);
		textContent = (EditText) findViewById(R.id.description_require_edit_text);
		voiceRecordImageView = (ImageView) findViewById(R.id.voice_image_view);
		imgPickerImageView = (ImageView) findViewById(R.id.pic_image_view);
		countView = (DemandChangeCountView) findViewById(R.id.count_layout);
		creativeCountEdit = (EditText) countView.findViewById(R.id.creative_count_edit);
		creativeTypeLayout = (LinearLayout) findViewById(R.id.creative_type_ll);
		creativeTypeView = (RelativeLayout) findViewById(R.id.creative_type_layout);
		aboutCrowdsource = (ZBJUrlTextView) findViewById(R.id.about_zhongbao);
		creativeCountLayout = (LinearLayout) findViewById(R.id.creative_count_ll);

		creativeTypeTitle = (TextView) findViewById(R.id.creative_type_title);
		creativeTypePrice = (TextView) findViewById(R.id.creative_type_price);
		currentDemand = (TextView) findViewById(R.id.current_demand);
		mTrademarkListView = (NotMoveListView) findViewById(R.id.trademark_list);
		// The trademark list starts hidden; updateView shows it only when the category carries
		// opportunities.
		mTrademarkListView.setVisibility(View.GONE);
		mTrademarkAdapter = new TrademarkAdapter(this, opportunitys);

		// summite button
		summitButton = (Button) findViewById(R.id.demand_summit);
		phoneButton = (ImageView) findViewById(R.id.phone_button);

		demandCheckEdit.setOnClickListener(this);
		demandCheckEdit.setEnabled(false);
		creativeTypeView.setOnClickListener(this);
		
		helpBtn.setVisibility(View.VISIBLE);
		backImageView.setOnClickListener(this);
		helpBtn.setOnClickListener(this);
		voiceRecordImageView.setOnClickListener(this);
		imgPickerImageView.setOnClickListener(this);
		summitButton.setOnClickListener(this);

		bidLinearLayout.setOnClickListener(this);
		pieceLinearLayout.setOnClickListener(this);
		phoneButton.setOnClickListener(this);
		setEditChangListener();
		submitWait();
	}

	/**
	 * Applies currentCategory to the screen: it sets the hint and title, hides every mode-specific
	 * block, then shows the one for mPubType. Modes other than -1, 1, 2, 3 and 6 leave all blocks
	 * hidden. For mode 6 the blocks appear only after getCreativeData succeeds.
	 */
	private void updateView(){
		isShowTip();
		if (currentCategory.getPubName() != null) {
			textContent.setHint(Settings.resources.getString(R.string.i_need)+ currentCategory.getPubName());
			demandCheckEdit.setText(currentCategory.getPubName());
		}
		//Task type
		mPubType = currentCategory.getRcmdPubMode();
		// A mode of -1 means the category carries no usable task type, so the screen shows a retry
		// hint and closes.
		if (mPubType == -1) {
			//Unable to get task type
			showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
			finish();
		}else {
			//Hiding all contents
			bidLinearLayout.setVisibility(View.GONE);
			creativeCountLayout.setVisibility(View.GONE);
			creativeTypeLayout.setVisibility(View.GONE);
			pieceLinearLayout.setVisibility(View.GONE);
			countLinearLayout.setVisibility(View.GONE);

			if (mPubType == 2) {
				//Price per piece task type
				pieceLinearLayout.setVisibility(View.VISIBLE);
				countLinearLayout.setVisibility(View.VISIBLE);
			}else if (mPubType == 3 || mPubType == 1) {
				//Price the tender type out of the task type
				if (mPubType == 3) {
					bidPriceEditText.setHint(Settings.resources.getString(R.string.do_you_think_the_price_of_the_right_input));
				}else{
					bidPriceEditText.setHint(Settings.resources.getString(R.string.enter_the_price_you_think_is_right));
				}
				bidLinearLayout.setVisibility(View.VISIBLE);
			}else if (mPubType == 6) {
				getCreativeData(currentCategory.getPubId());
			}
			
			// Cleared before loading the new category so that opportunities from a previous
			// category are not kept.
			opportunitys.clear();
			if (currentCategory.getOpportunity() != null) {
				mTrademarkListView.setVisibility(View.VISIBLE);
				mTrademarkAdapter.setData(currentCategory.getOpportunity());
				//Refresh the publication opportunity list
				mTrademarkListView.setAdapter(mTrademarkAdapter);
			}else {
				mTrademarkListView.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Starts from the first category of the response. If an id was passed in, each entry is
	 * compared and the last one with that id wins. It then enables the category field and renders.
	 */
	private void rendererView(PubCategoryVoReponse detailInfo) {
		if (detailInfo != null) {
			demandCheckEdit.setEnabled(true);
			currentCategory = detailInfo.getData().get(0);
			if (mPubId != 0 && !intentFlag) {
				for (PubCategoryVo puv : detailInfo.getData()) {
					if (puv.getPubId() == mPubId) {
						currentCategory = puv;
					}
				}
			}
			updateView();
		}
	}

	private void setEditChangListener() {
		// One watcher is shared by four fields, so any edit re-evaluates whether submit is
		// allowed.
		TextWatcher editWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
				checkInput();
			}
		};
		piecePriceEditText.addTextChangedListener(editWatcher);
		pieceCounEditText.addTextChangedListener(editWatcher);
		textContent.addTextChangedListener(editWatcher);
		bidPriceEditText.addTextChangedListener(editWatcher);
	}

	/**
	 * Enables submit when the fields required by the mode are filled: mode 2 needs the
	 * description, piece price and count, while modes 1, 3 and 6 need only the description. Any
	 * other mode leaves the button as it is.
	 */
	private void checkInput() {

		if (mPubType == 2) {
			if (ZbjStringUtils.isEmpty(textContent.getText().toString())|| ZbjStringUtils.isEmpty(piecePriceEditText.getText().toString())|| ZbjStringUtils.isEmpty(pieceCounEditText.getText().toString())) {
				submitWait();
			} else {
				submitEnd();
			}
		}else if (mPubType == 1 || mPubType == 3) {
			if (ZbjStringUtils.isEmpty(textContent.getText().toString())) {
				submitWait();
			} else {
				submitEnd();
			}
		}else if (mPubType == 6) {
			if (ZbjStringUtils.isEmpty(textContent.getText().toString())) {
				submitWait();
			} else {
				submitEnd();
			}
		}
	}

	/**
	 * Runs the checks in this order, and the first failure shows a tip and stops: mode 6 count at
	 * least lowCount, user logged in, phone bound, every attachment uploaded, description not
	 * blank. For example, lowCount 3 with count 1 shows the minimum and resets the field to "3".
	 */
	private void summitData() {
		if (mPubType == 6 && (ZbjStringUtils.isEmpty(creativeCountEdit.getText().toString())
				|| Integer.parseInt(creativeCountEdit.getText().toString())< lowCount)) {
			//Creative Type: count missing or below the lowest allowed count
			showTip(Settings.resources.getString(R.string.low_num) + lowCount + "个");
			creativeCountEdit.setText("" + lowCount);
		} else {
			//Increase login authentication
			if (UserCache.getInstance().getUser() == null) {
				Bundle bundle = new Bundle();
				bundle.putInt("select_identity", 1);
				ZbjContainer.getInstance().goBundle(SendDemandActivity.this,"login", bundle);
				showTip(Settings.resources.getString(R.string.hint_please_login_first));
			} else {
				if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
					ZbjContainer.getInstance().goBundle(SendDemandActivity.this,"phone_bind");
					showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
				} else {
					// Only a successful upload tags an attachment view "complete", so any view
					// still uploading blocks the submit.
					int childCount = annexContainLinearLayout.getChildCount();
					for (int i = 0; i < childCount; i++) {
						View view = annexContainLinearLayout.getChildAt(i);
						if (!"complete".equals(view.getTag())) {
							showTip(Settings.resources.getString(R.string.please_wait_a_moment_the_attachment_is_being));
							return;
						}
					}
					DemandSummitNewRequest request = new DemandSummitNewRequest();
					String content = textContent.getText().toString().trim();
					if (ZbjStringUtils.isEmpty(content)) {
						showTip(Settings.resources.getString(R.string.specific_requirements_can_not_be_empty));
						return;
					}

					request.setTitle(demandCheckEdit.getText().toString());
					request.setMemo(content);
					// appendList holds one record per successful upload and is sent as JSON.
					request.setAttachmentFile(JsonHelper.toJson(appendList));
					request.setTaskMode(mPubType);
					// Mode 2 computes the reward as price times count, e.g. 2.5 × 4 = 10.0. A
					// price that cannot be parsed becomes 0, but a count that cannot be parsed
					// stops the submit with a tip.
					if (mPubType == 2) {
						String priceString = piecePriceEditText.getText().toString();
						double price = 0;
						if (priceString != null) {
							try {
								price = Double.valueOf(priceString);
							} catch (NumberFormatException e) {
							}
						}
						String countString = pieceCounEditText.getText()
								.toString();
						int count = 0;
						if (countString != null) {
							try {
								count = Integer.parseInt(countString);
							} catch (Exception e) {
								showTip(Settings.resources.getString(R.string.quantity_input_error));
								return;
							}
						}
						request.setPieceAmount(price);
						request.setPieceNum(count);
						moneyString = String.valueOf(price * count);
						request.setReward(price * count);
					}else if (mPubType == 1 || mPubType == 3) {
						// For a bid price that cannot be parsed, both the reward and the amount
						// become zero, so the request still goes out.
						moneyString = bidPriceEditText.getText().toString();
						if (moneyString != null) {
							try {
								request.setReward(Double.parseDouble(moneyString));
							} catch (NumberFormatException e) {
								moneyString = "0.00";
								request.setReward(0.0);
							}
						}
					}else if (mPubType == 6) {
						// Mode 6 sends the selected goods id, day and count, and the amount is
						// unit price times count, e.g. 12.0 × 5 = "60.0".
						request.setGoodsId(goodID);
						request.setDay(day);

						if (creativeCountEdit.getText() == null) {
							submitWait();
						} else {
							int count = Integer.parseInt(creativeCountEdit.getText().toString());
							request.setNum(count);
							moneyString = ""+(totlePrice*count);
							submitEnd();
						}
					}
					if (currentCategory != null) {
						request.setPubCategoryId((int) currentCategory.getPubId());
					}
					request.setOpportunitys(opportunitys);
					// The button stays disabled while the post is in flight, and the callback
					// re-enables it. A zero code with data opens order confirmation with the task
					// id, order id and amount, then closes this screen; other outcomes leave the
					// screen open.
					submitWait();
					categoryLogic.doPostSummitDataNew(request,new ZbjDataCallBack<DemandSummitNewResponse>() {
						@Override
						public void onComplete(int returnCode,DemandSummitNewResponse data, String msg) {
							submitEnd();
							if (returnCode == 0) {
								if (data.getData() != null) {
									Bundle bundle = new Bundle();
									CategoryData categoryData = data.getData();
									bundle.putString("task_id",String.valueOf(categoryData.getTaskId()));
									bundle.putString("orderId",String.valueOf(categoryData.getOrderId()));
									bundle.putString("money", moneyString);
									ZbjContainer.getInstance().goBundle(SendDemandActivity.this,"order_confirm", bundle);
									SendDemandActivity.this.finish();
								}
							}
						}
					}, true);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Releases players still playing when the screen goes away, before the activity is torn
		// down.
		for (MediaPlayer player : voicePlayers) {
			player.release();
		}
		voicePlayers.clear();
		super.onDestroy();
	}

	/**
	 * Disables submit and shows the grey background; submitEnd is the exact opposite, and the two
	 * are only ever called as a pair.
	 */
	void submitWait() {
		summitButton.setEnabled(false);
		summitButton.setBackgroundResource(R.drawable.submit_button_gray);
	}

	private void submitEnd() {
		summitButton.setEnabled(true);
		summitButton.setBackgroundResource(R.drawable.yuanjiao2);
	}

	@SuppressWarnings("unused")
	private String getNames(CategoryData category) {
		StringBuilder categoryName = new StringBuilder();
		List<Integer> guideIds = null;
		if (category.getCategoryGuideid3() != null
				&& category.getCategoryGuideid3().size() > 0) {
			guideIds = category.getCategoryGuideid3();
		} else if (category.getCategoryGuideid2() != null
				&& category.getCategoryGuideid2().size() > 0) {
			guideIds = category.getCategoryGuideid2();
		} else if (category.getCategoryGuideid1() != null
				&& category.getCategoryGuideid1().size() > 0) {
			guideIds = category.getCategoryGuideid1();
		}

		if (guideIds == null) {
			return "";
		}

		int size = guideIds.size();

		for (int i = 0; i < size; i++) {
			if (i == size - 1) {
				categoryName.append(guideIds.get(i));
			} else {
				categoryName.append(guideIds.get(i)).append(",");
			}
		}

		return categoryName.toString();
	}

	@Override
	public void onClick(View v) {

		// Dispatches every click registered in initView on the view's id.
		switch (v.getId()) {
		case R.id.title_left_image_view:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn",Settings.resources.getString(com.photoselector.R.string.back)));
		    finish();
			break;
		case R.id.title_right_text_view:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("help",Settings.resources.getString(R.string.help)));
		    ZbjContainer.getInstance().goBundle(this, "demand_help");
			break;
		case R.id.demand_edit:	
			
			// Debounced so a quick double tap opens the category picker once; the result returns
			// with UPDATE_CATEGORY.
			long currentTime = Calendar.getInstance().getTimeInMillis();
			if (currentTime - lastDamandClickTime > MIN_CLICK_DELAY_TIME) {
				lastDamandClickTime = currentTime;
				
				Bundle bundle = new Bundle();
				bundle.putSerializable("detailInfo", detailInfo);
				bundle.putInt("current_position", mCurrentSelect);
				ZbjContainer.getInstance().goBundle(SendDemandActivity.this,
						"demand_check", bundle, UPDATE_CATEGORY);
				overridePendingTransition(R.anim.in_from_right,	R.anim.stay_at_place);
			}
			break;
		case R.id.phone_button:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tel", ""));
			contactByPhone("4000000000");
			break;
		case R.id.demand_summit:
			// The analytics events are logged after summitData whether or not the submit went
			// through.
			summitData();
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", Settings.resources.getString(R.string.submit)));
			TCAgent.onEvent(this, Settings.resources.getString(R.string.send_point_submit_button));
			break;
		case R.id.voice_image_view:
			// Voice and photo attachments share a cap of five, counted as views in the container,
			// including ones still uploading.
			if (annexContainLinearLayout.getChildCount() >= 5) {
				showTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
			}else{
				VoiceRecordDialog dialog = new VoiceRecordDialog(SendDemandActivity.this, new VoiceRecordDialog.OnRecordCompleteListener() {
					@Override
					public void recordComplete(final String fullPath, float duration) {

						// Each recording gets its own attachment view inserted at the front, and
						// its icon stays disabled until the upload succeeds.
						final FrameLayout annexRel = (FrameLayout) LayoutInflater
								.from(SendDemandActivity.this).inflate(
										R.layout.annex_voice, null);

						final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
						TextView annexTime = (TextView) annexRel.findViewById(R.id.voice_time);
						annexTime.setText((int) duration + "'");
						// The icon's plain tag tracks playback: "open" while playing, "close"
						// otherwise. The uploaded URL lives under the separate keyed tag
						// R.id.tag_a.
						annexBox.setTag("close");
						annexContainLinearLayout.addView(annexRel, 0);

						annexBox.setEnabled(false);
						// Each tap that starts playback creates a new player and registers it in
						// voicePlayers. Stopping, completing or a failed prepare releases that
						// player and unregisters it.
						annexBox.setOnClickListener(new View.OnClickListener() {
							MediaPlayer mPlayer;

							@Override
							public void onClick(View v) {
								if ("open".equals(v.getTag())) {
									annexBox.setTag("close");
									annexBox.setImageBitmap(ZbjImageUtils.readBitmap(SendDemandActivity.this, R.drawable.docmusic1));
									if (mPlayer != null) {
										mPlayer.stop();
										mPlayer.reset();
										mPlayer.release();
										voicePlayers.remove(mPlayer);
									}
								} else {
									annexBox.setTag("open");
									annexBox.setImageBitmap(ZbjImageUtils.readBitmap(SendDemandActivity.this, R.drawable.release_voice_stop));
									try {
										mPlayer = new MediaPlayer();
										voicePlayers.add(mPlayer);
										mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
											@Override
											public void onCompletion(
													MediaPlayer mp) {
												annexBox.setTag("close");
												annexBox.setImageBitmap(ZbjImageUtils.readBitmap(SendDemandActivity.this, R.drawable.docmusic1));
												if (mPlayer != null) {
													mPlayer.stop();
													mPlayer.reset();
													mPlayer.release();
													voicePlayers.remove(mPlayer);
												}
											}
										});
										mPlayer.setDataSource(fullPath);
										mPlayer.prepare();
										mPlayer.start();
									} catch (IOException e) {
										mPlayer.release();
										voicePlayers.remove(mPlayer);
										mPlayer = null;
										showTip(Settings.resources.getString(R.string.play_exception));
									}
								}
							}
						});
						// The upload starts as soon as the view is added. isUpPhoto is false here,
						// so the playback click handler is not replaced by a preview handler.
						qiniuUpLoading(fullPath, annexRel, annexBox, false);
					}
				});
				// From API 23 the dialog opens only after the audio permission is granted; a
				// cancel does nothing.
				if(Build.VERSION.SDK_INT>=23) {
					checkPermission("android.permission.RECORD_AUDIO", new ZbjBaseActivity.OnPermissionCheckCallback() {
						@Override
						public void onGrant() {
							dialog.show();
						}

						@Override
						public void onCancel() {

						}
					});
				}else{
					dialog.show();
				}
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("record", Settings.resources.getString(R.string.sound_recording)));

			}
			break;
		case R.id.pic_image_view:
			if (annexContainLinearLayout.getChildCount() >= 5) {
				showTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
			}else{
				// The picker is limited to the remaining slots, e.g. with 2 attachments present
				// the user can pick at most 3.
				photoSeletorDialog = new PhotoSeletorDialog(SendDemandActivity.this,5-annexContainLinearLayout.getChildCount());
				if(Build.VERSION.SDK_INT>=23){
					checkPermission("android.permission.CAMERA", new ZbjBaseActivity.OnPermissionCheckCallback() {
						@Override
						public void onGrant() {
							photoSeletorDialog.show();
						}

						@Override
						public void onCancel() {

						}
					});
				}else{
					photoSeletorDialog.show();
				}
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("photo",Settings.resources.getString(R.string.photograph)));

			}
			break;
		case R.id.creative_type_layout:
			// Debounced like the category field; the picker gets the current creative types and
			// index, and returns with UPDATE_CREATIVE_TYPE.
			long thisTime = Calendar.getInstance().getTimeInMillis();
			if (thisTime - lastCreativeClickTime > MIN_CLICK_DELAY_TIME) {
				lastCreativeClickTime = thisTime;
				
				Bundle bundle = new Bundle();
				bundle.putSerializable("creativeinfolist",(Serializable) creativeVOList);
				bundle.putInt("position", mCurrentTypeSelect);
				ZbjContainer.getInstance().goBundle(SendDemandActivity.this,"demand_creative_type", bundle,UPDATE_CREATIVE_TYPE);
				overridePendingTransition(R.anim.in_from_right,	R.anim.stay_at_place);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("creative_types",Settings.resources.getString(R.string.summit_creative_type)));

			}
			break;
		default:
			break;
		}
	}

	/**
	 * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
	 * needed.
	 */
	public void contactByPhone(String phoneNumber) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + phoneNumber));
		startActivity(intent);
	}

	private void rotateView(View annexBox, float fromDegrees, float toDegrees,
			int durationMillis) {
		RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate.setFillAfter(true);
		rotate.setDuration(durationMillis);
		annexBox.startAnimation(rotate);
	}

	
	/**
	 * Uploads one attachment file. Success marks its view "complete", hides the spinner, enables
	 * the icon, keeps the returned URL and records the attachment. Long-press then offers
	 * deletion, and photos get a preview tap. Failure removes the view and shows the reason, or a
	 * generic message when none is given.
	 */
	private void qiniuUpLoading(final String localFilePath,
			final FrameLayout annexRel, final ImageView annexBox, final boolean isUpPhoto) {
		 
		final ProgressBar  upload_loading = (ProgressBar) annexRel.findViewById(R.id.upload_loading);
		
		uploadLogic.doUploadFile(localFilePath,new IQiniuUploadOneListener() {
			  
			 
			@Override
			public void onUploadSuccess(String qiniufileUrl) {
				annexRel.setTag("complete");
				upload_loading.setVisibility(View.GONE);
				annexBox.setEnabled(true);
				annexBox.setTag(R.id.tag_a, qiniufileUrl);
				recordUpData(qiniufileUrl,localFilePath);
				// long press the deletion
				annexBox.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View arg0) {
						// Deletion is offered only while the recording is not playing, so a live
						// player is never left without a view.
						if (!"open".equals(annexBox.getTag())) {
							new AlertDialogView(SendDemandActivity.this,
									Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {
										@Override
										public void onEnsure() {
											// Removes the records by uploaded URL and local path
											// first, then animates the view away.
											String uuid = (String) annexBox.getTag(R.id.tag_a);
											deleteAnnex(uuid, localFilePath);
											//   Remove the interface file
											deleteAnnexInUI(annexRel);
											ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete",Settings.resources.getString(R.string.delete_attachment)));
										}
									}).show();
						}
						return true;
					}
				});
				// Pictures open a preview on click
				if (isUpPhoto) {
					annexBox.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							// The preview starts at the entry with this file's local path, or at 0
							// when none matches.
							int position = 0;
							for (int i = 0; i < previewDataList.size(); i++) {
								PhotoModel pm = previewDataList.get(i);
									if (pm.getOriginalPath().equals(localFilePath)) {
										position = i;
										break;
									}
							}
							Bundle bundle = new Bundle();
							bundle.putSerializable("photos",previewDataList);
							bundle.putInt("position", position);
							ZbjContainer.getInstance().goBundle(SendDemandActivity.this,"photo_review", bundle);
						}
					});
				}
			}
			@Override
			public void onUploadFailed(String reason) {
				deleteAnnexInUI(annexRel);
				if (!ZbjStringUtils.isEmpty(reason)) {
					showTip(reason);
				}
				else {
					showTip(Settings.resources.getString(R.string.upload_failed));
				}
			}
		});
	}
	/*
      Update upload results
     @ param uuid
     @ param url of local pictures
     */
	private void recordUpData(String uuid,String localPath) {
		File file = new File(localPath);
		String originalFileName = file.getName();
		PubTaskAttachDO ptado = new PubTaskAttachDO();
		ptado.setOfilename(originalFileName);
		ptado.setFilename(uuid);
		ptado.setFilext(getExtensionName(originalFileName));
		ptado.setFilesize(file.length());
		appendList.add(ptado);
		PhotoModel pm = new PhotoModel(localPath);
		previewDataList.add(pm);
	}
	/*
      Get file format
     @ param fileName
     @ return name parsing
     */
	public static String getExtensionName(String filename) {
		if ((filename != null) && (filename.length() > 0)) {
			int dot = filename.lastIndexOf('.');
			if ((dot > -1) && (dot < (filename.length() - 1))) {
				return filename.substring(dot + 1);
			}
		}
		return filename;
	}
	/*
      Resolves a local file path from a file or content Uri
     @ param context
     @ param uri
     @ return file location
     */
	@SuppressWarnings("resource")
	private String getRealFilePath( final Context context, final Uri uri ) {
		if ( null == uri )
			return null ;
		final String scheme = uri.getScheme();
		String data = null ;
		if ( scheme == null )
			data = uri.getPath();
		else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
			data = uri.getPath();
		} else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
			Cursor cursor = context.getContentResolver().query( uri, new String[] { ImageColumns.DATA }, null, null, null );
			if ( null != cursor ) {
				if ( cursor.moveToFirst() ) {
					int index = cursor.getColumnIndex( ImageColumns.DATA );
					if ( index > - 1 ) {
						data = cursor.getString( index );
					}
				}
				cursor.close();
			}
		}
		return data;
	}
	/**
	 * Handles four results by request code: 92 for picked photos, 91 for a camera capture, and the
	 * two picker codes. resultCode is not examined, so each branch relies on its null checks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 92) { // multi-select photos
			if (data != null && data.getExtras() != null) {
				@SuppressWarnings("unchecked")
				List<PhotoModel> path = (List<PhotoModel>)data.getExtras().getSerializable("photos");
				// Picked photos are appended at the end of the container, while recordings go to
				// the front, and each starts its upload at once.
				for (PhotoModel pm : path) {
					FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.annex_voice,null);
					ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
					annexBox.setImageBitmap(getThumbnail(pm.getOriginalPath()));
					annexContainLinearLayout.addView(annexRel);
					qiniuUpLoading(pm.getOriginalPath(), annexRel, annexBox, true);
				}
			}
		}else if (requestCode == 91) { // photograph
			// The capture path comes from the dialog and is used only if the file exists, so a
			// cancelled capture adds nothing.
			if (photoSeletorDialog != null && !TextUtils.isEmpty(photoSeletorDialog.getImgPath())) {
				if (new File(photoSeletorDialog.getImgPath()).exists()) {
					FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.annex_voice,null);
					ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
					String imgPath = photoSeletorDialog.getImgPath();
					annexBox.setImageBitmap(getThumbnail(imgPath));
					annexContainLinearLayout.addView(annexRel);
					qiniuUpLoading(imgPath, annexRel, annexBox, true);
				}
			}
		}else if (requestCode == UPDATE_CATEGORY) {
			if (data != null) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					PubCategoryVo pubCategoryVo = (PubCategoryVo) extras.getSerializable("pubCategoryVo");
					currentCategory = pubCategoryVo;
					mCurrentSelect = extras.getInt("current_position", 0);
				}
				// Re-renders and re-checks the input because the new category can change the task
				// mode.
				updateView();
				checkInput();
			}
		} else if (requestCode == UPDATE_CREATIVE_TYPE) {
			// Applies the chosen creative type the same way getCreativeData does, but leaves the
			// layout visibility as it is.
			if (data != null && data.getExtras() != null) {
				Bundle extras = data.getExtras();
				PubCreativeVO pubCategoryVo = (PubCreativeVO) extras
						.getSerializable("creativeinfo");
				mCurrentTypeSelect = extras.getInt("position", 0);

				String name = pubCategoryVo.name;
				String price = pubCategoryVo.price;
				String unit = pubCategoryVo.unit;
				day = pubCategoryVo.day;
				int recomendNum = pubCategoryVo.recommendNum;
				lowCount = pubCategoryVo.lowNum;
				
				if (!TextUtils.isEmpty(price)) {
					totlePrice = Double.parseDouble(price);
				}
				
				goodID = pubCategoryVo.goodId;
				

				countView.creativeNum = recomendNum;
				countView.defaultNum = recomendNum;
				countView.lowestNum = lowCount;
				creativeCountEdit.setText("" + recomendNum);
				creativeTypePrice.setText("¥"+price+unit);
				creativeTypeTitle.setText(name);
			}
		}
	}
	/*
      Remove accessories (sound and video, pictures)
     @ param localPath
     @ param uuid
     */
	private void deleteAnnex(String uuid,String localPath) {
		if (ZbjStringUtils.isEmpty(uuid)) {
			return;
		}
		for (PubTaskAttachDO ptado: appendList) {
			if (uuid.equals(ptado.getFilename())) {
				appendList.remove(ptado);
				break;
			}
		}
		for (PhotoModel pm: previewDataList) {
			if (pm.getOriginalPath().equals(localPath)) {
				previewDataList.remove(pm);
				break;
			}
		}
	}
	/*
      Delete animated property
     @ param annexRel
     */
	private void deleteAnnexInUI(final View annexRel) {
		// On API 11 and later the view shrinks from 1.0 to 0.2 on both axes over 350 ms and is
		// removed when the X animation ends. Until then it still counts toward the five-attachment
		// cap. Older versions remove it at once.
		if(Build.VERSION.SDK_INT>= 11) {
			// Run the animation when the longitudinal compression
			ObjectAnimator deleteAnimationScaleY = ObjectAnimator.ofFloat(
					annexRel, "scaleY", new float[] { 1.0f, 0.2f });
			// Ran transverse compression animation
			ObjectAnimator deleteAnimationScaleX = ObjectAnimator.ofFloat(
					annexRel, "scaleX", new float[] { 1.0f, 0.2f });
			// Run the animation after the files removed
			deleteAnimationScaleX.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator arg0) {
				}
				@Override
				public void onAnimationRepeat(Animator arg0) {
				}
				@Override
				public void onAnimationEnd(Animator arg0) {
					annexContainLinearLayout.removeView(annexRel);
				}
				@Override
				public void onAnimationCancel(Animator arg0) {
				}
			});
			AnimatorSet deleteAnimatorSet = new AnimatorSet();
			deleteAnimatorSet.playTogether(deleteAnimationScaleY,
					deleteAnimationScaleX);
			deleteAnimatorSet.setDuration(350);
			deleteAnimatorSet.setInterpolator(new AnticipateOvershootInterpolator());
			deleteAnimatorSet.start();
		}else{
			annexContainLinearLayout.removeView(annexRel);
		}
	}

}
