/*
 * Dialog pinned to the bottom of the screen at full width, with a share button, a second action
 * button and a cancel button. The caller constructs it with a Handler, a case key, a data map and
 * a service code. It must call initView before show, because initView sets the content view and
 * binds the three buttons. Share dismisses the dialog and sends the case key to the handler. The
 * second button either adds a shop shortcut (code 1) or opens the demand editor with a task (code
 * 2), then dismisses.
 */
package com.alvatia.bundle_shop.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.CreatShortcutTools;

import java.util.Map;

public class BottonDialogView extends Dialog implements View.OnClickListener {

    /**
     * Values of mServiceCode that choose what the middle button does in onClick; any other value
     * only shows an error tip.
     */
    private static final int SHORTCUT = 1;
    private static final int ORDER = 2;
    protected TextView shareButton;
    protected TextView creatDesktopShortcutButton;
    protected TextView cancelButton;
    /**
     * Cast to BaseActivity in onClick to show tips, so a context of another type would fail there.
     */
    private Context mContext = null;
    private Handler mHandler;
    /**
     * Sent as the message's what value to mHandler when share is tapped.
     */
    private int mCaseKey;
    private int mServiceCode = 0;
    /**
     * Keys read depend on the service code: "shopName", "shortcutBitmap" and "user_id" for
     * SHORTCUT, "taskInfo" for ORDER.
     */
    private Map<String, Object> mDataMap;

    public BottonDialogView(Context context, Handler handler, int caseKey,
                            Map<String, Object> dataMap, int serviceCode) {
        super(context, R.style.IM_Transparent2);
        this.mContext = context;
        this.mHandler = handler;
        this.mCaseKey = caseKey;
        this.mDataMap = dataMap;
        this.mServiceCode = serviceCode;
    }

    /**
     * The button fields stay null until this runs, so onClick depends on initView being called
     * first; the argument becomes the middle button's label.
     */
    public void initView(String mCreatDskTopText) {
        getWindow().setContentView(R.layout.layout_botton_dialog);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, assigned to the window width below so the dialog spans the whole
        // display.
        int width = dm.widthPixels;
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM; // 显示在底部
        lp.alpha = 1f; // 完全不透明
        lp.width = width;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);//设置透明背景外触摸消失

        shareButton = (TextView) findViewById(R.id.share_button);
        creatDesktopShortcutButton = (TextView) findViewById(R.id.shortcut_order_edit_button);
        cancelButton = (TextView) findViewById(R.id.cancel_button);

        creatDesktopShortcutButton.setText(mCreatDskTopText);

        creatDesktopShortcutButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Guarded so that repeated show or dismiss calls do nothing when the dialog is already in that
     * state.
     */
    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_button:
                dismiss();
                // Dismiss runs before the handler is notified, so whatever the case key triggers
                // starts with the dialog gone.
                mHandler.sendEmptyMessage(mCaseKey);
                break;
            case R.id.shortcut_order_edit_button:
                if (mServiceCode == SHORTCUT) {// enter into shop
                    // Values are cast without checks; a missing key yields null and a wrong type
                    // throws ClassCastException.
                    String shopName = (String) mDataMap.get("shopName");
                    Bitmap bitmap = (Bitmap) mDataMap.get("shortcutBitmap");
                    String userId = (String) mDataMap.get("user_id");
                    CreatShortcutTools creatShortcutTools = new CreatShortcutTools(mContext);
                    creatShortcutTools.addShopShortcut(shopName, bitmap, userId);
                    ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.create_a_shortcut_to_success));

                    // Records the add-to-desktop click with the statistics manager after the
                    // success tip.
                    ClickElement clickElement = new ClickElement("button", Settings.resources.getString(R.string.add_desktop));
                    ZbjClickManager.getInstance().insertNormalLog(clickElement);

                } else if (mServiceCode == ORDER) { //enter into order
                    BaseTaskInfo baseTaskInfo = (BaseTaskInfo) mDataMap.get("taskInfo");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("taskInfo", baseTaskInfo);
                    // The "from" string tells the opened page which screen launched it.
                    bundle.putString("from", "TaskFinalTabActivity");
                    PageRouter.getInstance().open(mContext, "editor_demand", bundle);
                } else {
                    ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.unable_to_identify_business_error));
                }
                // Runs after all three branches, including the unrecognised-code tip.
                dismiss();
                break;
            case R.id.cancel_button:
                dismiss();
                break;
        }
    }
}
