/*
 * A collapsible search-result panel that lets the user post a quick demand for a chosen category.
 * initData loads the panel content, by guide id or by keyword, and setDataForView fills the header
 * and keeps the payload in componentVo. The header toggles the content panel, and the select row
 * opens a wheel picker whose choice sets currentCategoryLable and currentCategoryId. On submit, a
 * logged-in user goes straight to demandProxy; anyone else is first logged in with phone and SMS
 * code, and the proxy is handed this view so fastDemand can send the actual post. The host should
 * call onDestroy to stop the SMS countdown timer.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.DemandSummitFastRequest;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.DemandSummitFastResponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_search_tab.model.DemandGuideRequest;
import com.alvatia.bundle_search_tab.model.SearchDemandGuideResponse;
import com.alvatia.bundle_search_tab.model.SearchPubDemandCategoryRequest;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;
import com.alvatia.widget.LoadingButtonView;

import java.util.ArrayList;
import java.util.List;

public class PubShowDemandInSearchView extends LinearLayout implements View.OnClickListener, DemandProxy.FastDemandListener {
    private Context mContext;
    private RelativeLayout pubHeadToot;
    private LinearLayout pubDemandContentRootView, selectViewRoot, verifyLayout;
    private Animation inAnimation, outAnimation;

    private TextView titleView;
    private TextView contentView;
    private TextView pubPersoonCountView;
    private TextView tvSelectDemandRightView, tvSelectDemandLeftView;
    private ImageView pubDemadnShowView;
    private WheelView selectView;

    private TextView vertifyCodeBt;
    private EditText phoneNumberEdit, vertifyCodeEdit;
    private LoadingButtonView submit;
    private ZBJCountDownTimer timerTickCount;
    private String currentCategoryLable;
    /**
     * Set only when the context is a BaseActivity; without it initView binds no views and
     * registers no listeners.
     */
    private BaseActivity activity;
    private CategoryLogic mCategoryLogic;
    private LinearLayout parentRootLayout;
    /**
     * Starts as the response's default id and is replaced by the picked label's categoryId2 in
     * selectCategory.
     */
    private int currentCategoryId;
    /**
     * Labels from the response, in the same order as categoryLableList, so one wheel index
     * addresses both lists.
     */
    private List<SearchDemandGuideResponse.ComponentLabelDTO> categoryList;
    /**
     * Last loaded payload; while null, showOrHide keeps the view gone and both submit methods
     * return without sending anything.
     */
    private SearchDemandGuideResponse.ComponentVo componentVo;
    /**
     * Display names for the wheel, rebuilt from categoryList each time the picker is opened.
     */
    private ArrayList<String> categoryLableList = new ArrayList<String>(0);
    /**
     * Set from outside; showOrHide shows the view only when this is true and a payload has been
     * loaded.
     */
    public boolean isPubViewNeedShow = false;
    private onClickDemandHeadLayoutListener listener;
    private DemandProxy demandProxy;
    /**
     * When non-empty, shown in the right-hand select text instead of the response's default name.
     */
    private String keyWord;

    public void setListener(onClickDemandHeadLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps an activity already found by initView, and returns without creating the logic objects
     * when the context is not a BaseActivity. The UserLogic instance is created but not stored.
     */
    public void setActivity(Context context, String keyWord) {
        if (activity == null && context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        if (activity == null) {
            return;
        }
        mCategoryLogic = new CategoryLogic(activity);
        new UserLogic(activity);
        demandProxy = new DemandProxy(activity);
        this.keyWord = keyWord;
    }

    /**
     * The guide id route is taken only when the keyword is empty and a guide id is given. For
     * example, keyWord "" with guideId "12" sends a guide request for id 12, while keyWord "logo"
     * with guideId "12" sends a keyword request. An empty keyword with no guide id still goes down
     * the keyword route.
     */
    public void initData(Context context, String keyWord, String guideId) {
        setActivity(context, keyWord);
        if (TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(guideId)) {
            DemandGuideRequest demandGuideRequest = new DemandGuideRequest();
            try {
                // A guide id that is not a number throws here; the exception is swallowed and the
                // request is sent with the guide id left unset.
                demandGuideRequest.setGuideId(Integer.valueOf(guideId));
            } catch (Exception ignore) {
            }
            requestDataById(demandGuideRequest);
        } else {
            this.keyWord = keyWord;
            SearchPubDemandCategoryRequest request = new SearchPubDemandCategoryRequest();
            request.setKeyWord(keyWord);
            requestDataByWord(request);
        }
    }

    /**
     * A response with a payload fills the views. An empty payload or a failed call hides this
     * whole view instead.
     */
    private void requestDataById(DemandGuideRequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<SearchDemandGuideResponse>() {
            @Override
            public void onSuccess(SearchDemandGuideResponse data) {
                if (data != null && data.getData() != null) {
                    setDataForView(data.getData());
                } else {
                    PubShowDemandInSearchView.this.setVisibility(GONE);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                PubShowDemandInSearchView.this.setVisibility(GONE);
            }
        }).request();
    }

    /**
     * Works like requestDataById, but also stores the payload in componentVo before the view is
     * filled, so showOrHide and the submit paths can use it.
     */
    private void requestDataByWord(SearchPubDemandCategoryRequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<SearchDemandGuideResponse>() {
            @Override
            public void onSuccess(SearchDemandGuideResponse data) {
                if (data != null) {
                    componentVo = data.getData();
                }
                if (data != null && data.getData() != null) {
                    setDataForView(data.getData());
                } else {
                    PubShowDemandInSearchView.this.setVisibility(GONE);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                PubShowDemandInSearchView.this.setVisibility(GONE);
            }
        }).request();
    }

    /**
     * Inflates the panel layout into this LinearLayout before initView looks up its children.
     */
    public PubShowDemandInSearchView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_show_pub_demand_in_search, this);
        initView(mContext);
    }

    public PubShowDemandInSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_show_pub_demand_in_search, this);
        initView(mContext);
    }

    /**
     * Binds the inflated children and registers this view as the click listener. The submit
     * background starts orange when a user is cached and gray otherwise.
     * checkUserStateAndConfiguration runs last because it needs the phone and code inputs already
     * bound.
     */
    private void initView(Context context) {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        if (activity == null) {
            return;
        }
        parentRootLayout = findViewById(R.id.top_parent_view);
        pubDemandContentRootView = (LinearLayout) findViewById(R.id.demand_pub_cotent_root_view);

        pubHeadToot = findViewById(R.id.demand_head_layout);
        titleView = findViewById(R.id.demand_head_title);
        contentView = findViewById(R.id.demand_head_countent);
        pubPersoonCountView = findViewById(R.id.demand_show_demand_count_text);
        tvSelectDemandLeftView = findViewById(R.id.demand_show_select_text_left);
        tvSelectDemandRightView = findViewById(R.id.demand_show_select_text_right);
        pubDemadnShowView = findViewById(R.id.demand_head_pub_button_show);
        LinearLayout llSelect = findViewById(R.id.demand_show_select_lay);

        phoneNumberEdit = findViewById(R.id.demand_show_phone_number_edit);
        verifyLayout = findViewById(R.id.demand_show_verify_layout);
        vertifyCodeEdit = findViewById(R.id.demand_show_sms_vertify_code_edit);
        vertifyCodeBt = findViewById(R.id.demand_show_get_vertify_code);

        submit = findViewById(R.id.demand_show_pub_commit_view);
        submit.setLoadEnable(false);
        submit.setText(Settings.resources.getString(R.string.main_index_top_tab_right_submit));
        if (UserCache.getInstance().getUser() != null) {
            submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
        } else {
            submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
        }
        submit.setTextColor(mContext.getResources().getColor(R.color._ffffff));
        submit.setAnimRatateDrawable(mContext.getResources().getDrawable(R.drawable.button_loading_ico));
        submit.setTextSize(16);
        initSelectView();
        pubHeadToot.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        vertifyCodeBt.setOnClickListener(this);
        submit.setOnClickListener(this);
        initTextChangeListener();
        initAnimation();
        checkUserStateAndConfiguration();
    }

    /**
     * The wheel is non-cyclic and starts at the first item; its adapter is only set in
     * showCategoryPicker, once labels exist.
     */
    private void initSelectView() {
        selectViewRoot = findViewById(R.id.demand_show_pub_select_view_root);
        selectView = (WheelView) findViewById(R.id.demand_show_pub_select_view);
        Button btCancel = findViewById(R.id.demand_show_pub_select_cancel);
        Button btSubmit = findViewById(R.id.demand_show_pub_select_submit);

        btCancel.setOnClickListener(this);
        btSubmit.setOnClickListener(this);

        selectView.setCyclic(false);
        selectView.setTextSize(18);
        selectView.setCurrentItem(0);
    }

    /**
     * Loads the bottom in and out animations once; later calls keep the loaded instances.
     */
    public void initAnimation() {
        if (inAnimation == null) {
            inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.view_bottom_in);
            outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.view_bottom_out);
        }
    }

    private void initTextChangeListener() {
        // Makes the field focusable again on touch and returns false, so the EditText still
        // handles the touch itself (cursor and keyboard).
        phoneNumberEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                phoneNumberEdit.setFocusableInTouchMode(true);
                phoneNumberEdit.setFocusable(true);
                phoneNumberEdit.requestFocus();
                return false;
            }
        });
        phoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters counts as a complete phone number. With 10 or 12
                // characters the code button and submit button turn gray.
                if (s != null && s.length() == 11) {
                    setOrangeView(true);
                } else {
                    setOrangeView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        vertifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A logged-in user needs no phone or code, so submit stays orange whatever is
                // typed.
                if (UserCache.getInstance().getUser() != null) {
                    submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
                    return;
                }

                // Submit turns orange once the code has at least 6 characters and the phone field
                // is not empty. This check does not require the phone number to be 11 characters
                // long.
                if (s != null && s.length() >= 6 && (phoneNumberEdit.getText() != null && phoneNumberEdit.getText().toString().length() > 0)) {
                    submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
                } else {
                    submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        vertifyCodeEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vertifyCodeEdit.setFocusableInTouchMode(true);
                vertifyCodeEdit.setFocusable(true);
                vertifyCodeEdit.requestFocus();
                return false;
            }
        });
    }

    /**
     * Does nothing when a user is logged in. For a complete phone number it highlights the code
     * button, and turns submit orange only if 6 or more code characters are already typed.
     */
    public void setOrangeView(boolean isPhoneNumber) {

        if (UserCache.getInstance().getUser() != null) {
            return;
        }
        if (isPhoneNumber) {
            vertifyCodeBt.setBackgroundResource(R.drawable.border_orange_2dp);
            vertifyCodeBt.setTextColor(mContext.getResources().getColor(com.just.library.R.color.white));
            if (vertifyCodeEdit == null || !(vertifyCodeEdit.getText().toString().length() >= 6))
                submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
            else
                submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
        } else {
            vertifyCodeBt.setBackgroundResource(R.drawable.border_gray_right_2dp);
            vertifyCodeBt.setTextColor(mContext.getResources().getColor(R.color._444444));
            submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
        }
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Ignores a null payload. The publish count is wrapped in an orange font tag between two
     * string resources and rendered through Html.fromHtml. The right-hand text shows the keyword
     * when one is set, otherwise the default category name.
     */
    public void setDataForView(SearchDemandGuideResponse.ComponentVo data) {
        if (data == null) {
            return;
        }
        componentVo = data;
        categoryList = data.getLabels();
        currentCategoryLable = data.getDefaultName();
        currentCategoryId = data.getDefaultId();

        pubPersoonCountView.setText(Html.fromHtml(getResources().getString(R.string.pub_show_demand_pserson_left) + "<font color=\"#FF6900\" >" + data.getPubNum() + "</font>" + getResources().getString(R.string.pub_show_demand_pserson_right)));
        titleView.setText(data.getTitle());
        contentView.setText(data.getSubtitle());
        tvSelectDemandLeftView.setText("" + data.getDefaultTxt());
        tvSelectDemandRightView.setText(ZbjStringUtils.isEmpty(keyWord) ? ("" + data.getDefaultName()) : keyWord);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the header, select row, code button, picker cancel/confirm and
        // submit, all registered in initView and initSelectView.
        switch (v.getId()) {
            case R.id.demand_show_select_lay:
                showCategoryPicker();
                break;
            case R.id.demand_show_get_vertify_code:
                requestVertifyCode();
                break;
            case R.id.demand_show_pub_select_cancel:
                cancleSelectView();
                break;
            case R.id.demand_show_pub_select_submit:
                selectCategory();
                break;
            case R.id.demand_head_layout:
                showOrHideRootView();
                break;
            case R.id.demand_show_pub_commit_view:
                summitData();
                break;
        }
    }

    /**
     * Uses the same wheel index for the label and for categoryList, which is valid because
     * showCategoryPicker builds the labels from categoryList in order. The picker always closes,
     * and the click is logged with the current label even when no label list exists.
     */
    private void selectCategory() {
        if (categoryLableList != null && !categoryLableList.isEmpty() && componentVo != null) {
            currentCategoryLable = categoryLableList.get(selectView.getCurrentItem());
            tvSelectDemandLeftView.setText(componentVo.getDefaultTxt());
            tvSelectDemandRightView.setText(currentCategoryLable);
            SearchDemandGuideResponse.ComponentLabelDTO bean = categoryList.get(selectView.getCurrentItem());
            if (bean != null) {
                currentCategoryId = bean.getCategoryId2();
            }
        }
        cancleSelectView();

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_module_hover_select_category", currentCategoryLable));
    }

    /**
     * Plays the slide-out animation and then hides the picker root.
     */
    private void cancleSelectView() {
        selectViewRoot.startAnimation(outAnimation);
        selectViewRoot.setVisibility(View.GONE);
    }

    /**
     * Created on the first expand from the header height at that moment, then reused.
     */
    private TranslateAnimation upHeadAnimation;

    /**
     * When the content panel is collapsed, this tells the listener, slides the parent up from one
     * header height below over 350 ms, shows the content and swaps the arrow icon. When it is
     * already expanded, hideCategoryPicker collapses everything.
     */
    public void showOrHideRootView() {
        if (pubDemandContentRootView.getVisibility() != VISIBLE) {
            if (listener != null) {
                listener.onHideGuiderViewAndGoHeadView();
            }
            if (upHeadAnimation == null) {
                upHeadAnimation = new TranslateAnimation(0f, 0f, pubHeadToot.getHeight(), 0);
                upHeadAnimation.setDuration(350);
                upHeadAnimation.setInterpolator(new DecelerateInterpolator());
            }
            parentRootLayout.startAnimation(upHeadAnimation);
            pubDemandContentRootView.setVisibility(VISIBLE);
            pubDemadnShowView.setImageResource(R.drawable.pub_show_demand_down_ico);

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_module_hover_expand",null));

        } else {
            hideCategoryPicker();
        }
    }

    /**
     * The code button is disabled and shows 60 at once. The 60-second, one-second-tick timer is
     * built now but started only when the SMS request succeeds. On failure the timer is dropped
     * and the button is enabled again.
     */
    private void requestVertifyCode() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_module_hover_get_code",null));

        updateGetVerifyCodeStatus(false, 60);
        timerTickCount = new ZBJCountDownTimer(60000, 1000) {
            @Override
            public void onRefresh(long millisUntilFinished) {
                if (timerTickCount != null) {
                    // For example, 59400 ms left shows 59. Under 1000 ms gives 0, which goes
                    // straight to onFinish.
                    int sec = (int) (millisUntilFinished / 1000);
                    if (sec > 0) {
                        updateGetVerifyCodeContent(sec);
                    } else {
                        onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                // The null check makes the finish work run only once. Clearing the timer also
                // stops changeSubmitStatus(2) from keeping the code button disabled.
                if (timerTickCount != null) {
                    updateGetVerifyCodeStatus(true, 0);
                    timerTickCount.cancel();
                    timerTickCount = null;
                }
            }
        };

        LoginSDKProxy.quickLoginSms(mContext, phoneNumberEdit.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                timerTickCount.start();
            }

            @Override
            public void onFailed() {
                timerTickCount = null;
                updateGetVerifyCodeStatus(true, 0);
            }
        });
    }

    private void updateGetVerifyCodeContent(int sec) {
        vertifyCodeBt.setText(sec + mContext.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
    }

    /**
     * Enabled shows the get-code text on an orange border. Disabled shows a gray border and, when
     * sec is above 0, the countdown text.
     */
    private void updateGetVerifyCodeStatus(boolean canGet, int sec) {
        if (canGet) {
            vertifyCodeBt.setText(mContext.getResources().getString(R.string.received_verification_code));
            vertifyCodeBt.setBackgroundResource(R.drawable.border_orange_2dp);
            vertifyCodeBt.setEnabled(canGet);
        } else {
            if (sec > 0) {
                updateGetVerifyCodeContent(sec);
            }
            vertifyCodeBt.setBackgroundResource(R.drawable.border_cdcdcd_2dp);
            vertifyCodeBt.setEnabled(canGet);
        }
    }

    /**
     * 发布 快速需求
     */
    private void summitData() {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_module_hover_pub",null));


        // Login state is read once here and decides both which checks apply and whether a login
        // call is needed first.
        boolean isLogined = UserCache.getInstance().getUser() != null;

        //检测有误信息时停止提交
        if (!checkSubmitData(isLogined)) {
            return;
        }
        // Status 4 locks every input and starts the spinner before any async work. Each failure
        // path below puts it back to status 2.
        changeSubmitStatus((byte) 4);
        if (isLogined) {
            //已登陆

            subData();
        } else {
            //未登陆
            LoginSDKProxy.quickLogin(mContext, phoneNumberEdit.getText().toString().trim(),
                    vertifyCodeEdit.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
                        @Override
                        public void onSuccess() {
                            //登陆成功后再次检查提交信息
                            checkUserStateAndConfiguration();


                            // If the new account has no bound mobile, this clears both fields,
                            // greys the buttons and unlocks the form, so the user can bind the
                            // phone and submit again.
                            if (!checkSubmitData(true)) {
                                phoneNumberEdit.setText("");
                                vertifyCodeEdit.setText("");
                                setOrangeView(false);
                                changeSubmitStatus((byte) 2);

                                return;
                            }
                            subData();

                        }

                        @Override
                        public void onFailed() {
                            // Only the code is cleared, so the user can ask for a new one without
                            // retyping the phone.
                            vertifyCodeEdit.setText("");
                            changeSubmitStatus((byte) 2);

                        }
                    });
        }
    }

    /**
     * Builds a generic publish request whose instructions join the default text, the chosen label
     * and a fixed suffix, and adds the cached user's mobile when a user exists. It is sent with a
     * null callback, so nothing here reacts to the result or resets the submit spinner.
     */
    private void submitDataNewLogin() {
        if (componentVo == null) {
            return;
        }
        PubDemandRequest request = new PubDemandRequest();
        BaseCreationForm baseCreationForm = new BaseCreationForm();
        baseCreationForm.setInstructions(componentVo.getDefaultTxt() + currentCategoryLable + ",请尽快联系我");
        if (UserCache.getInstance().getUser() != null) {
            baseCreationForm.setMobile(UserCache.getInstance().getUser().getUsermobile());
        }
        request.setBusinessDTO(baseCreationForm);
        request.setTaskStatisticsDTO(new ChannelForm());
        demandProxy.pubDemand(request, null);
    }

    /**
     * The title joins the default text and the chosen label. The from-url is the page name mapped
     * from the top activity's class name, then the click element name and "2", separated by
     * commas. The completion handler always stops the spinner. It opens the web bundle with the
     * returned url only when code is 0 and a payload is present.
     */
    private void submitDataLogin() {
        if (componentVo == null) {
            return;
        }
        DemandSummitFastRequest demandSummitFastRequest = new DemandSummitFastRequest();
        demandSummitFastRequest.setTitle(componentVo.getDefaultTxt() + currentCategoryLable);
        demandSummitFastRequest.setPubCategoryId(currentCategoryId);
        demandSummitFastRequest.setTaskSourceDetail("1");
        demandSummitFastRequest.setFromUrl(ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName()) + "," + "publish_module_hover_pub" + "," + "2");
        mCategoryLogic.doPostFastSummitData(demandSummitFastRequest, new ZbjDataCallBack<DemandSummitFastResponse>() {
            @Override
            public void onComplete(int code, DemandSummitFastResponse data, String msg) {
                changeSubmitStatus((byte) 2);
                if (code == 0 && data.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getData().getWsUrl());
                    bundle.putBoolean("isbreak", true);
                    ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                }
            }
        }, false);
    }

    /**
     * Passes this view as the FastDemandListener, so the proxy's later fastDemand call chooses
     * which request to send.
     */
    private void subData() {
        demandProxy.startDemandActivity(null, 2, this, false);
    }

    /**
     * When not logged in, the checks run in order: phone present, phone at least 11 characters,
     * code present, code at least 6 characters. The first failure shows a tip and returns false.
     * When logged in, a user with no bound mobile is sent to the phone binding flow and submission
     * stops.
     */
    private boolean checkSubmitData(boolean isLogined) {
        if (!isLogined) {
            String number = phoneNumberEdit.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                activity.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
                return false;
            }
            if (number.length() < 11) {
                activity.showTip("请输入正确手机号码");

                return false;
            }
            String vertify = vertifyCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(vertify)) {
                activity.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_verify_code_input));
                return false;
            }
            if (vertify.length() < 6) {
                activity.showTip("请输入6位验证码");

                return false;
            }
        } else {
            if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
                LoginMgr loginMgr = new LoginMgr();
                loginMgr.bindPhoneNum(mContext);
                activity.showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));

                return false;
            }
        }
        return true;
    }

    /**
     * Status 4 means busy (inputs locked, spinner on), 2 means idle (inputs unlocked, spinner off)
     * and 1 locks the inputs without a spinner. In idle, the code button stays disabled while a
     * countdown is still running.
     */
    private void changeSubmitStatus(byte status) {
        switch (status) {
            case 4:
                changeInputStatus(false);
                submit.startLoading();
                break;
            case 2:
                changeInputStatus(true);
                if (timerTickCount != null) {
                    vertifyCodeBt.setEnabled(false);
                }
                submit.stopLoading();
                break;
            case 1:
                changeInputStatus(false);
                break;
        }
    }

    /**
     * 显示或隐藏快速需求
     *
     * @param isShow
     */
    public void showOrHide(boolean isShow) {
        // Showing needs all three: the caller's request, a loaded payload and the
        // isPubViewNeedShow flag. Otherwise the view is set to GONE.
        if (isShow && componentVo != null && isPubViewNeedShow) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Labels use labelName, or categoryName2 when the label name is empty. The picker toggles:
     * open closes it, and closed opens it only when there is at least one label. When it opens,
     * the parent slides up from its own height over 400 ms.
     */
    public void showCategoryPicker() {
        if (categoryList != null && !categoryList.isEmpty()) {
            categoryLableList.clear();
            for (SearchDemandGuideResponse.ComponentLabelDTO bean : categoryList) {
                String labelName = TextUtils.isEmpty(bean.getLabelName()) ? bean.getCategoryName2() : bean.getLabelName();
                categoryLableList.add(labelName);
            }
            selectView.setAdapter(new ArrayWheelAdapter<>(categoryLableList));

        }

        if (selectViewRoot.getVisibility() == View.VISIBLE) {
            selectViewRoot.setVisibility(GONE);
            selectViewRoot.startAnimation(outAnimation);
        } else {
            if (categoryLableList != null && categoryLableList.size() > 0) {
                if (upRootAnimation == null) {
                    upRootAnimation = new TranslateAnimation(0f, 0f, parentRootLayout.getHeight(), 0);
                    upRootAnimation.setDuration(400);
                    upRootAnimation.setInterpolator(new DecelerateInterpolator());
                }
                parentRootLayout.startAnimation(upRootAnimation);
                selectViewRoot.startAnimation(inAnimation);
                selectViewRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created on the first picker opening from the parent height at that time, then reused.
     */
    private TranslateAnimation upRootAnimation;

    /**
     * Collapses the whole content panel, not just the picker. It tells the listener, restores the
     * up arrow, logs the collapse, and closes the picker too if it is open.
     */
    public void hideCategoryPicker() {
        if (listener != null) {
            listener.onShowGuiderViewAndGoHeadView();
        }

        pubDemandContentRootView.startAnimation(outAnimation);
        pubDemandContentRootView.setVisibility(View.GONE);
        pubDemadnShowView.setImageResource(R.drawable.pub_show_demand_up_ico);

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_module_hover_collapse",null));

        if (selectViewRoot.getVisibility() == View.VISIBLE) {
            selectViewRoot.startAnimation(outAnimation);
            selectViewRoot.setVisibility(GONE);
        }
    }

    /**
     * Locks or unlocks both inputs, the code button and submit together.
     */
    private void changeInputStatus(boolean isEnable) {
        phoneNumberEdit.setEnabled(isEnable);
        vertifyCodeEdit.setEnabled(isEnable);
        vertifyCodeBt.setEnabled(isEnable);
        submit.setEnabled(isEnable);
    }

    /**
     * Cancels a running countdown so its callbacks stop updating the code button after the host is
     * gone.
     */
    public void onDestroy() {
        if (timerTickCount != null) {
            timerTickCount.cancel();
            timerTickCount = null;
        }
    }

    /**
     * Returns true and hides the phone and code inputs when a user is cached; otherwise shows them
     * and returns false. The null checks let this run before the views are bound or when they were
     * never bound.
     */
    public boolean checkUserStateAndConfiguration() {
        if (UserCache.getInstance().getUser() != null) {
            if (phoneNumberEdit != null) {
                phoneNumberEdit.setVisibility(GONE);
            }
            if (verifyLayout != null) {
                verifyLayout.setVisibility(GONE);
            }
            return true;
        }
        if (phoneNumberEdit != null) {
            phoneNumberEdit.setVisibility(VISIBLE);
        }
        if (verifyLayout != null) {
            verifyLayout.setVisibility(VISIBLE);
        }
        return false;

    }

    @Override
    public void fastDemand(boolean isNewLogin, final Bundle bundle) {
        if (isNewLogin) {
            submitDataNewLogin();
        } else {
            submitDataLogin();
        }
    }

    /**
     * Called when the content panel expands (hide) and when it collapses (show), so the host can
     * switch its guide view.
     */
    public interface onClickDemandHeadLayoutListener {
        void onHideGuiderViewAndGoHeadView();

        void onShowGuiderViewAndGoHeadView();

    }

}
