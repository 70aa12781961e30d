/*
 * Binds a LinearLayout-rooted layout with an empty-state text view and a collapsible text view
 * from the expandable-text library. The inflate overloads create the root, attach it only when
 * asked, and pass it to bind. bind requires both views and throws a NullPointerException naming
 * whichever one is missing first.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.telnoren.lite.R;

public final class LayoutPersonelJjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvEmpty;

  /**
   * The field uses the library's ExpandableTextView type. A view of another class under this ID
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableTextView mTvJJ;

  private LayoutPersonelJjBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvEmpty,
      @NonNull ExpandableTextView mTvJJ) {
    this.rootView = rootView;
    this.mTvEmpty = mTvEmpty;
    this.mTvJJ = mTvJJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelJjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, so a null parent
    // with true fails at addView.
    View root = inflater.inflate(R.layout.layout_personel_jj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelJjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.alvatia.client.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.lite.R, while mTvEmpty's comes from com.alvatia.client.R. The
      // id set here must match the lookup so the error names the right view.
      id = R.id.mTvJJ;
      ExpandableTextView mTvJJ = rootView.findViewById(R.id.mTvJJ);
      if (mTvJJ == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new LayoutPersonelJjBinding((LinearLayout) rootView, mTvEmpty, mTvJJ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text names the resource recorded in id, which is mTvJJ when only that lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
