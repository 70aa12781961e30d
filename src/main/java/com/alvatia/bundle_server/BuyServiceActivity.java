/*
 * Runs a screen that either places a new purchase order for a service or edits the specification,
 * quantity, price and description of an existing service task, and then passes the resulting task
 * on to payment. getActivityData picks the mode from the launch extras and stores it in PAGE_TYPE.
 * It then fills the screen at once, or first fetches service or task details through getServerInfo
 * and goTaskInfo. In buy mode a chain of callbacks loads red packets and then the opportunity
 * list, while guarantee data loads on its own; in edit mode the specification dialog is built from
 * a spec request. The price state (singleTotalMoney, totalMoney, discount, serviceNum) is shared
 * by these callbacks and written to the views by initSpecNumMoney, and a successful submit ends in
 * toPay, which opens payment and closes the screen.
 */
package com.alvatia.bundle_server;

import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.app.callback.ResponseCallback;
import com.tianpeng.client.tina.Tina;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.utils.DigitalTools;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.order.EditorBaseActivity;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_server.buy_service.model.RedPacketModel;
import com.alvatia.bundle_server.buy_service.model.TrademarkResponse;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.BuyServerAndHireRequest;
import com.alvatia.bundle_server.model.BuyServerResponse;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.bundle_server.model.RequireGuaranteeRequest;
import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel;
import com.alvatia.bundle_server_new.model.ServiceGuaranteeRequest;
import com.alvatia.bundle_server_new.model.ServiceInfoResponse;
import com.alvatia.bundle_server_new.model.SpecResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.SpecData;
import com.alvatia.bundle_server_new.view.ChooseSpecificationDialog;
import com.alvatia.bundle_server_new.view.ExpandTextLayout;
import com.alvatia.bundle_server_new.view.RedParketPickDialog;
import com.alvatia.bundle_basic.user.model.RedBagResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.bundle_basic.user.model.UserFootPrint;
import com.alvatia.bundle_basic.user.model.UserFootPrintContent;
import com.alvatia.bundle_basic.user.model.UserFootPrintRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.client.widgets.NotMoveListView;
import com.alvatia.widget.ZBJUrlTextView;
import com.alvatia.widget.guarantee.SingleLineLayout;
import com.alvatia.widget.guarantee.model.GuaranteeResponse;
import com.alvatia.widget.guarantee.model.GuaranteeSupportedType;
import com.alvatia.widget.guarantee.model.HireGuaranteeResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 购买服务（含体验报名和普通报名）以及修改服务订单
 */
public class BuyServiceActivity extends EditorBaseActivity implements
        View.OnClickListener {
    /**
     * Extra key for the third-level category id; the value is copied unchanged into the purchase
     * request as category3Id.
     */
    public static final String BUNDLE_SERVER_CATEGORY_ID = "serverCategoryId";
    /**
     * Possible values of PAGE_TYPE. When no launch extra matches, PAGE_TYPE stays -1, and then
     * updateCommitButton, initData, initSpecNumMoney's price part and the commit click all do
     * nothing.
     */
    private static final int BUY_SERVICE = 0;
    private static final int EDIT_ODER = 1;
    private ImageView headImageView;
    private TianPengTextView titleTextView;
    private TextView moneyTextView, numTextView;
    private TextView mPresentPrice;
    private LinearLayout mPresentLayout;//可赠送价格
    private ImageView specialPriceForPhone;//手机专享价标识
    private TextView nameTextView;
    private EditText contentEditView;
    private Button commitButton;

    private EditText moneyEditView;//编辑页面显示价格的输入框

    private TextView mRedParketTxt;

    private LinearLayout mRedParket;

    private NotMoveListView mTrademarkListView;

    private RedParketPickDialog redParketPickDialog;


    private String category3Id;// 三级类目id
    private ServiceIntroducePageVo serverInfo;//新的服务详情的model类

    private String shopId;// 服务商店铺id
    private String shopName;// 主要是显示服务商的名字
    private String shopImgUrl;//店铺头像

    private String taskId;
    /**
     * Unit price as a plain decimal string at scale 2. initSpecNumMoney multiplies it by
     * serviceNum to get the list total shown on screen.
     */
    private String singleTotalMoney = "0";//服务规格中单价
    /**
     * Undiscounted total at scale 2. In buy mode it is sent as the order amount when the price
     * field is disabled, and it is the base for percentage red packets. In edit mode it is the
     * task's own amount.
     */
    private String totalMoney = "0";//服务规格中总价
    /**
     * First part of the service's appAmount before any "/". A non-zero value shows the phone-only
     * price badge.
     */
    private String phoneAmount = "0";//手机端服务价格
    private String communitySharerId;//社区分享人id

    // 页面的种类
    private int PAGE_TYPE = -1;

    private View buyServiceUseCouponLayoutView;
    // 红包价格
    private float discount = 0;

    @BindView(R.id.buy_service_guarantee)
    View mGuaranteeView;

    @BindView(R.id.guarantee_desc)
    TextView mGuaranteeDesc;

    @BindView(R.id.guarantee_title)
    TextView mGuaranteeTitle;

    @BindView(R.id.guarantee_choose_layout)
    View mGuaranteeChooseView;

    @BindView(R.id.buy_service_guarantee_layout)
    SingleLineLayout mGuaranteeLayout;

    /**
     * Last chosen envelope and its index in the dialog list. Index 0 is the placeholder entry
     * meaning no red packet.
     */
    ShopRedEnvelope mEnvelope;
    int mPos;
    private ServerLogic serverLogic;
    private TaskLogic taskLogic;
    private BaseTaskInfo mTaskInfo;

    private View lineView;//分割线
    private ZBJUrlTextView tvPrompt;//提示语
    private TrademarkAdapter mTrademarkAdapter;

    // 是否可以提交
    private boolean canCommit = false;
    // 是否输入数量和请求数量不对应
    private boolean stockLack = true;
    // 是否必须选择规格和数量
    private boolean specMustChecked = true;
    /**
     * Set by the guarantee check row and sent as requireCompletion with a purchase.
     */
    private boolean needGuaranteeComplete = false;
    /**
     * One list instance shared by mTrademarkAdapter and the purchase request. getTrademarkData
     * empties it before each opportunity request.
     */
    public ArrayList<Opportunitys> opportunitys = new ArrayList<Opportunitys>(0);

    /**
     * Coupon id sent with a purchase. It is null when the placeholder entry (no red packet) is
     * chosen.
     */
    private String couponId;// 使用优惠券id
    private boolean isPresent = false; //是否是赠送服务

    /**
     * Number of units ordered. In edit mode 0 means the task carries no quantity; numTextView is
     * then left blank and the unit price falls back to "0".
     */
    private int serviceNum;
    /**
     * First part of the service amount (buy mode) or the task amount (edit mode) before any "/".
     * In edit mode initData divides it by serviceNum to get the unit price.
     */
    private String amount = "0";//总价
    //选规格
    private LinearLayout mChooseSpecLayout;
    private ExpandTextLayout mExSpecTextLayout;
    private ChooseSpecificationDialog mDialog;
    private String specification;
    private View mChooseSpecSlitView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: ButterKnife.bind runs only after setCustomContentView has put the
        // layouts in place, and getActivityData runs after initView because the mode setup writes
        // into the views found there.
        super.onCreate(savedInstanceState);
        // 设置View背景为白色（屏蔽底部View背景）
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //初始化逻辑
        serverLogic = new ServerLogic(this);
        // Both logic objects are created before any request is made. getActivityData may call
        // either one at once.
        taskLogic = new TaskLogic(this);
        // The title bar and the coupon layout are inflated without a parent and handed to the base
        // class, which places them as the screen content.
        View titleBarView = LayoutInflater.from(this).inflate(R.layout.layout_order_title_bar, null);
        buyServiceUseCouponLayoutView = LayoutInflater.from(this).inflate(R.layout.layout_service_mycoupon_use, null);
        setCustomContentView(titleBarView, buyServiceUseCouponLayoutView);

        ButterKnife.bind(this);

        initView();
        getActivityData();
    }

    /**
     * 界面初始化
     */
    private void initView() {

        // Inherited container field. It is filled before initAttachmentView is called.
        annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);
        //添加附加内容列表
        initAttachmentView();

        // voiceImageView and picImageView are inherited fields; their clicks are handled by
        // listener classes of the base activity.
        voiceImageView.setOnClickListener(new EditorBaseActivity.VoiceClikListener());
        picImageView.setOnClickListener(new EditorBaseActivity.PicClickListener());

        headImageView = (ImageView) findViewById(R.id.service_provider_head_image_view);
        titleTextView = (TianPengTextView) findViewById(R.id.service_provider_title_text_view);
        moneyTextView = (TextView) findViewById(R.id.service_provider_money_text_view);
        numTextView = (TextView) findViewById(R.id.service_provider_num_text_view);
        mPresentLayout = (LinearLayout) findViewById(R.id.server_present_price_for_phone);
        mPresentPrice = (TextView) findViewById(R.id.present_num);
        specialPriceForPhone = (ImageView) findViewById(R.id.server_special_price_for_phone);
        nameTextView = (TextView) findViewById(R.id.service_provider_name_text_view);
        contentEditView = (EditText) findViewById(R.id.description_require_edit_text);
        commitButton = (Button) findViewById(R.id.service_provider_commit_button);
        commitButton.setOnClickListener(this);

        lineView = findViewById(R.id.s_line);
        mRedParket = (LinearLayout) findViewById(R.id.use_red_parket);

        moneyEditView = (EditText) findViewById(R.id.service_provider_money_edit_text);
        mTrademarkListView = (NotMoveListView) findViewById(R.id.trademark_list);
        mRedParketTxt = (TextView) findViewById(R.id.buy_service_red_parket_text);
        tvPrompt = (ZBJUrlTextView) findViewById(R.id.tv_prompt);

        // The adapter gets the same opportunitys list that is later sent with a purchase.
        mTrademarkAdapter = new TrademarkAdapter(this, opportunitys);

        // One watcher is attached to both the price field and the description field, so a change
        // in either one recomputes canCommit.
        TextWatcher priceTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Reads the price field even when the change came from the description field, so it
            // simply reapplies the two-decimal cut. Example: "12.345" has its dot at index 2; 2 +
            // 3 = 5 < 6, so the text becomes "12.34".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 价格最多保留两位小数
                String inputPrice = moneyEditView.getText().toString();
                if (inputPrice.contains(".")) {
                    int dianIndex = inputPrice.indexOf(".");
                    if (dianIndex + 3 < inputPrice.length()) {
                        String sub = inputPrice.substring(0, dianIndex + 3);
                        // setText fires the watcher again. The shorter text passes the length
                        // check, so the recursion stops after one extra pass, and the cursor is
                        // moved to the end.
                        moneyEditView.setText(sub);
                        moneyEditView.setSelection(sub.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断提交按钮是否可点击
                String content = moneyEditView.getText().toString();
                String descriptionRequire = contentEditView.getText().toString();
                // Both fields must be non-empty. Programmatic writes such as initSpecNumMoney's
                // setText also pass through here and refresh the button.
                if (!ZbjStringUtils.isEmpty(content)
                        && !ZbjStringUtils.isEmpty(descriptionRequire)) {
                    canCommit = true;
                } else {
                    canCommit = false;
                }
                updateCommitButton();
            }
        };
        moneyEditView.addTextChangedListener(priceTextWatcher);

        contentEditView.addTextChangedListener(priceTextWatcher);

        // This click listener only logs the tap; editing the price works through the watcher
        // above.
        moneyEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("price", null));
            }
        });

        mExSpecTextLayout = (ExpandTextLayout) findViewById(R.id.buy_service_specification);

        mChooseSpecLayout = (LinearLayout) findViewById(R.id.detail_choose_specifications);
        // Clicks are handled in onClick, which opens mDialog only once initSpecDialog has built
        // it; initSpecDialog also makes this row visible.
        mChooseSpecLayout.setOnClickListener(this);

        mChooseSpecSlitView = findViewById(R.id.service_choose_spec_split);

    }

    /**
     * 更新提交按钮状态
     */
    private void updateCommitButton() {
        // Changes only the button background. Clicks still reach onClick in either state, so buy
        // mode validates in submitOrderEditService and edit mode rechecks the same flags in
        // submitOrderChangeService.
        if (PAGE_TYPE == BUY_SERVICE) {
            if (canCommit) {
                commitButton.setBackgroundResource(R.drawable.commit_click);
            } else {
                commitButton.setBackgroundResource(R.drawable.commit_normal);
            }
        } else if (PAGE_TYPE == EDIT_ODER) {
            // Edit mode needs text in both fields, enough stock and a valid specification before
            // the button shows as active.
            if (canCommit && !stockLack && !specMustChecked) {
                commitButton.setBackgroundResource(R.drawable.commit_click);
            } else {
                commitButton.setBackgroundResource(R.drawable.commit_normal);
            }
        }
    }


    /**
     * 获取到BuyServiceActivity界面跳转的是什么页面
     * PAGE_TYPE==0:购买服务功能
     * PAGE_TYPE==1:编辑、修改服务功能
     */
    private void getActivityData() {
        // With no extras at all the screen closes at once.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // 依然需要类目信息
            category3Id = extras.getString(BUNDLE_SERVER_CATEGORY_ID);
            // 服务信息(使用)
            serverInfo = (ServiceIntroducePageVo) extras.getSerializable("serverInfo");
            // 分享人id(使用)
            communitySharerId = extras.getString("communitySharerId", "");
            // 服务id(使用)
            String serverId = extras.getString("serverId");
            // 任务信息
            mTaskInfo = (BaseTaskInfo) extras.getSerializable("taskInfo");
            // 此为任务id(使用)
            String taskId = extras.getString("taskId");
            // Modes are tried in this order: a serialized service, then a serialized task, then a
            // bare service id, then a bare task id. The locals serverId and taskId are separate
            // from the taskId field.
            if (serverInfo != null) {
                PAGE_TYPE = BUY_SERVICE;
                ZbjClickManager.getInstance().changePageView("buy_service", serverInfo.serviceId + "");
                // When the detail page passed a chosen specification and count, those drive the
                // price; otherwise one unit at showAmount is used with no specification.
                BuyServiceSpecNumModel serviceNumModel = (BuyServiceSpecNumModel) extras.getSerializable("serviceSpecNum");
                if(serviceNumModel != null){
                    serviceNum = serviceNumModel.getNum();
                    specification = serviceNumModel.getSpecification();
                    // Example: money 99.9 and num 3 give singleTotalMoney "99.90" and totalMoney
                    // 99.90 × 3.00 = 299.7000, rounded to "299.70".
                    BigDecimal singleTotalMoneyDecimal = new BigDecimal(serviceNumModel.getMoney()).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                    singleTotalMoney = singleTotalMoneyDecimal.toPlainString();
                    totalMoney = new BigDecimal(singleTotalMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(serviceNum).setScale(2, BigDecimal.ROUND_HALF_EVEN)).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                }else {
                    serviceNum = 1;
                    singleTotalMoney = serverInfo.showAmount;
                    specification = "";
                    totalMoney = new BigDecimal(singleTotalMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(serviceNum).setScale(2, BigDecimal.ROUND_HALF_EVEN)).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                }
                // A non-blank cheapId marks an experience sign-up. initBuyServerInfo is skipped,
                // so shopId, isPresent, phoneAmount and amount keep their defaults, and no red
                // packet or opportunity request is made.
                if (serverInfo.cheapId != null && serverInfo.cheapId.trim().length() != 0) {
                    initTitleView(Settings.resources.getString(R.string.acknowledgement_of_order), R.color.white);
                    // 此为体验报名，这个界面不需要红包
                    mRedParket.setVisibility(View.GONE);
                    // 此为体验报名，这个界面不需要输入编辑框
                    moneyEditView.setEnabled(false);
                } else {
                    initBuyServerInfo();
                }
                // initData needs serverInfo.shopInfo to fill the shop row; with no shopInfo it
                // leaves the buy-mode views empty.
                initData();
            } else if (mTaskInfo != null) {
                PAGE_TYPE = EDIT_ODER;
                // Edit mode with the task already in hand. Specification and count come from the
                // task, while the spec choices and phone price come from the service request
                // below.
                ZbjClickManager.getInstance().changePageView("edit_task", mTaskInfo.getTask().getTaskId() + "");
                specification = mTaskInfo.getTask().getSpecification();
                serviceNum = mTaskInfo.getTask().getNum();
                // initEditServerInfo fills amount before initData divides it by serviceNum.
                initEditServerInfo();
                initData();
                //规格信息需要从服务信息中获取
                getServerInfo(mTaskInfo.getTask().getServiceId() + "");

            } else if (serverInfo == null && mTaskInfo == null && !ZbjStringUtils.isEmpty(serverId)) {
                // 只有服务id时，请求服务详情
                PAGE_TYPE = BUY_SERVICE;
                // Only a service id is known, so the screen stays empty until the getServerInfo
                // callback fills it.
                getServerInfo(serverId);
            } else if (serverInfo == null && mTaskInfo == null && !TextUtils.isEmpty(taskId)) {
                PAGE_TYPE = EDIT_ODER;
                // 只有任务id时，请求任务详情
                goTaskInfo(taskId);
            }
        } else {
            // No extras means nothing to show, so the activity closes.
            this.finish();
        }
    }

    /**
     * 获取服务详情
     *
     * @param serverId 服务ID
     */
    private void getServerInfo(String serverId) {
        // Both modes go through here. The callback checks PAGE_TYPE to decide whether the response
        // starts a purchase or completes an edit.
        serverLogic.doGetServiceDetailInfo(serverId, new ZbjDataCallBack<ServiceInfoResponse>() {
            @Override
            public void onComplete(int result, ServiceInfoResponse serviceInfoResponse, String msg) {
                // A failed or empty response is dropped without a message, leaving the screen as
                // it was.
                if (result == 0 && serviceInfoResponse != null && serviceInfoResponse.data != null) {
                    if (PAGE_TYPE == BUY_SERVICE) {
                        serverInfo = serviceInfoResponse.data;
                        serviceNum = 1;
                        singleTotalMoney = serverInfo.showAmount;
                        specification = "";
                        // Only one unit is bought here, so totalMoney is just showAmount rounded
                        // to two places, with no multiplication.
                        totalMoney = new BigDecimal(singleTotalMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();

                        ZbjClickManager.getInstance().changePageView("buy_service", serverInfo.serviceId + "");

                        if (serverInfo.shopInfo != null) {
                            long shopId = serviceInfoResponse.data.shopInfo.shopId;
                            shopName = serviceInfoResponse.data.shopInfo.shopName;
                            shopImgUrl = serviceInfoResponse.data.shopInfo.imgUrl;
                            // The local long shopId shadows the String field. The field keeps the
                            // text form for ZbjStringUtils.parseLong and for the red packet query.
                            BuyServiceActivity.this.shopId = String.valueOf(shopId);
                            // Shows the shop name and avatar from the fields set just above.
                            initServiceShopInfo();
                        }

                        // initBuyServerInfo sets shopId again from shopInfo and starts the red
                        // packet chain; initData then fills the rest.
                        initBuyServerInfo();
                        initData();
                    } else if (PAGE_TYPE == EDIT_ODER) {
                        serverInfo = serviceInfoResponse.data;
                        String appAmount = serverInfo.appAmount;
                        // Keeps only the part before "/", so a value of "80/x" gives "80".
                        if (appAmount.contains("/")) {
                            phoneAmount = appAmount.split("/")[0];
                        } else {
                            phoneAmount = appAmount;
                        }
                        // toDecimal is converted to a double and compared with 0 to decide whether
                        // the phone-only badge shows.
                        if (ZbjStringUtils.toDecimal(phoneAmount).doubleValue() != 0) {
                            specialPriceForPhone.setVisibility(View.VISIBLE);
                        } else {
                            specialPriceForPhone.setVisibility(View.GONE);
                        }
                        if (serverInfo.shopInfo != null) {
                            long shopId = serviceInfoResponse.data.shopInfo.shopId;
                            shopName = serviceInfoResponse.data.shopInfo.shopName;
                            shopImgUrl = serviceInfoResponse.data.shopInfo.imgUrl;
                            // An experience price has no specification dialog, so both flags are
                            // cleared here; otherwise they stay true until initSpecDialog resolves
                            // them.
                            if (serverInfo.amountType != 4) { // 体验活动价格不需要规格
                                // Uses the task's service id and the shop id from this response to
                                // fetch the specification choices.
                                getSpecInfo(mTaskInfo.getTask().getServiceId(), shopId);
                            } else {
                                specMustChecked = false;
                                stockLack = false;
                                updateCommitButton();
                            }
                            BuyServiceActivity.this.shopId = String.valueOf(shopId);
                            initServiceShopInfo();
                        }
                    }
                }
            }
        }, true);
    }

    /**
     * Reached only when the launch extras carried a bare task id. Error code 4 shows the server's
     * own message; other failures show a generic load-failed tip.
     */
    private void goTaskInfo(String taskId) {
        taskLogic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int erroCode, BaseTaskInfoResponse data, String msg) {
                if (erroCode == 0 && data != null && data.getData() != null) {
                    mTaskInfo = data.getData();
                    specification = mTaskInfo.getTask().getSpecification();
                    serviceNum = mTaskInfo.getTask().getNum();
                    ZbjClickManager.getInstance().changePageView("edit_task", mTaskInfo.getTask().getTaskId() + "");
                    if (PAGE_TYPE == EDIT_ODER) {
                        // getServerInfo is asynchronous, so initEditServerInfo and initData below
                        // run first with the task's own data, and the service response arrives
                        // later.
                        getServerInfo(mTaskInfo.getTask().getServiceId() + "");
                        initEditServerInfo();
                        initData();
                    }
                } else if (erroCode == 4) {
                    showTip(msg);
                } else {
                    showTip(getString(R.string.order_data_acquisition_failed_unable_to_load));
                }
            }

        }, true);
    }

    /**
     * 读取规格信息
     */
    private void getSpecInfo(long serviceId, long shopId) {
        // hideLoading runs in the callback whatever the result, pairing with this call.
        showLoading();
        serverLogic.doGetServiceSpecification(serviceId, shopId, new ZbjDataCallBack<SpecResponse>() {
            @Override
            public void onComplete(int code, SpecResponse specResponse, String msg) {
                hideLoading();
                // On failure the dialog is not built, so stockLack and specMustChecked stay true
                // and edit-mode commit stays blocked with the choose-specification tip.
                if (code == 0 && specResponse != null) {
                    initSpecDialog(specResponse);
                }
            }
        }, true);
    }

    /**
     * 获取服务保障列表
     */
    public void getGuaranteeInfo(String serviceId, final long shopId) {
        // The service id string is parsed to a long for the request. Success passes the supported
        // types on, and failure passes null, which hides the guarantee bar.
        ServiceGuaranteeRequest request = new ServiceGuaranteeRequest();
        request.setServiceId(ZbjStringUtils.parseLong(serviceId));
        Tina.build(10009)
                .call(request)
                .callBack(new ResponseCallback<GuaranteeResponse>() {
                    @Override
                    public void onSuccess(GuaranteeResponse guaranteeResponse) {
                        // Only the list of supported types from the response is used.
                        initGuaranteeInfo(guaranteeResponse.getData().getSupportedTypes());
                    }

                    @Override
                    public void onFail(String msg) {
                        initGuaranteeInfo(null);
                    }
                }).execute();
    }

    /**
     * 获取雇佣条件中是否按照约定完成任务
     *
     * @param shopId 店铺ID
     */
    public void getRequireGuaranteeInfo(long shopId) {
        // Asks whether the shop offers a hire condition. The result decides whether the opt-in row
        // for completing work as agreed is shown.
        RequireGuaranteeRequest request = new RequireGuaranteeRequest();
        request.setShopId(shopId);
        Tina.build(10009)
                .call(request)
                .callBack(new ResponseCallback<HireGuaranteeResponse>() {

                    @Override
                    public void onSuccess(HireGuaranteeResponse hireGuaranteeResponse) {
                        // Success hands the list to initRequireGuaranteeInfo; failure passes null,
                        // which hides the opt-in row.
                        initRequireGuaranteeInfo(hireGuaranteeResponse.getData().getList());
                    }

                    @Override
                    public void onFail(String msg) {
                        initRequireGuaranteeInfo(null);
                    }

                }).execute();
    }

    /**
     * 初始化规格筛选
     */
    private void initSpecDialog(SpecResponse specResponse) {
        // A new dialog is created on each call and replaces any earlier one held in mDialog.
        mDialog = new ChooseSpecificationDialog(this);
        // 购买
        mDialog.setOnBuyServiceClickListener(new ChooseSpecificationDialog.OnBuyServiceClickListener() {
            @Override
            public void onBuyServiceClick(BuyServiceSpecNumModel model) {
                // Confirming in the dialog takes its count, specification and unit money and
                // recomputes the prices with the same rounding as getActivityData. It then clears
                // both blocking flags and restores the submit label.
                mDialog.dismiss();
                serviceNum = model.getNum();
                specification = model.getSpecification();
                BigDecimal singleTotalMoneyDecimal = new BigDecimal(model.getMoney()).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                singleTotalMoney = singleTotalMoneyDecimal.toPlainString();
                BigDecimal countDecimal = new BigDecimal(serviceNum).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                BigDecimal totalDecimal = new BigDecimal(singleTotalMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN).multiply(countDecimal);
                BigDecimal totalMoneyDecimal = totalDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                totalMoney = totalMoneyDecimal.toPlainString();
                // Writes the new total into the price field; the field's watcher then re-evaluates
                // canCommit.
                initSpecNumMoney();
                stockLack = false;
                specMustChecked = false;
                commitButton.setText(R.string.submit);
                updateCommitButton();
            }

            @Override
            public void onDialogDismiss(int num, String speicificaiton, float saveMoney, String priceOld, String priceNew) {
            }

        });

        SpecData specData = specResponse.getData();

        float originPriceSpec = 0;
        float realPriceSpec = 0;
        try {
            originPriceSpec = Float.parseFloat(serverInfo.amount);
            realPriceSpec = Float.parseFloat(serverInfo.appAmount);
        } catch (NumberFormatException e) {
            originPriceSpec = 0;
        }
        float discountPrice = 0;
        if (!specResponse.getData().isPriceAreaFlag() && serverInfo.amountType == 2) {
            discountPrice = originPriceSpec - realPriceSpec;
        }
        // The dialog is loaded with the spec data before the task's current specification and
        // count are applied to it.
        mDialog.initData(specData, serverInfo);

        boolean numlegal = false;
        // setSelectedSpec reports whether the task's specification is still among those offered,
        // and isNumLegal whether the count passes the dialog's check for that specification.
        boolean isFinded = mDialog.setSelectedSpec(specification);
        mDialog.setNum(serviceNum);
        numlegal = mDialog.isNumLegal(serviceNum, specification);
        // A task with count 0 and no specification has nothing to check, so both flags are
        // cleared.
        if (serviceNum == 0 && TextUtils.isEmpty(specification)) {
            specMustChecked = false;
            stockLack = false;
        } else {
            // A specification that is no longer offered sets specMustChecked, so
            // submitOrderChangeService shows the choose-specification tip.
            if (isFinded) {
                specMustChecked = false;
            } else {
                specMustChecked = true;
            }

            // A count that fails the check sets stockLack and relabels the button with the
            // stock-lack text until a new choice is confirmed.
            if (numlegal) {
                stockLack = false;
                commitButton.setText(R.string.submit);
            } else {
                stockLack = true;
                commitButton.setText(R.string.stock_lack);
            }
        }
        updateCommitButton();

        // The row that opens the dialog and its split line appear only once the dialog exists.
        mDialog.setCommitText(getString(R.string.ok));
        mChooseSpecLayout.setVisibility(View.VISIBLE);
        mChooseSpecSlitView.setVisibility(View.VISIBLE);
    }

    /**
     * 购买服务时候的数据初始化赋值
     */
    private void initBuyServerInfo() {
        // Without shop info a purchase cannot proceed, so the screen closes.
        if (serverInfo != null && serverInfo.shopInfo != null) {
            shopId = String.valueOf(serverInfo.shopInfo.shopId);
            // amountType 3 marks a gift service. initData then locks the price field and hides the
            // red packet row.
            isPresent = serverInfo.amountType == 3;

            // The dialog exists only after requestRedParketData has had a successful response;
            // before that a tap is just logged.
            mRedParket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("redpackets", null));
                    if (redParketPickDialog != null) {
                        redParketPickDialog.show();
                    }
                }
            });
            String appAmount = serverInfo.appAmount;
            String amount = serverInfo.amount;

            // Both prices keep only the part before any "/".
            if (appAmount.contains("/")) {
                phoneAmount = appAmount.split("/")[0];
            } else {
                phoneAmount = appAmount;
            }
            if (amount.contains("/")) {
                this.amount = amount.split("/")[0];
            } else {
                this.amount = amount;
            }
            // The red packet query reads totalMoney and shopId, which are both set before this
            // point.
            requestRedParketData();
            initTitleView(Settings.resources.getString(R.string.purchase_service), R.color.white);
        } else {
            finish();
        }
    }

    /**
     * 编辑、修改服务时候的数据初始化赋值
     */
    private void initEditServerInfo() {
        // Red packets do not apply to edits, so that row and the divider are hidden.
        mRedParket.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        // The task amount is turned into a string and cut at any "/" in the same way as in buy
        // mode.
        String amount = String.valueOf(mTaskInfo.getTask().getAmount());
        if (amount.contains("/")) {
            this.amount = amount.split("/")[0];
        } else {
            this.amount = amount;
        }
        initTitleView(Settings.resources.getString(R.string.modify_service), R.color.white);
    }

    /**
     * 初始化服务保障栏
     */
    private void initGuaranteeInfo(ArrayList<GuaranteeSupportedType> types) {
        // No supported types, or a failed request, hides the bar. The hire-condition query follows
        // unless the shop's platform value is 2.
        if (types == null || types.size() == 0) {
            mGuaranteeView.setVisibility(View.GONE);
            // 如果该服务不提供保障，并且不是天蓬店铺，则请求其是否提供雇佣条件中的按约定完成任务
            if (serverInfo.shopInfo.getPlatform() != 2) {
                // The shop id comes from serverInfo, so serverInfo and its shopInfo are needed
                // here.
                getRequireGuaranteeInfo(serverInfo.shopInfo.shopId);
            }
        } else {
            // Supported types are listed, and the opt-in row is hidden because the guarantee
            // already applies.
            mGuaranteeView.setVisibility(View.VISIBLE);
            mGuaranteeChooseView.setVisibility(View.GONE);
            mGuaranteeLayout.addHireItems(types);
        }
    }

    /**
     * 初始化雇佣保障栏，如果有按照约定完成任务的服务保障，则显示选择按照约定完成任务的选项
     */
    private void initRequireGuaranteeInfo(ArrayList<GuaranteeSupportedType> types) {
        // The first type with guarantee type 1 fills the title and description and shows the row.
        // If none match, the row keeps whatever visibility it had.
        if (types == null || types.size() == 0) {
            mGuaranteeChooseView.setVisibility(View.GONE);
        } else {
            for (GuaranteeSupportedType type : types) {
                if (type.getGuaranteeType() == 1) {
                    mGuaranteeTitle.setText(getString(R.string.ensure_complete));
                    mGuaranteeDesc.setText(type.getIntroduction());
                    mGuaranteeChooseView.setVisibility(View.VISIBLE);
                    break;
                }
            }

        }
    }

    protected void requestRedParketData() {
        // The undiscounted total at two decimals is passed as a float for red packet eligibility.
        BigDecimal payDecimal = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // Queries red packets usable with this shop id and total. The other arguments are fixed
        // values passed through unchanged.
        mUserLogic.doGetAllUseRedBag(0, 0, 999,
                ZbjStringUtils.parseLong(shopId), payDecimal.floatValue(), 2, new ZbjDataCallBack<RedBagResponse>() {

                    @Override
                    public void onComplete(int status, final RedBagResponse responseData, String message) {
                        if (status == 0 && responseData != null && responseData.getData() != null) {
                            mRedParket.setVisibility(View.VISIBLE);
                            // The dialog is built only on the first successful response; later
                            // calls only show the row again.
                            if (redParketPickDialog == null) {
                                List<ShopRedEnvelope> dialogList = responseData.getData();
                                int index = 0;
                                // 第一项为不使用红包
                                dialogList.add(0, new ShopRedEnvelope());
                                // Every entry marked as default is applied in turn, so the last
                                // one wins and index holds its position. With no default, index
                                // stays 0 and the placeholder is preselected.
                                for (int i = 0; i < dialogList.size(); i++) {
                                    if (dialogList.get(i).isDefault()) {
                                        redParketPick(dialogList.get(i), i);
                                        index = i;
                                    }
                                }

                                redParketPickDialog = new RedParketPickDialog(BuyServiceActivity.this, RedPacketModel.fromEnvelopes(dialogList), index);
                                redParketPickDialog.setOnSeletedListener(new RedParketPickDialog.onSeletedListener() {

                                    @Override
                                    public void onSeleted(int index) {
                                        // The chosen dialog index is looked up in
                                        // responseData.data and applied through redParketPick.
                                        ShopRedEnvelope envelope = responseData.data.get(index);
                                        redParketPick(envelope, index);
                                    }
                                });
                            }
                        } else {
                            // A failed query hides the red packet row.
                            mRedParket.setVisibility(View.GONE);
                        }
                        //红包逻辑处理完成，继续处理机会列表
                        getTrademarkData();
                    }

                }, true);
    }

    /**
     * Applies a chosen red packet: it sets couponId and discount, updates the label, and
     * recomputes the shown price through initSpecNumMoney.
     */
    private void redParketPick(ShopRedEnvelope envelope, int index) {
        mEnvelope = envelope;
        mPos = index;
        if (index != 0) {
            // 使用代金券时候不能输入价格
            moneyEditView.setEnabled(false);
            couponId = envelope.getEmployerCouponId();
            // Types 0 and 2 subtract the face value. Type 1 is a fraction out of 10 of totalMoney:
            // a total of 200 with discount "8" gives 200 − 200 × 8 / 10 = 40. Any other type keeps
            // the previous discount.
            if (envelope.getCouponType() == 0) {
                mRedParketTxt.setText(Settings.resources.getString(R.string.full_rmb)
                        + DigitalTools.removeTailZero(envelope.getEnoughMoney())
                        + Settings.resources.getString(R.string.reduction)
                        + DigitalTools.removeTailZero(envelope.getFaceValue())
                        + Settings.resources.getString(R.string.red_packets_one));
                try {
                    // A face value that does not parse gives no discount rather than an error.
                    discount = Float.parseFloat(envelope.getFaceValue());
                } catch (NumberFormatException e) {
                    discount = 0;
                }
            } else if (envelope.getCouponType() == 1) {
                mRedParketTxt.setText(DigitalTools.removeTailZero(envelope.getDiscount()) + Settings.resources.getString(R.string.open_red_packet));
                try {
                    BigDecimal totalPrice = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                    float f = Float.parseFloat(envelope.getDiscount());

                    discount = totalPrice.floatValue() - totalPrice.floatValue() * f / 10.0f;
                } catch (NumberFormatException e) {
                    discount = 0;
                }
            } else if (envelope.getCouponType() == 2) {
                mRedParketTxt.setText("¥" + DigitalTools.removeTailZero(envelope.getFaceValue())
                        + Settings.resources.getString(R.string.red_packets_one));
                try {
                    discount = Float.parseFloat(envelope.getFaceValue());
                } catch (NumberFormatException e) {
                    discount = 0;
                }
            }
            // Shows the total minus the new discount in the price field.
            initSpecNumMoney();
        } else {
            // 不使用代金券，赠送服务仍不能输入价格
            if (!isPresent) {
                moneyEditView.setEnabled(true);
            }
            couponId = null;
            discount = 0;
            initSpecNumMoney();
            mRedParketTxt.setText(Settings.resources.getString(R.string.no_use_red_packets));
        }
    }

    /**
     * 获取服务对应的机会列表
     */
    private void getTrademarkData() {
        // Emptied before the request; the list is refilled only from the response, if at all.
        opportunitys.clear();
        serverLogic.doGetTrademark(ZbjStringUtils.parseInt(serverInfo.serviceId), new ZbjDataCallBack<TrademarkResponse>() {
            @Override
            public void onComplete(int erroCode, TrademarkResponse trademarkResponse, String msg) {
                // The response is used only on code 0 with data present; any other result leaves
                // the list empty.
                if (erroCode == 0) {
                    if (trademarkResponse.getData() != null) {
                        updateServerFreeView(trademarkResponse);
                    }
                }
            }
        }, false);
    }

    /**
     * 展示机会列表
     */
    private void updateServerFreeView(TrademarkResponse trademarkResponse) {
        // An empty opportunity list returns early, leaving the divider as it was.
        if (trademarkResponse != null && trademarkResponse.getData() != null && trademarkResponse.getData().getOpportunity() != null) {
            if (trademarkResponse.getData().getOpportunity().size() <= 0) {
                return;
            }
            // The divider is hidden first and shown again by showTrademark when any entry has
            // opportunity key 1. The adapter data is reset for each matching entry.
            lineView.setVisibility(View.GONE);
            int size = trademarkResponse.getData().getOpportunity().size();
            for (int i = 0; i < size; i++) {
                if (trademarkResponse.getData().getOpportunity().get(i).getOpportunityKey() == 1) {
                    showTrademark();
                    mTrademarkAdapter.setData(trademarkResponse.getData().getOpportunity());
                    mTrademarkListView.setAdapter(mTrademarkAdapter);
                }
            }
            // The recommendation text is shown only when the server sends some.
            if (!TextUtils.isEmpty(trademarkResponse.getData().getRecommendContent())) {
                tvPrompt.setVisibility(View.VISIBLE);
                tvPrompt.setUrlText(trademarkResponse.getData().getRecommendContent());
            }
        }
    }

    /**
     * 显示机会
     */
    private void showTrademark() {
        // Showing opportunities only turns the divider back on; the list itself is filled by the
        // adapter.
        lineView.setVisibility(View.VISIBLE);
    }

    /**
     * 根据收到的信息，初始化。
     */
    private void initData() {
        // Buy mode fills the shop row, starts the guarantee query and shows prices, all keyed on
        // shopInfo being present.
        if (PAGE_TYPE == BUY_SERVICE) {
            // 填充数据
            if (serverInfo.shopInfo != null) {
                nameTextView.setText(serverInfo.shopInfo.shopName);
                ZbjImageCache.getInstance().downloadImage(headImageView, serverInfo.shopInfo.imgUrl, R.drawable.category_default);
                // Starts the guarantee chain: supported types first, then the hire-condition query
                // if none are found.
                getGuaranteeInfo(serverInfo.serviceId, serverInfo.shopInfo.shopId);
                initSpecNumMoney();
                if (isPresent && serverInfo.shopInfo.shopName != null) {
                    mPresentLayout.setVisibility(View.VISIBLE);
                    specialPriceForPhone.setVisibility(View.GONE);
                    mRedParket.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    // A positive remainder shows the count left, and -999 shows the
                    // keep-a-large-stock text; any other value leaves the text unchanged.
                    if (serverInfo.presentRemainNum > 0) {
                        mPresentPrice.setText(Settings.resources.getString(R.string.left) + serverInfo.presentRemainNum
                                + Settings.resources.getString(R.string.piece));
                    } else if (serverInfo.presentRemainNum == -999) {
                        mPresentPrice.setText(Settings.resources.getString(R.string.keep_a_large_stock_of_goods));
                    }
                    moneyEditView.setEnabled(false);
                } else {
                    // The price can be typed unless this is an experience sign-up with a non-blank
                    // cheapId.
                    moneyEditView.setEnabled(serverInfo.cheapId == null || serverInfo.cheapId.trim().length() == 0);
                    mPresentLayout.setVisibility(View.GONE);
                    if (ZbjStringUtils.toDecimal(phoneAmount).doubleValue() != 0) {
                        specialPriceForPhone.setVisibility(View.VISIBLE);
                    } else {
                        specialPriceForPhone.setVisibility(View.GONE);
                    }
                }
                // Platform value 2 uses setTianPengText for the title; other values use plain
                // text.
                if (serverInfo.shopInfo.getPlatform() == 2) {
                    titleTextView.setTianPengText(serverInfo.title);
                } else {
                    titleTextView.setNormalText(serverInfo.title);
                }
            }
        } else if (PAGE_TYPE == EDIT_ODER) {
            // Edit mode derives the unit price from the task amount. Example: amount 300 and count
            // 3 give 300.00 / 3.00 = "100.00"; a count of 0 makes divide throw
            // ArithmeticException, so the unit price becomes "0".
            BigDecimal serviceNumDecimal = new BigDecimal(serviceNum).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            BigDecimal dblPhoneAmount = new BigDecimal(phoneAmount).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            BigDecimal dblAmount = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            try {
                singleTotalMoney = dblAmount.divide(serviceNumDecimal, 2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                totalMoney = dblAmount.toPlainString();
            } catch (ArithmeticException ex) {
                singleTotalMoney = "0";
                totalMoney = dblAmount.toPlainString();
            }
            initSpecNumMoney();
            // Fills the description, title and existing attachments from the task.
            contentEditView.setText(mTaskInfo.getTask().getContent());
            titleTextView.setText(String.valueOf(mTaskInfo.getTask().getTitle()));
            updateFiles(mTaskInfo.getTaskFiles());
        }
    }

    /* 根据info里面的num和money来确定Spec的展示情形*/
    private void initSpecNumMoney() {
        // Specifications are stored with "-" separators and shown with spaces; the submit methods
        // turn spaces back into "-".
        if (TextUtils.isEmpty(specification)) {
            mExSpecTextLayout.setVisibility(View.GONE);
        } else {
            mExSpecTextLayout.setVisibility(View.VISIBLE);
            mExSpecTextLayout.setText(getString(R.string.service_specification) + specification.replace("-", " "));
        }
        if (PAGE_TYPE == BUY_SERVICE) {
            // Buy mode shows the list total in moneyTextView and the total minus discount in the
            // price field. Example: 99.90 × 3.00 = 299.70, and a discount of 20 makes the field
            // show 279.70.
            BigDecimal serviceNumDecimal = new BigDecimal(serviceNum).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            BigDecimal dblOldTotalMoney = new BigDecimal(singleTotalMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            // discount is a float, so it is rounded to two places before subtracting.
            BigDecimal dblDiscount = new BigDecimal(discount).setScale(2, BigDecimal.ROUND_HALF_EVEN);

            BigDecimal tmpOldTotalMoney = dblOldTotalMoney.multiply(serviceNumDecimal).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            BigDecimal newPrice = dblOldTotalMoney.multiply(serviceNumDecimal).subtract(dblDiscount).setScale(2, BigDecimal.ROUND_HALF_EVEN);

            moneyEditView.setText(newPrice.toPlainString());
            moneyTextView.setText(tmpOldTotalMoney.toPlainString());
            numTextView.setText("（" + serviceNum + getString(R.string.piece) + ")");
        }
        // Edit mode shows totalMoney in both views, with no discount applied.
        if (PAGE_TYPE == EDIT_ODER) {
            moneyEditView.setText(totalMoney);
            moneyTextView.setText(totalMoney);
            if (serviceNum == 0) {
                numTextView.setText("");
            } else {
                numTextView.setText("（" + serviceNum + getString(R.string.piece) + ")");
            }
        }
    }

    /**
     * 显示服务商的名字和头像
     */
    private void initServiceShopInfo() {
        // An empty shop name hides the name view instead of leaving it blank; the avatar falls
        // back to the default category image.
        if (!TextUtils.isEmpty(shopName)) {
            nameTextView.setText(shopName);
        } else {
            nameTextView.setVisibility(View.GONE);
        }
        ZbjImageCache.getInstance().downloadImage(headImageView, shopImgUrl, R.drawable.category_default);
    }

    @Override
    public void onClick(View v) {
        // The base activity's onClick runs first; only spec selection and commit are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.detail_choose_specifications:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("choose_number", null));
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
            case R.id.service_provider_commit_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
                //提交购买服务
                if (PAGE_TYPE == BUY_SERVICE) {
                    // The purchase request is sent asynchronously, so the TCAgent event is
                    // recorded right after sending it, not after a result.
                    submitOrderEditService();
                    // TalkingData统计
                    TCAgent.onEvent(BuyServiceActivity.this, Settings.resources.getString(R.string.buy_point_submit_button));
                } else if (PAGE_TYPE == EDIT_ODER) {
                    //提交修改服务
                    submitOrderChangeService();
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.guarantee_choose_layout)
    void onCheckChange(boolean isChecked) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("buy_service", serverInfo == null ? " " : serverInfo.serviceId));
        needGuaranteeComplete = isChecked;
    }

    /**
     * 提交订单，购买服务
     */
    private void submitOrderEditService() {
        // 只有登录了才能提交
        if (UserCache.getInstance().getUser() == null) {
            // Purchases need a logged-in user.
            showTip(Settings.resources.getString(R.string.please_log_in_again));
            return;
        }
        // 只有绑定了电话号码的人才能提交
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            // A user without a bound mobile number is sent to the phone-binding bundle, and the
            // purchase stops.
            ZbjContainer.getInstance().goBundle(this, "phone_bind");
            showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
            return;
        }
        // serverInfo must be loaded by now; the service id and title come from it.
        String serviceId = serverInfo.serviceId;
        String content = contentEditView.getText().toString();
        if (ZbjStringUtils.isEmpty(content)) {
            showTip(Settings.resources.getString(R.string.hint_please_describe_your_needs));
            return;
        }

        BuyServerAndHireRequest mBuyServerAndHireRequest = new BuyServerAndHireRequest();
        mBuyServerAndHireRequest.setServiceId(serviceId);
        // amountType 4 marks an experience activity and picks doCreateCheapTrade below.
        mBuyServerAndHireRequest.isCheapActivity = serverInfo.amountType == 4;

        BuyServerAndHireRequest.TaskData data = new BuyServerAndHireRequest.TaskData();
        //使用代金券后需要发给服务端的couponid值
        mBuyServerAndHireRequest.setEmployerCouponId(couponId);
        // A disabled price field (coupon, gift or experience) sends the undiscounted totalMoney
        // together with couponId; otherwise the typed price is sent.
        if (!moneyEditView.isEnabled()) {
            data.setAmount(totalMoney);
        } else {
            data.setAmount(moneyEditView.getText().toString().trim());
        }
        data.setTitle(serverInfo.title);
        data.setContent(content);
        data.setCategory3Id(category3Id);

        data.setNum(serviceNum);
        // Spaces in the specification become "-" again, which reverses the display form used in
        // initSpecNumMoney.
        data.setSpecification(specification.replace(" ", "-"));
        mBuyServerAndHireRequest.setTaskData(data);
        mBuyServerAndHireRequest.setType(0);
        mBuyServerAndHireRequest.setPreferential(isPresent);
        mBuyServerAndHireRequest.setFiles(mExtraFiles);
        // Falls back to getUsermobile when getMobile is empty.
        String mobile = UserCache.getInstance().getUser().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            mobile = UserCache.getInstance().getUser().getUsermobile();
        }
        mBuyServerAndHireRequest.setMobile(mobile);
        mBuyServerAndHireRequest.setOpportunitys(opportunitys);
        mBuyServerAndHireRequest.setRequireCompletion(needGuaranteeComplete);
        // 是否是体验报名
        if (mBuyServerAndHireRequest.isCheapActivity) {
            // Experience sign-ups carry cheapId and go to doCreateCheapTrade; results are handled
            // by dealTiYanResult.
            mBuyServerAndHireRequest.cheapId = serverInfo.cheapId;
            serverLogic.doCreateCheapTrade(mBuyServerAndHireRequest, new ZbjDataCallBack<BuyServerResponse>() {

                @Override
                public void onComplete(int result, BuyServerResponse data, String msg) {
                    dealTiYanResult(result, data);
                }
            }, true);
        } else {
            // Normal purchases send no cheapId and send an empty sharer id when none was passed
            // in.
            mBuyServerAndHireRequest.cheapId = null;
            if (communitySharerId == null) {
                mBuyServerAndHireRequest.communitySharerId = "";
            } else {
                mBuyServerAndHireRequest.communitySharerId = communitySharerId;
            }
            serverLogic.doBuyServer(mBuyServerAndHireRequest, new ZbjDataCallBack<BuyServerResponse>() {

                @Override
                public void onComplete(int result, BuyServerResponse data, String msg) {
                    dealReasult(result, data);
                }
            }, true);
        }
    }

    /**
     * 此为体验的时候，报名的回报处理
     */
    private void dealTiYanResult(int result, final BuyServerResponse data) {
        // On success it records a footprint, opens payment and closes. Result 4 maps three server
        // result codes to their own messages and shows the server message for the rest.
        if (result == 0 && data != null && data.data != null) {
            showTip(Settings.resources.getString(R.string.service_buying_success));
            taskId = data.data.taskId;
            addContastOrFavoriteServerFootPrint(taskId, 3, serverInfo.serviceId, 2, 3);
            createPayOrder();
            finish();
        } else if (result == 4 && data != null) {
            if (data.getResult() == 5102) {
                showTip(Settings.resources.getString(R.string.im_sorry_this_period_of_the_experience_of));
            } else if (data.getResult() == 5103) {
                showTip(Settings.resources.getString(R.string.this_period_you_have_reached_the_maximum_number));
            } else if (data.getResult() == 5104) {
                showTip(Settings.resources.getString(R.string.snapped_up_the_service_activity_time_expired));
            } else {
                showTip(data.getMsg());
            }
        } else if (data != null) {
            showTip(data.getMsg());
        }
    }

    /**
     * 此为普通报名的时候，报名的回报处理
     */
    private void dealReasult(int result, final BuyServerResponse data) {
        // On success the new task id is stored for toPay; a failure with data shows the server
        // message.
        if (result == 0 && data != null && data.data != null) {
            taskId = data.data.taskId;
            addContastOrFavoriteServerFootPrint(taskId, 3, serverInfo.serviceId, 2, 3);
            createPayOrder();
            finish();
        } else if (data != null) {
            showTip(data.getMsg());
        }
    }

    /**
     * 新增足迹
     */
    protected void addContastOrFavoriteServerFootPrint(String taskId,
                                                       int btnType, String serviceId, int icoType, int type) {
        // The footprint links the created task id and the service id and stores shop avatar, title
        // and shop name as JSON content. It needs serverInfo and its shopInfo.
        if (serverInfo != null) {
            UserFootPrintRequest userFootPrintRequest = new UserFootPrintRequest();
            UserFootPrint userFootPrint = new UserFootPrint();
            userFootPrint
                    .setBtnOperationKey(ZbjStringUtils.parseInt(taskId));
            userFootPrint.setBtnOperationType(btnType);
            UserFootPrintContent userFootPrintContent = new UserFootPrintContent();
            userFootPrintContent.setFootFaceUrl(serverInfo.shopInfo.imgUrl);
            userFootPrintContent.setFootTitle(serverInfo.title);
            userFootPrintContent.setFootContent(Settings.resources.getString(R.string.service_provider) + serverInfo.shopInfo.shopName);
            // The content object is serialized to a JSON string before being attached.
            userFootPrint.setContent(JsonHelper.toJson(userFootPrintContent));
            userFootPrint.setCreateTime(new Date().getTime());
            userFootPrint.setIcoOperationKey(ZbjStringUtils.parseInt(serviceId));
            userFootPrint.setIcoOperationType(icoType);
            userFootPrint.setType(type);
            List<UserFootPrint> model = new ArrayList<UserFootPrint>(0);
            model.add(userFootPrint);
            userFootPrintRequest.setFootPrintList(model);
            // getUserFootPrint is inherited and sends the single-item footprint list.
            getUserFootPrint(userFootPrintRequest);
        }
    }

    /**
     * Only calls toPay, which also closes the screen.
     */
    private void createPayOrder() { // 去支付
        toPay();
    }

    /**
     * 提交修改
     */
    private void submitOrderChangeService() {
        // Checks run in this order: a missing specification first (with a tip), then silent
        // blocking, then an empty description (with a tip).
        EditTaskRequest request = new EditTaskRequest();
        request.setTitle(String.valueOf(mTaskInfo.getTask().getTitle()));
        String content = contentEditView.getText().toString();
        if (specMustChecked) {
            showTip(Settings.resources.getString(R.string.specification_and_num_must_choose));
            return;
        }
        // 只有同时满足才可提交
        if (!canCommit || stockLack) {
            // Returns without a message when the price or description is empty or stock is short.
            return;
        }
        if (ZbjStringUtils.isEmpty(content)) {
            showTip(Settings.resources.getString(R.string.hint_please_describe_your_needs));
            return;
        }
        request.setMemo(content);
        request.setTaskId(String.valueOf(mTaskInfo.getTask().getTaskId()));
        request.setAttachmentFile(JsonHelper.toJson(mExtraFiles));
        request.setDeleteFiles(deleteFiles);

        // The specification is sent only when one is set, with spaces turned back into "-".
        if (!TextUtils.isEmpty(specification)) {
            request.setSpecification(specification.replace(" ","-"));
        }
        request.setServiceNum(serviceNum);
        // The reward is the price field text as shown, which initData set from totalMoney unless
        // the user changed it.
        request.setReward(moneyEditView.getText().toString());
        taskLogic.doEditTask(request, new ZbjDataCallBack<EditTaskResponse>() {
            @Override
            public void onComplete(int result, EditTaskResponse responseData, String msg) {
                // Success stores the returned task id, but toPay in edit mode reads the task id
                // from mTaskInfo instead.
                if (result == 0 && responseData != null && responseData.data != null) {
                    showTip(Settings.resources.getString(R.string.service_editor_success));
                    taskId = responseData.data.taskId;
                    createPayOrder();
                }
            }
        }, true);
    }

    /**
     * Picks payee and task id by mode: the shop id and the new task id when buying, or the task's
     * succeed user id and task id when editing. Then it opens payment and closes this screen.
     */
    public void toPay() {
        String payId = null;
        String taskId = null;

        if (PAGE_TYPE == BUY_SERVICE) {
            payId = serverInfo.shopInfo.shopId + "";
            taskId = this.taskId;
        } else if (PAGE_TYPE == EDIT_ODER) {
            payId = mTaskInfo.getTask().getSucceedUserId() + "";
            taskId = mTaskInfo.getTask().getTaskId() + "";
        }
        // The fixed arguments are passed through unchanged to PayProxy.
        new PayProxy(this).goToHeposit(taskId, null, payId, 0, "0", null);
        // The screen closes as soon as payment has been opened.
        finish();
    }

}
