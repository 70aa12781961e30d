/*
 * Lets a user describe a bid demand under a chosen second-level category and submit it. The
 * category comes either from extras sent by an index screen or from fetching the whole category
 * index over the network and mapping the passed category ids to list positions. The resolved
 * category fills the category name, the label flags and the input hint, and a drop-down window
 * lets the user switch category. Submitting checks login, a bound phone and the attachment state,
 * then posts a request. On success it opens a pay-settings screen or a web success page, chosen by
 * the category's crowd flag, and finishes. initView must run before initByPrePage, which writes to
 * the views it finds; the category and submit click listeners are only attached once a category
 * has resolved.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.lanvevio.bobowitkey.R;
import com.github.mzule.activityrouter.annotation.Router;
import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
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
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.bean.CategoryData;
import com.alvatia.bundle_order.model.request.DemandSummitNewRequest;
import com.alvatia.bundle_order.model.response.DemandSummitNewResponse;
import com.alvatia.bundle_order.view.AttachmentLinearLayout;
import com.alvatia.bundle_order.view.PubBidDemandDescribeFlagsView;
import com.alvatia.bundle_user.modle.SelectIdentityRequest;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.SureDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Reached through the activity router and read entirely from the intent extras keyed by the
 * constants below; the page type decides which of those keys are used.
 */
@Router
public class PubBidDemandDescribeActivity extends BaseActivity implements View.OnClickListener {
    // ---- define
    // 搜索页跳转到当前页，有发布分类
    public static final int TYPE_FROM_INDEX = 1;
    // 广告页跳转到当前页，没有发布分类
    public static final int TYPE_FROM_ADVERTISEMENT = 2;
    // 传递的数据
    public static final String PAGE_TYPE = "page_type";
    /**
     * Read only when the page type is TYPE_FROM_INDEX: the full index data, the selected
     * second-level category object and its two list positions.
     */
    public static final String INDEX_DATA = "index_data";
    /**
     * Read only on the advertisement path; these are category ids, not positions, and are turned
     * into positions after the index data has been fetched.
     */
    public static final String SELECTED_CATEGORY_FIRST_ID = "selected_category_first_id";
    public static final String SELECTED_CATEGORY_SND_ID = "selected_category_snd_id";
    public static final String SELECTED_INDEX_DATA = "selected_index_data";
    public static final String SELECTED_FIRST_INDEX = "selected_first_index";
    public static final String SELECTED_SND_INDEX = "selected_snd_index";

    // ---- data
    private MainCategoryLogic mMainCategoryLogic;
    // view
    private LinearLayout mCategory;
    private TextView mSelectedCategory;
    private PubBidDemandDescribeFlagsView mDescribeFlags;
    private EditText mEditText;
    private Button mSubmit;
    /**
     * Shown only when no category can be resolved, and then always switched to mErrorView.
     */
    private EasyLoad mLoadingView;
    private View mErrorView;
    // 附件
    private AttachmentLinearLayout mAttachment;
    // 标题锚
    private View mTitleAnchorView;
    // 分类Dialog
    private PubBidDemandCategoryWindow mCategoryDialog;
    // 传递数据
    private int mTypePage;
    /**
     * The whole category tree, either passed in or fetched; it is handed to the category window
     * only when that window is first built.
     */
    private PubBidDemandIndexResponse.PubBidDemandIndexData mIndexData;
    /**
     * The category every UI update and the submit request read from; when it is null after
     * start-up the page stays in its error state.
     */
    private PubBidDemandCategorySndData mSelectedCategorySndData;
    /**
     * Both positions default to -1 when absent; the category window falls back to first-level
     * position 0 whenever the second-level position is -1.
     */
    private int mSelectedFirstIndex; // 选中的一级索引
    private int mSelectedSndIndex;// 选中的二级索引
    // 逻辑
    private CategoryLogic mCategoryLogic;

    // -----------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Light status bar mode is set before the content view so the first frame already uses it.
        StatusBarUtilsKt.setStatusBarLightMode(this);

        // Window
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray)));
        // 切换布局
        setContentView(com.alvatia.client.R.layout.layout_pub_bid_demand_describe);
        // 初始化
        initView();
        // 处理上一页传递数据
        initByPrePage();
    }

    /**
     * Back while the category window is open only closes the window; otherwise a confirm dialog
     * appears and the activity finishes only from its sure callback. In both cases the key is
     * consumed here and never reaches super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != mCategoryDialog && mCategoryDialog.isShowing()) {
                // Any exception from dismiss is swallowed, and the back key is still consumed.
                try {
                    mCategoryDialog.dismiss();
                } catch (Exception e) {
                }
                return false;
            }
            // ---- 发布将会取消
            new SureDialog(PubBidDemandDescribeActivity.this, new SureDialog.OnDeleteDynamicListener() {
                @Override
                public void sure() {
                    PubBidDemandDescribeActivity.this.finish();
                }
            }).show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every result is forwarded to the attachment view with its request code and data; the result
     * code is not examined here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mAttachment.onSelectedPic(requestCode, data);
    }

    // ---- initView
    private void initView() {
        // The category drop-down window is anchored below this view.
        mTitleAnchorView = this.findViewById(com.alvatia.client.R.id.bid_demand_describe_title_anchor);
        // title left
        ImageView titleLeft = (ImageView) this.findViewById(com.alvatia.client.R.id.title_left_image_view);
        titleLeft.setOnClickListener(this);
        // title right
        TextView titleRight = (TextView) this.findViewById(com.alvatia.client.R.id.title_right_text_view);
        // The right title text is hidden by default in the layout's shared title and is revealed
        // here as the help entry.
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(this);
        // flags
        mDescribeFlags = (PubBidDemandDescribeFlagsView) this.findViewById(com.alvatia.client.R.id.bid_demand_describe_flags);

        // Both the typed text and the hint set later live in this field; the memo reads its
        // trimmed text at submit time.
        mEditText = (EditText) this.findViewById(com.alvatia.client.R.id.bid_demand_describe_edit);
        // 附件
        mAttachment = (AttachmentLinearLayout) this.findViewById(com.alvatia.client.R.id.bid_demand_describe_attachment);
        // 语音
        ImageView vioce = (ImageView) this.findViewById(com.alvatia.client.R.id.bid_demand_describe_voice);
        // 图片
        ImageView pic = (ImageView) this.findViewById(com.alvatia.client.R.id.bid_demand_describe_pic);
        pic.setOnClickListener(this);
        // 分类
        mCategory = (LinearLayout) this.findViewById(com.alvatia.client.R.id.bid_demand_describe_category);
        mSelectedCategory = (TextView) this.findViewById(com.alvatia.client.R.id.bid_demand_describe_selected);
        // 提交
        mSubmit = (Button) this.findViewById(com.alvatia.client.R.id.bid_demand_describe_submit);
        // loading
        mLoadingView = new EasyLoad(this, (int) getResources().getDimension(com.alvatia.client.R.dimen.easy_load_margin_top));
        // error view
        mErrorView = LayoutInflater.from(this).inflate(com.alvatia.client.R.layout.view_classifaction_error, null);
        // 注册附件
        mAttachment.setOnEventListener(new AttachmentLinearLayout.OnEventListener() {
            @Override
            public com.telnoren.rms_bundle.logic.QiniuUploadLogic onGetUploadLogic() {
                // Each call builds a new upload logic bound to this activity, so the attachment
                // view gets a fresh instance per request.
                return new QiniuUploadLogic(PubBidDemandDescribeActivity.this);
            }

            @Override
            public void onShowTip(String tip) {
                // Tip, thumbnail and permission requests from the attachment view are delegated to
                // this activity's own helpers.
                PubBidDemandDescribeActivity.this.showTip(tip);
            }

            @Override
            public Bitmap onGetThumbnail(String filePath) {
                return PubBidDemandDescribeActivity.this.getThumbnail(filePath);
            }

            @Override
            public void onCheckPermission(String permission, ZbjBaseActivity.OnPermissionCheckCallback callback) {
                // The callback is passed through unchanged, so the attachment view gets the
                // permission outcome directly.
                PubBidDemandDescribeActivity.this.checkPermission(permission,callback);
            }
        });

        vioce.setOnClickListener(new View.OnClickListener() // 录音
        {
            @Override
            public void onClick(View v) {
                // The click is logged before the recording starts.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("record", null));
                mAttachment.onAddVoice();
            }
        });
    }

    // ---- 根据上一页传递的数据初始化
    private void initByPrePage() {
        // 逻辑
        mCategoryLogic = new CategoryLogic(this);
        // Both logic objects are created before the extras are checked, so they exist even when
        // the page ends in the error state.
        mMainCategoryLogic = new MainCategoryLogic(this);
        // 上一页传递的数据
        Bundle bundle = getIntent().getExtras(); // 获得来自上一个Activity的数据
        // Without extras neither path can find a category, so the error view is shown and nothing
        // else is set up.
        if (null == bundle) {
            // 容错
            mLoadingView.show();
            mLoadingView.setErrorView(mErrorView);
            mLoadingView.error();

            return;
        }
        // A missing page type falls back to the advertisement path, which fetches the index data
        // itself.
        mTypePage = bundle.getInt(PAGE_TYPE, TYPE_FROM_ADVERTISEMENT);
        // case
        if (mTypePage == TYPE_FROM_INDEX) // 索引页跳转，有分类
        {
            // Serializable extras are cast straight to their types; positions that are absent
            // become -1.
            mIndexData = (PubBidDemandIndexResponse.PubBidDemandIndexData) bundle.getSerializable(INDEX_DATA);
            mSelectedCategorySndData = (PubBidDemandCategorySndData) bundle.getSerializable(SELECTED_INDEX_DATA);
            mSelectedFirstIndex = bundle.getInt(SELECTED_FIRST_INDEX, -1);
            mSelectedSndIndex = bundle.getInt(SELECTED_SND_INDEX, -1);
            // 初始化UI
            updateUIByPreData();
        } else if (mTypePage == TYPE_FROM_ADVERTISEMENT) // 广告页跳转，无分类
        {
            // 初始化数据，从网络
            initPreData(bundle);
        } else {
            // 容错
            mLoadingView.show();
            mLoadingView.setErrorView(mErrorView);
            mLoadingView.error();
        }
    }

    // 广告页跳转，无分类 初始化数据，从网络
    private void initPreData(final Bundle bundle) {
        // 请求所有数据
        PubBidDemandIndexRequest request = new PubBidDemandIndexRequest();
        // The request carries no parameters; the whole index is fetched and the selection is
        // located in it afterwards.
        mMainCategoryLogic.doGetPubBidDemandIndex(request, new ZbjDataCallBack<PubBidDemandIndexResponse>() {
            @Override
            public void onComplete(int code, PubBidDemandIndexResponse pubBidDemandIndexResponse, String msg) {
                // Only code 0 with a non-null response and data counts as success; any other
                // result shows the error view.
                if (code == 0 && pubBidDemandIndexResponse != null && pubBidDemandIndexResponse.getData() != null) {
                    // 设置索引
                    mLoadingView.success();
                    // 接受数据
                    mIndexData = pubBidDemandIndexResponse.getData();
                    // 计算
                    int firstID = bundle.getInt(SELECTED_CATEGORY_FIRST_ID, -1);
                    // Missing ids default to -1; the helper maps the id pair to first and second
                    // positions plus the matching second-level object.
                    int sndID = bundle.getInt(SELECTED_CATEGORY_SND_ID, -1);
                    PubBidDemandIndexHelper.SelectedIndexObject selectedIndexObject = PubBidDemandIndexHelper.getSelectedObject(firstID,
                            sndID, mIndexData);
                    mSelectedFirstIndex = selectedIndexObject.selectedFirstIndex;
                    mSelectedSndIndex = selectedIndexObject.selectedSndIndex;
                    mSelectedCategorySndData = selectedIndexObject.sndData;
                    // 初始化UI
                    updateUIByPreData();
                } else {
                    mLoadingView.setErrorView(mErrorView);
                    mLoadingView.error();
                }
            }
        });
    }

    private void updateUIByPreData() {
        // Nothing below can run without a category, so the error view is shown and no click
        // listeners are attached.
        if (mSelectedCategorySndData == null) {
            // 容错
            mLoadingView.show();
            mLoadingView.setErrorView(mErrorView);
            mLoadingView.error();
            return;
        }
        // 分类
        mSelectedCategory.setText(mSelectedCategorySndData.getCategory2Name());
        // 设置标签
        mDescribeFlags.updateFlagsUI(mSelectedCategorySndData.getLables());
        // The listener is attached only here, so tapping the category area does nothing until a
        // category has resolved.
        mCategory.setOnClickListener(new View.OnClickListener() // 分类
        {
            @Override
            public void onClick(View v) {
                // The logged id is read when the click happens, so it follows later category
                // changes.
                ZbjClickManager.getInstance().insertNormalLog(
                        new ZbjClickElement("category", "" + mSelectedCategorySndData.getPubCategory2Id()));
                // 判断
                if (null != mCategoryDialog && mCategoryDialog.isShowing()) {
                    // A second tap while the window is open is ignored, so it is never re-filled
                    // or re-shown on top of itself.
                    return;
                }
                // 显示分类，左边的索引
                int selcetedFirstIndex = mSelectedSndIndex != -1 ? mSelectedFirstIndex : 0;
                // 统计页面
                ZbjClickManager.getInstance().changePageView("pub_category", null);
                // 初始化dialog
                boolean ret = initCategoryDialog();
                // 更新视图
                if (ret) {
                    // For example, first position 3 with second position -1 opens the window at
                    // left position 0. The first build returns true and receives the whole tree;
                    // later opens only move the left selection, so mIndexData is not passed again.
                    mCategoryDialog.updateWholeUI(selcetedFirstIndex, mIndexData);
                } else {
                    mCategoryDialog.updateSelectedUI(selcetedFirstIndex);
                }

                // The window fills the screen from just below the title anchor.
                mCategoryDialog.showAsDropDown(
                        mTitleAnchorView);
            }
        });
        // 提示语
        String remarkText = getHintSuffixText();
        // 是否空
        if (TextUtils.isEmpty(remarkText)) {
            // With no remark titles the hint is only the base text.
            mEditText.setHint(getResources().getString(com.alvatia.client.R.string.bid_demand_describe_pre));
        } else {
            // Otherwise the hint is the base text, then a joining string, then the remark titles
            // built by getHintSuffixText.
            mEditText.setHint(getResources().getString(com.alvatia.client.R.string.bid_demand_describe_pre)
                      + getResources().getString(com.alvatia.client.R.string.bid_demand_describe_suffix_0) + remarkText);
        }
        // 提交
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission runs first; both log events fire on every tap, even when the checks
                // stop the submission.
                summitData();

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", "1"));
                TCAgent.onEvent(PubBidDemandDescribeActivity.this,
                        Settings.resources.getString(com.alvatia.client.R.string.send_point_submit_button));
            }
        });
    }

    // 初始化dialog
    private boolean initCategoryDialog() {
        // The window is built once and reused; the return value tells the caller whether this call
        // built it.
        if (mCategoryDialog != null) {
            return false;
        }
        // This activity is passed as the window's click listener along with a byte argument of 2.
        mCategoryDialog = new PubBidDemandCategoryWindow(PubBidDemandDescribeActivity.this,
                (byte) 2, this);
        mCategoryDialog.setAnimationStyle(com.alvatia.client.R.style.dialog_animation_bottom);
        mCategoryDialog.setBackgroundDrawable(new ColorDrawable());
        mCategoryDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mCategoryDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mCategoryDialog.setOnEventListener(new PubBidDemandCategoryView.OnEventListener() {
            @Override
            public void onLeftSelected(PubBidDemandCategoryFirstData model) {
                // 统计
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("category1", "" + model.getPubCategory1Id()));
            }

            @Override
            public int onGetSelectedIndex() {
                // The view is always given position 0 by this listener.
                return 0;
            }

            @Override
            public void onLeavePage(int selectedFirstIndex, int selectedSndIndex, PubBidDemandCategorySndData sndData) {
                // 统计
                if (selectedSndIndex == -1) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1", "" + sndData.getPubCategory2Id()));
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category_pub", "" + sndData.getPubCategory2Id()));
                }
                // 统计页面
                ZbjClickManager.getInstance().changePageView("new_pub", null);
                // 取消分类dialog
                if (null != mCategoryDialog && mCategoryDialog.isShowing()) {
                    // As with the back key, errors from dismiss are swallowed so the selection
                    // callback below still runs.
                    try {
                        mCategoryDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                // 回调
                onSelectedCategoryChange(selectedFirstIndex, selectedSndIndex, sndData);
            }
        });

        return true;
    }

    // ---- 回调
    private void onSelectedCategoryChange(int selectedFirstIndex, int selectedSndIndex,
            PubBidDemandCategorySndData sndData) {
        // 判断是否更新UI
        if (mSelectedFirstIndex == selectedFirstIndex && mSelectedSndIndex == selectedSndIndex) {
            // Choosing the same position pair again changes nothing, so sndData is not replaced
            // and the view is not refreshed.
            return;
        }
        // 赋值
        mSelectedCategorySndData = sndData;
        // The object and both positions are stored together so later window opens and the submit
        // request agree.
        mSelectedFirstIndex = selectedFirstIndex;
        mSelectedSndIndex = selectedSndIndex;
        // 更新UI
        // 分类名
        mSelectedCategory.setText(mSelectedCategorySndData.getCategory2Name());
        // 设置标签
        mDescribeFlags.updateFlagsUI(mSelectedCategorySndData.getLables());
        // 提示语
        String remarkText = getHintSuffixText();
        // 是否空
        if (TextUtils.isEmpty(remarkText)) {
            // The hint is rebuilt in the same way as in updateUIByPreData.
            mEditText.setHint(getResources().getString(com.alvatia.client.R.string.bid_demand_describe_pre));
        } else {
            mEditText.setHint(getResources().getString(com.alvatia.client.R.string.bid_demand_describe_pre)
                      + getResources().getString(com.alvatia.client.R.string.bid_demand_describe_suffix_0) + remarkText);
        }
    }

    // 获取后缀提示语
    private String getHintSuffixText() {
        // Titles are joined with one separator string and the last one gets a closing string; for
        // remarks A, B, C the result is A, separator, B, separator, C, closing string.
        StringBuilder builder = new StringBuilder();
        List<PubBidDemandCategorySndData.LabelAndRemark> labelAndRemarkList = mSelectedCategorySndData.getRemarks();
        // 是否空
        if (labelAndRemarkList == null || labelAndRemarkList.size() <= 0) {
            // A null or empty remark list yields an empty string, which callers treat as no
            // suffix.
            return builder.toString();
        }
        for (Iterator<PubBidDemandCategorySndData.LabelAndRemark> iterator = labelAndRemarkList.iterator();
             iterator.hasNext();) {
            PubBidDemandCategorySndData.LabelAndRemark labelAndRemark = iterator.next();
            builder.append(labelAndRemark.getTitle());
            // hasNext after next tells the last element apart, so the separator never trails the
            // final title.
            if (iterator.hasNext()) {
                builder.append(getResources().getString(com.alvatia.client.R.string.bid_demand_describe_text_1));
            } else {
                builder.append(getResources().getString(com.alvatia.client.R.string.bid_demand_describe_suffix_1));
            }
        }

        return builder.toString();
    }

    // ---- 提交数据
    private void summitData() {
        // A failed check sends nothing; the check itself may start login or phone binding.
        if (!checkSubmitData()) {
            return;
        }
        // The flags view returns a pair: element 0 is the selected tag text and element 1 a list
        // of integer ids. A null pair or null element keeps the empty defaults.
        String selectedTags = "";
        ArrayList<Integer> optionalIDs = new ArrayList<Integer>(0);
        Object[] flagsArray = mDescribeFlags.getSelectedFlags();
        if (flagsArray != null) {
            if (flagsArray[0] != null) {
                selectedTags = (String) flagsArray[0];
            }
            if (flagsArray[1] != null) {
                optionalIDs = (ArrayList<Integer>) flagsArray[1];
            }
        }
        // -------------------goto results---------------------
        final PubBidDemandCategorySndData selectedCategorySndData = mSelectedCategorySndData;
        // request
        DemandSummitNewRequest summitNewRequest = new DemandSummitNewRequest();
        // The title is a fixed resource prefix followed by the second-level category name.
        summitNewRequest.setTitle(getResources().getString(com.alvatia.client.R.string.i_need_it) + selectedCategorySndData.getCategory2Name());
        summitNewRequest.setMemo(getMemoText(selectedTags));
        // The attachment list from the view is sent as one JSON string.
        summitNewRequest.setAttachmentFile(ZbjJSONHelper.objToJson(mAttachment.getAppendList()));
        // The task mode is always set to the fixed value 3.
        summitNewRequest.setTaskMode(3);
        if (selectedCategorySndData != null) {
            summitNewRequest.setPubCategoryId(selectedCategorySndData.getPubCategory2Id());
        }
        // the request takes the chosen opportunities by key
        ArrayList<com.alvatia.bundle_server.model.Opportunitys> opportunitys = new ArrayList<>();
        // Each selected id becomes one opportunity entry; for example ids 5 and 9 give two entries
        // with keys 5 and 9, and an empty list sends an empty array.
        for (Integer id : optionalIDs) {
            com.alvatia.bundle_server.model.Opportunitys opportunity = new com.alvatia.bundle_server.model.Opportunitys();
            opportunity.setOpportunityKey(id);
            opportunitys.add(opportunity);
        }
        summitNewRequest.setOpportunitys(opportunitys);
        // newOrder is set to false only when crowd is 1; otherwise it is left unset on the
        // request.
        if (selectedCategorySndData != null && selectedCategorySndData.getCrowd() == 1) {
            summitNewRequest.setNewOrder(false);
        }

        // 添加fromUrl
        final int type = 2;
        // The source tag is the click-page element registered for the top activity's class name,
        // followed by commit and type 2; for an element P it reads P,commit,2.
        String className = ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName();
        String element = ClickPageConfig.CLICK_PAGE_MAP.get(className);
        String fromURL = element + "," + "commit" + "," + type;
        summitNewRequest.setFromUrl(fromURL);

        // Only the success branch acts; on any other status the page stays open with the user's
        // input.
        mCategoryLogic.doPostSummitDataNew(summitNewRequest, new ZbjDataCallBack<DemandSummitNewResponse>() {
            @Override
            public void onComplete(int status, DemandSummitNewResponse summitNewResponse, String info) {
                // Success needs status 0 and non-null data.
                if (0 == status && summitNewResponse.getData() != null) {
                    CategoryData data = summitNewResponse.getData();
                    // 是否行业专家
                    if (selectedCategorySndData.getCrowd() == 0) {

                        Bundle mBundle = new Bundle();
                        mBundle.putString("taskId", data.getTaskId() + "");
                        Intent intent = new Intent(PubBidDemandDescribeActivity.this, PubBidDemandPaySettingActivity.class);
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        // 封装数据
                        bundle.putString("url", Config.WAP_URL + "task/pubAPPTask?taskId=" + data.getTaskId()
                                  + "&categoryId=" + selectedCategorySndData.getPubCategory2Id());
                        bundle.putString("title", getResources().getString(com.alvatia.client.R.string.bid_demand_success_web_title));
                        // The web page also receives a title, the isbreak flag set to true, and
                        // the extra data below.
                        bundle.putBoolean("isbreak", true);
                        // 封装数据
                        TranslationData translationData = new TranslationData();
                        translationData.setTypePage(mTypePage);
                        // The task id arrives as text and is parsed to a long for the extra data.
                        translationData.setTaskID(ZbjStringUtils.parseLong(data.getTaskId()));
                        translationData.setCategoryPubName(selectedCategorySndData.getCategory2Name());
                        bundle.putSerializable("extra_params", translationData);
                        // 跳转, pub_bid_demand_success
                        ZbjContainer.getInstance().goBundle(PubBidDemandDescribeActivity.this,
                                "pub_bid_demand_success_web", bundle);
                    }

                    // 关闭当前页
                    PubBidDemandDescribeActivity.this.finish();
                }
            }
        }, true);

    }

    // 检查表单的值是否有效
    private boolean checkSubmitData() {
        // 检查登录状态
        if (UserCache.getInstance().getUser() == null) {
            // Without a user the login flow starts and this check fails, so the user must tap
            // submit again after logging in. After a successful login an identity selection
            // request with identity 1 is sent, and both its outcomes are ignored.
            LoginMgr mLoginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
                @Override
                public void loginSuccess(int requestCode, boolean isNewUser, String identity) {
                    SelectIdentityRequest request = new SelectIdentityRequest();
                    request.setIdentity(1);
                    Tina.build().call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                        @Override
                        public void onFail(TinaException exception) {
                        }

                        @Override
                        public void onSuccess(ZbjTinaBaseResponse baseResponse) {
                        }
                    }).request();
                }

                @Override
                public void loginFailed(@NotNull String errorCode) {
                }
            });
            mLoginMgr.login(this);

            // The tip is shown at the same time as the login flow starts.
            this.showTip(Settings.resources.getString(com.alvatia.client.R.string.hint_please_login_first));
            return false;
        }

        // 检查绑定手机号状态
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            // A user with an empty mobile number is sent to phone binding and submission stops.
            LoginMgr mLoginMgr  = new LoginMgr();
            mLoginMgr.bindPhoneNum(this);
            this.showTip(Settings.resources
                    .getString(com.alvatia.client.R.string.please_bind_the_phone_number_first));
            return false;
        }
        // 检查附件
        return mAttachment.checkSubmitStatus();
    }

    /**
     * When other is 0 the memo begins with the title prefix, category name and separator; both
     * forms then add a fixed lead text, the tag text and the trimmed input. Empty input adds
     * nothing.
     */
    private String getMemoText(String flags) {
        // other为0时备注前加上分类名
        return mSelectedCategorySndData.getOther().intValue() == 0 ?
                  getResources().getString(com.alvatia.client.R.string.i_need_it) + mSelectedCategorySndData.getCategory2Name()
                          + getResources().getString(com.alvatia.client.R.string.bid_demand_describe_text_1)
                          + getResources().getString(com.alvatia.client.R.string.bid_demand_describe_text_0) + flags
                          + (ZbjStringUtils.isEmpty(mEditText.getText().toString()) ? "" : mEditText.getText().toString().trim())
        :
                  getResources().getString(com.alvatia.client.R.string.bid_demand_describe_text_0) + flags
                          + (ZbjStringUtils.isEmpty(mEditText.getText().toString()) ? "" : mEditText.getText().toString().trim());
    }

    /**
     * Handles the back arrow, help and picture views; the voice and category views have their own
     * listeners.
     */
    @Override
    public void onClick(View v) {
        int vID = v.getId();
        // The back arrow asks for the same confirmation as the back key before finishing.
        if (vID == com.alvatia.client.R.id.title_left_image_view) {
            // ---- 发布将会取消
            new SureDialog(PubBidDemandDescribeActivity.this, new SureDialog.OnDeleteDynamicListener() {
                @Override
                public void sure() {
                    PubBidDemandDescribeActivity.this.finish();
                }
            }).show();
        } else if (vID == com.alvatia.client.R.id.title_right_text_view) {
            // stat
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("upper_right_help", null));
            // 唤醒帮助
            ZbjContainer.getInstance().goBundle(this, "demand_help");
        } else if (vID == com.alvatia.client.R.id.bid_demand_describe_pic) {
            // stat
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("photo", null));
            // 选择图片
            mAttachment.onAddPic();
        }
    }

    // ---- T3 Classes
    public static class TranslationData implements Serializable {
        /**
         * Carries the page type, parsed task id and category name to the web success page under
         * the extra_params key.
         */
        private static final long serialVersionUID = 1L;

        public int mTypePage;
        /**
         * Holds the parsed numeric task id, not the text the server returned.
         */
        public long mTaskID;
        public String mCategoryPubName;

        public long getTaskID() {
            return mTaskID;
        }

        public void setTaskID(long taskID) {
            this.mTaskID = taskID;
        }

        public int getTypePage() {
            return mTypePage;
        }

        public void setTypePage(int typePage) {
            this.mTypePage = typePage;
        }

        public String getCategoryPubName() {
            return mCategoryPubName;
        }

        public void setCategoryPubName(String categoryPubName) {
            this.mCategoryPubName = categoryPubName;
        }
    }

}
