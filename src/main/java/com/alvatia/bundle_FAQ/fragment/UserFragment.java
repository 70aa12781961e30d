/*
 * Shows the current user's FAQ profile (avatar, name, role text, income and follow counts) and
 * turns taps on its buttons into PageRouter navigations. Each resume, each pull-to-refresh while
 * logged in, and each received UserEvent runs isOpenOnlineWallet, a chained request for user info,
 * online-wallet and wallet data. The user-info step fills personInfoData and roleState and redraws
 * the views for that role, and the wallet steps set accountType and openWalletUrl. onClick reads
 * those fields together with the login state to pick the page, and a logged-out resume puts the
 * views into a placeholder state with roleState -1. Views are bound by ButterKnife in
 * onViewCreated, so the refresh listener and every view update rely on that call having run.
 */
package com.alvatia.bundle_FAQ.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telnoren.app.ApiRequestBuilder;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.router.PageRouter;
import com.alvatia.event.UserEvent;
import com.alvatia.bundle_FAQ.mode.FAQOnlineWalletRequest;
import com.alvatia.bundle_FAQ.mode.FAQOnlineWalletResponse;
import com.alvatia.bundle_FAQ.mode.FAQUserInfoRequest;
import com.alvatia.bundle_FAQ.mode.FAQUserInfoResponse;
import com.alvatia.bundle_FAQ.mode.FAQWalletRequest;
import com.alvatia.bundle_FAQ.mode.FAQWalletResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.WebServiceConstants;
import com.telnoren.platform.widget.CircleImageView;

import io.rong.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

public class UserFragment extends Fragment implements WebServiceConstants {

    /**
     * Filled by ButterKnife.bind in onViewCreated; they are null before that.
     */
    @BindView(R.id.fragment_faq_user_tab_scroll_view)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.fragment_faq_user_tab_head)
    CircleImageView headerIV;
    @BindView(R.id.fragment_faq_user_tab_edit_btn)
    ImageView editBtn;
    @BindView(R.id.fragment_faq_user_tab_name)
    TextView nameTV;
    @BindView(R.id.fragment_faq_user_tab_description)
    TextView descriptionTV;
    @BindView(R.id.fragment_faq_user_tab_introduce_tv)
    ExpandableTextView introduceTV;
    @BindView(R.id.fragment_faq_user_tab_operate_btn)
    TextView operateBtn;
    @BindView(R.id.fragment_faq_user_tab_amount_text_view)
    TextView amountTextView;
    @BindView(R.id.fragment_faq_user_tab_follow_text_view)
    TextView followTextView;
    @BindView(R.id.fragment_faq_user_tab_follower_text_view)
    TextView followerTextView;
    @BindView(R.id.fragment_faq_user_tab_ask_button)
    Button askButton;
    @BindView(R.id.fragment_faq_user_tab_answer_button)
    Button answerButton;
    @BindView(R.id.fragment_faq_user_tab_answer_button_red_point)
    ImageView redPoint;
    @BindView(R.id.fragment_faq_user_tab_hear_button)
    Button hearButton;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;

    /**
     * Takes no arguments; all data comes from UserCache and the network.
     */
    public static Fragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the PageRouter.open calls and the toast in onClick.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // whole fragment lifetime, not only while the view is showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(UserEvent userEvent) {
        // Any non-null UserEvent reloads the profile; its contents are not read.
        if (userEvent != null) {
            isOpenOnlineWallet();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faq_user_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the refresh listener below, since scrollView is one of the fields bound
        // here.
        ButterKnife.bind(this, view);

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // When logged out, the refresh is ended at once so the spinner does not stay. When
                // logged in, the TinaEndCallBack ends it.
                if (isLogin()) {
                    isOpenOnlineWallet();
                } else {
                    scrollView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the profile is reloaded each time the fragment comes back to
        // the front.
        if (isLogin()) {
            isOpenOnlineWallet();
        } else {
            handleNotLogin();
        }
    }

    /**
     * ButterKnife sends clicks on the listed ids here; the switch on view.getId() picks the
     * action, and an id with no case does nothing.
     */
    @OnClick({2131689592, 2131689593, 2131689595, 2131689601, 2131689597, 2131689606, 2131689598, 2131689599,
            2131690578, 2131689603, 2131689602, 2131689600})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_faq_user_tab_edit_btn:
                // Opens only once user info has loaded; the bundle passed is empty.
                if (personInfoData != null) {
                    Bundle bundle = new Bundle();
                    PageRouter.getInstance().open(getContext(), "faq_info_edit", bundle);
                }
                break;
            case R.id.fragment_faq_user_tab_help_button:
                // Needs no login: the help page opens in the "web" page with a title, URL and
                // title color.
                Bundle bundle = new Bundle();
                bundle.putString("title", "帮助");
                bundle.putString("url", Config.FAQ_WAP_URL + "/consult/help");
                bundle.putString("title_color", "#32a2f9");
                PageRouter.getInstance().open(context, "web", bundle);
                break;
            case R.id.faq_expandtext_tigger:
                // Forwards the tap to the expand/collapse button, so the trigger view behaves like
                // that button.
                expandCollapse.performClick();
                break;
            case R.id.fragment_faq_user_tab_head:
            case R.id.fragment_faq_user_tab_name:
                // Logged out, a tap on the avatar or name does nothing; logged in, the "web" page
                // opens the user's page with qid set to the cached user id.
                if (isLogin()) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("url", Config.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid=" + UserCache.getInstance().getUserId());
                    bundle2.putString("title", "个人主页");
                    bundle2.putString("title_color", "#32a2f9");
                    PageRouter.getInstance().open(context, "web", bundle2);
                }

                break;

            case R.id.fragment_faq_user_tab_hunter_button:
                Bundle bundle3 = new Bundle();
                bundle3.putString("url", Config.FAQ_WAP_URL + "/consult/recommend");
                bundle3.putString("title", "答人猎头");
                bundle3.putString("title_color", "#32a2f9");
                PageRouter.getInstance().open(context, "web", bundle3);
                break;

            case R.id.fragment_faq_user_tab_ask_button:
                // This and the other login-gated buttons below send a logged-out user to the
                // "login" page instead.
                if (isLogin()) {
                    PageRouter.getInstance().open(context, "faq_ask_page");
                } else {
                    PageRouter.getInstance().open(context, "login");
                }
                break;

            case R.id.fragment_faq_user_tab_answer_button:
                if (isLogin()) {
                    // Opens only after user info has been loaded: the page takes its avatar and nickname.
                    if (personInfoData != null) {
                        Bundle bundle1 = new Bundle();
                        String userAvatar = personInfoData.getUserAvatar();
                        String nickName = personInfoData.getUserNickname();
                        bundle1.putString("userAvatar", userAvatar);
                        bundle1.putString("nickname", nickName);
                        PageRouter.getInstance().open(context, "faq_question_page", bundle1);
                    }
                } else {
                    PageRouter.getInstance().open(context, "login");
                }
                break;

            case R.id.fragment_faq_user_tab_hear_button:
                if (isLogin()) {
                    PageRouter.getInstance().open(context, "faq_hear_page");
                } else {
                    PageRouter.getInstance().open(context, "login");
                }
                break;
            case R.id.fragment_faq_user_tab_operate_btn:
                // roleState is -1 after handleNotLogin and a server value otherwise; before any
                // load it is 0, so the COMMON case runs. ANSWER_STAR has no case here, so the tap
                // does nothing for that role.
                switch (roleState) {
                    case -1:
                        PageRouter.getInstance().open(context, "login");
                        break;
                    case COMMON:
                        // accountType is 0 until a FAQOnlineWalletResponse arrives; e.g. with role
                        // COMMON and no wallet data yet the else branch runs, and with
                        // personInfoData still null nothing opens.
                        if (3 == accountType) {//未开通钱包
                            // openWalletUrl holds either the data from FAQWalletResponse or the
                            // error text from its onFail, and is null until one arrives. Anything
                            // that is not an http or https URL is shown as a toast (null or empty
                            // text shows none).
                            if (null != openWalletUrl && (openWalletUrl.startsWith("http://") || openWalletUrl.startsWith("https://"))) {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("url", openWalletUrl);
                                bundle2.putString("title", "示例钱包");
                                bundle2.putBoolean("isbreak",true);
                                bundle2.putString("title_color", "#32a2f9");
                                PageRouter.getInstance().open(getActivity(), "web", bundle2);
                            } else {
                                ZbjToast.show(context, openWalletUrl);
                            }
                        } else {
                            // Any account type other than 3 opens the info editor in first-edit
                            // mode, but only once user info has loaded.
                            if (personInfoData != null) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putBoolean("fist_edit", true);
                                PageRouter.getInstance().open(getContext(), "faq_info_edit", bundle1);
                            }
                        }
                        break;
                    case CHECK_APPLY:
                    case CHECK_UPDATE:
                        // Both review states reopen the info editor in first-edit mode once user
                        // info has loaded.
                        if (personInfoData != null) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("fist_edit", true);
                            PageRouter.getInstance().open(getContext(), "faq_info_edit", bundle1);
                        }
                        break;
                }
                break;
            case R.id.fragment_faq_user_tab_amount_text_view:
                if (isLogin()) {
                    PageRouter.getInstance().open(context, "faq_total_income");
                } else {
                    PageRouter.getInstance().open(context, "login");
                }
                break;
            case R.id.fragment_faq_user_tab_follow_text_view:
                if (isLogin()) {
                    PageRouter.getInstance().open(context, "faq_my_care");
                } else {
                    PageRouter.getInstance().open(context, "login");
                }
                break;
            case R.id.fragment_faq_user_tab_follower_text_view:
                if (isLogin()) {
                    PageRouter.getInstance().open(context, "faq_care_me");
                } else {
                    PageRouter.getInstance().open(context, "login");
                }
                break;
        }
    }

    private boolean isLogin() {
        // Login is judged only by whether UserCache holds a user, not by anything loaded in this
        // fragment.
        return UserCache.getInstance().getUser() != null;
    }

    private Context context;

    /**
     * Set by the online-wallet step of isOpenOnlineWallet; read only in the COMMON branch of
     * onClick.
     */
    private int accountType;
    private String openWalletUrl;
    /**
     * Last user info received; null until the first successful user-info step, and not cleared by
     * handleNotLogin.
     */
    FAQUserInfoResponse.DataBean personInfoData;

    private void isOpenOnlineWallet() {
        // The three requests are sent as one chain and the three callBack handlers below are
        // attached in the same order, one per request; the end callback runs when the chain
        // finishes.
        ApiRequestBuilder.create(10010).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                // The chain also runs from onResume and onEvent with no pull in progress, so the
                // spinner is completed only when one is showing.
                if (scrollView.isRefreshing()) {
                    scrollView.onRefreshComplete();
                }
            }
        }).call(new FAQUserInfoRequest())
                .call(new FAQOnlineWalletRequest())
                .call(new FAQWalletRequest())
                .callBack(new TinaChainCallBack<FAQUserInfoResponse>() {
                    @Override
                    public Object onSuccess(Object type, FAQUserInfoResponse response) {
                        // Views are redrawn before the role check, so every role, including ones
                        // with no handler, updates personInfoData and roleState.
                        mapUserInfo(response.getData());//处理用户信息
                        // Role 0 (COMMON) returns the response itself and any other role returns
                        // the marker string; the wallet values from the later steps are read only
                        // for COMMON in onClick.
                        if (response.getData().getUserRoleState() != 0) {
                            return "~fusing@!!@";
                        } else {
                            return response;
                        }
                    }

                    @Override
                    public void onFail(String error) {
                    }
                }).callBack(new TinaChainCallBack<FAQOnlineWalletResponse>() {
            @Override
            public Object onSuccess(Object type, FAQOnlineWalletResponse response) {
                // Stored for onClick: under role COMMON, 3 opens the wallet URL or shows a toast,
                // and any other value opens the info editor.
                accountType = response.getData().getAccountType();
                return "~continue@!!@";
            }

            @Override
            public void onFail(String error) {

            }
        })
                .callBack(new TinaChainCallBack<FAQWalletResponse>() {
                    @Override
                    public Object onSuccess(Object type, FAQWalletResponse response) {
                        // The response data is the URL to open; onClick checks its http or https
                        // prefix before using it.
                        openWalletUrl = response.getData();
                        return "~fusing@!!@";
                    }

                    @Override
                    public void onFail(String error) {
                        // The error text goes into the same field, so a later tap on the operate
                        // button shows it as a toast.
                        openWalletUrl = error;
                    }
                }).request();
    }

    /**
     * -1 when logged out, otherwise the server's role value; its default 0 matches COMMON.
     */
    private int roleState;
    /**
     * These values must match what getUserRoleState returns, since both mapUserInfo and onClick
     * switch on them.
     */
    private static final int COMMON = 0;// 默认
    private static final int CHECK_APPLY = 1;// 审核申请中
    private static final int ANSWER_STAR = 2;// 回答之星
    private static final int CHECK_UPDATE = 3; // 审核修改中

    /**
     * Stores the data and role first, then redraws the views for that role; a role outside 0 to 3,
     * such as 5, is stored but leaves the views as they were. Called only from the user-info
     * success callback.
     */
    private void mapUserInfo(FAQUserInfoResponse.DataBean data) {
        personInfoData = data;
        roleState = data.getUserRoleState();
        switch (roleState) {
            case COMMON://默认
                handleCommon(data);
                break;
            case CHECK_APPLY://审核申请中
                handlerApplyReview(data);
                break;
            case CHECK_UPDATE://审核修改中
                handleUpdateReview(data);
                break;
            case ANSWER_STAR:// 回答之星
                handleAnswerStar(data);
                break;
            default:
                break;
        }
    }

    private void handleNotLogin() {
        // Ends any running refresh, since onResume calls this without going through the request
        // chain.
        scrollView.onRefreshComplete();
        // -1 matches no role constant, so the operate button in onClick takes its login case.
        roleState = -1;
        editBtn.setVisibility(View.INVISIBLE);
        headerIV.setImageResource(R.drawable.default_face);
        nameTV.setVisibility(View.INVISIBLE);
        descriptionTV.setVisibility(View.INVISIBLE);
        operateBtn.setText(R.string.sign_or_login);
        operateBtn.setVisibility(View.VISIBLE);
        introduceTV.setVisibility(View.INVISIBLE);

        // String.valueOf on a String returns the same text, so these show fixed zero values:
        // "0.00" income and "0" follows and followers.
        amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                , String.valueOf("0.00")));
        followTextView.setText(getString(R.string.fragment_faq_user_tab_follow
                , String.valueOf("0")));
        followerTextView.setText(getString(R.string.fragment_faq_user_tab_follower
                , String.valueOf("0")));

        redPoint.setVisibility(View.INVISIBLE);
    }

    /**
     * Drawn for a regular user: the operate button invites them to become a star, while the edit
     * button and introduction stay hidden.
     */
    private void handleCommon(FAQUserInfoResponse.DataBean data) {
        editBtn.setVisibility(View.INVISIBLE);

        String headId = data.getUserAvatar();
        // Only an http or https avatar is downloaded, with default_face as placeholder; otherwise
        // headerIV keeps whatever image it already shows, e.g. default_face from the logged-out
        // state.
        if (!TextUtils.isEmpty(headId) && (headId.startsWith("http://") || headId.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(headerIV, data.getUserAvatar(), R.drawable.default_face);
        }
        nameTV.setText(data.getUserNickname());
        nameTV.setVisibility(View.VISIBLE);

        descriptionTV.setText(getResources().getText(R.string.faq_before_apply_hint));
        descriptionTV.setVisibility(View.VISIBLE);

        introduceTV.setVisibility(View.GONE);
        operateBtn.setText(R.string.be_star_for_free);
        operateBtn.setVisibility(View.VISIBLE);

        // A null or empty income shows "0.00"; otherwise the server's text is shown as it is.
        if (!TextUtils.isEmpty(data.getCountIncome())) {
            amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                    , data.getCountIncome()));
        } else {
            amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                    , String.valueOf("0.00")));
        }
        // Each count passes through String.valueOf before being put into its format string.
        followTextView.setText(getString(R.string.fragment_faq_user_tab_follow
                , String.valueOf(data.getCountMeConcern())));
        followerTextView.setText(getString(R.string.fragment_faq_user_tab_follower
                , String.valueOf(data.getCountConcernMe())));
    }

    /**
     * Drawn while an application is in review: edit button shown, review hint as the description,
     * operate button and introduction hidden.
     */
    private void handlerApplyReview(FAQUserInfoResponse.DataBean data) {
        editBtn.setVisibility(View.VISIBLE);

        String headId = data.getUserAvatar();
        if (!TextUtils.isEmpty(headId) && (headId.startsWith("http://") || headId.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(headerIV, data.getUserAvatar(), R.drawable.default_face);
        }
        nameTV.setText(data.getUserNickname());
        nameTV.setVisibility(View.VISIBLE);

        descriptionTV.setText(getResources().getText(R.string.faq_be_star_in_review));
        descriptionTV.setVisibility(View.VISIBLE);

        introduceTV.setVisibility(View.GONE);
        operateBtn.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getCountIncome())) {
            amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                    , data.getCountIncome()));
        } else {
            amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                    , String.valueOf("0.00")));
        }
        followTextView.setText(getString(R.string.fragment_faq_user_tab_follow
                , String.valueOf(data.getCountMeConcern())));
        followerTextView.setText(getString(R.string.fragment_faq_user_tab_follower
                , String.valueOf(data.getCountConcernMe())));
    }

    /**
     * Drawn while a profile update is in review; it sets the views the same way as
     * handleAnswerStar, showing the answer title and expandable description with the operate
     * button hidden.
     */
    private void handleUpdateReview(FAQUserInfoResponse.DataBean data) {
        editBtn.setVisibility(View.VISIBLE);

        String headId = data.getUserAvatar();
        if (!TextUtils.isEmpty(headId) && (headId.startsWith("http://") || headId.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(headerIV, data.getUserAvatar(), R.drawable.default_face);
        }
        nameTV.setText(data.getUserNickname());
        nameTV.setVisibility(View.VISIBLE);

        descriptionTV.setText(data.getAnswerTitle());
        descriptionTV.setVisibility(View.VISIBLE);

        introduceTV.setText(data.getAnswerDescription());
        introduceTV.setVisibility(View.VISIBLE);
        operateBtn.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getCountIncome())) {
            amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                    , data.getCountIncome()));
        } else {
            amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                    , String.valueOf("0.00")));
        }
        followTextView.setText(getString(R.string.fragment_faq_user_tab_follow
                , String.valueOf(data.getCountMeConcern())));
        followerTextView.setText(getString(R.string.fragment_faq_user_tab_follower
                , String.valueOf(data.getCountConcernMe())));
    }

    /**
     * Drawn for a star answerer; the operate button is hidden, matching onClick, which has no
     * ANSWER_STAR case for it.
     */
    private void handleAnswerStar(FAQUserInfoResponse.DataBean data) {
        editBtn.setVisibility(View.VISIBLE);

        String headId = data.getUserAvatar();
        if (!TextUtils.isEmpty(headId) && (headId.startsWith("http://") || headId.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(headerIV, data.getUserAvatar(), R.drawable.default_face);
        }
        nameTV.setText(data.getUserNickname());
        nameTV.setVisibility(View.VISIBLE);

        descriptionTV.setText(data.getAnswerTitle());
        descriptionTV.setVisibility(View.VISIBLE);

        introduceTV.setText(data.getAnswerDescription());
        introduceTV.setVisibility(View.VISIBLE);
        operateBtn.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getCountIncome())) {
            amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                    , data.getCountIncome()));
        } else {
            amountTextView.setText(getString(R.string.fragment_faq_user_tab_amount
                    , String.valueOf("0.00")));
        }
        followTextView.setText(getString(R.string.fragment_faq_user_tab_follow
                , String.valueOf(data.getCountMeConcern())));
        followerTextView.setText(getString(R.string.fragment_faq_user_tab_follower
                , String.valueOf(data.getCountConcernMe())));
    }

}
