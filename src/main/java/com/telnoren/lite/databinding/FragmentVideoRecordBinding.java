/*
 * Wraps the fragment_video_record layout, whose root must be a LinearLayout, and holds typed
 * references to an AUIRecorderView and a bottom View. inflate builds the view tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up both views by id and either
 * stores them through the private constructor or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.recorder.views.AUIRecorderView;
import com.telnoren.lite.R;

public final class FragmentVideoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AUIRecorderView ugsvRecorderRecordview;

  /**
   * Declared as plain View, so any view class under v_bottom is accepted.
   */
  @NonNull
  public final View vBottom;

  private FragmentVideoRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AUIRecorderView ugsvRecorderRecordview, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ugsvRecorderRecordview = ugsvRecorderRecordview;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root itself; attachment, if
    // requested, happens through addView before bind runs.
    View root = inflater.inflate(R.layout.fragment_video_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Only this id is read from com.telnoren.lite.R. findViewById matches plain int values, so it
      // must equal the id the layout assigned.
      id = R.id.ugsv_recorder_recordview;
      AUIRecorderView ugsvRecorderRecordview = rootView.findViewById(id);
      if (ugsvRecorderRecordview == null) {
        break missingId;
      }

      // Runs only if the recorder view was found; the class check for that view already happened
      // in the generic findViewById assignment above.
      id = com.alvatia.client.R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another class fails with
      // ClassCastException only after both lookups have succeeded.
      return new FragmentVideoRecordBinding((LinearLayout) rootView, ugsvRecorderRecordview,
          vBottom);
    }
    // getResourceName gives the full resource name of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
