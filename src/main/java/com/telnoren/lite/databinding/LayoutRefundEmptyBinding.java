/*
 * Wraps the layout_refund_empty view tree in a typed holder: both inflate overloads inflate the
 * layout and hand its root to bind, which looks up the two required children by ID and builds an
 * immutable binding. The root LinearLayout also serves as emptyLayout, so getRoot and emptyLayout
 * return the same view.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutRefundEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView refundEmptyImageview;

  @NonNull
  public final TextView refundEmptyText;

  private LayoutRefundEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView refundEmptyImageview,
      @NonNull TextView refundEmptyText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refundEmptyImageview = refundEmptyImageview;
    this.refundEmptyText = refundEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the inflater's attach flag stays false, so the parent only supplies
    // layout parameters. Attaching happens below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_refund_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundEmptyBinding bind(@NonNull View rootView) {
    // This cast runs before any ID lookup, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-ID message.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = com.alvatia.client.R.id.refund_empty_imageview;
      ImageView refundEmptyImageview = rootView.findViewById(id);
      if (refundEmptyImageview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refund_empty_text;
      TextView refundEmptyText = rootView.findViewById(id);
      if (refundEmptyText == null) {
        break missingId;
      }

      return new LayoutRefundEmptyBinding((LinearLayout) rootView, emptyLayout,
          refundEmptyImageview, refundEmptyText);
    }
    // id still holds the ID whose lookup returned null; for example, if the image view is found
    // but refund_empty_text is not, the message names refund_empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
