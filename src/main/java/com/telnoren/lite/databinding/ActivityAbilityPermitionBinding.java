/*
 * Holds typed references to the views of the activity_ability_permition layout: the root
 * LinearLayout, a save button, a content LinearLayout and a top bar. inflate builds the layout and
 * hands it to bind, which looks up each view by id and throws if any is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAbilityPermitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final BoldQMUITopBar topbar;

  private ActivityAbilityPermitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout mContentLayout, @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mContentLayout = mContentLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityPermitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityPermitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root is the layout's own
    // top view, which bind casts to LinearLayout. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_ability_permition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityPermitionBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    // The ids come from com.alvatia.client.R while the layout comes from this module's R, so the
    // views in the layout must carry those same ids or the lookups return null.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mContentLayout;
      LinearLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails if the layout's root is not a
      // LinearLayout.
      return new ActivityAbilityPermitionBinding((LinearLayout) rootView, btnSave, mContentLayout,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
