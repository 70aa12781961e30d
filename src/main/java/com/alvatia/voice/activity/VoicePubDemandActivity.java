/*
 * Screen where a user describes a demand in text and pictures, picks a second-level category and
 * submits it as a task. onCreate builds the views and then reads the intent extras. With page type
 * 1 the category index and the selection come from the extras. With type 2 the index is fetched
 * from the server and the passed category ids are mapped to list positions. Any other case shows
 * an error view. Submitting validates the input, logs in by SMS code first when no user is cached,
 * then posts the demand and opens a pay-setting screen or a web result page, depending on the
 * chosen category.
 */
package com.alvatia.voice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvevio.bobowitkey.R;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.helper.PubBidDemandIndexHelper;
import com.alvatia.bundle_basic.category.logic.MainCategoryLogic;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexRequest;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategoryView;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategoryWindow;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_order.activity.PubBidDemandDescribeActivity;
import com.alvatia.bundle_order.activity.PubBidDemandPaySettingActivity;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.bean.CategoryData;
import com.alvatia.bundle_order.model.request.DemandSummitNewRequest;
import com.alvatia.bundle_order.model.response.DemandSummitNewResponse;
import com.alvatia.bundle_order.view.AttachmentLinearLayout;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;

public class VoicePubDemandActivity extends BaseActivity {
    public static final String SELECTED_CATEGORY_FIRST_ID = "selected_category_first_id";//一级类目ID
    public static final String SELECTED_CATEGORY_SND_ID = "selected_category_snd_id";//二级类目ID
    public static final String CATEGORY_NAME = "pub_category_name";//用户选择的目录名称
    public static final String CATEGORY_ID = "pub_category_id";//用户选择的目录id
    /**
     * Read by getBundleData only for page type 1, as the serializable index data.
     */
    public static final String INDEX_DATA = "index_data";
    /**
     * Serializable selected second-level category, read only for page type 1.
     */
    public static final String SELECTED_INDEX_DATA = "selected_index_data";
    public static final String SELECTED_FIRST_INDEX = "selected_first_index";
    public static final String SELECTED_SND_INDEX = "selected_snd_index";
    public static final String PAGE_TYPE = "page_type";// 根据类型来区别取Index中的数据
    public final static String CONTENT = "content";
    /**
     * Page type whose extras already carry the index data and the selection.
     */
    public final static int TYPE_FROM_INDEX = 1;
    /**
     * Default page type when the extra is absent; the index is then fetched from the server.
     */
    public final static int TYPE_FROM_ADVERTISEMENT = 2;
    //UI
    private PubBidDemandCategoryWindow mCategoryDialog;
    private TextView mSelectedCategory;
    private LinearLayout mCategory;
    private EditText mEditText;
    private AttachmentLinearLayout mAttachment;
    private Button mSubmit;
    private View mTitleAnchorView;
    private EasyLoad mLoadingView;
    private View mErrorView;
    private CategoryLogic mCategoryLogic;
    private MainCategoryLogic mMainCategoryLogic;
    /**
     * Category index shown in the popup; it comes either from the extras or from the index
     * request.
     */
    private PubBidDemandIndexResponse.PubBidDemandIndexData mIndexData;
    /**
     * Page type taken from the extras and passed on to the web result page.
     */
    private int mTypePage;
    //data from bundle
    private int mSelectedFirstIndex = -1;//用户当前选中目录的索引
    private int mSelectedSndIndex = -1;//用户当前选中目录的索引
    private String categoryName;
    private PubBidDemandCategorySndData mSelectedCategorySndData;//用户当前选择目录
    private String mContent;//用户在入口文字输入框输入的内容

    private EditText mEditPhone;
    private TextView mTvGetVcode;
    private EditText mEditVcode;
    // 是否获取短信验证码，为防止用户未获取就输入，导致信息不匹配情况
    boolean isGetShortMsgVerifyCodeSuccess;
    /**
     * Countdown for the resend label. It is null when none runs, and the callbacks test for null
     * to stop work after the screen closes or the count ends.
     */
    ZBJCountDownTimer timerTickCount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the attachment view.
        mAttachment.onSelectedPic(requestCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the category popup is open only closes the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCategoryDialog != null && mCategoryDialog.isShowing()) {
            try {
                mCategoryDialog.dismiss();
            } catch (Exception e) {
            }
            // The event is not passed to super, so this back press does not close the screen; a
            // failed dismiss is ignored.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the label; nulling it also makes a late SMS
        // callback return early.
        if (timerTickCount != null) {
            timerTickCount.cancel();
            timerTickCount = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray)));
        setContentView(com.alvatia.client.R.layout.layout_voice_pub);
        // initView must run first, because getBundleData uses the loading view and the fields that
        // initView creates.
        initView();
        getBundleData();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        mTitleAnchorView = findViewById(com.alvatia.client.R.id.bid_demand_describe_title_anchor);
        ((ImageView) findViewById(com.alvatia.client.R.id.title_left_image_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEditText = (EditText) findViewById(com.alvatia.client.R.id.bid_demand_describe_edit);
        mAttachment = (AttachmentLinearLayout) findViewById(com.alvatia.client.R.id.bid_demand_describe_attachment);
        ImageView imageView = (ImageView) findViewById(com.alvatia.client.R.id.bid_demand_describe_pic);
        mCategory = (LinearLayout) findViewById(com.alvatia.client.R.id.bid_demand_describe_category);
        mSelectedCategory = (TextView) findViewById(com.alvatia.client.R.id.bid_demand_describe_selected);
        mSubmit = (Button) findViewById(com.alvatia.client.R.id.bid_demand_describe_submit);
        // 外部手机号+的验证码
        LinearLayout mLayoutPhone = (LinearLayout) findViewById(com.alvatia.client.R.id.bid_demand_layout_phone);
        LinearLayout mLayoutVcode = (LinearLayout) findViewById(com.alvatia.client.R.id.bid_demand_describe_vcode);
        mEditPhone = (EditText) findViewById(com.alvatia.client.R.id.bid_demand_phone);
        mTvGetVcode = (TextView) findViewById(com.alvatia.client.R.id.bid_demand_get_vcode);
        mEditVcode = (EditText) findViewById(com.alvatia.client.R.id.bid_demand_vcode);
        // 未登录时展示手机号和验证码
        if (UserCache.getInstance().getUser()==null) {
            // Logged-in users keep the visibility these rows have in the layout.
            mLayoutPhone.setVisibility(View.VISIBLE);
            mLayoutVcode.setVisibility(View.VISIBLE);
        }
        // Loading view shared by both data paths; it shows the error layout when extras are
        // missing or the index request fails.
        mLoadingView = new EasyLoad(this, (int) getResources().getDimension(com.alvatia.client.R.dimen.easy_load_margin_top));
        mErrorView = LayoutInflater.from(this).inflate(com.alvatia.client.R.layout.view_classifaction_error, null);
        // The attachment view hands tips, upload logic, thumbnails and permission checks back to
        // this activity.
        mAttachment.setOnEventListener(new AttachmentLinearLayout.OnEventListener() {
            @Override
            public void onShowTip(String text) {
                showTip(text);
            }

            @Override
            public QiniuUploadLogic onGetUploadLogic() {
                // A new upload logic object is made on each call, bound to this activity.
                return new QiniuUploadLogic(VoicePubDemandActivity.this);
            }

            @Override
            public Bitmap onGetThumbnail(String imagePath) {
                return getThumbnail(imagePath);
            }

            @Override
            public void onCheckPermission(String permission, ZbjBaseActivity.OnPermissionCheckCallback callback) {
                checkPermission(permission, callback);
            }
        });
        // The picture button logs a click and then asks the attachment view to add a picture.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("photo",null));
                mAttachment.onAddPic();
            }
        });
        // Only afterTextChanged is used, to update the submit button's look on each edit.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onEditTextChange();
            }
        });
        // Each tap builds a fresh 60-second countdown that ticks once a second, but the countdown
        // only starts when the SMS request reports success.
        mTvGetVcode.setOnClickListener((v) -> {
            timerTickCount = new ZBJCountDownTimer(1 * 60L * 1000L, 1 * 1000) {
                @Override
                public void onRefresh(long l) {
                    if (timerTickCount == null)
                        return;
                    // Example: 42000 ms left gives 42 on the label; at 0 the finish path runs
                    // instead.
                    int second = (int) (l / 1000);
                    if (second > 0) {
                        updateGetVerifyCodeContent(second);
                    } else {
                        onFinish();
                    }
                }
                @Override
                public void onFinish() {
                    if (timerTickCount == null) {
                        return;
                    }
                    // Re-enables the label and restores its text; cancelling and nulling the
                    // countdown marks it as over.
                    updateGetVerifyCodeStatus(true, 0);
                    timerTickCount.cancel();
                    timerTickCount = null;
                }
            };
            // Sends the trimmed phone number. No length check happens here, unlike at submit.
            LoginSDKProxy.quickLoginSms(this, mEditPhone.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {

                @Override
                public void onSuccess() {
                    // A code that arrives after the screen closed finds no timer.
                    if (timerTickCount == null) {
                        return;
                    }
                    // Disables the label and shows 60 before the first tick; the flag lets
                    // summitData try the code login.
                    updateGetVerifyCodeStatus(false, 60);
                    isGetShortMsgVerifyCodeSuccess = true;
                    timerTickCount.start();
                }
            });
        });
    }

    /**
     * 初始化Bundle数据
     */
    private void getBundleData() {
        // Created before the extras check so that both are ready for the later index and submit
        // requests.
        mCategoryLogic = new CategoryLogic(this);
        mMainCategoryLogic = new MainCategoryLogic(this);
        // 接收接口传递过来的参数
        Bundle bundle = this.getIntent().getExtras();
        // Without extras there is nothing to show, so only the error view appears.
        if (bundle == null) {
            mLoadingView.show();
            mLoadingView.setErrorView(mErrorView);
            mLoadingView.error();
            return;
        }
        // A missing page type counts as type 2.
        mTypePage = bundle.getInt(PAGE_TYPE, TYPE_FROM_ADVERTISEMENT);
        if (mTypePage == TYPE_FROM_INDEX) {
            mIndexData = (PubBidDemandIndexResponse.PubBidDemandIndexData) bundle.getSerializable(INDEX_DATA);
            mSelectedCategorySndData = (PubBidDemandCategorySndData) bundle.getSerializable(SELECTED_INDEX_DATA);
            mContent = bundle.getString(CONTENT);
            categoryName = bundle.getString(CATEGORY_NAME);
            bundle.getInt(CATEGORY_ID);
            //更新UI
            updateUI();
        } else if (mTypePage == TYPE_FROM_ADVERTISEMENT) {
            mContent = bundle.getString(CONTENT);
            // The bundle is kept for the callback, which reads the category ids once the index has
            // arrived.
            initPreData(bundle);
        } else {
            // An unknown page type gets the same error view as missing extras.
            mLoadingView.show();
            mLoadingView.setErrorView(mErrorView);
            mLoadingView.error();
        }
    }

    private void initPreData(final Bundle bundle) {
        // An empty request; the category index comes back in the callback.
        PubBidDemandIndexRequest request = new PubBidDemandIndexRequest();
        mMainCategoryLogic.doGetPubBidDemandIndex(request, new ZbjDataCallBack<PubBidDemandIndexResponse>() {
            @Override
            public void onComplete(int status, PubBidDemandIndexResponse response, String msg) {
                // Success needs status 0 and a response with data. Otherwise only the error view
                // is shown and no click listeners are set, so the category row and the submit
                // button do nothing.
                if (status == 0 && response != null && response.getData() != null) {
                    mLoadingView.success();
                    mIndexData = response.getData();
                    int firstCategoryId = bundle.getInt(SELECTED_CATEGORY_FIRST_ID, -1);
                    int sndCategoryId = bundle.getInt(SELECTED_CATEGORY_SND_ID, -1);
                    // Both ids must be passed, since -1 is the default for a missing one. Example:
                    // ids 5 and 12 become the positions of those categories in mIndexData.
                    if (firstCategoryId > -1 && sndCategoryId > -1) {
                        // 根据类目ID查找选中的索引
                        PubBidDemandIndexHelper.SelectedIndexObject mSelectedIndexObject = PubBidDemandIndexHelper.getSelectedObject(firstCategoryId,
                                sndCategoryId,
                                mIndexData);
                        mSelectedFirstIndex = mSelectedIndexObject.selectedFirstIndex;
                        mSelectedSndIndex = mSelectedIndexObject.selectedSndIndex;
                        mSelectedCategorySndData = mSelectedIndexObject.sndData;
                    }
                    // Runs only after the index has arrived, because the popup and the submit path
                    // both need it.
                    updateUIByPreData();
                } else {
                    mLoadingView.setErrorView(mErrorView);
                    mLoadingView.error();
                }
            }
        });
    }

    private void updateUIByPreData() {
        // Null when no ids were passed or none matched, so the label keeps its layout text.
        if (mSelectedCategorySndData != null) {
            mSelectedCategory.setText(mSelectedCategorySndData.getCategory2Name());
        }
        mCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while the popup is open are ignored.
                if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
                    return;
                }
                // A second index of -1 means nothing is selected, so the popup opens on the first
                // group.
                int index = mSelectedSndIndex == -1 ? 0 : mSelectedFirstIndex;

                // The first tap builds the window and loads the whole index at index; later taps
                // only move its selection.
                if (initCategoryDialog()) {
                    mCategoryDialog.updateWholeUI(index, mIndexData);
                } else {
                    mCategoryDialog.updateSelectedUI(index);
                }
                mCategoryDialog.showAsDropDown(mTitleAnchorView);
            }
        });
        // Text typed on the entry screen is carried over into the edit box.
        if (!TextUtils.isEmpty(mContent)) {
            mEditText.setText(mContent);
        }
        mEditText.setHint(getResources().getString(com.alvatia.client.R.string.say_your_demand_and_give_u_5));
        // Uses the same submit path and click logging as updateUI.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                summitData();
                //提交按钮点击
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit","2"));
                TCAgent.onEvent(VoicePubDemandActivity.this, getString(com.alvatia.client.R.string.voice_send_point_submit_button));
            }
        });
    }

    //根据不同页面信息来更新UI
    private void updateUI() {
        // The name passed in the extras is shown as is; the index positions stay -1 until the user
        // picks in the popup.
        if (!TextUtils.isEmpty(categoryName)) {
            mSelectedCategory.setText(categoryName);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mEditText.setText(mContent);
        }
        mEditText.setHint(getResources().getString(com.alvatia.client.R.string.say_your_demand_and_give_u_5));
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                summitData();
                //提交按钮点击
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit","2"));
                TCAgent.onEvent(VoicePubDemandActivity.this, getString(com.alvatia.client.R.string.voice_send_point_submit_button));
            }
        });
        mCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
                    return;
                }
                // Same rule as in updateUIByPreData, so this is 0 until a pick is made.
                int index = mSelectedSndIndex == -1 ? 0 : mSelectedFirstIndex;
                if (initCategoryDialog()) {
                    // The first open always loads the whole index at group 0.
                    mCategoryDialog.updateWholeUI(0, mIndexData);
                } else {
                    mCategoryDialog.updateSelectedUI(index);
                }
                mCategoryDialog.showAsDropDown(mTitleAnchorView);
            }
        });
    }


    /**
     * Creates the popup only once and returns true only on that call, so the caller knows to load
     * the full data.
     */
    private boolean initCategoryDialog() {
        if (mCategoryDialog != null) {
            return false;
        }
        mCategoryDialog = new PubBidDemandCategoryWindow(this, (byte) 2, this);
        mCategoryDialog.setAnimationStyle(com.alvatia.client.R.style.dialog_animation_bottom);
        mCategoryDialog.setBackgroundDrawable(new ColorDrawable());
        mCategoryDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mCategoryDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Of the three callbacks, only onLeavePage acts on the selection; onLeftSelected does
        // nothing.
        mCategoryDialog.setOnEventListener(new PubBidDemandCategoryView.OnEventListener() {
            @Override
            public void onLeavePage(int selectedFirstIndex, int selectedSndIndex, PubBidDemandCategorySndData sndData) {
                // The popup is closed before the change is applied; a failed dismiss is ignored so
                // the selection still goes through.
                if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
                    try {
                        mCategoryDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                onSelectedCategoryChange(selectedFirstIndex, selectedSndIndex, sndData);
            }
            @Override
            public void onLeftSelected(PubBidDemandCategoryFirstData data) {
            }

            // Always reports position 0 to the view.
            @Override
            public int onGetSelectedIndex() {
                return 0;
            }
        });
        return true;
    }

    /**
     * 编辑框改变事件
     */
    private void onEditTextChange() {
        // The empty test uses the untrimmed text, so spaces alone enable the button.
        // checkSubmitData rejects them later. An empty text only greys the button: it still
        // takes a touch, so checkSubmitData's tip says what is missing.
        if (!TextUtils.isEmpty(mEditText.getText().toString())) {
            // Enables the button and gives it its normal look.
            changeSubmitStatus(true);
        } else {
            mSubmit.setBackgroundResource(com.alvatia.client.R.drawable.submit_button_gray);
        }
    }

    /**
     * 类目选择事件
     */
    private void onSelectedCategoryChange(int selectedFirstIndex, int selectedSndIndex, PubBidDemandCategorySndData sndData) {
        // Picking the same pair again changes nothing. Example: 2,5 after 2,5 returns here, while
        // 2,6 updates the label and the hint.
        if (mSelectedFirstIndex == selectedFirstIndex && mSelectedSndIndex == selectedSndIndex) {
            return;
        }
        // sndData is read for its name straight away, so a null one here would throw.
        mSelectedCategorySndData = sndData;
        mSelectedFirstIndex = selectedFirstIndex;
        mSelectedSndIndex = selectedSndIndex;
        mSelectedCategory.setText(mSelectedCategorySndData.getCategory2Name());
        mEditText.setHint(getResources().getString(com.alvatia.client.R.string.say_your_demand_and_give_u_5));
    }

    /**
     * The button's enabled state and its background always change together.
     */
    private void changeSubmitStatus(boolean enabled) {
        if (enabled) {
            mSubmit.setEnabled(true);
            mSubmit.setBackgroundResource(com.alvatia.client.R.drawable.yuanjiao2);
        } else {
            mSubmit.setEnabled(false);
            mSubmit.setBackgroundResource(com.alvatia.client.R.drawable.submit_button_gray);
        }
    }

    private void summitData() {
        // Validation runs first and shows its own tip when it fails.
        if (!checkSubmitData()) {
            return;
        }
        if ( UserCache.getInstance().getUser()==null) {
            // 未登录，先用短信验证码登录再提交
            if (!isGetShortMsgVerifyCodeSuccess) {
                showTip(getString(com.alvatia.client.R.string.please_get_the_verification_code_first));
                return;
            }
            // The code is sent untrimmed, while checkSubmitData tested its trimmed length.
            LoginSDKProxy.quickLogin(this, mEditPhone.getText().toString().trim(), mEditVcode.getText().toString(),
                    new LoginSDKProxy.MethodCallback() {
                        @Override
                        public void onSuccess() {
                            submitDataLogin();
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            // Clears the code after a failed login so the user types a new one.
                            mEditVcode.setText("");
                        }
                    });
        } else {
            submitDataLogin();
        }
    }

    private void submitDataLogin() {
        // Greyed and disabled during the request so it can't be sent twice; the callback turns it
        // back on whatever the result.
        changeSubmitStatus(false);
        DemandSummitNewRequest request = new DemandSummitNewRequest();
        request.setTitle(getResources().getString(com.alvatia.client.R.string.i_need_it) + mSelectedCategorySndData.getCategory2Name());
        request.setMemo(getMemoText(mEditText.getText().toString()));
        // The attachment view's append list is sent as a JSON string.
        request.setAttachmentFile(ZbjJSONHelper.objToJson(mAttachment.getAppendList()));
        request.setTaskMode(3);
        request.setPubCategoryId(mSelectedCategorySndData.getPubCategory2Id());
        request.setTaskSourceDetail(1);
        // Snapshot, so the callback uses the category that was submitted even if the selection
        // changes while the request runs.
        final PubBidDemandCategorySndData selectedCategorySndData = mSelectedCategorySndData;
        // Tag built from the click-page name of the top activity plus ",commit,2"; a page name X
        // gives "X,commit,2".
        String fromUrl = ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName())
                +","+ "commit"+",2";
        request.setFromUrl(fromUrl);
        mCategoryLogic.doPostSummitDataNew(request, new ZbjDataCallBack<DemandSummitNewResponse>() {
            @Override
            public void onComplete(int status, DemandSummitNewResponse response, String msg) {
                changeSubmitStatus(true);
                // Only on success does the screen move on and close; on failure it stays open with
                // the button enabled.
                if (status == 0 && response.getData() != null) {
                    CategoryData model = response.getData();
                    //如果目录是C端的业务，那么跳转到确认支付订单界面，不是则跳转到H5页面
                    if (selectedCategorySndData.getCrowd() == 0) {
                        Bundle bundle = new Bundle();
                        // The task id is passed as a string.
                        bundle.putString("taskId", "" + model.getTaskId());
                        Intent intent = new Intent(VoicePubDemandActivity.this, PubBidDemandPaySettingActivity.class);
                        intent.putExtras(bundle);
                        VoicePubDemandActivity.this.startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        // Example: task 123 in category 45 gives the wap base URL plus
                        // task/pubAPPTask?taskId=123&categoryId=45.
                        bundle.putString("url", Config.WAP_URL +"task/pubAPPTask?taskId=" + model.getTaskId()+"&categoryId="+selectedCategorySndData.getPubCategory2Id());
                        bundle.putString("title", getResources().getString(com.alvatia.client.R.string.bid_demand_success_web_title));
                        bundle.putBoolean("isbreak", true);
                        // Extra data for the result page: page type, task id parsed as a long, and
                        // category name.
                        PubBidDemandDescribeActivity.TranslationData translationData = new PubBidDemandDescribeActivity.TranslationData();
                        translationData.setTypePage(mTypePage);
                        translationData.setTaskID(ZbjStringUtils.parseLong(model.getTaskId()));
                        translationData.setCategoryPubName(selectedCategorySndData.getCategory2Name());
                        bundle.putSerializable("extra_params", translationData);
                        ZbjContainer.getInstance().goBundle(VoicePubDemandActivity.this, "pub_bid_demand_success_web", bundle);
                    }
                    // The screen closes after either target has been started.
                    finish();
                }
            }
        }, true);

    }

    private boolean checkSubmitData() {
        // Checks run in order, and the first one that fails shows its tip and stops: category,
        // then phone and code or a bound phone, then attachments, then the text.
        if (mSelectedCategorySndData == null) {
            showTip(getString(com.alvatia.client.R.string.select_appropriate_category));
            return false;
        }
        if (UserCache.getInstance().getUser() == null) {
            String mobile = mEditPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                showTip(getString(com.alvatia.client.R.string.main_index_top_tab_right_phone_input));
                return false;
            } else if (mobile.length() < 11) {
                showTip("请输入正确手机号码");
                return false;
            }

            String verifyCode = mEditVcode.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                showTip(getString(com.alvatia.client.R.string.main_index_top_tab_right_verify_code_input));
                return false;
            } else if (verifyCode.length() < 6) {
                showTip("请输入6位验证码");
                return false;
            }
        } else {
        	// A logged-in user without a phone number is sent to the binding flow, and the submit
        	// stops.
        	if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
                LoginMgr loginMgr = new LoginMgr();
                loginMgr.bindPhoneNum(this);
                showTip(getString(com.alvatia.client.R.string.please_bind_the_phone_number_first));
                return false;
            }
        }

        // The attachment view decides whether its pictures are ready to submit.
        if (!mAttachment.checkSubmitStatus()) {
            return false;
        }
        // The text is trimmed here, so input made only of spaces fails.
        if (ZbjStringUtils.isEmpty(mEditText.getText().toString().trim())) {
            showTip(getString(com.alvatia.client.R.string.specific_requirements_can_not_be_empty));
            return false;
        }
        return true;
    }

    private String getMemoText(final String memo) {
        final StringBuilder builder = new StringBuilder();
        builder.append(getResources().getString(com.alvatia.client.R.string.i_need_it));
        builder.append(mSelectedCategorySndData.getCategory2Name());
        builder.append(getResources().getString(com.alvatia.client.R.string.bid_demand_describe_text_1));
        builder.append(getResources().getString(com.alvatia.client.R.string.bid_demand_describe_text_0));
        // The text is read from the edit box again and trimmed, so leading and trailing spaces are
        // dropped.
        builder.append(mEditText.getText().toString().trim());
        return builder.toString();
    }

    /**
     * With enable true the label gets back its text and orange colour. With false it is greyed and
     * disabled, and shows the count when second is above 0.
     */
    final void updateGetVerifyCodeStatus(boolean enable, int second) {
        if (enable) {
            mTvGetVcode.setText(getResources().getString(com.alvatia.client.R.string.received_verification_code));
            mTvGetVcode.setTextColor(getResources().getColor(R.color.orange));
            mTvGetVcode.setEnabled(enable);
        } else {
            if (second > 0) {
                updateGetVerifyCodeContent(second);
            }
            mTvGetVcode.setTextColor(getResources().getColor(com.alvatia.client.R.color._b0b0b0));
            mTvGetVcode.setEnabled(enable);
        }
    }

    final void updateGetVerifyCodeContent(int time) {
        // Example: 42 gives "42" followed by the wait text.
        mTvGetVcode.setText(time
                + getResources().getString(com.alvatia.client.R.string.main_index_top_tab_right_verify_code_wait));
    }
}
