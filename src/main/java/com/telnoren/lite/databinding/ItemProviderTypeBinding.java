/*
 * Binds the item_provider_type layout, a LinearLayout root with an ImageView and a TextView looked
 * up by id. Both inflate overloads inflate the layout and call bind. bind finds the image, reuses
 * the root for llProviderType, then finds the text. A missing image or text ends in a
 * NullPointerException naming its id.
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

public final class ItemProviderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Refers to the same object as getRoot(), so changing its visibility, padding or listeners
   * changes the root too.
   */
  @NonNull
  public final LinearLayout llProviderType;

  @NonNull
  public final TextView tvName;

  private ItemProviderTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llProviderType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llProviderType = llProviderType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_provider_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both looked-up ids come from another module's R class, not this module's.
      id = com.alvatia.client.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root view itself is the provider type container
      LinearLayout llProviderType = (LinearLayout) rootView;

      // Looked up after llProviderType, which involves no lookup and so can never be the view
      // reported missing.
      id = com.alvatia.client.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as llProviderType, and both
      // casts require the root element to be a LinearLayout.
      return new ItemProviderTypeBinding((LinearLayout) rootView, ivAdd, llProviderType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
