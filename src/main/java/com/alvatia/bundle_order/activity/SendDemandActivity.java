/*
 * Builds and submits a demand order, choosing one of several pricing modes by the selected
 * category's mode. Intent extras either fix a category directly and go straight to the
 * creative-type mode (6), or give an id used to preselect from a category list fetched from the
 * server; `updateView` then shows the rows for that mode: a total bid (1, 3), piece price times
 * count (2), or a creative type with a count (6). Text watchers call `checkInput` to enable or
 * disable the submit button. Photos from the album or camera are uploaded with a progress label,
 * and each finished one is recorded in `appendList` and `previewDataList`. `summitData` checks
 * login, a bound phone and finished uploads, posts the request, and on success opens the order
 * confirmation page with the task id, order id and amount. The category and creative-type pickers
 * report back through `onActivityResult`.
 */
package com.alvatia.bundle_order.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.face.R;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.logic.CreativeLogic;
import com.alvatia.bundle_order.model.bean.CategoryData;
import com.alvatia.bundle_order.model.bean.PubCategoryVo;
import com.alvatia.bundle_order.model.bean.PubCreativeVO;
import com.alvatia.client.model.category.PubTaskAttachDO;
import com.alvatia.bundle_order.model.request.DemandSummitNewRequest;
import com.alvatia.bundle_order.model.request.PubCreativeVoRequest;
import com.alvatia.bundle_order.model.response.DemandSummitNewResponse;
import com.alvatia.bundle_order.model.response.PubCategoryVoReponse;
import com.alvatia.bundle_order.model.response.PubCreativeVoReponse;
import com.alvatia.bundle_order.view.DemandChangeCountView;
import com.alvatia.bundle_server.TrademarkAdapter;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.bundle_user.modle.SelectIdentityRequest;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.client.widgets.NotMoveListView;
import com.alvatia.widget.ZBJUrlTextView;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.jetbrains.annotations.NotNull;

@Router
public class SendDemandActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Debounce window in milliseconds for the category field and the creative-type row; a second
     * tap within this time of the one stored in `lastDamandClickTime` or `lastCreativeClickTime`
     * is ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Extras key for the category name; only read into `intentName` when the product-info flag is
     * set.
     */
    public static final String CATEGORY_NAME = "categoryName";

    /**
     * Extras key for the category id, sent as a string and parsed to an int; it becomes the fixed
     * category's pub id in the product-info flow, or `mPubId` for preselection otherwise.
     */
    public static final String CATEGORY_ID = "categoryId";
    /**
     * 服务标识
     */
    public static final String PRODUCT_INFO_FLAG = "productinfoflag";


    /**
     * Request code for the category picker; its result carries "pubCategoryVo" and
     * "current_position" and is handled in `onActivityResult`.
     */
    public static final int UPDATE_CATEGORY = 11000;//改变需求类型返回

    /**
     * Request code for the creative-type picker; its result carries "creativeinfo" and "position".
     */
    public static final int UPDATE_CREATIVE_TYPE = 12000;//改变创意类型返回

    /**
     * 商品ID
     */
    public static final String GOODS_ID = "goosId";
    /**
     * 返回按钮
     */
    ImageView backImageView;
    /**
     * 标题帮助按钮
     */
    TextView helpBtn;
    /**
     * Shown only in the product-info flow, with the prefix "你正在众包-" plus `intentName`; hidden when
     * the user picks from the category list.
     */
    TextView currentDemand;
    /**
     * 底部分割线
     */
    private View line;
    /**
     * 主布局
     */
    ScrollView layoutScrollView;
    /**
     * 加载容器
     */
    LinearLayout annexContainLinearLayout;
    /**
     * 出价layout
     */
    LinearLayout bidLinearLayout;
    /**
     * 计价布局
     */
    LinearLayout pieceLinearLayout;
    /**
     * 计件数量布局
     */
    LinearLayout countLinearLayout;
    /**
     * 要求说明
     */
    EditText textContent;

    /**
     * Shows the selected category name, and its text becomes the request title. Tapping it opens
     * the category picker. It stays disabled until `rendererView` enables it, so in the
     * product-info flow it is never tappable.
     */
    EditText demandCheckEdit;

    /**
     * Row holding the category field; hidden in the product-info flow, where the category cannot
     * be changed.
     */
    LinearLayout demandCheckLayout;
    /**
     * 出价模式，模式1，3 总价
     */
    EditText bidPriceEditText;
    /**
     * 计件模式 单价
     */
    EditText piecePriceEditText;
    /**
     * 计件模式 数量
     */
    EditText pieceCounEditText;
    /**
     * 图片按钮
     */
    ImageView imgPickerImageView;
    /**
     * 数量控制器
     */
    private DemandChangeCountView countView;
    /**
     * 提交按钮
     */
    Button summitButton;
    /**
     * 人工客服按钮
     */
    ImageView phoneButton;
    /**
     * 关于众包
     */
    ZBJUrlTextView aboutCrowdsource;

    /**
     * 创意对象列表
     */
    public List<PubCreativeVO> creativeVOList = new ArrayList<PubCreativeVO>();

    /**
     * 防止重复点击
     */
    private long lastDamandClickTime = 0;

    /**
     * Time of the last accepted tap on the creative-type row, compared against
     * `MIN_CLICK_DELAY_TIME`.
     */
    private long lastCreativeClickTime = 0;
    /**
     * 图片上传的路径
     */
    List<PubTaskAttachDO> appendList;
    /**
     * 预览的数据
     */
    ArrayList<PhotoModel> previewDataList;
    /**
     * 创意类型部分的layout
     */
    LinearLayout creativeTypeLayout;
    /**
     * 创意类型外部layout
     */
    RelativeLayout creativeTypeView;


    /**
     * 创意数量布局
     */
    LinearLayout creativeCountLayout;

    /**
     * 创意数量输入框
     */
    private EditText creativeCountEdit;

    /**
     * Shows "¥" followed by the selected creative type's price and unit text.
     */
    TextView creativeTypePrice;

    /**
     * Shows the selected creative type's name.
     */
    TextView creativeTypeTitle;

    /**
     * Category id requested through extras in the normal flow; 0 means none was given, so
     * `rendererView` keeps the first category of the list.
     */
    private int mPubId;

    /**
     * 当前选中的需求分类位置
     */
    private int mCurrentSelect;


    /**
     * Index of the selected creative type in `creativeVOList`. It is sent to the creative picker,
     * replaced by the picker's result, and reset to 0 in `getCreativeData` when it falls outside a
     * newly loaded list.
     */
    private int mCurrentTypeSelect;


    /**
     * Full category list response; stored only in the normal flow and passed whole to the category
     * picker as a Serializable.
     */
    PubCategoryVoReponse detailInfo;

    /**
     * 用户所选中的需求分类
     */
    PubCategoryVo currentCategory = new PubCategoryVo();
    /**
     * 自定义需求
     */
    private NotMoveListView mTrademarkListView;

    /**
     * Adapter for the opportunity list, constructed over `opportunitys`; `updateView` hands it
     * each category's opportunity data through `setData`.
     */
    private TrademarkAdapter mTrademarkAdapter;

    /**
     * Cleared on each `updateView` and attached to the submitted request through
     * `setOpportunitys`.
     */
    public ArrayList<Opportunitys> opportunitys = new ArrayList<Opportunitys>(0);
    /**
     * 需求分类
     */
    CategoryLogic categoryLogic;

    /**
     * goodId of the selected creative type, sent as the goods id when the mode is 6.
     */
    private int goodID;   //创意类型ID

    /**
     * Day value copied from the selected creative type and sent with a mode 6 request.
     */
    private String day;//超时时间

    /**
     * Category name from extras in the product-info flow; used for the hint, the category field
     * and the "你正在众包-" banner.
     */
    private String intentName;

    /**
     * Pricing mode copied from `currentCategory` in `updateView`: 1 and 3 use a total bid, 2 uses
     * price times count, 6 uses a creative type. It starts at 0, for which `checkInput` changes
     * nothing, and -1 closes the screen.
     */
    private int mPubType;


    /**
     * Minimum creative count for the selected type; `summitData` rejects a smaller entry and
     * writes this value back into the count field.
     */
    private int lowCount;    //创意数量最低要求

    /**
     * Holds the last creative-type response that had a non-empty list.
     */
    PubCreativeVoReponse creativeVoReponse;


    /**
     * Goods id string from extras; `getCreativeData` preselects the creative type whose goodId,
     * turned to text, equals it.
     */
    private String intentGoodsId;

    QiniuUploadLogic uploadLogic;

    private CreativeLogic creativeLogic;

    /**
     * Unit price of the selected creative type. A mode 6 submit multiplies it by the count for
     * `moneyString`, for example 20.0 times 3 gives "60.0".
     */
    Double totlePrice = 0.0;

    /**
     * Amount forwarded as "money" to the confirmation page; each mode fills it inside `summitData`
     * before the request is posted.
     */
    String moneyString;
    /**
     * True when the extras set `PRODUCT_INFO_FLAG`; it skips the category list fetch and fixes the
     * category to the one in the extras.
     */
    public boolean intentFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the window a gray background.
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray)));
        // The logic objects are created before the layout so that `initData` can start requests as
        // soon as the views exist.
        categoryLogic = new CategoryLogic(SendDemandActivity.this);
        creativeLogic = new CreativeLogic(SendDemandActivity.this);
        uploadLogic = new QiniuUploadLogic(SendDemandActivity.this);
        setContentView(com.alvatia.client.R.layout.activity_editor_demand_for_new);
        // Without extras both branches are skipped: `mPubId` stays 0 and the first fetched
        // category is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing flag reads as false, which selects the normal category-list flow.
            boolean productinfoflag = bundle.getBoolean(PRODUCT_INFO_FLAG);
            if (productinfoflag) {
                intentFlag = true;
                intentName = bundle.getString(CATEGORY_NAME);
                String serviceTypeId = bundle.getString(CATEGORY_ID);
                intentGoodsId = bundle.getString(GOODS_ID);
                // An empty id leaves the pub id at 0; `getCreativeData` then returns early and no
                // creative type is loaded.
                int categoryId = 0;
                if (!TextUtils.isEmpty(serviceTypeId)) {
                    categoryId = Integer.parseInt(serviceTypeId);
                }
                currentCategory.setPubId(categoryId);
                // The mode is fixed to 6, so `updateView` takes the creative-type path for this
                // category.
                currentCategory.setRcmdPubMode(6);
                currentCategory.setPubName(intentName);
            } else {
                String id = bundle.getString(CATEGORY_ID);
                bundle.getString(CATEGORY_NAME);
                if (!TextUtils.isEmpty(id)) {
                    // A non-empty id here lets `rendererView` preselect the matching category once
                    // the list arrives.
                    mPubId = Integer.parseInt(id);
                }
            }
        }
        // Marks the current page as "pub" for click statistics.
        ZbjClickManager.getInstance().setPageValue("pub");
        // The views must be looked up before `initData`, because `updateView` and the network
        // callbacks write to them directly.
        initView();
        initData();

    }

    private void initData() {
        // The product-info flow already has its category filled in `onCreate`, so it renders at
        // once; otherwise the category list is fetched first and rendered in the callback.
        if (intentFlag) {
            updateView();
        } else {
            categoryLogic.doGetPubCategory(new ZbjDataCallBack<PubCategoryVoReponse>() {

                @Override
                public void onComplete(int taskId, PubCategoryVoReponse unObject,
                                       String errMsg) {
                    // A taskId of 0 marks success, as in every callback in this activity; any
                    // other value shows a retry hint and closes the screen.
                    if (taskId == 0) {
                        detailInfo = unObject;
                        rendererView(detailInfo);
                    } else {
                        showTip(Settings.resources.getString(com.alvatia.client.R.string.hint_please_try_again_later));
                        finish();
                    }
                }
            }, false);
        }
    }

    /**
     * 获取分类下的创意类型
     */
    private void getCreativeData(long pubCategory) {
        // 0 means no category, so nothing is fetched and the creative rows stay hidden as
        // `updateView` left them.
        if (pubCategory == 0) {
            return;
        }
        PubCreativeVoRequest request = new PubCreativeVoRequest();
        request.pubCategory = pubCategory;
        creativeLogic.getCreativeTypeList(request, new ZbjDataCallBack<PubCreativeVoReponse>() {
            @Override
            public void onComplete(int taskId, PubCreativeVoReponse unObject, String errMsg) {
                // A failed call or a null payload shows the retry hint and closes the screen. A
                // successful call with an empty list changes nothing, so the creative rows stay
                // hidden.
                if (taskId == 0 && unObject != null && unObject.data != null) {
                    List<PubCreativeVO> list = unObject.data.rwdGoodsDoList;
                    if (list != null && list.size() > 0) {
                        creativeVoReponse = unObject;
                        // Clearing and refilling keeps the same list object, which is the one
                        // serialized to the creative picker.
                        creativeVOList.clear();
                        creativeVOList.addAll(list);
                        if (!TextUtils.isEmpty(intentGoodsId)) {
                            // Matches goodIds by their text form and stops at the first hit;
                            // without a match the previous index is kept and then range-checked
                            // below.
                            for (int i = 0; i < list.size(); i++) {
                                String goodIdText = String.valueOf(creativeVOList.get(i).goodId);
                                if (intentGoodsId.equals(goodIdText)) {
                                    mCurrentTypeSelect = i;
                                    break;
                                }
                            }
                        }
                        // Guards against an index from an earlier, longer list, for example index
                        // 4 when the new list has 3 items becomes 0.
                        if (mCurrentTypeSelect >= creativeVOList.size()) {
                            mCurrentTypeSelect = 0;
                        }
                        day = creativeVOList.get(mCurrentTypeSelect).day;
                        String name = creativeVOList.get(mCurrentTypeSelect).name;
                        String price = creativeVOList.get(mCurrentTypeSelect).price;
                        String unit = creativeVOList.get(mCurrentTypeSelect).unit;
                        int number = creativeVOList.get(mCurrentTypeSelect).recommendNum;
                        lowCount = creativeVOList.get(mCurrentTypeSelect).lowNum;
                        // An empty price string keeps the previous `totlePrice`.
                        if (!TextUtils.isEmpty(price)) {
                            totlePrice = ZbjStringUtils.parseDouble(price);
                        }
                        // The product-info flow shows the fixed-category banner and hides the
                        // changeable category row and divider; the normal flow does the reverse.
                        if (intentFlag) {
                            currentDemand.setVisibility(View.VISIBLE);
                            demandCheckLayout.setVisibility(View.GONE);
                            line.setVisibility(View.GONE);
                            currentDemand.setText("你正在众包-" + intentName);
                        } else {
                            currentDemand.setVisibility(View.GONE);
                            demandCheckLayout.setVisibility(View.VISIBLE);
                            line.setVisibility(View.VISIBLE);
                            currentDemand.setText(intentName);
                        }
                        creativeTypeLayout.setVisibility(View.VISIBLE);
                        creativeCountLayout.setVisibility(View.VISIBLE);
                        // The count control gets the recommended count as both current and default
                        // value, and `lowCount` as its lower bound.
                        countView.creativeNum = number;
                        countView.defaultNum = number;
                        countView.lowestNum = lowCount;
                        // Prefills the count field with the recommended number, which `summitData`
                        // later parses.
                        creativeCountEdit.setText("" + number);//默认
                        creativeTypePrice.setText("" + "¥" + price + unit);
                        creativeTypeTitle.setText(name);
                        goodID = creativeVOList.get(mCurrentTypeSelect).goodId;
                    }
                } else {
                    showTip(Settings.resources.getString(com.alvatia.client.R.string.hint_please_try_again_later));
                    finish();
                }
            }

        }, false);
    }

    /**
     * Shows the recommended content as link text only when the current category has some; this
     * method itself never hides the view.
     */
    private void isShowTip() {
        String tip = currentCategory.getRecommendContent();
        if (!TextUtils.isEmpty(tip)) {
            aboutCrowdsource.setVisibility(View.VISIBLE);
            aboutCrowdsource.setUrlText(tip, getResources().getColor(com.alvatia.client.R.color._339efe));
        }
    }

    private void initView() {
        appendList = new ArrayList<>();
        previewDataList = new ArrayList<>();

        backImageView = findViewById(com.alvatia.client.R.id.title_left_image_view);

        helpBtn = findViewById(com.alvatia.client.R.id.title_right_text_view);
        line = findViewById(com.alvatia.client.R.id.blank_line);
        // The title bar's right image is hidden; the right text view serves as the help button
        // instead.
        findViewById(com.alvatia.client.R.id.title_right_image_view).setVisibility(View.GONE);

        layoutScrollView = findViewById(com.alvatia.client.R.id.demand_scrollview);

        annexContainLinearLayout = findViewById(com.alvatia.client.R.id.annex_contain);

        bidLinearLayout = findViewById(com.alvatia.client.R.id.type_item1);

        pieceLinearLayout = findViewById(com.alvatia.client.R.id.jijian_layout_price);

        countLinearLayout = findViewById(com.alvatia.client.R.id.jijian_layout_count);

        demandCheckLayout = findViewById(com.alvatia.client.R.id.change_demand);
        demandCheckEdit = findViewById(com.alvatia.client.R.id.demand_edit);

        bidPriceEditText = findViewById(com.alvatia.client.R.id.remand_total);

        piecePriceEditText = findViewById(com.alvatia.client.R.id.jijian_price);

        pieceCounEditText = findViewById(com.alvatia.client.R.id.jijian_number);

        textContent = findViewById(com.alvatia.client.R.id.description_require_edit_text);

        imgPickerImageView = findViewById(com.alvatia.client.R.id.pic_image_view);

        countView = findViewById(com.alvatia.client.R.id.count_layout);
        // The count field lives inside the count control and is found through it.
        creativeCountEdit = countView.findViewById(com.alvatia.client.R.id.creative_count_edit);

        creativeTypeLayout = findViewById(com.alvatia.client.R.id.creative_type_ll);

        creativeTypeView = findViewById(com.alvatia.client.R.id.creative_type_layout);
        aboutCrowdsource = findViewById(com.alvatia.client.R.id.about_zhongbao);

        creativeCountLayout = findViewById(com.alvatia.client.R.id.creative_count_ll);

        creativeTypeTitle = findViewById(com.alvatia.client.R.id.creative_type_title);
        creativeTypePrice = findViewById(com.alvatia.client.R.id.creative_type_price);
        currentDemand = findViewById(com.alvatia.client.R.id.current_demand);


        /**
         * 擅长范围
         */
        mTrademarkListView = findViewById(com.alvatia.client.R.id.trademark_list);
        // The opportunity list starts hidden and is shown by `updateView` only for a category that
        // has opportunity data.
        mTrademarkListView.setVisibility(View.GONE);
        mTrademarkAdapter = new TrademarkAdapter(SendDemandActivity.this, opportunitys);

        summitButton = findViewById(com.alvatia.client.R.id.demand_summit);

        phoneButton = findViewById(com.alvatia.client.R.id.phone_button);
        demandCheckEdit.setOnClickListener(this);
        // Stays disabled until the category list has loaded, so the picker cannot be opened with
        // no data to pass it.
        demandCheckEdit.setEnabled(false);
        creativeTypeView.setOnClickListener(this);
        helpBtn.setVisibility(View.VISIBLE);
        backImageView.setOnClickListener(this);
        helpBtn.setOnClickListener(this);
        // 文件上传
        imgPickerImageView.setOnClickListener(this);
        // 提交点击事件
        summitButton.setOnClickListener(this);
        bidLinearLayout.setOnClickListener(this);
        pieceLinearLayout.setOnClickListener(this);
        phoneButton.setOnClickListener(this);

        // 输入框变化时 触发相应的事件 提示
        setEditChangListener();

        // The submit button starts disabled until `checkInput` finds the required fields filled.
        submitWait();
    }


    /**
     * 根据所选的分类更新界面
     */
    private void updateView() {
        // The hint, the category field and the mode all come from `currentCategory`, which either
        // `onCreate`, `rendererView` or the picker result filled beforehand.
        isShowTip();
        if (currentCategory.getPubName() != null) {
            textContent.setHint(Settings.resources.getString(com.alvatia.client.R.string.i_need)
                    + currentCategory.getPubName());
            // This text is later sent as the request title.
            demandCheckEdit.setText(currentCategory.getPubName());
        }
        mPubType = currentCategory.getRcmdPubMode();
        // Mode -1 marks a category that cannot be published here, so the screen shows the retry
        // hint and closes.
        if (mPubType == -1) {
            showTip(Settings.resources.getString(com.alvatia.client.R.string.hint_please_try_again_later));
            finish();
            return;
        }
        // Every mode-specific row is hidden first, so switching categories never leaves rows of
        // the previous mode showing.
        bidLinearLayout.setVisibility(View.GONE);
        creativeCountLayout.setVisibility(View.GONE);
        creativeTypeLayout.setVisibility(View.GONE);

        pieceLinearLayout.setVisibility(View.GONE);
        countLinearLayout.setVisibility(View.GONE);
        // Mode 2 shows price and count rows, modes 3 and 1 show the total bid row with different
        // hints, and mode 6 fetches creative types, whose callback shows the creative rows only
        // when the list is not empty.
        if (mPubType == 2) {
            pieceLinearLayout.setVisibility(View.VISIBLE);
            countLinearLayout.setVisibility(View.VISIBLE);
        } else if (mPubType == 3 || mPubType == 1) {
            if (mPubType == 3) {
                bidPriceEditText.setHint(Settings.resources.getString(com.alvatia.client.R.string.do_you_think_the_price_of_the_right_input));
            } else {
                bidPriceEditText.setHint(Settings.resources.getString(com.alvatia.client.R.string.enter_the_price_you_think_is_right));
            }
            bidLinearLayout.setVisibility(View.VISIBLE);
        } else if (mPubType == 6) {
            getCreativeData(currentCategory.getPubId());
        }
        // The shared opportunity list is emptied on every category change before the new
        // category's data is handed to the adapter.
        opportunitys.clear();
        if (currentCategory.getOpportunity() != null) {
            mTrademarkListView.setVisibility(View.VISIBLE);
            mTrademarkAdapter.setData(currentCategory.getOpportunity());
            mTrademarkListView.setAdapter(mTrademarkAdapter);
        } else {
            mTrademarkListView.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染界面
     * 当界面有多个类型的东西要展示时，渲染一些数据
     *
     * @param detailInfo 需求分类数据
     */
    private void rendererView(PubCategoryVoReponse detailInfo) {
        // A null response leaves the screen untouched.
        if (detailInfo == null) {
            return;
        }
        // The picker can be used from now on, because `detailInfo` now holds the list it is
        // passed.
        demandCheckEdit.setEnabled(true);
        List<PubCategoryVo> reponse = detailInfo.getData();
        // Defaults to the first category; the list is expected to hold at least one entry.
        currentCategory = reponse.get(0);
        // Scans the whole list without stopping, so the last entry whose pub id matches wins. For
        // example, with `mPubId` 7 at index 2, `currentCategory` becomes that entry and
        // `mCurrentSelect` becomes 2 for the picker.
        if (mPubId != 0 && !intentFlag) {
            for (int i = 0; i < detailInfo.getData().size(); i++) {
                PubCategoryVo temp = detailInfo.getData().get(i);
                if (temp.getPubId() == mPubId) {
                    currentCategory = temp;
                    mCurrentSelect = i;
                }
            }
        }
        updateView();
    }

    /**
     * 设置输入框输入完成事件
     */
    private void setEditChangListener() {
        // One watcher is shared by four fields, so any edit re-evaluates all the required fields
        // for the current mode.
        TextWatcher inputWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        };

        // The creative count field is not watched; for mode 6 only the description decides the
        // button state.
        piecePriceEditText.addTextChangedListener(inputWatcher);
        pieceCounEditText.addTextChangedListener(inputWatcher);
        textContent.addTextChangedListener(inputWatcher);
        bidPriceEditText.addTextChangedListener(inputWatcher);
    }

    /**
     * 检查必填项
     */
    private void checkInput() {
        // 验证是否填写完整 点亮提交按钮
        if (mPubType == 2) {
            // Mode 2 needs the description, the unit price and the count all non-empty before the
            // button is enabled.
            if (ZbjStringUtils.isEmpty(textContent.getText().toString())
                    || ZbjStringUtils.isEmpty(piecePriceEditText.getText().toString())
                    || ZbjStringUtils.isEmpty(pieceCounEditText.getText().toString())) {
                submitWait();
            } else {
                submitEnd();
            }
        } else if (mPubType == 1 || mPubType == 3) {
            // Bid modes only require the description; the bid itself may be empty, and
            // `summitData` then sends a reward of 0.
            if (ZbjStringUtils.isEmpty(textContent.getText().toString())) {
                submitWait();
            } else {
                submitEnd();
            }
        } else if (mPubType == 6) {
            // For any mode other than 1, 2, 3 or 6 the button state is left as it was.
            if (ZbjStringUtils.isEmpty(textContent.getText().toString())) {
                submitWait();
            } else {
                submitEnd();
            }
        }
    }

    /**
     * 提交数据
     */
    private void summitData() {
        // 创意提交时不判断memo字段
        if (mPubType == 6 && (ZbjStringUtils.isEmpty(creativeCountEdit.getText().toString())
                || Integer.parseInt(creativeCountEdit.getText().toString()) < lowCount)) {
            // For mode 6, an empty count or one below `lowCount` shows the minimum and writes it
            // into the field. For example, with `lowCount` 5 and an entry of 3, the field becomes
            // "5" and nothing is sent.
            showTip(Settings.resources.getString(com.alvatia.client.R.string.low_num) + lowCount + "个");
            creativeCountEdit.setText("" + lowCount);
            return;
        }
        // With no cached user a login flow starts and this submit ends. After a successful login,
        // an identity request with value 1 is sent and its result is ignored; the user has to
        // press submit again.
        if (UserCache.getInstance().getUser() == null) {
            LoginMgr loginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {

                @Override
                public void loginSuccess(int arg0, boolean arg1, String arg2) {
                    SelectIdentityRequest selectIdentityRequest = new SelectIdentityRequest();
                    selectIdentityRequest.setIdentity(1);
                    TinaSingleCallBack<ZbjTinaBaseResponse> tinaSingleCallBack = new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                        @Override
                        public void onSuccess(ZbjTinaBaseResponse response) {

                        }

                        @Override
                        public void onFail(TinaException e) {

                        }
                    };

                    Tina.build().call(selectIdentityRequest).callBack(tinaSingleCallBack).request();
                }

                @Override
                public void loginFailed(@NotNull String errorMsg) {

                }
            });
            loginMgr.login(SendDemandActivity.this);
            showTip(Settings.resources.getString(com.alvatia.client.R.string.hint_please_login_first));
            return;
        }
        // A user without a mobile number is sent to phone binding, and this submit ends.
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            // 前往绑定界面
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.bindPhoneNum(SendDemandActivity.this);
            showTip(Settings.resources.getString(com.alvatia.client.R.string.please_bind_the_phone_number_first));
            return;
        }

        // Every attachment view must carry the "complete" tag that `qiniuUpLoading` sets on
        // success, so a submit made while any upload is still running is refused.
        int childCount = annexContainLinearLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            Object tag = annexContainLinearLayout.getChildAt(i).getTag();
            if (!"complete".equals(tag)) {
                showTip(Settings.resources.getString(com.alvatia.client.R.string.please_wait_a_moment_the_attachment_is_being));
                return;
            }
        }

        DemandSummitNewRequest demandSummitRequest = new DemandSummitNewRequest();
        // 验证是否填写完整 进行提交
        String content = textContent.getText().toString().trim();
        // The description is trimmed first, so text made only of whitespace counts as empty.
        if (ZbjStringUtils.isEmpty(content)) {
            showTip(Settings.resources.getString(com.alvatia.client.R.string.specific_requirements_can_not_be_empty));
            return;
        }
        // The title is the category name shown in the category field.
        demandSummitRequest.setTitle(demandCheckEdit.getText().toString());
        demandSummitRequest.setMemo(content);
        // 将附件list 转换为JSON
        String appendString = ZbjJSONHelper.objToJson(appendList);
        // The attachment records gathered by `recordUpData` go to the server as one JSON string.
        demandSummitRequest.setAttachmentFile(appendString);
        demandSummitRequest.setTaskMode(mPubType);
        // Every mode except 3 marks the request as not a new order; mode 3 keeps whatever default
        // the request has.
        if (mPubType != 3) {
            demandSummitRequest.setNewOrder(false);
        }
        // An unparseable unit price silently becomes 0. An unparseable count shows a tip and stops
        // the submit. For example, price 12.5 and count 4 give a reward of 50.0 and moneyString
        // "50.0".
        if (mPubType == 2) {
            String priceStr = piecePriceEditText.getText().toString();
            double price = 0;
            if (priceStr != null) {
                try {
                    price = Double.valueOf(priceStr);
                } catch (NumberFormatException e) {
                }
            }
            int number = 0;
            String numberStr = pieceCounEditText.getText().toString();
            if (numberStr != null) {
                try {
                    number = Integer.parseInt(numberStr);
                } catch (Exception e) {
                    showTip(Settings.resources.getString(com.alvatia.client.R.string.quantity_input_error));
                    return;
                }
            }

            // The unit price and the count are sent separately, and the reward is their product.
            demandSummitRequest.setPieceAmount(price);
            demandSummitRequest.setPieceNum(number);

            double reward = price * number;
            moneyString = String.valueOf(reward);
            demandSummitRequest.setReward(reward);

        } else if (mPubType == 1 || mPubType == 3) {
            /*
             * 获取的是悬赏金
             */
            moneyString = bidPriceEditText.getText().toString();
            // Bid modes send the bid text as the reward. Text that is not a number, including an
            // empty field, sends 0 and passes "0.00" on, while "199" sends 199.0 and passes "199"
            // on.
            if (moneyString != null) {
                try {
                    demandSummitRequest.setReward(Double
                            .parseDouble(moneyString));
                } catch (NumberFormatException e) {
                    moneyString = "0.00";
                    demandSummitRequest.setReward(0.00);
                }
            }
        } else if (mPubType == 6) {
            // Mode 6 sends the selected creative type's goods id and day value.
            demandSummitRequest.setGoodsId(goodID);
            demandSummitRequest.setDay(day);

            if (creativeCountEdit.getText() == null) {
                submitWait();
            } else {
                // The count was already checked against `lowCount` above, so it is a non-empty
                // number here; the amount is `totlePrice` times it.
                int number = Integer.parseInt(creativeCountEdit.getText().toString());
                demandSummitRequest.setNum(number);
                moneyString = totlePrice * number + "";
                submitEnd();
            }
        }
        // The pub id is narrowed to int for the request.
        if (currentCategory != null) {
            demandSummitRequest.setPubCategoryId((int) currentCategory.getPubId());
        }

        demandSummitRequest.setOpportunitys(opportunitys);
        // The button stays disabled while the request is in flight, which also blocks a second
        // submit.
        submitWait();

        /**
         * 设置埋点
         */
        String clickString = ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName());
        // The statistics source is the page key mapped from the top activity's class name,
        // followed by ",commit,2".
        clickString += ",commit,2";
        demandSummitRequest.setFromUrl(clickString);

        categoryLogic.doPostSummitDataNew(demandSummitRequest, new ZbjDataCallBack<DemandSummitNewResponse>() {

            /**
             * 提交完成
             */
            @Override
            public void onComplete(int taskId, DemandSummitNewResponse response,
                                   String errMsg) {
                // The button is re-enabled whatever the outcome.
                submitEnd();
                if (taskId == 0) {
                    // Only a successful response with data opens the confirmation page with task
                    // id, order id and the amount computed above, then closes this screen; success
                    // without data leaves the screen open.
                    if (response.getData() != null) {

                        Bundle bundle = new Bundle();
                        CategoryData categoryData = response.getData();
                        bundle.putString("task_id", String.valueOf(categoryData.getTaskId()));
                        bundle.putString("orderId", categoryData.getOrderId());
                        bundle.putString("money", moneyString);
                        ZbjContainer.getInstance().goBundle(SendDemandActivity.this, "order_confirm", bundle);
                        finish();
                    }


                }
            }

        }, true);

    }

    /**
     * Disables the submit button and gives it the gray background.
     */
    void submitWait() {
        summitButton.setEnabled(false);
        summitButton.setBackgroundResource(com.alvatia.client.R.drawable.submit_button_gray);
    }

    @SuppressWarnings("deprecation")
    private void submitEnd() {
        // Enables the submit button and restores its active background.
        summitButton.setEnabled(true);
        summitButton.setBackgroundResource(com.alvatia.client.R.drawable.yuanjiao2);
    }

    @SuppressWarnings("unused")
    private String getNames(CategoryData data) {
        StringBuilder stringBuilder = new StringBuilder();
        List<Integer> ids = null;
        if (data.getCategoryGuideid3() != null
                && data.getCategoryGuideid3().size() > 0) {
            ids = data.getCategoryGuideid3();
        } else if (data.getCategoryGuideid2() != null
                && data.getCategoryGuideid2().size() > 0) {
            ids = data.getCategoryGuideid2();
        } else if (data.getCategoryGuideid1() != null
                && data.getCategoryGuideid1().size() > 0) {
            ids = data.getCategoryGuideid1();
        }
        if (ids == null) {
            return "";
        }
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                stringBuilder.append(ids.get(i));
            } else {
                stringBuilder.append(ids.get(i));
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }


    // 调用相机
    private PhotoSeletorDialog photoSeletorDialog;

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in `initView`; views without a case here, such as the
        // bid and piece rows, do nothing.
        switch (v.getId()) {
            case com.alvatia.client.R.id.title_left_image_view:
                onBackPressed();
                break;
            case com.alvatia.client.R.id.demand_edit:
                // Debounce by wall-clock time: taps at 1000 ms and 1300 ms differ by 300, which is
                // not over 500, so the second tap is ignored.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastDamandClickTime > MIN_CLICK_DELAY_TIME) {
                    lastDamandClickTime = currentTime;
                    Bundle bundle = new Bundle();
                    // The picker gets the full list and the current index and reports back under
                    // `UPDATE_CATEGORY`.
                    bundle.putSerializable("detailInfo", detailInfo);
                    bundle.putInt("current_position", mCurrentSelect);
                    ZbjContainer.getInstance().goBundle(SendDemandActivity.this, "demand_check", bundle, UPDATE_CATEGORY);
                    overridePendingTransition(com.alvatia.client.R.anim.in_from_right,
                            com.alvatia.client.R.anim.stay_at_place);
                }
                break;
            case com.alvatia.client.R.id.title_right_text_view:
                // 加载帮助信息界面
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("upper_right_help", Settings.resources
                        .getString(com.alvatia.client.R.string.help)));
                // Opens the help page after logging the click.
                ZbjContainer.getInstance().goBundle(SendDemandActivity.this, "demand_help");
                break;
            case com.alvatia.client.R.id.demand_summit:
                // 提交点击事件
                summitData();
                // The submit click is logged and sent as an analytics event after `summitData`
                // runs, whatever that method decided.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", Settings.resources
                        .getString(com.alvatia.client.R.string.submit)));
                TCAgent.onEvent(this,
                        Settings.resources.getString(com.alvatia.client.R.string.send_point_submit_button));
                break;
            case com.alvatia.client.R.id.pic_image_view:
                // Attachments are capped at 5 views, and the dialog is told how many slots remain,
                // for example 2 existing attachments allow 3 more.
                if (annexContainLinearLayout.getChildCount() >= 5) {
                    showTip(Settings.resources.getString(com.alvatia.client.R.string.up_to_5_production_accessories));
                    return;
                }
                photoSeletorDialog = new PhotoSeletorDialog(SendDemandActivity.this,
                        5 - annexContainLinearLayout.getChildCount());
                /**
                 * 解决android6.0以上的动态权限问题
                 */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Android 6.0 and above, camera and storage permissions are requested
                    // first, and the picker dialog opens only from `onFinish`; the other callbacks
                    // do nothing.
                    List<PermissionItem> permissionItems = new ArrayList<>();
                    permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", com.photoselector.R.drawable.permission_ic_camera));
                    permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.photoselector.R.drawable.permission_ic_storage));
                    HiPermission.create(this).title("使用此功能需要开启相机和存储权限").permissions(permissionItems)
                            .checkMutiPermission(new PermissionCallback() {
                                @Override
                                public void onClose() {

                                }

                                @Override
                                public void onFinish() {// 本来的逻辑
                                    photoSeletorDialog.show();
                                }

                                @Override
                                public void onDeny(String permission, int position) {

                                }

                                @Override
                                public void onGuarantee(String permission, int position) {

                                }
                            });
                } else {
                    // Older versions grant permissions at install, so the dialog opens directly.
                    photoSeletorDialog.show();
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("photo", Settings.resources
                        .getString(com.alvatia.client.R.string.photograph)));
                break;
            case com.alvatia.client.R.id.phone_button:
                /**
                 * 添加人工客服操作打点
                 */
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("tel", ""));
                // Opens the dialer with the customer service number after logging the tap.
                contactByPhone("4000000000");

                break;

            case com.alvatia.client.R.id.creative_type_layout://创意类型按钮
                // Same debounce as the category field; the creative list and current index go to
                // the picker, which reports back under `UPDATE_CREATIVE_TYPE`.
                long currentTimeCreativeType = Calendar.getInstance().getTimeInMillis();
                if (currentTimeCreativeType - lastCreativeClickTime > MIN_CLICK_DELAY_TIME) {
                    lastCreativeClickTime = currentTimeCreativeType;
                    Bundle bundleCreative = new Bundle();
                    bundleCreative.putSerializable("creativeinfolist", (Serializable) creativeVOList);
                    bundleCreative.putInt("position", mCurrentTypeSelect);
                    ZbjContainer.getInstance().goBundle(this, "demand_creative_type", bundleCreative, UPDATE_CREATIVE_TYPE);
                    overridePendingTransition(com.alvatia.client.R.anim.in_from_right,
                            com.alvatia.client.R.anim.stay_at_place);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("creative_types", Settings.resources.getString(com.alvatia.client.R.string.summit_creative_type)));
                }
                break;
        }
    }

    // 人工客服
    public void contactByPhone(String phone) {
        // `ACTION_DIAL` only fills in the dialer and places no call; any failure to start it, such
        // as no app to handle it, is ignored.
        try {
            Intent mIntent = new Intent();
            mIntent.setAction(Intent.ACTION_DIAL);
            mIntent.setData(Uri.parse("tel:" + phone));
            startActivity(mIntent);
        } catch (Exception e) {
        }
    }

    /**
     * 上传附件并显示上传进度
     */
    private void qiniuUpLoading(final String imgPath, final FrameLayout annexRel, final ImageView annexBox, final boolean isUpPhoto) {
        // The percent label inside the attachment view is updated during the upload and hidden
        // once the upload succeeds.
        final TextView percentTextView = annexRel.findViewById(com.alvatia.client.R.id.upload_loading);

        uploadLogic.doUploadFile(imgPath, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String fileOriginalName, String fileNewName) {
                // This tag is what `summitData` checks before sending, so it is set before
                // anything else on success.
                annexRel.setTag("complete");
                percentTextView.setText("100%");
                percentTextView.setVisibility(View.GONE);
                annexBox.setEnabled(true);
                // The uploaded file name is stored on the thumbnail so that a later delete can
                // find its record in `appendList`.
                annexBox.setTag(com.alvatia.client.R.id.tag_a, fileOriginalName);
                // 记录下路径
                recordUpData(fileOriginalName, imgPath);
                annexBox.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // When the thumbnail's plain tag is "open", the long press is consumed
                        // without offering deletion.
                        Object tag = annexBox.getTag();
                        if ("open".equals(tag)) {
                            return true;
                        } else {
                            new AlertDialogView(SendDemandActivity.this, Settings.resources
                                    .getString(com.alvatia.client.R.string.do_you_want_to_delete_this_attachment),
                                    new AlertDialogView.AlertCallBack() {

                                        @Override
                                        public void onEnsure() {
                                            // Removes the records first, then animates the view
                                            // away, which also drops it from the count checked
                                            // against the limit of 5.
                                            String filename = (String) annexBox.getTag(com.alvatia.client.R.id.tag_a);
                                            deleteAnnex(filename, imgPath);
                                            deleteAnnexInUI(annexRel);
                                            ZbjClickManager.getInstance().insertNormalLog(
                                                    new ClickElement("delete", Settings.resources
                                                            .getString(com.alvatia.client.R.string.delete_attachment)));
                                        }
                                    }).show();
                        }
                        return true;
                    }
                });
                // Only photos get tap-to-preview, which opens the full preview list at this
                // image's position.
                if (isUpPhoto) {
                    annexBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finds this image by its local path; without a match the preview
                            // opens at position 0.
                            int position = 0;
                            for (int i = 0; i < previewDataList.size(); i++) {
                                if (previewDataList.get(i).getOriginalPath().equals(imgPath)) {
                                    position = i;
                                    break;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photos", previewDataList);
                            bundle.putInt("position", position);
                            ZbjContainer.getInstance().goBundle(SendDemandActivity.this, "photo_review", bundle);
                        }
                    });
                }
            }

            @Override
            public void onUpdateProgress(double percent) {
                // Treats `percent` as a fraction, adds 5 and caps the result at 100, then rounds
                // half-up to a whole number. For example, 0.445 gives 49.5 and shows "50%", while
                // 0.97 gives 102 and shows "100%".
                double temp = percent * 100 + 5;
                if (temp > 100) {
                    temp = 100;
                }
                BigDecimal b = new BigDecimal(temp);
                b = b.setScale(0, RoundingMode.HALF_UP);//保留0位，默认四舍五入的话b.setScale(0,4)即可
                percentTextView.setText(b.toPlainString() + "%");
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                try {
                    // A failed upload removes its view, so it no longer blocks submitting; the
                    // server message is shown if there is one, otherwise a generic failure text,
                    // and any exception here is ignored.
                    deleteAnnexInUI(annexRel);
                    if (!ZbjStringUtils.isEmpty(errorMsg)) {
                        showTip(errorMsg);
                    } else {
                        showTip(Settings.resources.getString(com.alvatia.client.R.string.upload_failed));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 记录附件
     *
     * @param filename 上传后的文件名
     * @param imgPath  本地文件路径
     */
    private void recordUpData(String filename, String imgPath) {

        // Builds the attachment record from the local file (name, extension and size) plus the
        // uploaded name. `appendList` and `previewDataList` each get one entry per upload, and
        // `deleteAnnex` removes them together.
        File f = new File(imgPath);
        String fullName = f.getName(); // 文件全名
        PubTaskAttachDO ptado = new PubTaskAttachDO();
        ptado.setOfilename(fullName);
        ptado.setFilename(filename);
        ptado.setFilext(getExtensionName(fullName));
        ptado.setFilesize(f.length());
        appendList.add(ptado);
        PhotoModel photoModel = new PhotoModel(imgPath);
        previewDataList.add(photoModel);
    }

    /**
     * Returns the text after the last dot; a name without a dot or ending in a dot is returned
     * whole. For example, "a.jpg" gives "jpg", "a." gives "a.", and "readme" gives "readme"; null
     * or empty input is returned unchanged.
     */
    public static String getExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * 获得文件路径
     */
    private String getRealFilePath(final Context context, final Uri uri) {
        // A null URI gives null. A URI without a scheme or with the file scheme gives its path,
        // and the content scheme is resolved through the image DATA column. Any other scheme, or a
        // query with no row or column, gives null.
        if (null == uri) {
            return null;
        }
        String filePath = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return filePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code alone; `resultCode` is not checked. Each album photo gets
        // its own inflated attachment view, shows a thumbnail, is added to the container and
        // starts uploading.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                List<PhotoModel> selectPhotos = (List<PhotoModel>) bundle.getSerializable("photos");
                for (PhotoModel selectPhoto : selectPhotos) {
                    final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(SendDemandActivity.this).inflate(
                            com.alvatia.client.R.layout.annex_voice, null);
                    final ImageView annexBox = annexRel.findViewById(com.alvatia.client.R.id.annex_checkbox);

                    // 显示图片
                    annexBox.setImageBitmap(getThumbnail(selectPhoto.getOriginalPath()));
                    annexContainLinearLayout.addView(annexRel);
                    qiniuUpLoading(selectPhoto.getOriginalPath(), annexRel, annexBox, true);
                }
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            // A camera result needs the dialog's recorded image path and an existing file there;
            // otherwise nothing is added.
            if (photoSeletorDialog == null || TextUtils.isEmpty(photoSeletorDialog.getImgPath())) {
                return;
            }
            File f = new File(photoSeletorDialog.getImgPath());
            if (!f.exists()) {
                return;
            }
            final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(SendDemandActivity.this).inflate(
                    com.alvatia.client.R.layout.annex_voice, null);
            final ImageView annexBox = annexRel.findViewById(com.alvatia.client.R.id.annex_checkbox);
            final String imgPath = photoSeletorDialog.getImgPath();
            // 显示图片
            annexBox.setImageBitmap(getThumbnail(imgPath));

            annexContainLinearLayout.addView(annexRel);
            qiniuUpLoading(imgPath, annexRel, annexBox, true);

        } else if (requestCode == UPDATE_CATEGORY) {
            // A category result replaces the category and picker position, then `updateView`
            // rebuilds the mode rows and `checkInput` refreshes the button, since the required
            // fields may differ in the new mode. Without extras the existing category is just
            // re-rendered.
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    currentCategory = (PubCategoryVo) bundle.getSerializable("pubCategoryVo");
                    mCurrentSelect = bundle.getInt("current_position", 0);
                }
                updateView();
                checkInput();
            }
        } else if (requestCode == UPDATE_CREATIVE_TYPE) {
            // A creative result copies the same fields that `getCreativeData` fills, but leaves
            // the row visibility as it was.
            if (data == null || data.getExtras() == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            PubCreativeVO pubCreativeVO = (PubCreativeVO) bundle.getSerializable("creativeinfo");
            mCurrentTypeSelect = bundle.getInt("position", 0);
            String name = pubCreativeVO.name;
            String price = pubCreativeVO.price;
            String unit = pubCreativeVO.unit;

            day = pubCreativeVO.day;
            int number = pubCreativeVO.recommendNum;
            lowCount = pubCreativeVO.lowNum;
            if (!TextUtils.isEmpty(price)) {
                // An empty price keeps the previous unit price used for the mode 6 amount.
                totlePrice = Double.parseDouble(price);
            }
            goodID = pubCreativeVO.goodId;
            countView.creativeNum = number;
            countView.defaultNum = number;
            countView.lowestNum = lowCount;
            creativeCountEdit.setText("" + number);//默认
            creativeTypePrice.setText("" + "¥" + price + unit);
            creativeTypeTitle.setText(name);
        }
    }

    /**
     * 删除附件
     *
     * @param filename 上传后的文件名
     * @param path     本地文件路径
     */
    private void deleteAnnex(String filename, String path) {
        // An empty name means the file never finished uploading, so there is no record to remove.
        if (ZbjStringUtils.isEmpty(filename)) {
            return;
        }
        // Removes only the first matching record and stops at once, since going on iterating after
        // `remove` would throw a ConcurrentModificationException.
        for (PubTaskAttachDO attachDO : appendList) {
            if (filename.equals(attachDO.getFilename())) {
                appendList.remove(attachDO);
                break;
            }
        }

        // The preview list is matched by local path instead of uploaded name, with the same
        // remove-then-break pattern.
        for (PhotoModel photoModel : previewDataList) {
            if (photoModel.getOriginalPath().equals(path)) {
                previewDataList.remove(photoModel);
                break;
            }
        }
    }

    /**
     * 移除附件UI显示
     */
    private void deleteAnnexInUI(final View annexRel) {
        // Both axes shrink to 0.2 together over 350 ms with an overshoot curve. The view is
        // removed only when the X animation ends, which is when the set ends, because both have
        // the same duration.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(annexRel, "scaleY", 1f, 0.2f);
        final ObjectAnimator anim2 = ObjectAnimator.ofFloat(annexRel, "scaleX", 1f, 0.2f);
        anim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                annexContainLinearLayout.removeView(annexRel);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(anim1, anim2);
        animSet.setDuration(350);
        animSet.setInterpolator(new AnticipateOvershootInterpolator());
        animSet.start();
    }

    /**
     * 旋转动画
     *
     * @param fromDegrees     开始角度
     * @param toRotateDegrees 结束角度
     */
    private void rotateView(View view, float fromDegrees, float toRotateDegrees, int durationMillis) {
        // Rotates the view around its own center and keeps the final angle after the animation
        // ends, thanks to `setFillAfter`.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toRotateDegrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);// 设置保持动画最后的状态
        rotateAnimation.setDuration(durationMillis);// 设置动画时间
        view.startAnimation(rotateAnimation);
    }
}
