package com.alvatia.bundle_basic.user.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.telnoren.lite.databinding.LauncherAgreementDialogBinding;

/**
 * The agreement and consent dialog: a title, the text (simple HTML, its links open), a bottom
 * text, and two buttons. It cannot be cancelled by back or by touching outside; each button
 * closes it and then runs its listener.
 */
public class LauncherAgreementDialog extends Dialog {

    private final View.OnClickListener onAgree;
    private final View.OnClickListener onDisagree;
    private final LauncherAgreementDialogBinding binding;

    public LauncherAgreementDialog(Context context, View.OnClickListener onAgree, View.OnClickListener onDisagree) {
        super(context);
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
        binding = LauncherAgreementDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.tvOk.setOnClickListener(v -> {
            dismiss();
            if (this.onAgree != null) {
                this.onAgree.onClick(v);
            }
        });
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
            if (this.onDisagree != null) {
                this.onDisagree.onClick(v);
            }
        });
    }

    /** Fills the texts and shows the dialog; an empty text hides its view. */
    public LauncherAgreementDialog bindView(String title, String content, String contentBottom, String okText, String closeText) {
        setText(binding.tvTitle, title, false);
        setText(binding.tvContent, content, true);
        setText(binding.tvContentBottom, contentBottom, true);
        setText(binding.tvOk, okText, false);
        setText(binding.tvClose, closeText, false);
        show();
        return this;
    }

    private static void setText(TextView view, String text, boolean html) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (html) {
            view.setText(Html.fromHtml(text.replace("\n", "<br/>")));
            view.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            view.setText(text);
        }
    }
}
