/*
 * Binds the view_demand_h_model layout: inflate creates the view tree and optionally adds it to a
 * parent, then bind resolves its eight required children by id and passes them with the
 * LinearLayout root to the private constructor. The result is a fixed set of non-null references,
 * and a missing id stops binding with a NullPointerException that names it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewDemandHModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private ViewDemandHModelBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull LinearLayout layoutBg,
      @NonNull LinearLayout layoutMain, @NonNull QMUIRoundButton qrbOk, @NonNull TextView qrbPub,
      @NonNull TextView tvAi, @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.layoutBg = layoutBg;
    this.layoutMain = layoutMain;
    this.qrbOk = qrbOk;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams; set them when
   * adding getRoot to a container.
   */
  @NonNull
  public static ViewDemandHModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_demand_h_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id unchanged; with iv_ai, layout_bg and layout_main
    // found but qrb_ok missing, the error names qrb_ok and the remaining four lookups are skipped.
    missingId: {
      id = com.alvatia.client.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor: four slots are TextView and two are
      // LinearLayout, so a swap within either group would still compile.
      return new ViewDemandHModelBinding((LinearLayout) rootView, ivAi, layoutBg, layoutMain,
          qrbOk, qrbPub, tvAi, tvQuestion, tvTitle);
    }
    // The numeric id is turned back into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
