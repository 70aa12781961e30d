/*
 * Binds the views of the service detail layout to typed, final fields of one object. The inflate
 * methods build the view tree from the layout, optionally add it to a parent, and pass its root to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find. The root must itself be a DrainageFrameLayout;
 * it is stored both as rootView, which getRoot returns, and as serviceDetailContainer. The
 * constructor is private, so instances come only from inflate or bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.ServiceDetailCaseView;
import com.alvatia.bundle_server_new.view.ServiceInvalidateView;
import com.alvatia.bundle_server_new.view.SimpleTabLayout;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.ServiceBottomButtonView;

public final class ActivityServiceDetailInfoBinding implements ViewBinding {
    @NonNull
    private final DrainageFrameLayout rootView;

    @NonNull
    public final AuthorizedCertificationView authorizedCertificationView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final DrainageQuestionView drainageQuestionView;

    @NonNull
    public final SimpleTabLayout indicator;

    @NonNull
    public final ImageView ivBac;

    @NonNull
    public final ImageView ivBac2;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout layoutQuiteContainer;

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final RelativeLayout rlContactQuite;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ServiceBottomButtonView serviceBottomBtview;

    @NonNull
    public final ServiceDetailCaseView serviceCaseBanner;

    /**
     * Not looked up by id: bind casts the root view to this type, so this field and getRoot refer
     * to one view.
     */
    @NonNull
    public final DrainageFrameLayout serviceDetailContainer;

    @NonNull
    public final NestedScrollView serviceDetailInfoScrollview;

    @NonNull
    public final TextView serviceDetailInfoTitle;

    @NonNull
    public final ImageView serviceMore;

    @NonNull
    public final ServiceInvalidateView siv;

    @NonNull
    public final TextView tvServiceTitle;

    @NonNull
    public final TextView tvServiceTitle1;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field of a built
     * binding is null.
     */
    private ActivityServiceDetailInfoBinding(@NonNull DrainageFrameLayout rootView,
            @NonNull AuthorizedCertificationView authorizedCertificationView, @NonNull ImageView back,
            @NonNull DrainageQuestionView drainageQuestionView, @NonNull SimpleTabLayout indicator,
            @NonNull ImageView ivBac, @NonNull ImageView ivBac2, @NonNull ImageView ivLogo,
            @NonNull LinearLayout layoutQuiteContainer, @NonNull RelativeLayout llTitle,
            @NonNull RelativeLayout rlContactQuite, @NonNull RelativeLayout rlTitle,
            @NonNull ServiceBottomButtonView serviceBottomBtview, @NonNull ServiceDetailCaseView serviceCaseBanner,
            @NonNull DrainageFrameLayout serviceDetailContainer, @NonNull NestedScrollView serviceDetailInfoScrollview,
            @NonNull TextView serviceDetailInfoTitle, @NonNull ImageView serviceMore, @NonNull ServiceInvalidateView siv,
            @NonNull TextView tvServiceTitle, @NonNull TextView tvServiceTitle1) {
        this.rootView = rootView;
        this.authorizedCertificationView = authorizedCertificationView;
        this.back = back;
        this.drainageQuestionView = drainageQuestionView;
        this.indicator = indicator;
        this.ivBac = ivBac;
        this.ivBac2 = ivBac2;
        this.ivLogo = ivLogo;
        this.layoutQuiteContainer = layoutQuiteContainer;
        this.llTitle = llTitle;
        this.rlContactQuite = rlContactQuite;
        this.rlTitle = rlTitle;
        this.serviceBottomBtview = serviceBottomBtview;
        this.serviceCaseBanner = serviceCaseBanner;
        this.serviceDetailContainer = serviceDetailContainer;
        this.serviceDetailInfoScrollview = serviceDetailInfoScrollview;
        this.serviceDetailInfoTitle = serviceDetailInfoTitle;
        this.serviceMore = serviceMore;
        this.siv = siv;
        this.tvServiceTitle = tvServiceTitle;
        this.tvServiceTitle1 = tvServiceTitle1;
    }

    /**
     * The return type is narrowed to DrainageFrameLayout, so callers can use the root's own
     * methods without a cast.
     */
    @Override
    @NonNull
    public DrainageFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root is returned detached, and the layout has no
        // parent to take layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the layout root itself rather than the
        // parent; attaching is done by hand below, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_service_detail_info, parent, false);
        // When attachToParent is true the caller must pass a parent: with a null parent this line
        // throws NullPointerException, despite the parameter being marked nullable.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that already holds this layout's views, not only one made by inflate; it
     * searches the tree under rootView, including rootView itself.
     */
    @NonNull
    public static ActivityServiceDetailInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id it was
        // seeking. A full pass returns from inside the block, so the code after it runs only on
        // failure. For example, if ivBac and everything before it are found but ivBac2 is not, id
        // holds ivBac2's id and the exception names it.
        missingId: {
            // The ids come from several R classes; each resolves to an int that must match an id
            // used in the inflated layout, or the lookup returns null.
            id = com.alvatia.client.R.id.authorizedCertificationView;
            AuthorizedCertificationView authorizedCertificationView = rootView.findViewById(id);
            if (authorizedCertificationView == null) {
                break missingId;
            }
            id = com.taobao.weex.R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.drainageQuestionView;
            DrainageQuestionView drainageQuestionView = rootView.findViewById(id);
            if (drainageQuestionView == null) {
                break missingId;
            }
            id = com.taobao.weex.R.id.indicator;
            SimpleTabLayout indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.ivBac;
            ImageView ivBac = rootView.findViewById(id);
            if (ivBac == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.ivBac2;
            ImageView ivBac2 = rootView.findViewById(id);
            if (ivBac2 == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.layout_quite_container;
            LinearLayout layoutQuiteContainer = rootView.findViewById(id);
            if (layoutQuiteContainer == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.llTitle;
            RelativeLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.rl_contact_quite;
            RelativeLayout rlContactQuite = rootView.findViewById(id);
            if (rlContactQuite == null) {
                break missingId;
            }
            // This id and a few others come from the app's own R class, while most come from other
            // packages' R classes; findViewById treats them all the same.
            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.service_bottom_btview;
            ServiceBottomButtonView serviceBottomBtview = rootView.findViewById(id);
            if (serviceBottomBtview == null) {
                break missingId;
            }
            id = R.id.service_case_banner;
            ServiceDetailCaseView serviceCaseBanner = rootView.findViewById(id);
            if (serviceCaseBanner == null) {
                break missingId;
            }
            // This cast throws ClassCastException, not the missing-view exception, if the root is
            // some other type. id is not updated here, so it still holds the id of
            // serviceCaseBanner.
            DrainageFrameLayout serviceDetailContainer = (DrainageFrameLayout) rootView;
            id = com.alvatia.client.R.id.service_detail_info_scrollview;
            NestedScrollView serviceDetailInfoScrollview = rootView.findViewById(id);
            if (serviceDetailInfoScrollview == null) {
                break missingId;
            }
            id = R.id.service_detail_info_title;
            TextView serviceDetailInfoTitle = rootView.findViewById(id);
            if (serviceDetailInfoTitle == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.service_more;
            ImageView serviceMore = rootView.findViewById(id);
            if (serviceMore == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.siv;
            ServiceInvalidateView siv = rootView.findViewById(id);
            if (siv == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.tvServiceTitle;
            TextView tvServiceTitle = rootView.findViewById(id);
            if (tvServiceTitle == null) {
                break missingId;
            }
            id = com.alvatia.client.R.id.tvServiceTitle1;
            TextView tvServiceTitle1 = rootView.findViewById(id);
            if (tvServiceTitle1 == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as serviceDetailContainer, so
            // both fields hold the same object.
            return new ActivityServiceDetailInfoBinding((DrainageFrameLayout) rootView, authorizedCertificationView,
                    back, drainageQuestionView, indicator, ivBac, ivBac2, ivLogo, layoutQuiteContainer, llTitle,
                    rlContactQuite, rlTitle, serviceBottomBtview, serviceCaseBanner, serviceDetailContainer,
                    serviceDetailInfoScrollview, serviceDetailInfoTitle, serviceMore, siv, tvServiceTitle,
                    tvServiceTitle1);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message;
        // for an id these resources do not know, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Because lookups stop at the first null, only the first missing view is reported, even
        // when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
