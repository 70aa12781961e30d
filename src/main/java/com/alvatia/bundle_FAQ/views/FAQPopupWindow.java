/*
 * A small menu popup with share and help buttons that shows itself below the anchor as soon as it
 * is constructed. While shown it dims the activity window to alpha 0.85, and onDismiss restores it
 * to 1. The context is cast to Activity throughout, so any other context fails with
 * ClassCastException.
 */
package com.alvatia.bundle_FAQ.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;

public class FAQPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private Context context;
    private View anchor;

    /**
     * Static, and rewritten by each construction from FaqConfig.FAQ_WAP_URL, so it is null until
     * the first instance exists.
     */
    public static String HELP_URL;

    private int width;
    private int offset;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FAQPopupWindow(Context context, View anchor) {
        super(context);
        this.context = context;
        this.anchor = anchor;
        init(context);
        HELP_URL = FaqConfig.FAQ_WAP_URL + "/consult/help";
    }

    private void init(Context context) {

        // Converts 110 dp and 8 dp to pixels for the drop-down position.
        width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, context.getResources().getDisplayMetrics());
        offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());


        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ViewGroup root = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

        // root only supplies layout params for inflation, and the false flag keeps the view from
        // being attached to it.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_faq_index, root, false);


        setBackgroundDrawable(new ColorDrawable(Color
                .TRANSPARENT));
        // 获取焦点
        setFocusable(true);
        // 可点击屏幕其它地方消失
        setOutsideTouchable(true);

        setContentView(view);
        // The x offset is BaseApplication.WIDTH minus (offset + width). Example: WIDTH 1080 at
        // density 3 gives 1080 - (24 + 330) = 726, and y = 12.
        showAsDropDown(anchor, BaseApplication.WIDTH - (offset + width), offset / 2);

        WindowManager.LayoutParams params = ((Activity) context).getWindow()
                .getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        params.alpha = 0.85f;
        ((Activity) context).getWindow().setAttributes(params);
        setOnDismissListener(this);


        // Each button notifies the listener when one is set, then always dismisses, which restores
        // the window alpha.
        view.findViewById(R.id.popup_window_faq_index_share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onShareClick();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.popup_window_faq_index_help_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onHelpClick();
                }
                dismiss();
            }
        });
    }

    public void show() {
        // Shows again at the same offsets the constructor used.
        showAsDropDown(anchor, BaseApplication.WIDTH - (offset + width), offset / 2);
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = ((Activity) context)
                .getWindow().getAttributes();
        // 关闭Popupwindow时，恢复背景透明度
        params.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(params);

    }

    public interface OnItemClickListener {
        void onShareClick();

        void onHelpClick();
    }
}
