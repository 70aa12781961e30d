/*
 * Wraps the item_official_recommend_tab layout: a LinearLayout root, also exposed as rlContent,
 * with a subtitle TextView and an AppCompatTextView title. inflate creates the tree and passes the
 * root to bind. bind casts the root, looks up the two texts and throws with the missing view's
 * name if either is absent.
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

public final class ItemOfficialRecommendTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemOfficialRecommendTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater, so bind sees the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_official_recommend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialRecommendTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlContent is the root itself, so it is never null. A root that is not a LinearLayout fails
      // this cast before any ID lookup runs.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      // The title must be an AppCompatTextView; a plain TextView at this ID causes a
      // ClassCastException on assignment.
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOfficialRecommendTabBinding((LinearLayout) rootView, rlContent, tvSubtitle,
          tvTitle);
    }
    // id here is whichever of the two lookups returned null first, subtitle before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
