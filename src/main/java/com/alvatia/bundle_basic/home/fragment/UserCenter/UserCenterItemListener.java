/*
 * Routes a tap on a user-center cell by the String tag on the clicked view, which the cell binders
 * set to the item title. It logs a click event and opens the matching page through PageRouter.
 * Account, red packets and coupons need host.checkUserLogin to pass, and a tag matching none of
 * the titles does nothing.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserSettleResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjDataCallBack;

public class UserCenterItemListener implements View.OnClickListener {

	private UserCenterNewFragment host;
	private UserLogic userLogic;

	public UserCenterItemListener(final UserCenterNewFragment host) {
		this.host = host;
		// Casts the host's activity, so the fragment must already be attached to a
		// MainFragmentActivity when this listener is built.
		userLogic = new UserLogic((MainFragmentActivity) host.getActivity());
	}

	@Override
	public void onClick(View v) {
		String text = (String) v.getTag();
		if ("我的账户".equals(text)) {
			// Here the login check comes before the click log, so nothing is logged when it fails;
			// for red packets and coupons the log is written first.
			if (host.checkUserLogin()==false) {
				return;
			}

			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_pocket", null));
			userLogic.doGetUserSettle(new ZbjDataCallBack<UserSettleResponse>() {
				@Override
				public void onComplete(int statusCode,
									   UserSettleResponse response, String t) {
					// The web page opens only on status 0 with a non-empty address in the
					// response; any other outcome is dropped without feedback.
					if(statusCode==0&&response!=null&& !TextUtils.isEmpty(response.data)) {
						Bundle bundle = new Bundle();
						bundle.putString("url", response.data);
						bundle.putString("title", "我的账户");
						bundle.putBoolean("isbreak", true);
						PageRouter.getInstance().openPage(host.getActivity(), "web", bundle);
					}
				}
			}, true);
			
		} else if ("我的红包".equals(text)) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_redpackets", null));
			if (host.checkUserLogin()) {
				PageRouter.getInstance().openPage(host.getActivity(), "red_bag", null);
			}
			
		} else if ("优惠券".equals(text)) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("coupon", null));
			if (host.checkUserLogin()) {
				PageRouter.getInstance().openPage(host.getActivity(), "user_coupon", null);
			}
			
		} else if ("应用推荐".equals(text)) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goodapps", null));
			PageRouter.getInstance().openSimplePage(host.getActivity(), "more_download");
			
		} else if ("帮助".equals(text)) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("help", "帮助"));
			Bundle bundle = new Bundle();
			bundle.putString("url", (Config.WAP_URL + "user/tohelp"));
			bundle.putString("title", "帮助");
			bundle.putBoolean("isbreak", false);
			PageRouter.getInstance().openPage(host.getActivity(), "web", bundle);
			
		} else if ("设置".equals(text)) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("set_up", null));
			Bundle bundle = new Bundle();
			PageRouter.getInstance().openPage(host.getActivity(), "setting", bundle);
			host.setPageState((byte) 2);
		}
	}
}
