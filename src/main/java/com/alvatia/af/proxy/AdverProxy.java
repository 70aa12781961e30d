/*
 * Registers, when initAdver is called, one ad navigation handler with AdverBreakManager, which
 * turns ad clicks into in-app navigation and TCAgent events. Personal-shop ads open the web bundle
 * with a shop URL. FAQ ads either switch tabs or open the main bundle. Click tracking depends on
 * which activity is on top of the container.
 */
package com.alvatia.af.proxy;

import android.content.Context;
import android.os.Bundle;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.mgr.AdverBreakManager;
import com.telnoren.adver_bundle.mgr.AdverBreakProxy;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_category.CategoryMainActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;

import java.util.HashMap;
import java.util.Map;

public class AdverProxy {
    public static void initAdver() {
        AdverBreakManager.getInstance().setAdverBreakProxy(new AdverBreakProxy() {
            @Override
            public void breakToChannel(Context context, String id) {

            }

            @Override
            public void breakToTopicInfo(Context context, String topicInfo) {

            }

            @Override
            public void breakToDynamicInfo(Context context, String dynamicInfo) {

            }

            @Override
            public void breakToPersonalShop(Context context, String shopId) {
                Bundle bundle = new Bundle();
                // The shop URL is the configured base followed by the id and a trailing slash,
                // e.g. id 42 gives the base plus 42/.
                bundle.putString("url", Config.PERSONAL_SHOP_URL + shopId + "/");
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }

            @Override
            public void breakToFaq(Context context) {
                // Inside the main activity, FAQ is reached by selecting fragment index 2 in place;
                // from any other context the main bundle is opened with open set to faq.
                if (context instanceof MainFragmentActivity) {
                    ((MainFragmentActivity) context).selectFragment(2);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("open", "faq");
                    ZbjContainer.getInstance().goBundle(context, "main", bundle);
                }
            }

            @Override
            public void adTdClick(Context context, int position, String name, String tab) {
                // Uses the container's top activity, not the passed context, to decide which
                // screen the click came from; top activities of other types log nothing.
                if (ZbjContainer.getInstance().getTopActivity() instanceof MainFragmentActivity) {
                    MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) ZbjContainer.getInstance().getTopActivity();
                    Map<String, String> map = new HashMap<>();
                    // Event parameters map the position, as a string key, to the ad name, e.g.
                    // position 3 and name Banner give {3=Banner}, and tab becomes the event label.
                    map.put("" + position, "" + name);
                    // On the main activity only tab index 0 is logged.
                    if ((mainFragmentActivity).getTabIndex() == 0) {
                        TCAgent.onEvent(context, context.getString(R.string.home_point_advertising), "" + tab, map);
                    }
                } else if (ZbjContainer.getInstance().getTopActivity() instanceof CategoryMainActivity) {
                    Map<String, String> map = new HashMap<>();
                    map.put("" + position, "" + name);
                    TCAgent.onEvent(context, context.getString(R.string.category_click_adver), "" + tab, map);
                }
            }
        });
    }
}
