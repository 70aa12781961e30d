/*
 * Binds the smallest row layout in this group, three text views under a LinearLayout root. inflate
 * creates the tree and hands it to bind, which resolves tv_content, tv_name and tv_payment in that
 * order and constructs the binding only when all three exist. Otherwise bind throws an exception
 * naming the first id not found, so a returned binding never has null fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerTalentDetailExpectationBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvPayment;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemRecyclerTalentDetailExpectationBinding(LinearLayout rootView, TextView tvContent,
      TextView tvName, TextView tvPayment) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
  }

  /**
   * Null parent and no attachment: the caller decides where the returned root goes.
   */
  public static ItemRecyclerTalentDetailExpectationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerTalentDetailExpectationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below when attachToParent
    // is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_expectation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerTalentDetailExpectationBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The three ids come from three different R classes; each must equal the integer the layout
      // assigns, since findViewById matches by value.
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root is cast to match getRoot's return
      // type.
      return new ItemRecyclerTalentDetailExpectationBinding((LinearLayout) rootView, tvContent,
          tvName, tvPayment);
    }
    // With tv_name missing, id holds tv_name's value and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
