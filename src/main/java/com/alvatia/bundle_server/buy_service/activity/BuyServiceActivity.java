/*
 * Collects the buyer's order for one service: unit price, purchase count, an optional red packet
 * (coupon), a requirement text and attachments, then hands the order to the presenter and moves to
 * payment. The launching Intent extras supply the category id, spec and count model, service info
 * and 88-event data, and the presenter is created with this activity as its BuyServiceView, so the
 * inflate and show callbacks here fill in the page. Shared fields (specNumModel, discount,
 * couponId and the three tag flags) are read by the text watchers, the count view listener and
 * submit. Totals are recomputed from them on every price or count change. Changing the count drops
 * any chosen coupon.
 */
package com.alvatia.bundle_server.buy_service.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanverel.voicerecord.RecordVoiceDialog;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.model.StaticConfigVo;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_server.TrademarkAdapter;
import com.alvatia.bundle_server.buy_service.model.RedPacketModel;
import com.alvatia.bundle_server.buy_service.model.TrademarkResponse;
import com.alvatia.bundle_server.buy_service.presenter.BuyServicePresenter;
import com.alvatia.bundle_server.buy_service.presenter.BuyServicePresenterImpl;
import com.alvatia.bundle_server.buy_service.util.Free88EventUtil;
import com.alvatia.bundle_server.buy_service.util.MoneyComputeScaleUtil;
import com.alvatia.bundle_server.buy_service.views.AttachmentView;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel;
import com.alvatia.bundle_server_new.model.Free88EventResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo;
import com.alvatia.bundle_server_new.view.ExpandTextLayout;
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;
import com.alvatia.bundle_server_new.view.RedParketPickDialog;
import com.alvatia.bundle_server_new.view.StockAlertDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.client.widgets.NotMoveListView;
import com.alvatia.widget.ZBJUrlTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买服务
 */
public class BuyServiceActivity extends BaseActivity implements BuyServiceView {

    /**
     * Extra key in the launching Intent for the category id, which getActivityData passes to the
     * presenter as the category3 id.
     */
    public static final String BUNDLE_SERVER_CATEGORY_ID = "serverCategoryId";
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.service_buy_guide_tv)
    TextView guideTv;
    @BindView(R.id.service_buy_guide_img)
    ImageView guideImg;
    @BindView(R.id.service_buy_guide_layout)
    FrameLayout guideLayout;
    @BindView(R.id.deposit_tip_layout)
    LinearLayout depositTipLayout;
    /**
     * Set only by redParketPick and reset to zero on count changes or when no packet is chosen;
     * both total calculations and the price-locked toast read it.
     */
    private float discount = 0.0f;//红包折扣金额
    /**
     * Null means no coupon is applied; together with a nonzero discount it makes a click on the
     * price area show the cannot-change-price toast.
     */
    private String couponId;
    /**
     * Zero whenever couponId is null; otherwise copied from the picked packet and sent with the
     * order.
     */
    private int couponType;
    private String requestPhone; // 下单使用的手机号
    /**
     * This same list instance is handed to TrademarkAdapter and later to p_submitBuyService, so
     * the order is sent with whatever the adapter leaves in it; it starts empty.
     */
    public ArrayList<Opportunitys> opportunitys = new ArrayList<>(0);

    @BindView(R.id.service_provider_title_text_view)
    TianPengTextView titleTextView;

    // 头像图标
    @BindView(R.id.service_provider_head_image_view)
    ImageView headImageView;

    // 商铺名称
    @BindView(R.id.service_provider_name_text_view)
    TextView nameTextView;

    // 需要金额
    @BindView(R.id.service_provider_money_text_view)
    TextView moneyTextView;

    // 金额
    @BindView(R.id.service_provider_money_edit_text)
    EditText serviceMoneyEditView;

    // 清除按钮
    @BindView(R.id.service_price_clear)
    ImageView mClearPriceView;

    // 内容输入框
    @BindView(R.id.description_require_edit_text)
    EditText contentEditView;

    /**
     * Hidden together with the requirement box during the 88 event.
     */
    @BindView(R.id.detail_text_view)
    View contentEditViewTitle;

    @BindView(R.id.service_price_text)
    TextView textPriceType;

    @BindView(R.id.service_limit)
    TextView mServiceLimit;

    /**
     * Its maximum comes from the smaller of stock and limit, capped at 999, in
     * inflateServiceShopInfo and updateCanBuyNum.
     */
    @BindView(R.id.edit_service_num_view)
    ServiceNumView mEditServiceNumView;

    @BindView(R.id.service_total_money)
    TextView mTotalMoney;

    @BindView(R.id.present_num)
    TextView mPresentPrice;

    @BindView(R.id.server_special_price_for_phone)
    ImageView specialPriceForPhone;

    @BindView(R.id.server_present_price_for_phone)
    LinearLayout mPresentLayout;

    // 规格
    @BindView(R.id.buy_service_specification)
    ExpandTextLayout mExSpecTextLayout;

    @BindView(R.id.use_red_parket)
    LinearLayout mRedParket;

    @BindView(R.id.buy_service_red_parket_text)
    TextView mRedParketTxt;

    /**
     * Album and camera results reach it through onActivityResult; its extra files are read at
     * submit time.
     */
    @BindView(R.id.buy_service_attachment_view)
    AttachmentView mAttachmentView;

    @BindView(R.id.service_provider_commit_button)
    TextView commitOrderButton;

    @BindView(R.id.trademark_list)
    NotMoveListView mTrademarkListView;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.s_line)
    View lineView;

    @BindView(R.id.title_layout)
    LinearLayout titleLayout;

    @BindView(R.id.tv_prompt)
    ZBJUrlTextView tvPrompt;

    @BindView(R.id.sp_content_view)
    View mSpContentView;

    @BindView(R.id.service_88_title_text_view)
    View m88TagView;

    /**
     * Reports soft keyboard show and hide; on hide the count view is told to check its number.
     */
    private OnSizeChangeLayout mContentLayout;
    private ScrollView mScrollView;

    private BuyServicePresenter mPresenter;
    private EasyLoad mEasyLoad;
    private int scrollViewHeight;
    /**
     * These three flags are the submit gate: price and content must be filled and the can-buy-zero
     * dialog must not have been dismissed with cancel.
     */
    private boolean hasContentTag = false;
    private boolean hasPriceTag = false;
    private boolean canBuyNumZeroTag = false;
    /**
     * Makes the guide padding be computed at most once, on the first layout pass where the guide
     * is visible.
     */
    private boolean isFirstSetting = true;

    /**
     * Comes from the launching extras or, when absent, is built with defaults in
     * inflateServiceShopInfo; the watchers and submit read its count and unit price, so they
     * assume it is set by then.
     */
    private BuyServiceSpecNumModel specNumModel;

    /**
     * Cached picker; built on the first red packet result and set back to null when the count
     * changes, so the next tap fetches packets again for the new total.
     */
    private RedParketPickDialog redParketPickDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the presenter and listeners are set up, and the extras are read
        // last, because getActivityData may pass service info straight to the presenter.
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setContentView(R.layout.activity_buy_servcie);
        ButterKnife.bind(this);
        mPresenter = new BuyServicePresenterImpl(this);
        initView();
        getActivityData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 92 carries a serializable "photos" list from the album picker; a missing
        // result Intent or extras is ignored.
        if (requestCode == 92) {
            if (data != null && data.getExtras() != null) {
                List list = (List) data.getExtras().getSerializable("photos");
                mAttachmentView.onActivityResultFromAlbum(list);
            }
        } else if (requestCode == 91) {
            mAttachmentView.onActivityResultFromCamera();
        }
    }

    // 初始化界面
    private void initView() {
        // The attachment view asks this activity to show its recording and photo dialogs, so the
        // runtime permission check can run first.
        mAttachmentView.setOnAttachmentListener(new AttachmentView.OnAttachmentListener() {
            @Override
            public void onUploadFailed(String msg) {
                showToast(msg);
            }

            @Override
            public void onShowRecordVoiceDialog(final RecordVoiceDialog recordVoiceDialog) {
                // Runtime permissions exist from API 23; on older systems the permission is
                // granted at install, so the dialog opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    BuyServiceActivity.this.checkPermission(Manifest.permission.RECORD_AUDIO, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            recordVoiceDialog.show();
                        }

                        // A denied microphone permission just leaves the dialog unshown.
                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    recordVoiceDialog.show();
                }
            }

            @Override
            public void onShowPhotoSeletorDialog(final PhotoSeletorDialog photoSeletorDialog) {
                if (Build.VERSION.SDK_INT >= 23) {
                    BuyServiceActivity.this.checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            photoSeletorDialog.show();
                        }

                        // A denied camera permission just leaves the picker unshown.
                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    photoSeletorDialog.show();
                }
            }
        });
        // 输入金额
        serviceMoneyEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345" the dot is at 2, 2 + 3 < 6, so the text
                // becomes "12.34" with the cursor at the end; that setText runs this watcher
                // again, where 5 is not below 5, so it stops.
                String editText = serviceMoneyEditView.getText().toString();
                if (editText.contains(".")) {
                    int temp = editText.indexOf(".");
                    if (temp + 3 < editText.length()) {
                        String money = editText.substring(0, temp + 3);
                        serviceMoneyEditView.setText(money);
                        serviceMoneyEditView.setSelection(money.length());
                    }
                }
                // An empty price blanks the total; otherwise the price text, current count and
                // coupon discount go to MoneyComputeScaleUtil for the shown total.
                if (TextUtils.isEmpty(serviceMoneyEditView.getText().toString())) {
                    mTotalMoney.setText("");
                } else {
                    mTotalMoney.setText(MoneyComputeScaleUtil.getTotalDiscountMoney(serviceMoneyEditView.getText().toString()
                            , specNumModel.getPurchaseNum(), discount));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Price presence is tracked in afterTextChanged so the flag reflects the text
                // after any truncation above.
                if (ZbjStringUtils.isEmpty(serviceMoneyEditView.getText().toString())) {
                    hasPriceTag = false;
                } else {
                    hasPriceTag = true;
                }
                updateCommitButton();
            }
        });

        // 输入内容
        contentEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Content presence feeds the same commit-button state as the price flag.
                if (ZbjStringUtils.isEmpty(contentEditView.getText().toString())) {
                    hasContentTag = false;
                } else {
                    hasContentTag = true;
                }
                updateCommitButton();
            }
        });
        // Focus starts on the requirement box, which is the field most orders must fill.
        contentEditView.requestFocus();
        mEditServiceNumView.setOnNumViewStateChangeListener(new ServiceNumView.OnNumViewStateChangeListener() {
            @Override
            public void onAddButtonClick() {
                // The plus and minus buttons only log clicks; count handling is in onCheckNum.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_amount", null));
            }

            @Override
            public void onSubButtonClick() {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("reduce_amount", null));
            }

            /**
             * edittext文字发生变化时
             */
            @Override
            public void onEditTextChange() {
                // A new count changes the total a coupon was judged against, so the chosen packet,
                // its discount and the cached picker are all dropped.
                mRedParketTxt.setText(getString(R.string.please_choose_red_picket));
                discount = 0.0f;
                couponId = null;
                couponType = 0;
                redParketPickDialog = null;
                ServiceIntroducePageVo vo = mPresenter.getServiceInfo();
                if (vo != null) {
                    // 88活动不能修改金额
                    if (Free88EventUtil.isSpuOrSkuIn88OrNormalSpu(mPresenter.getFree88EventResponse())) {
                        setPriceChangeEnable(false);
                    } else {
                        if (vo.cheapId != null && vo.cheapId.trim().length() != 0) {
                            setPriceChangeEnable(false);
                        } else {
                            if (vo.amountType == 3 && vo.shopInfo != null && vo.shopInfo.shopName != null) {
                                setPriceChangeEnable(false);
                            } else {
                                setPriceChangeEnable(true);
                            }
                        }
                    }
                } else {
                    setPriceChangeEnable(true);
                }
            }

            @Override
            public void onCheckNum() {
                // Stores the confirmed count in specNumModel before computing, because the total
                // and the submitted order both read the count from there.
                specNumModel.setPurchaseNum(mEditServiceNumView.getNum());
                if (TextUtils.isEmpty(serviceMoneyEditView.getText().toString())) {
                    mTotalMoney.setText("");
                } else {
                    mTotalMoney.setText(MoneyComputeScaleUtil.getTotalDiscountMoney(serviceMoneyEditView.getText().toString()
                            , specNumModel.getPurchaseNum(), discount));
                }
            }
        });
        mContentLayout = (OnSizeChangeLayout) findViewById(R.id.content_view);
        mScrollView = (ScrollView) findViewById(R.id.scroll_view);
        // Used once after the first layout so the real heights of the bars and scroll content are
        // known.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so later layouts never re-pad the guide;
                // the older method name is used up to API 16.
                if(Build.VERSION.SDK_INT>16){
                    mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }else{
                    mScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                if (isFirstSetting && guideLayout.getVisibility() == View.VISIBLE) {
                    // Reads the system status bar height resource so the sum below matches the
                    // full screen height.
                    int statusHeight = getResources().getDimensionPixelSize(
                            getResources().getIdentifier("status_bar_height", "dimen", "android"));
                    int screenHeight = BaseApplication.HEIGHT;
                    int h1 = bottomLayout.getHeight();
                    int h2 = titleLayout.getHeight();
                    int h3 = line.getHeight();
                    int h4 = mScrollView.getChildAt(0).getHeight();
                    int contentHeight = h4 + h1 + h2 + h3 + statusHeight;

                    if (contentHeight <= screenHeight) {
                        guideLayout.setPadding(0,
                                DensityUtils.dip2px(BuyServiceActivity.this, 20),
                                0, screenHeight - h4 - h1 - h2 - h3 - statusHeight +
                                        DensityUtils.dip2px(BuyServiceActivity.this, 20)
                        );
                    }
                    // Cleared only when the guide was visible, so a guide shown later than the
                    // first layout is never padded.
                    isFirstSetting = false;
                }
            }
        });
        mContentLayout.setInputWindowListener(new OnSizeChangeLayout.InputWindowListener() {
            @Override
            public void show() {
            }

            @Override
            public void hidden() {
                // When the keyboard hides, the count field loses focus and its typed number is
                // checked and applied.
                mEditServiceNumView.setTextViewFocusable(false);
                mEditServiceNumView.checkEditNum();
            }
        });
    }

    /**
     * 更新提交按钮状态
     */
    private void updateCommitButton() {
        // In the 88 event the requirement box is hidden, so content is counted as present.
        if (Free88EventUtil.isSpuOrSkuIn88OrNormalSpu(mPresenter.getFree88EventResponse())) {
            hasContentTag = true;
        }
        // Only the color changes here; the button stays clickable and submitOrderBuyService
        // re-checks the same flags.
        if (hasPriceTag && hasContentTag && !canBuyNumZeroTag) {
            commitOrderButton.setBackgroundResource(R.color._ff6900);
        } else {
            commitOrderButton.setBackgroundResource(R.color._ffd6ba);
        }
    }

    // 获取界面数据
    private void getActivityData() {
        // Without extras there is nothing to buy, so the screen closes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String category3_id = bundle.getString(BUNDLE_SERVER_CATEGORY_ID);
            mPresenter.setCategory3Id(category3_id);
            String communitySharerId = bundle.getString("communitySharerId", "");
            mPresenter.setCommunitySharerId(communitySharerId);
            // May be null when the caller passed no spec; inflateServiceShopInfo then builds a
            // default.
            specNumModel = (BuyServiceSpecNumModel) bundle.getSerializable("serviceSpecNum");
            ServiceIntroducePageVo vo = (ServiceIntroducePageVo) bundle.getSerializable("serverInfo");
            String serviceId = bundle.getString("serverId");
            Free88EventResponse free88EventResponse = (Free88EventResponse) bundle.getSerializable("free88Event");
            mPresenter.setFree88EventResponse(free88EventResponse);
            // Passed-in service info is used as is; otherwise it is fetched by id, and with
            // neither the page stays unfilled.
            if (vo != null) {
                mPresenter.setServiceInfo(vo);
            } else if (!ZbjStringUtils.isEmpty(serviceId)) {
                mPresenter.p_getServiceInfo(serviceId);
            }
        } else {
            finish();
        }
    }

    // 提交（下单）
    private void submitOrderBuyService() {
        String content = contentEditView.getText().toString();

        // Only outside the 88 event is an empty requirement text refused with a tip.
        if (!Free88EventUtil.isSpuOrSkuIn88OrNormalSpu(mPresenter.getFree88EventResponse())) {
            if (TextUtils.isEmpty(content)) {
                showTip(Settings.resources.getString(R.string.hint_please_describe_your_needs));
                return;
            }
        }
        // A silent no-op when the price is empty or buying is blocked; the grey button is the only
        // sign.
        if (hasContentTag && hasPriceTag && !canBuyNumZeroTag) {
            String totalMoney = null;
            String originTotalNoney = null;
            // A disabled price field means the price is fixed (coupon, cheapId, amountType 3 or 88
            // event), so the model's unit price is used instead of the field text.
            if (!serviceMoneyEditView.isEnabled()) {
                originTotalNoney = MoneyComputeScaleUtil.getTotalMoney(specNumModel.getMoney(), specNumModel.getPurchaseNum());
                totalMoney = MoneyComputeScaleUtil.getTotalDiscountMoney(specNumModel.getMoney(), specNumModel.getPurchaseNum(), discount);
            } else {
                String origin = serviceMoneyEditView.getText().toString().trim();
                originTotalNoney = MoneyComputeScaleUtil.getTotalMoney(origin, specNumModel.getPurchaseNum());
                totalMoney = MoneyComputeScaleUtil.getTotalDiscountMoney(origin, specNumModel.getPurchaseNum(), discount);
            }
            // The original total and the discounted total are both sent, along with count, spec,
            // attachments and the trademark opportunities.
            mPresenter.p_submitBuyService(content, couponId, couponType, originTotalNoney, totalMoney,
                    specNumModel.getPurchaseNum(), specNumModel.getSpecification(),
                    mAttachmentView.getExtraFiles(), BuyServiceActivity.this.opportunitys);
        }
    }

    @OnClick({R.id.title_left_image_view, R.id.service_provider_commit_button, R.id.use_red_parket,
            R.id.service_price_layout, R.id.service_provider_money_edit_text, R.id.service_price_clear})
    public void onClick(View v) {
        // One handler serves back, submit, red packet, price area, price field and clear; most
        // branches also log a click element.
        switch (v.getId()) {
            case R.id.title_left_image_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                finish();
                break;
            case R.id.service_provider_commit_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
                submitOrderBuyService();
                break;
            case R.id.service_price_layout:
                // The toast appears only when a coupon with a nonzero discount is active, which is
                // when the price field was locked.
                if (discount != 0 && couponId != null) {
                    showToast(this.getString(R.string.can_not_change_price_after_use_redpacket));
                }
                break;
            case R.id.service_provider_money_edit_text:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("price", null));
                break;
            case R.id.service_price_clear:
                // Clearing the text fires the price watchers, which blank the total and grey the
                // button; the count view then re-checks its number.
                serviceMoneyEditView.setText("");
                mEditServiceNumView.checkEditNum();
                break;
            case R.id.use_red_parket:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("redpackets", null));
                // A cached picker is reopened as is; otherwise packets are requested for the
                // current total with the show flag true.
                if (redParketPickDialog != null) {
                    redParketPickDialog.show();
                } else {
                    ServiceIntroducePageVo service = mPresenter.getServiceInfo();
                    if (service != null) {
                        ServiceIntroduceShopItemVo shop = service.shopInfo;
                        if (shop != null) {
                            // Total uses the model's unit price and count, not the field text.
                            String total = MoneyComputeScaleUtil.getTotalMoney(specNumModel.getMoney(), specNumModel.getPurchaseNum());
                            mPresenter.p_getRedPacket(shop.shopId, total, true);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void inflateServiceShopInfo(ServiceIntroducePageVo vo) {
        // Fills the page once service info is known; setPriceChangeEnable is called by several
        // branches in turn, so the last applicable one, the 88-event lock at the end, wins.
        ServiceIntroduceShopItemVo shop = vo.shopInfo;
        Free88EventResponse free88EventResponse = mPresenter.getFree88EventResponse();
        if (specNumModel != null) {
            int stockNum = specNumModel.getStockNum();
            int limitNum = specNumModel.getLimitNum();
            // Max count is the smaller of stock and limit, capped at 999: stock 5 and limit 10
            // give 5, stock 2000 and limit 1500 give 999.
            if (stockNum <= limitNum) {
                stockNum = Math.min(stockNum, 999);
            } else {
                stockNum = Math.min(limitNum, 999);
            }
            mEditServiceNumView.setMaxNum(stockNum);
        } else {
            // Defaults when no spec came in: count 1, stock and limit 999, no spec text, and the
            // 88 event's original price or the service's shown amount as unit price.
            specNumModel = new BuyServiceSpecNumModel();
            specNumModel.setPurchaseNum(1);
            specNumModel.setStockNum(999);
            specNumModel.setLimitNum(999);
            specNumModel.setSpecification("");
            if (Free88EventUtil.isSpuOrSkuIn88OrNormalSpu(free88EventResponse)) {
                specNumModel.setMoney(free88EventResponse.getData().getOriginalPrice());
            } else {
                specNumModel.setMoney(vo.showAmount);
            }
            mEditServiceNumView.setMaxNum(999);
        }
        // Writes the unit price into the price field and the count into the count view, which
        // fires the watchers before the flags below are applied.
        initSpecNum();
        if (shop != null) {
            String shopName = shop.shopName;
            String headUrl = shop.imgUrl;
            initServiceShopInfo(shopName, headUrl);
            // Platform 2 uses the TianPeng style title; other platforms get plain text.
            if (shop.getPlatform() == 2) {
                titleTextView.setTianPengText(vo.title);
            } else {
                titleTextView.setNormalText(vo.title);
            }
        }
        // A nonblank cheapId hides red packets and locks the price, and no trademark or packet
        // request is made.
        if (vo.cheapId != null && vo.cheapId.trim().length() != 0) {
            mRedParket.setVisibility(View.GONE);
            setPriceChangeEnable(false);
        } else {
            // Otherwise trademark data is requested, and packets are fetched silently (show flag
            // false) so a recommended one can be preselected.
            mPresenter.p_getTrademark(vo.serviceId);
            if (shop != null) {
                String total = MoneyComputeScaleUtil.getTotalMoney(specNumModel.getMoney(), specNumModel.getPurchaseNum());
                mPresenter.p_getRedPacket(shop.shopId, total, false);
            }
        }
        if (vo.amountType == 5) {
            textPriceType.setText(getString(R.string.type_promotion_price));
        } else {
            textPriceType.setText(getString(R.string.service_price));
        }

        // amountType 3 with a named shop shows the present row, hides red packets and the divider,
        // and locks the price.
        if (vo.amountType == 3 && vo.shopInfo != null && vo.shopInfo.shopName != null) {
            mPresentLayout.setVisibility(View.VISIBLE);
            mRedParket.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            // A positive remaining count is shown with the left and piece strings; exactly -999
            // shows the other string resource; any other value leaves the text as is.
            if (vo.presentRemainNum > 0) {
                mPresentPrice.setText(Settings.resources.getString(R.string.left)
                        + vo.presentRemainNum + Settings.resources.getString(R.string.piece));
            } else if (vo.presentRemainNum == -999) {
                mPresentPrice.setText(Settings.resources.getString(R.string.keep_a_large_stock_of_goods));
            }
            setPriceChangeEnable(false);
        } else {
            // Editable only when cheapId is null or blank.
            setPriceChangeEnable(vo.cheapId == null || vo.cheapId.trim().length() == 0);
            mPresentLayout.setVisibility(View.GONE);
            if (vo.amountType == 2) {
                initPhonePrice(vo);
            }
        }

        // amountType 4 freezes the count; every other type shows the can-buy limit from the count
        // view's maximum.
        if (vo.amountType == 4) {
            mEditServiceNumView.setEditNumEnable(false);
        } else if (vo.amountType == 5) {
            String canBuyNum = getString(R.string.can_buy_num, String.valueOf(mEditServiceNumView.getMaxNum()));
            mServiceLimit.setText(canBuyNum);
        } else {
            String canBuyNum = getString(R.string.can_buy_num, String.valueOf(mEditServiceNumView.getMaxNum()));
            mServiceLimit.setText(canBuyNum);
        }

        // The 88 tag appears only in the narrower in-88 state, while the lock below also covers
        // the broader check.
        if (Free88EventUtil.isSpuOrSkuIn88State(free88EventResponse)) {
            m88TagView.setVisibility(View.VISIBLE);
        }

        // 88活动中金额不能修改，也不显示需求内容与附件
        if (Free88EventUtil.isSpuOrSkuIn88OrNormalSpu(free88EventResponse)) {
            // Runs last so the 88 event overrides any earlier unlock, and hides the requirement
            // box, its title, its container and attachments.
            setPriceChangeEnable(false);
            contentEditView.setVisibility(View.GONE);
            contentEditViewTitle.setVisibility(View.GONE);
            mSpContentView.setVisibility(View.GONE);
            mAttachmentView.setVisibility(View.GONE);
        }

    }

    /**
     * The clear button is shown only while the price can be edited.
     */
    private void setPriceChangeEnable(boolean isEdit) {
        if (isEdit) {
            serviceMoneyEditView.setEnabled(true);
            mClearPriceView.setVisibility(View.VISIBLE);
        } else {
            serviceMoneyEditView.setEnabled(false);
            mClearPriceView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the phone price badge when appAmount's first part parses to nonzero and the 88 event
     * does not apply.
     */
    private void initPhonePrice(ServiceIntroducePageVo vo) {
        String appAmount = vo.appAmount;
        String temp = appAmount;
        // Only the part before the first "/" is parsed: "12/30" is read as 12.
        if (appAmount.contains("/")) {
            String[] app = appAmount.split("/");
            temp = app[0];
        }
        Double stocks = ZbjStringUtils.parseDouble(temp);
        if (stocks != 0) {
            if (Free88EventUtil.isSpuOrSkuIn88OrNormalSpu(mPresenter.getFree88EventResponse())) {
                specialPriceForPhone.setVisibility(View.GONE);
            } else {
                specialPriceForPhone.setVisibility(View.VISIBLE);
            }
        } else {
            specialPriceForPhone.setVisibility(View.GONE);
        }
    }

    /**
     * A blank shop name hides the name view; the avatar falls back to the default image.
     */
    private void initServiceShopInfo(String shopName, String headUrl) {
        if (!TextUtils.isEmpty(shopName)) {
            nameTextView.setText(shopName);
        } else {
            nameTextView.setVisibility(View.GONE);
        }
        ZbjImageCache.getInstance().downloadImage(headImageView, headUrl, R.drawable.category_default);
    }

    /**
     * Both the displayed and the editable price are reset to the model's unit price, so this also
     * fires the price watchers and recomputes the total.
     */
    private void initMoney() {
        moneyTextView.setText(specNumModel.getMoney());
        serviceMoneyEditView.setText(specNumModel.getMoney());
    }

    private void initSpecNum() {
        if (TextUtils.isEmpty(specNumModel.getSpecification())) {
            mExSpecTextLayout.setVisibility(View.GONE);
        } else {
            mExSpecTextLayout.setVisibility(View.VISIBLE);
            // Dashes in the spec become spaces: "Large-Red" shows as "Large Red".
            String spec = specNumModel.getSpecification().replace("-", " ");
            mExSpecTextLayout.setText(getString(R.string.service_specification) + spec);
        }
        initMoney();
        // Restores the count view from the model, so callers reset both price and count together.
        mEditServiceNumView.setNum(specNumModel.getPurchaseNum());
    }

    @Override
    public void inflateRedPacketInfo(List<RedPacketModel> datas, boolean isShowDialog) {
        if (datas == null) {
            datas = new ArrayList<RedPacketModel>();
        }
        mRedParket.setVisibility(View.VISIBLE);
        if (redParketPickDialog == null) {
            // A blank model is put at index 0 as the no-packet choice; redParketPick treats index
            // 0 as clearing the coupon. The caller's list itself is changed.
            datas.add(0, new RedPacketModel());
            int selectPos = 0;
            // Each recommended packet is applied in turn; if several are flagged, the last one's
            // discount and index remain.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isReco()) {
                    redParketPick(datas.get(i), i);
                    selectPos = i;
                }
            }
            // The picker starts on that index, 0 when nothing is recommended, and its selections
            // are looked up in the same list.
            redParketPickDialog = new RedParketPickDialog(this, datas, selectPos);
            final List<RedPacketModel> finalDatas = datas;
            redParketPickDialog.setOnSeletedListener(new RedParketPickDialog.onSeletedListener() {
                @Override
                public void onSeleted(int index) {
                    RedPacketModel redPacketModel = finalDatas.get(index);
                    redParketPick(redPacketModel, index);
                }
            });
            if (isShowDialog) {
                // Showing is wrapped so any exception thrown by show is swallowed and the screen
                // stays.
                try {
                    redParketPickDialog.show();
                } catch (Exception e) {

                }
            }
        } else {
            // Later results reuse the cached picker and only open it when asked.
            if (isShowDialog) {
                try {
                    redParketPickDialog.show();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Index 0 clears the coupon; any other index locks the price to the model's unit price and
     * sets the discount by discount type.
     */
    private void redParketPick(RedPacketModel redPacketModel, int position) {
        if (position != 0) {
            setPriceChangeEnable(false);
            // The price is reset before the discount changes; initMoney at the end resets it again
            // so the watcher recomputes the total with the new discount.
            serviceMoneyEditView.setText(specNumModel.getMoney());
            couponId = redPacketModel.getCouponId();
            couponType = redPacketModel.getCouponType();
            // Type 0 is a spend-threshold packet whose face value is taken directly as the
            // discount; an unparsable value gives zero.
            if (redPacketModel.getDiscountType() == 0) {
                mRedParketTxt.setText(Settings.resources.getString(R.string.full_rmb) +
                        ZbjCommonUtils.removeTailZero(redPacketModel.getRequiredMoney())
                        + Settings.resources.getString(R.string.reduction) +
                        ZbjCommonUtils.removeTailZero(redPacketModel.getFaceValue())
                        + Settings.resources.getString(R.string.red_packets_one));

                try {
                    discount = Float.parseFloat(redPacketModel.getFaceValue());
                } catch (NumberFormatException e) {
                    discount = 0.0f;
                }
            } else if (redPacketModel.getDiscountType() == 1) {
                mRedParketTxt.setText(ZbjCommonUtils.removeTailZero(redPacketModel.getFaceValue())
                        + Settings.resources.getString(R.string.open_red_packet));

                try {
                    String money = MoneyComputeScaleUtil.getTotalMoney(specNumModel.getMoney(), specNumModel.getPurchaseNum());
                    // Type 1 treats the face value as tenths of the price: a total of "200" with
                    // face value "8" gives 200 − 200 × 8 / 10 = 40 off.
                    discount = Float.parseFloat(money)
                            - ((Float.parseFloat(money)) * Float.parseFloat(redPacketModel.getFaceValue())) / 10;
                } catch (NumberFormatException e) {
                    discount = 0.0f;
                }
            } else if (redPacketModel.getDiscountType() == 2) {
                // Type 2 takes the face value directly as the discount.
                mRedParketTxt.setText("¥" + ZbjCommonUtils.removeTailZero(redPacketModel.getFaceValue())
                        + Settings.resources.getString(R.string.red_packets_one));
                try {
                    discount = Float.parseFloat(redPacketModel.getFaceValue());
                } catch (NumberFormatException e) {
                    discount = 0.0f;
                }
            }
            initMoney();
        } else {
            // Picking no packet clears the coupon and the discount. The price becomes editable
            // again unless amountType is 3 or the 88 event applies.
            ServiceIntroducePageVo service = mPresenter.getServiceInfo();
            // With no service info loaded, the price field keeps its current enabled state.
            if (service != null && service.amountType != 3) {
                setPriceChangeEnable(!Free88EventUtil.isSpuOrSkuIn88OrNormalSpu(mPresenter.getFree88EventResponse()));
            }
            couponId = null;
            couponType = 0;
            discount = 0.0f;
            initMoney();
            mRedParketTxt.setText(Settings.resources.getString(R.string.no_use_red_packets));
        }
    }

    @Override
    public void inflateTrademarkInfo(TrademarkResponse response) {
        // Nothing is changed when there is no response or no opportunities.
        if (null == response || response.getData().getOpportunity().size() == 0) {
            return;
        }
        lineView.setVisibility(View.GONE);
        int size = response.getData().getOpportunity().size();
        for (int i = 0; i < size; i++) {
            int key = response.getData().getOpportunity().get(i).getOpportunityKey();
            // The divider and the list are shown only if some opportunity has key 1; the adapter
            // gets the whole list, and a new one is set for each such entry.
            if (key == 1) {
                lineView.setVisibility(View.VISIBLE);
                TrademarkAdapter adapter = new TrademarkAdapter(this, opportunitys);
                adapter.setData(response.getData().getOpportunity());
                mTrademarkListView.setAdapter(adapter);
            }
        }
        // The recommendation text, when present, is shown as link-aware text.
        if (!TextUtils.isEmpty(response.getData().getRecommendContent())) {
            tvPrompt.setVisibility(View.VISIBLE);
            tvPrompt.setUrlText(response.getData().getRecommendContent());
        }
    }

    @Override
    public void inflateDepositInfo() {
        // Only reveals the deposit tip; there is no way here to hide it again.
        this.depositTipLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void inflateGuideInfos(StaticConfigVo data) {
        // Both a type and a value are needed; "txt" shows text and "img" loads an image, and other
        // types show the guide layout with both children as they were.
        if (!TextUtils.isEmpty(data.getType()) && !TextUtils.isEmpty(data.getValue())) {
            guideLayout.setVisibility(View.VISIBLE);
            switch (data.getType()) {
                case "txt":
                    guideTv.setVisibility(View.VISIBLE);
                    guideImg.setVisibility(View.GONE);
                    guideTv.setText(data.getValue());
                    break;
                case "img":
                    guideTv.setVisibility(View.GONE);
                    guideImg.setVisibility(View.VISIBLE);
                    int width = BaseApplication.WIDTH;
                    // Image height keeps a 750:150 ratio to the screen width: width 1080 gives
                    // 216.
                    int height = width * 150 / 750;
                    ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                            width, height);
                    guideImg.setLayoutParams(params);
                    ZbjImageCache.getInstance().downloadImage(guideImg, data.getValue(), 0);
                    break;
            }
        }
    }

    @Override
    public void updateCanBuyNum(int limitNum, int stockNum) {
        if (this.specNumModel != null) {
            this.specNumModel.setStockNum(stockNum);
            this.specNumModel.setLimitNum(limitNum);
            int maxNum = 999;

            if (stockNum <= limitNum) {
                stockNum = Math.min(stockNum, 999);
            } else {
                stockNum = Math.min(limitNum, 999);
            }
            mEditServiceNumView.setMaxNum(stockNum);
            maxNum = stockNum;
            // Resets the price field and count view from the model, so any typed price is
            // replaced.
            initSpecNum();
            // Zero or negative results are shown as a limit of 0.
            if (maxNum <= 0) {
                String canBuyNum = getString(R.string.can_buy_num, String.valueOf(0));
                mServiceLimit.setText(canBuyNum);
            } else {
                String canBuyNum = getString(R.string.can_buy_num, String.valueOf(maxNum));
                mServiceLimit.setText(canBuyNum);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        showTip(msg);
    }

    @Override
    public void goToPay(String orderId) {
        ServiceIntroducePageVo vo = mPresenter.getServiceInfo();
        if (vo != null) {
            String shopId = vo.shopInfo != null ? String.valueOf(vo.shopInfo.shopId) : null;
            PayProxy pay = new PayProxy(this);
            pay.goToHeposit(orderId, null, shopId, 0, "0", null);
        }
        finish();
    }

    @Override
    public void showBlockLoading() {
        // Created lazily on first show; hideBlockLoading depends on this having run first.
        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this);
        }
        mEasyLoad.show();
    }

    @Override
    public void hideBlockLoading() {
        mEasyLoad.success();
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void showStockZeroDialog(final long shopId) {
        final StockAlertDialog dialog = new StockAlertDialog(this);
        dialog.setLabel(getString(R.string.service_stock_is_not_enough));
        dialog.setBtnText(getString(com.telnoren.platform.R.string.cancel), getString(R.string.enter_shop));
        dialog.setBtnTextColor(R.color._ff6900, R.color._ff6900);
        dialog.setListener(new StockAlertDialog.OnButtonClickListener() {
            @Override
            public void onBtn1Click() {
                dialog.dismiss();
            }

            @Override
            public void onBtn2Click() {
                Bundle mBundle = new Bundle();
                mBundle.putString("user_id", String.valueOf(shopId));
                ZbjContainer.getInstance().goBundle(BuyServiceActivity.this, "shop_detail", mBundle);
                BuyServiceActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showCanBuyNumZeroDialog(final long shopId) {
        final StockAlertDialog dialog = new StockAlertDialog(this);
        dialog.setLabel(getString(R.string.service_can_buy_num_is_zero));
        dialog.setBtnText(getString(com.telnoren.platform.R.string.cancel), getString(R.string.enter_shop));
        dialog.setBtnTextColor(R.color._ff6900, R.color._ff6900);
        dialog.setListener(new StockAlertDialog.OnButtonClickListener() {
            @Override
            public void onBtn1Click() {
                // Cancel marks buying as blocked and greys the button; nothing shown here clears
                // the flag, so submission stays blocked on this screen.
                canBuyNumZeroTag = true;
                updateCommitButton();
                dialog.dismiss();
            }

            @Override
            public void onBtn2Click() {
                Bundle mBundle = new Bundle();
                mBundle.putString("user_id", String.valueOf(shopId));
                ZbjContainer.getInstance().goBundle(BuyServiceActivity.this, "shop_detail", mBundle);
                BuyServiceActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showCanBuyNumLackDialog() {
        final StockAlertDialog dialog = new StockAlertDialog(this);
        dialog.setLabel(getString(R.string.service_can_buy_num_is_lack));
        dialog.setBtnText(getString(R.string.that_is_ok));
        dialog.setBtnTextColor(R.color._ff6900);
        dialog.setButton1Listener(new StockAlertDialog.OnButton1ClickListener() {
            @Override
            public void onBtn1Click() {
                // The presenter is asked again for the can-buy count of the current spec.
                mPresenter.p_geCanBuyNum(specNumModel.getSpecification());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The phone number the purchase goes out with, as the buy presenter chose it.
     */
    public void setRequestPhone(String requestPhone) {
        this.requestPhone = requestPhone;
    }

}
