/*
 * Binds the popswitchdemandtype layout, whose root is a LinearLayout, to a RecyclerView and a view
 * named vtop. inflate creates the tree and passes it to bind. bind looks up the two IDs in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PopswitchdemandtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vtop;

  private PopswitchdemandtypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View vtop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vtop = vtop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopswitchdemandtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopswitchdemandtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, addView is called on parent, which
    // then must be non-null.
    View root = inflater.inflate(R.layout.popswitchdemandtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopswitchdemandtypeBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is missing, the break happens before vtop is searched, so only the
    // recyclerView ID is reported. Only when recyclerView is found can the vtop ID appear in the
    // message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vtop;
      View vtop = rootView.findViewById(id);
      if (vtop == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the root to be a LinearLayout.
      return new PopswitchdemandtypeBinding((LinearLayout) rootView, recyclerView, vtop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
