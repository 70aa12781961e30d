/*
 * Binds a dialog layout rooted in a RelativeLayout to three RecyclerViews named left, middle and
 * right. bind resolves their IDs left to right and throws at the first one missing, so if the left
 * list is absent the other two are never looked up. Instances arise only through bind, because the
 * constructor is private.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogAddressThreeLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final RecyclerView middleRecyclerview;

  @NonNull
  public final RecyclerView rightRecyclerview;

  /**
   * Stores the views exactly as bind found them; no checks happen here, so their nullness relies
   * on bind.
   */
  private DialogAddressThreeLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView leftRecyclerview, @NonNull RecyclerView middleRecyclerview,
      @NonNull RecyclerView rightRecyclerview) {
    this.rootView = rootView;
    this.leftRecyclerview = leftRecyclerview;
    this.middleRecyclerview = middleRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressThreeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressThreeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address_three_level, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressThreeLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.left_recyclerview;
      RecyclerView leftRecyclerview = rootView.findViewById(id);
      if (leftRecyclerview == null) {
        break missingId;
      }

      // The middle list's ID is taken from com.telnoren.lite.R, unlike the other two. It must still
      // resolve to a view in this layout.
      id = R.id.middle_recyclerview;
      RecyclerView middleRecyclerview = rootView.findViewById(id);
      if (middleRecyclerview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.right_recyclerview;
      RecyclerView rightRecyclerview = rootView.findViewById(id);
      if (rightRecyclerview == null) {
        break missingId;
      }

      // Reached only when all three lists were found; the root has to be a RelativeLayout for the
      // cast.
      return new DialogAddressThreeLevelBinding((RelativeLayout) rootView, leftRecyclerview,
          middleRecyclerview, rightRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException for an ID the root's resources do not
    // know, and that would surface instead of this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
