/*
 * Binds the views of the enterprise_search_profession_filter layout to typed final fields: a
 * RelativeLayout root holding two RecyclerViews, reset and search controls, and a few containers.
 * inflate builds the tree and always goes through bind. bind finds the seven required views by id
 * in declaration order and hands them to the private constructor. The binding keeps only these
 * references and sets no adapters, layout managers or listeners on either RecyclerView.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class EnterpriseSearchProfessionFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btReset;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final LinearLayout llAddressContain;

  @NonNull
  public final LinearLayout llResultContainer;

  @NonNull
  public final RecyclerView rightRecyclerview;

  @NonNull
  public final View viewSpace;

  /**
   * Private: bind is the only caller, and it has already checked that every argument is non-null.
   */
  private EnterpriseSearchProfessionFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btReset, @NonNull TextView btSearch,
      @NonNull RecyclerView leftRecyclerview, @NonNull LinearLayout llAddressContain,
      @NonNull LinearLayout llResultContainer, @NonNull RecyclerView rightRecyclerview,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSearch = btSearch;
    this.leftRecyclerview = leftRecyclerview;
    this.llAddressContain = llAddressContain;
    this.llResultContainer = llResultContainer;
    this.rightRecyclerview = rightRecyclerview;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchProfessionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchProfessionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; false keeps the return value as the layout root,
    // which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.enterprise_search_profession_filter, parent, false);
    // A non-null parent is required when attachToParent is true; addView runs before bind, so a
    // failed bind leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchProfessionFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    // id lives outside the block so the throw below can still name the lookup that failed.
    missingId: {
      id = com.alvatia.client.R.id.bt_reset;
      QMUIRoundButton btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.bt_search;
      TextView btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.left_recyclerview;
      // The result is cast to the androidx RecyclerView at this assignment; a view of another
      // class under this id throws ClassCastException before the null check.
      RecyclerView leftRecyclerview = rootView.findViewById(id);
      if (leftRecyclerview == null) {
        break missingId;
      }

      // Taken from this package's R while the other ids come from another R class; if the constant
      // differs from the layout's id, this lookup returns null.
      id = R.id.ll_address_contain;
      LinearLayout llAddressContain = rootView.findViewById(id);
      if (llAddressContain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_result_container;
      LinearLayout llResultContainer = rootView.findViewById(id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.right_recyclerview;
      RecyclerView rightRecyclerview = rootView.findViewById(id);
      if (rightRecyclerview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new EnterpriseSearchProfessionFilterBinding((RelativeLayout) rootView, btReset,
          btSearch, leftRecyclerview, llAddressContain, llResultContainer, rightRecyclerview,
          viewSpace);
    }
    // id holds the first lookup that returned null: if bt_search and view_space are both absent,
    // bt_search is reported because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
