/*
 * Binds the business_layout_home_placeholder layout, a LinearLayout with a round button, an image
 * and a text view, to typed fields. bind looks up three ids, all from com.alvatia.client's R, and
 * throws a NullPointerException naming the first one not found. The demand-list bindings call bind
 * on the view they find under layout_list_placeholder.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class BusinessLayoutHomePlaceholderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final QMUIRoundButton btnNext;

    @androidx.annotation.NonNull
    public final ImageView ivImg;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    /**
     * Private. bind is the only caller and has already checked each view for null.
     */
    private BusinessLayoutHomePlaceholderBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull QMUIRoundButton btnNext,
            @androidx.annotation.NonNull ImageView ivImg, @androidx.annotation.NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivImg = ivImg;
        this.tvContent = tvContent;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BusinessLayoutHomePlaceholderBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BusinessLayoutHomePlaceholderBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false lets parent provide layout params only. When attachToParent
        // is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.business_layout_home_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static BusinessLayoutHomePlaceholderBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break lands after the return, so the throw below runs only for a missing view.
        missingId: {
            id = com.alvatia.client.R.id.btn_next;
            QMUIRoundButton btnNext = rootView.findViewById(com.alvatia.client.R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_img;
            ImageView ivImg = rootView.findViewById(com.alvatia.client.R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_content;
            TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout. When called from a demand-list
            // binding, rootView is the view found under layout_list_placeholder, so that view must
            // be a LinearLayout.
            return new BusinessLayoutHomePlaceholderBinding((LinearLayout) rootView, btnNext, ivImg,
                    tvContent);
        }
        // If btn_next is found but iv_img is not, id holds iv_img, only that name appears in the
        // message, and tv_content is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
