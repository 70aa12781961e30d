/*
 * Binds the seven child views of the item_im_push_viate layout to typed final fields of a
 * LinearLayout-rooted holder. inflate creates the tree and calls bind. bind resolves each view by
 * ID in field order and throws on the first one that is absent. The constructor only stores what
 * bind found, and getRoot returns the same root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemImPushViateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabelFirst;

  @NonNull
  public final TextView tvLabelSecond;

  @NonNull
  public final TextView tvLabelThird;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a CheckBox. This class neither reads nor changes its checked state.
   */
  @NonNull
  public final CheckBox viateCheckbox;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private ItemImPushViateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLabelFirst, @NonNull TextView tvLabelSecond,
      @NonNull TextView tvLabelThird, @NonNull TextView tvRole, @NonNull TextView tvTitle,
      @NonNull CheckBox viateCheckbox) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLabelThird = tvLabelThird;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
    this.viateCheckbox = viateCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImPushViateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImPushViateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself. Returning the
    // parent would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.item_im_push_viate, parent, false);
    // A true flag with a null parent cannot be honoured, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImPushViateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // On each miss, control leaves the block with id set to the failing ID. On success, the return
    // inside the block is reached and the throw below never runs.
    missingId: {
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label_first;
      TextView tvLabelFirst = (TextView) rootView.findViewById(id);
      if (tvLabelFirst == null) {
        break missingId;
      }

      id = R.id.tv_label_second;
      TextView tvLabelSecond = (TextView) rootView.findViewById(id);
      if (tvLabelSecond == null) {
        break missingId;
      }

      id = R.id.tv_label_third;
      TextView tvLabelThird = (TextView) rootView.findViewById(id);
      if (tvLabelThird == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The title ID comes from a shared resource class in another package. The view still has to
      // sit inside this layout's tree to be found.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viate_checkbox;
      CheckBox viateCheckbox = (CheckBox) rootView.findViewById(id);
      if (viateCheckbox == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException
      // before the binding exists.
      return new ItemImPushViateBinding((LinearLayout) rootView, tvContent, tvLabelFirst,
          tvLabelSecond, tvLabelThird, tvRole, tvTitle, viateCheckbox);
    }
    // Turns the integer ID into its readable resource name, so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
