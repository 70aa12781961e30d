/*
 * Binds the activity_new_buy_servcie layout: a LinearLayout root containing another LinearLayout,
 * two images and a text view. inflate builds the tree and passes its root to bind. bind finds the
 * four children by ID and returns them in one binding, or fails with a NullPointerException naming
 * the first ID not present. Fields are assigned once in the private constructor and read directly
 * by callers.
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

public final class ActivityNewBuyServcieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by ID, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout buyServiceTitleLayout;

  @NonNull
  public final ImageView titleLeftImageView;

  @NonNull
  public final ImageView titleRightImageView;

  @NonNull
  public final TextView titleTextView;

  private ActivityNewBuyServcieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyServiceTitleLayout, @NonNull ImageView titleLeftImageView,
      @NonNull ImageView titleRightImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buyServiceTitleLayout = buyServiceTitleLayout;
    this.titleLeftImageView = titleLeftImageView;
    this.titleRightImageView = titleRightImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: there is no parent, so nothing is attached and the root's layout_
   * attributes stay unapplied.
   */
  @NonNull
  public static ActivityNewBuyServcieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBuyServcieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not parent; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_new_buy_servcie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBuyServcieBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants; the four lookups stop at the first null,
    // which breaks here with id naming it.
    missingId: {
      id = R.id.buy_service_title_layout;
      LinearLayout buyServiceTitleLayout = rootView.findViewById(R.id.buy_service_title_layout);
      if (buyServiceTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_left_image_view;
      ImageView titleLeftImageView = rootView.findViewById(R.id.title_left_image_view);
      if (titleLeftImageView == null) {
        break missingId;
      }

      id = R.id.title_right_image_view;
      ImageView titleRightImageView = rootView.findViewById(R.id.title_right_image_view);
      if (titleRightImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(R.id.title_text_view);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ActivityNewBuyServcieBinding((LinearLayout) rootView, buyServiceTitleLayout,
          titleLeftImageView, titleRightImageView, titleTextView);
    }
    // Example: if only title_text_view is absent, the three earlier lookups pass and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
