/*
 * Wraps a phone-style demand publishing form in a card with rounded corners and a shadow, and
 * forwards most calls to the embedded GlobalPubView, which holds the input, submit button, login
 * state and callback. The constructor inflates the layout and looks up each child, so the setters
 * can be used right after construction. Chainable setters change texts and show or hide the
 * counter, hot-publish and footer areas. startCounter and stopCounter register and unregister the
 * five digit views with the shared PubDemandCounter, so the two calls are meant to be paired
 * around the time the view is on screen.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home_new.view.EnterpriseMgrView;
import com.alvatia.bundle_order.activity.PubDemandActivity;
import com.alvatia.bundle_order.controller.PubDemandCounter;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.client.R;

public class CounterPubDemandView extends CardView {
    private Context context;

    private LinearLayout pubRootView;

    private GlobalPubView globalPubView;

    private LinearLayout counterLay;
    private LinearLayout counterTimeLay;
    private TextView counterTitle;

    private TextView counterContent;

    private PubHotView pubHotView;
    private PubContentView pubContentView;

    /**
     * Five digit cells of the counter display, filled in order from count_text0 to count_text4 in
     * initView; the whole array is handed to PubDemandCounter as one unit.
     */
    private CountNumberView[] numberViews = new CountNumberView[5];
    private EnterpriseMgrView enterpriseMgrView;

    private ImageView ivPubFooter;

    public CounterPubDemandView(Context context) {
        this(context, null);
    }

    public CounterPubDemandView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterPubDemandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setLoginStatus(boolean isLogin){
        globalPubView.setLoginStatus(isLogin);
    }

    private void initView() {
        // The same 2dp value, converted to pixels for the current screen density, is used for both
        // the shadow elevation and the corner radius.
        float radus = ZbjConvertUtils.dip2px(getContext(),2);
        setCardElevation(radus);
        setRadius(radus);
        // Inflating with this card as root attaches the layout directly under it, which is why the
        // findViewById calls below can find its children.
        LayoutInflater.from(context).inflate(R.layout.pub_demand_phone_layout, this);
        pubRootView = (LinearLayout) findViewById(R.id.pub_root_view);

        globalPubView = (GlobalPubView) findViewById(R.id.counter_pub_global);

        ivPubFooter = findViewById(R.id.ivPubFooter);

        counterLay = (LinearLayout) findViewById(R.id.counter_lay);
        counterTimeLay = (LinearLayout) findViewById(R.id.counter_time_lay);
        pubHotView = (PubHotView) findViewById(R.id.hot_pub_view);
        pubContentView = (PubContentView) findViewById(R.id.pub_content_view);
        numberViews[0] = (CountNumberView) findViewById(R.id.count_text0);
        numberViews[1] = (CountNumberView) findViewById(R.id.count_text1);
        numberViews[2] = (CountNumberView) findViewById(R.id.count_text2);
        numberViews[3] = (CountNumberView) findViewById(R.id.count_text3);
        numberViews[4] = (CountNumberView) findViewById(R.id.count_text4);
        counterTitle = (TextView) findViewById(R.id.counter_title);
        counterContent = (TextView) findViewById(R.id.counter_content);

        enterpriseMgrView = findViewById(R.id.pub_88_company);
        // The enterprise helper block gets fixed titles here, once, whatever activity later hosts
        // the view.
        enterpriseMgrView.getBigTitle().setText("需求复杂不好描述？");
        enterpriseMgrView.getSmallTitle().setText("企业管家帮你梳理需求，定制解决方案");
    }

    public void setActivity(BaseActivity activity) {
        globalPubView.setActivity(activity);

        // Only a PubDemandActivity host gives the form its business module and puts the enterprise
        // block into the publish scene; other hosts keep the defaults until setBusInfo is called.
        if (activity instanceof PubDemandActivity) {
            PubDemandActivity pub = (PubDemandActivity) activity;
            globalPubView.setBusInfo(pub.busModule);
            enterpriseMgrView.initScene(EnterpriseMgrView.SceneType.PUBLISH,"");
        }
    }

    public void setSellerId(String sellerId) {
        globalPubView.setSellerId(sellerId);
    }

    public void setCallBack(DemandProxy.DemandSuccsessCallBack callBack) {
        globalPubView.setCallBack(callBack);
    }

    /**
     * Hands the five digit views to the process-wide PubDemandCounter; stopCounter should be
     * called when the view goes away so the singleton no longer holds these views.
     */
    public void startCounter() {
        PubDemandCounter counter = PubDemandCounter.getInstance();
        counter.addNumberView(numberViews);
    }

    public void stopCounter() {
        PubDemandCounter counter = PubDemandCounter.getInstance();
        counter.removeNumberView(numberViews);
    }

    public void setBusInfo(int busModule) {
        globalPubView.setBusInfo(busModule);
    }

    /**
     * A null argument leaves that text untouched, so setConfigText(null, "x", null) changes only
     * the content line.
     */
    public CounterPubDemandView setConfigText(String title, String content, String btnText) {
        if (title != null)
            counterTitle.setText(title);
        if (content != null)
            counterContent.setText(content);
        if (btnText != null) {
            globalPubView.setSubmit(btnText);
        }
        return this;
    }

    /**
     * The same input goes to both the form and the hot-publish list, keeping the two in step.
     */
    public CounterPubDemandView setDemandInput(String input) {
        globalPubView.setDemandInput(input);
        pubHotView.setDemandInput(input);
        return this;
    }

    public CounterPubDemandView setListenInput(boolean flag) {
        globalPubView.setListenInput(flag);
        return this;
    }

    public CounterPubDemandView showDemandEdit(boolean flag) {
        globalPubView.showDemandEdit(flag);
        return this;
    }


    public CounterPubDemandView setIsFastPub(boolean fastPub) {
        globalPubView.setIsFastPub(fastPub);
        return this;
    }

    public LinearLayout getPubRootView() {
        return pubRootView;
    }

    /**
     * Replaces only the field returned by getPubRootView; the inflated view tree is not changed.
     */
    public void setPubRootView(LinearLayout pubRootView) {
        this.pubRootView = pubRootView;
    }

    public CounterPubDemandView showPhoneEdit(boolean flag) {
        globalPubView.showPhoneEdit(flag);
        return this;
    }

    /**
     * Same effect as setCountVisibility called with VISIBLE or GONE.
     */
    public CounterPubDemandView showCounterLay(boolean flag) {
        counterLay.setVisibility(flag ? VISIBLE : GONE);
        return this;
    }

    public CounterPubDemandView showCounterTimeLay(boolean flag) {
        counterTimeLay.setVisibility(flag ? VISIBLE : GONE);
        return this;
    }


    public String getDemandInput() {
        return globalPubView.getDemandInput();
    }

    /**
     * 底部图片的显示隐藏
     *
     * @param visibility
     */
    public void setFooterVisibility(int visibility) {
        ivPubFooter.setVisibility(visibility);
    }

    /**
     * 设置底部的图片
     *
     * @param res
     */
    public void setFooterImgRes(int res) {
        ivPubFooter.setImageResource(res);
    }

    //设置是否显示计时布局
    public void setCountVisibility(int visibility) {
        counterLay.setVisibility(visibility);
    }



    //热门发单 设置marginTop
    public void setPubHotViewMarginTop(int topMargin) {
        // The cast relies on the hot view sitting in a LinearLayout; when the view has no layout
        // params yet, the margin is not applied.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pubHotView.getLayoutParams();
        if (params != null) {
            params.topMargin = topMargin;
            pubHotView.setLayoutParams(params);
        }
    }

    //设置热门发单是否可见
    public void setHotPubView(int visibility) {
        pubHotView.setVisibility(visibility);
        // Data is requested only when the list is shown, and the form view is passed in so the
        // list can act on it.
        if (visibility == View.VISIBLE) {
            pubHotView.requestData(globalPubView);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the content view only while it is visible; otherwise they are dropped.
        if(pubContentView.getVisibility()==View.VISIBLE)
            pubContentView.onActivityResult(requestCode,resultCode,data);
    }
}
