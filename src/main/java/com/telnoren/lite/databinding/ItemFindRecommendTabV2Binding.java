/*
 * Binds the item_find_recommend_tab_v2 layout, a reduced form of the tab item that has a title and
 * a spacer line but no subtitle. The inflate overloads create the tree and delegate to bind. bind
 * checks the two required children in order and either builds the binding or throws naming the
 * first missing id. The root LinearLayout is exposed both through getRoot and as rlContent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemFindRecommendTabV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child, so layout changes made through it
   * affect the whole item.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpaceLine;

  private ItemFindRecommendTabV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewSpaceLine) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.viewSpaceLine = viewSpaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRecommendTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRecommendTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below performs the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_recommend_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRecommendTabV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root first means a wrong root type surfaces as ClassCastException before
      // either id is checked.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = com.telnoren.base.R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.viewSpaceLine;
      View viewSpaceLine = rootView.findViewById(id);
      if (viewSpaceLine == null) {
        break missingId;
      }

      return new ItemFindRecommendTabV2Binding((LinearLayout) rootView, rlContent, tvTitle,
          viewSpaceLine);
    }
    // With tv_title absent, id still holds tv_title's value and the message names it, while
    // viewSpaceLine is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
