/*
 * Binds a LinearLayout-rooted entry layout with two inner LinearLayouts, mContentView and
 * mDesLayout, and two labels, tvSchool and tvTime. The inflate overloads inflate the layout and
 * pass its top view to bind. Bind checks the four children in order and either builds the holder
 * or throws naming the first absent id. Its ids come from three different R classes: this
 * package's, com.alvatia.client's and com.telnoren.base's.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutPersonelTeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final LinearLayout mDesLayout;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private LayoutPersonelTeachBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContentView, @NonNull LinearLayout mDesLayout,
      @NonNull TextView tvSchool, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mContentView = mContentView;
    this.mDesLayout = mDesLayout;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches by hand only when asked, so attachToParent=true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_personel_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelTeachBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labelled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.mContentView;
      LinearLayout mContentView = rootView.findViewById(R.id.mContentView);
      if (mContentView == null) {
        break missingId;
      }

      // Unlike the ids on either side, this one is read from com.alvatia.client.R. The lookup
      // succeeds only when that constant equals the id inside the inflated layout.
      id = com.alvatia.client.R.id.mDesLayout;
      LinearLayout mDesLayout = rootView.findViewById(com.alvatia.client.R.id.mDesLayout);
      if (mDesLayout == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      // tv_time is read from com.telnoren.base.R, a third source of ids in this method.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new LayoutPersonelTeachBinding((LinearLayout) rootView, mContentView, mDesLayout,
          tvSchool, tvTime);
    }
    // For example, if mDesLayout is absent, id still holds its constant here, and the message
    // names its full package:id/mDesLayout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
