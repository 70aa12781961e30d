package com.alvatia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.telnoren.lite.databinding.DialogXmPubBinding;

/**
 * The popup that invites a user who has browsed categories to publish a demand: the server's picture
 * and button text; the close and submit buttons close it.
 */
public class XmPubDialog extends Dialog {


    public XmPubDialog(Activity activity, String categories, String buttonText, String imgUrl) {
        super(activity);
        DialogXmPubBinding binding = DialogXmPubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!TextUtils.isEmpty(buttonText)) {
            binding.tvSubmit.setText(buttonText);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(activity).load(imgUrl).into(binding.ivBg);
        }
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> dismiss());
    }
}
