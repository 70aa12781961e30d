/*
 * Binds the enterprise_search_profession_item layout, a LinearLayout root with one required
 * TextView, tvProfession. inflate creates the view and passes it to bind. bind throws a
 * NullPointerException naming tv_profession if that view is absent; otherwise it wraps the root
 * and the text view together.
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

public final class EnterpriseSearchProfessionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProfession;

  private EnterpriseSearchProfessionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProfession) {
    this.rootView = rootView;
    this.tvProfession = tvProfession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchProfessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped; the three-argument form with a
    // parent and false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchProfessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item's root and not parent.
    View root = inflater.inflate(R.layout.enterprise_search_profession_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchProfessionItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, leaves the block with its id.
    int id;
    // The block has two outcomes: a break leads to the throw below, and success returns from
    // inside the block.
    missingId: {
      id = com.alvatia.client.R.id.tv_profession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other root type throws
      // ClassCastException here.
      return new EnterpriseSearchProfessionItemBinding((LinearLayout) rootView, tvProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
