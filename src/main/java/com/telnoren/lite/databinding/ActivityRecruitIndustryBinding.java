/*
 * Inflates or wraps the activity_recruit_industry layout and holds direct references to six of its
 * views, so callers don't repeat lookups. Both inflate overloads end in bind. bind looks each view
 * up under the root by id in a fixed order and throws on the first one that is absent. Only when
 * all six are found is the immutable holder built, and getRoot hands the LinearLayout root back to
 * the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ActivityRecruitIndustryBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed LinearLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvToSelect;

  @NonNull
  public final QMUIFloatLayout searchFindTagLay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and bind calls this only after every view has been
   * found.
   */
  private ActivityRecruitIndustryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvToSelect, @NonNull QMUIFloatLayout searchFindTagLay,
      @NonNull TextView tvContent, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvToSelect = rvToSelect;
    this.searchFindTagLay = searchFindTagLay;
    this.tvContent = tvContent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left false here and done by addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_recruit_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitIndustryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is read from the com.telnoren.base R class rather than this module's. The layout must
      // still declare a view with it, or binding stops here.
      id = com.telnoren.base.R.id.iv_back;
      // findViewById searches the root and all its descendants and returns null when no view has
      // the id. The result is cast to ImageView at this assignment, so a view of another class
      // under this id throws ClassCastException instead.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_to_select;
      RecyclerView rvToSelect = rootView.findViewById(id);
      if (rvToSelect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.search_find_tag_lay;
      QMUIFloatLayout searchFindTagLay = rootView.findViewById(id);
      if (searchFindTagLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRecruitIndustryBinding((LinearLayout) rootView, ivBack, rvToSelect,
          searchFindTagLay, tvContent, tvSave, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. For
    // example, if tv_content and tv_save were both absent, the message names tv_content, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
