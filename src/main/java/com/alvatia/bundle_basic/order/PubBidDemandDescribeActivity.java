/*
 * Collects a public-bid demand: the user confirms a second-level category, picks tag flags, types
 * a description, adds voice or picture attachments, then submits. onCreate binds the views first,
 * and initByPrePage then reads the intent extras. Index-page launches carry the category tree and
 * selection in the extras, while other launches fetch the tree and map the passed category ids
 * onto positions. Both paths end in updateUIByPreData, which fills the label, flags and hint and
 * wires the category popup and the submit button. mIndexData, the two selected indexes and
 * mSelectedCategorySndData are shared state, replaced only through onSelectedCategoryChange once
 * the popup reports a pick. Submitting validates login, phone, attachments and text, posts the
 * request, and on success opens a success page chosen by the category's crowd flag and finishes.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategoryWindow;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategoryView;
import com.alvatia.bundle_basic.category.helper.PubBidDemandIndexHelper;
import com.alvatia.bundle_basic.category.logic.MainCategoryLogic;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexRequest;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.bundle_basic.order.model.CategoryData;
import com.alvatia.bundle_basic.order.model.DemandSummitNewRequest;
import com.alvatia.bundle_basic.order.model.DemandSummitNewResponse;
import com.alvatia.bundle_basic.order.view.AttachmentLinearLayout;
import com.alvatia.bundle_basic.order.view.PubBidDemandDescribeFlagsView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 公开竞价描述需求页
 *
 */
public class PubBidDemandDescribeActivity extends BaseActivity {

    // 来自首页的跳转
    public static final int TYPE_FROM_INDEX = 1;

    // 来自其他页面的跳转
    public static final int TYPE_FROM_ADVERTISEMENT = 2;

    /**
     * Extra key for the launch source; any value other than TYPE_FROM_INDEX or
     * TYPE_FROM_ADVERTISEMENT, or a missing key (read as -1), ends on the error view.
     */
    public static final String PAGE_TYPE = "page_type";

    /**
     * Extra key for the Serializable category tree, read only on TYPE_FROM_INDEX launches.
     */
    public static final String INDEX_DATA = "index_data";

    /**
     * Extra key for the chosen second-level category; when it is missing, updateUIByPreData shows
     * the error view and wires nothing.
     */
    public static final String SELECTED_INDEX_DATA = "selected_index_data";

    /**
     * Extra key for the first-level position, read with a default of -1.
     */
    public static final String SELECTED_FIRST_INDEX = "selected_first_index";

    /**
     * Extra key for the second-level position, read with a default of -1; -1 makes the popup open
     * on first-level position 0.
     */
    public static final String SELECTED_SND_INDEX = "selected_snd_index";

    // 类目传过来的一级id
    public static final String SELECTED_CATEGORY_FIRST_ID = "selected_category_first_id";

    // 类目传过来的二级id
    public static final String SELECTED_CATEGORY_SND_ID = "selected_category_snd_id";

    // 用来点击事件后弹出的弹窗位置
    private View mTitleAnchorView;

    // 顶部标签选择UI
    private PubBidDemandDescribeFlagsView mDescribeFlags;

    // 编辑框UI
    private EditText mEditText;

    // 附件UI
    private AttachmentLinearLayout mAttachment;

    // 语音UI
    private ImageView mVoice;

    // 图片UI
    private ImageView mPic;

    // 选中品类UI
    private LinearLayout mCategory;

    // 选中品类描述信息
    private TextView mSelectedCategory;

    // 提交UI
    private Button mSubmit;

    /**
     * Overlay that shows loading, success or the error layout; it is used only in initByPrePage,
     * initPreData and updateUIByPreData.
     */
    private EasyLoad mLoadingView;

    /**
     * Error layout handed to mLoadingView.setErrorView each time the page cannot resolve a
     * category.
     */
    private View mErrorView;


    // 检索品类逻辑
    private MainCategoryLogic mMainCategoryLogic;

    /**
     * Full category tree; it is loaded into the popup only when the popup is first created.
     */
    private PubBidDemandIndexResponse.PubBidDemandIndexData mIndexData;


    // 选中第一行品类列表
    private int mSelectedFirstIndex;

    // 选中第二行品类列表
    private int mSelectedSndIndex;

    // 选中二级品类数据
    private PubBidDemandCategorySndData mSelectedCategorySndData;

    // 品类PopupWindow
    private PubBidDemandCategoryWindow mCategoryDialog;

    // 页面基本逻辑
    private CategoryLogic mCategoryLogic;

    // 页面来源、成功跳转需要传递
    private int mTypePage;

    /**
     * initView must run before initByPrePage, because the latter writes into the views and the
     * loading overlay that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pub_bid_demand_describe);

        initView();
        initByPrePage();
    }

    /**
     * Every result, whatever its request code, goes straight to the attachment view's
     * onSelectedPic.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mAttachment.onSelectedPic(requestCode, resultCode, data);
    }

    /**
     * 初始化 views
     */
    private void initView() {
        // The category popup drops down beneath this view.
        mTitleAnchorView = findViewById(R.id.bid_demand_describe_title_anchor);

        ImageView backUI = (ImageView) findViewById(R.id.title_left_image_view);
        backUI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right title text is made visible here; a tap logs a "help" click and opens the
        // "demand_help" bundle.
        TextView right = (TextView) findViewById(R.id.title_right_text_view);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("help", null));
                ZbjContainer.getInstance().goBundle(PubBidDemandDescribeActivity.this, "demand_help");
            }
        });

        mDescribeFlags = (PubBidDemandDescribeFlagsView) findViewById(R.id.bid_demand_describe_flags);

        mEditText = (EditText) findViewById(R.id.bid_demand_describe_edit);

        mAttachment = (AttachmentLinearLayout) findViewById(R.id.bid_demand_describe_attachment);

        mVoice = (ImageView) findViewById(R.id.bid_demand_describe_voice);

        mPic = (ImageView) findViewById(R.id.bid_demand_describe_pic);

        mCategory = (LinearLayout) findViewById(R.id.bid_demand_describe_category);

        mSelectedCategory = (TextView) findViewById(R.id.bid_demand_describe_selected);

        mSubmit = (Button) findViewById(R.id.bid_demand_describe_submit);

        // Both are built up front so that any later error path can attach mErrorView without
        // checking for null.
        mLoadingView = new EasyLoad(this);
        mErrorView = LayoutInflater.from(this).inflate(R.layout.view_classifaction_error, null);

        // The attachment view obtains upload logic, tips, thumbnails and permission checks through
        // this listener, and each onGetUploadLogic call creates a new QiniuUploadLogic.
        mAttachment.setOnEventListener(new AttachmentLinearLayout.OnEventListener() {
            @Override
            public QiniuUploadLogic onGetUploadLogic() {
                return new QiniuUploadLogic(PubBidDemandDescribeActivity.this);
            }

            @Override
            public void onShowTip(String _strTip) {
                showTip(_strTip);
            }

            @Override
            public Bitmap onGetThumbnail(String _realPath) {
                return getThumbnail(_realPath);
            }

            @Override
            public void onCheckPermission(String _strPermission, ZbjBaseActivity.OnPermissionCheckCallback _callback) {
                checkPermission(_strPermission, _callback);
            }
        });

        // Logs the click, then lets the attachment view add a voice item.
        mVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("record", null));
                mAttachment.onAddVoice();
            }
        });

        // Logs the click, then lets the attachment view add a picture.
        mPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("photo", null));
                mAttachment.onAddPic();
            }
        });

        // Only afterTextChanged does work, so the submit button's state follows the text after
        // every edit.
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
    }

    /**
     * 页面的跳转，不同的跳转需要做不同的初始化操作
     */
    private void initByPrePage() {
        // Both logic objects must exist before the extras are read, since initPreData immediately
        // calls mMainCategoryLogic.
        mCategoryLogic = new CategoryLogic(this);
        mMainCategoryLogic = new MainCategoryLogic(this);

        Bundle extras = getIntent().getExtras();
        // A launch without extras cannot pick a category, so the error view is shown at once.
        if (extras == null) {
            // 错误页面重新加载
            mLoadingView.show();
            mLoadingView.setErrorView(mErrorView);
            mLoadingView.error();
        } else {
            // The -1 default matches neither launch type and falls through to the error branch.
            mTypePage = extras.getInt(PAGE_TYPE, -1);

            if (mTypePage == TYPE_FROM_INDEX) {
                // 首页跳转过来
                mIndexData = (PubBidDemandIndexResponse.PubBidDemandIndexData) extras.getSerializable(INDEX_DATA);
                mSelectedCategorySndData = (PubBidDemandCategorySndData) extras.getSerializable(SELECTED_INDEX_DATA);
                mSelectedFirstIndex = extras.getInt(SELECTED_FIRST_INDEX, -1);
                mSelectedSndIndex = extras.getInt(SELECTED_SND_INDEX, -1);
                // The selection here comes straight from the extras; if SELECTED_INDEX_DATA was
                // absent, updateUIByPreData shows the error view.
                updateUIByPreData();
            } else if (mTypePage == TYPE_FROM_ADVERTISEMENT) {
                // 其他页面跳转过来
                initPreData(extras);
            } else {
                // 错误页面重新加载
                mLoadingView.show();
                mLoadingView.setErrorView(mErrorView);
                mLoadingView.error();
            }
        }
    }

    /**
     * 初始化外部跳转需要检索相关信息
     */
    private void initPreData(final Bundle extras) {
        // The loading overlay stays up until the callback reports success or error.
        mLoadingView.show();
        PubBidDemandIndexRequest request = new PubBidDemandIndexRequest();
        mMainCategoryLogic.doGetPubBidDemandIndex(request, new ZbjDataCallBack<PubBidDemandIndexResponse>() {
            @Override
            public void onComplete(int rspCode, PubBidDemandIndexResponse rsp, String strMsg) {
                // Only a zero code with non-null response data counts as success; everything else
                // shows the error view.
                if (rspCode == 0 && rsp != null && rsp.getData() != null) {
                    mLoadingView.success();
                    mIndexData = rsp.getData();
                    // Turns the category ids passed by the caller (-1 when absent) into positions
                    // and data within the freshly fetched tree.
                    PubBidDemandIndexHelper.SelectedIndexObject selectedObject = PubBidDemandIndexHelper.getSelectedObject(
                            extras.getInt(SELECTED_CATEGORY_FIRST_ID, -1), extras.getInt(SELECTED_CATEGORY_SND_ID, -1),
                            mIndexData);
                    mSelectedFirstIndex = selectedObject.selectedFirstIndex;
                    mSelectedSndIndex = selectedObject.selectedSndIndex;
                    mSelectedCategorySndData = selectedObject.sndData;
                    updateUIByPreData();
                } else {
                    // 错误页面重新加载
                    mLoadingView.setErrorView(mErrorView);
                    mLoadingView.error();
                }
            }
        });
    }

    /**
     * 根据跳转过来拿到的信息更新UI
     */
    private void updateUIByPreData() {
        // Returning here leaves the category row and submit button without listeners, so the page
        // only shows the error overlay.
        if (mSelectedCategorySndData == null) {
            // 错误页面重新加载
            mLoadingView.show();
            mLoadingView.setErrorView(mErrorView);
            mLoadingView.error();
            return;
        }

        mSelectedCategory.setText(mSelectedCategorySndData.getCategory2Name());
        mDescribeFlags.updateFlagsUI(mSelectedCategorySndData.getLables());

        mCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The second-level id is logged as a string through the "" + id concatenation.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("category", "" + mSelectedCategorySndData.getPubCategory2Id()));



                // A tap while the popup is already showing is ignored, so it is never shown twice.
                if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
                    // do nothing
                } else {
                    // Uses the stored first-level position only when a second-level position is
                    // known. With mSelectedSndIndex -1 and mSelectedFirstIndex 3, the popup opens
                    // at position 0.
                    int selectedFirstIndex = 0;
                    if (mSelectedSndIndex != -1) {
                        selectedFirstIndex = mSelectedFirstIndex;
                    }
                    //项目发布相关埋点
                    ZbjClickManager.getInstance().changePageView("pub_category", null);
                    // initCategoryDialog returns true only when it has just created the popup, so
                    // the whole tree is loaded once; later opens only move the highlighted
                    // first-level position.
                    if (initCategoryDialog()) {
                        mCategoryDialog.updateWholeUI(selectedFirstIndex, mIndexData);
                    } else {
                        mCategoryDialog.updateSelectedUI(selectedFirstIndex);
                    }
                    mCategoryDialog.showAsDropDown(mTitleAnchorView);
                }
            }
        });

        // With no remarks the hint is the bid_demand_describe_pre string alone; otherwise it is
        // that string, then bid_demand_describe_suffix_0, then the joined remark titles.
        String suffixText = getHintSuffixText();
        if (TextUtils.isEmpty(suffixText)) {
            mEditText.setHint(getResources().getString(R.string.bid_demand_describe_pre));
        } else {
            mEditText.setHint(getResources().getString(R.string.bid_demand_describe_pre)
                    + getResources().getString(R.string.bid_demand_describe_suffix_0)
                    + suffixText);
        }

        // summitData runs first; the click and TCAgent events are logged even when validation
        // stops the submit.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                summitData();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
                TCAgent.onEvent(PubBidDemandDescribeActivity.this, Settings.resources
                        .getString(R.string.send_point_submit_button));

            }
        });
    }

    /**
     * 初始化弹窗UI
     */
    private boolean initCategoryDialog() {
        // Creates the popup lazily on the first open and reports whether this call created it;
        // later calls return false and change nothing.
        boolean result = false;
        if (mCategoryDialog == null) {
            result = true;
            mCategoryDialog = new PubBidDemandCategoryWindow(this, (byte) 2, this);
            mCategoryDialog.setAnimationStyle(R.style.dialog_animation_bottom);
            ColorDrawable colorDrawable = new ColorDrawable();
            mCategoryDialog.setBackgroundDrawable(colorDrawable);
            mCategoryDialog.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            mCategoryDialog.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            mCategoryDialog.setOnEventListener(new PubBidDemandCategoryView.OnEventListener() {
                @Override
                public void onLeftSelected(PubBidDemandCategoryFirstData _sndData) {
                    //项目发布相关埋点
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1","" + _sndData.getPubCategory1Id()));

                }

                // The popup is always told the selected index is 0.
                @Override
                public int onGetSelectedIndex() {
                    return 0;
                }

                // A -1 second-level position is logged as "category1" and any other position as
                // "category_pub", both with the second-level id; the popup is then dismissed and
                // the pick applied.
                @Override
                public void onLeavePage(int _positionFirst, int _positionSnd, PubBidDemandCategorySndData _sndData) {

                    //项目发布相关埋点

                    if(_positionSnd == -1){
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1","" + _sndData.getPubCategory2Id()));
                    }else {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category_pub","" + _sndData.getPubCategory2Id()));
                    }

                    ZbjClickManager.getInstance().changePageView("new_pub", null);
                    mCategoryDialog.dismiss();
                    onSelectedCategoryChange(_positionFirst, _positionSnd, _sndData);
                }
            });
            return result;
        }

        return result;
    }

    /**
     * 编辑框内的内容改变的时候会触发
     */
    private void onEditTextChange() {
        // Uses the untrimmed text, so whitespace alone enables the button; checkSubmitData trims
        // and rejects such text with a tip.
        String editText = mEditText.getText().toString();
        if (!TextUtils.isEmpty(editText)) {
            changeSubmitStatus(true);
        } else {
            changeSubmitStatus(false);
        }
    }

    /**
     * 选中的品类改变
     */
    private void onSelectedCategoryChange(int firstPosition, int sndPostion, PubBidDemandCategorySndData sndData) {
        // Updates only when either position differs; choosing the same pair again leaves the
        // label, flags and hint untouched.
        if (mSelectedFirstIndex != firstPosition || mSelectedSndIndex != sndPostion) {
            mSelectedCategorySndData = sndData;
            mSelectedFirstIndex = firstPosition;
            mSelectedSndIndex = sndPostion;
            mSelectedCategory.setText(mSelectedCategorySndData.getCategory2Name());
            mDescribeFlags.updateFlagsUI(mSelectedCategorySndData.getLables());
            String suffixText = getHintSuffixText();
            if (TextUtils.isEmpty(suffixText)) {
                mEditText.setHint(
                        getResources().getString(R.string.bid_demand_describe_pre));
            } else {
                mEditText.setHint(getResources().getString(R.string.bid_demand_describe_pre)
                        + getResources().getString(R.string.bid_demand_describe_suffix_0)
                        + suffixText);
            }
        }
    }

    /**
     * 编辑框内提示信息后缀
     */
    private String getHintSuffixText() {
        // Joins the remark titles for the hint. Titles A, B, C give A + text_1 + B + text_1 + C +
        // suffix_1, and null or empty remarks give an empty string.
        String result = "";
        List<PubBidDemandCategorySndData.LabelAndRemark> titles = mSelectedCategorySndData.getRemarks();
        if (titles != null && titles.size() > 0) {
            Iterator<PubBidDemandCategorySndData.LabelAndRemark> iterator = titles.iterator();
            while (iterator.hasNext()) {
                result += iterator.next().getTitle();
                if (iterator.hasNext()) {
                    result += getResources().getString(R.string.bid_demand_describe_text_1);
                } else {
                    result += getResources().getString(R.string.bid_demand_describe_suffix_1);
                }
            }
        }
        return result;
    }

    /**
     * The enabled state and the background drawable always change together, so the look matches
     * whether a tap will register.
     */
    private void changeSubmitStatus(boolean canSubmit) {
        if (canSubmit) {
            mSubmit.setEnabled(true);
            mSubmit.setBackgroundResource(R.drawable.yuanjiao2);
        } else {
            mSubmit.setEnabled(false);
            mSubmit.setBackgroundResource(R.drawable.submit_button_gray);
        }
    }

    /**
     * 数据提交
     */
    private void summitData() {
        // When validation fails, nothing is sent and the button state is left as it was.
        if (checkSubmitData()) {
            String choiced = "";
            ArrayList<String> idList = new ArrayList<>(0);
            // The flags view's result is read as a two-slot array: slot 0 as the chosen text and
            // slot 1 as an ArrayList of id strings; a null slot keeps the empty default.
            Object[] selectedFlags = mDescribeFlags.getSelectedFlags();
            if (selectedFlags != null) {
                if (selectedFlags[0] != null) {
                    choiced = (String) selectedFlags[0];
                }
                if (selectedFlags[1] != null) {
                    idList = (ArrayList<String>) selectedFlags[1];
                }
            }
            // The button stays disabled while the request is in flight, which blocks repeat taps;
            // the callback re-enables it whatever the outcome.
            changeSubmitStatus(false);

            DemandSummitNewRequest request = new DemandSummitNewRequest();
            // The title is the i_need_it string followed by the second-level category name.
            request.setTitle(getResources().getString(R.string.i_need_it) + mSelectedCategorySndData.getCategory2Name());
            request.setMemo(getMemoText(choiced));
            // The attachment list is sent as a JSON string.
            request.setAttachmentFile(JsonHelper.toJson(mAttachment.getAppendList()));
            // Every demand from this page is posted with task mode 3.
            request.setTaskMode(3);
            request.setPubCategoryId(mSelectedCategorySndData.getPubCategory2Id());
            request.setOpportunitys((List) idList);

            // Captured at submit time, so the success navigation uses the category that was
            // actually posted even if the selection changes before the response.
            final PubBidDemandCategorySndData selectedCategorySndData = mSelectedCategorySndData;
            mCategoryLogic.doPostSummitDataNew(request, new ZbjDataCallBack<DemandSummitNewResponse>() {
                @Override
                public void onComplete(int rspCode, DemandSummitNewResponse rsp, String strMsg) {
                    changeSubmitStatus(true);
                    // Only a zero code with data navigates and closes the page; any other outcome
                    // keeps the page open with the button re-enabled.
                    if (rspCode == 0 && rsp.getData() != null) {
                        CategoryData categoryData = rsp.getData();
                        // A crowd value of 0 opens the native "pub_bid_demand_success" bundle. Any
                        // other value opens "pub_bid_demand_success_web" with a page address built
                        // from Config.WAP_URL plus the task and category ids. Both carry
                        // TranslationData under "extra_params".
                        if (selectedCategorySndData.getCrowd() == 0) {
                            TranslationData translationData = new TranslationData();
                            translationData.setTypePage(mTypePage);
                            // The task id arrives as a string and is converted with
                            // ZbjStringUtils.parseLong for TranslationData.
                            translationData.setTaskID(ZbjStringUtils.parseLong(categoryData.getTaskId()));
                            translationData.setCategoryPubName(selectedCategorySndData.getCategory2Name());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("extra_params", translationData);
                            ZbjContainer.getInstance().goBundle(PubBidDemandDescribeActivity.this,
                                    "pub_bid_demand_success", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString(
                                    "url",
                                    Config.WAP_URL + "task/pubAPPTask?taskId=" + categoryData.getTaskId() + "&categoryId="
                                            + selectedCategorySndData.getPubCategory2Id());
                            bundle.putString("title",
                                    getResources().getString(R.string.bid_demand_success_web_title));
                            bundle.putBoolean("isbreak", true);
                            TranslationData translationData = new TranslationData();
                            translationData.setTypePage(mTypePage);
                            translationData.setTaskID(ZbjStringUtils.parseLong(categoryData.getTaskId()));
                            translationData.setCategoryPubName(selectedCategorySndData.getCategory2Name());
                            bundle.putSerializable("extra_params", translationData);
                            ZbjContainer.getInstance().goBundle(PubBidDemandDescribeActivity.this,
                                    "pub_bid_demand_success_web", bundle);
                        }
                        // The page finishes right after launching the success page, so back
                        // navigation skips this form.
                        finish();
                    }
                }
            }, true);
        }
    }

    /**
     * 提交数据前需要对数据进行校验
     */
    private boolean checkSubmitData() {
        // Checks run in order: logged in, phone bound, attachments ready, non-blank text. Each
        // failure returns false, and only the attachment branch adds no tip or navigation here.
        boolean result = false;
        if (UserCache.getInstance().getUser() == null) {
            Bundle bundle = new Bundle();
            // The login bundle is opened with select_identity set to 1.
            bundle.putInt("select_identity", 1);
            ZbjContainer.getInstance().goBundle(this, "login", bundle);
            showTip(Settings.resources.getString(R.string.hint_please_login_first));
        } else if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            ZbjContainer.getInstance().goBundle(this, "phone_bind");
            showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
        } else if (mAttachment.checkSubmitStatus()) {
            String editText = mEditText.getText().toString().trim();
            if (ZbjStringUtils.isEmpty(editText)) {
                showTip(Settings.resources.getString(R.string.specific_requirements_can_not_be_empty));
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 提交数据时生成memo
     */
    private String getMemoText(String choicedText) {
        String result = null;
        // When getOther() is 0, the memo repeats i_need_it, the category name and text_1 before
        // the text_0 prefix. Otherwise it starts at text_0, followed by the chosen flag text and
        // the trimmed description.
        if (mSelectedCategorySndData.getOther().intValue() == 0) {
            result = getResources().getString(R.string.i_need_it) + mSelectedCategorySndData.getCategory2Name()
                    + getResources().getString(R.string.bid_demand_describe_text_1)
                    + getResources().getString(R.string.bid_demand_describe_text_0)
                    + choicedText
                    + mEditText.getText().toString().trim();
        } else {
            result = getResources().getString(R.string.bid_demand_describe_text_0)
                    + choicedText
                    + mEditText.getText().toString().trim();
        }
        return result;
    }

    // 传到发布成功页面的数据对象
    public static class TranslationData implements Serializable {

        /**
         * A fixed serialVersionUID keeps the serialized form stable when the object is passed
         * through a Bundle.
         */
        private static final long serialVersionUID = 1L;

        // 需求编号
        public long mTaskID;

        // 跳转方式
        public int mTypePage;

        // 品类名
        public String mCategoryPubName;

        public long getTaskID() {
            return mTaskID;
        }

        public void setTaskID(long _taskID) {
            mTaskID = _taskID;
        }

        public int getTypePage() {
            return mTypePage;
        }

        public void setTypePage(int _typePage) {
            // The page type is passed along unchanged from mTypePage, so the success page can tell
            // which launch path led to the submit.
            mTypePage = _typePage;
        }

        public String getCategoryPubName() {
            return mCategoryPubName;
        }

        public void setCategoryPubName(String _name) {
            mCategoryPubName = _name;
        }
    }
}
