/*
 * Maps the view tree of fragment_awaiting_check to a typed holder for a list screen. It exposes a
 * RecyclerView inside a SmartRefreshLayout, an empty-state layout, text views, an image and
 * several LinearLayouts whose names suggest choice and batch actions. Callers get an instance
 * either from inflate, which builds the tree and calls bind, or by calling bind on a root they
 * already have. bind checks eleven ids in declaration order and throws a NullPointerException at
 * the first one with no matching view. The constructor runs only once every check has passed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * Holds typed references to the views of fragment_awaiting_check, whose root is a LinearLayout.
 * Every id here comes from com.alvatia.client.R. bind sets all eleven fields once, and none is
 * ever null afterwards.
 */
public final class FragmentAwaitingCheckBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. The eleven public fields all refer to
   * views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchCheck;

  @NonNull
  public final ImageView ivAllChoice;

  @NonNull
  public final LinearLayout llAllChoice;

  @NonNull
  public final LinearLayout llBatchAgree;

  @NonNull
  public final LinearLayout llBatchContainer;

  @NonNull
  public final LinearLayout llBatchRefuse;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChoiceCountLabel;

  @NonNull
  public final TextView tvDataCount;

  /**
   * The constructor is private, so bind is its only caller. It copies each argument into the field
   * of the same name and does nothing else.
   */
  private FragmentAwaitingCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchCheck, @NonNull ImageView ivAllChoice,
      @NonNull LinearLayout llAllChoice, @NonNull LinearLayout llBatchAgree,
      @NonNull LinearLayout llBatchContainer, @NonNull LinearLayout llBatchRefuse,
      @NonNull LinearLayout mEmptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChoiceCountLabel,
      @NonNull TextView tvDataCount) {
    this.rootView = rootView;
    this.batchCheck = batchCheck;
    this.ivAllChoice = ivAllChoice;
    this.llAllChoice = llAllChoice;
    this.llBatchAgree = llBatchAgree;
    this.llBatchContainer = llBatchContainer;
    this.llBatchRefuse = llBatchRefuse;
    this.mEmptyLayout = mEmptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChoiceCountLabel = tvChoiceCountLabel;
    this.tvDataCount = tvDataCount;
  }

  /**
   * This override narrows the return type from View to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwaitingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so no layout parameters are built for the root, and the
    // caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwaitingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters for the root, because the
    // inflater is told not to attach. Attachment happens on the next line and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_awaiting_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwaitingCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and each sets id first. For example, if batch_check through
    // ll_batch_refuse are found but mEmptyLayout is not, the break leaves id equal to that id, and
    // recyclerView and the remaining ids are never searched.
    missingId: {
      id = com.alvatia.client.R.id.batch_check;
      // findViewById checks the root first and then its descendants. Assigning to TextView casts
      // the result, so a view of another class here throws a ClassCastException rather than
      // breaking.
      TextView batchCheck = rootView.findViewById(id);
      if (batchCheck == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_all_choice;
      ImageView ivAllChoice = rootView.findViewById(id);
      if (ivAllChoice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_all_choice;
      LinearLayout llAllChoice = rootView.findViewById(id);
      if (llAllChoice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_batch_agree;
      LinearLayout llBatchAgree = rootView.findViewById(id);
      if (llBatchAgree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_batch_container;
      LinearLayout llBatchContainer = rootView.findViewById(id);
      if (llBatchContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_batch_refuse;
      LinearLayout llBatchRefuse = rootView.findViewById(id);
      if (llBatchRefuse == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mEmptyLayout;
      LinearLayout mEmptyLayout = rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refresh_layout;
      // The field type is SmartRefreshLayout, so the view carrying refresh_layout must be that
      // class or a subclass of it, or the cast fails.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_choice_count_label;
      TextView tvChoiceCountLabel = rootView.findViewById(id);
      if (tvChoiceCountLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_data_count;
      TextView tvDataCount = rootView.findViewById(id);
      if (tvDataCount == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned a view. The root must itself be a
      // LinearLayout, or this cast throws a ClassCastException.
      return new FragmentAwaitingCheckBinding((LinearLayout) rootView, batchCheck, ivAllChoice,
          llAllChoice, llBatchAgree, llBatchContainer, llBatchRefuse, mEmptyLayout, recyclerView,
          refreshLayout, tvChoiceCountLabel, tvDataCount);
    }
    // The code only gets here after a break. The resource name of the stored id goes into the
    // exception message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
