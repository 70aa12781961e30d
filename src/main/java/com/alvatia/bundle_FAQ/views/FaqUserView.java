/*
 * Shows the signed-in user's FAQ profile tab and routes its buttons to other bundles or web pages.
 * Data comes from isOpenOnlineWallet, a chained request for user info, online-wallet type and
 * wallet URL. The first response drives mapUserInfo, which picks one of four layouts by role
 * state, and the later ones fill accountType and openWalletUrl, which the operate button reads.
 * The chain runs on the first loadView, on each pull-to-refresh while logged in, and on every
 * LoginEvent from HermesEventBus. Pull-to-refresh also calls judgeIsManager, whose flag picks the
 * manager button's page.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.LoginEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.mode.FAQOnlineWalletRequest;
import com.alvatia.bundle_FAQ.mode.FAQOnlineWalletResponse;
import com.alvatia.bundle_FAQ.mode.FAQUserInfoRequest;
import com.alvatia.bundle_FAQ.mode.FAQUserInfoResponse;
import com.alvatia.bundle_FAQ.mode.FAQWalletRequest;
import com.alvatia.bundle_FAQ.mode.FAQWalletResponse;
import com.alvatia.bundle_FAQ.mode.ManagerRequest;
import com.alvatia.bundle_FAQ.mode.ManagerResponse;

import org.greenrobot.eventbus.Subscribe;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class FaqUserView extends FaqBaseView {

    /**
     * Role states as sent in the user-info response; handleNotLogin sets the extra local value -1,
     * which none of these constants covers.
     */
    private static final int COMMON = 0;
    private static final int CHECK_APPLY = 1;
    private static final int ANSWER_STAR = 2;
    private static final int CHECK_UPDATE = 3;
    /**
     * Shown as income when signed out or when the server sends an empty income string.
     */
    private static final String AMOUNT_HINT = "0.00";
    private Context context;
    /**
     * Starts at 0 (COMMON) until user info arrives, so an early tap on the operate button takes
     * the COMMON branch with accountType 0 and no personInfoData, and does nothing.
     */
    private int roleState;
    /**
     * Holds either the wallet URL from FAQWalletResponse or, when that request fails, the failure
     * tip; the operate button tells the two apart only by the http/https prefix.
     */
    private String openWalletUrl;
    /**
     * Set from the online-wallet response; only the value 3 makes the operate button open the
     * wallet page.
     */
    private int accountType;

    /**
     * Only judgeIsManager updates this, and it runs only on pull-to-refresh, so the flag stays
     * false until the first successful refresh and the manager button opens the join page until
     * then.
     */
    private boolean isManager;
    public FaqUserView(Context context) {
        super(context);
        this.context = context;
        // Registered here and in onAttachedToWindow, and unregistered in onDetachedFromWindow,
        // so LoginEvent reaches this view from construction until detach and after re-attach.
        HermesEventBus.getDefault().register(this);
        initView(context);
    }


    @Override
    public View loadView(Context context) {
        // A null root returns the layout unattached; initView binds against mContentView, so that
        // field must hold this layout before the constructor calls initView.
        return inflate(context, R.layout.fragment_faq_user_tab,null);
    }

    /**
     * Last user-info data from mapUserInfo; null until the first successful response, and several
     * click branches do nothing while it is null.
     */
    FAQUserInfoResponse.DataBean personInfoData;

    @BindView(2131558461)
    ImageButton expandCollapse;
    @BindView(2131558467)
    TextView amountTextView;

    @BindView(R.id.fragment_faq_user_tab_answer_button)
    Button answerButton;

    @BindView(2131558469)
    ImageView redPoint;

    @BindView(R.id.fragment_faq_user_tab_ask_button)
    Button askButton;

    @BindView(R.id.fragment_faq_user_tab_edit_btn)
    ImageView editBtn;

    @BindView(R.id.fragment_faq_user_tab_operate_btn)
    TextView operateBtn;

    @BindView(2131558474)
    TextView followTextView;

    @BindView(2131558476)
    TextView followerTextView;

    @BindView(R.id.fragment_faq_user_tab_description_tv)
    TextView descriptionTV;

    @BindView(R.id.fragment_faq_user_tab_introduce_tv)
    ExpandableTextView introduceTV;

    @BindView(R.id.fragment_faq_user_tab_head)
    CircleImageView headerIV;

    @BindView(R.id.fragment_faq_user_tab_name)
    TextView nameTV;

    @BindView(R.id.fragment_faq_user_tab_refresh_listview)
    PullToRefreshScrollView scrollView;

    private void initView(Context context) {
        // Binds the annotated fields and the @OnClick handler against the content view rather than
        // this view, so every bound id must live in that layout.
        ButterKnife.bind(this,mContentView);

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A signed-out pull sends no request, so the spinner is closed here; signed-in
                // pulls close it in isOpenOnlineWallet's end callback.
                if (isLogin()) {
                    isOpenOnlineWallet();
                    judgeIsManager();
                } else {
                    scrollView.onRefreshComplete();
                }
            }
        });

    }

    public void judgeIsManager(){
        ManagerRequest request = new ManagerRequest();
        // An empty onFail leaves isManager at its previous value.
        Tina.build().call(request).callBack(new ResponseCallback<ManagerResponse>() {
            @Override
            public void onSuccess(ManagerResponse response) {
                isManager = response.getData().isIsAgent();
            }

            @Override
            public void onFail(String tips) {

            }
        }).request();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registers, so this check avoids a second registration on the
        // first attach; after a detach it registers again.
        if (!HermesEventBus.getDefault().isRegistered(this)) {
            HermesEventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public void loadView() {
        // isLoading is private and never cleared in this class, so this body runs only on the
        // first call; later updates come from pull-to-refresh and LoginEvent.
        if(!isLoading) {
            isLoading = true;
            if (isLogin()) {
                isOpenOnlineWallet();
            } else {
                handleNotLogin();
            }
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event){
        // Any non-null LoginEvent reloads the data; the event's contents are not read and isLogin
        // is not checked.
        if (event != null){
            isOpenOnlineWallet();
        }
    }

    @OnClick({R.id.fragment_faq_user_tab_amount_ll,
            R.id.fragment_faq_user_tab_answer_button,
            R.id.fragment_faq_user_tab_ask_button,
            R.id.fragment_faq_user_tab_edit_btn,
            R.id.fragment_faq_user_tab_operate_btn,
            R.id.fragment_faq_user_tab_follow_ll,
            R.id.fragment_faq_user_tab_follower_ll,
            R.id.faq_expandtext_tigger,
            R.id.fragment_faq_user_tab_hunter_button,
            R.id.fragment_faq_user_tab_manager_button,
            R.id.fragment_faq_user_tab_help_button,
            R.id.fragment_faq_user_tab_head,
            R.id.fragment_faq_user_tab_name})
    public void onClick(View view) {
        // Most branches send signed-out users to the login bundle instead of their target. The
        // hunter and help buttons open their web pages without a login check, and the edit button
        // checks only that user info has loaded.
        int id = view.getId();
        if (id == R.id.fragment_faq_user_tab_amount_ll) {
            if (isLogin()){
                ZbjContainer.getInstance().goBundle(context,"faq_total_income");
            } else {
                ZbjContainer.getInstance().goBundle(context,"login");
            }

        } else if (id == R.id.fragment_faq_user_tab_answer_button) {
            if (isLogin()){
                Bundle bundle = new Bundle();
                // Without loaded user info the tap is ignored, since the question page is given
                // the avatar and nickname.
                if (personInfoData != null){
                    String userAvatar = personInfoData.getUserAvatar();
                    String userNickname = personInfoData.getUserNickname();
                    bundle.putString("userAvatar",userAvatar);
                    bundle.putString("nickname",userNickname);
                    ZbjContainer.getInstance().goBundle(context,"faq_question_page",bundle);
                }

            } else{
                ZbjContainer.getInstance().goBundle(context,"login");
            }
        } else if (id == R.id.fragment_faq_user_tab_ask_button) {
            if (isLogin()){
                ZbjContainer.getInstance().goBundle(context,"faq_ask_page");
            } else {
                ZbjContainer.getInstance().goBundle(context,"login");
            }
        } else if (id == R.id.fragment_faq_user_tab_edit_btn) {
            // The edit page gets an empty bundle here, while the operate button's paths set
            // fist_edit to true.
            if (personInfoData != null){
                Bundle bundle = new Bundle();
                ZbjContainer.getInstance().goBundle(getContext(),"faq_info_edit",bundle);
            }
        } else if (id == R.id.fragment_faq_user_tab_operate_btn) {
            // -1 is the signed-out state set by handleNotLogin. ANSWER_STAR falls to default, and
            // its layout hides this button anyway.
            switch (roleState) {
                case COMMON:
                    if (3 == accountType) {
                        // A value without an http/https prefix, such as a failure tip stored by
                        // the wallet request's onFail, is shown as a toast instead of being
                        // opened.
                        if (openWalletUrl == null || (!openWalletUrl.startsWith("http://") && !openWalletUrl.startsWith("https://"))) {
                            ZbjToast.show(context, openWalletUrl);
                            break;
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", openWalletUrl);
                            bundle.putString("title", "云帆钱包");
                            bundle.putBoolean("isbreak", true);
                            bundle.putString("title_color", "#32a2f9");
                            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                            break;
                        }
                    } else  if (personInfoData != null){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fist_edit", true);
                        ZbjContainer.getInstance().goBundle(getContext(), "faq_info_edit", bundle);
                    }
                    break;
                case CHECK_APPLY:
                case CHECK_UPDATE:
                    if (personInfoData != null){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fist_edit",true);
                        ZbjContainer.getInstance().goBundle(getContext(),"faq_info_edit",bundle);
                    }
                    break;
                case -1:
                    ZbjContainer.getInstance().goBundle(context,"login");
                    break;
                default:
                    break;
            }
        } else if (id == R.id.fragment_faq_user_tab_follow_ll) {
            if (isLogin()){
                ZbjContainer.getInstance().goBundle(context,"faq_my_care");
            } else {
                ZbjContainer.getInstance().goBundle(context,"login");
            }
        } else if (id == R.id.fragment_faq_user_tab_follower_ll) {
            if (isLogin()){
                ZbjContainer.getInstance().goBundle(context,"faq_care_me");
            } else {
                ZbjContainer.getInstance().goBundle(context,"login");
            }
        } else if (id == R.id.faq_expandtext_tigger) {
          // The trigger area forwards its tap to the expandable text's expand/collapse button.
          expandCollapse.performClick();
        } else if (id == R.id.fragment_faq_user_tab_hunter_button) {
            Bundle bundle = new Bundle();
            bundle.putString("url", FaqConfig.FAQ_WAP_URL+"/consult/recommend");
            bundle.putString("title","答人猎头");
            bundle.putString("title_color","#32a2f9");
            ZbjContainer.getInstance().goBundle(context,"web",bundle);
        } else if (id == R.id.fragment_faq_user_tab_manager_button){
            // The click log is written before the login check, so signed-out taps are counted too.
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("yjtuike", "入口"));
            if (isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("title_color","#32a2f9");
                // isManager true opens the income page; false opens the join page, whose preUrl
                // query points to that income page.
                if (isManager){
                    bundle.putString("title", "赏金推手");
                    bundle.putString("url",FaqConfig.FAQ_WAP_URL+"/consult/agency/income");
                } else {
                    bundle.putString("title", "加入云帆经纪人");
                    bundle.putString("url",FaqConfig.FAQ_WAP_URL+"/consult/agency/join?preUrl=/consult/agency/income");
                }
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            } else {
                ZbjContainer.getInstance().goBundle(context,"login");
            }
        } else if (id == R.id.fragment_faq_user_tab_help_button) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "帮助");
            bundle.putString("url", FaqConfig.FAQ_WAP_URL+"/consult/help");
            bundle.putString("title_color", "#32a2f9");
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        } else if (id == R.id.fragment_faq_user_tab_head
                || id == R.id.fragment_faq_user_tab_name){
            if (isLogin()) {
                Bundle bundle = new Bundle();
                // The answerer page is keyed by the cached user id, so it always shows the
                // signed-in user's own profile.
                bundle.putString("url", FaqConfig.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid="+UserCache.getInstance().getUserId());
                bundle.putString("title","个人主页");
                bundle.putString("title_color","#32a2f9");
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }
        }

    }
    private boolean isLoading;
    /**
     * Signed in means UserCache currently holds a user object; no token or server check is made.
     */
    private boolean isLogin() {
        return  UserCache.getInstance().getUser() != null;
    }

    /**
     * 登录后查询是否开通在线钱包
     */
    private void isOpenOnlineWallet() {
        // The three requests run as one chain, and the callbacks below match them in order. The
        // end callback closes the spinner only if it is showing, because this method also runs
        // from loadView and LoginEvent without a pull.
        Tina.build(10010)
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (scrollView.isRefreshing()) scrollView.onRefreshComplete();
                    }
                })
                .call(new FAQUserInfoRequest())
                .call(new FAQOnlineWalletRequest())
                .call(new FAQWalletRequest())
                .callBack(new TinaChainCallBack<FAQUserInfoResponse>() {
                    @Override
                    public Object onSuccess(Object o, FAQUserInfoResponse response) {
                        // The UI is mapped before the role check, so every role gets its layout
                        // even when the chain stops here.
                        mapUserInfo(response.getData());
                        // only common users go on to the wallet requests
                        if (response.getData().getUserRoleState() != 0){
                            return "~fusing@!!@";
                        }
                        return response;
                    }

                    @Override
                    public void onFail(String tips) {

                    }
                })
                .callBack(new TinaChainCallBack<FAQOnlineWalletResponse>() {
                    @Override
                    public Object onSuccess(Object o, FAQOnlineWalletResponse result) {
                        // accountType keeps its old value if this request fails, since onFail is
                        // empty.
                        accountType = result.getData().getAccountType();
                        return "~continue@!!@";
                    }

                    @Override
                    public void onFail(String tips) {

                    }
                })
                .callBack(new TinaChainCallBack<FAQWalletResponse>() {
                    @Override
                    public Object onSuccess(Object o, FAQWalletResponse result) {
                        // The response data is the URL string itself.
                        openWalletUrl = result.getData();
                        return "~fusing@!!@";
                    }

                    @Override
                    public void onFail(String tips) {
                        // On a later tap this tip fails the http/https prefix check and is shown
                        // as a toast.
                        openWalletUrl = tips;
                    }
                })
                .request();

    }

    private void mapUserInfo(FAQUserInfoResponse.DataBean dataBean) {
        // personInfoData and roleState are set before the switch, so an unknown role still updates
        // them but leaves the views as they were.
        this.personInfoData = dataBean;
        roleState = dataBean.getUserRoleState();
        switch (roleState) {
            case COMMON:
                handleCommon(dataBean);
                break;

            case CHECK_APPLY:
                handlerApplyReview(dataBean);
                break;

            case ANSWER_STAR:
                handleAnswerStar(dataBean);
                break;

            case CHECK_UPDATE:
                handleUpdateReview(dataBean);
                break;

            default:
                break;
        }
    }

    /**
     * 未登录处理
     */
    private void handleNotLogin(){
        // Reached from loadView without a request, so the spinner is closed directly.
        scrollView.onRefreshComplete();
        // -1 makes the operate button open the login bundle.
        roleState = -1;
        editBtn.setVisibility(View.INVISIBLE);
        // The avatar is reset here because the signed-in handlers only replace it when the URL has
        // an http/https prefix.
        headerIV.setImageResource(R.drawable.default_face);
        nameTV.setVisibility(View.INVISIBLE);
        descriptionTV.setVisibility(View.INVISIBLE);
        operateBtn.setText(R.string.sign_or_login);
        operateBtn.setVisibility(View.VISIBLE);
        introduceTV.setVisibility(View.INVISIBLE);
        amountTextView.setText(AMOUNT_HINT);
        followTextView.setText("0");
        followerTextView.setText("0");
        redPoint.setVisibility(View.INVISIBLE);
    }

    /**
     * 普通状态处理
     */
    private void handleCommon(FAQUserInfoResponse.DataBean dataBean){
        editBtn.setVisibility(View.INVISIBLE);
        String headerUrl = dataBean.getUserAvatar();
        // An avatar without an http/https prefix is not loaded, so the header keeps whatever it
        // showed before, for example default_face from handleNotLogin or an earlier user's avatar.
        if(!TextUtils.isEmpty(headerUrl) && (headerUrl.startsWith("http://") || headerUrl.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(headerIV, dataBean.getUserAvatar(), R.drawable.default_face);
        }
        nameTV.setText(dataBean.getUserNickname());
        nameTV.setVisibility(View.VISIBLE);
        descriptionTV.setText(getContext().getText(R.string.faq_before_apply_hint));
        descriptionTV.setVisibility(View.VISIBLE);
        introduceTV.setVisibility(View.GONE);
        // Of the four role handlers, only this one shows the operate button; its tap leads to the
        // wallet page or the first profile edit, depending on accountType.
        operateBtn.setText(R.string.be_star_for_free);
        operateBtn.setVisibility(View.VISIBLE);
        String incomeStr = dataBean.getCountIncome();
        // Income is shown as the server string; null or empty falls back to AMOUNT_HINT.
        if(!TextUtils.isEmpty(incomeStr)) {
            amountTextView.setText(incomeStr);
        } else {
            amountTextView.setText(AMOUNT_HINT);
        }
        followTextView.setText(String.valueOf(dataBean.getCountMeConcern()));
        followerTextView.setText(String.valueOf(dataBean.getCountConcernMe()));
    }

    /**
     * 申请审核状态处理
     */
    private void handlerApplyReview(FAQUserInfoResponse.DataBean dataBean){
        // In apply review the profile can be edited, but the operate button is hidden and the
        // description is fixed resource text instead of answer data.
        editBtn.setVisibility(View.VISIBLE);
        String headerUrl = dataBean.getUserAvatar();
        if(!TextUtils.isEmpty(headerUrl) && (headerUrl.startsWith("http://") || headerUrl.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(headerIV, dataBean.getUserAvatar(), R.drawable.default_face);
        }
        nameTV.setText(dataBean.getUserNickname());
        nameTV.setVisibility(View.VISIBLE);
        descriptionTV.setText(context.getString(R.string.faq_be_star_in_review));
        descriptionTV.setVisibility(View.VISIBLE);
        introduceTV.setVisibility(View.GONE);
        operateBtn.setVisibility(View.GONE);
        String incomeStr = dataBean.getCountIncome();
        if(!TextUtils.isEmpty(incomeStr)) {
            amountTextView.setText(incomeStr);
        } else {
            amountTextView.setText(AMOUNT_HINT);
        }
        followTextView.setText(String.valueOf(dataBean.getCountMeConcern()));
        followerTextView.setText(String.valueOf(dataBean.getCountConcernMe()));
    }

    /**
     * 更新状态处理
     */
    private void handleUpdateReview(FAQUserInfoResponse.DataBean dataBean){
        // Same view setup as handleAnswerStar: the answer title and description are shown and the
        // edit button is visible.
        editBtn.setVisibility(View.VISIBLE);
        String headerUrl = dataBean.getUserAvatar();
        if(!TextUtils.isEmpty(headerUrl) && (headerUrl.startsWith("http://") || headerUrl.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(headerIV, dataBean.getUserAvatar(), R.drawable.default_face);
        }
        nameTV.setText(dataBean.getUserNickname());
        nameTV.setVisibility(View.VISIBLE);
        descriptionTV.setText(dataBean.getAnswerTitle());
        descriptionTV.setVisibility(View.VISIBLE);
        introduceTV.setText(dataBean.getAnswerDescription());
        introduceTV.setVisibility(View.VISIBLE);
        operateBtn.setVisibility(View.GONE);
        String incomeStr = dataBean.getCountIncome();
        if(!TextUtils.isEmpty(incomeStr)) {
            amountTextView.setText(incomeStr);
        } else {
            amountTextView.setText(AMOUNT_HINT);
        }
        followTextView.setText(String.valueOf(dataBean.getCountMeConcern()));
        followerTextView.setText(String.valueOf(dataBean.getCountConcernMe()));
    }

    /**
     * 答星状态处理
     */
    private void handleAnswerStar(FAQUserInfoResponse.DataBean dataBean){
        // Same body as handleUpdateReview; changing one state's layout means editing only the
        // matching handler.
        editBtn.setVisibility(View.VISIBLE);
        String headerUrl = dataBean.getUserAvatar();
        if(!TextUtils.isEmpty(headerUrl) && (headerUrl.startsWith("http://") || headerUrl.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(headerIV, dataBean.getUserAvatar(), R.drawable.default_face);
        }
        nameTV.setText(dataBean.getUserNickname());
        nameTV.setVisibility(View.VISIBLE);
        descriptionTV.setText(dataBean.getAnswerTitle());
        descriptionTV.setVisibility(View.VISIBLE);
        introduceTV.setText(dataBean.getAnswerDescription());
        introduceTV.setVisibility(View.VISIBLE);
        operateBtn.setVisibility(View.GONE);
        String incomeStr = dataBean.getCountIncome();
        if(!TextUtils.isEmpty(incomeStr)) {
            amountTextView.setText(incomeStr);
        } else {
            amountTextView.setText(AMOUNT_HINT);
        }
        followTextView.setText(String.valueOf(dataBean.getCountMeConcern()));
        followerTextView.setText(String.valueOf(dataBean.getCountConcernMe()));
    }

}
