/*
 * Builds a bottom bar with up to three buttons, filled from either service button or shop button
 * configs. The one- and two-argument constructors inflate the bar layout, keep references to its
 * parts and add it to this layout. updateView shows each button only when its visible flag equals
 * 1, and hides the whole view when no button is shown. setOnClickListener gives one
 * ButtonGerenalBottomClickListener to all three buttons, which dispatches each tap by view id to
 * button1, button2 or button3. setOnlineStatusView switches the contact icon between QQ and phone.
 */
package com.alvatia.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_server_new.model.ServiceButton;
import com.alvatia.bundle_shop.model.ShopConfigResponse;
import com.alvatia.client.R;

public class ServiceShopBottomButonView extends LinearLayout {
    /**
     * Values for updateView's type argument; they decide which model class the button objects are
     * cast to.
     */
    public static final int SERVICE = 1;
    public static final int SHOP = 2;

    private Context mContext;
    private LinearLayout btBottomView;
    private LinearLayout btBottomView1;
    private TextView tvBtBottom1;
    private ImageView contactStatusImg;
    private LinearLayout btBottomView2;
    private TextView tvBtBottom2;
    private LinearLayout btBottomView3;
    private TextView tvBtBottom3;

    public ServiceShopBottomButonView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ServiceShopBottomButonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * This constructor and the next one never call initView: the view fields come from the
     * arguments, and no layout is added to this view.
     */
    public ServiceShopBottomButonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, Context mContext, LinearLayout btBottomView, LinearLayout btBottomView1, TextView tvBtBottom1, ImageView contactStatusImg, LinearLayout btBottomView2, TextView tvBtBottom2, LinearLayout btBottomView3, TextView tvBtBottom3) {
        super(context, attrs, defStyleAttr);
        this.mContext = mContext;
        this.btBottomView = btBottomView;
        this.btBottomView1 = btBottomView1;
        this.tvBtBottom1 = tvBtBottom1;
        this.contactStatusImg = contactStatusImg;
        this.btBottomView2 = btBottomView2;
        this.tvBtBottom2 = tvBtBottom2;
        this.btBottomView3 = btBottomView3;
        this.tvBtBottom3 = tvBtBottom3;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ServiceShopBottomButonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Context mContext, LinearLayout btBottomView, LinearLayout btBottomView1, TextView tvBtBottom1, ImageView contactStatusImg, LinearLayout btBottomView2, TextView tvBtBottom2, LinearLayout btBottomView3, TextView tvBtBottom3) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = mContext;
        this.btBottomView = btBottomView;
        this.btBottomView1 = btBottomView1;
        this.tvBtBottom1 = tvBtBottom1;
        this.contactStatusImg = contactStatusImg;
        this.btBottomView2 = btBottomView2;
        this.tvBtBottom2 = tvBtBottom2;
        this.btBottomView3 = btBottomView3;
        this.tvBtBottom3 = tvBtBottom3;
    }

    private void initView() {
        // The layout is inflated without a parent, so its root layout params are dropped; addView
        // then supplies full width and wrapped height.
        View buttonBottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_service_shop_bottom_button, null);

        btBottomView = (LinearLayout) buttonBottomView.findViewById(R.id.bt_bottom_view);
        btBottomView1 = (LinearLayout) buttonBottomView.findViewById(R.id.bt_bottom_view1);
        tvBtBottom1 = (TextView) buttonBottomView.findViewById(R.id.tvbt_bottom1);
        contactStatusImg = (ImageView) buttonBottomView.findViewById(R.id.bottom_contact_status);

        btBottomView2 = (LinearLayout) buttonBottomView.findViewById(R.id.bt_bottom_view2);
        tvBtBottom2 = (TextView) buttonBottomView.findViewById(R.id.tvbt_bottom2);

        btBottomView3 = (LinearLayout) buttonBottomView.findViewById(R.id.bt_bottom_view3);
        tvBtBottom3 = (TextView) buttonBottomView.findViewById(R.id.tvbt_bottom3);

        addView(buttonBottomView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TextView getButton3() {
        return tvBtBottom3;
    }

    /**
     * The three button objects must be ServiceButton for SERVICE or ShopConfigResponse.ShopButton
     * for SHOP, or the casts throw ClassCastException. A null button counts as hidden. Any other
     * type leaves all three flags at 0, which hides the whole view.
     */
    public void updateView(int type, Object bt1, Object bt2, Object bt3) {
        //type ： 1 服务 2店铺
        String title1 = "";
        // Flags are boxed Integers; comparing with == 1 unboxes them, so only the value matters.
        Integer visible1 = 0;
        String title2 = "";
        Integer visible2 = 0;
        String title3 = "";
        Integer visible3 = 0;
        if (type == SERVICE) {
            title1 = bt1 != null ? ((ServiceButton) bt1).getTitle() : "";
            visible1 = bt1 != null ? ((ServiceButton) bt1).getVisible() : 0;
            title2 = bt2 != null ? ((ServiceButton) bt2).getTitle() : "";
            visible2 = bt2 != null ? ((ServiceButton) bt2).getVisible() : 0;
            title3 = bt3 != null ? ((ServiceButton) bt3).getTitle() : "";
            visible3 = bt3 != null ? ((ServiceButton) bt3).getVisible() : 0;
        } else if (type == SHOP) {
            title1 = bt1 != null ? ((ShopConfigResponse.ShopButton) bt1).getTitle() : "";
            visible1 = bt1 != null ? ((ShopConfigResponse.ShopButton) bt1).getVisible() : 0;
            title2 = bt2 != null ? ((ShopConfigResponse.ShopButton) bt2).getTitle() : "";
            visible2 = bt2 != null ? ((ShopConfigResponse.ShopButton) bt2).getVisible() : 0;
            title3 = bt3 != null ? ((ShopConfigResponse.ShopButton) bt3).getTitle() : "";
            visible3 = bt3 != null ? ((ShopConfigResponse.ShopButton) bt3).getVisible() : 0;
        }

        // A title is written only to a visible button, so a hidden button keeps its earlier text.
        if (visible1 == 1) {
            btBottomView1.setVisibility(VISIBLE);
            tvBtBottom1.setText(title1);
        } else {
            btBottomView1.setVisibility(GONE);
        }

        if (visible2 == 1) {
            btBottomView2.setVisibility(VISIBLE);
            tvBtBottom2.setText(title2);
        } else {
            btBottomView2.setVisibility(GONE);
        }

        if (visible3 == 1) {
            btBottomView3.setVisibility(VISIBLE);
            tvBtBottom3.setText(title3);
        } else {
            btBottomView3.setVisibility(GONE);
        }

        if (visible2 == 1 && visible3 == 1) {
            btBottomView2.setBackgroundResource(R.drawable.gradient_ed72ee_left);
            btBottomView3.setBackgroundResource(R.drawable.gradient_ed72ee_right);
        } else {
            btBottomView2.setBackgroundResource(R.drawable.gradient_ed72ee_left);
            btBottomView3.setBackgroundResource(R.drawable.gradient_ed72ee_right);
        }

        // Example: flags 0, 1, 0 show only the second button and keep the bar visible; flags 0, 0,
        // 0 set both the inner bar and this view to GONE.
        if (visible1 == 1 || visible2 == 1 || visible3 == 1) {
            btBottomView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            btBottomView.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

    /**
     * 设置在线状态
     */
    public void setOnlineStatusView(boolean isOnline, String qqnum) {
        // The image is null when the view was built through a long constructor with a null image,
        // or when the layout has no bottom_contact_status.
        if (contactStatusImg == null) {
            return;
        }
        // A non-empty QQ number shows the QQ icon; a null or empty one shows the phone icon.
        if (!TextUtils.isEmpty(qqnum)) {
            contactStatusImg.setImageResource(R.mipmap.icon_qq);
        } else {
            contactStatusImg.setImageResource(R.mipmap.icon_tel_small);
        }
    }

    /**
     * This overload takes the abstract listener type, so it attaches only to the three buttons and
     * leaves this view's own click handling unchanged.
     */
    public void setOnClickListener(ButtonGerenalBottomClickListener buttonBottomClickListener) {
        btBottomView1.setOnClickListener(buttonBottomClickListener);
        btBottomView2.setOnClickListener(buttonBottomClickListener);
        btBottomView3.setOnClickListener(buttonBottomClickListener);
    }

    public static abstract class ButtonGerenalBottomClickListener implements OnClickListener {

        protected abstract void button1();

        protected abstract void button2();

        protected abstract void button3();

        @Override
        public void onClick(View view) {
            // Taps are dispatched by the clicked view's id; an id other than the three buttons is
            // ignored.
            switch (view.getId()) {
                case R.id.bt_bottom_view1:

                    button1();
                    break;
                case R.id.bt_bottom_view2:

                    button2();
                    break;
                case R.id.bt_bottom_view3:
                    button3();
                    break;
            }
        }
    }
}
