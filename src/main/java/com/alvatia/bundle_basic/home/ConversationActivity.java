/*
 * Hosts a one-to-one RongIM chat screen whose peer id and title come from the launching URI's
 * targetId and title query parameters. onCreate builds the views, then may redirect to the welcome
 * page and finish when opened from a push or while IM is disconnected with no MainFragmentActivity
 * open. Message and link taps go through a listener registered with RongIM in onCreate and again
 * in onResume; the static sListenerOwner records which instance registered last, so only that one
 * clears it in onDestroy. The back key, the back icon and the popup menu route through
 * closeActivity or PageRouter pages.
 */
package com.alvatia.bundle_basic.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.bundle_im.utils.ZBJImEvent;
import com.alvatia.bundle_im.view.ConversationPopupWindow;
import com.alvatia.bundle_im.view.IOnItemSelectListener;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊界面
 */
public class ConversationActivity extends BaseActivity implements IOnItemSelectListener {
    private String mToUserId;
    private String mTitle;
    private ImageView mIvMore;
    private ImageView mIvBack;
    private ConversationPopupWindow mPopupWindow;
    private TextView mTvName;
    private TextView tvTips;
    /**
     * Instance that most recently installed the RongIM behavior listener; onDestroy compares
     * against it so an older screen being destroyed does not remove a newer screen's listener.
     */
    private static ConversationActivity sListenerOwner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // 对方的id
        mToUserId = getIntent().getData().getQueryParameter("targetId");
        // 名字
        mTitle = getIntent().getData().getQueryParameter("title");
        // Views are built before the redirect checks below, so they exist even when this screen
        // finishes at once.
        initView();
        Intent intent = getIntent();
        // Push launches are recognised by the "rong" scheme plus a push parameter; if push is
        // anything but "true", or the main activity already exists, setup continues normally
        // below.
        if (intent != null && intent.getData() != null && intent.getData().getScheme().equals("rong")
                && intent.getData().getQueryParameter("push") != null) {
            //push 通知 点击进入到这里
            String shouldConnect = intent.getData().getQueryParameter("push");
            if (shouldConnect.equals("true")) {
                // With no MainFragmentActivity known to PageRouter, fromPush is set and startup
                // restarts at the welcome page; return skips listener setup for this finishing
                // instance.
                if (PageRouter.getInstance().findActivity(MainFragmentActivity.class.getSimpleName()) == null) {
                    BaseApplication.fromPush = true;
                    PageRouter.getInstance().goPage(this, "welcome");
                    finish();
                    return;
                }

            }

        } else {
            // Normal launch: only when the IM status is DISCONNECTED and no MainFragmentActivity
            // exists is the user sent to welcome; any other status keeps the chat open.
            if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                if (PageRouter.getInstance().findActivity(MainFragmentActivity.class.getSimpleName()) == null) {
                    PageRouter.getInstance().goPage(this, "welcome");
                    finish();
                    return;
                }
            }

        }

        // Runs only for instances that stay open, after both redirect checks.
        ZBJImEvent.getInstance().updateUnreadMsg();

        initListener();
    }


    /**
     * 显示状态
     *
     * @param state
     */
    public void showStateMsg(String state) {
        // A null or empty state falls back to the increased_vigilance string resource, so the tip
        // shows that text instead of an empty message.
        if (!TextUtils.isEmpty(state)) {
            tvTips.setText(state);
        } else {
            String tongliao = Settings.resources.getString(R.string.increased_vigilance);
            tvTips.setText(tongliao);
        }
    }

    /**
     * 有关联链接的
     * 回调监听
     */
    private void initListener() {
        // Owner is recorded before registering; setConversationBehaviorListener is static, so each
        // call replaces whatever another screen registered.
        sListenerOwner = this;
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {

            // Returning false from a callback leaves the event to RongIM's default handling.
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                if (message.getContent() instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) message.getContent();
                    List<String> list = new ArrayList<String>();

                    // Prefers the local file path when the image has one, else the remote URI
                    // string; the one-item list opens the image viewer at index 0.
                    String url = imageMessage.getLocalUri() == null ? imageMessage.getRemoteUri().toString() : imageMessage.getLocalUri().getPath();
                    list.add(url);
                    Bundle bundle = new Bundle();
                    bundle.putInt("img_postion", 0);
                    bundle.putStringArrayList("image_path_list", (ArrayList<String>) list);
                    PageRouter.getInstance().goPage(ConversationActivity.this, "image_view", bundle);
                    // True marks the click as consumed so RongIM does not handle it as well.
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String url) {

                // Only http links that QrRule treats as inside links are routed within the app;
                // any other link returns false and keeps default behavior.
                if (QrRule.isHttpUrl(url) && QrRule.isInsideUrl(url)) {
                    Bundle bundle = new Bundle();
                    // Service and shop checks run first; anything else falls through to the web
                    // page.
                    if (QrRule.isService(url)) {
                        mCommonProxy.goServerInfo(QrRule.getServiceId(url));

                    } else if (QrRule.isShop(url)) {
                        bundle.putString("user_id", QrRule.getShopId(url));
                        PageRouter.getInstance().goPage(ConversationActivity.this, "shop_detail", bundle);
                    } else {
                        if (QrRule.isNeedLogin(url)) {
                            // For links needing login, everything from the last '?' is dropped,
                            // e.g. "path/page?x=1" becomes "path/page", and isbreak is true; the
                            // url must contain '?', since lastIndexOf would give -1 and substring
                            // would throw.
                            String id = url.substring(0,
                                    url.lastIndexOf("?"));
                            url = id;
                            bundle.putBoolean("isbreak", true);
                        } else {
                            bundle.putBoolean("isbreak", false);
                        }

                        // URLUtil.guessUrl turns the possibly trimmed string into a full URL for
                        // the web page.
                        bundle.putString("url", URLUtil.guessUrl(url));
                        PageRouter.getInstance().goPage(ConversationActivity.this, "web", bundle);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    /**
     * 监听系统返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through closeActivity, so the main screen is reopened if
        // missing instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The popup reports menu choices back through onItemChooseClick.
        mPopupWindow = new ConversationPopupWindow(this);
        mPopupWindow.setItemListener(this);

        mTvName = (TextView) findViewById(R.id.tv_name);

        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvMore = (ImageView) findViewById(R.id.im_more);
        tvTips = (TextView) findViewById(R.id.chat_tip);

        mTvName.setText(mTitle);

        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the more icon closes an open popup; otherwise it drops down from
                // the icon's parent, shifted by BaseApplication.dropDownOffsetX.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    mPopupWindow.showAsDropDown((View) mIvMore.getParent(), BaseApplication.dropDownOffsetX, 0);
                }
            }
        });
        // Shows the tip line and hides the time line of the chat header.
        tvTips.setVisibility(View.VISIBLE);
        findViewById(R.id.chat_tip_time).setVisibility(View.GONE);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    @Override
    public void closeActivity() {
        // If PageRouter knows no MainFragmentActivity, the main page is opened first so finishing
        // this chat does not leave the user without it.
        if (PageRouter.getInstance().findActivity(MainFragmentActivity.class.getSimpleName()) == null) {
            PageRouter.getInstance().goPage(this, "main");
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registering on resume makes this instance the owner again after another
        // ConversationActivity replaced the listener; on first launch it repeats the onCreate
        // registration.
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Only the current owner clears the listener, so destroying an older chat after a newer
        // one resumed leaves the newer listener in place.
        if (sListenerOwner == this) {
            RongIM.setConversationBehaviorListener(null);
            sListenerOwner = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemChooseClick(int flag, int position) {
        // Switches on position only; flag is not used. Every branch, unknown positions included,
        // ends with the popup dismissed.
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isIm", true);
                // Drops the first 16 characters of mToUserId, e.g. a 20-character id keeps its
                // last 4; an id shorter than 16 characters throws. This branch also finishes the
                // chat.
                bundle.putString("user_id", mToUserId.substring(16));
                PageRouter.getInstance().goPage(this, "shop_detail", bundle);
                finish();
                break;
            case 1:
                Bundle historyBundle = new Bundle();
                // History receives the full, untrimmed id.
                historyBundle.putString("toUserId", mToUserId);
                PageRouter.getInstance().goPage(this, "im_history", historyBundle);
                break;
            default:
                break;
        }
        mPopupWindow.dismiss();
    }
}
