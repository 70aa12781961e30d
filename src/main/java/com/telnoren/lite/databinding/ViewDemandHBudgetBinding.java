/*
 * Binds the view_demand_h_budget layout, whose LinearLayout root holds a rounded image view, two
 * inner LinearLayouts, a round button and five text views. inflate builds the tree and passes its
 * root to bind. bind looks up nine ids in a fixed order: eight come from the com.alvatia.client R
 * class and the last from another R class. The first id not found ends the search with a
 * NullPointerException that names it. When all nine are found, the private constructor stores them
 * with the root in final fields.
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

public final class ViewDemandHBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  /**
   * Typed as LinearLayout, so the layout's view with id layout_bg must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * A QMUIRoundButton from the QMUI library, so the view with id qrb_ok must be that class or a
   * subclass.
   */
  @NonNull
  public final QMUIRoundButton qrbOk;

  /**
   * Declared as TextView, so whatever view carries qrb_pub must be a TextView or a subclass.
   */
  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private ViewDemandHBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull LinearLayout layoutBg,
      @NonNull LinearLayout layoutMain, @NonNull QMUIRoundButton qrbOk, @NonNull TextView qrbPub,
      @NonNull TextView tvAi, @NonNull TextView tvDesc, @NonNull TextView tvQuestion,
      @NonNull TextView tvTitle) {
    // Stores references only and checks nothing, so it is called only after bind has confirmed all
    // nine views.
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.layoutBg = layoutBg;
    this.layoutMain = layoutMain;
    this.qrbOk = qrbOk;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvDesc = tvDesc;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent while
    // returning the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.view_demand_h_budget, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHBudgetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed check breaks out here with id holding the failed lookup and skips the constructor;
    // a full pass returns from inside the block.
    missingId: {
      id = com.alvatia.client.R.id.iv_ai;
      // findViewById is generic and casts on assignment, so a wrongly typed view with a matching
      // id throws ClassCastException rather than the missing-view error.
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      // layout_bg is checked before layout_main, so if both are absent the error names only
      // layout_bg.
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

      id = com.alvatia.client.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Unlike the ids above, this one comes from com.telnoren.base.R. The layout must use that same id
      // for the lookup to succeed.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups pass. If rootView is not a LinearLayout, this
      // line throws ClassCastException even though every child was found.
      return new ViewDemandHBudgetBinding((LinearLayout) rootView, ivAi, layoutBg, layoutMain,
          qrbOk, qrbPub, tvAi, tvDesc, tvQuestion, tvTitle);
    }
    // The name comes from whichever R class supplied the failed id. For example, a missing
    // tv_title reports the id from com.telnoren.base.R, since that is the value id holds when the
    // last check breaks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
