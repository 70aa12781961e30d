/*
 * Reusable dialog built on the dialog_label_edit layout, with a top label, a centred title, an
 * input box and two buttons. Each setter looks its view up in the inflated root. The int given to
 * the two-argument constructor is a layout type, one of the TYPE_ constants at the end.
 * updateViewBytheme turns it into the visibility of the top label, the input and the title line,
 * and it is never passed to Dialog as a theme. Builder wraps one dialog, forwards each setter and
 * returns itself for chaining.
 */
package com.alvatia.bundle_personal.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.bundle_personal.R;

/**
 * 共用dialog
 */
public class PersonalAlertDialog extends Dialog {

    /**
     * Root of the inflated layout. Every setter searches it, so init must assign it before any
     * setter runs.
     */
    View view;

    public PersonalAlertDialog(Context context) {
        super(context);
        init();
    }

    public PersonalAlertDialog(Context context, int theme) {
        // super is called without the type. The one-argument constructor skips updateViewBytheme,
        // so visibilities stay as the layout defines them.
        super(context);
        init();
        updateViewBytheme(theme);
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_label_edit, null);
        // Colour 0 is fully transparent, so no default window background shows around the layout's
        // own background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(view);
        // Touches outside the dialog do not dismiss it. It closes through a button listener, the
        // back key or code.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置按钮1
     *
     * @param text
     * @param listener
     */
    public void setButtonCancle(CharSequence text, android.view.View.OnClickListener listener) {
        TextView text1 = (TextView) view.findViewById(R.id.dialog_cancel);
        text1.setText(text);
        // A null listener makes the button simply dismiss. A given listener replaces that
        // behaviour, so it must call dismiss itself if the dialog should close.
        if (listener == null) {
            text1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            text1.setOnClickListener(listener);
        }
    }

    /**
     * 设置按钮2
     *
     * @param text
     * @param listener
     */
    public void setButtonSure(CharSequence text, android.view.View.OnClickListener listener) {
        TextView text2 = (TextView) view.findViewById(R.id.dialog_ok);
        text2.setText(text);
        // Same rule as the cancel button: null dismisses, otherwise the listener is responsible
        // for closing the dialog.
        if (listener == null) {
            text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            text2.setOnClickListener(listener);
        }
    }

    /**
     * 设置dialog顶部文字
     *
     * @param title
     */
    public void setTopLabel(CharSequence title) {
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_top);
        tv_title.setText(title);

    }

    /**
     * 设置编辑框居中的标题
     *
     * @param title
     */
    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle to write into the layout's update_title view, so the window's
        // own title is never set.
        TextView tv_title = (TextView) view.findViewById(R.id.update_title);
        tv_title.setText(title);
    }

    public void setInputHint(CharSequence hint) {
        EditText et_input = (EditText) view.findViewById(R.id.dialog_input);
        et_input.setHint(hint);
    }

    /**
     * 获取输入框内容
     *
     * @return
     */
    public String getInputText() {
        EditText et_input = (EditText) view.findViewById(R.id.dialog_input);
        // Returns the raw input text, untrimmed and possibly empty.
        return et_input.getText().toString();
    }

    /**
     * 设置按钮2的显示状态
     *
     * @param visibility View.GONE View.INVISIBLE View.VISIBLE
     */
    public void setButtonSureVisible(int visibility) {

        // Only VISIBLE, INVISIBLE and GONE are applied; any other value leaves the button
        // unchanged.
        if (visibility == View.VISIBLE) {
            view.findViewById(R.id.dialog_ok).setVisibility(View.VISIBLE);
        } else if (visibility == View.INVISIBLE) {
            view.findViewById(R.id.dialog_ok).setVisibility(View.INVISIBLE);
        } else if (visibility == View.GONE) {
            view.findViewById(R.id.dialog_ok).setVisibility(View.GONE);
        }
    }

    /**
     * 设置按钮1的显示状态
     *
     * @param visibility View.GONE View.INVISIBLE View.VISIBLE
     */
    public void setButtonCancelVisible(int visibility) {

        // Uses the same filtering as setButtonSureVisible, applied to the cancel button.
        if (visibility == View.VISIBLE) {
            view.findViewById(R.id.dialog_cancel).setVisibility(View.VISIBLE);
        } else if (visibility == View.INVISIBLE) {
            view.findViewById(R.id.dialog_cancel).setVisibility(View.INVISIBLE);
        } else if (visibility == View.GONE) {
            view.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
        }
    }

    /**
     * 布局显示类型   TYPE_LEBEL_DIALOG 只有标题栏            TYPE_LEBEL_EDIT_DIALOG 顶部标题栏和 下面编辑框
     *              TYPE_EDIT_DIALOG  只有编辑框 且有标题
     *
     * @param type
     */
    public void updateViewBytheme(int type) {
        // Example: TYPE_EDIT_DIALOG (3) hides the top label and shows the input and the title
        // line. Unknown values reach default and change nothing.
        switch (type) {
            case TYPE_EDIT_DIALOG:
                view.findViewById(R.id.dialog_top).setVisibility(View.GONE);
                view.findViewById(R.id.dialog_input).setVisibility(View.VISIBLE);
                view.findViewById(R.id.dialog_title_line).setVisibility(View.VISIBLE);
                break;
            case TYPE_LEBEL_EDIT_DIALOG:
                view.findViewById(R.id.dialog_top).setVisibility(View.VISIBLE);
                view.findViewById(R.id.dialog_input).setVisibility(View.VISIBLE);
                view.findViewById(R.id.dialog_title_line).setVisibility(View.GONE);
                break;
            case TYPE_LEBEL_DIALOG:
                view.findViewById(R.id.dialog_top).setVisibility(View.VISIBLE);
                view.findViewById(R.id.dialog_input).setVisibility(View.GONE);
                view.findViewById(R.id.dialog_title_line).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the one dialog created in its constructor, so calling show again on the same Builder
     * shows that same instance.
     */
    public static class Builder {

        PersonalAlertDialog dialog;

        public Builder(Context context) {
            dialog = new PersonalAlertDialog(context);
        }

        public Builder(Context context, int type) {
            dialog = new PersonalAlertDialog(context, type);
        }

        public Builder setButtonCancle(CharSequence text, android.view.View.OnClickListener listener) {
            dialog.setButtonCancle(text, listener);
            return this;
        }

        public Builder setButtonSure(CharSequence text, android.view.View.OnClickListener listener) {
            dialog.setButtonSure(text, listener);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setTopLabel(CharSequence title) {
            dialog.setTopLabel(title);
            return this;
        }

        public Builder setInputHint(CharSequence title) {
            dialog.setInputHint(title);
            return this;
        }

        public Builder setButtonSureVisible(int visibility) {
            dialog.setButtonSureVisible(visibility);
            return this;
        }

        public Builder setButtonCancelVisible(int visibility) {
            dialog.setButtonCancelVisible(visibility);
            return this;
        }

        /**
         * The dialog is returned after it is shown, so callers can later read getInputText or
         * dismiss it.
         */
        public PersonalAlertDialog show() {
            dialog.show();
            return dialog;
        }
    }
    //布局类型只有Dialog的顶部文字
    public static final int TYPE_LEBEL_DIALOG = 1;
    //布局类型有Dialog的顶部文字和输入框
    public static final int TYPE_LEBEL_EDIT_DIALOG = 2;
    //布局类型只有Dialog的输入框（带标题）
    public static final int TYPE_EDIT_DIALOG = 3;

}
