/*
 * Lets a user hire a shop's service, either by publishing a new requirement or by editing an
 * existing one. onCreate inflates and binds the layout, and initData reads the Intent extras:
 * publish type, seller user id, pictures, voice file, shop info and task info.
 * initCurrentContentView then fills the shop header and branches on that publish type. In publish
 * mode the user picks a category through planTextView, and the choice comes back through
 * serverCategoryselected. Guarantee terms are loaded for the shop, and if none exist, for the
 * requirement. On submit, verificationHire checks the inputs and a repeat flag blocks double taps;
 * then pubHire sends a buy-and-hire request and opens payment, or editHire sends an edit request.
 */
package com.alvatia.bundle_basic.order;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.order.listener.IServerCategorySelectListener;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order.model.bean.ServerCategory;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.model.example.Example;
import com.alvatia.bundle_search.model.TrademarkData;
import com.alvatia.bundle_server.TrademarkAdapter;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.BuyServerAndHireRequest;
import com.alvatia.bundle_server.model.BuyServerResponse;
import com.alvatia.bundle_server.model.JavaServerCategoryResponse;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.bundle_server.model.RequireGuaranteeRequest;
import com.alvatia.bundle_shop.model.ShopGuaranteeRequest;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_basic.user.model.UserFootPrint;
import com.alvatia.bundle_basic.user.model.UserFootPrintContent;
import com.alvatia.bundle_basic.user.model.UserFootPrintRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.client.widgets.NotMoveListView;
import com.alvatia.widget.ZBJUrlTextView;
import com.alvatia.widget.guarantee.SingleLineLayout;
import com.alvatia.widget.guarantee.model.GuaranteeResponse;
import com.alvatia.widget.guarantee.model.GuaranteeSupportedType;
import com.alvatia.widget.guarantee.model.HireGuaranteeResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditorHireNewActivity extends EditorBaseActivity implements
        IServerCategorySelectListener {

    /**
     * Codes passed to clickDataReport to pick which click log it writes; ADD_CLICK_IN matches a
     * case that writes nothing.
     */
    private static final int ADD_CLICK_IN = 0;
    private static final int ADD_CLICK_BACK = 1;
    private static final int ADD_CLICK_PUB = 2;
    private static final int ADD_CLICK_EDIT = 3;

    /**
     * 索添加的图片URL
     */
    private ArrayList<String> updatePicUrls;

    /**
     * 索添加的音频URL
     */
    private String audioName;


    /**
     * 店铺基本信息
     */
    private ShopInfoBaseResponse.ShopInfoBaseData shopInfoBase;

    /**
     * Shop header views looked up in initCurrentContentView and filled by setServerInfo from
     * shopInfoBase.
     */
    private TextView serverNameTextView;
    private ImageView serverShopImageView;
    private TextView serverLeveTextView;
    private ImageView serverLeveImageView;
    private TextView serverTianPengTextView;
    /**
     * Shows the chosen third-level category name. In publish mode it is clickable and opens the
     * category picker, and while hire_type is visible an empty value keeps the submit button
     * styled as disabled.
     */
    private TextView planTextView;


    /**
     * Shows last-quarter income and trade count; setServerInfo hides it when getOpenSource()
     * returns 2.
     */
    private TextView dealTextView;
    /**
     * Copied from descriptionRequireEditText only when the commit button is clicked, right before
     * verificationHire reads it.
     */
    private String descriptionRequire;// 需求描述

    /**
     * Raw text of the amount field, captured at commit and sent unparsed, as the amount in pubHire
     * or the reward in editHire.
     */
    private String moneyOrCount;// 金额或者份数
    /**
     * Read from the "user_id" extra. It is used as the seller id, as the shop id for both
     * guarantee lookups, as the click-log page value, and as an integer key in the footprint.
     */
    private String userId;
    /**
     * Both logic helpers are created in onCreate before any click can reach the request methods
     * that use them.
     */
    private TaskLogic taskLogic;
    private ServerLogic serverLogic;
    /**
     * Category ids start from the "example" extra and are replaced by serverCategoryselected; if
     * neither sets them they stay 0 and are sent as "0".
     */
    private int cat1_id;
    private int cat2_id;
    private int cat3_id;
    /**
     * 类型 1 发单
     * 2 修改订单
     */
    private int pubType;
    /**
     * initData sets this to the passed task or to a new empty BaseTaskInfo. Edit mode reads
     * getTask() without a check, so an edit launch must carry a task.
     */
    private BaseTaskInfo mTaskInfo;
    /**
     * Built over opportunitys; each category pick hands it fresh trademark data through setData.
     */
    private TrademarkAdapter mTrademarkAdapter;
    /**
     * Stays hidden until a category pick returns non-null trademark data.
     */
    private NotMoveListView mTrademarkListView;

    /**
     * Values of the KEY_PUBTYPE extra. Any other value, including the default 0, leaves the page
     * in neither mode and the commit button does nothing.
     */
    public static final int PUBTYPE_PUB = 1;
    public static final int PUBTYPE_EDIT = 2;


    /**
     * Intent extra keys read by initData.
     */
    public static final String KEY_SHOP_INFO_BASE = "shopInfoBase";
    public static final String KEY_TASKINFO = "taskInfo";
    public static final String KEY_PUBTYPE = "pubType";
    public static final String KEY_LATELY_AMOUNT = "latelyAmount";
    public static final String KEY_LATELY_NUM = "latelyNum";

    /**
     * checkFilesCount sets isFour once fileUrls holds this many entries or more.
     */
    private static final int MAX_FILES_COUNT = 4;

    /**
     * Shows the recommend text of the first child of the first loaded category, and only when that
     * text is non-empty.
     */
    private ZBJUrlTextView tvPrompt;

    /**
     * Category name; pubHire prefixes it with the i_need_it string to form the task title.
     */
    String name;
    String parentName;

    /**
     * Passed to TrademarkAdapter's constructor, cleared on each category pick, and sent as the
     * request's opportunities in pubHire.
     */
    public ArrayList<Opportunitys> opportunitys = new ArrayList<>(0);

    /**
     * mGuaranteeView holds the shop-level guarantee items from initGuaranteeInfo.
     */
    @BindView(R.id.hire_guarantee_view)
    View mGuaranteeView;

    @BindView(R.id.hire_guarantee_layout)
    SingleLineLayout mGuaranteeLayout;

    /**
     * The requirement-level "ensure complete" option, shown only by initRequireGuaranteeInfo.
     */
    @BindView(R.id.guarantee_view_choose_layout)
    View mGuaranteeChooseView;

    @BindView(R.id.guarantee_view_choose_desc)
    TextView mGuaranteeDesc;

    @BindView(R.id.guarantee_view_choose_title)
    TextView mGuaranteeTitle;

    /**
     * Mirrors hire_guarantee_checkbox through onCheckChange and is sent as requireCompletion in
     * pubHire; false until the box is checked.
     */
    private boolean needGuaranteeComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the window white behind the custom title and content views.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        serverLogic = new ServerLogic(this);
        taskLogic = new TaskLogic(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View pageMenuView = inflater.inflate(R.layout.layout_frame_title, null);
        View mContentView = inflater.inflate(R.layout.layout_editor_hire, null);
        // The content must be attached before ButterKnife.bind, or the @BindView ids would not be
        // found.
        setCustomContentView(pageMenuView, mContentView);
        ButterKnife.bind(this);
        // initData must run first because initCurrentContentView branches on pubType and reads
        // mTaskInfo and shopInfoBase.
        initData();
        initContentView();
        initCurrentContentView();
    }

    /**
     * 初始化要编辑雇佣或者单号需求所必须的数据
     */
    void initData() {
        // Only ClassCastException from the serializable casts is caught. Fields assigned after the
        // failing cast keep their defaults, and a tip says the page cannot be shown.
        try {
            Bundle bundle = getIntent().getExtras();
            // 更新类型 PUBTYPE_PUB 还是 PUBTYPE_EDIT
            pubType = bundle.getInt(KEY_PUBTYPE, 0);
            userId = bundle.getString("user_id");
            // Missing pictures become an empty list, so initFilesView can loop without a null
            // check.
            updatePicUrls = bundle.getStringArrayList("pics");
            if (null == updatePicUrls) {
                updatePicUrls = new ArrayList<String>();
            }
            audioName = bundle.getString("voice");
            shopInfoBase = (ShopInfoBaseResponse.ShopInfoBaseData) bundle.getSerializable(KEY_SHOP_INFO_BASE);
            // When there is no task extra, an empty BaseTaskInfo is used, so later getTask() calls
            // run on an object instead of on null.
            BaseTaskInfo mBaseTaskInfo = (BaseTaskInfo) getIntent().getExtras().getSerializable(KEY_TASKINFO);
            if (mBaseTaskInfo != null) {
                this.mTaskInfo = mBaseTaskInfo;
            } else {
                this.mTaskInfo = new BaseTaskInfo();
            }
            // Click logs are keyed by the seller id; in edit mode the page view also switches to
            // "editrequest" with the task id.
            ZbjClickManager.getInstance().setPageValue(userId);
            if (PUBTYPE_EDIT == pubType && mTaskInfo.getTask() != null) {
                ZbjClickManager.getInstance().changePageView("editrequest", String.valueOf(mTaskInfo.getTask().getTaskId()));
            }
            clickDataReport(ADD_CLICK_IN);
            STATISTICS = HIRE; // *父类赋值
        } catch (ClassCastException e) {
            Log.e(TAG, "初始化时，需要加工编辑的数据为null...");
            showTip(Settings.resources.getString(R.string.data_error_the_page_can_not_be_displayed_correctly));
        }
    }

    /**
     * 控件绑定，赋值
     */
    void initCurrentContentView() {
        voiceImageView.setOnClickListener(new VoiceClikListener());
        picImageView.setOnClickListener(new PicClickListener());
        // annexContainLinearLayout is an inherited field, assigned here before any file views are
        // added.
        annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);
        serverShopImageView = (ImageView) findViewById(R.id.server_shop_image_view);
        serverNameTextView = (TextView) findViewById(R.id.server_name_text_view);
        serverTianPengTextView = (TextView) findViewById(R.id.server_text_tianpeng);
        serverLeveImageView = (ImageView) findViewById(R.id.server_leve_image_view);
        serverLeveTextView = (TextView) findViewById(R.id.server_leve_text_view);
        dealTextView = (TextView) findViewById(R.id.deal_text_view);
        planTextView = (TextView) findViewById(R.id.plan_text_view);
        findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);
        //意向商标
        mTrademarkListView = (NotMoveListView) findViewById(R.id.trademark_list);
        mTrademarkListView.setVisibility(View.GONE);
        tvPrompt = (ZBJUrlTextView) findViewById(R.id.tv_prompt);
        // The adapter is created now but is set on the list only when a category pick returns
        // data.
        mTrademarkAdapter = new TrademarkAdapter(this, opportunitys);
        // Starts with the active background; the text watchers below switch it to commit_normal
        // whenever a required field is empty.
        commitButton.setText(Settings.resources.getString(R.string.submit));
        commitButton.setBackgroundResource(R.drawable.commit_click);
        descriptionDemandTextView.setText(getResources().getString(R.string.demand_title) + ":");
        setServerInfo(); // 设置服务主信息

        // A preselected category arrives as an Example. Its long ids are narrowed to int, and its
        // third-level name fills planTextView.
        Example category = (Example) getIntent().getExtras().getSerializable("example");

        if (category != null) {
            cat1_id = (int) category.getCategoryId();
            cat2_id = (int) category.getCategory2Id();
            cat3_id = (int) category.getCategory3Id();
            name = category.getCategory3Name();
            parentName = category.getCategory2Name();
            planTextView.setText(name);
        }

        switch (pubType) {
            case PUBTYPE_PUB: //发包
                // Only publish mode routes planTextView clicks to the plan_text_view case in
                // onClick.
                planTextView.setOnClickListener(this);
                initTitleView(Settings.resources.getString(R.string.employment_service_provider));
                updateEcho(); // *根据传过来的数据显示初始化控件
                initFilesView(); // *文件显示
                // Starts the guarantee chain with the seller id parsed as a long.
                getGuaranteeInfo(ZbjStringUtils.parseLong(userId));
                break;
            case PUBTYPE_EDIT: // 编辑
                // Edit mode greys the category text, and taps on it do nothing because no listener
                // is set.
                planTextView.setTextColor(Color.parseColor("#7A000000"));
                initTitleView(Settings.resources.getString(R.string.editing_requirements));
                // Existing attachments are loaded before updateEcho fills the text fields.
                updateFiles(mTaskInfo.getTaskFiles()); // *首先更新文件附件
                updateEcho(); // *根据传过来的数据显示初始化控件
                findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);
                // Hiding hire_type also makes the three text watchers skip the category-empty
                // check.
                findViewById(R.id.hire_type).setVisibility(View.GONE);
                // Removes every occurrence of the i_need_it prefix from the stored title, so
                // "PREFIX logo" is shown as " logo".
                planTextView.setText(mTaskInfo.getTask().getTitle().replace(Settings.resources.getString(R.string.i_need_it), ""));
                findViewById(R.id.money_edit_view).setEnabled(true);
                break;
            default:
                break;
        }
        // All three watchers use the same rule. The background is commit_normal when the amount or
        // the description is empty, or when hire_type is visible and the category is empty;
        // otherwise it is commit_click. Only the look changes, since verificationHire still gates
        // the submit.
        final EditText amount = (EditText) findViewById(R.id.money_edit_view);
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ZbjStringUtils.isEmpty(amount.getText().toString()) || ZbjStringUtils.isEmpty(descriptionRequireEditText.getText().toString())) {
                    commitButton.setBackgroundResource(R.drawable.commit_normal);
                } else {
                    if (findViewById(R.id.hire_type).getVisibility() == View.VISIBLE) {
                        if (ZbjStringUtils.isEmpty(planTextView.getText().toString())) {
                            commitButton.setBackgroundResource(R.drawable.commit_normal);
                        } else {
                            commitButton.setBackgroundResource(R.drawable.commit_click);
                        }
                    } else {
                        commitButton.setBackgroundResource(R.drawable.commit_click);
                    }

                }
            }
        });
        // Checks the same rule again when the description changes, including the setText from
        // updateEcho.
        descriptionRequireEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ZbjStringUtils.isEmpty(amount.getText().toString()) || ZbjStringUtils.isEmpty(descriptionRequireEditText.getText().toString())) {
                    commitButton.setBackgroundResource(R.drawable.commit_normal);
                } else {
                    if (findViewById(R.id.hire_type).getVisibility() == View.VISIBLE) {
                        if (ZbjStringUtils.isEmpty(planTextView.getText().toString())) {
                            commitButton.setBackgroundResource(R.drawable.commit_normal);
                        } else {
                            commitButton.setBackgroundResource(R.drawable.commit_click);
                        }
                    } else {
                        commitButton.setBackgroundResource(R.drawable.commit_click);
                    }

                }
            }
        });
        // Checks the same rule again when the category text changes, for example when
        // serverCategoryselected sets it.
        planTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ZbjStringUtils.isEmpty(amount.getText().toString()) || ZbjStringUtils.isEmpty(descriptionRequireEditText.getText().toString())) {
                    commitButton.setBackgroundResource(R.drawable.commit_normal);
                } else {
                    if (findViewById(R.id.hire_type).getVisibility() == View.VISIBLE) {
                        if (ZbjStringUtils.isEmpty(planTextView.getText().toString())) {
                            commitButton.setBackgroundResource(R.drawable.commit_normal);
                        } else {
                            commitButton.setBackgroundResource(R.drawable.commit_click);
                        }
                    } else {
                        commitButton.setBackgroundResource(R.drawable.commit_click);
                    }


                }
            }
        });

    }


    @Override
    public void serverCategoryselected(int cat1_id, int cat2_id, int cat3_id, String categoryName, String parentName, List<TrademarkData> result) {
        // The picked category replaces the ids and names taken from the "example" extra, and
        // setting planTextView triggers its watcher.
        this.cat1_id = cat1_id;
        this.cat2_id = cat2_id;
        this.cat3_id = cat3_id;
        this.name = categoryName;
        this.parentName = parentName;
        planTextView.setText(categoryName);

        // Earlier opportunities are dropped on every pick, so only the current category's
        // selections can be sent.
        opportunitys.clear();

        // Non-null trademark data shows the list and rebinds the adapter; null hides the list.
        if (result != null) {
            mTrademarkListView.setVisibility(View.VISIBLE);

            mTrademarkAdapter.setData(result);

            mTrademarkListView.setAdapter(mTrademarkAdapter);
        } else {
            mTrademarkListView.setVisibility(View.GONE);
        }


    }

    /**
     * 设置承接商信息
     */
    void setServerInfo() {
        // Every header view is filled only when shop info was passed; otherwise it keeps its
        // layout defaults.
        if (shopInfoBase != null) {
            ZbjImageCache.getInstance().downloadImage(serverShopImageView, shopInfoBase
                    .getFace_url(), R.drawable.default_face);
            serverNameTextView.setText(shopInfoBase.getBrandname());
            // For example, an income of 500 and 3 trades give the income label, 500, the yuan
            // label, 3 and the pen label, cut to one line with an ellipsis.
            if (shopInfoBase.getOpenSource() == 2) {
                dealTextView.setVisibility(View.GONE);
            } else {
                dealTextView.setVisibility(View.VISIBLE);
                dealTextView.setText(Settings.resources.getString(R.string.nearly_march_income)
                        + shopInfoBase.getLastQuarterIncome() + Settings.resources.getString(R.string.yuan_trading) + shopInfoBase.getLastQuarterIncomeTimes() + Settings.resources.getString(R.string.pen));
                dealTextView.setSingleLine(true);
                dealTextView.setEllipsize(TextUtils.TruncateAt.END);
            }

            // Platform 2 shows only the serverTianPengTextView marker. Platform 1 shows the
            // ability badge and member icon. Any other value hides all three views.
            if (2 == shopInfoBase.getPlatform()) {
                serverTianPengTextView.setVisibility(View.VISIBLE);
                serverLeveImageView.setVisibility(View.GONE);
                serverLeveTextView.setVisibility(View.GONE);
            } else if (1 == shopInfoBase.getPlatform()) {
                serverTianPengTextView.setVisibility(View.GONE);
                String abilityname = shopInfoBase.getAbility_name();
                // The badge background comes from ZbjLevelDrawableTool using the ability color; an
                // empty ability name hides the badge.
                if (!TextUtils.isEmpty(abilityname)) {
                    serverLeveTextView.setVisibility(View.VISIBLE);
                    serverLeveTextView.setText(abilityname);
                    serverLeveTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(shopInfoBase.getAbilityColor()));
                } else {
                    serverLeveTextView.setVisibility(View.GONE);
                }

                int memberLevelId = shopInfoBase.getGoldstatus();
                int drawableWidth = 109;
                // Goldstatus 0 hides the icon; 1 to 4 map to ico_member_2 to ico_member_5, and 6
                // maps to ico_member_6. Other values leave the icon visible with the layout's own
                // image.
                serverLeveImageView.setVisibility(View.VISIBLE);
                switch (memberLevelId) {
                    case 0:
                        serverLeveImageView.setVisibility(View.GONE);
                        break;
                    case 1:
                        serverLeveImageView
                                .setImageResource(R.drawable.ico_member_2);
                        drawableWidth = 139;
                        break;
                    case 2:
                        serverLeveImageView
                                .setImageResource(R.drawable.ico_member_3);
                        drawableWidth = 139;
                        break;
                    case 3:
                        serverLeveImageView
                                .setImageResource(R.drawable.ico_member_4);
                        drawableWidth = 139;
                        break;
                    case 4:
                        serverLeveImageView
                                .setImageResource(R.drawable.ico_member_5);
                        drawableWidth = 139;
                        break;
                    case 6:
                        serverLeveImageView
                                .setImageResource(R.drawable.ico_member_6);
                        drawableWidth = 139;
                        break;
                }
            } else {
                serverTianPengTextView.setVisibility(View.GONE);
                serverLeveImageView.setVisibility(View.GONE);
                serverLeveTextView.setVisibility(View.GONE);
            }
            // 设置详情宽度
            DisplayMetrics dm = new DisplayMetrics();
            // Screen width in dp minus 90, clamped at 0; for example 1080 px at density 3 gives
            // 360 dp, then 270.
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = DensityUtils.px2dip(this,
                    dm.widthPixels) - 90;
            if (width < 0) {
                width = 0;

            }
        }
    }


    /**
     * 获取店铺保底条款
     */
    public void getGuaranteeInfo(long shopId) {
        // Success passes the shop's supported types, and failure passes null, so both outcomes go
        // to initGuaranteeInfo.
        ShopGuaranteeRequest request = new ShopGuaranteeRequest();
        request.setShopId(shopId);
        Tina.build(10009)
                .call(request)
                .callBack(new ResponseCallback<GuaranteeResponse>() {

                    @Override
                    public void onSuccess(GuaranteeResponse successResponse) {
                        ArrayList<GuaranteeSupportedType> list = successResponse.getData().getSupportedTypes();
                        initGuaranteeInfo(list);
                    }

                    @Override
                    public void onFail(String failMsg) {
                        initGuaranteeInfo(null);
                    }
                }).request();
    }

    /**
     * 获取任务保底条款
     */
    public void getRequireGuaranteeInfo(long shopId) {
        // Same request flow as getGuaranteeInfo but for requirement guarantees; it is reached only
        // when the shop list comes back null or empty.
        RequireGuaranteeRequest request = new RequireGuaranteeRequest();
        request.setShopId(shopId);
        Tina.build(10009)
                .call(request)
                .callBack(new ResponseCallback<HireGuaranteeResponse>() {

                    @Override
                    public void onSuccess(HireGuaranteeResponse successResponse) {
                        ArrayList<GuaranteeSupportedType> list = successResponse.getData().getList();
                        initRequireGuaranteeInfo(list);
                    }

                    @Override
                    public void onFail(String failMsg) {
                        initRequireGuaranteeInfo(null);
                    }
                }).request();
    }

    private void initGuaranteeInfo(ArrayList<GuaranteeSupportedType> list) {
        // A null or empty shop list hides the shop panel and falls back to the requirement lookup.
        // A non-empty list shows its items and hides the choose option, so this chain shows at
        // most one of the two panels.
        if (null == list || list.size() == 0) {
            mGuaranteeView.setVisibility(View.GONE);
            getRequireGuaranteeInfo(ZbjStringUtils.parseLong(userId));
            return;
        }

        mGuaranteeView.setVisibility(View.VISIBLE);
        mGuaranteeChooseView.setVisibility(View.GONE);

        mGuaranteeLayout.addHireItems(list);
    }

    private void initRequireGuaranteeInfo(ArrayList<GuaranteeSupportedType> list) {
        // With no requirement guarantees the choose option is hidden and the title and description
        // are left unchanged.
        if (null == list || list.size() == 0) {
            mGuaranteeChooseView.setVisibility(View.GONE);
            return;
        }

        // Only the first entry of type 1 is shown and the loop stops there. If no entry has type
        // 1, the option keeps its current visibility.
        for (GuaranteeSupportedType gs : list) {
            if (gs.getGuaranteeType() == 1) {
                mGuaranteeTitle.setText(getString(R.string.ensure_complete));
                mGuaranteeDesc.setText(gs.getIntroduction());
                mGuaranteeChooseView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    /**
     * 显示发包或者修改订单 显示信息
     */
    void updateEcho() {
        // Nothing is filled for a new publish without a task, which leaves every field blank.
        if (mTaskInfo == null || mTaskInfo.getTask() == null) {
            return;
        }

        // The amount is filled only when it parses to a nonzero value, so "0" or "0.00" leaves the
        // field empty.
        if (ZbjStringUtils.parseDouble(mTaskInfo.getTask().getAmount()) != 0) {
            moneyEditView.setText(String.valueOf(mTaskInfo.getTask().getAmount()));
        }
        if (!TextUtils.isEmpty(mTaskInfo.getTask().getTitle())) {
            descriptionDemandEditText.setText(String.valueOf(mTaskInfo.getTask().getTitle()));
        }
        if (!TextUtils.isEmpty(mTaskInfo.getTask().getContent())) {
            descriptionRequireEditText.setText(mTaskInfo.getTask().getContent());
        }

    }

    /**
     * 发包第一次进来控件初始化
     */
    void initFilesView() {
        // Runs only in publish mode: pictures from the "pics" extra first, then the "voice" file.
        updatePic(updatePicUrls);
        updateAudioFile(audioName);
    }

    /**
     * Each non-empty path is stored in the inherited picPath before the no-argument updatePic() is
     * called, so that method reads picPath. Empty entries are skipped, and the file count is
     * checked once after the loop.
     */
    protected void updatePic(List<String> list) {
        if (list == null) {
            return;
        }

        for (int i = 0, size = list.size(); i < size; i++) {
            String imgPath = list.get(i);
            if (!TextUtils.isEmpty(imgPath)) {
                picPath = imgPath;
                updatePic();
            }
        }

        checkFilesCount();
    }

    protected void updateAudioFile(String mFileName) {
        // Does nothing for a null or empty name. Otherwise it shows the voice views, stores the
        // file in the inherited fields and makes the record frame play it on click.
        if (!TextUtils.isEmpty(mFileName)) {
            voicePicLayout.setVisibility(View.VISIBLE);
            recordFrameLayout.setVisibility(View.VISIBLE);
            mEncodedFile = new File(mFileName);
            this.mFileName = mFileName;

            recordFrameLayout.setOnClickListener(playerVoiceListener);

            checkFilesCount();
        }
    }

    private void checkFilesCount() {
        // For example, 4 entries in fileUrls set isFour to true and 3 set it to false.
        isFour = (fileUrls.size() >= MAX_FILES_COUNT);
    }

    /**
     * 点击操作
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view: // 左侧back按钮
                clickDataReport(ADD_CLICK_BACK);
                finish();
                break;
            case R.id.commit_button: // 提交
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
                // Both inputs are captured before verificationHire, because that method reads
                // these fields and not the views.
                descriptionRequire = descriptionRequireEditText.getText()
                        .toString();
                moneyOrCount = moneyEditView.getText().toString();
                if (verificationHire()) {
                    // repeat is set to 1 before the request is sent, so a second tap while it is 1
                    // only shows the wait tip.
                    if (repeat == 0) {// 防重复点击
                        repeat = 1;
                        repeatVerify();
                        if (PUBTYPE_PUB == pubType) {
                            clickDataReport(ADD_CLICK_PUB);
                            pubHire(null);
                        } else if (PUBTYPE_EDIT == pubType) {
                            clickDataReport(ADD_CLICK_EDIT);
                            editHire();
                        }
                    } else {
                        showTip(Settings.resources.getString(R.string.your_order_is_too_fast_please_wait_a_moment));
                    }
                } else {
                    // A failed check returns here and skips super.onClick; every other path
                    // reaches it at the end.
                    return;
                }
                break;
            case R.id.edit_clear_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_clear));
                break;
            case R.id.plan_text_view:
                // Loads the seller's categories. State 0 with a non-empty list opens the picker
                // and may show the prompt, state 0 with no data shows a retry tip, and any other
                // state does nothing here.
                serverLogic.doGetServerCategory(userId, new ZbjDataCallBack<JavaServerCategoryResponse>() {
                    @Override
                    public void onComplete(int state, JavaServerCategoryResponse jServerCategory, String failMsg) {
                        if (state == 0) {
                            if (jServerCategory.data != null
                                    && jServerCategory.data.list != null
                                    && jServerCategory.data.list.size() > 0) {
                                mCommonProxy.showServerCategory(jServerCategory.data.list);
                                ServerCategory category = jServerCategory.data.list.get(0);
                                if (category != null && category.getChildren() != null
                                        && category.getChildren().size() > 0
                                        && !TextUtils.isEmpty(((ChildrenServerCategory) category.getChildren().get(0)).getRecommendContent())) {
                                    tvPrompt.setVisibility(View.VISIBLE);
                                    tvPrompt.setUrlText(((ChildrenServerCategory) category.getChildren().get(0)).getRecommendContent());
                                }

                            } else {
                                showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
                            }
                        }
                    }
                }, true);
                break;
        }

        // Every click except a failed commit check also reaches the base class handler.
        super.onClick(v);
    }

    @OnCheckedChanged(R.id.hire_guarantee_checkbox)
    void onCheckChange(boolean checked){
        // Logs every toggle with the seller id, then stores the new checkbox state for pubHire.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hire", "" + userId));
        needGuaranteeComplete = checked;
    }

    /**
     * 发派雇佣服务
     */
    private void pubHire(String paysource) {
        // Builds a type 1 buy-and-hire request. It sends the raw amount, the category ids as
        // strings, the prefixed category name as title, the description, the inherited
        // mExtraFiles, the trademark opportunities and the guarantee flag.
        BuyServerAndHireRequest request = new BuyServerAndHireRequest();
        BuyServerAndHireRequest.TaskData taskData = new BuyServerAndHireRequest.TaskData();
        taskData.setAmount(moneyOrCount);
        taskData.setCategory1Id(cat1_id + "");
        taskData.setCategory2Id(cat2_id + "");
        taskData.setCategory3Id(cat3_id + "");
        taskData.setContent(descriptionRequire);
        taskData.setTitle(Settings.resources.getString(R.string.i_need_it) + name);
        request.setTaskData(taskData);
        request.setType(1);
        request.setSellerUserId(userId);
        request.setFiles(mExtraFiles);
        request.setOpportunitys(opportunitys);
        request.setRequireCompletion(needGuaranteeComplete);
        // Uses the cached user's mobile when it is non-empty, otherwise the getUsermobile value.
        String mobile = UserCache.getInstance().getUser().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            mobile = UserCache.getInstance().getUser().getUsermobile();
        }
        request.setMobile(mobile);
        serverLogic.doBuyServer(request, new ZbjDataCallBack<BuyServerResponse>() {
            @Override
            public void onComplete(int state, BuyServerResponse buyServerResponse, String failMsg) {
                // On success the payment page opens, the activity finishes and a footprint for the
                // new task is recorded; on failure nothing happens here.
                if (state == 0 && buyServerResponse != null) {
                    goPayOrder(buyServerResponse);// 雇佣服务下单
                    finish();
                    addContactOrFavoriteShopFootPrint(
                            buyServerResponse.data.taskId,
                            3,
                            userId,
                            1, 4);
                }
            }
        }, true);
    }

    protected void addContactOrFavoriteShopFootPrint(String taskid,
                                                     int btnOperationType, String icoOperationKey,
                                                     int icoOperationType, int type) {
        // The footprint is recorded only when shop info was passed. taskid and icoOperationKey
        // must be decimal int strings because both go through Integer.parseInt.
        if (shopInfoBase != null) {
            UserFootPrintRequest userFootPrintRequest = new UserFootPrintRequest();
            UserFootPrint footPrint = new UserFootPrint();
            footPrint.setBtnOperationKey(Integer.parseInt(taskid));
            footPrint.setBtnOperationType(btnOperationType);
            UserFootPrintContent content = new UserFootPrintContent();
            content.setFootFaceUrl(shopInfoBase.getFace_url());
            content.setFootTitle(shopInfoBase.getBrandname());
            String mark = shopInfoBase.getServiceArea();
            // A non-empty service area gets the scope label in front; an empty one leaves the
            // footprint content unset.
            if (!TextUtils.isEmpty(mark)) {
                mark = Settings.resources.getString(R.string.scope_of_service) + mark;
                content.setFootContent(mark);
            }
            content.setFootGrade(shopInfoBase.getAbility_name());
            String json = JsonHelper.toJson(content);
            footPrint.setContent(json);
            // Creation time is the current time in epoch milliseconds.
            footPrint.setCreateTime(new Date().getTime());
            footPrint.setIcoOperationKey(Integer.parseInt(icoOperationKey));
            footPrint.setIcoOperationType(icoOperationType);
            footPrint.setType(type);
            List<UserFootPrint> list = new ArrayList<UserFootPrint>(0);
            list.add(footPrint);
            userFootPrintRequest.setFootPrintList(list);
            getUserFootPrint(userFootPrintRequest);
        }
    }

    /**
     * 跳转支付页面
     */
    protected void goPayOrder(BuyServerResponse buyServerResponse) {
        // Payment takes only the task id from the response.
        payMoney(buyServerResponse.data.taskId);

    }

    private void payMoney(String taskid) {
    	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.immediate_custody)));
        PayProxy payProxy = new PayProxy(this);
        // Opens custody payment for the task with the seller id; the remaining arguments are fixed
        // values.
        payProxy.goToHeposit(taskid, null, userId, 0, "0", null);
    }

    // 编辑需求
    private void editHire() {
        // The memo is read straight from the description field and the reward comes from
        // moneyOrCount. The title is rebuilt from the task's stored title: every prefix occurrence
        // is stripped, then one prefix is added, so "PREFIX logo" stays "PREFIX logo".
        EditTaskRequest editTaskRequest = new EditTaskRequest();
        editTaskRequest.setMemo(descriptionRequireEditText.getText()
                .toString());
        editTaskRequest.setReward(moneyOrCount);
        editTaskRequest.setTaskId(String.valueOf(mTaskInfo.getTask().getTaskId()));
        editTaskRequest.setTitle(Settings.resources.getString(R.string.i_need_it) + mTaskInfo.getTask().getTitle()
                .replace(Settings.resources.getString(R.string.i_need_it), ""));
        // New attachments are sent as JSON, and files the user removed are sent through the
        // inherited deleteFiles.
        editTaskRequest.setAttachmentFile(JsonHelper.toJson(mExtraFiles));

        editTaskRequest.setDeleteFiles(deleteFiles);
        taskLogic.doEditTask(editTaskRequest, new ZbjDataCallBack<EditTaskResponse>() {
            @Override
            public void onComplete(int state, EditTaskResponse response, String failMsg) {
                // Only state 0 shows the success tip and closes the page; other states keep the
                // user on the form.
                if (state == 0) {
                    showTip(Settings.resources.getString(R.string.service_editor_success));
                    finish();
                }
            }
        }, true);
    }

    /**
     * 校验雇佣需求和金额
     */
    protected boolean verificationHire() {
        // Checks run in order and stop at the first failure: the inherited user check, the
        // category (skipped in edit mode), the description and then the amount. Only exact empty
        // strings fail, so an amount of " " passes.
        if (verificationUser()) {
            if (TextUtils.isEmpty(planTextView.getText()) && PUBTYPE_EDIT != pubType) {
                showTip(Settings.resources.getString(R.string.please_select_the_category));
            } else if ("".equals(descriptionRequire)) {
                showTip(Settings.resources.getString(R.string.str_please_describe_your_needs));
            } else if ("".equals(moneyOrCount)) {
                showTip(Settings.resources.getString(R.string.please_enter_the_amount));
            } else {
                return true;
            }
        }
        return false;

    }

    // ///////////////// 数据统计add ///////////////////////

    /**
     * 语音录入统计
     */
    public void addVoiceRecordStatistics(int type) {
        // Voice and picture-pick events are logged only for the HIRE type, while camera, album and
        // cancel events are logged for any type.
        if (type == HIRE) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_voice));
        }
    }

    /**
     * 选择图片统计
     */
    public void addPictureStatistics(int type) {
        if (type == HIRE) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_addimg));
        }
    }

    /**
     * 拍照统计
     */
    @Override
    public void addPictureCameraStatistics(int type) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", getString(R.string.camera)));

    }

    /**
     * 相册图片统计
     */
    public void addPictureAlbumStatistics(int type) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", getString(R.string.album)));
    }

    /**
     * 取消图片统计
     */
    public void cancelPictureStatistics(int type) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", getString(com.telnoren.platform.R.string.cancel)));
    }

    /**
     * Writes one click log per code: back, publish (also sent as an analytics event with the
     * commit button's text), or edit.
     */
    private void clickDataReport(int type) {
        switch (type) {
            case ADD_CLICK_IN:
                break;
            case ADD_CLICK_BACK:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_back));
                break;
            case ADD_CLICK_PUB:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", commitButton.getText().toString()));
                TCAgent.onEvent(this, Settings.resources.getString(R.string.hire_point_submit_button));

                break;
            case ADD_CLICK_EDIT:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_release));
                break;
            default:
                break;
        }
    }
}
