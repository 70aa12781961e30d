/*
 * Holds typed references into the item_child_department layout. inflate builds the view tree and
 * passes its root to bind, which looks up a CheckedTextView, an ImageView, three RelativeLayouts
 * and a TextView in that order and throws for the first one missing. The resulting holder stores
 * them beside the root LinearLayout in final public fields, set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemChildDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvChoose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlDepatmentTitle;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvDepartmentName;

  /**
   * bind is the only caller and calls it after all six lookups succeed, so each field is non-null
   * from the start.
   */
  private ItemChildDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvChoose, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlDepatmentTitle,
      @NonNull RelativeLayout rlNext, @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.ctvChoose = ctvChoose;
    this.ivNext = ivNext;
    this.rlChoose = rlChoose;
    this.rlDepatmentTitle = rlDepatmentTitle;
    this.rlNext = rlNext;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets the parent supply layout params without
    // attaching, and the addView below then attaches at most once.
    View root = inflater.inflate(R.layout.item_child_department, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildDepartmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The first five ids are all resolved through this module's R class.
      id = R.id.ctvChoose;
      CheckedTextView ctvChoose = rootView.findViewById(id);
      if (ctvChoose == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rlChoose;
      RelativeLayout rlChoose = rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rlDepatmentTitle;
      RelativeLayout rlDepatmentTitle = rootView.findViewById(id);
      if (rlDepatmentTitle == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      // Unlike the ids before it, this one is taken from com.alvatia.client.R. It must match the
      // value the layout assigns.
      id = com.alvatia.client.R.id.tvDepartmentName;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemChildDepartmentBinding((LinearLayout) rootView, ctvChoose, ivNext, rlChoose,
          rlDepatmentTitle, rlNext, tvDepartmentName);
    }
    // Only reached after a break, where id is the failing lookup's id; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
