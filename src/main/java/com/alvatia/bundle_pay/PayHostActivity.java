/*
 * Lets the buyer choose how much of an order to place in escrow before paying. The order summary
 * comes from the "payData" extra or is queried by task id. updateHostView derives the remaining
 * amount and the minimum from it and stores them in mOrderPrice and mMinPrice. A text watcher
 * trims the entry to two decimals. The pay button checks the entry against those bounds, passes it
 * as "allaAmount", with the order data and work id, to the "pay" bundle, and closes the screen.
 */
package com.alvatia.bundle_pay;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.math.BigDecimal;

/**
 * 设置托管金额页面
 */

public class PayHostActivity extends BaseActivity {

    // 布局文件
    @BindView(R.id.order_submit_hosted_money)
    TextView mHostedTextView;// 已托管金额
    @BindView(R.id.order_submit_money)
    TextView mAmountTextView;// 剩余金额
    @BindView(R.id.order_munber)
    TextView mOrderNumberTextView;// 订单号
    @BindView(R.id.stage_trusteeship_price)
    EditText mTrusteeshipPriceEditText;// 托管金额
    @BindView(R.id.stage_trusteeship_text)
    TextView mTrusteeshipTextView;// 标题
    @BindView(R.id.trusteeship_prompt_view)
    TextView mTrusteeshipText;

    /**
     * Upper bound for the entry: the total amount minus the amount already hosted.
     */
    private float mOrderPrice;// 订单总金额
    /**
     * Lower bound for the entry. Once anything is hosted, the hosted amount is subtracted, so it
     * can be zero or negative.
     */
    private float mMinPrice;// 最小托管金额
    private String mTaskIdStr;// 订单号
    private OrderInfoProxy mOrderInfoProxy;
    private PayOrderQueryResponse mResponseData;// 数据
    private String workId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_trusteeship_layout);// 设置布局文件
        ButterKnife.bind(this);// 绑定视图
        mUserLogic = new UserLogic(this);// 实例化个人相关数据逻辑层
        mOrderInfoProxy = new OrderInfoProxy();

        // With no cached user, neither the input watcher nor the order data is set up.
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        mTrusteeshipPriceEditText.addTextChangedListener(priceTextWatcher);

        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTaskIdStr = bundle.getString("task_id");
            workId = bundle.getString("workId");

            mResponseData = (PayOrderQueryResponse) bundle.getSerializable("payData");

            // Uses the passed order data when present; otherwise it is fetched by task id.
            if (mResponseData == null) {
                getPayOrder();
            } else {
                updateHostView(mResponseData);
            }
        }
    }

    private void getPayOrder() {
        // A success also keeps the data in mResponseData so it can be forwarded on submit. A
        // failed query or null data closes the screen.
        mPayLogic.doPayOrderQuery(mTaskIdStr, new ZbjDataCallBack<PayOrderQueryResponse>() {
            @Override
            public void onComplete(int status, PayOrderQueryResponse data, String message) {
                if (status == 0 && data != null) {
                    mResponseData = data;
                    updateHostView(data);
                } else {
                    showTip(Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
                    finish();
                    return;
                }

            }
        }, true);
    }

    // 控制输入两位小数
    private TextWatcher priceTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps at most two digits after the first dot by truncating, not rounding, so
            // "12.345" becomes "12.34", and moves the cursor to the end. setText calls this
            // watcher again, but the trimmed text then passes unchanged.
            String tmp = s.toString();
            int posDot = tmp.indexOf(".");
            if (posDot < 0) {
                return;
            }
            if (tmp.length() - posDot - 1 > 2) {
                tmp = tmp.substring(0, posDot + 3);
                mTrusteeshipPriceEditText.setText(tmp);
                mTrusteeshipPriceEditText.setSelection(tmp.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    protected void updateHostView(PayOrderQueryResponse responeData) {
        mOrderNumberTextView.setText(mTaskIdStr + "");// 订单号
        mHostedTextView.setText(Settings.resources.getString(R.string.already_managed)+
                responeData.data.hostedAmount + ")");


        // The upper bound checked on submit is the remaining amount, total minus hosted.
        mOrderPrice = responeData.data.totalAmount - responeData.data.hostedAmount;// 可托管总金额

        // 没有托管过直接剩余可托管总金额
        if (responeData.data.hostedAmount > 0) {
            // When something is hosted, this shows the total minus the hosted amount; for example,
            // total 1000 with 300 hosted shows ¥700.00. Otherwise it shows the total rounded to
            // two decimals.
            mAmountTextView.setText("¥" + new BigDecimal(responeData.data.totalAmount - responeData.data.hostedAmount)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            mAmountTextView.setText("¥"
                    + new BigDecimal(responeData.data.totalAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        }

        // 已经托管减去已经托管的金额
        if (responeData.data.hosted || responeData.data.hostedAmount > 0) {
            mTrusteeshipTextView.setText(Settings.resources.getString(R.string.set_managed_value));// 托管金额
            mTrusteeshipText.setText(setStringMessage(getResources().getString(R.string.stage_trusteeship_str_other)));
            mTrusteeshipText.setText(getResources().getString(R.string.stage_trusteeship_str_other));
            // For example, a minimum of 300 with 100 hosted leaves 200. A result of zero or less
            // shows a plain prompt instead of a lower bound.
            mMinPrice = responeData.data.minCustodyAmount - responeData.data.hostedAmount;

            if (mMinPrice > 0) {
                mTrusteeshipPriceEditText.setHint(Settings.resources.getString(R.string.not_less_than)+ mMinPrice);
            } else {
                mTrusteeshipPriceEditText.setHint(Settings.resources.getString(R.string.please_enter_the_escrow_amount));
            }

        } else {
            // For a first escrow, the minimum is the full minimum custody amount, and the prompt
            // shows its percentage.
            mMinPrice = responeData.data.minCustodyAmount;
            mTrusteeshipTextView.setText(Settings.resources.getString(R.string.set_amount_first_time));// 托管金额
            mTrusteeshipText.setText(
                    setStringMessage(getString(R.string.stage_trusteeship_str, responeData.data.minCustodyPer + "%")));
            mTrusteeshipPriceEditText.setHint(Settings.resources.getString(R.string.not_less_than) +  new BigDecimal(responeData.data.minCustodyAmount).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString());
        }

    }


    /**
     * 添加图片样式
     *
     * @param str 添加图片样式
     */
    public SpannableString setStringMessage(String str) {
        // 创建一个 SpannableString对象
        SpannableString sb = new SpannableString(str);
        // 设置图标
        Drawable d = getResources().getDrawable(R.drawable.pay_prompt);
        // 设置图标的宽高
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // 替换文字
        sb.setSpan(new ImageSpan(d), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first character of the text is replaced by the pay_prompt icon at its natural size,
        // so the string must have at least one character.
        return sb;

    }

    // ----------------------------------------------------------------------
    // ----------------------- 事件响应 ------------------------------
    // ----------------------------------------------------------------------

    // 返回图标点击事件
    @OnClick(R.id.iv_go_back)
    void back() {
        // Leaves this screen and then opens the order details for the same task id.
        onBackPressed();
        mOrderInfoProxy.goOrderDetail(mTaskIdStr);
    }

    // 托管金额编辑按钮点击事件
    @OnClick(R.id.stage_trusteeship_price)
    void trusteeshipEditClick() {
        mTrusteeshipPriceEditText.setCursorVisible(true);
    }

    // 托管支付点击事件
    @OnClick(R.id.pay_update_buyer_pay_tv)
    void goPayButtonClick() {
        float amountPrice;// 托管金额
        // Empty or unparsable input counts as 0 and is rejected by the first check below.
        if (TextUtils.isEmpty(mTrusteeshipPriceEditText.getText().toString())) {
            amountPrice = 0f;
        } else {
            try {
                amountPrice = Float.parseFloat(mTrusteeshipPriceEditText.getText().toString());
            } catch (NumberFormatException e) {
                amountPrice = 0f;
            }
        }

        // Checks run in order: above zero, at least mMinPrice, at most mOrderPrice. For example,
        // with minimum 200 and remaining 700, 150 fails the second check and 800 fails the third.
        if (amountPrice <= 0) {
            showTip(getString(R.string.the_amount_you_are_hosting_cannot_be_0));
        } else if (amountPrice < mMinPrice) {
            showTip(getString(R.string.at_least_managed_amount_cannot_be_less_than) + mMinPrice);
        } else if (amountPrice > mOrderPrice) {
            showTip(getString(R.string.maximum_custodian_amount_can_not_be_greater));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("task_id", mTaskIdStr); // 订单号
            // Forwarding the loaded order data lets PayActivity skip its own order query.
            if (mResponseData != null) {
                bundle.putSerializable("payData", mResponseData);// 支付相关数据
            }
            // PayActivity uses this as the hosted amount when the order has stage custody enabled.
            bundle.putFloat("allaAmount", amountPrice);// 托管金额
            bundle.putString("workId", workId);

            ZbjContainer.getInstance().goBundle(this, "pay", bundle);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("next", amountPrice + ""));
            finish();
        }
    }
}
