/*
 * Displays the result of opening a shop red envelope, using the intent extras "redEnvelope",
 * "errCode" and "errMsg". onCreate reads those extras and then calls initView to bind the views.
 * setData2UI must come after initView because it writes into those views. It picks one of three
 * states: coupon details when errCode is 0 and an envelope is present, a failure panel with its
 * own image for errCode 4003, or a generic failure panel otherwise. Both buttons close the screen,
 * and the main one records a click statistic first.
 */
package com.alvatia.bundle_shop.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.utils.common.ZbjCommonUtils;

/**
 * 拆红包界面
 */
public class ShopDoleRedEnvelopeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView failureLmageView;
    private TextView failureTextView;
    private TextView moneyTextView;
    private TextView limitTextView;
    private TextView timeTextView;

    private Button doleRedenvelopeButton;

    private LinearLayout contentLayout;//内容布局
    private LinearLayout failureLayout;//领取失败布局

    /**
     * Starts at 1 but is replaced in onCreate. Bundle.getInt returns 0 when the key is absent, so
     * a missing code counts as success and the result then depends only on mRedEnvelope being
     * non-null.
     */
    private int errCode = 1;
    private String errMsg;

    /**
     * Coupon deserialized from the "redEnvelope" extra; when it is null a failure panel is shown
     * even if errCode is 0.
     */
    private ShopRedEnvelope mRedEnvelope = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dole_redenvelope);
        Bundle bundle = this.getIntent().getExtras();
        mRedEnvelope = (ShopRedEnvelope) bundle.getSerializable("redEnvelope");
        errCode = bundle.getInt("errCode");
        errMsg = bundle.getString("errMsg");
        initView();
        setData2UI();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // The back view's id comes from io.rong.servicekit.R, so onClick must compare against that
        // same class.
        findViewById(io.rong.servicekit.R.id.back).setOnClickListener(this);

        //内容
        contentLayout = (LinearLayout) findViewById(R.id.dole_red_envelope_content_layout);
        moneyTextView = (TextView) findViewById(R.id.dole_red_envelope_money_text_view);
        limitTextView = (TextView) findViewById(R.id.dole_red_envelope_limit_text_view);
        timeTextView = (TextView) findViewById(R.id.dole_red_envelope_time_text_view);
        //失败
        failureLayout = (LinearLayout) findViewById(R.id.dole_red_envelope_failure_layout);
        failureLmageView = (ImageView) findViewById(R.id.dole_red_envelope_failure_image_view);
        failureTextView = (TextView) findViewById(R.id.dole_red_envelope_failure_text_view);

        //拆红包button
        doleRedenvelopeButton = (Button) findViewById(R.id.dole_redenvelope_button);
        doleRedenvelopeButton.setOnClickListener(this);
    }

    /**
     * 给布局赋值
     */
    private void setData2UI() {
        if (errCode == 0 && mRedEnvelope != null) {
            int couponType = mRedEnvelope.getCouponType();
            String faceValue = mRedEnvelope.getFaceValue();
            String discount = mRedEnvelope.getDiscount();
            String enoughMoney = mRedEnvelope.getEnoughMoney();
            String beginTime = mRedEnvelope.getBeginTime();
            String endTime = mRedEnvelope.getEndTime();

            // Every branch sets both panels, so exactly one of content and failure is visible.
            contentLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);

            // Types 0 and 2 show the currency string, the face value passed through
            // removeTailZero, then a suffix string; every other type shows the discount value
            // followed by a different string.
            if (couponType == 0 || couponType == 2) {
                moneyTextView.setText(Settings.resources.getString(R.string.rmb) + ZbjCommonUtils.removeTailZero(faceValue) + Settings.resources.getString(R.string.red_packets_one));
            } else {
                moneyTextView.setText(ZbjCommonUtils.removeTailZero(discount) + Settings.resources.getString(R.string.open_red_packet));
            }

            // A threshold that is null, empty or zero (e.g. "0" or "0.00") means there is no minimum spend.
            if (enoughMoney == null || "".equals(enoughMoney) || enoughMoney.matches("0+(\\.0*)?")) {
                limitTextView.setText(Settings.resources.getString(R.string.usage_general_audience));
            } else {
                // Reached for values such as "0.50" or "100": the regex needs every digit to be
                // zero, so any nonzero digit shows the threshold text.
                limitTextView.setText(Settings.resources.getString(R.string.conditions_of_use_full) + ZbjCommonUtils.removeTailZero(enoughMoney) + Settings.resources.getString(R.string.yuan_can_be_used));
            }

            // Both timestamps go through timeStamp2Date with the pattern yyyy.MM.dd and are joined
            // by the R.string.to text.
            timeTextView.setText(Settings.resources.getString(R.string.duration_of_use) + DealTimeStamp.timeStamp2Date(beginTime, "yyyy.MM.dd") + Settings.resources.getString(R.string.to) + DealTimeStamp.timeStamp2Date(endTime, "yyyy.MM.dd"));
            doleRedenvelopeButton.setText(Settings.resources.getString(R.string.foot_sure));
        } else if(errCode == 4003){
            contentLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.VISIBLE);

            // Code 4003 differs from other failures only in the image; both show errMsg exactly as
            // received, which may be null.
            failureLmageView.setImageResource(R.drawable.zhu_meiyouchaping);
            failureTextView.setText(errMsg);
            doleRedenvelopeButton.setText(Settings.resources.getString(R.string.back));
        } else {
            contentLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.VISIBLE);

            failureLmageView.setImageResource(R.drawable.empty_pig_cry);
            failureTextView.setText(errMsg);
            doleRedenvelopeButton.setText(Settings.resources.getString(R.string.back));
        }
    }


    /**
     * 点击事件监听处理
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case io.rong.servicekit.R.id.back:
                finish();
                break;
            // The statistic is logged in every state, including the failure panels where this
            // button shows the back text, and it is written before finish().
            case R.id.dole_redenvelope_button:
                //统计
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("receive", null));

                finish();
                break;
        }
    }
}
