/*
 * Hosts a demand-publishing screen built around CounterPubDemandView. It reads the title, content,
 * business module, seller id and default text from the intent, sets up the view's card look,
 * counter, footer and hot-publish area, and fills in the demand input. Going back by the back key
 * or the title arrow asks for confirmation in a SureDialog when the input has text. The counter
 * started in initView is stopped in onDestroy, and only RESULT_OK activity results are passed on
 * to the view.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.face.R;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home_new.view.DemandServiceFlowDialog;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_order.view.CounterPubDemandView;
import com.alvatia.config.Settings;
import com.alvatia.widget.SureDialog;

/**
 * 发布需求Activity
 */
@Router
public class PubDemandActivity extends BaseActivity implements View.OnClickListener {

    private CounterPubDemandView mPubDemandPhoneView;

    public int busModule;

    public EditText mEditText;

    public BaseTaskInfo taskInfo;

    private String titleName;

    public String shopId;

    private String contentStr;

    /**
     * Public extras key whose text takes priority over the "pub_default_content" extra and over
     * "content".
     */
    public static final String KEY_DEFAULT_TEXT = "KEY_DEFAULT_TEXT";
    private static final String TITLE_DEFAULT = "免费发布需求";
    private String defaultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(R.color.gray)));
        setContentView(com.alvatia.client.R.layout.layout_pub_demand);
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default, so initView falls back to TITLE_DEFAULT
        // and to the stored Settings text.
        if (bundle == null) {
            return;
        }
        // The default applies only when the key is absent; an empty title is caught again in
        // initView.
        titleName = bundle.getString("demand_title", TITLE_DEFAULT);
        contentStr = bundle.getString("content", "");
        busModule = bundle.getInt(DemandProxy.Companion.getKEY_BUS_MODULE(), 0);
        shopId = bundle.getString("user_id");
        // The KEY_DEFAULT_TEXT extra is preferred, and the "pub_default_content" extra is read as
        // its fallback.
        defaultText = bundle.getString(KEY_DEFAULT_TEXT, bundle.getString("pub_default_content"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the counter started in initView.
        mPubDemandPhoneView.stopCounter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 监控/拦截/屏蔽返回键

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With text in the input, the back key opens the confirmation dialog and skips the
            // superclass, so leaving happens only through the dialog's confirm action.
            if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                new SureDialog(PubDemandActivity.this, () -> {
                    onBackPressed();
                }).show();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped, and the superclass is not called.
        if (resultCode == RESULT_OK) {
            mPubDemandPhoneView.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initView() {
        ImageView back = (ImageView) this.findViewById(com.alvatia.client.R.id.title_left_image_view);
        back.setOnClickListener(this);
        ImageView footer = (ImageView) this.findViewById(com.alvatia.client.R.id.ivPubFooter);
        footer.setOnClickListener(this);
        TextView title = this.findViewById(com.alvatia.client.R.id.title_text_view);
        title.setText(ZbjStringUtils.isEmpty(titleName) ? TITLE_DEFAULT : titleName);
        mPubDemandPhoneView = findViewById(com.alvatia.client.R.id.pub_demand_phone_view);

        mPubDemandPhoneView.setBusInfo(142);

        mPubDemandPhoneView.setCardElevation(0.0f);
        mPubDemandPhoneView.setRadius(0.0f);
        // Keeps the view's left and right padding but sets the top to 15dp and the bottom to 10dp.
        mPubDemandPhoneView.setContentPadding(mPubDemandPhoneView.getPaddingLeft(),
                ZbjConvertUtils.dip2px(this, 15f), mPubDemandPhoneView.getPaddingRight(),
                ZbjConvertUtils.dip2px(this, 10f));

        mPubDemandPhoneView.setListenInput(true).requestLayout();
        mPubDemandPhoneView.setActivity(this);
        mPubDemandPhoneView.setSellerId(shopId);
        mPubDemandPhoneView.startCounter();
        mPubDemandPhoneView.setFooterVisibility(View.VISIBLE);
        mPubDemandPhoneView.setHotPubView(0);
        mPubDemandPhoneView.setPubHotViewMarginTop(ZbjConvertUtils.dip2px(this, 35f));

        // 从发发需求pub Phone 获取 editText
        mEditText = mPubDemandPhoneView.findViewById(com.alvatia.client.R.id.pub_demand_edit);
        // The input is filled in priority order: default text, then the content extra, then, if
        // the edit text is still empty, the stored user input, then the recent search keyword,
        // then the forecast demand.
        if (!TextUtils.isEmpty(defaultText)) {
            mPubDemandPhoneView.setDemandInput(defaultText);
        } else if (!TextUtils.isEmpty(contentStr)) {
            mPubDemandPhoneView.setDemandInput(contentStr);
        }

        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            String userInputDemand = Settings.getUserInputDemand();
            String recentSearchKeyword = Settings.getRecentSearchKeyword();
            String forecastDemand = Settings.getForecastDemand();
            if (!TextUtils.isEmpty(userInputDemand)) {
                mPubDemandPhoneView.setDemandInput(userInputDemand);
            } else if (!TextUtils.isEmpty(recentSearchKeyword)) {
                mPubDemandPhoneView.setDemandInput(recentSearchKeyword);
            } else if (!TextUtils.isEmpty(forecastDemand)) {
                mPubDemandPhoneView.setDemandInput(forecastDemand);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int valueId = view.getId();
        if (valueId == com.alvatia.client.R.id.title_left_image_view) {
            // Same confirmation rule as the back key: the dialog appears only when the input has
            // text.
            if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                new SureDialog(PubDemandActivity.this, new SureDialog.OnDeleteDynamicListener() {

                    @Override
                    public void sure() {
                        onBackPressed();
                    }
                }).show();
            } else {
                onBackPressed();
            }

        } else if (valueId == com.alvatia.client.R.id.ivPubFooter) {
            // The footer click is logged before the service-flow dialog opens with flow type 1.
            ZbjClickManager.getInstance().insertNormalLog(
                    new ZbjClickElement("user_protection", null));
            new DemandServiceFlowDialog(this).setFlowType(1).show();
        }
    }
}
