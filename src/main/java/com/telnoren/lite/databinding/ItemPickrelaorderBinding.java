/*
 * Binds an inflated item_pickrelaorder layout to final references to an ImageView, a plain View
 * and a TextView. The inflate overloads create the tree and pass its root to bind, which looks up
 * the three ids in order and builds the binding, or throws with the name of the first id it could
 * not find. Its children and id sources match ItemPickdemandBinding, except that the image id is
 * iv_icon instead of iv_gou.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPickrelaorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Plain View type, so any widget under the line id passes; only a null lookup triggers the
   * missing-view error.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  private ItemPickrelaorderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickrelaorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes take effect
    // only once the caller adds it with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickrelaorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so bind receives the inflated root
    // whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.item_pickrelaorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickrelaorderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // All three ids come from R classes other than this module's own, so the layout must use
      // those exact id resources.
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemPickrelaorderBinding((ConstraintLayout) rootView, ivIcon, line, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
