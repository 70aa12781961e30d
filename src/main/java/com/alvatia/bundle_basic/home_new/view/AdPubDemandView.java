/*
 * Inflates a small ad panel with two buttons and hands back its root view. One button opens a
 * fixed help URL in the "web" bundle and the other starts the demand-posting flow, and each logs
 * its own click event after navigating. The constructor does all the work, so getView() returns
 * the same inflated view on every call.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class AdPubDemandView {

	private View mView;

	public AdPubDemandView(Context context) {
		init(context);
	}

	public View getView() {
		return mView;
	}

	private void init(final Context context) {
		// The view is inflated without a parent, so the caller has to add getView() to a container
		// itself.
		mView = View.inflate(context, R.layout.ads_view_pub_demand, null);
		TextView btnConsult = mView.findViewById(R.id.btn_consult);
		btnConsult.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("url", "https://help.example/v/index#/");
				bundle.putString("title", "");
				bundle.putBoolean("isbreak", false);
				ZbjContainer.getInstance().goBundle(context, "web",
						bundle);
				// The log is written after navigation starts, with a fixed element name and a null
				// second argument.
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("a_free_consultation",null));
			}
		});
		TextView btnDemand = mView.findViewById(R.id.btn_demand);
		btnDemand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("key_bus_module", 142);
				bundle.putString("key_bus_page_name", "2*5广告模块最后屏发需求");
				DemandProxy proxy = new DemandProxy(context);
				// The demand flow is started with the fixed module id and page name set above.
				proxy.startDemandActivity(bundle, 1, null, false);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("release_requirements",null));
			}
		});
	}
}
