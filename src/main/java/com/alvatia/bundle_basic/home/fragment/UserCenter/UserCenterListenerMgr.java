/*
 * Builds the click listeners for the personal-center page's header modules, each tied to the host
 * fragment given at construction. Every listener may log a click through the statistics manager
 * and then navigate, either to a container bundle by name or through the router. The favorites row
 * and the order row run a login check before doing anything, and that check opens login itself, so
 * a failed check just ends the click. The order listener returns early when the host has no
 * activity; the other two pass on whatever host.getActivity() returns.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterButton;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.config.ClickElement;

public class UserCenterListenerMgr {
    /**
     * Fragment whose activity and login check every listener uses; held for the manager's
     * lifetime.
     */
    private UserCenterNewFragment host;

    public UserCenterListenerMgr(UserCenterNewFragment host) {
        this.host = host;
    }

    /**
     * The target is chosen at click time by comparing the bound item's title text with three fixed
     * labels, so a title changed after creation changes the target, and a title matching none
     * makes the click do nothing. Each match runs host.checkUserLogin() first, which opens login
     * and returns false when no user is cached, so the click is then neither logged nor routed.
     */
    public View.OnClickListener getTopListener(final UserCenterTopViewObj topInfo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("服务收藏".equals(topInfo.getTitleText())) {
                    if (host.checkUserLogin()) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("collect_service", null));
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "favorite");
                    }
                } else if ("店铺关注".equals(topInfo.getTitleText())) {
                    if (host.checkUserLogin()) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("collect_shop", null));
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "user_care", null);
                    }
                } else if ("足迹".equals(topInfo.getTitleText())) {
                    if (host.checkUserLogin()) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("footprint", null));
                        ZbjContainer.getInstance().goBundle(host.getActivity(), "foot", null);
                    }
                }
            }
        };
    }

    /**
     * Maps the cell position to an order-list filter: index 0, 1, 2, 3 and 4 send state 1, 2, 3, 4
     * and 6 to the my_order_list bundle, so state 5 is never sent from here. Any other index does
     * nothing. For example, a tap on index 3 logs order_instant_comment and opens the list with
     * state 4.
     */
    public View.OnClickListener getOrderTypeListener(UserCenterOrderTypeViewObj orderTypeInfo, final int curDataIndex) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = host.getActivity();
                // Login checks and bundle navigation need a live activity; a detached fragment
                // returns null and the click is dropped.
                if (activity == null)
                    return;
                switch (curDataIndex) {
                    case 0:
                        // This row uses the UserUtils check on the activity rather than the host's
                        // own checkUserLogin.
                        if (UserUtils.checkUserLogin(activity)) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_instant_entrust", null));
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", 1);
                            ZbjContainer.getInstance().goBundle(activity, "my_order_list", bundle);
                        }
                        break;
                    case 1:
                        if (UserUtils.checkUserLogin(activity)) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_going", null));
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", 2);
                            ZbjContainer.getInstance().goBundle(activity, "my_order_list", bundle);
                        }
                        break;
                    case 2:
                        if (UserUtils.checkUserLogin(activity)) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_instant_pay", null));
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", 3);
                            ZbjContainer.getInstance().goBundle(activity, "my_order_list", bundle);
                        }
                        break;
                    case 3:
                        if (UserUtils.checkUserLogin(activity)) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_instant_comment", null));
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", 4);
                            ZbjContainer.getInstance().goBundle(activity, "my_order_list", bundle);
                        }
                        break;
                    case 4:
                        if (UserUtils.checkUserLogin(activity)) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_refund", null));
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", 6);
                            ZbjContainer.getInstance().goBundle(activity, "my_order_list", bundle);
                        }
                        break;
                }
            }
        };
    }


    /**
     * Both the logging keys and the route come from the UserCenterButton. A click is logged when
     * either key is non-empty, so a button with only an event code still logs. Type 1 marks a
     * button that needs a session: with no cached token it opens the login bundle instead of its
     * route. Any other type, or type 1 with a token, opens the button's value through the router.
     */
    public View.OnClickListener getToolsListener(final UserCenterButton channelInfo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickParam = channelInfo.getClickParam();
                String clickEc = channelInfo.getClickEc();
                if (!TextUtils.isEmpty(clickParam) || !TextUtils.isEmpty(clickEc)) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickParam, clickEc));
                }
                if (channelInfo.getType() == 1 && UserCache.getInstance().getToken() == null) {
                    ZbjContainer.getInstance().goBundle(host.getActivity(), "login");
                } else {
                    Routers.open(host.getActivity(), channelInfo.getValue());
                }
            }
        };
    }


}
