/*
 * Wraps the drama search result layout so screen code reaches its views through typed fields
 * instead of repeated lookups. The inflate methods build the view tree and pass its root to bind,
 * and bind can also take a tree inflated elsewhere. bind resolves six views by id in a fixed order
 * and stops at the first one that is absent. Only when all six are found does it pass them to the
 * private constructor, and each field is assigned once.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityDramaSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRoundRelativeLayout lSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  private ActivityDramaSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSearch, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull QMUIRoundRelativeLayout lSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.lSearch = lSearch;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root element's layout_ attributes
    // against, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view itself, while passing parent still lets its layout
    // parameters apply. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_drama_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaSearchResultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // For example, if btn_search is present but et_search is not, the break leaves id holding the
    // et_search value, so the error names et_search and the later views are never looked up.
    missingId: {
      id = com.alvatia.client.R.id.btn_search;
      QMUIRoundButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_search;
      QMUIRoundRelativeLayout lSearch = rootView.findViewById(id);
      if (lSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed and throws ClassCastException if the given
      // root is not a LinearLayout.
      return new ActivityDramaSearchResultBinding((LinearLayout) rootView, btnSearch, etSearch,
          ivBack, lSearch, refreshLayout, rvMain);
    }
    // Converts the int id to its full resource name for the message. The String local may share
    // the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
