/*
 * Collects the views of the layout_demand_serviceinfo tree into one object of final fields. Both
 * inflate overloads build the tree and pass its root to bind. bind casts that root to
 * LinearLayout, looks up each required child by id in a fixed order, and throws as soon as one is
 * absent. When every lookup succeeds, it hands all views to the private constructor, and the root
 * LinearLayout fills both the private root and layoutLlPayServiceinfoContainer.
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

/** ViewBinding 生成类：用于以类型安全方式引用布局中的视图。 */
public final class LayoutDemandServiceinfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes this same LinearLayout to
   * layoutLlPayServiceinfoContainer as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child: bind casts the root once and passes it to both
   * parameters, so padding, visibility or children changed through this field change the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutLlPayServiceinfoContainer;

  @NonNull
  public final BaselineLayout layoutServiceinfoBaseline;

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

  @NonNull
  public final LinearLayout llServiceinfoContainer6;

  @NonNull
  public final LinearLayout payServiceinfoContainer;

  @NonNull
  public final LinearLayout payServiceinfoTimeContainer;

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
  public final TextView tvServiceinfoContente6;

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

  @NonNull
  public final TextView tvServiceinfoType6;

  private LayoutDemandServiceinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLlPayServiceinfoContainer,
      @NonNull BaselineLayout layoutServiceinfoBaseline,
      @NonNull LinearLayout llServiceinfoContainer1,
      @NonNull LinearLayout llServiceinfoContainer2,
      @NonNull LinearLayout llServiceinfoContainer3,
      @NonNull LinearLayout llServiceinfoContainer4,
      @NonNull LinearLayout llServiceinfoContainer5,
      @NonNull LinearLayout llServiceinfoContainer6,
      @NonNull LinearLayout payServiceinfoContainer,
      @NonNull LinearLayout payServiceinfoTimeContainer,
      @NonNull BaselineLayout serviceinfoLineBase, @NonNull TextView serviceinfoTips,
      @NonNull TextView tvServiceinfoContent4, @NonNull TextView tvServiceinfoContente1,
      @NonNull TextView tvServiceinfoContente2, @NonNull TextView tvServiceinfoContente3,
      @NonNull TextView tvServiceinfoContente5, @NonNull TextView tvServiceinfoContente6,
      @NonNull TextView tvServiceinfoType1, @NonNull TextView tvServiceinfoType2,
      @NonNull TextView tvServiceinfoType3, @NonNull TextView tvServiceinfoType4,
      @NonNull TextView tvServiceinfoType5, @NonNull TextView tvServiceinfoType6) {
    this.rootView = rootView;
    this.layoutLlPayServiceinfoContainer = layoutLlPayServiceinfoContainer;
    this.layoutServiceinfoBaseline = layoutServiceinfoBaseline;
    this.llServiceinfoContainer1 = llServiceinfoContainer1;
    this.llServiceinfoContainer2 = llServiceinfoContainer2;
    this.llServiceinfoContainer3 = llServiceinfoContainer3;
    this.llServiceinfoContainer4 = llServiceinfoContainer4;
    this.llServiceinfoContainer5 = llServiceinfoContainer5;
    this.llServiceinfoContainer6 = llServiceinfoContainer6;
    this.payServiceinfoContainer = payServiceinfoContainer;
    this.payServiceinfoTimeContainer = payServiceinfoTimeContainer;
    this.serviceinfoLineBase = serviceinfoLineBase;
    this.serviceinfoTips = serviceinfoTips;
    this.tvServiceinfoContent4 = tvServiceinfoContent4;
    this.tvServiceinfoContente1 = tvServiceinfoContente1;
    this.tvServiceinfoContente2 = tvServiceinfoContente2;
    this.tvServiceinfoContente3 = tvServiceinfoContente3;
    this.tvServiceinfoContente5 = tvServiceinfoContente5;
    this.tvServiceinfoContente6 = tvServiceinfoContente6;
    this.tvServiceinfoType1 = tvServiceinfoType1;
    this.tvServiceinfoType2 = tvServiceinfoType2;
    this.tvServiceinfoType3 = tvServiceinfoType3;
    this.tvServiceinfoType4 = tvServiceinfoType4;
    this.tvServiceinfoType5 = tvServiceinfoType5;
    this.tvServiceinfoType6 = tvServiceinfoType6;
  }

  /**
   * Declared as LinearLayout rather than View, so callers get the root's concrete type without a
   * cast; the ViewBinding interface allows this narrower return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and is not
   * placed anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutDemandServiceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the inflater build layout params for the
    // root from the parent's type, while the returned view stays the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_demand_serviceinfo, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The view is added after inflation, so bind still receives the layout root and not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, so an already inflated tree can be
   * bound without inflating again; the root itself must be a LinearLayout or the cast before the
   * lookups fails.
   */
  @NonNull
  public static LayoutDemandServiceinfoBinding bind(@NonNull View rootView) {
    // 根布局本身同时作为 layoutLlPayServiceinfoContainer
    LinearLayout rootId = (LinearLayout)rootView;

    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves the
    // block with id still naming that view, and the code after the block reports it.
    int id;
    // Labeled block used as a forward jump: reaching the return inside means every lookup found a
    // view, and any break skips straight to the throw.
    missingId: {
      // This id and several below come from a second, fully qualified R class rather than the
      // imported one. Each such lookup succeeds only if that constant equals the id the inflated
      // layout gives the view.
      id = com.alvatia.client.R.id.layout_serviceinfo_baseline;
      BaselineLayout layoutServiceinfoBaseline = rootView.findViewById(com.alvatia.client.R.id.layout_serviceinfo_baseline);
      if (layoutServiceinfoBaseline == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, with both ll_serviceinfo_container1 and serviceinfo_tips missing,
      // the message names container1.
      id = R.id.ll_serviceinfo_container1;
      LinearLayout llServiceinfoContainer1 = rootView.findViewById(R.id.ll_serviceinfo_container1);
      if (llServiceinfoContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container2;
      LinearLayout llServiceinfoContainer2 = rootView.findViewById(R.id.ll_serviceinfo_container2);
      if (llServiceinfoContainer2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_serviceinfo_container3;
      LinearLayout llServiceinfoContainer3 = rootView.findViewById(com.alvatia.client.R.id.ll_serviceinfo_container3);
      if (llServiceinfoContainer3 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container4;
      LinearLayout llServiceinfoContainer4 = rootView.findViewById(R.id.ll_serviceinfo_container4);
      if (llServiceinfoContainer4 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container5;
      LinearLayout llServiceinfoContainer5 = rootView.findViewById(R.id.ll_serviceinfo_container5);
      if (llServiceinfoContainer5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_serviceinfo_container6;
      LinearLayout llServiceinfoContainer6 = rootView.findViewById(com.alvatia.client.R.id.ll_serviceinfo_container6);
      if (llServiceinfoContainer6 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pay_serviceinfo_container;
      LinearLayout payServiceinfoContainer = rootView.findViewById(com.alvatia.client.R.id.pay_serviceinfo_container);
      if (payServiceinfoContainer == null) {
        break missingId;
      }

      id = R.id.pay_serviceinfo_time_container;
      LinearLayout payServiceinfoTimeContainer = rootView.findViewById(R.id.pay_serviceinfo_time_container);
      if (payServiceinfoTimeContainer == null) {
        break missingId;
      }

      id = R.id.serviceinfo_line_base;
      BaselineLayout serviceinfoLineBase = rootView.findViewById(R.id.serviceinfo_line_base);
      if (serviceinfoLineBase == null) {
        break missingId;
      }

      id = R.id.serviceinfo_tips;
      TextView serviceinfoTips = rootView.findViewById(R.id.serviceinfo_tips);
      if (serviceinfoTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_content4;
      TextView tvServiceinfoContent4 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_content4);
      if (tvServiceinfoContent4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_contente1;
      TextView tvServiceinfoContente1 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_contente1);
      if (tvServiceinfoContente1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_contente2;
      TextView tvServiceinfoContente2 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_contente2);
      if (tvServiceinfoContente2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_contente3;
      TextView tvServiceinfoContente3 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_contente3);
      if (tvServiceinfoContente3 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_contente5;
      TextView tvServiceinfoContente5 = rootView.findViewById(R.id.tv_serviceinfo_contente5);
      if (tvServiceinfoContente5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_contente6;
      TextView tvServiceinfoContente6 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_contente6);
      if (tvServiceinfoContente6 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_type1;
      TextView tvServiceinfoType1 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_type1);
      if (tvServiceinfoType1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_type2;
      TextView tvServiceinfoType2 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_type2);
      if (tvServiceinfoType2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_type3;
      TextView tvServiceinfoType3 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_type3);
      if (tvServiceinfoType3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_serviceinfo_type4;
      TextView tvServiceinfoType4 = rootView.findViewById(com.alvatia.client.R.id.tv_serviceinfo_type4);
      if (tvServiceinfoType4 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type5;
      TextView tvServiceinfoType5 = rootView.findViewById(R.id.tv_serviceinfo_type5);
      if (tvServiceinfoType5 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type6;
      TextView tvServiceinfoType6 = rootView.findViewById(R.id.tv_serviceinfo_type6);
      if (tvServiceinfoType6 == null) {
        break missingId;
      }

      // rootView is cast again and rootId is passed second, so the root fills both the private
      // root and layoutLlPayServiceinfoContainer. The arguments must follow the constructor's
      // parameter order, since swapping two of the same type would still compile but bind the
      // wrong views.
      return new LayoutDemandServiceinfoBinding((LinearLayout) rootView, rootId,
          layoutServiceinfoBaseline, llServiceinfoContainer1, llServiceinfoContainer2,
          llServiceinfoContainer3, llServiceinfoContainer4, llServiceinfoContainer5,
          llServiceinfoContainer6, payServiceinfoContainer, payServiceinfoTimeContainer,
          serviceinfoLineBase, serviceinfoTips, tvServiceinfoContent4, tvServiceinfoContente1,
          tvServiceinfoContente2, tvServiceinfoContente3, tvServiceinfoContente5,
          tvServiceinfoContente6, tvServiceinfoType1, tvServiceinfoType2, tvServiceinfoType3,
          tvServiceinfoType4, tvServiceinfoType5, tvServiceinfoType6);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing tips view gives a message ending in id/serviceinfo_tips; an id unknown to these
    // Resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException surfaces a layout that lacks a required view at bind time, instead
    // of as a null dereference later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
