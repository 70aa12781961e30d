/*
 * Builds its row in code in init: an 80dp picture on the left and a column of title, selling
 * points, price and sold count filling the rest. buildWith stores the service and its list
 * position and fills the texts. A tap calls open, which logs a click and opens the service page,
 * so buildWith must run before a tap does anything.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.bumptech.glide.Glide;
import com.telnoren.statistics.click.ZbjClickManager;

import java.util.List;

/**
 * One recommended service in a row: picture, title, price, selling points and the count sold; a
 * tap opens the service (the "service" bundle) and logs the click under the name set by setEN.
 */
public class RecommendServiceView extends LinearLayout {

    ImageView mFace;
    TextView mTitle;
    TextView mPrice;
    ViewStub mServicePhonePriceStub;
    ViewStub mServiceTeHuiStub;
    LinearLayout mFlagContain;
    TextView mCount;

    private ServiceInfo mInfo;
    private int mPosition;
    /**
     * Default click name, used until setEN replaces it.
     */
    private String mEventName = "service_detail";

    public RecommendServiceView(Context context) {
        super(context);
        init();
    }

    public RecommendServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        int pad = dp(10);
        setPadding(pad, pad, pad, pad);
        mFace = new ImageView(getContext());
        mFace.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mFace, new LayoutParams(dp(80), dp(80)));
        LinearLayout right = new LinearLayout(getContext());
        right.setOrientation(VERTICAL);
        right.setPadding(pad, 0, 0, 0);
        mTitle = new TextView(getContext());
        mTitle.setMaxLines(2);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFlagContain = new LinearLayout(getContext());
        mFlagContain.setOrientation(HORIZONTAL);
        mPrice = new TextView(getContext());
        mPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mCount = new TextView(getContext());
        mCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mCount.setGravity(Gravity.END);
        mServicePhonePriceStub = new ViewStub(getContext());
        mServiceTeHuiStub = new ViewStub(getContext());
        right.addView(mTitle);
        right.addView(mFlagContain);
        right.addView(mPrice);
        right.addView(mServicePhonePriceStub);
        right.addView(mServiceTeHuiStub);
        right.addView(mCount);
        // Width 0 with weight 1 lets the text column take all the width left beside the picture.
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open();
            }
        });
    }

    /**
     * Fills the view from the service at this position of its list and returns it.
     */
    public RecommendServiceView buildWith(ServiceInfo info, int position) {
        // Stored before the null check, so building with null makes a later tap do nothing.
        mInfo = info;
        mPosition = position;
        if (info == null) {
            return this;
        }
        if (!TextUtils.isEmpty(info.getImgUrl())) {
            Glide.with(getContext()).load(info.getImgUrl()).into(mFace);
        }
        mTitle.setText(info.getTitle());
        // The activity price wins when present. For example, activity "99" with unit "次" shows
        // "¥99/次", while no activity price, app price "120" and no unit shows "¥120".
        String price = !TextUtils.isEmpty(info.getActivityPriceShow()) ? info.getActivityPriceShow() : info.getAppPriceShow();
        if (!TextUtils.isEmpty(price)) {
            mPrice.setText("¥" + price + (TextUtils.isEmpty(info.getUnit()) ? "" : "/" + info.getUnit()));
        }
        // A count of 0 or less leaves the text empty instead of showing a zero count.
        mCount.setText(info.getSaleCount() > 0 ? "已售" + info.getSaleCount() : "");
        // Cleared first so a rebuilt view does not keep the points of an earlier service.
        mFlagContain.removeAllViews();
        List<String> points = info.getSalePoint();
        if (points != null) {
            for (String point : points) {
                TextView flag = new TextView(getContext());
                flag.setText(point);
                flag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                flag.setPadding(0, 0, dp(6), 0);
                mFlagContain.addView(flag);
            }
        }
        return this;
    }

    /**
     * The click name logged when the service is opened.
     */
    public void setEN(String eventName) {
        mEventName = eventName;
    }

    private void open() {
        if (mInfo == null) {
            return;
        }
        // Logged before navigating, with the position as text: the item at position 2 logs the
        // current click name with "2".
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEventName, String.valueOf(mPosition)));
        Bundle bundle = new Bundle();
        // The service id is passed as a string under "serviceId", the key the service page reads.
        bundle.putString("serviceId", String.valueOf(mInfo.getServiceId()));
        ZbjContainer.getInstance().goBundle(getContext(), "service", bundle);
    }

    private int dp(float value) {
        // Truncates to whole pixels; at density 1.5, 10dp gives 15px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
