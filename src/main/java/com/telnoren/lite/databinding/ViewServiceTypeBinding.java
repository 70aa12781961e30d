/*
 * Gives typed access to the views of the view_service_type layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up twenty child views
 * by id in a fixed order and passes them to the private constructor. The references are final, so
 * a binding stays tied to the one view tree it was built from. If any required child is absent,
 * bind stops at the first gap and throws rather than return a partly filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewServiceTypeBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; callers reach it through getRoot, which meets the
   * ViewBinding contract with this narrower return type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckedTextView ctvDealRadio;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llVersions;

  @NonNull
  public final RelativeLayout rlDeal;

  @NonNull
  public final RelativeLayout rlDealDay;

  @NonNull
  public final RecyclerView rlFenBanBenExt;

  @NonNull
  public final RelativeLayout rlNumberContent;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealDay;

  @NonNull
  public final TextView tvDealMoney;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvNumberAdd;

  @NonNull
  public final ImageView tvNumberMinus;

  @NonNull
  public final TextView tvOrContent;

  @NonNull
  public final TextView tvOrType;

  @NonNull
  public final View vNumber;

  private ViewServiceTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckedTextView ctvDealRadio, @NonNull ImageView ivOrder,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llVersions,
      @NonNull RelativeLayout rlDeal, @NonNull RelativeLayout rlDealDay,
      @NonNull RecyclerView rlFenBanBenExt, @NonNull RelativeLayout rlNumberContent,
      @NonNull RecyclerView rlvContent, @NonNull TextView tvDeal, @NonNull TextView tvDealDay,
      @NonNull TextView tvDealMoney, @NonNull TextView tvDealTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvNumber, @NonNull ImageView tvNumberAdd, @NonNull ImageView tvNumberMinus,
      @NonNull TextView tvOrContent, @NonNull TextView tvOrType, @NonNull View vNumber) {
    this.rootView = rootView;
    this.ctvDealRadio = ctvDealRadio;
    this.ivOrder = ivOrder;
    this.llOrder = llOrder;
    this.llVersions = llVersions;
    this.rlDeal = rlDeal;
    this.rlDealDay = rlDealDay;
    this.rlFenBanBenExt = rlFenBanBenExt;
    this.rlNumberContent = rlNumberContent;
    this.rlvContent = rlvContent;
    this.tvDeal = tvDeal;
    this.tvDealDay = tvDealDay;
    this.tvDealMoney = tvDealMoney;
    this.tvDealTitle = tvDealTitle;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
    this.tvNumberAdd = tvNumberAdd;
    this.tvNumberMinus = tvNumberMinus;
    this.tvOrContent = tvOrContent;
    this.tvOrType = tvOrType;
    this.vNumber = vNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is built without layout params from
   * a parent; whoever adds it to a container later supplies them.
   */
  @NonNull
  public static ViewServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static ViewServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent still lets it build layout params for
    // the root from the XML, and the attach step is done by hand just below, before bind runs.
    View root = inflater.inflate(R.layout.view_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has these ids at or below rootView, not only one made by inflate, but
   * rootView itself must be a NestedScrollView or the cast at the end throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static ViewServiceTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error path can name it.
    int id;
    // Each lookup overwrites id and breaks out of this block on null; when all twenty views are
    // found the method returns from inside the block, so the code after it runs only on a missing
    // view.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one in this
      // order is reported.
      id = com.alvatia.client.R.id.ctvDealRadio;
      CheckedTextView ctvDealRadio = rootView.findViewById(id);
      if (ctvDealRadio == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llVersions;
      LinearLayout llVersions = rootView.findViewById(id);
      if (llVersions == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlDeal;
      RelativeLayout rlDeal = rootView.findViewById(id);
      if (rlDeal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlDealDay;
      RelativeLayout rlDealDay = rootView.findViewById(id);
      if (rlDealDay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlFenBanBenExt;
      RecyclerView rlFenBanBenExt = rootView.findViewById(id);
      if (rlFenBanBenExt == null) {
        break missingId;
      }

      id = R.id.rlNumberContent;
      RelativeLayout rlNumberContent = rootView.findViewById(id);
      if (rlNumberContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDeal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDealDay;
      TextView tvDealDay = rootView.findViewById(id);
      if (tvDealDay == null) {
        break missingId;
      }

      id = R.id.tvDealMoney;
      TextView tvDealMoney = rootView.findViewById(id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDealTitle;
      TextView tvDealTitle = rootView.findViewById(id);
      if (tvDealTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberAdd;
      ImageView tvNumberAdd = rootView.findViewById(id);
      if (tvNumberAdd == null) {
        break missingId;
      }

      id = R.id.tvNumberMinus;
      ImageView tvNumberMinus = rootView.findViewById(id);
      if (tvNumberMinus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvOrContent;
      TextView tvOrContent = rootView.findViewById(id);
      if (tvOrContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvOrType;
      TextView tvOrType = rootView.findViewById(id);
      if (tvOrType == null) {
        break missingId;
      }

      id = R.id.vNumber;
      View vNumber = rootView.findViewById(id);
      if (vNumber == null) {
        break missingId;
      }

      // The children found above are passed in the same order as the constructor parameters.
      return new ViewServiceTypeBinding((NestedScrollView) rootView, ctvDealRadio, ivOrder, llOrder,
          llVersions, rlDeal, rlDealDay, rlFenBanBenExt, rlNumberContent, rlvContent, tvDeal,
          tvDealDay, tvDealMoney, tvDealTitle, tvDescription, tvNumber, tvNumberAdd, tvNumberMinus,
          tvOrContent, tvOrType, vNumber);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tvDealTitle, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
