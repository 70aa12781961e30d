/*
 * Builds the click listeners for the user center screen. Top items are matched by title text, and
 * channel buttons by their type and value. Each listener may log a click event and then opens a
 * destination by name through ZbjContainer.goBundle, often only after host.checkUserLogin returns
 * true. URL channels open in the in-app web bundle or, for URLs QrRule does not treat as inside
 * URLs, through an external ACTION_VIEW intent.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterButton;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserSettleResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjDataCallBack;

public class UserCenterChannelListenerMgr {
    private UserCenterNewFragment host;
    private UserLogic userLogic;
    /**
     * The host's activity is cast to BaseActivity, so the fragment must already be attached to
     * such an activity when this is built.
     */
    public UserCenterChannelListenerMgr(UserCenterNewFragment mHost) {

        this.host = mHost;
        userLogic = new UserLogic((BaseActivity) mHost.getActivity());
    }

    /**
     * The title is read at click time, and a title that matches no branch does nothing. Note the
     * order: the order, red packet and coupon branches log before the login check, while the
     * account branch logs only after login passes.
     */
    public View.OnClickListener getTopListener(UserCenterTopInfo topInfo) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("我的订单".equals(topInfo.getTitleText())) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order", null));
                    if (host.checkUserLogin()) {
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "my_order_list");
                    }
                } else if ("我的账户".equals(topInfo.getTitleText())) {
                    if (host.checkUserLogin()) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_pocket", null));
                        // Fetches the account page URL asynchronously. The web bundle opens only
                        // when stateCode is 0 and the response carries a non-empty data string,
                        // and any other result is ignored.
                        userLogic.doGetUserSettle(new ZbjDataCallBack<UserSettleResponse>() {
                            @Override
                            public void onComplete(int stateCode, UserSettleResponse response, String errorMessage) {
                                if (stateCode == 0 && response != null && !TextUtils.isEmpty(response.data)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", response.data);
                                    bundle.putString("title", "我的账户");
                                    bundle.putBoolean("isbreak", true);
                                    ZbjContainer.getInstance().goBundle(host.getActivity(), "web", bundle);
                                }
                            }
                        }, true);
                    }
                } else if ("红包".equals(topInfo.getTitleText())) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_redpackets", null));
                    if (host.checkUserLogin()) {
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "red_bag", null);
                    }
                } else if ("优惠券".equals(topInfo.getTitleText())) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("coupon", null));
                    if (host.checkUserLogin()) {
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "user_coupon", null);
                    }
                }
            }
        };
    }

    /**
     * Type 3 and type 7 both open the button's value as a URL but differ in the login requirement.
     * Type 4 maps the value to a built-in destination, and any other type returns null.
     */
    public View.OnClickListener getChannelListener(UserCenterButton channelInfo) {
        View.OnClickListener onClickListener = null;
        switch (channelInfo.getType()) {
            case 3:// url, login required
                onClickListener = getUrlChannelListener(channelInfo, true);
                break;
            case 7:// url, no login required
                onClickListener = getUrlChannelListener(channelInfo, false);
                break;
            case 4:// built-in channel
                onClickListener = getDefaultChannelListener(channelInfo);
                break;
            default:
                break;
        }
        return onClickListener;
    }


    private View.OnClickListener getDefaultChannelListener(final UserCenterButton channelInfo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clickParam = channelInfo.getClickParam();
                String clickEc = channelInfo.getClickEc();
                // A click is logged when at least one of the param and the event code is
                // non-empty.
                if (!TextUtils.isEmpty(clickParam) || !TextUtils.isEmpty(clickEc)) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickParam, clickEc));
                }
                // The value selects the destination, and an unknown value does nothing.
                // Collection, shopfocus, myfootprint and mybill require login, while the other
                // destinations open without it.
                if ("collection".equals(channelInfo.getValue())) { // 我的收藏
                    if (host.checkUserLogin()) {
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "favorite");
                    }
                } else if ("shopfocus".equals(channelInfo.getValue())) { // 关注店铺
                    if (host.checkUserLogin()) {
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "user_care", null);
                    }
                } else if ("myfootprint".equals(channelInfo.getValue())) { // 我的足迹
                    if (host.checkUserLogin()) {
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "foot", null);
                    }
                } else if ("feedback".equals(channelInfo.getValue())) { // 意见反馈
                    ZbjContainer.getInstance().goBundle(host.getActivity(), "feedback");
                } else if ("aboutcustomer".equals(channelInfo.getValue())) { // 预约客服
                    Bundle bundle = new Bundle();
                    // The page URL is built by appending a path to Config.WAP_URL.
                    bundle.putString("url", Config.WAP_URL + "subscribe/topage?source=3");
                    bundle.putString("title", "预约客服");
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(host.getActivity(), "web", bundle);
                } else if ("mybill".equals(channelInfo.getValue())) { // 我的发票
                    if (host.checkUserLogin()) {
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "my_invoice_list");
                    }
                } else if ("help".equals(channelInfo.getValue())) { // 帮助
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Config.WAP_URL + "user/tohelp");
                    bundle.putString("title", "帮助");
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(host.getActivity(), "web", bundle);
                } else if ("recommend".equals(channelInfo.getValue())) { // 推荐下载
                    ZbjContainer.getInstance().goBundle(host.getActivity(), "more_download");
                }
            }
        };
    }


    /**
     * bNeedLogin both gates the click behind the login check and is passed as the web bundle's
     * isbreak flag.
     */
    private View.OnClickListener getUrlChannelListener(final UserCenterButton channelInfo, final boolean bNeedLogin) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String clickParam = channelInfo.getClickParam();
                String clickEc = channelInfo.getClickEc();
                if (!TextUtils.isEmpty(clickParam) || !TextUtils.isEmpty(clickEc)) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickParam, clickEc));
                }
                // Short-circuits, so checkUserLogin is only called when login is required.
                if (!bNeedLogin || host.checkUserLogin()) {
                    if (QrRule.isInsideUrl(channelInfo.getValue())) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("url", channelInfo.getValue());
                        mBundle.putString("title", channelInfo.getTitle());
                        mBundle.putBoolean("isbreak", bNeedLogin);
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "web", mBundle);
                    } else {
                        // Any failure to parse the value or start the external activity shows a
                        // tip instead of propagating.
                        try {
                            Uri uri = Uri.parse(channelInfo.getValue());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            host.getActivity().startActivity(intent);
                        } catch (Exception e) {
                            ((BaseActivity) host.getActivity()).showTip("打开浏览器失败");
                        }
                    }
                }
            }
        };
    }


}
