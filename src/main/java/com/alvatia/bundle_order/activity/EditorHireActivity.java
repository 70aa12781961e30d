/*
 * Builds the screen for publishing a new hire request to one shop or editing an existing task,
 * chosen by the pubType extra. onCreate inflates and binds the views, then copies intent extras
 * into fields. It starts asynchronous lookups for deposit state, guide banner config, shop info,
 * service categories and guarantees, and their callbacks show, hide or fill views. A shared
 * TextWatcher keeps the submit button's background in step with the amount, the description and
 * the chosen category. On submit, onClick checks the inputs and uses the repeat flag to block a
 * second tap, then sends either a buy-and-hire request that opens payment or an edit-task request;
 * on success either one closes the screen.
 */
package com.alvatia.bundle_order.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.af.BaseApplication;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.category.model.StaticConfigVo;
import com.alvatia.bundle_basic.category.model.StaticConfigVoListRequest;
import com.alvatia.bundle_basic.category.model.StaticConfigVoListResponse;
import com.alvatia.bundle_order.listener.IServerCategorySelectListener;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_order.model.bean.ServerCategory;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order_orient.utils.ConvertUtils;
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
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;
import com.alvatia.bundle_shop.model.ShopDepositInfoRequest;
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;
import com.alvatia.bundle_shop.model.ShopGuaranteeRequest;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.config.StaticConfigCache;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.client.widgets.NotMoveListView;
import com.alvatia.widget.ZBJUrlTextView;
import com.alvatia.widget.guarantee.SingleLineLayout;
import com.alvatia.widget.guarantee.model.GuaranteeResponse;
import com.alvatia.widget.guarantee.model.GuaranteeSupportedType;
import com.alvatia.widget.guarantee.model.HireGuaranteeResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 雇佣发布与编辑页面
 */
public class EditorHireActivity extends EditorOrderBaseActivity implements
        IServerCategorySelectListener {

    private final static int MAX_FILES_COUNT = 4;

    /**
     * Codes passed to clickDataReport to pick which click log to write; ADD_CLICK_IN writes
     * nothing.
     */
    private static final int ADD_CLICK_IN = 0;
    private static final int ADD_CLICK_BACK = 1;
    private static final int ADD_CLICK_PUB = 2;
    private static final int ADD_CLICK_EDIT = 3;

    /**
     * 服务的类型
     */
    private int cat1_id;

    /**
     * 服务的类型
     */
    private int cat2_id;

    /**
     * 服务的类型
     */
    private int cat3_id;

    /**
     * Level-three category name, taken from an Example or from serverCategoryselected; pubHire
     * prefixes it with the i_need_it string to form the task title.
     */
    String name;

    /**
     * 服务店铺头像
     */
    private ImageView serverShopImageView;

    /**
     * 服务名称
     */
    private TextView serverNameTextView;

    /**
     * Shown only when the shop's platform value is 2, in place of the level text and icon; see
     * updateShopInfo.
     */
    private TextView serverTianPengTextView;

    /**
     * 服务图标
     */
    private ImageView serverLeveImageView;

    /**
     * 服务等级
     */
    private TextView serverLeveTextView;

    /**
     * 服务成交信息
     */
    private TextView dealTextView;

    /**
     * 服务计划
     */
    private TextView planTextView;


    /**
     * Shop id from the user_id extra. It is the shopId for the deposit, guarantee and category
     * lookups and the seller in pubHire; when it is empty, initDepositInfo hides the deposit tip
     * without sending a request.
     */
    private String userId;

    /**
     * May arrive through the intent; when it is null, setServerInfo fetches it. pubHire reads its
     * platform inside a try, so a null here only leaves isTianPeng false.
     */
    private ShopInfoBaseResponse.ShopInfoBaseData shopInfoBase;

    private ServerLogic serverLogic;

    private TaskLogic taskLogic;

    /**
     * Picture paths from the pics extra, replaced by an empty list when the extra is absent; they
     * are drawn only in publish mode through initFilesView.
     */
    private ArrayList<String> updatePicUrls;

    /**
     * Voice file path from the voice extra; null or empty means no recording row is shown.
     */
    private String audioName;

    /**
     * Snapshot of the description field taken in onClick just before verificationHire, which
     * compares it with the empty string; pubHire sends it as the task content.
     */
    private String descriptionRequire;

    /**
     * Snapshot of the amount field taken in onClick; verificationHire rejects an exact empty
     * string, and both pubHire and editHire send this value.
     */
    private String moneyOrCount;

    /**
     * 任务信息
     */
    public static final String KEY_TASKINFO = "taskInfo";

    /**
     * 店铺基础信息
     */
    public static final String KEY_SHOP_INFO_BASE = "shopInfoBase";

    /**
     * 发布类型
     */
    public static final int PUBTYPE_PUB = 1;
    /**
     * pubType selects the branch in initCurrentContentView and onClick; any other value, such as 0
     * when the extra is missing, runs neither branch.
     */
    public static final int PUBTYPE_EDIT = 2;
    public static final String KEY_PUBTYPE = "pubType";

    /**
     * 发布类型(1.发布,2.修改)
     */
    private int pubType;

    /**
     * Task being edited, from the taskInfo extra, or an empty BaseTaskInfo so later code only has
     * to null-check getTask(). Edit mode reads getTask() without a check and so needs a task to be
     * present.
     */
    private BaseTaskInfo mTaskInfo;

    /**
     * Counts the config fetches started by updateGuideInfo. Because the method returns once times
     * exceeds 3, at most four fetches run (times 0 to 3) when the config keeps coming back without
     * key "2".
     */
    private int times;

    /**
     * Compared with the shop-info result code and with the buy callback's flag; on a match the
     * server message is shown as a tip.
     */
    private static int CLOSE_SHOP_ERROR_CODE = 5005;

    /**
     * Sent with the buy request in pubHire. The same list is given to the TrademarkAdapter
     * constructor and is cleared each time a category is chosen.
     */
    public ArrayList<Opportunitys> opportunitys = new ArrayList<>(0);
    private TrademarkAdapter mTrademarkAdapter;
    /**
     * Hidden at start; serverCategoryselected shows it only when the chosen category carries a
     * non-null trademark list.
     */
    private NotMoveListView mTrademarkListView;
    /**
     * Shows the recommend content of the first child of the first top-level category once
     * categories load; otherwise it keeps its layout visibility.
     */
    private ZBJUrlTextView tvPrompt;

    /**
     * Row offering the complete-guarantee option; it becomes visible only when the shop has no
     * supported guarantee types and the require-guarantee list has an item of type 1.
     */
    @BindView(R.id.guarantee_view_choose_layout)
    View mGuaranteeChooseView;

    @BindView(R.id.guarantee_view_choose_title)
    TextView mGuaranteeTitle;

    @BindView(R.id.guarantee_view_choose_desc)
    TextView mGuaranteeDesc;

    /**
     * Shop guarantee block; visible only when getGuaranteeInfo returns a non-empty list, and in
     * that case the choice row is hidden.
     */
    @BindView(R.id.hire_guarantee_view)
    View mGuaranteeView;

    @BindView(R.id.hire_guarantee_layout)
    SingleLineLayout mGuaranteeLayout;

    /**
     * Reports the keyboard showing and hiding; see the listener in initCurrentContentView.
     */
    @BindView(R.id.content_container)
    OnSizeChangeLayout contentLayout;

    /**
     * Follows the promise checkbox through onCheckChange and is sent as requireCompletion in
     * pubHire; editHire does not send it.
     */
    private boolean needGuaranteeComplete = false;//需求是否购买完成无忧


    /**
     * Guide banner that updateGuideInfo fills from the cached static config, with text or an image
     * depending on the config type.
     */
    @BindView(R.id.hire_guide_layout)
    FrameLayout hireGuideLayout;

    @BindView(R.id.hire_guide_img)
    ImageView hireGideImg;

    @BindView(R.id.hire_guide_tv)
    TextView hireGuideTv;

    /**
     * Shown only when the deposit lookup for userId succeeds with a non-empty state other than
     * "1"; it is hidden for an empty userId, a failed lookup or any other state.
     */
    @BindView(R.id.deposit_tip_layout)
    LinearLayout depositTipLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        serverLogic = new ServerLogic(this);
        taskLogic = new TaskLogic(this);
        setCustomContentView(
                LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null),
                LayoutInflater.from(this).inflate(R.layout.layout_editor_hire, null));
        ButterKnife.bind(this);
        initData();
        initDepositInfo();
        updateGuideInfo();
        initContentView();
        initCurrentContentView();
    }


    /**
     * Copies intent extras into fields. A ClassCastException from a serialized extra is caught,
     * logged and shown as a tip, and the fields not yet set keep their defaults. getExtras() is
     * expected to be non-null.
     */
    void initData() {
        try {
            Bundle extra = getIntent().getExtras();
            // A missing extra gives 0, which matches neither PUBTYPE_PUB nor PUBTYPE_EDIT.
            pubType = extra.getInt(KEY_PUBTYPE, 0);
            userId = extra.getString("user_id");
            updatePicUrls = extra.getStringArrayList("pics");
            if (updatePicUrls == null) {
                updatePicUrls = new ArrayList<String>();
            }
            audioName = extra.getString("voice");
            shopInfoBase = (ShopInfoBaseResponse.ShopInfoBaseData) extra
                    .getSerializable(KEY_SHOP_INFO_BASE);
            Object taskInfo = getIntent().getExtras().getSerializable(KEY_TASKINFO);

            // A missing task falls back to an empty BaseTaskInfo, so later mTaskInfo.getTask()
            // calls never dereference a null mTaskInfo.
            if (taskInfo != null) {
                mTaskInfo = (BaseTaskInfo) taskInfo;
            } else {
                mTaskInfo = new BaseTaskInfo();
            }

            // In edit mode the task id is registered as the page value for click logging.
            if (PUBTYPE_EDIT == pubType && mTaskInfo.getTask() != null) {
                ZbjClickManager.getInstance().setPageValue(String.valueOf(mTaskInfo.getTask().getTaskId()));
            }
            clickDataReport(ADD_CLICK_IN);
            STATISTICS = HIRE;
        } catch (ClassCastException e) {
            ZbjLog.e(TAG, "初始化时，需要加工编辑的数据为null...");
            showTip(Settings.resources.getString(R.string.data_error_the_page_can_not_be_displayed_correctly));
        }
    }


    void initDepositInfo() {
        if (TextUtils.isEmpty(userId)) {
            depositTipLayout.setVisibility(View.GONE);
            return;
        }

        ShopDepositInfoRequest request = new ShopDepositInfoRequest();
        request.setType(1);
        request.setShopId(userId);
        Tina.build(10009).call(request).callBack(new TinaSingleCallBack<ShopDepositInfoResponse>() {
            @Override
            public void onSuccess(ShopDepositInfoResponse response) {
                // The tip shows only for non-null data with a non-empty state other than "1":
                // state "0" shows it, while state "1", an empty state or null data hides it.
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getState()) && !"1".equals(response.getData().getState())) {
                    depositTipLayout.setVisibility(View.VISIBLE);
                } else {
                    depositTipLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                depositTipLayout.setVisibility(View.GONE);
            }
        }).request();
    }

    /**
     * Renders the guide banner from StaticConfigCache, or fetches the config when the cache is
     * empty. guideInfosDeal calls back into this method when a response arrives, so the two form a
     * retry loop bounded by times.
     */
    private void updateGuideInfo() {
        if (times > 3) {
            return;
        }
        StaticConfigVo staticConfig = StaticConfigCache.getInstence().getHireGuideConfigVo();

        if (staticConfig != null) {
            StaticConfigVo staticConfigSaved = StaticConfigCache.getInstence().getHireGuideConfigVo();
            String type = staticConfigSaved.getType();

            // If either the type or the value is empty there is nothing to render, and the layout
            // keeps its current visibility.
            if (TextUtils.isEmpty(staticConfigSaved.getType()) || TextUtils.isEmpty(staticConfigSaved.getValue())) {
                return;
            }

            hireGuideLayout.setVisibility(View.VISIBLE);


            // A type other than "txt" or "img" leaves the layout visible with neither child
            // changed.
            switch (type) {
                case "txt":
                    hireGuideTv.setVisibility(View.VISIBLE);
                    hireGideImg.setVisibility(View.GONE);
                    hireGuideTv.setText(staticConfigSaved.getValue());
                    break;
                case "img":
                    hireGuideTv.setVisibility(View.GONE);
                    hireGideImg.setVisibility(View.VISIBLE);
                    // The image height keeps a 750:150 ratio to the full app width; a width of
                    // 1080 gives 1080*150/750 = 216 px, and integer division rounds down.
                    int with = BaseApplication.WIDTH;
                    int height = with * 150 / 750;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(with, height);
                    hireGideImg.setLayoutParams(params);
                    ZbjImageCache.getInstance().downloadImage(hireGideImg, staticConfigSaved.getValue(), 0);
                    break;
            }

        } else {
            // The banner stays hidden while the config is fetched, and times counts each fetch.
            hireGuideLayout.setVisibility(View.GONE);
            getGuideInfos();
            times++;
        }

    }


    /**
     * Requests the static config for key "2" only. A failure is ignored, so the banner stays
     * hidden and no retry follows.
     */
    private void getGuideInfos() {

        StaticConfigVoListRequest request = new StaticConfigVoListRequest();
        List<String> keys = new ArrayList<>();
        keys.add("2");
        request.setKeys(keys);

        Tina.build().call(request).callBack(new TinaSingleCallBack<StaticConfigVoListResponse>() {
            @Override
            public void onSuccess(StaticConfigVoListResponse staticConfigVoListResponse) {
                guideInfosDeal(staticConfigVoListResponse);
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Caches every item whose key equals "2", so the last match wins if there are several, and
     * then renders again. A null or empty data list neither caches nor renders, which ends the
     * loop.
     */
    private void guideInfosDeal(StaticConfigVoListResponse staticConfigVoListResponse) {
        if (staticConfigVoListResponse.getData() != null && staticConfigVoListResponse.getData().size() > 0) {
            List<StaticConfigVo> staticConfigVos = staticConfigVoListResponse.getData();
            for (StaticConfigVo staticConfig : staticConfigVos) {
                if (!TextUtils.isEmpty(staticConfig.getKey()) && staticConfig.getKey().equals("2")) {
                    StaticConfigCache.getInstence().setHireGuideConfigVo(staticConfig);
                }
            }
            // If no item matched, the cache is still empty and updateGuideInfo starts another
            // fetch until times passes 3.
            updateGuideInfo();
        }
    }

    /**
     * 加载雇佣布局...
     */
    void initCurrentContentView() {

        // Finds and sets up the form views, applies extras from an example page, starts the
        // category load, then branches on pubType and attaches the input listeners.
        picImageView.setOnClickListener((new PicClickListener()));

        this.annexContainLinearLayout = (LinearLayout) this
                .findViewById(R.id.annex_contain);
        this.serverShopImageView = (ImageView) this
                .findViewById(R.id.server_shop_image_view);
        this.serverNameTextView = (TextView) this
                .findViewById(R.id.server_name_text_view);

        serverTianPengTextView = (TextView) this.findViewById(R.id.server_text_tianpeng);
        this.serverLeveImageView = (ImageView) this
                .findViewById(R.id.server_leve_image_view);
        this.serverLeveTextView = (TextView) this
                .findViewById(R.id.server_leve_text_view);
        this.dealTextView = (TextView) this.findViewById(R.id.deal_text_view);
        this.planTextView = (TextView) this.findViewById(R.id.plan_text_view);

        this.findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);
        this.mTrademarkListView = (NotMoveListView) this.findViewById(R.id.trademark_list);
        this.mTrademarkListView.setVisibility(View.GONE);
        // The prompt view id comes from a library's R class rather than the app's own.
        this.tvPrompt = (ZBJUrlTextView) this.findViewById(com.chad.library.R.id.tv_prompt);
        // The adapter starts over the opportunitys field; serverCategoryselected later passes it
        // the chosen category's list through setData.
        this.mTrademarkAdapter = new TrademarkAdapter(this, this.opportunitys);
        commitButton
                .setText(Settings.resources.getString(R.string.submit));
        commitButton.setBackgroundResource(R.drawable.commit_normal);
        descriptionDemandTextView.setText(getResources().getString(R.string.demand_title) + ":");
        setServerInfo();
        // When the keyboard hides, the amount field is made non-focusable so focus does not stay
        // on it; the touch listener further down turns focus back on when the field is pressed.
        contentLayout.setInputWindowListener(new OnSizeChangeLayout.InputWindowListener() {
            @Override
            public void show() {

            }

            @Override
            public void hidden() {
                moneyEditView.setFocusable(false);
                moneyEditView.setFocusableInTouchMode(false);

            }
        });
        // 如果是从案例页面过来...
        Example example = (Example) getIntent().getExtras().getSerializable("example");
        // An Example extra preselects the three category ids, cast to int, and shows its
        // level-three name without needing the category list.
        if (example != null) {
            this.cat1_id = (int) example.getCategoryId();
            this.cat2_id = (int) example.getCategory2Id();
            this.cat3_id = (int) example.getCategory3Id();
            name = example.getCategory3Name();
            this.planTextView.setText(name);
        }

        // The casename and caseamount extras prefill the description, wrapped in a fixed sentence
        // around the title, and the budget field.
        String example_title = getIntent().getStringExtra("casename");
        String example_amount = getIntent().getStringExtra("caseamount");
        if (!TextUtils.isEmpty(example_title)) {
            descriptionRequireEditText
                    .setText("我需要案例#" + example_title + "#的相似服务");
        }

        if (!TextUtils.isEmpty(example_amount)) {
            moneyEditView.setText(example_amount);
        }

        // The category load is asynchronous; its callback may later overwrite the plan text when
        // the cate3id extra matches a child category.
        categoryInit();

        // Publish mode makes the plan text pick a category on tap, fills the form from the task,
        // shows attachments from the extras and loads guarantees. Edit mode greys the plan text,
        // shows the task's existing files, hides the hire type row and enables the amount field.
        switch (this.pubType) {
            case PUBTYPE_PUB:
                this.planTextView.setOnClickListener(this); // 选择服务计划...
                this.initTitleView(Settings.resources.getString(R.string.employment_service_provider));
                updateEcho();
                this.initFilesView(); // 初始化附件...
                // ZbjStringUtils.parseLong turns userId into the shop id that starts the guarantee
                // chain.
                getGuaranteeInfo(ZbjStringUtils.parseLong(userId));
                break; // 发布雇佣...
            case PUBTYPE_EDIT:
                this.planTextView.setTextColor(Color.parseColor("#7A000000"));
                this.initTitleView(Settings.resources.getString(R.string.editing_requirements));
                updateFiles(mTaskInfo.getTaskFiles()); // 初始化原始附件...
                updateEcho();
                this.findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);
                this.findViewById(R.id.hire_type).setVisibility(View.GONE);
                // The title is shown without the i_need_it prefix, because pubHire stores titles
                // as that prefix plus the category name; editHire adds the prefix back.
                this.planTextView.setText(mTaskInfo.getTask().getTitle()
                        .replace(Settings.resources.getString(R.string.i_need_it), ""));
                this.findViewById(R.id.money_edit_view).setEnabled(true);
                break;
        }

        final EditText amount = (EditText) findViewById(R.id.money_edit_view);

        // The button becomes commit_click only when the amount and description are non-empty and,
        // while the hire type row is visible, a category name is shown. Edit mode hides that row,
        // so no category is needed. Example: amount "500", description filled, plan text empty,
        // row visible gives commit_normal.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!ZbjStringUtils.isEmpty(amount.getText().toString())
                        && !ZbjStringUtils.isEmpty(descriptionRequireEditText.getText().toString())) {
                    if (EditorHireActivity.this.findViewById(R.id.hire_type).getVisibility() == View.VISIBLE) {
                        if (!ZbjStringUtils.isEmpty(planTextView.getText().toString())) {
                            commitButton.setBackgroundResource(R.drawable.commit_click);
                        } else {
                            commitButton.setBackgroundResource(R.drawable.commit_normal);
                        }
                    } else {
                        commitButton.setBackgroundResource(R.drawable.commit_click);
                    }
                } else {
                    commitButton.setBackgroundResource(R.drawable.commit_normal);
                }
            }
        };
        amount.addTextChangedListener(textWatcher);
        descriptionRequireEditText.addTextChangedListener(textWatcher);
        // The description gets first focus; the amount field becomes focusable only after a touch.
        descriptionRequireEditText.requestFocus();
        moneyEditView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning false lets the EditText still handle the touch itself once focus is
                // enabled again.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    moneyEditView.setFocusableInTouchMode(true);
                    moneyEditView.setFocusable(true);
                    moneyEditView.requestFocus();
                }
                return false;
            }
        });

        // Watching the plan text updates the button when a category is chosen, since that path
        // changes no EditText.
        planTextView.addTextChangedListener(textWatcher);
    }

    /**
     * Cached category tree, null until a category load succeeds with a non-empty list; a tap on
     * the plan text loads it on demand while it is still null.
     */
    JavaServerCategoryResponse categoryLists;

    /**
     * Loads the shop's categories. On success with a non-empty list it caches them, preselects the
     * child whose id string equals the cate3id extra, and fills tvPrompt. An empty list shows a
     * retry tip, and a non-zero flag does nothing.
     */
    private void categoryInit() {
        this.serverLogic.doGetServerCategory(userId,
                new ZbjDataCallBack<JavaServerCategoryResponse>() {

                    @Override
                    public void onComplete(int flag, JavaServerCategoryResponse model,
                                           final String message) {
                        if (flag == 0) {
                            if (model.data == null || model.data.list == null
                                    || model.data.list.size() <= 0) {
                                showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
                                return;
                            }
                            EditorHireActivity.this.categoryLists = model;
                            String cate2id = EditorHireActivity.this.getIntent().getStringExtra("cate3id");
                            if (!TextUtils.isEmpty(cate2id) && EditorHireActivity.this.categoryLists != null
                                    && EditorHireActivity.this.categoryLists.data != null) {
                                // Every top-level category and its children are scanned, and each
                                // match calls serverCategoryselected, so the last match wins. The
                                // child's parentId is passed as the first id and the outer
                                // category's id as the second.
                                for (ServerCategory ldata : EditorHireActivity.this.categoryLists.data.list) {
                                    for (ChildrenServerCategory cdata : ldata.getChildren()) {
                                        if (("" + cdata.getId()).equals(cate2id)) {
                                            serverCategoryselected(cdata.getParentId(), ldata.getId(), cdata.getId(), cdata.getName(), cdata.getOpportunity());
                                        }
                                    }
                                }
                            }

                            ServerCategory serverCategory = model.data.list.get(0);


                            if (serverCategory != null && serverCategory.getChildren() != null
                                    && serverCategory.getChildren().size() > 0 && !TextUtils.isEmpty(serverCategory.getChildren().get(0).getRecommendContent())) {
                                tvPrompt.setVisibility(View.VISIBLE);
                                tvPrompt.setUrlText(serverCategory.getChildren().get(0).getRecommendContent());
                            }
                        }
                    }
                }, true);

    }

    /**
     * Stores the chosen ids and name for pubHire and shows the name, which also fires the shared
     * TextWatcher. A null trademark list hides the list view; a non-null list, even an empty one,
     * shows it.
     */
    @Override
    public void serverCategoryselected(int cat1_id, int cat2_id, int cat3_id, String name, final List<TrademarkData> opportunitys) {
        this.cat1_id = cat1_id;
        this.cat2_id = cat2_id;
        this.cat3_id = cat3_id;
        this.name = name;
        planTextView.setText(name);
        // The list field that pubHire sends is emptied on every selection.
        this.opportunitys.clear();
        if (opportunitys != null) {
            mTrademarkListView.setVisibility(View.VISIBLE);
            mTrademarkAdapter.setData(opportunitys);
            mTrademarkListView.setAdapter(mTrademarkAdapter);
        } else {
            mTrademarkListView.setVisibility(View.GONE);
        }
    }


    /**
     * 设置服务信息
     */
    void setServerInfo() {
        // Fetches the shop info when none came with the intent. On success it stores and renders
        // it; a result equal to CLOSE_SHOP_ERROR_CODE shows the server message; any other outcome
        // stays silent.
        if (this.shopInfoBase == null) { // 如果为空，主动获取...
            if (this.shopInfoBase == null) {
                this.serverLogic.doGetShopInfoBase(this.userId,
                        new ZbjDataCallBack<ShopInfoBaseResponse>() {

                            @Override
                            public void onComplete(int flag,
                                                   ShopInfoBaseResponse responseModel, String message) {
                                if (flag == 0 && responseModel != null && responseModel.getData() != null) {
                                    EditorHireActivity.this.shopInfoBase = responseModel
                                            .getData();
                                    updateShopInfo();
                                } else if (responseModel != null && responseModel.getResult() == CLOSE_SHOP_ERROR_CODE) {
                                    showTip(responseModel.getMsg());
                                }
                            }
                        }, false);
            }
        } else { // 直接使用...
            updateShopInfo();
        }
    }

    /**
     * Needs a non-null shopInfoBase. Renders the avatar and the name, a quarterly income line that
     * is hidden when openSource is 2, and then by platform either the label for 2, the level badge
     * and membership icon for 1, or none of them.
     */
    private void updateShopInfo() {
        ZbjImageCache.getInstance().downloadImage(this.serverShopImageView,
                this.shopInfoBase.getFace_url(), R.drawable.default_face);
        this.serverNameTextView.setText(this.shopInfoBase.getShopName());
        if (this.shopInfoBase.getOpenSource() == 2) {
            this.dealTextView.setVisibility(View.GONE);
        } else {
            this.dealTextView.setVisibility(View.VISIBLE);
            // Joins three resource strings with two numbers; an income of 3000 with 12 trades
            // gives nearly_march_income + "3000" + yuan_trading + "12" + pen.
            String inacomeRule = Settings.resources.getString(R.string.nearly_march_income) + this.shopInfoBase.getLastQuarterIncome()
                    + Settings.resources.getString(R.string.yuan_trading) + this.shopInfoBase.getLastQuarterIncomeTimes()
                    + Settings.resources.getString(R.string.pen);

            this.dealTextView.setText(inacomeRule);
            this.dealTextView.setSingleLine(true);
            this.dealTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Starts at 109 and gains 30 for every goldstatus value except 0.
        int viewNeedWidth = 109;
        if (this.shopInfoBase.getPlatform() == 2) {
            this.serverTianPengTextView.setVisibility(View.VISIBLE);
            this.serverLeveImageView.setVisibility(View.GONE);
            this.serverLeveTextView.setVisibility(View.GONE);
        } else if (this.shopInfoBase.getPlatform() == 1) {
            this.serverTianPengTextView.setVisibility(View.GONE);

            String abilityName = this.shopInfoBase.getAbility_name();
            if (!TextUtils.isEmpty(abilityName)) {
                this.serverLeveTextView.setVisibility(View.VISIBLE);
                this.serverLeveTextView.setText(abilityName);
                // The badge background comes from the ability color, mapped to a drawable by
                // ZbjLevelDrawableTool.
                this.serverLeveTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(this.shopInfoBase.getAbilityColor()));
            } else {
                this.serverLeveTextView.setVisibility(View.GONE);
            }
            this.serverLeveImageView.setVisibility(View.VISIBLE);
            // Goldstatus 0 hides the icon; 1 to 4 map to ico_member_2 to ico_member_5 and 6 maps
            // to ico_member_6. Any other value keeps the icon visible with whatever image it
            // already had.
            switch (this.shopInfoBase.getGoldstatus()) {
                case 0:
                    this.serverLeveImageView.setVisibility(View.GONE);
                    break;
                case 1:
                    this.serverLeveImageView
                            .setImageResource(R.drawable.ico_member_2);
                    viewNeedWidth += 30;
                    break;
                case 2:
                    this.serverLeveImageView
                            .setImageResource(R.drawable.ico_member_3);
                    viewNeedWidth += 30;
                    break;
                case 3:
                    this.serverLeveImageView
                            .setImageResource(R.drawable.ico_member_4);
                    viewNeedWidth += 30;
                    break;
                case 4:
                    this.serverLeveImageView
                            .setImageResource(R.drawable.ico_member_5);
                    viewNeedWidth += 30;
                    break;
                case 6:
                    this.serverLeveImageView
                            .setImageResource(R.drawable.ico_member_6);
                    viewNeedWidth += 30;
                    break;
                default:
                    viewNeedWidth += 30;
                    break;
            }
        } else {
            this.serverTianPengTextView.setVisibility(View.GONE);
            this.serverLeveImageView.setVisibility(View.GONE);
            this.serverLeveTextView.setVisibility(View.GONE);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = ZbjConvertUtils.px2dip(this, dm.widthPixels);
        int nameWidthMax = width - viewNeedWidth;
        int incomeWidthMax = width - 16 - 74;
    }

    /**
     * 获取TA的承诺
     */
    public void getGuaranteeInfo(long shopId) {

        // First step of the guarantee chain: a non-empty shop guarantee list shows the guarantee
        // block, while an empty list or a failure leads through initGuaranteeInfo to
        // getRequireGuaranteeInfo.
        ShopGuaranteeRequest request = new ShopGuaranteeRequest();
        request.setShopId(shopId);
        Tina.build(10009).call(request).callBack(new TinaSingleCallBack<GuaranteeResponse>() {
            @Override
            public void onSuccess(GuaranteeResponse guaranteeResponse) {
                initGuaranteeInfo(guaranteeResponse.getData().getSupportedTypes());
            }

            @Override
            public void onFail(TinaException exception) {
                initGuaranteeInfo(null);
            }
        }).request();

    }

    /**
     * 获取需求承诺
     */
    public void getRequireGuaranteeInfo(long shopId) {
        // Second step, reached only when the shop has no supported guarantee types; its result
        // decides whether the complete-guarantee choice row appears.
        RequireGuaranteeRequest request = new RequireGuaranteeRequest();
        request.setShopId(shopId);
        Tina.build(10009).call(request).callBack(new TinaSingleCallBack<HireGuaranteeResponse>() {
            @Override
            public void onSuccess(HireGuaranteeResponse response) {
                initRequireGuaranteeInfo(response.getData().getList());
            }

            @Override
            public void onFail(TinaException exception) {
                initRequireGuaranteeInfo(null);
            }
        }).request();
    }


    private void initGuaranteeInfo(ArrayList<GuaranteeSupportedType> supportedTypes) {
        // A null list and an empty list take the same fallback path.
        if (supportedTypes != null && supportedTypes.size() != 0) {
            mGuaranteeView.setVisibility(View.VISIBLE);
            mGuaranteeChooseView.setVisibility(View.GONE);
            mGuaranteeLayout.addHireItems(supportedTypes);
        } else {
            mGuaranteeView.setVisibility(View.GONE);
            getRequireGuaranteeInfo(ZbjStringUtils.parseLong(userId));

        }
    }

    private void initRequireGuaranteeInfo(ArrayList<GuaranteeSupportedType> supportedTypes) {
        if (supportedTypes != null && supportedTypes.size() != 0) {
            // Only the first item with guarantee type 1 fills the choice row; if no item has type
            // 1, the row keeps its earlier visibility.
            for (GuaranteeSupportedType guaranteeSupportedType : supportedTypes) {
                if (guaranteeSupportedType.getGuaranteeType() == 1) {
                    mGuaranteeTitle.setText(getString(R.string.ensure_complete));
                    mGuaranteeDesc.setText(guaranteeSupportedType.getIntroduction());
                    mGuaranteeChooseView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            mGuaranteeChooseView.setVisibility(View.GONE);
        }

    }

    /**
     * 回显数据
     */
    void updateEcho() {
        // Copies the task's amount, title and content into the form. An empty value leaves its
        // field as it is, so a casename or caseamount prefill, applied earlier, survives when the
        // task has none.
        if (mTaskInfo == null || mTaskInfo.getTask() == null) {
            return;
        }
        if (!TextUtils.isEmpty(mTaskInfo.getTask().getAmount())) {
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
     * 加载附件文件
     */
    void initFilesView() {
        // Used only in publish mode: shows the pictures and the voice file passed in the extras.
        this.updatePic(this.updatePicUrls);
        this.updateAudioFile(this.audioName);
    }

    /**
     * 更新本地图片
     */
    protected void updatePic(List<String> paths) {
        // Each non-empty path is set as picPath and rendered one at a time through the no-argument
        // updatePic; empty entries are skipped, and the file count flag is refreshed once at the
        // end.
        if (null == paths) {
            return;
        }
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                this.picPath = path;
                this.updatePic();
            }
        }
        checkFilesCount();
    }

    /**
     * 更新本地语音
     */
    protected void updateAudioFile(String path) {
        if (null == path || TextUtils.isEmpty(path)) {
            return;
        }
        // Shows the recording row and points mEncodedFile and mFileName at the given path.
        this.voicePicLayout.setVisibility(View.VISIBLE);
        this.recordFrameLayout.setVisibility(View.VISIBLE);
        this.mEncodedFile = new File(path);
        this.mFileName = path;
        this.recordFrameLayout.setOnClickListener(this.playerVoiceListener);

        this.checkFilesCount();
    }

    private void checkFilesCount() {
        // isFour becomes true at four or more entries in fileUrls: 3 files give false, 4 give
        // true.
        isFour = fileUrls.size() >= 4;
    }

    @Override
    public void onClick(final View source) {
        // Handles the back, clear, submit and category taps, then passes the view to the base
        // onClick, except when submit validation fails and the method returns early.
        int i = source.getId();
        if (i == R.id.title_left_image_view) {
            clickDataReport(ADD_CLICK_BACK);
            this.onBackPressed();
        } else if (i == R.id.edit_clear_button) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_clear));
        } else if (i == R.id.commit_button) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
            // The fields are copied into the snapshots before verificationHire, which checks the
            // snapshots rather than the views.
            this.descriptionRequire = this.descriptionRequireEditText
                    .getText().toString(); // 雇佣内容..
            this.moneyOrCount = this.moneyEditView.getText().toString(); // 雇佣预算
            boolean flag = this.verificationHire();
            if (!flag) {
                return;
            }
            // repeat blocks double submission: the first tap sets it to 1 before sending, and
            // later taps only show the too-fast tip until it is reset.
            if (repeat == 0) {
                repeat = 1;
                repeatVerify();
                // A pubType other than publish or edit still sets repeat but sends nothing.
                switch (pubType) {
                    case PUBTYPE_PUB: // 雇佣发布...
                        clickDataReport(ADD_CLICK_PUB);
                        this.pubHire();
                        break;
                    case PUBTYPE_EDIT: // 雇佣编辑...
                        clickDataReport(ADD_CLICK_EDIT);
                        this.editHire();
                        break;
                }
            } else {
                showTip(Settings.resources.getString(R.string.your_order_is_too_fast_please_wait_a_moment));
            }
        } else if (i == R.id.plan_text_view) {
            // If the categories are not loaded yet, they are fetched first and the picker opens in
            // the callback; later taps reuse categoryLists.
            if (this.categoryLists == null) { // 尚未加载分类，先获取...
                this.serverLogic.doGetServerCategory(this.userId,
                        new ZbjDataCallBack<JavaServerCategoryResponse>() {

                            @Override
                            public void onComplete(int flag,
                                                   final JavaServerCategoryResponse model,
                                                   final String message) {
                                if (flag == 0) {
                                    if (model.data == null
                                            || model.data.list == null
                                            || model.data.list.size() <= 0) {
                                        showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
                                        return;
                                    }
                                    EditorHireActivity.this.categoryLists = model;
                                    mCommonProxy.showServerCategory(model.data.list);


                                    ServerCategory serverCategory = model.data.list.get(0);


                                    if (serverCategory != null && serverCategory.getChildren() != null
                                            && serverCategory.getChildren().size() > 0 && !TextUtils.isEmpty(serverCategory.getChildren().get(0).getRecommendContent())) {
                                        tvPrompt.setVisibility(View.VISIBLE);
                                        tvPrompt.setUrlText(serverCategory.getChildren().get(0).getRecommendContent());

                                    }

                                }
                            }
                        }, true);
            } else {
                mCommonProxy
                        .showServerCategory(this.categoryLists.data.list);
            }
        }
        super.onClick(source);
    }

    /**
     * ButterKnife binds this to the promise checkbox; the click is logged on every change, whether
     * checking or unchecking.
     */
    @OnCheckedChanged(R.id.hire_guarantee_promise_description)
    void onCheckChange(boolean checked) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("completion promise", null));
        needGuaranteeComplete = checked;
    }

    /**
     * 雇佣发布
     */
    private void pubHire() {
        // Builds the buy-and-hire request from the snapshots and the selected category. The ids
        // are sent as strings, so a category never chosen goes out as "0".
        BuyServerAndHireRequest request = new BuyServerAndHireRequest();
        BuyServerAndHireRequest.TaskData data = new BuyServerAndHireRequest.TaskData();
        data.setAmount(this.moneyOrCount);
        data.setCategory1Id("" + cat1_id);
        data.setCategory2Id("" + cat2_id);
        data.setCategory3Id("" + cat3_id);
        data.setContent(descriptionRequire);
        // The title is the i_need_it prefix plus the category name; edit mode strips this prefix
        // and adds it back.
        data.setTitle(Settings.resources.getString(R.string.i_need_it) + this.name);
        request.setTaskData(data);
        request.setType(1);
        request.setSellerUserId(this.userId);
        request.setFiles(this.mExtraFiles);
        request.setOpportunitys(this.opportunitys);
        request.setRequireCompletion(needGuaranteeComplete);

        // Falls back to getUsermobile when getMobile is empty, and needs a user in UserCache.
        String mobile = UserCache.getInstance().getUser().getMobile();
        request.setMobile(TextUtils.isEmpty(mobile) ? UserCache.getInstance()
                .getUser().getUsermobile() : mobile);
        // A null shopInfoBase throws inside the try and leaves isTianPeng false, so the request is
        // still sent.
        boolean isTianPeng = false;
        try {

            isTianPeng = shopInfoBase.getPlatform() == 2;
        } catch (Exception e) {
        }
        request.setNewOrder(ConvertUtils.isCreateNewOrder(false, isTianPeng, false));

        this.serverLogic.doBuyServer(request,
                new ZbjDataCallBack<BuyServerResponse>() {

                    @Override
                    public void onComplete(int flag, BuyServerResponse model,
                                           String message) {
                        // On success payment opens and the screen closes; a flag equal to
                        // CLOSE_SHOP_ERROR_CODE shows the message, and other failures show nothing
                        // here.
                        if (flag == 0) {
                            if (model != null) {
                                EditorHireActivity.this.goPayOrder(model);
                                EditorHireActivity.this.onBackPressed();
                            }
                        } else if (flag == CLOSE_SHOP_ERROR_CODE) {
                            showTip(message);
                        }

                    }
                }, true);
    }

    /**
     * Needs a non-null data object in the response, and passes its new task id on to payment.
     */
    protected void goPayOrder(BuyServerResponse responseModel) {
        payMoney(responseModel.data.taskId);
    }

    private void payMoney(String taskId) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.immediate_custody)));
        PayProxy payProxy = new PayProxy(this);
        payProxy.goToHeposit(taskId, null, userId, 0, "0", null);
    }

    /**
     * 雇佣编辑
     */
    private void editHire() {
        // The memo is read from the view directly while the reward uses the snapshot; the
        // attachments are serialized to JSON and deleteFiles is sent with them.
        EditTaskRequest request = new EditTaskRequest();
        request.setMemo(this.descriptionRequireEditText.getText().toString());
        request.setReward(this.moneyOrCount);
        // Needs mTaskInfo.getTask() to be non-null, as edit mode does throughout.
        request.setTaskId(String.valueOf(this.mTaskInfo.getTask().getTaskId()));
        // Strips the prefix and then adds it back so the title carries it only once: "prefix+Logo"
        // becomes "Logo" and then "prefix+Logo" again.
        request.setTitle(Settings.resources.getString(R.string.i_need_it)
                + this.mTaskInfo.getTask().getTitle().replace(Settings.resources.getString(R.string.i_need_it), ""));
        request.setAttachmentFile(ZbjJSONHelper.objToJson(this.mExtraFiles));
        request.setDeleteFiles(this.deleteFiles);
        this.taskLogic.doEditTask(request,
                new ZbjDataCallBack<EditTaskResponse>() {

                    @Override
                    public void onComplete(int flag, EditTaskResponse model,
                                           String message) {
                        // Failures are not reported here.
                        if (flag == 0) {
                            showTip(Settings.resources.getString(R.string.service_editor_success));
                            EditorHireActivity.this.onBackPressed();
                        }
                    }
                }, true);
    }

    // 雇佣认证用户
    protected boolean verificationHire() {
        // The checks run in order and stop at the first failure with a tip: the base user check,
        // then the category (skipped in edit mode), the description and the amount. Only an exact
        // empty string fails, so input of only spaces passes.
        boolean flag = this.verificationUser();
        if (!flag) {
            return flag;
        }
        if (TextUtils.isEmpty(this.planTextView.getText())
                && PUBTYPE_EDIT != pubType) {
            flag = false;
            this.showTip(Settings.resources.getString(R.string.please_select_the_category));
            return flag;

        } else if ("".equals(descriptionRequire)) {
            flag = false;
            this.showTip(Settings.resources.getString(R.string.str_please_describe_your_needs));
            return flag;

        } else if ("".equals(moneyOrCount)) {
            flag = false;
            this.showTip(Settings.resources.getString(R.string.please_enter_the_amount));
            return flag;
        }
        return flag;
    }

    @Override
    public void addPictureCameraStatistics(int count) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", getString(R.string.camera)));
    }


    /**
     * Maps the ADD_CLICK codes to click logs; the publish code also sends a TCAgent event, and
     * ADD_CLICK_IN logs nothing.
     */
    private void clickDataReport(int source) {
        switch (source) {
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
