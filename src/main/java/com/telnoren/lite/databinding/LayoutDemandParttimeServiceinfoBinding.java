/*
 * Binds the layout_demand_parttime_serviceinfo layout, whose root must be a LinearLayout, to typed
 * fields. The fields cover two BaselineLayouts, a tips TextView, a pay container, five numbered
 * LinearLayouts, and five numbered type and content TextViews. inflate creates the root from the
 * layout and can add it to a parent. bind then looks up nineteen child views by id in a fixed
 * order. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find.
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

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

public final class LayoutDemandParttimeServiceinfoBinding implements ViewBinding {
  /**
   * This is the same object as layoutLlPayServiceinfoContainer, since bind passes the root for
   * both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutLlPayServiceinfoContainer;

  /**
   * 服务信息
   */
  @NonNull
  public final BaselineLayout layoutServiceinfoBaseline;

  /**
   * The numbered containers and numbered TextViews are separate fields. bind only checks that each
   * id exists somewhere under the root, not how these views nest.
   */
  @NonNull
  public final LinearLayout llServiceinfoContainer1;

  @NonNull
  public final LinearLayout llServiceinfoContainer2;

  @NonNull
  public final LinearLayout llServiceinfoContainer3;

  @NonNull
  public final LinearLayout llServiceinfoContainer4;

  @NonNull
  public final LinearLayout llServiceinfoContainer5;

  /**
   * 支付信息列表
   */
  @NonNull
  public final LinearLayout payServiceinfoContainer;

  @NonNull
  public final BaselineLayout serviceinfoLineBase;

  @NonNull
  public final TextView serviceinfoTips;

  @NonNull
  public final TextView tvServiceinfoContent4;

  @NonNull
  public final TextView tvServiceinfoContente1;

  @NonNull
  public final TextView tvServiceinfoContente2;

  @NonNull
  public final TextView tvServiceinfoContente3;

  @NonNull
  public final TextView tvServiceinfoContente5;

  @NonNull
  public final TextView tvServiceinfoType1;

  @NonNull
  public final TextView tvServiceinfoType2;

  @NonNull
  public final TextView tvServiceinfoType3;

  @NonNull
  public final TextView tvServiceinfoType4;

  @NonNull
  public final TextView tvServiceinfoType5;

  /**
   * Private, so bind is the only source of instances. Most parameters share a type with a
   * neighbour, so a swapped pair still compiles; keep the order in step with the field list.
   */
  private LayoutDemandParttimeServiceinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLlPayServiceinfoContainer,
      @NonNull BaselineLayout layoutServiceinfoBaseline,
      @NonNull LinearLayout llServiceinfoContainer1,
      @NonNull LinearLayout llServiceinfoContainer2,
      @NonNull LinearLayout llServiceinfoContainer3,
      @NonNull LinearLayout llServiceinfoContainer4,
      @NonNull LinearLayout llServiceinfoContainer5,
      @NonNull LinearLayout payServiceinfoContainer, @NonNull BaselineLayout serviceinfoLineBase,
      @NonNull TextView serviceinfoTips, @NonNull TextView tvServiceinfoContent4,
      @NonNull TextView tvServiceinfoContente1, @NonNull TextView tvServiceinfoContente2,
      @NonNull TextView tvServiceinfoContente3, @NonNull TextView tvServiceinfoContente5,
      @NonNull TextView tvServiceinfoType1, @NonNull TextView tvServiceinfoType2,
      @NonNull TextView tvServiceinfoType3, @NonNull TextView tvServiceinfoType4,
      @NonNull TextView tvServiceinfoType5) {
    this.rootView = rootView;
    this.layoutLlPayServiceinfoContainer = layoutLlPayServiceinfoContainer;
    this.layoutServiceinfoBaseline = layoutServiceinfoBaseline;
    this.llServiceinfoContainer1 = llServiceinfoContainer1;
    this.llServiceinfoContainer2 = llServiceinfoContainer2;
    this.llServiceinfoContainer3 = llServiceinfoContainer3;
    this.llServiceinfoContainer4 = llServiceinfoContainer4;
    this.llServiceinfoContainer5 = llServiceinfoContainer5;
    this.payServiceinfoContainer = payServiceinfoContainer;
    this.serviceinfoLineBase = serviceinfoLineBase;
    this.serviceinfoTips = serviceinfoTips;
    this.tvServiceinfoContent4 = tvServiceinfoContent4;
    this.tvServiceinfoContente1 = tvServiceinfoContente1;
    this.tvServiceinfoContente2 = tvServiceinfoContente2;
    this.tvServiceinfoContente3 = tvServiceinfoContente3;
    this.tvServiceinfoContente5 = tvServiceinfoContente5;
    this.tvServiceinfoType1 = tvServiceinfoType1;
    this.tvServiceinfoType2 = tvServiceinfoType2;
    this.tvServiceinfoType3 = tvServiceinfoType3;
    this.tvServiceinfoType4 = tvServiceinfoType4;
    this.tvServiceinfoType5 = tvServiceinfoType5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind. Its type is narrower than View because bind casts
    // the root.
    return rootView;
  }

  @NonNull
  public static LayoutDemandParttimeServiceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandParttimeServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps it
    // detached until addView below. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demand_parttime_serviceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within the new root, so views already in parent cannot satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static LayoutDemandParttimeServiceinfoBinding bind(@NonNull View rootView) {
    // The root view itself serves as the pay service info container.
    LinearLayout layoutLlPayServiceinfoContainer = (LinearLayout) rootView;

    // The root was already cast above, so a root that is not a LinearLayout throws a
    // ClassCastException before any id is checked.
    int id;
    // id is assigned right before each lookup, so after a break it names the first missing view in
    // this order. For example, it names serviceinfo_tips when the baseline, the five containers,
    // the pay container and the line base all exist.
    missingId: {
      // Ids come from both com.alvatia.client.R and com.telnoren.lite.R. Each one must exist in this
      // layout.
      id = com.alvatia.client.R.id.layout_serviceinfo_baseline;
      BaselineLayout layoutServiceinfoBaseline = rootView.findViewById(id);
      if (layoutServiceinfoBaseline == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container1;
      LinearLayout llServiceinfoContainer1 = rootView.findViewById(id);
      if (llServiceinfoContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container2;
      LinearLayout llServiceinfoContainer2 = rootView.findViewById(id);
      if (llServiceinfoContainer2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_serviceinfo_container3;
      LinearLayout llServiceinfoContainer3 = rootView.findViewById(id);
      if (llServiceinfoContainer3 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container4;
      LinearLayout llServiceinfoContainer4 = rootView.findViewById(id);
      if (llServiceinfoContainer4 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container5;
      LinearLayout llServiceinfoContainer5 = rootView.findViewById(id);
      if (llServiceinfoContainer5 == null) {
        break missingId;
      }

      // Found by id inside the root, so this is a different view from
      // layoutLlPayServiceinfoContainer, which is the root itself.
      id = com.alvatia.client.R.id.pay_serviceinfo_container;
      LinearLayout payServiceinfoContainer = rootView.findViewById(id);
      if (payServiceinfoContainer == null) {
        break missingId;
      }

      id = R.id.serviceinfo_line_base;
      BaselineLayout serviceinfoLineBase = rootView.findViewById(id);
      if (serviceinfoLineBase == null) {
        break missingId;
      }

      id = R.id.serviceinfo_tips;
      TextView serviceinfoTips = rootView.findViewById(id);
      if (serviceinfoTips == null) {
        break missingId;
      }

      // The content TextViews are looked up before the type TextViews. A layout missing both a
      // content view and a type view therefore reports the content one.
      id = com.alvatia.client.R.id.tv_serviceinfo_content4;
      TextView tvServiceinfoContent4 = rootView.findViewById(id);
      if (tvServiceinfoContent4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_contente1;
      TextView tvServiceinfoContente1 = rootView.findViewById(id);
      if (tvServiceinfoContente1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_contente2;
      TextView tvServiceinfoContente2 = rootView.findViewById(id);
      if (tvServiceinfoContente2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_contente3;
      TextView tvServiceinfoContente3 = rootView.findViewById(id);
      if (tvServiceinfoContente3 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_contente5;
      TextView tvServiceinfoContente5 = rootView.findViewById(id);
      if (tvServiceinfoContente5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_type1;
      TextView tvServiceinfoType1 = rootView.findViewById(id);
      if (tvServiceinfoType1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_type2;
      TextView tvServiceinfoType2 = rootView.findViewById(id);
      if (tvServiceinfoType2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_type3;
      TextView tvServiceinfoType3 = rootView.findViewById(id);
      if (tvServiceinfoType3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_type4;
      TextView tvServiceinfoType4 = rootView.findViewById(id);
      if (tvServiceinfoType4 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type5;
      TextView tvServiceinfoType5 = rootView.findViewById(id);
      if (tvServiceinfoType5 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, so a binding with a null field is never
      // returned.
      return new LayoutDemandParttimeServiceinfoBinding((LinearLayout) rootView,
          layoutLlPayServiceinfoContainer, layoutServiceinfoBaseline, llServiceinfoContainer1,
          llServiceinfoContainer2, llServiceinfoContainer3, llServiceinfoContainer4,
          llServiceinfoContainer5, payServiceinfoContainer, serviceinfoLineBase, serviceinfoTips,
          tvServiceinfoContent4, tvServiceinfoContente1, tvServiceinfoContente2,
          tvServiceinfoContente3, tvServiceinfoContente5, tvServiceinfoType1, tvServiceinfoType2,
          tvServiceinfoType3, tvServiceinfoType4, tvServiceinfoType5);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message. It
    // throws Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
