/*
 * Gives typed access to the item_cer_standard layout: an icon ImageView, a title TextView and two
 * content TextViews inside a LinearLayout root. Both inflate paths pass the new tree to bind, the
 * only caller of the private constructor, which resolves the four ids in the order they are
 * declared. A missing view stops binding at once with an exception naming its resource, so an
 * instance is never created with a null field.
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

public final class ItemCerStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCerStandartChileContent1;

  @NonNull
  public final TextView tvCerStandartChileContent2;

  @NonNull
  public final TextView tvCerStandartChileTitle;

  /**
   * Parameters arrive in the order bind resolves them: the icon first, then the two content texts,
   * then the title.
   */
  private ItemCerStandardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCerStandartChileContent1, @NonNull TextView tvCerStandartChileContent2,
      @NonNull TextView tvCerStandartChileTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCerStandartChileContent1 = tvCerStandartChileContent1;
    this.tvCerStandartChileContent2 = tvCerStandartChileContent2;
    this.tvCerStandartChileTitle = tvCerStandartChileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCerStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCerStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting layout params; whether the root is attached depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_cer_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCerStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivIcon is resolved from com.alvatia.client.R, while the three text ids come from the
      // app's R. If the layout gives this view another id, bind fails at run time.
      id = com.alvatia.client.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The content and title lookups run only after ivIcon has been found, so if the icon is
      // absent the error names ivIcon even when other views are missing too.
      id = R.id.tvCerStandartChileContent1;
      TextView tvCerStandartChileContent1 = rootView.findViewById(id);
      if (tvCerStandartChileContent1 == null) {
        break missingId;
      }

      id = R.id.tvCerStandartChileContent2;
      TextView tvCerStandartChileContent2 = rootView.findViewById(id);
      if (tvCerStandartChileContent2 == null) {
        break missingId;
      }

      id = R.id.tvCerStandartChileTitle;
      TextView tvCerStandartChileTitle = rootView.findViewById(id);
      if (tvCerStandartChileTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCerStandardBinding((LinearLayout) rootView, ivIcon, tvCerStandartChileContent1,
          tvCerStandartChileContent2, tvCerStandartChileTitle);
    }
    // getResourceName gives a package-qualified name, so the message shows which package the
    // failing id came from as well as its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
