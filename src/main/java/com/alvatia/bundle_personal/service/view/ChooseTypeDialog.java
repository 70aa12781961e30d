/*
 * Bottom-sheet dialog that shows a service's specifications as selectable chips, displays the
 * chosen chip's price with the service's unit, and reports the chosen key when the buy button is
 * tapped. The constructor sets the content view, stretches the window to screen width at the
 * bottom, binds views through ChooseTypeDialog_ViewBinding, and then runs init. init builds the
 * chips and preselects the first one. Chip taps and the buy tap share currServiceType: a chip tap
 * overwrites it, and the buy handler logs a click event and passes the value to the listener.
 */
package com.alvatia.bundle_personal.service.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.model.bean.DetailServiceInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailSpecificationsInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务类型的弹出层
 */
public class ChooseTypeDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.service_type_layout)
    FlowLayout mServiceTypeLayout;
    @BindView(R.id.service_title)
    TianPengTextView mServiceName;
    @BindView(R.id.service_money)
    TextView mServiceMoney;
    @BindView(R.id.service_buy)
    TextView mServiceBuy;

    /**
     * Background drawables for selected and unselected chips. The text colours are resolved per
     * instance in the constructor because they need a Context.
     */
    private final static int checkedBg = R.drawable.personal_service_attestation_bg;
    private final static int normalBg = R.drawable.personal_service_type_nomal;

    private final int checkedColor;
    private final int normalColor;
    private DetailServiceInfoBean serviceInfo;
    private OnChooseTypeDialogClickListener listener;
    /**
     * Every chip added by init, so a tap can reset all of them to the unselected look before
     * highlighting one.
     */
    private ArrayList<TextView> mTypeTexts;
    /**
     * Key of the selected specification. It stays 0 when the service has no specifications.
     */
    private int currServiceType;

    public ChooseTypeDialog(Activity activity, DetailServiceInfoBean serviceInfo) {
        super(activity, R.style.IM_Transparent2);
        checkedColor = getContext().getResources().getColor(R.color._ff5647);
        normalColor = getContext().getResources().getColor(R.color._999999);
        mTypeTexts = new ArrayList<>();
        this.serviceInfo = serviceInfo;
        this.setCanceledOnTouchOutside(true);
        // The content view must be set before binding. The bindings look up views in the window's
        // decor view and throw if one is missing.
        getWindow().setContentView(R.layout.view_personal_servcie_choose_type);
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);
        int width = d.widthPixels; // 宽度使用整个屏幕宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window width in pixels equals the display width, and the gravity pins the window to
        // the bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1.0f;
        params.width = width;
        getWindow().setAttributes(params);
        ButterKnife.bind(this);
        // init reads the bound fields, so it must run after binding.
        init();
    }

    private void init() {
        mServiceName.setNormalText(serviceInfo.getTitle());
        List<DetailSpecificationsInfoBean> serviceTypeBeans = serviceInfo.getSpecificationsInfo();
        // With a null or empty list, no chips are built, the price text stays as the layout
        // defines it, and currServiceType keeps its default.
        if (serviceTypeBeans != null && serviceTypeBeans.size() != 0) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A single params object, with pixel margins of 30 on the left and 20 at the bottom,
            // is shared by every chip.
            params.setMargins(30, 0, 0, 20);
            for (int i = 0; i < serviceTypeBeans.size(); i++) {
                final DetailSpecificationsInfoBean specification = serviceTypeBeans.get(i);
                View item = LayoutInflater.from(getContext()).inflate(R.layout.view_personal_service_type_item, null);
                final TextView typeText = (TextView) item.findViewById(R.id.service_type);
                typeText.setText(specification.getSpecification());
                typeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keys 0 and 1 log the same online-mode event, while 2 and 3 each log
                        // their own event. Any other key logs nothing but still becomes the
                        // selection.
                        currServiceType = specification.getKey();
                        switch (currServiceType) {
                            case 0:
                            case 1:
                                //服务模式埋点-线上服务模式点击
                                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("online_s_mode ", null));
                                break;
                            case 2:
                                //服务模式埋点-到店服务模式点击
                                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("toshop_s_mode ", null));
                                break;
                            case 3:
                                //服务模式埋点-上门服务模式点击
                                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dtd_s_mode ", null));
                                break;
                        }
                        // Price and unit are joined as text, e.g. price "100" with unit "/h" shows
                        // "100/h".
                        mServiceMoney.setText(specification.getPrice() + serviceInfo.getUnit());
                        // Resets every chip, then highlights the tapped one, so exactly one chip
                        // looks selected.
                        for (TextView t : mTypeTexts) {
                            t.setTextColor(normalColor);
                            t.setBackgroundResource(normalBg);
                        }
                        typeText.setTextColor(checkedColor);
                        typeText.setBackgroundResource(checkedBg);
                    }
                });
                mServiceTypeLayout.addView(typeText, params);
                mTypeTexts.add(typeText);
                // The first specification starts selected, so the price and currServiceType are
                // set before any tap.
                if (i == 0) {
                    mServiceMoney.setText(specification.getPrice() + serviceInfo.getUnit());
                    currServiceType = specification.getKey();
                    typeText.setTextColor(checkedColor);
                    typeText.setBackgroundResource(checkedBg);
                }
            }
        }
    }

    @OnClick(R.id.service_buy)
    void onBuyServiceClick() {
        //埋点-下单按钮点击量
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("order_btn ", null));
        // The click event is logged even when no listener is set. The listener receives the
        // current key.
        if (listener != null) {
            listener.onBuyServiceClick(currServiceType);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void setOnChooseTypeDialogClickListener(OnChooseTypeDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the buy button. It receives the selected specification key.
     */
    public interface OnChooseTypeDialogClickListener {
        void onBuyServiceClick(int serviceType);
    }
}
