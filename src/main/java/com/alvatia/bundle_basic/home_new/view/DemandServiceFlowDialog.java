/*
 * Shows a full-width dialog that back presses and outside taps cannot dismiss; only the close
 * image does. Two tab texts switch one content image between a flow picture and a guarantee
 * picture, recoloring the tabs and swapping which indicator row is visible. Only in the guarantee
 * state does tapping the image open the guarantee page in the web container. Callers pick the
 * starting tab through setFlowType, which returns the dialog so it can be chained before show().
 */
package com.alvatia.bundle_basic.home_new.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.container.ZbjContainer;
import com.alvatia.client.R;
import com.alvatia.config.Config;

public class DemandServiceFlowDialog extends Dialog {
    public static final int TYPE_SERVICE_FLOW = 0;
    public static final int TYPE_SERVICE_GUARENTEE = 1;

    @BindView(R.id.img_flow_content)
    ImageView imgFlowContent;
    @BindView(R.id.ll_up_left)
    LinearLayout llUpLeft;
    @BindView(R.id.ll_up_right)
    LinearLayout llUpRight;
    @BindView(R.id.tv_flow)
    TextView tvFlow;
    @BindView(R.id.tv_guarantee)
    TextView tvGuarantee;
    @BindView(R.id.img_close)
    ImageView imgClose;

    public DemandServiceFlowDialog(@NonNull Context context) {
        super(context, R.style.IM_Transparent2);
        init();
    }

    private void init() {
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.getWindow().setContentView(R.layout.layout_demand_flow_dialog);
        // Binding must follow setContentView because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        p.alpha = 1.0f;
        // The width takes the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display.
        p.width = width;

        this.getWindow().setAttributes(p);


        // Only the image is preset here; tab colors and indicators stay as laid out until
        // setFlowType or a tab tap runs.
        imgFlowContent.setImageResource(R.mipmap.pub_flow);

    }


    /**
     * Any value other than TYPE_SERVICE_GUARENTEE, such as 5, falls back to the flow tab.
     */
    public DemandServiceFlowDialog setFlowType(int type){
        switch (type){
            case TYPE_SERVICE_FLOW:
                selectFlow();
                break;
            case TYPE_SERVICE_GUARENTEE:
                selectGuarantee();
                break;
            default:
                selectFlow();
                break;
        }
        return this;
    }



    @OnClick(R.id.tv_guarantee)
    void selectGuarantee(){
        imgFlowContent.setImageResource(R.mipmap.gurantee_flow);
        tvGuarantee.setBackgroundColor(Color.parseColor("#ff6900"));
        tvFlow.setBackgroundColor(Color.parseColor("#FFE1CC"));
        tvGuarantee.setTextColor(Color.parseColor("#ffffff"));
        tvFlow.setTextColor(Color.parseColor("#ff6900"));
        llUpLeft.setVisibility(View.INVISIBLE);
        llUpRight.setVisibility(View.VISIBLE);
        // Each selection replaces the listener, so repeated taps don't stack handlers.
        imgFlowContent.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putString("url", Config.GURANTEE_URL);
            ZbjContainer.getInstance().goBundle(getContext(), "web", b);
        });
    }

    @OnClick(R.id.tv_flow)
    void selectFlow(){
        imgFlowContent.setImageResource(R.mipmap.pub_flow);
        tvFlow.setBackgroundColor(Color.parseColor("#ff6900"));
        tvGuarantee.setBackgroundColor(Color.parseColor("#FFE1CC"));
        tvFlow.setTextColor(Color.parseColor("#ffffff"));
        tvGuarantee.setTextColor(Color.parseColor("#ff6900"));
        llUpLeft.setVisibility(View.VISIBLE);
        llUpRight.setVisibility(View.INVISIBLE);
        // Clearing the listener stops the flow image from opening the guarantee page after
        // switching back.
        imgFlowContent.setOnClickListener(null);
    }

    @OnClick(R.id.img_close)
    void closeDialog(){
        this.dismiss();
    }
}
