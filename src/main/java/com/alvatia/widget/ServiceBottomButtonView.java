package com.alvatia.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_quick_personnel.model.ServiceButtonConfigResponse.ButtonConfig;
import com.alvatia.client.R;

/**
 * Bottom bar of the quick personnel page: a "shop" entry, a collect entry and up to three buttons
 * (phone, consult, buy) whose titles and visibility come from the page's button config.
 */
public class ServiceBottomButtonView extends LinearLayout {

    private LinearLayout btBottomView;
    private LinearLayout btBottomView1;
    private TextView tvBtBottom1;
    private LinearLayout btBottomView2;
    private TextView tvBtBottom2;
    private LinearLayout btBottomView3;
    private TextView tvBtBottom3;
    private View collectView;

    public ServiceBottomButtonView(Context context) {
        super(context);
        initView();
    }

    public ServiceBottomButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_service_bottom_button, null);
        btBottomView = (LinearLayout) root.findViewById(R.id.bt_bottom_view);
        btBottomView1 = (LinearLayout) root.findViewById(R.id.bt_bottom_view1);
        tvBtBottom1 = (TextView) root.findViewById(R.id.tvbt_bottom1);
        btBottomView2 = (LinearLayout) root.findViewById(R.id.bt_bottom_view2);
        tvBtBottom2 = (TextView) root.findViewById(R.id.tvbt_bottom2);
        btBottomView3 = (LinearLayout) root.findViewById(R.id.bt_bottom_view3);
        tvBtBottom3 = (TextView) root.findViewById(R.id.tvbt_bottom3);
        collectView = root.findViewById(R.id.service_collect_view);
        addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows each button whose config is non-null with visible == 1, titled from the config; the
     * others are hidden.
     */
    public void updateView(ButtonConfig bt1, ButtonConfig bt2, ButtonConfig bt3) {
        bind(btBottomView1, tvBtBottom1, bt1);
        bind(btBottomView2, tvBtBottom2, bt2);
        bind(btBottomView3, tvBtBottom3, bt3);
    }

    private static void bind(View button, TextView title, ButtonConfig config) {
        if (config != null && config.getVisible() == 1) {
            button.setVisibility(VISIBLE);
            title.setText(config.getTitle());
        } else {
            button.setVisibility(GONE);
        }
    }

    /** The collect entry shows only when its config says visible == 1. */
    public void updateCollectView(ButtonConfig collectButton) {
        collectView.setVisibility(collectButton != null && collectButton.getVisible() == 1 ? VISIBLE : GONE);
    }

    /**
     * Overload, not an override: attaches the listener to the three buttons, not to this view.
     */
    public void setOnClickListener(BottomClickListener listener) {
        btBottomView1.setOnClickListener(listener);
        btBottomView2.setOnClickListener(listener);
        btBottomView3.setOnClickListener(listener);
    }

    /**
     * Dispatches a click by the clicked view's id to button1..button3.
     */
    public static abstract class BottomClickListener implements OnClickListener {

        protected abstract void button1();

        protected abstract void button2();

        protected abstract void button3();

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.bt_bottom_view1) {
                button1();
            } else if (id == R.id.bt_bottom_view2) {
                button2();
            } else if (id == R.id.bt_bottom_view3) {
                button3();
            }
        }
    }
}
