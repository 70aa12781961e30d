/*
 * Binds the zmn_publish_demand_v6 layout, whose RelativeLayout root holds seventeen required
 * children: image views, a back container, rounded QMUI containers, title and bottom bars, an
 * editable address field and several text views. inflate builds the tree from this module's layout
 * resource, and bind looks up each child in a fixed order. A binding is created only once all
 * seventeen are found. The fields are public and final, so callers reach the views directly while
 * the references stay fixed for the binding's life.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Every instance comes from bind through the private constructor, so no field can be null or
 * replaced after creation.
 */
public final class ZmnPublishDemandV6Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDemandBac;

    @NonNull
    public final ImageView ivDownCity;

    @NonNull
    public final ImageView ivDownTime;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final QMUIRoundLinearLayout lldemandDesContainer;

    @NonNull
    public final RelativeLayout publishBottom;

    @NonNull
    public final QMUIRoundRelativeLayout qrlCityEdit;

    @NonNull
    public final QMUIRoundRelativeLayout qrlTimeEdit;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * An EditText, unlike the other tv-prefixed fields, so it accepts typed input rather than only
     * showing text.
     */
    @NonNull
    public final EditText tvAddress;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvPub;

    @NonNull
    public final TextView tvRemandDes;

    @NonNull
    public final TextView tvRemandSubDes;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTimeName;

    /**
     * Parameters follow the same order in which bind finds the views; the constructor only stores
     * them.
     */
    private ZmnPublishDemandV6Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                      @NonNull ImageView ivDemandBac, @NonNull ImageView ivDownCity,
                                      @NonNull ImageView ivDownTime, @NonNull LinearLayout llBack,
                                      @NonNull QMUIRoundLinearLayout lldemandDesContainer,
                                      @NonNull RelativeLayout publishBottom,
                                      @NonNull QMUIRoundRelativeLayout qrlCityEdit,
                                      @NonNull QMUIRoundRelativeLayout qrlTimeEdit,
                                      @NonNull RelativeLayout rlTitle, @NonNull EditText tvAddress,
                                      @NonNull TextView tvCityName, @NonNull TextView tvPub,
                                      @NonNull TextView tvRemandDes, @NonNull TextView tvRemandSubDes,
                                      @NonNull TextView tvService, @NonNull TextView tvTimeName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDemandBac = ivDemandBac;
        this.ivDownCity = ivDownCity;
        this.ivDownTime = ivDownTime;
        this.llBack = llBack;
        this.lldemandDesContainer = lldemandDesContainer;
        this.publishBottom = publishBottom;
        this.qrlCityEdit = qrlCityEdit;
        this.qrlTimeEdit = qrlTimeEdit;
        this.rlTitle = rlTitle;
        this.tvAddress = tvAddress;
        this.tvCityName = tvCityName;
        this.tvPub = tvPub;
        this.tvRemandDes = tvRemandDes;
        this.tvRemandSubDes = tvRemandSubDes;
        this.tvService = tvService;
        this.tvTimeName = tvTimeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmnPublishDemandV6Binding inflate(@NonNull LayoutInflater inflater) {
        // The same as inflating with no parent, so the root stays detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmnPublishDemandV6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false lets parent supply only layout params; the root is attached afterwards by
        // addView. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.zmn_publish_demand_v6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmnPublishDemandV6Binding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing one can be reported by name
        int id;
        // The IDs come from three R classes: com.telnoren.base.R, com.alvatia.client.R and this
        // module's R. Each constant must be the ID actually set in the layout. Otherwise its
        // lookup returns null and bind throws, naming that ID.
        missingId: {
            // This is the first lookup. If the back icon is absent, bind fails immediately and
            // none of the other sixteen views is searched.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ivDemandBac;
            ImageView ivDemandBac = rootView.findViewById(id);
            if (ivDemandBac == null) {
                break missingId;
            }

            // ivDownCity, ivDownTime and rlTitle take their IDs from this module's R, while most
            // neighbours use com.alvatia.client.R.
            id = R.id.ivDownCity;
            ImageView ivDownCity = rootView.findViewById(id);
            if (ivDownCity == null) {
                break missingId;
            }

            id = R.id.ivDownTime;
            ImageView ivDownTime = rootView.findViewById(id);
            if (ivDownTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            // findViewById returns the type of the receiving variable, so a view of another class
            // under this ID fails with ClassCastException rather than with the missing-view error
            // below.
            id = com.alvatia.client.R.id.lldemandDesContainer;
            QMUIRoundLinearLayout lldemandDesContainer = rootView.findViewById(id);
            if (lldemandDesContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.publish_bottom;
            RelativeLayout publishBottom = rootView.findViewById(id);
            if (publishBottom == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.qrlCityEdit;
            QMUIRoundRelativeLayout qrlCityEdit = rootView.findViewById(id);
            if (qrlCityEdit == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.qrlTimeEdit;
            QMUIRoundRelativeLayout qrlTimeEdit = rootView.findViewById(id);
            if (qrlTimeEdit == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            // The layout must put an EditText or a subclass under this ID. A plain TextView here
            // would fail the cast even though its lookup succeeds.
            id = com.alvatia.client.R.id.tvAddress;
            EditText tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvCityName;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_pub;
            TextView tvPub = rootView.findViewById(id);
            if (tvPub == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvRemandDes;
            TextView tvRemandDes = rootView.findViewById(id);
            if (tvRemandDes == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvRemandSubDes;
            TextView tvRemandSubDes = rootView.findViewById(id);
            if (tvRemandSubDes == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvService;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvTimeName;
            TextView tvTimeName = rootView.findViewById(id);
            if (tvTimeName == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or this cast throws ClassCastException
            // after all seventeen lookups have passed.
            return new ZmnPublishDemandV6Binding((RelativeLayout) rootView, ivBack, ivDemandBac, ivDownCity,
                    ivDownTime, llBack, lldemandDesContainer, publishBottom, qrlCityEdit, qrlTimeEdit, rlTitle,
                    tvAddress, tvCityName, tvPub, tvRemandDes, tvRemandSubDes, tvService, tvTimeName);
        }
        // Only the first missing ID is reported. Example: if both tvService and tvTimeName are
        // absent, the message names tvService, and the tvTimeName lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
