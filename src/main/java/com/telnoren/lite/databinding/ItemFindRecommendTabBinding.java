/*
 * Wraps the item_find_recommend_tab layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves each required child by id, stops at the first one that is absent, and hands the found
 * views to the private constructor. bind can also be called alone on a tree that already exists.
 * The root view is stored twice, as rootView and as rlContent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemFindRecommendTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpaceLine;

  private ItemFindRecommendTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewSpaceLine) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewSpaceLine = viewSpaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container, so use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; a null
    // parent with attachToParent true makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_find_recommend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRecommendTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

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

      return new ItemFindRecommendTabBinding((LinearLayout) rootView, rlContent, tvSubtitle,
          tvTitle, viewSpaceLine);
    }
    // id still holds the last id tried, so only the first absent view is named; if tv_subtitle is
    // found but tv_title is not, the message names tv_title and viewSpaceLine is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
