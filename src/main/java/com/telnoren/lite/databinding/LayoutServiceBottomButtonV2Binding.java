/*
 * Wraps the layout_service_bottom_button_v2 view tree, whose root is a FrameLayout, exposing
 * fifteen of its views, including a QMUI round layout and a QMUI radius image view, as non-null
 * typed fields. The inflate overloads inflate the layout and pass the root to bind, or callers
 * pass an existing tree to bind themselves. bind walks a fixed list of ids and only constructs the
 * binding when every view is present, so the layout must contain all of them at once: both
 * aversion and bversion containers, and both the plain and the B-suffixed bottom views and texts.
 * The first id that is missing is reported by resource name in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutServiceBottomButtonV2Binding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the exact view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the QMUI class, so the view at this id must be a QMUIRadiusImageView2 or one of
   * its subclasses, or bind throws ClassCastException when it assigns the lookup.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivIMConnectMember;

  @NonNull
  public final QMUIRoundLinearLayout llOnlineIm;

  @NonNull
  public final RelativeLayout rlGoHome;

  @NonNull
  public final LinearLayout serviceBottomView2;

  @NonNull
  public final LinearLayout serviceBottomView2B;

  @NonNull
  public final LinearLayout serviceBottomView3;

  @NonNull
  public final LinearLayout serviceBottomView3B;

  /**
   * This and the bversion container are both required fields; there is no path in bind that builds
   * a binding with only one of them.
   */
  @NonNull
  public final LinearLayout serviceContainerAversion;

  @NonNull
  public final LinearLayout serviceContainerBversion;

  @NonNull
  public final TextView serviceTextBottom1;

  @NonNull
  public final TextView serviceTextBottom2;

  @NonNull
  public final TextView serviceTextBottom2B;

  @NonNull
  public final TextView serviceTextBottom3;

  @NonNull
  public final TextView serviceTextBottom3B;

  @NonNull
  public final TextView tvIm;

  /**
   * Only bind calls this, and only with non-null arguments; many parameters share the LinearLayout
   * or TextView type, so their order must match the call in bind or views would be silently
   * swapped.
   */
  private LayoutServiceBottomButtonV2Binding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView2 ivIMConnectMember, @NonNull QMUIRoundLinearLayout llOnlineIm,
      @NonNull RelativeLayout rlGoHome, @NonNull LinearLayout serviceBottomView2,
      @NonNull LinearLayout serviceBottomView2B, @NonNull LinearLayout serviceBottomView3,
      @NonNull LinearLayout serviceBottomView3B, @NonNull LinearLayout serviceContainerAversion,
      @NonNull LinearLayout serviceContainerBversion, @NonNull TextView serviceTextBottom1,
      @NonNull TextView serviceTextBottom2, @NonNull TextView serviceTextBottom2B,
      @NonNull TextView serviceTextBottom3, @NonNull TextView serviceTextBottom3B,
      @NonNull TextView tvIm) {
    this.rootView = rootView;
    this.ivIMConnectMember = ivIMConnectMember;
    this.llOnlineIm = llOnlineIm;
    this.rlGoHome = rlGoHome;
    this.serviceBottomView2 = serviceBottomView2;
    this.serviceBottomView2B = serviceBottomView2B;
    this.serviceBottomView3 = serviceBottomView3;
    this.serviceBottomView3B = serviceBottomView3B;
    this.serviceContainerAversion = serviceContainerAversion;
    this.serviceContainerBversion = serviceContainerBversion;
    this.serviceTextBottom1 = serviceTextBottom1;
    this.serviceTextBottom2 = serviceTextBottom2;
    this.serviceTextBottom2B = serviceTextBottom2B;
    this.serviceTextBottom3 = serviceTextBottom3;
    this.serviceTextBottom3B = serviceTextBottom3B;
    this.tvIm = tvIm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no layout params from a container, and attaching
   * getRoot() is left to the caller.
   */
  @NonNull
  public static LayoutServiceBottomButtonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params to the inflater; attaching happens
   * afterwards through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutServiceBottomButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which
    // bind relies on for its search and its FrameLayout cast.
    View root = inflater.inflate(R.layout.layout_service_bottom_button_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceBottomButtonV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break from this block leaves id naming the view
    // that failed; reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.ivIMConnectMember;
      QMUIRadiusImageView2 ivIMConnectMember = rootView.findViewById(R.id.ivIMConnectMember);
      if (ivIMConnectMember == null) {
        break missingId;
      }

      // This id is read from an R class other than this package's; its int value is still resolved
      // by rootView's resources if it has to be reported.
      id = com.alvatia.client.R.id.ll_online_im;
      QMUIRoundLinearLayout llOnlineIm = rootView.findViewById(com.alvatia.client.R.id.ll_online_im);
      if (llOnlineIm == null) {
        break missingId;
      }

      id = R.id.rl_go_home;
      RelativeLayout rlGoHome = rootView.findViewById(R.id.rl_go_home);
      if (rlGoHome == null) {
        break missingId;
      }

      id = R.id.service_bottom_view2;
      LinearLayout serviceBottomView2 = rootView.findViewById(R.id.service_bottom_view2);
      if (serviceBottomView2 == null) {
        break missingId;
      }

      // The B-suffixed ids are looked up separately from their plain counterparts, and both must
      // exist.
      id = R.id.service_bottom_view2_b;
      LinearLayout serviceBottomView2B = rootView.findViewById(R.id.service_bottom_view2_b);
      if (serviceBottomView2B == null) {
        break missingId;
      }

      id = R.id.service_bottom_view3;
      LinearLayout serviceBottomView3 = rootView.findViewById(R.id.service_bottom_view3);
      if (serviceBottomView3 == null) {
        break missingId;
      }

      id = R.id.service_bottom_view3_b;
      LinearLayout serviceBottomView3B = rootView.findViewById(R.id.service_bottom_view3_b);
      if (serviceBottomView3B == null) {
        break missingId;
      }

      id = R.id.service_container_aversion;
      LinearLayout serviceContainerAversion = rootView.findViewById(R.id.service_container_aversion);
      if (serviceContainerAversion == null) {
        break missingId;
      }

      id = R.id.service_container_bversion;
      LinearLayout serviceContainerBversion = rootView.findViewById(R.id.service_container_bversion);
      if (serviceContainerBversion == null) {
        break missingId;
      }

      id = R.id.service_text_bottom1;
      TextView serviceTextBottom1 = rootView.findViewById(R.id.service_text_bottom1);
      if (serviceTextBottom1 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom2;
      TextView serviceTextBottom2 = rootView.findViewById(R.id.service_text_bottom2);
      if (serviceTextBottom2 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom2_b;
      TextView serviceTextBottom2B = rootView.findViewById(R.id.service_text_bottom2_b);
      if (serviceTextBottom2B == null) {
        break missingId;
      }

      id = R.id.service_text_bottom3;
      TextView serviceTextBottom3 = rootView.findViewById(R.id.service_text_bottom3);
      if (serviceTextBottom3 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom3_b;
      TextView serviceTextBottom3B = rootView.findViewById(R.id.service_text_bottom3_b);
      if (serviceTextBottom3B == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(R.id.tv_im);
      if (tvIm == null) {
        break missingId;
      }

      // ClassCastException is thrown here if rootView is not a FrameLayout, even though every
      // lookup succeeded.
      return new LayoutServiceBottomButtonV2Binding((FrameLayout) rootView, ivIMConnectMember,
          llOnlineIm, rlGoHome, serviceBottomView2, serviceBottomView2B, serviceBottomView3,
          serviceBottomView3B, serviceContainerAversion, serviceContainerBversion,
          serviceTextBottom1, serviceTextBottom2, serviceTextBottom2B, serviceTextBottom3,
          serviceTextBottom3B, tvIm);
    }
    // Example: if service_text_bottom3_b alone is missing, the thirteen lookups before it pass, id
    // is left as R.id.service_text_bottom3_b, and the message ends with a name of the form
    // package:id/service_text_bottom3_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
