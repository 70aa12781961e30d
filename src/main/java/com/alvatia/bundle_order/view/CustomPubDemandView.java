/*
 * Builds one of four custom demand-publishing layouts on request and forwards configuration to the
 * GlobalCustomPubView inside it. The constructors inflate nothing: initViewByType must run first,
 * because it inflates the chosen layout and binds the form, title and detail views that the other
 * methods use. After that, chainable setters pass seller, input, hint and visibility settings
 * through to the form, while the title and detail texts are set directly here.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.activity.PubDemandActivity;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.client.R;

public class CustomPubDemandView extends LinearLayout {
    private Context context;

    private GlobalCustomPubView globalPubView;

    private TextView tvTitle;
    private TextView tvDetail;

    public CustomPubDemandView(Context context) {
        this(context, null);
    }

    public CustomPubDemandView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPubDemandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Layout choices for initViewByType; TYPE_DEFAULT and any unknown value both select the first
     * layout.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    /**
     * Example: initViewByType(TYPE_3, p) inflates the third layout, then binds its views and
     * passes p on to the inner form's own initViewByType.
     */
    public CustomPubDemandView initViewByType(int layoutType, int pubType) {
        switch (layoutType) {
            case TYPE_2: {
                LayoutInflater.from(context).inflate(R.layout.custom_pub_demand_layout_2, this);
                break;
            }
            case TYPE_3: {
                LayoutInflater.from(context).inflate(R.layout.custom_pub_demand_layout_3, this);
                break;
            }
            case TYPE_4: {
                LayoutInflater.from(context).inflate(R.layout.custom_pub_demand_layout_4, this);
                break;
            }
            case TYPE_DEFAULT:
            default:
                LayoutInflater.from(context).inflate(R.layout.custom_pub_demand_layout_1, this);
                break;
        }
        initView(pubType);
        return this;
    }

    public void setLoginStatus(boolean isLogin) {
        globalPubView.setLoginStatus(isLogin);
    }

    /**
     * Looks the background view up in whichever layout was inflated; findViewById returns null if
     * that layout has no view with this id.
     */
    public View getPubBgViewForType() {
        return findViewById(R.id.pub_bg_view);
    }

    private void initView(int pubType) {
        globalPubView = (GlobalCustomPubView) findViewById(R.id.counter_pub_global);
        // The inner form is set up for pubType as soon as it is found, before callers can
        // configure it.
        globalPubView.initViewByType(pubType);
        // tv_title comes from the com.telnoren.face R class, not from this module's R.
        tvTitle = (TextView) findViewById(com.telnoren.face.R.id.tv_title);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
    }


    public void setActivity(BaseActivity activity) {
        globalPubView.setActivity(activity);

        // Only a PubDemandActivity host supplies its business module automatically; any other host
        // needs setBusInfo.
        if (activity instanceof PubDemandActivity) {
            PubDemandActivity pub = (PubDemandActivity) activity;
            globalPubView.setBusInfo(pub.busModule);
        }
    }

    public CustomPubDemandView setSellerId(String sellerId) {
        globalPubView.setSellerId(sellerId);
        return this;
    }

    public void setCallBack(DemandProxy.DemandSuccsessCallBack callBack) {
        globalPubView.setCallBack(callBack);
    }

    public void setOperListener(GlobalCustomPubView.OperListener listener) {
        globalPubView.setOperListener(listener);
    }

    public void setBusInfo(int busModule) {
        globalPubView.setBusInfo(busModule);
    }

    /**
     * A null argument keeps the existing text, so only the non-null parts are replaced.
     */
    public CustomPubDemandView setConfigText(String title, String detail, String btnText) {
        if (title != null)
            tvTitle.setText(title);
        if (detail != null)
            tvDetail.setText(detail);
        if (btnText != null) {
            globalPubView.setSubmit(btnText);
        }
        return this;
    }

    public CustomPubDemandView setDemandInput(String input) {
        globalPubView.setDemandInput(input);
        return this;
    }

    public CustomPubDemandView setBusTitle(String busTitle) {
        globalPubView.setBusTitle(busTitle);
        return this;
    }

    public CustomPubDemandView setPhoneEditHint(String phoneHint) {
        globalPubView.setPhoneEditHint(phoneHint);
        return this;
    }

    public CustomPubDemandView setListenInput(boolean flag) {
        globalPubView.setListenInput(flag);
        return this;
    }

    public CustomPubDemandView showDemandEdit(boolean flag) {
        globalPubView.showDemandEdit(flag);
        return this;
    }

    public CustomPubDemandView setIsFastPub(boolean fastPub) {
        globalPubView.setIsFastPub(fastPub);
        return this;
    }

    public CustomPubDemandView showPhoneEdit(boolean flag) {
        globalPubView.showPhoneEdit(flag);
        return this;
    }

    /**
     * GONE removes the detail line from the layout, so it frees its space instead of leaving a
     * gap.
     */
    public CustomPubDemandView showDetailLay(boolean flag) {
        tvDetail.setVisibility(flag ? VISIBLE : GONE);
        return this;
    }

    public CustomPubDemandView showTitleLay(boolean flag) {
        tvTitle.setVisibility(flag ? VISIBLE : GONE);
        return this;
    }

    public String getDemandInput() {
        return globalPubView.getDemandInput();
    }

}
