/*
 * Turns the item_recycler_address_add layout, rooted in a RelativeLayout, into an object holding
 * its head image and its address and name text views. Both inflate overloads inflate the layout
 * unattached, optionally add it to parent and call bind. bind searches three ids in order and
 * throws a NullPointerException naming the first one that finds no view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerAddressAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerAddressAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller attaches the returned root itself if it
    // needs it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddressAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the message after a break report the id whose view was
      // missing.
      id = com.alvatia.client.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // tv_name is resolved through io.dcloud.base.R, while the other two ids come from
      // com.alvatia.client.R. Each view must carry the id from its own class.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a RelativeLayout, even if all
      // three lookups succeeded.
      return new ItemRecyclerAddressAddBinding((RelativeLayout) rootView, ivHead, tvAddress,
          tvName);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
