/*
 * Holds typed references to the activity_real_name_type layout: a LinearLayout root with two image
 * views, a QMUITopBar and a text view. inflate builds the tree and passes its root to bind. bind
 * finds the four children in order and throws a NullPointerException naming the first one absent,
 * so a returned binding never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityRealNameTypeBinding implements ViewBinding {
    @NonNull


    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEnterpriseRealName;

    @NonNull
    public final ImageView imgPersonalRealName;

    @NonNull
    public final QMUITopBar topbar;

    @NonNull
    public final TextView tvSelectRealName;

    /**
     * Private; bind is the only caller, and it passes views it has already checked for null.
     */
    private ActivityRealNameTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEnterpriseRealName,
            @NonNull ImageView imgPersonalRealName, @NonNull QMUITopBar topbar,
            @NonNull TextView tvSelectRealName) {
        this.rootView = rootView;
        this.imgEnterpriseRealName = imgEnterpriseRealName;
        this.imgPersonalRealName = imgPersonalRealName;
        this.topbar = topbar;
        this.tvSelectRealName = tvSelectRealName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it. bind runs
     * afterwards on the inflated root, not on parent.
     */
    @NonNull
    public static ActivityRealNameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_real_name_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id ahead of each lookup means a break leaves it on the view that failed. For
        // example, if both image views and topbar are present but tv_select_real_name is not, the
        // message names tv_select_real_name from this module's R.
        missingId: {
            id = com.alvatia.client.R.id.img_enterprise_real_name;
            ImageView imgEnterpriseRealName = rootView.findViewById(com.alvatia.client.R.id.img_enterprise_real_name);
            if (imgEnterpriseRealName == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.img_personal_real_name;
            ImageView imgPersonalRealName = rootView.findViewById(com.alvatia.client.R.id.img_personal_real_name);
            if (imgPersonalRealName == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.topbar;
            QMUITopBar topbar = rootView.findViewById(com.alvatia.client.R.id.topbar);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.tv_select_real_name;
            TextView tvSelectRealName = rootView.findViewById(R.id.tv_select_real_name);
            if (tvSelectRealName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityRealNameTypeBinding((LinearLayout) rootView, imgEnterpriseRealName, imgPersonalRealName,
                    topbar, tvSelectRealName);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException itself if rootView's resources don't know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
