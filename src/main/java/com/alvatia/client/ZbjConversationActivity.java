/*
 * Shows a one-to-one or group chat screen built on the RongIM conversation fragment, and adds a
 * banner that points the user to another way to make contact. onCreate first checks the launch Uri
 * in initPreData, which can send the user to the welcome screen and stop creation. Only after that
 * check passes does it bind views, run the helper-account check, attach the fragment and install
 * the global conversation behavior listener. What the banner offers depends on the role: non-shop
 * users get their option from QQUtils, and shop users get one of two options from a
 * CheckBindQDRequest. Leaving by the back key or the back icon clears the shared target and
 * user-info caches, and opens the main bundle if no earlier activity remains.
 */
package com.alvatia.client;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.smtt.sdk.URLUtil;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.LeaveMessageForUserInfo;
import com.telnoren.platform.af.UserInfo4ImCache;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.temp.IMSdkTina;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.proxy.ContactQidianJudgeProxy;
import com.alvatia.bundle.im.ZBJImEvent;
import com.alvatia.bundle.im.cache.ImHuhuCache;
import com.alvatia.bundle.im.cache.ImTargetConversationCache;
import com.alvatia.bundle.im.fragment.ZbjConversationPageFragment;
import com.alvatia.bundle.im.model.GetHuhuHelpIdItem;
import com.alvatia.bundle_basic.private_contact.model.CheckBindQDRequest;
import com.alvatia.bundle_basic.private_contact.model.CheckBindQDResponse;
import com.alvatia.bundle_im.model.GroupSignOutRequest;
import com.alvatia.bundle_im.model.GroupSignOutResponse;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.presenter.HireLeaveMsgDemandCompl;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.QQUtils;
import com.alvatia.widget.LoadingView;
import com.alvatia.widget.OpenQQWebView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.servicekit.listener.OnGetHistoryMessagesFinishedListener;

import java.util.List;
import java.util.Locale;

public class ZbjConversationActivity extends BaseActivity implements OnGetHistoryMessagesFinishedListener {

    /**
     * Created with the activity and reused by enterFragment, which gives it the conversation Uri
     * and registers this activity so the history-finished callback can hide the loader.
     */
    private ZbjConversationPageFragment mConversationFragment = new ZbjConversationPageFragment();
    private Conversation.ConversationType mConversationType;
    /**
     * Static and public, so the value from the last opened screen stays readable from outside. It
     * is set from the "targetId" query parameter in initPreData, and the portrait-click handler
     * reads it.
     */
    public static String mToUserId;
    /**
     * Holds the same value as mToUserId but per instance. It is used as the group id when leaving
     * a group and in the exit click log.
     */
    private String mTargetId;
    private String mTitle;
    private TextView mGoShop;
    private LoadingView loadingView;
    /**
     * Set in initPreData, either from UserInfo4ImCache or as a default type-1 record built from
     * the target cache. The type chooses the branch of the shop-button switch in initView.
     */
    private LeaveMessageForUserInfo userInfo;
    LinearLayout layoutQD;
    QMUIRoundButton qrbQD;
    TextView tvQdContent;
    /**
     * Holds the string that QQUtils.requestQQLoginFirst delivers. When it is non-empty, the banner
     * button loads it into webviewQQ.
     */
    private String qdData;
    private ImageView menuImageView;
    private ImageView rightPlaceholderImageView;
    /**
     * Copy of the target cache's consult flag, overwritten each time initPreData succeeds.
     */
    public static boolean isConsult;
    private OpenQQWebView webviewQQ;
    /**
     * Records the activity that last installed the global RongIM listener, which is the one
     * onDestroy compares against itself.
     */
    private static ZbjConversationActivity sListenerOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_conversation);
        // A false result means finish() has already been called, either for a redirect or for a
        // parse failure. Returning here skips view binding and the fragment, both of which need
        // the parsed type and target id.
        if (!initPreData(savedInstanceState)) {
            return;
        }

        initView();
        // Must run after initView, because it changes the visibility of views that initView looks
        // up.
        setAssistantTitle();

        // Passes the static mToUserId as the target, so the fragment's Uri carries the "targetId"
        // value parsed in initPreData.
        enterFragment(mConversationType, mToUserId);
        ZBJImEvent.getInstance().updateUnreadMsg();

        initListener();

        // The banner branches on role. In both branches it stays hidden until the asynchronous
        // result arrives, and then it becomes visible.
        if (!Settings.isShopRole()){
            QQUtils qqUtils = new QQUtils(this);
            // The lambda runs later with the delivered data string. Whether that string is empty
            // decides which option the banner offers.
            qqUtils.requestQQLoginFirst(ImTargetConversationCache.getInstances().getZbjId(), qdData -> {

                this.qdData = qdData;

                layoutQD.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(this.qdData)) {
                    qrbQD.setOnClickListener(v -> {
                        // If the client app is missing, jumpMarket is called instead of loading
                        // the data string. Otherwise the string is loaded in the web view, and any
                        // exception is swallowed so a failed load leaves the screen unchanged.
                        if (!QQUtils.Companion.isQQClientAvailable(this)) {
                            qqUtils.jumpMarket(this, ImTargetConversationCache.getInstances().getZbjId(),false);
                        } else {
                            try {
                                ZbjToast.show(this ,"QQ启动中，请稍后...", 1);
                                webviewQQ.loadUrl(this.qdData);
                            } catch (Exception ignore) {
                            }
                        }
                    });
                } else {
                    tvQdContent.setText("原在线聊天工具已停用，你可以电话联系TA");
                    qrbQD.setText("电话咨询");
                    // An empty data string switches the button to phone consulting. doConsultInfo
                    // looks up the consult info for the target's zbj id, using the title as the
                    // shop name, and then shows the phone dialog.
                    qrbQD.setOnClickListener(v -> doConsultInfo(ImTargetConversationCache.getInstances().getZbjId(), mTitle));
                }
            });
        }else {
            Tina.build().call(new CheckBindQDRequest())
                    .callBack(new TinaSingleCallBack<CheckBindQDResponse>() {
                        @Override
                        public void onSuccess(CheckBindQDResponse checkBindQDResponse) {
                            layoutQD.setVisibility(View.VISIBLE);
                            // Only an explicit false qdMode selects the leave-message option. Null
                            // data, a null mode or true all fall through to the enterprise-account
                            // option.
                            if (checkBindQDResponse.getData() != null && checkBindQDResponse.getData().getQdMode() != null && !checkBindQDResponse.getData().getQdMode()) {
                                tvQdContent.setText("八戒IM已停用\n你可以给雇主留言");
                                qrbQD.setText("给TA留言");
                                // mContactProxy comes from BaseActivity. The proxy shows the
                                // no-contact alert for the current target's zbj id.
                                qrbQD.setOnClickListener(v -> new ContactQidianJudgeProxy(ZbjConversationActivity.this, mContactProxy).
                                        alertNoContactQD(ImTargetConversationCache.getInstances().getZbjId(), null, null, false));
                            } else {
                                tvQdContent.setText("八戒IM已停用\n请使用八戒企业QQ接待咨询");
                                qrbQD.setText("开通八戒企业QQ");
                                qrbQD.setOnClickListener(v -> {
                                    Bundle bundle = new Bundle();
                                    // Opens Config.QIDIAN_ADMIN in the "web" bundle, passed under
                                    // the key "url".
                                    bundle.putString("url", Config.QIDIAN_ADMIN);
                                    ZbjContainer.getInstance().goBundle(ZbjConversationActivity.this, "web", bundle);
                                });
                            }

                        }

                        @Override
                        public void onFail(TinaException exception) {
                            // On a failed request the banner shows the same option as the else
                            // branch of onSuccess, so the user always gets a button.
                            layoutQD.setVisibility(View.VISIBLE);
                            tvQdContent.setText("八戒IM已停用\n请使用八戒企业QQ接待咨询");
                            qrbQD.setText("开通八戒企业QQ");
                            qrbQD.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", Config.QIDIAN_ADMIN);
                                ZbjContainer.getInstance().goBundle(ZbjConversationActivity.this, "web", bundle);
                            });
                        }
                    }).request();
        }
    }

    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendQueryParameter("targetId", mTargetId)
                .appendPath(mConversationType.getName().toLowerCase()).build();
        mConversationFragment.setUri(uri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.rong_content, mConversationFragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved. The
        // cost is that this replacement may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        // commit only schedules the transaction, so the listener is set before the fragment
        // actually attaches.
        mConversationFragment.setListener(this);
    }

    private void setAssistantTitle(){
        try {
            // If the target's zbj id matches a user id in the helper list, the method stores that
            // id as the huhu id, hides the menu and shop button, and shows the placeholder. It
            // returns on the first match.
            if(ImHuhuCache.getInstances().getMarkList().size() > 0){
                    List<GetHuhuHelpIdItem> mHuhuHelpIdItemList = ImHuhuCache.getInstances().getMarkList();
                    for (int i = 0; i < mHuhuHelpIdItemList.size(); i++) {
                        // The user id is concatenated with "" so it is compared in string form.
                        // For example, a numeric 123 matches the zbj id "123".
                        String imZbjId = "" + mHuhuHelpIdItemList.get(i).getUserId();
                        String zbjId = ImTargetConversationCache.getInstances().getZbjId();
                        // A null zbj id throws here. The catch below logs it and leaves the views
                        // as initView set them.
                        if (zbjId.equals(imZbjId)) {
                            ImHuhuCache.getInstances().setHuhuId( "" + mHuhuHelpIdItemList.get(i).getUserId() );
                            menuImageView.setVisibility(View.GONE);
                            mGoShop.setVisibility(View.GONE);
                            rightPlaceholderImageView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
            }
        } catch (Exception ignore) {
            ZbjLog.w("", "字符长度操作太不安全了，虽然和后端约定，你相信嘛");
        }
    }

    private boolean initPreData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        try {
            Uri data = intent != null ? intent.getData() : null;
            // When the data or its isFromPush parameter is missing, both flags below are false and
            // only the saved-state check applies.
            String isFromPush = data != null ? data.getQueryParameter("isFromPush") : null;
            boolean pushTrue = "true".equals(isFromPush);
            boolean pushFalse = "false".equals(isFromPush);

            // Outcomes: "true" always redirects to welcome. "false" redirects only while RongIM is
            // DISCONNECTED. Any other value, or no value, continues.
            if (pushTrue ||
                    ( pushFalse &&
                            RongIMClient.getInstance().getCurrentConnectionStatus()
                                    .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED))
            ) {
                ZbjContainer.getInstance().goBundle(this, "welcome");
                finish();
                return false;
            }

            // When the activity is recreated from saved state, the chat stays open only if RongIM
            // is CONNECTED. Any other status, such as connecting, redirects to welcome.
            if (savedInstanceState != null &&
                    !RongIMClient.getInstance().getCurrentConnectionStatus()
                            .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
            ) {
                ZbjContainer.getInstance().goBundle(this, "welcome");
                finish();
                return false;
            }

            // The last path segment, uppercased, must name a ConversationType: ".../group" gives
            // GROUP. An unknown segment or missing data throws, and the catch below finishes the
            // activity.
            mConversationType = Conversation.ConversationType
                    .valueOf(getIntent().getData().getLastPathSegment().toUpperCase(Locale.ROOT));
            // If the Uri has no targetId, mToUserId and mTargetId are null.
            mToUserId = intent.getData().getQueryParameter("targetId");
            mTargetId = mToUserId;
            mTitle = intent.getData().getQueryParameter("title");

            String zbjId = ImTargetConversationCache.getInstances().getZbjId();
            // The click statistics page value is the target's zbj id, so later click logs on this
            // screen are tagged with it.
            ZbjClickManager.getInstance().setPageValue(zbjId);
            isConsult = ImTargetConversationCache.getInstances().isConsult();

            // Prefers the cached leave-message info. The default record uses type 1 and the
            // target's user name as the shop name.
            if (UserInfo4ImCache.getUserInfo4ImCache().getUserInfo() != null) {
                userInfo = UserInfo4ImCache.getUserInfo4ImCache().getUserInfo();
            } else {
                userInfo = new LeaveMessageForUserInfo();
                userInfo.setType(1);
                userInfo.setFome(2);
                userInfo.setShopName(ImTargetConversationCache.getInstances().getTarget_user_name());
            }
            return true;
        } catch (Exception e) {
            // Any exception ends the screen, and the false return makes onCreate stop right away.
            finish();
        }
        return false;
    }

    private void initView() {
        try {
            TextView tv_name = findViewById(R.id.tv_name);
            ImageView iv_back = findViewById(com.telnoren.face.R.id.iv_back);
            mGoShop = findViewById(R.id.go_shop);
            layoutQD = findViewById(2131298199);
            qrbQD = findViewById(2131298843);
            tvQdContent = findViewById(R.id.tvQdContent);
            webviewQQ = findViewById(R.id.webview_qq);
            loadingView = findViewById(R.id.loading_view);
            menuImageView = findViewById(R.id.menu_image_view);
            rightPlaceholderImageView = findViewById(R.id.right_placeholder_image_view);
            TextView tvChatTip = findViewById(R.id.chat_tip);

            // The spinner keeps running until the fragment reports that history loading has
            // finished.
            loadingView.rotate();
            tv_name.setText(mTitle);

            menuImageView.setOnClickListener(v -> bottomDialogShow());

            // Group chats show the menu, which offers leaving the group, and hide the shop button.
            // All other types get the shop button.
            if (mConversationType == Conversation.ConversationType.GROUP) {
                menuImageView.setVisibility(View.VISIBLE);
                mGoShop.setVisibility(View.GONE);
            } else { // 单聊
                if (userInfo != null) {
                    mGoShop.setText(getResources().getString(R.string.lib_im_call_u_later));
                    mGoShop.setOnClickListener(v -> {
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invite_callback", null));
                        Bundle bundle = new Bundle();
                        // All three cases put from=2 and a type equal to the case value. Case 1
                        // uses the target cache's zbj id and puts the shop name under both
                        // "casename" and "shop_name". Cases 2 and 3 use userInfo's own id and case
                        // name. Any other type does nothing on click.
                        switch (userInfo.getType()) {
                            case 1:
                                bundle.putInt("from", 2);
                                bundle.putInt("type", 1);
                                bundle.putString("user_id", ImTargetConversationCache.getInstances().getZbjId());
                                if (!TextUtils.isEmpty(userInfo.getShopName())){
                                    bundle.putString("casename", userInfo.getShopName());
                                    bundle.putString("shop_name", userInfo.getShopName());
                                }
                                new HireLeaveMsgDemandCompl(this).hireLeaveStartDemand(bundle);
                                break;
                            case 2:
                                bundle.putInt("from", 2);
                                bundle.putInt("type", 2);
                                if (!TextUtils.isEmpty(userInfo.getId())) {
                                    bundle.putString("user_id", userInfo.getId());
                                }
                                if (!TextUtils.isEmpty(userInfo.getShopName())) {
                                    bundle.putString("shop_name", userInfo.getShopName());
                                }
                                if (!TextUtils.isEmpty(userInfo.getCaseName())) {
                                    bundle.putString("casename", userInfo.getCaseName());
                                }
                                new HireLeaveMsgDemandCompl(this).hireLeaveStartDemand(bundle);
                                break;
                            case 3:
                                bundle.putInt("from", 2);
                                bundle.putInt("type", 3);
                                if (!TextUtils.isEmpty(userInfo.getId())) {
                                    bundle.putString("user_id", userInfo.getId());
                                }
                                if (!TextUtils.isEmpty(userInfo.getShopName())) {
                                    bundle.putString("shop_name", userInfo.getShopName());
                                }
                                if (!TextUtils.isEmpty(userInfo.getCaseName())) {
                                    bundle.putString("casename", userInfo.getCaseName());
                                }
                                new HireLeaveMsgDemandCompl(this).hireLeaveStartDemand(bundle);
                                break;
                            default:
                                break;
                        }
                    });
                } else {
                    // Without leave-message info, the button opens the shop detail page for the
                    // target's zbj id, with isIm set.
                    mGoShop.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isIm", true);
                        bundle.putString("user_id", ImTargetConversationCache.getInstances().getZbjId());
                        ZbjContainer.getInstance().goBundle(ZbjConversationActivity.this, "shop_detail", bundle);
                    });
                }
            }

            tvChatTip.setVisibility(View.VISIBLE);
            iv_back.setOnClickListener(view -> closeActivity());
        } catch (Exception e) {
            // Any failure while binding is only logged, so views looked up after the failing line
            // stay unset.
            ZbjLog.w("", "字符长度操作太不安全了，虽然和后端约定，你相信嘛");
        }
    }

    @Override
    public void closeActivity() {
        // Clears the caches that initPreData and the click handlers read, before navigating away.
        ImTargetConversationCache.getInstances().clear();
        UserInfo4ImCache.removeUserInfo4ImCache();
        // When no activity lies beneath this one, the main bundle is opened before finishing, so
        // the app still has a screen to show.
        if (ZbjContainer.getInstance().getLastActivity() == null) {
            ZbjContainer.getInstance().goBundle(this, "main");
        }
        finish();
    }

    private void bottomDialogShow() {
        Dialog dialog = new Dialog(this, R.style.lib_im_BottomDialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.lib_im_layout_bottom_out_group_dialog, null);
        dialog.setContentView(view);
        // The view was inflated without a parent. Its layout params are read only after
        // setContentView, then widened to the full screen width.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.lib_im_BottomDialog_Animation);
        dialog.show();
        // Sends the leave request and logs the click, then dismisses the dialog at once. The
        // server result arrives later in signOutForGroup's callback.
        view.findViewById(R.id.out_button).setOnClickListener(v -> {
            signOutForGroup();
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("exit_group_msg", mTargetId));
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception ignore) {

                }
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception ignore) {

                }
            }
        });
    }

    private void signOutForGroup() {
        GroupSignOutRequest request = new GroupSignOutRequest();
        String currentUserId = RongIM.getInstance().getCurrentUserId();
        request.setGroupId(mTargetId);
        request.setQuitUserThirdId(currentUserId);
        // Called once the group id and the current RongIM user id are set, just before the request
        // is sent.
        request.assembleToken();
        IMSdkTina.build().call(request).callBack(new TinaSingleCallBack<GroupSignOutResponse>() {
            @Override
            public void onSuccess(GroupSignOutResponse groupSignOutResponse) {

                // A null response is treated as a failure, and the user is asked to retry.
                if (null == groupSignOutResponse) {
                    ZbjToast.show(ZbjConversationActivity.this, "退群失败，请重试");
                    return;
                }

                // On success the local group conversation is removed with no callback, the cached
                // conversation list is refreshed, and the screen finishes.
                if (groupSignOutResponse.getSuccess()) {
                    RongIMClient.getInstance().removeConversation(Conversation.ConversationType.GROUP, mTargetId, null);
                    ZBJImEvent.getInstance().getConversationListDataForCache();
                    ZbjConversationActivity.this.finish();

                } else {
                    // When the server reports failure, its own description is shown as the toast
                    // text.
                    String description = groupSignOutResponse.getDescription();
                    ZbjToast.show(ZbjConversationActivity.this, description);
                }

            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(ZbjConversationActivity.this, e.getErrorMsg());
            }
        }).request();

    }

    private void initListener() {
        try {
            // This listener is set globally on RongIM, and each conversation screen replaces the
            // previous one on opening or resume; the screen that set it last clears it when
            // destroyed.
            sListenerOwner = this;
            RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {
                @Override
                public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                    // Returning false for the user's own portrait and for group portraits leaves
                    // those clicks to RongIM's default handling.
                    if (userInfo.getUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                        return false;
                    }
                    if (conversationType == Conversation.ConversationType.GROUP) {
                        return false;
                    }
                    Bundle bundle = new Bundle();
                    // With no consultant id, the target id must be longer than 16 characters, so
                    // "12345" shows a toast and returns false. With a consultant id, the detail
                    // page is opened with that id appended to the path.
                    if (TextUtils.isEmpty(ImTargetConversationCache.getInstances().getConsultantId())) {
                        if (mToUserId.length() <= 16) {
                            ZbjToast.show(ZbjConversationActivity.this, "服务商ID不见了");
                            return false;
                        }
                        bundle.putBoolean("isIm", true);
                        bundle.putString("user_id", ImTargetConversationCache.getInstances().getZbjId());
                        ZbjContainer.getInstance().goBundle(ZbjConversationActivity.this, "shop_detail", bundle);
                    } else {
                        bundle.putString("url", "http://wen.telnoren.com/h5/detail/" + ImTargetConversationCache.getInstances().getConsultantId());
                        ZbjContainer.getInstance().goBundle(ZbjConversationActivity.this, "web", bundle);
                    }
                    // Returning true tells RongIM the click has been handled.
                    return true;
                }

                @Override
                public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                    return false;
                }

                @Override
                public boolean onMessageClick(Context context, View view, Message message) {
                    return false;
                }

                @Override
                public boolean onMessageLinkClick(Context context, String s) {
                    // Only links that pass both the http check and the inside check are handled
                    // here. Every other link returns false and gets the default handling.
                    if (QrRule.isHttpUrl(s) && QrRule.isInsideUrl(s)) {
                        Bundle bundle = new Bundle();
                        // Service links go to goServerInfo and shop links open the shop detail
                        // page. Any other inside link falls through to the web bundle below.
                        if (QrRule.isServiceUrl(s)) {
                            goServerInfo(QrRule.getServiceId(s));
                            return true;
                        } else if (QrRule.isShopUrl(s)) {
                            bundle.putString("user_id", QrRule.getShopId(s));
                            ZbjContainer.getInstance().goBundle(ZbjConversationActivity.this, "shop_detail", bundle);
                            return true;
                        }
                        if (QrRule.isNeedLogin(s)) {
                            // Drops everything from the last '?' onward and sets isbreak to true.
                            // Links that do not need login keep their query and get isbreak false.
                            s = s.substring(0, s.lastIndexOf("?"));
                            bundle.putBoolean("isbreak", true);
                        } else {
                            bundle.putBoolean("isbreak", false);
                        }
                        // URLUtil.guessUrl normalizes the link before it is passed to the web
                        // bundle.
                        bundle.putString("url", URLUtil.guessUrl(s));
                        ZbjContainer.getInstance().goBundle(ZbjConversationActivity.this, "web", bundle);
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onMessageLongClick(Context context, View view, Message message) {
                    return false;
                }
            });
        } catch (Exception e) {
            ZbjLog.w("", "字符长度操作太不安全了，虽然和后端约定，你相信嘛");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reinstalls the listener on resume, so it points back to this screen if another
        // conversation screen took it over in the meantime.
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (sListenerOwner == this) {
            RongIM.setConversationBehaviorListener(null);
            sListenerOwner = null;
        }
        super.onDestroy();
    }

    public void goServerInfo(String serviceId) {
        // Ignores empty ids and ids that parse to zero or less, such as "0" or "-3". Only positive
        // ids open the service bundle.
        if (ZbjStringUtils.isEmpty(serviceId) || ZbjStringUtils.parseInt(serviceId) <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(this, "service", bundle);
    }

    @Override
    public void onGetHistoryMessagesFinishedLisenter() {
        // The fragment calls this through the listener set in enterFragment, once history has
        // loaded. It stops and hides the spinner started in initView.
        loadingView.stop();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through closeActivity so the caches are cleared. super is skipped for
        // this key, so closeActivity alone handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void doConsultInfo(String mShopId, String mShopName) {
        ConsultInfoRequest consultEntity = new ConsultInfoRequest();
        // The shop id string is parsed to an int for the request. The original string is still
        // passed on to consultInfoResult.
        consultEntity.shopId = ZbjStringUtils.parseInt(mShopId);
        Tina.build().call(consultEntity)
                .callBack(new TinaSingleCallBack<ConsultInfoReponse>() {
                    @Override
                    public void onSuccess(ConsultInfoReponse reponse) {
                        // A null response, null data and a failed request all reach
                        // consultInfoResult with null info, so the phone dialog is shown in every
                        // case.
                        if (reponse == null || reponse.getData() == null) {
                            consultInfoResult(mShopId, mShopName, null);
                        } else {
                            ConsultInfoReponse.ConsultInfo consultInfo = reponse.getData();
                            consultInfoResult(mShopId, mShopName, consultInfo);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        consultInfoResult(mShopId, mShopName, null);
                    }
                }).request();
    }

    private void consultInfoResult(String entityId, String shopName, ConsultInfoReponse.ConsultInfo consultInfo) {
        // This local variable shadows the field, so the activity's userInfo is left as it was.
        // Only the shared UserInfo4ImCache gets this type-1 record.
        LeaveMessageForUserInfo userInfo = new LeaveMessageForUserInfo();
        userInfo.setId(entityId);
        userInfo.setType(1);
        userInfo.setShopName(shopName);
        UserInfo4ImCache.getUserInfo4ImCache().setUserInfo(userInfo);

        // The confirm model repeats the type-1 setting, the shop id and the shop name, and passes
        // them with the fetched consult info to mContactProxy's phone dialog.
        RequestConfirmModel requestConfirmModel = new RequestConfirmModel();
        requestConfirmModel.setType(1);
        requestConfirmModel.setmShopId(entityId);
        requestConfirmModel.setBrandName(shopName);
        requestConfirmModel.setTianPeng(false);
        mContactProxy.showContastPhoneForDeal(0, requestConfirmModel, consultInfo);
    }

}
