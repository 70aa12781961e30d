/*
 * A form screen that collects a phone number, an SMS verification code and a written requirement,
 * then publishes a one-on-one demand aimed at one seller through DemandProxy. Intent extras choose
 * the title, the prefilled requirement text and the seller, while edits to the requirement save a
 * draft and fetch keyword suggestions that appear in a horizontal popup, and tapping a suggestion
 * replaces the text. Submitting branches on login state: a guest goes through quick login, and a
 * logged-in user with no mobile first binds the phone, each resuming through HireLeaveMsgListener
 * callbacks into doSubmit; a user with a mobile submits at once. The verification countdown timer
 * is shared by the click handler, the proxy's code-sent callback and onDestroy.
 */
package com.alvatia.bundle_shop.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.AdverCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_live.utils.LiveCache;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.PubDemandReponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_search.model.KeywordRequest;
import com.alvatia.bundle_search.model.KeywordResponse;
import com.alvatia.bundle_server.model.BuyServerResponse;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.presenter.HireLeaveMsgListener;
import com.alvatia.bundle_shop.proxy.HireLeaveMsgProxy;
import com.alvatia.bundle_shop.view.ConfirmPhoneNumDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.ShowUtils;
import com.alvatia.utils.ZBJCountDownTimer;

import java.util.ArrayList;
import java.util.List;

public class HireLeaveMessageActivity extends BaseActivity implements HireLeaveMsgListener {
    /**
     * Masks characters 3 to 6 of a shown mobile number; getPhone treats any text containing it as
     * masked and falls back to the cached mobile.
     */
    private static final String REPLACE_TEXT = "****";
    public static final String KEY_SHOP_INFO_BASE = "shopInfoBase";
    public static final String KEY_IS_FROM_SHOP_BUY = "KEY_IS_FROM_SHOP_BUY";
    private HireLeaveMsgProxy proxy;
    private DemandProxy demandProxy;
    private String shopName;
    private String userId = "";
    private String caseTile = "";

    private ShopInfoBaseResponse.ShopInfoBaseData shopInfoBaseData; // 可能为空


    public ArrayList<Opportunitys> opportunitys = new ArrayList<Opportunitys>(0);
    private ZBJCountDownTimer timerTickCount;
    /**
     * False while the code itself sets the requirement text, so the watcher neither saves that
     * text as the user's draft nor requests suggestions for it.
     */
    private boolean listenInput = true;
    /**
     * Set by the requirement watcher and read when a suggestion response arrives, so a response
     * for text that has since been emptied or set by code does not reopen the popup.
     */
    private boolean popShow;
    private boolean isFromShopBuy;
    /**
     * Shared by every suggestion row; it reads the word that onBindViewHolder stored as the row's
     * tag.
     */
    private View.OnClickListener recyclerItemListener = v -> setDescriptionContent((String) v.getTag());

    /**
     * Null input is ignored. The old flag is restored rather than set to true, so a call made
     * while listening is already off leaves it off. If the watcher is attached, setText fires it
     * with listening off, which closes the popup and refreshes the button without saving a draft.
     */
    private void setDescriptionContent(String input) {
        if (input != null) {
            boolean oldFlag = listenInput;
            listenInput = false;
            descriptionRequireEditText.setText(ShowUtils.showString(input));
            listenInput = oldFlag;
        }
    }

    /**
     * Read once in initView: 1 picks the publish-demand title, 2 or 3 the leave-a-message title,
     * and any other value keeps the layout's title.
     */
    private int from;
    //服务&需求类型。1 一句话需求  4直接购买
    private int type;

    /**
     * Created on the first suggestion result and reused afterwards.
     */
    private PopupWindow popupWindow;

    /**
     * Sent as the request's sign, as a decimal string such as "0" when the extra is absent.
     */
    private int busModule;

    @BindView(R.id.title_left_image_view)
    ImageView titleLeftImageView;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.get_verify_code_layout)
    LinearLayout getVerifyCodeLayout;
    @BindView(R.id.hire_leave_message_get_vcode)
    TextView hireLeaveMessageGetVcode;
    @BindView(R.id.description_require_edit_text)
    EditText descriptionRequireEditText;
    @BindView(R.id.change_phone_num_btn)
    TextView changePhoneNumBtn;
    @BindView(R.id.shop_name_choose_tv)
    TextView shopNameChooseTv;
    @BindView(R.id.hire_tv)
    TextView hireTv;
    @BindView(R.id.bottom_gurantee_icon_iv)
    ImageView ivGurantee;

    /**
     * Set only after the proxy reports a sent code; submit refuses the guest and no-mobile paths
     * until it is true.
     */
    private boolean isGetShortMsgVerifyCodeSuccess;

    @BindView(R.id.hire_demand_layout)
    View demandLayout;

    /**
     * Cancelling and nulling the timer makes a later code-sent callback find no timer and return
     * early.
     */
    @Override
    protected void onDestroy() {
        if (timerTickCount != null) {
            timerTickCount.cancel();
            timerTickCount = null;
        }
        super.onDestroy();
    }

    /**
     * Views are bound and extras read before initView, which needs both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_hire_leave_message);
        proxy = new HireLeaveMsgProxy(this, this);
        demandProxy = new DemandProxy(this);
        ButterKnife.bind(this);
        getBundleData();
        initView();
    }

    /**
     * Without extras every field keeps its initial value, so from and type stay 0 and no title or
     * prefill branch in initView runs.
     */
    private void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt("from");
            type = bundle.getInt("type");
            userId = bundle.getString("user_id");
            shopName = bundle.getString("shop_name", "");
            caseTile = bundle.getString("casename");
            shopInfoBaseData = (ShopInfoBaseResponse.ShopInfoBaseData) bundle.getSerializable(KEY_SHOP_INFO_BASE);
            busModule = bundle.getInt(DemandProxy.Companion.getKEY_BUS_MODULE(), 0);
            isFromShopBuy = bundle.getBoolean(KEY_IS_FROM_SHOP_BUY);
        }
    }

    /**
     * Title precedence: from sets it first, the shop-buy flag overrides that, and type 4 overrides
     * both because its branch runs last.
     */
    private void initView() {
        switch (from) {
            case 1:
                titleTextView.setText(getResources().getString(R.string.pub_demand));
                break;
            case 2:
            case 3:
                titleTextView.setText(getResources().getString(R.string.leave_message_call_u_later));
                break;
        }

        if (isFromShopBuy) {
            titleTextView.setText("确认需求");
        }

        // Prefill order for type 1 is the saved draft, then the recent search keyword, then the
        // forecast demand; the first non-empty one wins.
        if (type == 1) {
            String input = Settings.getUserInputDemand();
            String demand = Settings.getRecentSearchKeyword();
            String forecastDemand = Settings.getForecastDemand();
            if (!TextUtils.isEmpty(input)) {
                setDescriptionContent(input);
            } else if (!TextUtils.isEmpty(demand)) {
                setDescriptionContent(demand);
            } else if (!TextUtils.isEmpty(forecastDemand)) {
                setDescriptionContent(forecastDemand);
            }
            hireTv.setText("马上邀请");
            // The requirement watcher is not attached yet, so the prefill does not refresh the
            // button by itself and this call does it.
            onEditTextChange();
        } else if (type == 3 || type == 2) {
            if (type == 2) {
                setDescriptionContent(caseTile);
            } else {
                setDescriptionContent("类似案例“" + caseTile + "”的服务");
            }
            onEditTextChange();
            hireTv.setText("马上邀请");
        } else if (type == 4) {
            titleTextView.setText("确认订单");
            setDescriptionContent("类似案例“" + caseTile + "”的服务");
            onEditTextChange();
        }

        // A shop name passed in the extras takes priority over the one inside shopInfoBaseData; if
        // neither is present the label keeps its layout text.
        if (!TextUtils.isEmpty(shopName)) {
            shopNameChooseTv.setText(Html.fromHtml(getResources().getString(R.string.you_have_choosed) + "<font color=\"#ff6900\"> "
                    + shopName + " </font>" + getResources().getString(R.string.service_for_you)));
        } else if (shopInfoBaseData != null && !TextUtils.isEmpty(shopInfoBaseData.getShopName())) {
            shopNameChooseTv.setText(Html.fromHtml(getResources().getString(R.string.you_have_choosed) + "<font color=\"#ff6900\"> "
                    + shopInfoBaseData.getShopName() + " </font>" + getResources().getString(R.string.service_for_you)));

        }

        // Attached before updateLoginInfo, so the masked number set there also fires it and
        // enables the get-code button.
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any non-empty text enables the get-code button, and clearing the field greys it
                // out.
                if (charSequence != null && charSequence.length() > 0) {
                    updateGetVerifyCodeStatus(true, 0);
                } else {
                    updateGetVerifyCodeStatus(false, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reveals the code row once the text passes UserUtils.isPhoneNumber; nothing in
                // this watcher hides it again.
                if (UserUtils.isPhoneNumber(editable.toString())) {
                    getVerifyCodeLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        descriptionRequireEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Draft saving and suggestion lookups happen only for user edits; text set by
                // setDescriptionContent skips both but still updates the submit button below.
                if (listenInput) {
                    Settings.saveUserInputDemand(getInputContent());
                }
                if (listenInput && editable.length() >= 1) {
                    popShow = true;
                    doAssociating(editable.toString());
                } else {
                    popShow = false;
                    dismissPop();
                }
                onEditTextChange();
            }
        });

        updateLoginInfo();
    }


    private KeywordRequest keywordRequest;

    /**
     * One KeywordRequest is reused for every lookup, with only its query changed. Each callback
     * compares against the key of its own call, so a result is shown only when its first related
     * word contains that query; empty lists and failures leave the popup as it was.
     */
    private void doAssociating(String key) {
        if (keywordRequest == null) {
            keywordRequest = new KeywordRequest();
        }
        keywordRequest.setQuery(key);
        keywordRequest.setSearchType(1);
        Tina.build().call(keywordRequest).callBack(new TinaSingleCallBack<KeywordResponse>() {
            @Override
            public void onSuccess(KeywordResponse object) {
                if (object.getData() != null) {
                    List<String> data = object.getData().getRelatedWords();
                    if (data == null || data.size() <= 0) return;
                    if (data.get(0).contains(key)) onAssociatingComplete(data);
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    private MyAdapter associationAdapter;

    /**
     * The popup must be shown before setData because showAssociationPop is what creates the
     * adapter on the first call.
     */
    private void onAssociatingComplete(List<String> data) {
        if (popShow && data != null && data.size() > 0) {
            showAssociationPop();
            associationAdapter.setData(data);
        } else {
            dismissPop();
        }

    }

    /**
     * The popup width is taken from the requirement layout's measured width on the first show and
     * is not recomputed later. The empty background drawable together with outside-touchable lets
     * taps outside close the popup. Later calls only show it again if it is hidden.
     */
    private void showAssociationPop() {
        if (popupWindow == null) {
            View contentView = View.inflate(this, R.layout.association_pop_view, null);
            int dp64 = getResources().getDimensionPixelSize(R.dimen.pop_window_height);
            popupWindow = new PopupWindow(contentView, demandLayout.getMeasuredWidth(), dp64);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            RecyclerView mRecycler = (RecyclerView) contentView.findViewById(R.id.association_recycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecycler.setLayoutManager(layoutManager);
            associationAdapter = new MyAdapter();
            mRecycler.setAdapter(associationAdapter);
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(demandLayout, 0, 0);
        }
    }

    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Three states: a guest gets an editable field with no change button; a logged-in user with a
     * mobile gets a locked field showing the masked number, e.g. "13812345678" becomes
     * "138****5678"; a logged-in user without a mobile gets an editable field so a number can be
     * bound.
     */
    private void updateLoginInfo() {

        if (UserCache.getInstance().getUser() == null) {
            phoneNumEt.setEnabled(true);
            changePhoneNumBtn.setVisibility(View.GONE);
        } else {
            phoneNumEt.setEnabled(false);
            if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                changePhoneNumBtn.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder(UserCache.getInstance().getUser().getMobile());
                stringBuilder.replace(3, 7, REPLACE_TEXT);
                phoneNumEt.setText(stringBuilder.toString());
            } else {
                phoneNumEt.setEnabled(true);
                changePhoneNumBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enabling always restores the get-code label and colour. Disabling with second above zero
     * shows the resend countdown, e.g. 60 gives the resend label with 60; with zero it only greys
     * the button and keeps whatever text it had.
     */
    private void updateGetVerifyCodeStatus(boolean isEnable, int second) {
        if (isEnable) {
            hireLeaveMessageGetVcode.setText(getResources().getString(R.string.received_verification_code));
            hireLeaveMessageGetVcode.setTextColor(getResources().getColor(R.color._ff9623));
            hireLeaveMessageGetVcode.setEnabled(isEnable);
        } else {
            if (second > 0) {
                hireLeaveMessageGetVcode.setText("重新发送(" + second + ")");
            }
            hireLeaveMessageGetVcode.setTextColor(getResources().getColor(R.color._cccccc));
            hireLeaveMessageGetVcode.setEnabled(isEnable);
        }
    }

    @OnClick({R.id.title_left_image_view, R.id.change_phone_num_btn, R.id.hire_leave_message_get_vcode,
            R.id.hire_tv, R.id.bottom_gurantee_icon_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_image_view:
                onBackPressed();
                break;
            case R.id.change_phone_num_btn:
                ConfirmPhoneNumDialog confirmPhoneNumDialog = new ConfirmPhoneNumDialog(this);
                confirmPhoneNumDialog.setOnChangePhoneListener(new ConfirmPhoneNumDialog.OnChangePhoneListener() {
                    // The new number is shown masked and the field is locked, as for a logged-in
                    // user with a mobile, and the code row is hidden because no code is needed.
                    // The setText also fires the phone watcher.
                    public void success(final String phoneNum) {
                        StringBuilder stringBuilder = new StringBuilder(phoneNum);
                        stringBuilder.replace(3, 7, REPLACE_TEXT);
                        phoneNumEt.setText(stringBuilder.toString());
                        changePhoneNumBtn.setVisibility(View.VISIBLE);
                        getVerifyCodeLayout.setVisibility(View.GONE);
                        phoneNumEt.setEnabled(false);
                    }

                    public void failed(final String content) {
                    }
                });
                confirmPhoneNumDialog.show();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("change_phone",null));
                break;
            case R.id.hire_leave_message_get_vcode:
                // Only emptiness and a length of exactly 11 are checked here; the characters
                // themselves are not.
                final String tel = phoneNumEt.getText().toString().trim();
                if (TextUtils.isEmpty(tel)) {
                    showTip(getString(R.string.main_index_top_tab_right_phone_input));
                    return;
                } else if (tel.length() != 11) {
                    showTip("请输入正确手机号码");
                    return;
                }

                // The timer is only built here; it starts in onGetShortMsgVerifyCodeSuccess once
                // the code is actually sent, counting 60 seconds in one-second ticks.
                timerTickCount = new ZBJCountDownTimer(60000, 1000L) {
                    @Override
                    public void onRefresh(long millisUntilFinished) {
                        if (timerTickCount != null) {
                            // Whole seconds are truncated, e.g. 59400 ms gives 59; a tick that
                            // reaches 0 finishes the countdown itself.
                            int second = (int) (millisUntilFinished / 1000);
                            if (second > 0) {
                                hireLeaveMessageGetVcode.setText("重新发送(" + second + ")");
                            } else {
                                onFinish();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The null check keeps onFinish from acting twice, whether it comes from a
                        // zero tick or from the timer's own end.
                        if (timerTickCount != null) {
                            updateGetVerifyCodeStatus(true, 0);
                            timerTickCount.cancel();
                            timerTickCount = null;
                        }
                    }
                };

                // 已登录但未绑定手机号
                if (UserCache.getInstance().getUser() != null && TextUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                    proxy.doGetShortMsgVerifyCodeWithoutMobile(tel);
                } else {
                    proxy.doGetShortMsgVerifyCode(tel);
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code",null));
                break;
            case R.id.hire_tv:
                // Loading starts before submit, so every early return in submit has to hide it
                // again.
                showLoading();
                submit();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invitation_confirm",null));
                break;
            case R.id.bottom_gurantee_icon_iv:
                Bundle bundle = new Bundle();
                bundle.putString("url", Config.GURANTEE_URL);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
                break;
        }
    }

    /**
     * A logged-in user without a mobile is handled first and skips checkPubHireData here; the
     * check runs later in onChangePhoneSuccessAndGoPubHire. A guest is validated, needs a sent
     * code and goes through quick login, which comes back through onPubHireDataLogin. Only a
     * logged-in user with a mobile reaches doSubmit directly.
     */
    private void submit() {
        if (UserCache.getInstance().getUser() != null && TextUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
            if (!isGetShortMsgVerifyCodeSuccess) {
                hideLoading();
                showTip(getString(R.string.please_get_the_verification_code_first));
                return;
            }
            proxy.doChangePhoneAndPubHire(phoneNumEt.getText().toString(), verifyCodeEt.getText().toString());
            return;
        }

        if (!checkPubHireData()) {
            hideLoading();
            return;
        }

        if (UserCache.getInstance().getUser() == null) {
            if (!isGetShortMsgVerifyCodeSuccess) {
                hideLoading();
                showTip(getString(R.string.please_get_the_verification_code_first));
                return;
            }
            proxy.doQuickLogin(phoneNumEt.getText().toString(), verifyCodeEt.getText().toString().trim());
        } else {
            doSubmit();
        }


    }

    /**
     * Typed text is used as is unless it is empty or contains the mask; e.g. "138****5678" falls
     * back to the cached mobile. That fallback expects a logged-in user.
     */
    private String getPhone() {
        String phone = phoneNumEt.getText().toString();
        if (!ZbjStringUtils.isEmpty(phone) && !phone.contains(REPLACE_TEXT)) {
            return phone;
        }
        return UserCache.getInstance().getUser().getMobile();
    }


    /**
     * The button is greyed out while the request is in flight and enabled again only on failure.
     * Live anchor and live ids are added only when both are cached, and the seller id only when
     * the extra is non-empty. Channel fields come from the ad cache.
     */
    private void doSubmit() {
        changeSubmitStatus(false);
        PubDemandRequest pubDemandRequest = new PubDemandRequest();
        BaseCreationForm baseCreationForm = new BaseCreationForm();
        baseCreationForm.setInstructions(getInputContent());
        baseCreationForm.setMobile(getPhone());
        String anchorId = LiveCache.getInstance(this).getString(LiveCache.ANCHOR_ID);
        String liveId = LiveCache.getInstance(this).getString(LiveCache.LIVE_ID);
        if (!TextUtils.isEmpty(anchorId) && !TextUtils.isEmpty(liveId)) {
            baseCreationForm.setAnchorId(anchorId);
            baseCreationForm.setLiveId(liveId);
        }
        pubDemandRequest.setBusinessDTO(baseCreationForm);
        BuyAndHireCreationForm form = new BuyAndHireCreationForm();
        if (!ZbjStringUtils.isEmpty(userId)) {
            form.setSellerUserId(ZbjStringUtils.parseLong(userId));
        }
        pubDemandRequest.setOneOnOneDTO(form);
        pubDemandRequest.setSign(busModule + "");

        String pdcode = AdverCache.getInstance(this).getString(AdverCache.PD_CODE);
        ChannelForm channelForm = new ChannelForm();
        channelForm.setPdcode(pdcode);
        String pd_position = AdverCache.getInstance(this).getString(AdverCache.PD_POSITION);
        channelForm.setPst(pd_position);
        String xtverid = AdverCache.getInstance(this).getString(AdverCache.PD_XDVERID);
        channelForm.setXdverid(xtverid);
        pubDemandRequest.setTaskStatisticsDTO(channelForm);
        demandProxy.pubDemand(pubDemandRequest, new DemandProxy.DemandSuccsessCallBack() {
            @Override
            public void demandPubFinish(PubDemandReponse data) {
                // Clearing the saved draft stops the next visit from prefilling the requirement
                // that was just published.
                Settings.saveUserInputDemand("");

                TCAgent.onEvent(HireLeaveMessageActivity.this, "腾10雇佣发需求成功");

                // Loading is not hidden on success because the screen closes.
                finish();
            }

            @Override
            public void demandPubFailed(String content) {
                onChangeSubmitState(true);
                onHideLoading();
            }
        });
    }

    /**
     * Returns the raw, untrimmed text, so whitespace-only input counts as non-empty here.
     */
    @NonNull
    private String getInputContent() {
        return descriptionRequireEditText.getText().toString();
    }


    /**
     * Uses the untrimmed text, so e.g. a single space enables the button; checkPubHireData trims
     * and rejects that input when the user submits.
     */
    private void onEditTextChange() {
        if (!TextUtils.isEmpty(getInputContent())) {
            changeSubmitStatus(true);
        } else {
            changeSubmitStatus(false);
        }
    }

    private void changeSubmitStatus(boolean isEnable) {
        if (isEnable) {
            hireTv.setBackgroundResource(R.drawable.yuanjiao2);
        } else {
            hireTv.setBackgroundResource(R.drawable.submit_button_gray);
        }
    }

    /**
     * Guests need at least 11 characters, so longer input passes this check; logged-in users only
     * need a non-empty field, which may hold the masked number. The requirement is trimmed before
     * its emptiness check.
     */
    private boolean checkPubHireData() {
        if (UserCache.getInstance().getUser() == null) {
            String tel = phoneNumEt.getText().toString().trim();
            if (TextUtils.isEmpty(tel)) {
                showTip(getString(R.string.main_index_top_tab_right_phone_input));
                return false;
            } else if (tel.length() < 11) {
                showTip(getResources().getString(R.string.please_enter_the_correct_cell_phone_number));
                return false;
            }
        } else {
            if (TextUtils.isEmpty(phoneNumEt.getText().toString().trim())) {
                showTip(getString(R.string.main_index_top_tab_right_phone_input));
                return false;
            }
        }

        // 检查需求
        if (ZbjStringUtils.isEmpty(getInputContent().trim())) {
            showTip(getString(R.string.specific_requirements_can_not_be_empty));
            return false;
        }

        return true;
    }

    @Override
    public void onGetShortMsgVerifyCodeSuccess() {
        // A code that arrives after the screen closed finds no timer.
        if (timerTickCount == null) {
            return;
        }
        // The button is greyed with 60 shown before starting, so the countdown label appears at
        // once instead of waiting for the first tick.
        updateGetVerifyCodeStatus(false, 60);
        timerTickCount.start();
        isGetShortMsgVerifyCodeSuccess = true;
    }

    @Override
    public void onLoginFailed() {
        hideLoading();
    }

    @Override
    public void onTokenFailed() {
        // Only the code field is cleared; the phone number stays for another try.
        hideLoading();
        verifyCodeEt.setText("");
        showTip(getString(R.string.please_log_in_again));
    }

    @Override
    public void onCleanUserInfo() {
        hideLoading();
        phoneNumEt.setText("");
        verifyCodeEt.setText("");
    }

    @Override
    public void onPubHireDataLogin() {
        doSubmit();
    }

    @Override
    public void onHideLoading() {
        hideLoading();
    }

    @Override
    public void onChangePhoneSuccessAndGoPubHire() {
        if (!checkPubHireData()) {
            hideLoading();
            return;
        }
        doSubmit();
    }

    /**
     * The proxy's error message is shown and the code is cleared so a new one must be entered.
     */
    @Override
    public void onChangePhoneFailed(TinaException e) {
        hideLoading();
        showTip(e.getErrorMsg());
        verifyCodeEt.setText("");
    }

    @Override
    public void onChangeSubmitState(boolean canSubmit) {
        changeSubmitStatus(canSubmit);
    }

    @Override
    public void onGoPayOrder(BuyServerResponse data) {

    }

    /**
     * Keeps the suggestion words for the popup; each row shows one word and fills the requirement
     * when tapped.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<String> mList = new ArrayList<>();

        MyAdapter() {

        }

        /**
         * The old list is emptied before the reference moves to the caller's list, which is kept
         * without copying; the list must be non-null because getItemCount reads its size.
         */
        public void setData(List<String> result) {
            this.mList.clear();
            this.mList = result;
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HireLeaveMessageActivity.this).inflate(R.layout.association_item, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
            String s = mList.get(position);
            holder.textView.setText(s);
            // The tag carries the word to the shared recyclerItemListener, which passes it to
            // setDescriptionContent.
            holder.itemView.setTag(s);
            holder.itemView.setOnClickListener(recyclerItemListener);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Keeps the row's text view so binding does not look it up each time.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.association_text_id);
            }
        }
    }
}
