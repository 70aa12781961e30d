/*
 * Binds the children of the replenish_more_setting_v2 layout to typed final fields, so callers
 * reach each view without their own lookups. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up every required child by id in a fixed order and
 * hands them all to the private constructor. If any lookup returns null, bind stops at that view
 * and throws with the name of its id, so a binding object exists only when all forty-nine children
 * were found under a LinearLayout root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once, so a binding keeps pointing at the same views for its whole
 * life.
 */
public final class ReplenishMoreSettingV2Binding implements ViewBinding {
  /**
   * The root of the bound tree, which is the same object bind received, cast to LinearLayout;
   * getRoot exposes it, while the public fields expose the children.
   */
  private final LinearLayout rootView;

  /**
   * Views with the ll prefix are the LinearLayout children; bind requires each to be present and
   * of that type, since the assignment from findViewById casts to the field's type.
   */
  public final LinearLayout llItem1;

  public final LinearLayout llItem4;

  public final LinearLayout llItem5;

  public final LinearLayout llItem6;

  public final LinearLayout llJiangzhiItem1;

  public final LinearLayout llJianzhiItem2;

  public final LinearLayout llJianzhiItem4;

  public final LinearLayout llJianzhiItem5;

  public final LinearLayout llJianzhiView;

  public final LinearLayout llWaibaoView;

  /**
   * Views with the rl prefix are the RelativeLayout children; as with the others, a view with the
   * right id but another type fails with a ClassCastException in bind rather than with the
   * missing-view message.
   */
  public final RelativeLayout rlItem1;

  public final RelativeLayout rlItem2;

  public final RelativeLayout rlItem3;

  public final RelativeLayout rlItem4;

  public final RelativeLayout rlItem5;

  public final RelativeLayout rlItem6;

  public final RelativeLayout rlJiangzhiItem1;

  public final RelativeLayout rlJianzhiItem2;

  public final RelativeLayout rlJianzhiItem3;

  public final RelativeLayout rlJianzhiItem4;

  public final RelativeLayout rlJianzhiItem5;

  /**
   * Views with the tv prefix are the TextView children; several Content fields pair with a label
   * field of the same item number, but the binding only holds them and sets no text.
   */
  public final TextView tvCityChild;

  public final TextView tvCityOther;

  public final TextView tvCityWhole;

  public final TextView tvItem1;

  public final TextView tvItem1Content;

  public final TextView tvItem2;

  public final TextView tvItem3;

  public final TextView tvItem4;

  public final TextView tvItem4Content;

  public final TextView tvItem5;

  public final TextView tvItem5Content;

  public final TextView tvItem6;

  public final TextView tvItem6Content;

  public final TextView tvJiangzhiItem1;

  public final TextView tvJiangzhiItem1Content;

  public final TextView tvJianhziItem5;

  public final TextView tvJianzhiCityChild;

  public final TextView tvJianzhiCityOther;

  public final TextView tvJianzhiCityWhole;

  public final TextView tvJianzhiItem2;

  public final TextView tvJianzhiItem2Content;

  public final TextView tvJianzhiItem3;

  public final TextView tvJianzhiItem4;

  public final TextView tvJianzhiItem4Content;

  public final TextView tvJianzhiItem5Content;

  public final TextView tvNoScaleLimite;

  public final TextView tvScaleCompany;

  public final TextView tvScalePersonal;

  /**
   * The parameters come in the same order as the field declarations, and bind passes its locals in
   * exactly that order; because many arguments share a type, reordering them would compile and
   * still wire views to the wrong fields.
   */
  private ReplenishMoreSettingV2Binding(LinearLayout rootView, LinearLayout llItem1,
      LinearLayout llItem4, LinearLayout llItem5, LinearLayout llItem6,
      LinearLayout llJiangzhiItem1, LinearLayout llJianzhiItem2, LinearLayout llJianzhiItem4,
      LinearLayout llJianzhiItem5, LinearLayout llJianzhiView, LinearLayout llWaibaoView,
      RelativeLayout rlItem1, RelativeLayout rlItem2, RelativeLayout rlItem3,
      RelativeLayout rlItem4, RelativeLayout rlItem5, RelativeLayout rlItem6,
      RelativeLayout rlJiangzhiItem1, RelativeLayout rlJianzhiItem2, RelativeLayout rlJianzhiItem3,
      RelativeLayout rlJianzhiItem4, RelativeLayout rlJianzhiItem5, TextView tvCityChild,
      TextView tvCityOther, TextView tvCityWhole, TextView tvItem1, TextView tvItem1Content,
      TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvItem4Content,
      TextView tvItem5, TextView tvItem5Content, TextView tvItem6, TextView tvItem6Content,
      TextView tvJiangzhiItem1, TextView tvJiangzhiItem1Content, TextView tvJianhziItem5,
      TextView tvJianzhiCityChild, TextView tvJianzhiCityOther, TextView tvJianzhiCityWhole,
      TextView tvJianzhiItem2, TextView tvJianzhiItem2Content, TextView tvJianzhiItem3,
      TextView tvJianzhiItem4, TextView tvJianzhiItem4Content, TextView tvJianzhiItem5Content,
      TextView tvNoScaleLimite, TextView tvScaleCompany, TextView tvScalePersonal) {
    this.rootView = rootView;
    this.llItem1 = llItem1;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llJiangzhiItem1 = llJiangzhiItem1;
    this.llJianzhiItem2 = llJianzhiItem2;
    this.llJianzhiItem4 = llJianzhiItem4;
    this.llJianzhiItem5 = llJianzhiItem5;
    this.llJianzhiView = llJianzhiView;
    this.llWaibaoView = llWaibaoView;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.rlJiangzhiItem1 = rlJiangzhiItem1;
    this.rlJianzhiItem2 = rlJianzhiItem2;
    this.rlJianzhiItem3 = rlJianzhiItem3;
    this.rlJianzhiItem4 = rlJianzhiItem4;
    this.rlJianzhiItem5 = rlJianzhiItem5;
    this.tvCityChild = tvCityChild;
    this.tvCityOther = tvCityOther;
    this.tvCityWhole = tvCityWhole;
    this.tvItem1 = tvItem1;
    this.tvItem1Content = tvItem1Content;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem4Content = tvItem4Content;
    this.tvItem5 = tvItem5;
    this.tvItem5Content = tvItem5Content;
    this.tvItem6 = tvItem6;
    this.tvItem6Content = tvItem6Content;
    this.tvJiangzhiItem1 = tvJiangzhiItem1;
    this.tvJiangzhiItem1Content = tvJiangzhiItem1Content;
    this.tvJianhziItem5 = tvJianhziItem5;
    this.tvJianzhiCityChild = tvJianzhiCityChild;
    this.tvJianzhiCityOther = tvJianzhiCityOther;
    this.tvJianzhiCityWhole = tvJianzhiCityWhole;
    this.tvJianzhiItem2 = tvJianzhiItem2;
    this.tvJianzhiItem2Content = tvJianzhiItem2Content;
    this.tvJianzhiItem3 = tvJianzhiItem3;
    this.tvJianzhiItem4 = tvJianzhiItem4;
    this.tvJianzhiItem4Content = tvJianzhiItem4Content;
    this.tvJianzhiItem5Content = tvJianzhiItem5Content;
    this.tvNoScaleLimite = tvNoScaleLimite;
    this.tvScaleCompany = tvScaleCompany;
    this.tvScalePersonal = tvScalePersonal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout params from
   * a parent until the caller adds it somewhere.
   */
  public static ReplenishMoreSettingV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds it; the result is the same
   * whichever path is taken, only the root's placement differs.
   */
  public static ReplenishMoreSettingV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving the root detached, so adding it is a separate step below; this also makes the method
    // return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.replenish_more_setting_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null and is then only consulted by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Runs one findViewById per field, each searching rootView and its descendants, in the same
   * order as the fields. The first null lookup breaks out of the labeled block and skips every
   * later one. Only when all lookups succeed does control reach the constructor call at the end of
   * the block.
   */
  public static ReplenishMoreSettingV2Binding bind(View rootView) {
    // Each lookup records its id first, so the exception below can name the missing view.
    int id;
    // The labeled block makes each break skip straight to the throw after it; for example, if
    // ll_item4 is absent, id still holds R.id.ll_item4 when the break runs, and the message names
    // that entry.
    missingId: {
      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        // Breaking here leaves the remaining forty-eight lookups unrun, so only the first missing
        // view in this order is reported even if several are absent.
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = rootView.findViewById(id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = rootView.findViewById(id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = rootView.findViewById(id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.ll_jiangzhi_item1;
      LinearLayout llJiangzhiItem1 = rootView.findViewById(id);
      if (llJiangzhiItem1 == null) {
        break missingId;
      }

      id = R.id.ll_jianzhi_item2;
      LinearLayout llJianzhiItem2 = rootView.findViewById(id);
      if (llJianzhiItem2 == null) {
        break missingId;
      }

      id = R.id.ll_jianzhi_item4;
      LinearLayout llJianzhiItem4 = rootView.findViewById(id);
      if (llJianzhiItem4 == null) {
        break missingId;
      }

      id = R.id.ll_jianzhi_item5;
      LinearLayout llJianzhiItem5 = rootView.findViewById(id);
      if (llJianzhiItem5 == null) {
        break missingId;
      }

      // From here on, many ids come from com.alvatia.client.R instead of this module's R. The
      // layout must give each view the id from the class named at its lookup, or that lookup
      // returns null.
      id = com.alvatia.client.R.id.ll_jianzhi_view;
      LinearLayout llJianzhiView = rootView.findViewById(id);
      if (llJianzhiView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_waibao_view;
      LinearLayout llWaibaoView = rootView.findViewById(id);
      if (llWaibaoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_item1;
      RelativeLayout rlItem1 = rootView.findViewById(id);
      if (rlItem1 == null) {
        break missingId;
      }

      // rl_item2 and rl_item3 go back to this module's R while their neighbours use the other R
      // class, so the layout must match the source chosen at each line separately.
      id = R.id.rl_item2;
      RelativeLayout rlItem2 = rootView.findViewById(id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.rl_item3;
      RelativeLayout rlItem3 = rootView.findViewById(id);
      if (rlItem3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_item4;
      RelativeLayout rlItem4 = rootView.findViewById(id);
      if (rlItem4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_item5;
      RelativeLayout rlItem5 = rootView.findViewById(id);
      if (rlItem5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_item6;
      RelativeLayout rlItem6 = rootView.findViewById(id);
      if (rlItem6 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jiangzhi_item1;
      RelativeLayout rlJiangzhiItem1 = rootView.findViewById(id);
      if (rlJiangzhiItem1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jianzhi_item2;
      RelativeLayout rlJianzhiItem2 = rootView.findViewById(id);
      if (rlJianzhiItem2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jianzhi_item3;
      RelativeLayout rlJianzhiItem3 = rootView.findViewById(id);
      if (rlJianzhiItem3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jianzhi_item4;
      RelativeLayout rlJianzhiItem4 = rootView.findViewById(id);
      if (rlJianzhiItem4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jianzhi_item5;
      RelativeLayout rlJianzhiItem5 = rootView.findViewById(id);
      if (rlJianzhiItem5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_city_child;
      TextView tvCityChild = rootView.findViewById(id);
      if (tvCityChild == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_city_other;
      TextView tvCityOther = rootView.findViewById(id);
      if (tvCityOther == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_city_whole;
      TextView tvCityWhole = rootView.findViewById(id);
      if (tvCityWhole == null) {
        break missingId;
      }

      // tv_item1 and the other item label ids come from this module's R, while their Content
      // partners come from the other R class; each pair therefore depends on two id sources.
      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item1_content;
      TextView tvItem1Content = rootView.findViewById(id);
      if (tvItem1Content == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item4_content;
      TextView tvItem4Content = rootView.findViewById(id);
      if (tvItem4Content == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item5_content;
      TextView tvItem5Content = rootView.findViewById(id);
      if (tvItem5Content == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = rootView.findViewById(id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item6_content;
      TextView tvItem6Content = rootView.findViewById(id);
      if (tvItem6Content == null) {
        break missingId;
      }

      id = R.id.tv_jiangzhi_item1;
      TextView tvJiangzhiItem1 = rootView.findViewById(id);
      if (tvJiangzhiItem1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jiangzhi_item1_content;
      TextView tvJiangzhiItem1Content = rootView.findViewById(id);
      if (tvJiangzhiItem1Content == null) {
        break missingId;
      }

      // This lookup uses the id named tv_jianhzi_item5 in this module's R, so the layout must
      // declare that exact name; a view declared as tv_jianzhi_item5 would not be found here.
      id = R.id.tv_jianhzi_item5;
      TextView tvJianhziItem5 = rootView.findViewById(id);
      if (tvJianhziItem5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi_city_child;
      TextView tvJianzhiCityChild = rootView.findViewById(id);
      if (tvJianzhiCityChild == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi_city_other;
      TextView tvJianzhiCityOther = rootView.findViewById(id);
      if (tvJianzhiCityOther == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi_city_whole;
      TextView tvJianzhiCityWhole = rootView.findViewById(id);
      if (tvJianzhiCityWhole == null) {
        break missingId;
      }

      id = R.id.tv_jianzhi_item2;
      TextView tvJianzhiItem2 = rootView.findViewById(id);
      if (tvJianzhiItem2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi_item2_content;
      TextView tvJianzhiItem2Content = rootView.findViewById(id);
      if (tvJianzhiItem2Content == null) {
        break missingId;
      }

      id = R.id.tv_jianzhi_item3;
      TextView tvJianzhiItem3 = rootView.findViewById(id);
      if (tvJianzhiItem3 == null) {
        break missingId;
      }

      id = R.id.tv_jianzhi_item4;
      TextView tvJianzhiItem4 = rootView.findViewById(id);
      if (tvJianzhiItem4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi_item4_content;
      TextView tvJianzhiItem4Content = rootView.findViewById(id);
      if (tvJianzhiItem4Content == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi_item5_content;
      TextView tvJianzhiItem5Content = rootView.findViewById(id);
      if (tvJianzhiItem5Content == null) {
        break missingId;
      }

      // The last three lookups, ending with tv_scale_personal, also use the other R class; if one
      // of them fails, every view before it was already found and the message names only that one.
      id = com.alvatia.client.R.id.tv_no_scale_limite;
      TextView tvNoScaleLimite = rootView.findViewById(id);
      if (tvNoScaleLimite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_scale_company;
      TextView tvScaleCompany = rootView.findViewById(id);
      if (tvScaleCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_scale_personal;
      TextView tvScalePersonal = rootView.findViewById(id);
      if (tvScalePersonal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all the child lookups have already passed.
      return new ReplenishMoreSettingV2Binding((LinearLayout) rootView, llItem1, llItem4, llItem5,
          llItem6, llJiangzhiItem1, llJianzhiItem2, llJianzhiItem4, llJianzhiItem5, llJianzhiView,
          llWaibaoView, rlItem1, rlItem2, rlItem3, rlItem4, rlItem5, rlItem6, rlJiangzhiItem1,
          rlJianzhiItem2, rlJianzhiItem3, rlJianzhiItem4, rlJianzhiItem5, tvCityChild, tvCityOther,
          tvCityWhole, tvItem1, tvItem1Content, tvItem2, tvItem3, tvItem4, tvItem4Content, tvItem5,
          tvItem5Content, tvItem6, tvItem6Content, tvJiangzhiItem1, tvJiangzhiItem1Content,
          tvJianhziItem5, tvJianzhiCityChild, tvJianzhiCityOther, tvJianzhiCityWhole,
          tvJianzhiItem2, tvJianzhiItem2Content, tvJianzhiItem3, tvJianzhiItem4,
          tvJianzhiItem4Content, tvJianzhiItem5Content, tvNoScaleLimite, tvScaleCompany,
          tvScalePersonal);
    }
    // getResourceName turns the id into a string of the form package:type/entry, so the message
    // shows which R class and entry failed; it depends on id resolving in rootView's resources, or
    // the call itself throws.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
