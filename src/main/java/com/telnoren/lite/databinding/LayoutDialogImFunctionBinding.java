/*
 * Binds the layout_dialog_im_function tree, whose root is a QMUIRoundLinearLayout. The two inflate
 * overloads create the tree and pass its root to bind. bind finds each required child by id, casts
 * the root for rootContainer partway through, and throws naming the first id not found. The root
 * ends up in both the private root and rootContainer.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/** 用于根据类型安全性引用布局中视图的 ViewBinding 生成类. */
public final class LayoutDialogImFunctionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object as rootContainer too.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView funcTypeName;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView publishTask;

  /**
   * Not a separate child: it is the root cast to QMUIRoundLinearLayout, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final QMUIRoundLinearLayout rootContainer;

  @NonNull
  public final RelativeLayout shopContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final RelativeLayout tab1Content;

  @NonNull
  public final View tab1Line;

  /**
   * Nothing here sets an adapter or layout manager on this list or tab2List; that is left to the
   * code using the binding.
   */
  @NonNull
  public final RecyclerView tab1List;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final RelativeLayout tab2Content;

  @NonNull
  public final View tab2Line;

  @NonNull
  public final RecyclerView tab2List;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance comes from bind after each lookup has returned a non-null view.
   */
  private LayoutDialogImFunctionBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull EditText etSearch, @NonNull TextView funcTypeName, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEmpty, @NonNull TextView orderStatus, @NonNull TextView publishTask,
      @NonNull QMUIRoundLinearLayout rootContainer, @NonNull RelativeLayout shopContent,
      @NonNull TextView shopName, @NonNull TextView tab1, @NonNull RelativeLayout tab1Content,
      @NonNull View tab1Line, @NonNull RecyclerView tab1List, @NonNull TextView tab2,
      @NonNull RelativeLayout tab2Content, @NonNull View tab2Line,
      @NonNull RecyclerView tab2List, @NonNull LinearLayout tabContainer,
      @NonNull TextView tvEmptyInfo, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.funcTypeName = funcTypeName;
    this.llClose = llClose;
    this.llEmpty = llEmpty;
    this.orderStatus = orderStatus;
    this.publishTask = publishTask;
    this.rootContainer = rootContainer;
    this.shopContent = shopContent;
    this.shopName = shopName;
    this.tab1 = tab1;
    this.tab1Content = tab1Content;
    this.tab1Line = tab1Line;
    this.tab1List = tab1List;
    this.tab2 = tab2;
    this.tab2Content = tab2Content;
    this.tab2Line = tab2Line;
    this.tab2List = tab2List;
    this.tabContainer = tabContainer;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogImFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogImFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params from
    // the parent's type, while the returned view remains the dialog layout's root.
    View root = inflater.inflate(R.layout.layout_dialog_im_function, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly; adding
    // after inflation keeps bind working on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an existing tree without inflating; the root must be a QMUIRoundLinearLayout, or the
   * cast below fails.
   */
  @NonNull
  public static LayoutDialogImFunctionBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break the code following the block knows which
    // view was missing.
    int id;
    missingId: {
      // All ids here come from com.alvatia.client.R while the layout comes from com.telnoren.lite.R. A
      // lookup succeeds only if the id matches the one the inflated layout assigns.
      id = com.alvatia.client.R.id.et_search;
      EditText etSearch = rootView.findViewById(com.alvatia.client.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.func_type_name;
      TextView funcTypeName = rootView.findViewById(com.alvatia.client.R.id.func_type_name);
      if (funcTypeName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(com.alvatia.client.R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(com.alvatia.client.R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.order_status;
      TextView orderStatus = rootView.findViewById(com.alvatia.client.R.id.order_status);
      if (orderStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_task;
      TextView publishTask = rootView.findViewById(com.alvatia.client.R.id.publish_task);
      if (publishTask == null) {
        break missingId;
      }

      // The root is cast only after the first six lookups succeed. A root of another type
      // therefore fails with ClassCastException only when those views are present; if one of them
      // is missing, the missing-id exception comes first.
      QMUIRoundLinearLayout rootContainer = (QMUIRoundLinearLayout) rootView;

      id = com.alvatia.client.R.id.shop_content;
      RelativeLayout shopContent = rootView.findViewById(com.alvatia.client.R.id.shop_content);
      if (shopContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.shop_name;
      TextView shopName = rootView.findViewById(com.alvatia.client.R.id.shop_name);
      if (shopName == null) {
        break missingId;
      }

      // Tab views are found independently, with no check that tab_1 and tab_2 sit inside
      // tab_container; only their presence somewhere under the root is required.
      id = com.alvatia.client.R.id.tab_1;
      TextView tab1 = rootView.findViewById(com.alvatia.client.R.id.tab_1);
      if (tab1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_1_content;
      RelativeLayout tab1Content = rootView.findViewById(com.alvatia.client.R.id.tab_1_content);
      if (tab1Content == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_1_line;
      View tab1Line = rootView.findViewById(com.alvatia.client.R.id.tab_1_line);
      if (tab1Line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_1_list;
      RecyclerView tab1List = rootView.findViewById(com.alvatia.client.R.id.tab_1_list);
      if (tab1List == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_2;
      TextView tab2 = rootView.findViewById(com.alvatia.client.R.id.tab_2);
      if (tab2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_2_content;
      RelativeLayout tab2Content = rootView.findViewById(com.alvatia.client.R.id.tab_2_content);
      if (tab2Content == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_2_line;
      View tab2Line = rootView.findViewById(com.alvatia.client.R.id.tab_2_line);
      if (tab2Line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_2_list;
      RecyclerView tab2List = rootView.findViewById(com.alvatia.client.R.id.tab_2_list);
      if (tab2List == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_container;
      LinearLayout tabContainer = rootView.findViewById(com.alvatia.client.R.id.tab_container);
      if (tabContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_empty_info;
      TextView tvEmptyInfo = rootView.findViewById(com.alvatia.client.R.id.tv_empty_info);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(com.alvatia.client.R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order, and rootContainer here is the same
      // object as the cast root in the first position. Swapping two views of the same type would
      // compile but bind the wrong ones.
      return new LayoutDialogImFunctionBinding((QMUIRoundLinearLayout) rootView, etSearch,
          funcTypeName, llClose, llEmpty, orderStatus, publishTask, rootContainer, shopContent,
          shopName, tab1, tab1Content, tab1Line, tab1List, tab2, tab2Content, tab2Line, tab2List,
          tabContainer, tvEmptyInfo, tvSearch);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing search field
    // yields a message ending in id/et_search; an id these Resources do not know makes this call
    // throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the absence here makes a layout lacking a required view fail at bind time, rather
    // than later when the null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
