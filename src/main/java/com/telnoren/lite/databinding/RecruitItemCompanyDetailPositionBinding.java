/*
 * Binds an item layout that shows a position entry: a round HR head image and seven text views. A
 * caller inflates it with an inflate overload or binds an existing view. Both paths end in bind,
 * which looks up every child once, in a fixed order, and stores the results in final public
 * fields. If any child cannot be found, bind reports the first missing one and returns nothing, so
 * a binding never has null fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class RecruitItemCompanyDetailPositionBinding implements ViewBinding {
  /**
   * Root view of the item, returned typed as LinearLayout by getRoot.
   */
  private final LinearLayout rootView;

  public final QMUIRadiusImageView ivHrHead;

  public final TextView tvBackground;

  public final TextView tvCity;

  public final TextView tvExp;

  public final TextView tvHr;

  public final TextView tvMoneyRange;

  public final TextView tvName;

  public final TextView tvType;

  private RecruitItemCompanyDetailPositionBinding(LinearLayout rootView,
      QMUIRadiusImageView ivHrHead, TextView tvBackground, TextView tvCity, TextView tvExp,
      TextView tvHr, TextView tvMoneyRange, TextView tvName, TextView tvType) {
    this.rootView = rootView;
    this.ivHrHead = ivHrHead;
    this.tvBackground = tvBackground;
    this.tvCity = tvCity;
    this.tvExp = tvExp;
    this.tvHr = tvHr;
    this.tvMoneyRange = tvMoneyRange;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecruitItemCompanyDetailPositionBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent; the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  public static RecruitItemCompanyDetailPositionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, because attach is false here; the add happens
    // below only when asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recruit_item_company_detail_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecruitItemCompanyDetailPositionBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if iv_hr_head and
    // tv_background are found but tv_city is not, the break happens with id equal to R.id.tv_city,
    // and the other five lookups are skipped.
    missingId: {
      id = R.id.iv_hr_head;
      QMUIRadiusImageView ivHrHead = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivHrHead == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = (TextView) rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = (TextView) rootView.findViewById(id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = (TextView) rootView.findViewById(id);
      if (tvMoneyRange == null) {
        break missingId;
      }

      // tv_name and tv_type are read from other packages' R classes, so a lookup succeeds only if
      // that constant equals the ID the inflated layout actually assigned.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the root cast requires the layout root to be
      // a LinearLayout.
      return new RecruitItemCompanyDetailPositionBinding((LinearLayout) rootView, ivHrHead,
          tvBackground, tvCity, tvExp, tvHr, tvMoneyRange, tvName, tvType);
    }
    // Converts the ID left in id by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
