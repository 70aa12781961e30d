package com.alvatia.client.activity;

import android.os.Bundle;

import com.alvatia.client.net.release.JavaReleaseResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZbjStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Answer to publishing from the older publish page: on success the order confirmation opens with
 * the title, the total (count times unit price in mode 2) and, outside mode 2, the pictures, voice
 * and category. Other results do nothing.
 */
public class ReleaseDemandListener extends ZbjDataCallBack<JavaReleaseResponse> {

	private final DemandNewActivity activity;

	public ReleaseDemandListener(DemandNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int result, JavaReleaseResponse responseData, String errMsg) {
		if (result == 0) {
			String totalMoney;
			if (activity.mode == 2) {
				float priceMoney = Float.parseFloat(activity.priceEditText.getText().toString());
				int count = ZbjStringUtils.parseInt(activity.countEditText.getText().toString());
				totalMoney = new BigDecimal(Float.toString(priceMoney)).multiply(BigDecimal.valueOf(count)).toPlainString();
			} else {
				totalMoney = activity.moneyEditText.getText().toString();
			}

			Bundle data = new Bundle();
			data.putString("title", activity.demandEditText.getText().toString());
			data.putString("amount", totalMoney); // 截单金额
			data.putInt("taskMode", activity.mode);
			if (activity.mode == 2) {
				data.putBoolean("is_show", false);
			} else {
				data.putStringArrayList("pics", (ArrayList<String>) activity.updateFileUrls);
				data.putString("voice", activity.mFileName);
				data.putString("cndir", activity.category2.getCndir());
				data.putBoolean("is_show", true);
			}
			data.putString("taskId", responseData.getTaskId());
			data.putBoolean("is_pub_demand", true);

			ZbjContainer.getInstance().goBundle(activity, "order_confirm", data);
		}
	}
}
