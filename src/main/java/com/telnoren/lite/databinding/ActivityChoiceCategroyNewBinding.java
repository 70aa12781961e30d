/*
 * Holds typed references to the twenty-two child views of the activity_choice_categroy_new layout,
 * whose root is a RelativeLayout. Either inflate overload builds the view tree, optionally adds it
 * to a parent, and passes it to bind. bind looks up every child by id in a fixed order and
 * constructs the binding only when all of them are found. The first id not found ends binding with
 * a NullPointerException that names that resource, so a partly filled binding is never returned.
 * All fields are final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.DragRangeView;

public final class ActivityChoiceCategroyNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its RelativeLayout type; bind supplies it by
   * casting the view it was given, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragRangeView choicePriceView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView leftListView;

  @NonNull
  public final LinearLayout llCategroyContainer;

  @NonNull
  public final LinearLayout llChoicePriceContainer;

  @NonNull
  public final RelativeLayout llPublshDemandContainer;

  @NonNull
  public final CheckBox priceCheckbox;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final LinearLayout rlHeaderContainer;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHeaderDes1;

  @NonNull
  public final TextView tvHeaderDes2;

  @NonNull
  public final TextView tvPredictRemaindLabel;

  /**
   * tvPublishDemand and tvSearch are typed QMUIRoundButton despite their tv prefix; bind casts to
   * that type, so the elements with these ids must be that class or a subclass, or a
   * ClassCastException occurs instead of the missing-view error.
   */
  @NonNull
  public final QMUIRoundButton tvPublishDemand;

  @NonNull
  public final TextView tvResultPrice;

  @NonNull
  public final QMUIRoundButton tvSearch;

  @NonNull
  public final TextView tvUnitRemaindLabel;

  /**
   * Stores references only and checks nothing itself; it relies on bind having rejected every
   * missing view first, which is why it is private.
   */
  private ActivityChoiceCategroyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull DragRangeView choicePriceView, @NonNull EditText etSearch, @NonNull ImageView ivAi,
      @NonNull ImageView ivBack, @NonNull ListView leftListView,
      @NonNull LinearLayout llCategroyContainer, @NonNull LinearLayout llChoicePriceContainer,
      @NonNull RelativeLayout llPublshDemandContainer, @NonNull CheckBox priceCheckbox,
      @NonNull RecyclerView resultRecyclerView, @NonNull RecyclerView rightRecyclerView,
      @NonNull LinearLayout rlHeaderContainer, @NonNull RelativeLayout rlSearchContainer,
      @NonNull ShadowView shadowView, @NonNull TextView tv, @NonNull TextView tvHeaderDes1,
      @NonNull TextView tvHeaderDes2, @NonNull TextView tvPredictRemaindLabel,
      @NonNull QMUIRoundButton tvPublishDemand, @NonNull TextView tvResultPrice,
      @NonNull QMUIRoundButton tvSearch, @NonNull TextView tvUnitRemaindLabel) {
    this.rootView = rootView;
    this.choicePriceView = choicePriceView;
    this.etSearch = etSearch;
    this.ivAi = ivAi;
    this.ivBack = ivBack;
    this.leftListView = leftListView;
    this.llCategroyContainer = llCategroyContainer;
    this.llChoicePriceContainer = llChoicePriceContainer;
    this.llPublshDemandContainer = llPublshDemandContainer;
    this.priceCheckbox = priceCheckbox;
    this.resultRecyclerView = resultRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.rlHeaderContainer = rlHeaderContainer;
    this.rlSearchContainer = rlSearchContainer;
    this.shadowView = shadowView;
    this.tv = tv;
    this.tvHeaderDes1 = tvHeaderDes1;
    this.tvHeaderDes2 = tvHeaderDes2;
    this.tvPredictRemaindLabel = tvPredictRemaindLabel;
    this.tvPublishDemand = tvPublishDemand;
    this.tvResultPrice = tvResultPrice;
    this.tvSearch = tvSearch;
    this.tvUnitRemaindLabel = tvUnitRemaindLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so adding or removing views on it changes the live
    // hierarchy that the other fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityChoiceCategroyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built without parent layout params and left
    // unattached; the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceCategroyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true: with true the inflater would
    // return the parent instead of the layout's own top view, and bind needs that top view as its
    // root.
    View root = inflater.inflate(R.layout.activity_choice_categroy_new, parent, false);
    if (attachToParent) {
      // parent is used directly, so attachToParent true requires a non-null parent; a null parent
      // with true throws here, before any binding.
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a view is missing the inflated root has
    // already been added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceCategroyNewBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for; the only normal exit is the return at the end of the block, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in declaration order and stop at the first miss: if both etSearch and ivAi are
      // absent, id holds the etSearch id when the block exits, and only etSearch is named in the
      // message.
      id = com.alvatia.client.R.id.choicePriceView;
      // findViewById searches rootView and its descendants; the cast assumes the element with this
      // id is a DragRangeView.
      DragRangeView choicePriceView = (DragRangeView) rootView.findViewById(id);
      if (choicePriceView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivAi;
      ImageView ivAi = (ImageView) rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.leftListView;
      ListView leftListView = (ListView) rootView.findViewById(id);
      if (leftListView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llCategroyContainer;
      LinearLayout llCategroyContainer = (LinearLayout) rootView.findViewById(id);
      if (llCategroyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llChoicePriceContainer;
      LinearLayout llChoicePriceContainer = (LinearLayout) rootView.findViewById(id);
      if (llChoicePriceContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llPublshDemandContainer;
      RelativeLayout llPublshDemandContainer = (RelativeLayout) rootView.findViewById(id);
      if (llPublshDemandContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.priceCheckbox;
      CheckBox priceCheckbox = (CheckBox) rootView.findViewById(id);
      if (priceCheckbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlHeaderContainer;
      LinearLayout rlHeaderContainer = (LinearLayout) rootView.findViewById(id);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      // This id and the one for tv come from this module's R, while the others come from
      // com.alvatia.client.R. Renaming an id means updating the class that this lookup names.
      id = R.id.rlSearchContainer;
      RelativeLayout rlSearchContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.shadowView;
      ShadowView shadowView = (ShadowView) rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvHeaderDes1;
      TextView tvHeaderDes1 = (TextView) rootView.findViewById(id);
      if (tvHeaderDes1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvHeaderDes2;
      TextView tvHeaderDes2 = (TextView) rootView.findViewById(id);
      if (tvHeaderDes2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPredictRemaindLabel;
      TextView tvPredictRemaindLabel = (TextView) rootView.findViewById(id);
      if (tvPredictRemaindLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPublishDemand;
      QMUIRoundButton tvPublishDemand = (QMUIRoundButton) rootView.findViewById(id);
      if (tvPublishDemand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvResultPrice;
      TextView tvResultPrice = (TextView) rootView.findViewById(id);
      if (tvResultPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSearch;
      QMUIRoundButton tvSearch = (QMUIRoundButton) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvUnitRemaindLabel;
      TextView tvUnitRemaindLabel = (TextView) rootView.findViewById(id);
      if (tvUnitRemaindLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded, so a root
      // of another type fails with ClassCastException rather than the missing-view message.
      return new ActivityChoiceCategroyNewBinding((RelativeLayout) rootView, choicePriceView,
          etSearch, ivAi, ivBack, leftListView, llCategroyContainer, llChoicePriceContainer,
          llPublshDemandContainer, priceCheckbox, resultRecyclerView, rightRecyclerView,
          rlHeaderContainer, rlSearchContainer, shadowView, tv, tvHeaderDes1, tvHeaderDes2,
          tvPredictRemaindLabel, tvPublishDemand, tvResultPrice, tvSearch, tvUnitRemaindLabel);
    }
    // getResourceName turns the saved int id into a name of the form package:id/entry, so the
    // message names the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so callers of bind, and of either inflate overload,
    // receive it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
