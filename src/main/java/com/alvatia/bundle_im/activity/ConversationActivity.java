/*
 * Hosts a RongIM chat screen opened through a "rong" Uri whose query carries targetId and title
 * and whose last path segment names the conversation type. onCreate reads those values and fills
 * the header first. It then may send the user to the "welcome" bundle and finish, when the
 * container has no earlier activity and either the link came from a push or the IM client is
 * disconnected. Otherwise it swaps in ZbjExtensionModules, hands the conversation Uri to the
 * layout's fragment and installs a process-wide behavior listener. That listener routes portrait,
 * image and link taps to other bundles through ZbjContainer.
 */
package com.alvatia.bundle_im.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.config.ImStaticConfigCache;
import com.alvatia.bundle_im.fragment.ImConversationFragment;
import com.alvatia.bundle_im.module.ZbjExtensionModules;
import com.alvatia.bundle_im.utils.ZBJImEvent;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ConversationActivity extends ZbjBaseActivity {

    private ImageView mIvBack;

    private TextView mGoShop;

    private TextView tvTips;

    private String mToUserId;

    private TextView mTvName;

    private String mTitle;
    private ImConversationFragment mConversationFragment;

    private Conversation.ConversationType mConversationType;
    /**
     * Compared by identity in onDestroy; it is static because the listener it guards lives on the
     * RongIM class, not on any one activity.
     */
    private static ConversationActivity sListenerOwner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);

        this.mToUserId = getIntent().getData().getQueryParameter("targetId");
        this.mTitle = getIntent().getData().getQueryParameter("title");
        // The last path segment is upper-cased with Locale.ROOT, so a Uri ending in "/private"
        // gives PRIVATE; valueOf throws for a segment that matches no enum constant.
        this.mConversationType = Conversation.ConversationType.valueOf(getIntent().getData().getLastPathSegment().toUpperCase(Locale.ROOT));

        // initView runs before the redirect checks below, so the header is filled even on the
        // paths that finish straight away.
        initView();

        Intent intent = getIntent();

        // Push links with push=true and an empty container restart the app through "welcome"
        // before any fragment or listener setup; a push link with any other value skips the
        // connection check and goes on to normal setup.
        if (intent != null && intent.getData() != null && !TextUtils.isEmpty(intent.getData().getScheme()) && intent.getData().getScheme().equals("rong")
                && intent.getData() != null && intent.getData().getQueryParameter("push") != null) {//push
            //程序切到后台，收到消息后点击进入，会执行这里
            if (intent.getData().getQueryParameter("push").equals("true") && ZbjContainer.getInstance().getLastActivity() == null) {
                ZbjContainer.getInstance().goBundle(this, "welcome");
                this.finish();
                return;
            }
        } else {
            // Non-push openings are redirected only when both hold: the IM client reports
            // DISCONNECTED and ZbjContainer has no last activity.
            if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)
                    && ZbjContainer.getInstance().getLastActivity() == null) {
                ZbjContainer.getInstance().goBundle(this, "welcome");
                this.finish();
                return;
            }
        }

        // The extension module is swapped before the fragment receives its Uri.
        addIExtensionModule();
        enterFragment(mConversationType, mToUserId);
        ZBJImEvent.getInstance().updateUnreadMsg();
        initListener();
    }

    /**
     * Replaces the first DefaultExtensionModule found in RongExtensionManager's list with a new
     * ZbjExtensionModules; when the list is null or holds no DefaultExtensionModule, nothing is
     * unregistered or registered.
     */
    private void addIExtensionModule(){
        List<IExtensionModule> iExtensionModuleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if(iExtensionModuleList != null){
            for(IExtensionModule module : iExtensionModuleList){
                if(module instanceof DefaultExtensionModule){
                    defaultModule = module;
                    break;
                }
            }
            if(defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new ZbjExtensionModules());
            }
        }
    }

    /**
     * 加载会话页面
     *
     * @param mConversationType 会话类型
     * @param mTargetId         会话 Id
     */
    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        mConversationFragment = (ImConversationFragment) getSupportFragmentManager().findFragmentByTag("imfragment");
        Uri uri;
        String path = "rong://" + getApplicationInfo().packageName;
        uri = Uri.parse(path).buildUpon().appendPath("conversation").appendQueryParameter("targetId", mTargetId).appendPath(mConversationType.getName().toLowerCase()).build();

        mConversationFragment.setUri(uri);
    }

    /**
     * A null or empty msg shows the increased_vigilance string resource instead.
     */
    public void showStateMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tvTips.setText(msg);
        } else {
            tvTips.setText(getResources().getString(R.string.increased_vigilance));
        }
    }

    private void initListener() {
        // The listener is registered on the RongIM class rather than on this activity. Each
        // opening or resume replaces the previous one, and its callbacks reach the latest
        // activity; the activity that set it last clears it when destroyed.
        sListenerOwner = this;
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {

            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {

                // Returns false for a tap on the current user's own portrait and true after
                // opening another bundle. Without a cached consultant id it opens shop_detail for
                // the chat target; with one, it opens the consultant's web page.
                boolean flag = true;
                String clickid = userInfo.getUserId();
                String currentid = RongIMClient.getInstance().getCurrentUserId();
                if (clickid.equals(currentid)) {
                    flag = false;
                } else {
                    Bundle bundle = new Bundle();
                    if (TextUtils.isEmpty(ImStaticConfigCache.getInstance().getConsultantId())) {
                        bundle.putBoolean("isIm", true);
                        // The shop id is the target id from character 16 on; a 20-character target
                        // id gives its last 4 characters.
                        bundle.putString("user_id", mToUserId.substring(16));
                        ZbjContainer.getInstance().goBundle(ConversationActivity.this, "shop_detail",bundle);
                    } else {
                        bundle.putString("url", "http://answers.market.example/h5/detail/" +  ImStaticConfigCache.getInstance().getConsultantId());
                        ZbjContainer.getInstance().goBundle(ConversationActivity.this, "web",bundle);
                    }
                }
                return flag;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // Only image messages are handled and reported as consumed; other messages return
                // false.
                boolean flag = false;
                if (message.getContent() instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) message.getContent();
                    List<String> paths = new ArrayList<String>();
                    // A local file path is preferred; the remote Uri is used only when no local
                    // Uri exists. The viewer gets a one-item list starting at position 0.
                    String imgurl = imageMessage.getLocalUri() == null ? imageMessage.getRemoteUri().toString() : imageMessage.getLocalUri().getPath();
                    paths.add(imgurl);
                    Bundle bundle = new Bundle();
                    bundle.putInt("img_postion", 0);
                    bundle.putStringArrayList("image_path_list", (ArrayList<String>) paths);
                    ZbjContainer.getInstance().goBundle(ConversationActivity.this, "image_view",bundle);
                    flag = true;
                }
                return flag;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String url) {
                // Only http links that QrRule marks as inside links are handled, and they return
                // true even when goServerInfo opens nothing; every other link returns false.
                boolean flag = false;
                if (QrRule.isHttpUrl(url) && QrRule.isInsideUrl(url)) {
                    Bundle bundle = new Bundle();
                    if (QrRule.isServiceUrl(url)) {
                        goServerInfo(QrRule.getServiceId(url));
                    } else if (QrRule.isShopUrl(url)) {
                        bundle.putString("user_id", QrRule.getShopId(url));
                        ZbjContainer.getInstance().goBundle(ConversationActivity.this, "shop_detail", bundle);
                    } else {
                        boolean isNeedLogin = QrRule.isNeedLogin(url);
                        if (isNeedLogin) {
                            // Everything from the last '?' on is dropped for links that need
                            // login, so ".../page?token=1" becomes ".../page", and "isbreak" is
                            // set to true.
                            url = url.substring(0, url.lastIndexOf("?"));
                            bundle.putBoolean("isbreak", true);
                        } else {
                            bundle.putBoolean("isbreak", false);
                        }
                        // URLUtil.guessUrl normalizes the link before it is handed to the web
                        // bundle.
                        bundle.putString("url", URLUtil.guessUrl(url));
                        ZbjContainer.getInstance().goBundle(ConversationActivity.this, "web", bundle);
                    }
                    flag = true;
                }
                return flag;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });

    }

    /**
     * Opens the service bundle only for a non-empty id that parses to a number above 0; empty,
     * zero or negative ids do nothing.
     */
    public void goServerInfo(String serverID) {
        if (!ZbjStringUtils.isEmpty(serverID)) {
            if (ZbjStringUtils.parseInt(serverID) > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("serviceId", serverID);
                ZbjContainer.getInstance().goBundle(this,"service",bundle);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through closeActivity, so it follows the same path
        // as the on-screen back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Binds the header views; the title comes from the Uri read in onCreate, and the shop link
     * uses the same character-16 cut of the target id as the portrait click.
     */
    private void initView() {

        mTvName = (TextView) findViewById(R.id.tv_name);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mGoShop = (TextView) findViewById(R.id.go_shop);
        tvTips = (TextView) findViewById(R.id.chat_tip);

        mTvName.setText(mTitle);
        mGoShop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isIm", true);
                bundle.putString("user_id", mToUserId.substring(16));
                ZbjContainer.getInstance().goBundle(ConversationActivity.this, "shop_detail",bundle);
            }
        });
        tvTips.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reinstalls the listener so that, after another conversation screen replaced it,
        // callbacks again reach this instance and it becomes the owner.
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Only the activity that set the listener last clears it, so destroying an older instance
        // leaves a newer one's listener in place.
        if (sListenerOwner == this) {
            RongIM.setConversationBehaviorListener(null);
            sListenerOwner = null;
        }
        super.onDestroy();
    }

    public void closeActivity() {
        // When ZbjContainer has no earlier activity, the main bundle is opened before finishing,
        // so closing this screen does not leave the app with no screen.
        if (ZbjContainer.getInstance().getLastActivity() == null) {
            ZbjContainer.getInstance().goBundle(this,"main");
        }
        finish();
    }
}
