/*
 * Empty-state panel that inflates a layout with two description lines and a button and fills this
 * LinearLayout with it. Callers set both lines through setContentDesc. Tapping the button passes
 * the name personal_category and a Bundle with tab set to 0 to ZbjContainer.goBundle.
 */
package com.alvatia.bundle_personal.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_personal.R;

/**
 * 工作室下面的服务提示
 */
public class ListEmptyView extends LinearLayout implements View.OnClickListener {

    private Button button;
    private TextView desc1TextView, desc2TextView;
    private Context context;

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is kept so that onClick can hand it to ZbjContainer when the button is
        // tapped.
        this.context = context;
        initView(context);
    }

    public ListEmptyView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_service_shop_empty, null);
        desc1TextView = (TextView) view.findViewById(R.id.empty_desc_1_text_view);
        desc2TextView = (TextView) view.findViewById(R.id.empty_desc_2_text_view);
        button = (Button) view.findViewById(R.id.empty_skip_button_view);
        // This view is the button's listener, so taps arrive at onClick below.
        button.setOnClickListener(this);
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setContentDesc(String desc1, String desc2) {
        desc1TextView.setText(desc1);
        desc2TextView.setText(desc2);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 0);
        ZbjContainer.getInstance().goBundle(context, "personal_category", bundle);
    }
}
