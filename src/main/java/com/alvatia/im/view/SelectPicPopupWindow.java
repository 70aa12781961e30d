/*
 * Builds a full-width popup from a layout with take-photo, pick-photo and cancel buttons. The
 * caller passes two listeners: the first goes to take-photo and the second to pick-photo, while
 * cancel just dismisses the window. A touch on the menu view that lifts above the inner pop layout
 * also dismisses it.
 */
package com.alvatia.im.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.alvatia.client.R;

public class SelectPicPopupWindow extends PopupWindow {
    private Button btn_take_photo, btn_pick_photo, btn_cancel;// 按钮
    View mMenuView;// 菜单View

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick, View.OnClickListener itemsOnClick2) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.im_alert_dialog, null);
        btn_take_photo = (Button) mMenuView.findViewById(R.id.im_btn_take_photo);
        btn_pick_photo = (Button) mMenuView.findViewById(R.id.im_btn_pick_photo);
        btn_cancel = (Button) mMenuView.findViewById(R.id.im_btn_cancel);
        // 取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();// 销毁弹出框
            }
        });
        // 选择相册
        btn_pick_photo.setOnClickListener(itemsOnClick2);
        // 拍照
        btn_take_photo.setOnClickListener(itemsOnClick);
        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives touch and key events instead of the window beneath it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.IM_AnimBottom);
        // ARGB colour with alpha 0xb0 (176 of 255, about 69 percent opaque black) dims what lies
        // behind the menu.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // 点击弹出框以外的区域时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // The top edge of the inner layout, in the menu view's coordinates, is the
                // boundary: a finger lifted at y smaller than this lies in the dimmed area above
                // the buttons.
                int height = mMenuView.findViewById(R.id.im_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height)  {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the menu view, not only the ones that
                // dismiss.
                return true;
            }
        });

    }

}
