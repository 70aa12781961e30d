/*
 * Renders a shop's red envelopes as a horizontally scrolling row of cards and handles taps on
 * them. factoryRedEnvelopeView picks one of three card builders by coupon type, tags each card
 * with its ShopRedEnvelope and puts the row into the inflated HorizontalScrollView. A tap logs a
 * click under the name set by onClickValue and sends a user without a login to the login flow.
 * Otherwise it passes the envelope's url to ZbjCommonUtils.doGetRedEnvelope and records a TCAgent
 * event. Cards are built in code, with padding and margins in raw pixels and text sizes in sp.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedEnvelopeView extends LinearLayout {
	/**
	 * Context from construction; the tap handler's toast uses it, while the other calls use
	 * getContext().
	 */
	Context mContext;
    /**
     * Scroll host found in the inflated layout; factoryRedEnvelopeView adds the card row as its
     * child.
     */
    public HorizontalScrollView horizontalScrollView;
    /**
     * Click event name logged on every card tap; it is null until onClickValue is called.
     */
    private String mEn;

    /**
     * Inflates with this view as parent, so the layout's views become children of this
     * LinearLayout.
     */
    public RedEnvelopeView(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_custom_scoll_horizontal, this);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);

    } 

    public RedEnvelopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_custom_scoll_horizontal, this);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
    }

    /**
     * Card for a plain amount coupon: the envelope background holds one bottom-aligned row. The
     * row shows the face value, after removeTailZero, in 23 sp, then the R.string.yuan label in 10
     * sp.
     */
    private View creatGeneralEnvelopeView(Context context, ShopRedEnvelope shopRedEnvelope) {
        String faceValue = shopRedEnvelope.getFaceValue();
        faceValue = ZbjCommonUtils.removeTailZero(faceValue);
        LinearLayout linearLayoutv = new LinearLayout(context);
        LayoutParams linearLayoutvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutv.setBackgroundResource(R.drawable.envelope_bg);
        linearLayoutv.setLayoutParams(linearLayoutvparams);
        linearLayoutv.setGravity(Gravity.CENTER);

        LinearLayout linearLayoutv1 = new LinearLayout(context);
        LayoutParams linearLayoutv1params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutv1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutv1.setGravity(Gravity.BOTTOM);

        TextView tv = new TextView(context);
        LayoutParams tvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv.setText(faceValue);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(23);
        // The 60 px top padding applies to the amount text only and pushes it down inside the
        // card.
        tv.setPadding(0, 60, 0, 0);
        tv.setLayoutParams(tvparams);
        linearLayoutv1.addView(tv, linearLayoutv1params);

        TextView ytv = new TextView(context);
        LayoutParams ytvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ytv.setText(Settings.resources.getString(R.string.yuan));
        ytv.setTextColor(Color.WHITE);
        ytv.setTextSize(10);
        ytv.setLayoutParams(ytvparams);
        linearLayoutv1.addView(ytv, linearLayoutv1params);

        linearLayoutv.addView(linearLayoutv1, linearLayoutvparams);
        return linearLayoutv;
    }

    /**
     * Card for a coupon with a spending threshold: a vertical stack of the face value row in 16 sp
     * over a line built from R.string.full, the threshold amount and R.string.str_use.
     */
    private View creatLimitEnvelopeView(Context context, ShopRedEnvelope shopRedEnvelope) {

        String limitMoney = shopRedEnvelope.getFaceValue();
        String enoughMoney = shopRedEnvelope.getEnoughMoney();
        limitMoney = ZbjCommonUtils.removeTailZero(limitMoney);
        // Both amounts go through removeTailZero before display.
        enoughMoney = ZbjCommonUtils.removeTailZero(enoughMoney);

        LinearLayout linearLayoutv = new LinearLayout(context);
        LayoutParams linearLayoutvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutv.setBackgroundResource(R.drawable.envelope_bg);
        linearLayoutv.setLayoutParams(linearLayoutvparams);
        linearLayoutv.setOrientation(LinearLayout.VERTICAL);
        linearLayoutv.setGravity(Gravity.CENTER);

        LinearLayout linearLayoutv1 = new LinearLayout(context);
        LayoutParams linearLayoutv1params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutv1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutv1.setGravity(Gravity.BOTTOM);

        TextView tv = new TextView(context);
        LayoutParams tvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv.setText(limitMoney);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setPadding(0, 60, 0, 0);
        tv.setLayoutParams(tvparams);
        linearLayoutv1.addView(tv, linearLayoutv1params);

        TextView ytv = new TextView(context);
        LayoutParams ytvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ytv.setText(Settings.resources.getString(R.string.yuan));
        ytv.setTextColor(Color.WHITE);
        ytv.setTextSize(10);
        ytv.setLayoutParams(ytvparams);
        linearLayoutv1.addView(ytv, linearLayoutv1params);

        LinearLayout linearLayoutv2 = new LinearLayout(context);
        LayoutParams linearLayoutv2params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutv2.setOrientation(LinearLayout.VERTICAL);
        linearLayoutv2.setGravity(Gravity.CENTER);

        TextView mtv = new TextView(context);
        LayoutParams mtvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Plain concatenation, so any spacing around the threshold has to come from the two string
        // resources.
        mtv.setText(Settings.resources.getString(R.string.full) + enoughMoney + Settings.resources.getString(R.string.str_use));
        mtv.setTextColor(Color.WHITE);
        mtv.setTextSize(10);
        mtv.setLayoutParams(mtvparams);
        linearLayoutv2.addView(mtv, linearLayoutv2params);

        linearLayoutv.addView(linearLayoutv1, linearLayoutvparams);
        linearLayoutv.addView(linearLayoutv2, linearLayoutvparams);
        return linearLayoutv;
    }

    /**
     * Card for a discount coupon, laid out like the plain card but showing the discount value with
     * the R.string.discount label.
     */
    private View creatDiscountEnvelopeView(Context context, ShopRedEnvelope shopRedEnvelope) {
        String discount = shopRedEnvelope.getDiscount();
        discount = ZbjCommonUtils.removeTailZero(discount);
        LinearLayout linearLayoutv = new LinearLayout(context);
        LayoutParams linearLayoutvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutv.setBackgroundResource(R.drawable.envelope_bg);
        linearLayoutv.setLayoutParams(linearLayoutvparams);
        linearLayoutv.setGravity(Gravity.CENTER);

        LinearLayout linearLayoutv1 = new LinearLayout(context);
        LayoutParams linearLayoutv1params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutv1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutv1.setGravity(Gravity.BOTTOM);

        TextView tv = new TextView(context);
        LayoutParams tvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv.setText(discount);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(23);
        tv.setPadding(0, 60, 0, 0);
        tv.setLayoutParams(tvparams);
        linearLayoutv1.addView(tv, linearLayoutv1params);

        TextView ytv = new TextView(context);
        LayoutParams ytvparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ytv.setText(Settings.resources.getString(R.string.discount));
        ytv.setTextColor(Color.WHITE);
        ytv.setTextSize(10);
        ytv.setLayoutParams(ytvparams);
        linearLayoutv1.addView(ytv, linearLayoutv1params);

        linearLayoutv.addView(linearLayoutv1, linearLayoutvparams);
        return linearLayoutv;
    }

    /**
     * Sets the event name the tap handler logs; taps before this call log a null name.
     */
    public void onClickValue(String en) {
        mEn = en;
    }


    /**
     * 红包工厂
     */
    public void factoryRedEnvelopeView(Context context, List<ShopRedEnvelope> shopRedEnvelopes) {
        // Builds the whole row in one pass. Types 2, 0 and 1 map to the plain, threshold and
        // discount cards, and any other type gets no card. An empty list still adds an empty row;
        // a null list throws on size().
        int size = shopRedEnvelopes.size();
        LinearLayout horizontalLinearLayout = new LinearLayout(context);
        LayoutParams horizontalparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // One LayoutParams with 20 px side and 25 px vertical margins is shared by every card.
        horizontalparams.setMargins(20, 25, 20, 25);
        for (int i = 0; i < size; i++) {
            ShopRedEnvelope shopRedEnvelope = shopRedEnvelopes.get(i);
            int couponType = shopRedEnvelope.getCouponType();
            if (couponType == 2) {//普通红包
                View createGeneralEnvelopeView = creatGeneralEnvelopeView(context, shopRedEnvelope);
                // The tag carries the envelope to ClickListener, which reads its url from it.
                createGeneralEnvelopeView.setTag(shopRedEnvelope);
                horizontalLinearLayout.addView(createGeneralEnvelopeView, horizontalparams);
                createGeneralEnvelopeView.setOnClickListener(new ClickListener());

            } else if (couponType == 0) {//店铺限制红包
                View createLimitEnvelopeView = creatLimitEnvelopeView(context, shopRedEnvelope);
                createLimitEnvelopeView.setTag(shopRedEnvelope);
                horizontalLinearLayout.addView(createLimitEnvelopeView, horizontalparams);
                createLimitEnvelopeView.setOnClickListener(new ClickListener());

            } else if (couponType == 1) {//折扣红包
                View createDiscountEnvelopeView = creatDiscountEnvelopeView(context, shopRedEnvelope);
                createDiscountEnvelopeView.setTag(shopRedEnvelope);
                horizontalLinearLayout.addView(createDiscountEnvelopeView, horizontalparams);
                createDiscountEnvelopeView.setOnClickListener(new ClickListener());

            }
        }
        LayoutParams llparams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // HorizontalScrollView accepts a single direct child, so a second call on the same view
        // throws IllegalStateException instead of adding another row.
        horizontalScrollView.addView(horizontalLinearLayout, llparams);
    }

    /**
     * One handler class serves all three card types and depends on the tag set in
     * factoryRedEnvelopeView.
     */
    class ClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
        	
        	
            // The click is logged before the login check, so taps from users without a login are
            // counted too.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn,null));
            // Without a cached user, the tap only starts login: no envelope is requested and no
            // TCAgent event is sent.
            if(UserCache.getInstance().getUser() == null) {
                LoginMgr loginMgr = new LoginMgr();
                loginMgr.login(getContext());
            } else {
                ShopRedEnvelope shopRedEnvelope = (ShopRedEnvelope) v.getTag();
                // url stays the empty string when the card has no tag, which leads to the error
                // toast.
                String url = "";
                if (shopRedEnvelope != null) {
                    url = shopRedEnvelope.getUrl();
                }
                // Only the empty string selects the toast; a null url from getUrl is not equal to
                // it and is passed on to doGetRedEnvelope.
                if(!"".equals(url) ){
                	if(UserCache.getInstance().getUser() == null) {
                        LoginMgr loginMgr = new LoginMgr();
                        loginMgr.login(getContext());
                    } else {
                        ZbjCommonUtils.doGetRedEnvelope(getContext(),url);
                    }
                }else{
                	ZbjToast.show(mContext, Settings.resources.getString(R.string.red_data_is_incorrect_please_check_the_interface));
                }

                if (shopRedEnvelope != null) {
                    Map<String, String> redMap = new HashMap<String, String>();
                    redMap.put("url", shopRedEnvelope.getUrl());
                    // Sent for any tagged card tapped by a logged-in user, even when the toast was
                    // shown instead of a request. The url is the only parameter and the label is
                    // "0".
                    TCAgent.onEvent(getContext(), Settings.resources.getString(R.string.shop_home_click_on_the_decoration_of_advertising), 0 + "",redMap);
                }
            }
        }
    }
}
