/*
 * Binds the dialog_share_item layout: a RelativeLayout root holding two ImageViews and a title
 * TextView. inflate builds the tree and bind looks up ivHotIcon, ivIcon and tvTitle in that order,
 * throwing for the first one that is missing. The three IDs come from three different R classes,
 * but lookup uses only their integer values.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogShareItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivHotIcon;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  private DialogShareItemBinding(RelativeLayout rootView, ImageView ivHotIcon,
      ImageView ivIcon, TextView tvTitle) {
    this.rootView = rootView;
    this.ivHotIcon = ivHotIcon;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * id follows each lookup, so the exception reports the first missing child. For example, if
   * ivHotIcon and ivIcon are found but tvTitle is not, id holds the tvTitle ID from the base
   * module's R class.
   */
  public static DialogShareItemBinding bind(View rootView) {
    int id = R.id.ivHotIcon;
    ImageView ivHotIcon = (ImageView)rootView.findViewById(R.id.ivHotIcon);
    if (ivHotIcon != null) {
      id = com.alvatia.client.R.id.ivIcon;
      ImageView ivIcon = (ImageView)rootView.findViewById(com.alvatia.client.R.id.ivIcon);
      if (ivIcon != null) {
        id = com.telnoren.base.R.id.tvTitle;
        TextView tvTitle = (TextView)rootView.findViewById(com.telnoren.base.R.id.tvTitle);
        // Reached only when all three views exist. The root is cast to RelativeLayout, which
        // throws ClassCastException for any other root type.
        if (tvTitle != null)
          return new DialogShareItemBinding((RelativeLayout)rootView, ivHotIcon, ivIcon, tvTitle); 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static DialogShareItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so bind receives the item root rather than parent.
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  public static DialogShareItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_share_item, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
