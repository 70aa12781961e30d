/*
 * Builds and shows a dialog stacked vertically from an optional title, a middle part and a row of
 * one to three buttons. The middle part is a caller-supplied view, a text view or an edit box.
 * Each button click dismisses the dialog and then calls the OnButtonListener. The Builder collects
 * settings and the constructor copies them. showBox builds the dialog on its first call and reuses
 * it on later calls. createBox adds the title, middle and bottom in that order, because each later
 * part picks its margins from whether the earlier parts exist.
 */
package com.lanvevio.bobowitkey.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvevio.bobowitkey.R;
import com.alvatia.bundle.im.utils.ConvertUtils;

/** 提供三个按钮的消息框,可以添加自定义的view,title可以不显示 */
public class ImMessageBox {

    Context mContext = null;
    /**
     * Stays null until the first successful showBox; later calls show this same instance without
     * rebuilding it.
     */
    Dialog mDialog = null;
    String mTitle = null;
    /**
     * -1 means no background override on the title text view.
     */
    int mTitleBackgroundColor = -1;
    int mTitleTextColor = -1;
    String mText = null;
    String[] mArrButtonText = null;
    BaseNoticeWindow.OnButtonListener mListener = null;
    boolean mMiddleDefaultTextCenter = false;
    View mMiddleCustomerView = null;
    LinearLayout.LayoutParams mMiddleCustomerParams = null;
    /**
     * Filled with the edit box text just before a button callback fires, when an edit box exists.
     */
    private String mEditStr = null;
    /**
     * The constructor overwrites this with the builder's value, whose default -1 selects the
     * built-in blue in createBottom.
     */
    int mButtonColor = 0; // 按钮的颜色
    /**
     * An index outside the button array, such as the builder's default -1, colors the left button.
     */
    int mButtonColorIndex = 0;// 按钮颜色下标 左边为0 中间为1 右边为2

    boolean isEdit = false;
    private String mEditGetStr = "";// 有编辑框才用到
    private String hintStr = "";
    private EditTextDeleteView mEditView;// 编辑框

    /**
     * Zero or less means no length filter is installed on the edit box.
     */
    private int maxLength = 0;

    protected ImMessageBox(Builder builder) {
        mContext = builder.mContext;
        this.mTitle = builder.mTitle;
        this.mTitleBackgroundColor = builder.mTitleBackgroundColor;
        this.mTitleTextColor = builder.mTitleTextColor;

        this.mText = builder.mText;
        // Copied so that changing the builder's array after build does not alter this box's
        // buttons.
        this.mArrButtonText = null != builder.mArrButtonText ? builder.mArrButtonText.clone() : null;
        this.mListener = builder.mListener;

        this.mMiddleDefaultTextCenter = builder.mMiddleDefaultTextCenter;
        this.mMiddleCustomerView = builder.mMiddleCustomerView;
        this.mMiddleCustomerParams = builder.mMiddleCustomerParams;

        this.mButtonColor = builder.mButtonColor;
        this.mButtonColorIndex = builder.mButtonColorIndex;

        isEdit = builder.isEdit;// 是否需要编辑框
        // The builder defaults this to an empty string, which createMiddleDefault relies on when
        // it reads its length.
        mEditGetStr = builder.mEditStr;// 编辑框内容
        hintStr = builder.hintStr;// 编辑框提示内容
        maxLength = builder.maxLength; // 编辑框最大长度

    }

    public void showBox() {

        // Dialogs must be created and shown on the UI thread, so calls from other threads return
        // without doing anything.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        if (null == mContext) {
            return;
        }

        if ((mContext instanceof Activity) && ((Activity) mContext).isFinishing()) {
            return;
        }

        // Reuses the existing dialog, so its content and listeners reflect the state at first
        // creation.
        if (null != mDialog) {
            mDialog.show();
            return;
        }

        mDialog = createBox();
        if (null == mDialog) {
            return;
        }
        // setShowInput needs both mDialog and mEditView, which exist only after createBox; it runs
        // before show so the show listener is in place when onShow fires.
        mDialog.setCanceledOnTouchOutside(true);
        setShowInput(); // 显示输入框,显示键盘
        mDialog.show();

    }

    /** 创建对话框并返回 */
    private Dialog createBox() {
        LinearLayout layout = createContainer();
        if (null == layout) {
            return null;
        }

        // The content is given full width minus 20dp margins on each side, with height wrapped to
        // the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 左右两边边距
        params.leftMargin = ConvertUtils.dip2px(mContext, 20);
        params.rightMargin = ConvertUtils.dip2px(mContext, 20);

        Dialog dlg = new Dialog(mContext, R.style.camera_dialog);
        dlg.setContentView(layout, params);
        layout.setPadding(0, 0, 0, 0);

        // Order matters: the middle needs to know whether a title exists, and the bottom needs to
        // know whether a middle exists.
        View title = createTitle(layout);
        View middle = createMiddle(layout, null != title);
        createBottom(layout, null != middle, dlg);

        // With a title but no middle, the title is pushed down 36dp so it does not sit against the
        // top edge.
        if (null == middle && null != title) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title.getLayoutParams();
            lp.topMargin = ConvertUtils.dip2px(mContext, 36);
            title.setLayoutParams(lp);
        }
        return dlg;
    }

    /** 创建垂直排列的整体容器 */
    private LinearLayout createContainer() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.drawable.wheel_top_all);
        return layout;
    }

    private View createTitle(ViewGroup container) {
        // An empty or null title adds nothing and returns null, so the middle is laid out without
        // title margins.
        if (TextUtils.isEmpty(mTitle)) {
            return null;
        }

        // With attachToRoot true, inflate returns the container itself, so the lookup below
        // searches the whole dialog layout.
        LinearLayout layoutTitle = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_message_box_title, container, true);

        TextView tv = (TextView) layoutTitle.findViewById(R.id.message_box_title);
        if (null != tv) {
            tv.setText(mTitle);
            tv.setVisibility(View.VISIBLE);
        }

        // -1 is the sentinel for "not set"; any other value is applied as the title background.
        if (-1 != mTitleBackgroundColor) {
            tv.setBackgroundColor(mTitleBackgroundColor);
        }

        if (mTitleTextColor > 0) {
            tv.setTextColor(mTitleTextColor);
        }
        return tv;
    }

    /**
     * A custom view takes precedence, so text and edit-box settings are ignored when one is
     * supplied.
     */
    protected View createMiddle(ViewGroup container, boolean withTitle) {
        if (null == mMiddleCustomerView) {
            return createMiddleDefault(container, withTitle);
        } else {
            return createMiddleCustomer(container);
        }
    }

    protected View createMiddleCustomer(ViewGroup container) {
        if (null != mMiddleCustomerParams) {
            container.addView(mMiddleCustomerView, mMiddleCustomerParams);
        } else {
            container.addView(mMiddleCustomerView);
        }
        return mMiddleCustomerView;
    }

    protected View createMiddleDefault(ViewGroup container, boolean withTitle) {
        // Returns null when there is neither text nor an edit box; createBottom then adds a 36dp
        // top margin to its divider.
        if (TextUtils.isEmpty(mText) && !isEdit) {
            return null;
        }

        LinearLayout layoutMiddle;

        LayoutInflater inflater = LayoutInflater.from(mContext);

        if (!isEdit) {
            layoutMiddle = (LinearLayout) inflater.inflate(R.layout.view_im_message_box_middle, container, true);
            ZbjIMTextView tv = (ZbjIMTextView) layoutMiddle.findViewById(R.id.im_message_box_text);
            if (null != tv) {
                if (mMiddleDefaultTextCenter) {
                    tv.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                tv.setText(mText);
                // With a title above, the text gets 28dp side margins and 18dp top and bottom
                // margins.
                if (withTitle) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = ConvertUtils.dip2px(mContext, 28);
                    params.topMargin = ConvertUtils.dip2px(mContext, 18);
                    params.rightMargin = ConvertUtils.dip2px(mContext, 28);
                    params.bottomMargin = ConvertUtils.dip2px(mContext, 18);
                    tv.setLayoutParams(params);
                }
            }
            return tv;
        } else {
            // 带编辑框的
            layoutMiddle = (LinearLayout) inflater.inflate(R.layout.view_message_box_middle_edit, container, true);
            LinearLayout mEditLinear = (LinearLayout) layoutMiddle.findViewById(R.id.message_box_edit_linear);
            // Kept in a field so the button listeners and setShowInput can reach the edit box
            // later.
            mEditView = (EditTextDeleteView) layoutMiddle.findViewById(R.id.message_box_edit);
            if (null != mEditView) {
                if (mMiddleDefaultTextCenter) {
                    mEditLinear.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                mEditView.setHint(hintStr != null ? hintStr : "");
                if (maxLength > 0) {
                    // The length filter also applies to setText, so the initial text is cut to
                    // maxLength. For example, with maxLength 5 and "abcdefg" the box shows
                    // "abcde", and the cursor goes to 5 instead of 7, which would be out of range.
                    mEditView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });

                    mEditView.setText(mEditGetStr);

                    if (mEditGetStr.length() > maxLength) {
                        mEditView.setSelection(maxLength);// 设置光标位置
                    } else {
                        mEditView.setSelection(mEditGetStr.length());// 设置光标位置
                    }

                } else {
                    mEditView.setText(mEditGetStr);
                    mEditView.setSelection(mEditGetStr.length());// 设置光标位置
                }

                if (withTitle) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = ConvertUtils.dip2px(mContext, 28);
                    params.topMargin = ConvertUtils.dip2px(mContext, 18);
                    params.rightMargin = ConvertUtils.dip2px(mContext, 28);
                    params.bottomMargin = ConvertUtils.dip2px(mContext, 18);
                    mEditLinear.setLayoutParams(params);
                }
            }

            return mEditView;

        }

    }

    private View createBottom(ViewGroup container, boolean withMiddle, final Dialog dialog) {
        // With no buttons, neither the divider nor the button row is added and null is returned.
        if (null == mArrButtonText || mArrButtonText.length <= 0) {
            return null;
        }

        View v = new View(mContext);
        v.setBackgroundColor(mContext.getResources().getColor(R.color.graylk));
        // A 1px-high divider; with no middle part it also takes a 36dp top margin so the buttons
        // do not touch the title.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        if (!withMiddle) {
            params.topMargin = ConvertUtils.dip2px(mContext, 36);
        }

        container.addView(v, params);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout layoutBottom = (LinearLayout) inflater.inflate(R.layout.view_message_box_bottom, container, true);
        LinearLayout layoutButtons = (LinearLayout) layoutBottom.findViewById(R.id.message_box_buttons);

        if (null == layoutButtons) {
            return null;
        }

        TextView btnLeft = (TextView) layoutButtons.findViewById(R.id.message_box_left);
        TextView btnMiddle = (TextView) layoutButtons.findViewById(R.id.message_box_middle);
        TextView btnRight = (TextView) layoutButtons.findViewById(R.id.message_box_right);
        if (0 < mArrButtonText.length) {

            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(mArrButtonText[0]);
            // The dialog is dismissed first; then, if a listener exists, the edit text is captured
            // and onSureListener is called with a null anchor.
            btnLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // 左边按钮
                    if (null != mListener) {
                        if (isEdit && mEditView != null) {
                            mEditStr = mEditView.getText().toString();
                        }
                        mListener.onSureListener(null);
                    }
                }
            });
        }

        if (1 < mArrButtonText.length) {
            // Each split line is shown only when the button to its right is visible, so a single
            // button has no separators.
            layoutButtons.findViewById(R.id.message_box_left_split).setVisibility(View.VISIBLE);
            btnMiddle.setVisibility(View.VISIBLE);
            btnMiddle.setText(mArrButtonText[1]);
            btnMiddle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (null != mListener) {
                        if (isEdit && mEditView != null) {
                            mEditStr = mEditView.getText().toString();
                        }
                        // The middle button's meaning depends on the count. With two buttons it is
                        // the cancel button and calls onDismissListener with 0. With three buttons
                        // it calls onDiscardListener, and the right button becomes the cancel
                        // button.
                        if (2 >= mArrButtonText.length) {
                            // 如果没有第三个按钮，那么就判定为取消
                            mListener.onDismissListener(null, 0);
                        } else {
                            // 有第三个按钮时，中间按钮为丢弃
                            mListener.onDiscardListener(null);
                        }
                    }
                }
            });
        }

        if (2 < mArrButtonText.length) {
            layoutButtons.findViewById(R.id.message_box_right_split).setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(mArrButtonText[2]);
            btnRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (null != mListener) {
                        if (isEdit && mEditView != null) {
                            mEditStr = mEditView.getText().toString();
                        }
                        mListener.onDismissListener(null, 0);
                    }
                }
            });
        }

        // Default accent color, replaced by mButtonColor unless that is -1.
        int color = Color.parseColor("#1B8BFF");
        if (-1 != mButtonColor) {
            color = mButtonColor;
        }
        // Example: index 2 with three buttons colors the right one; index 2 with only two buttons
        // is out of range, so the left one is colored instead.
        if (mButtonColorIndex >= 0 && mButtonColorIndex < mArrButtonText.length) {// 修改指定位置的颜色
            if (mButtonColorIndex == 0) {
                btnLeft.setTextColor(color);
            } else if (mButtonColorIndex == 1) {
                btnMiddle.setTextColor(color);
            } else {
                btnRight.setTextColor(color);
            }
        } else {// 修改左边的颜色
            btnLeft.setTextColor(color);
        }

        return layoutButtons;
    }

    /**
     * Collects settings for ImMessageBox; the fields left at -1 mean "use the default", and build
     * copies everything into a new box.
     */
    public static class Builder {
        Context mContext = null;
        Dialog mDialog = null;
        String mTitle = null;
        int mTitleBackgroundColor = -1;
        int mTitleTextColor = -1;
        String mText = null;
        String[] mArrButtonText = null;
        BaseNoticeWindow.OnButtonListener mListener = null;
        boolean mMiddleDefaultTextCenter = false;
        View mMiddleCustomerView = null;
        LinearLayout.LayoutParams mMiddleCustomerParams = null;
        int mButtonColor = -1;
        int mButtonColorIndex = -1;

        boolean isEdit = false;// 是否显示输入框
        private String mEditStr = "";
        private String hintStr = "";
        private int maxLength = 0;

        public Builder(Context context) {
            mContext = context;
        }

        public ImMessageBox build() {
            return new ImMessageBox(this);
        }

        /**
         * 设置文本框内容，内容为空时返回 null
         * 
         * @param text
         * @return Builder
         */
        public Builder setText(String text) {
            // An empty text leaves mText null, so createMiddleDefault adds no text view unless an
            // edit box is requested.
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            this.mText = text;
            return this;
        }

        /**
         * 设置各个按钮的内容，数组为空时返回 null
         * 
         * @param arrButtonText
         * @return Builder
         */

        public Builder setButtonText(String[] arrButtonText) {
            // The array is stored without copying here; the copy is made when build creates the
            // ImMessageBox.
            if (null == arrButtonText || arrButtonText.length <= 0) {
                return null;
            }
            this.mArrButtonText = arrButtonText;
            return this;
        }

        /**
         * 设置按钮监听，监听为空时返回 null
         * 
         * @param listener
         * @return Builder
         */
        public Builder setListener(BaseNoticeWindow.OnButtonListener listener) {
            // With no listener set, button clicks only dismiss the dialog.
            if (null == listener) {
                return null;
            }
            this.mListener = listener;
            return this;
        }

    }

    /**
     * Takes effect only after showBox has created the dialog; called earlier, it does nothing.
     */
    public void setDissmissLisetler(DialogInterface.OnDismissListener listener) {
        if (null != mDialog) {
            mDialog.setOnDismissListener(listener);
        }
    }

    /** 对话框显示时为编辑框弹出键盘 **/
    private void setShowInput() {
        // Registers the keyboard request only when an edit box was built in the default middle
        // part.
        if (null != mEditView) {
            if (null != mDialog) {
                mDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        // Asking for the soft keyboard in onShow ensures the edit box is attached
                        // to a visible window when the request is made.
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(mEditView, InputMethodManager.SHOW_IMPLICIT);
                    }
                });

            }
        }
    }

}
