/*
 * Exposes the six views of the search-result card as final fields, so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and then delegate to bind. bind checks the children in a fixed order and, at the
 * first one that is null, records its id and exits the labeled block. The code after the block
 * converts that id to a resource name and throws. The root is cast to RelativeLayout only when
 * every child has been found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

/**
 * Binds item_new_searchresult_middle_chance: a RelativeLayout root with six required children.
 * Their ids are taken from this module's R class and from com.alvatia.client's.
 */
public final class ItemNewSearchresultMiddleChanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonText;

  @NonNull
  public final ImageView ivMiddleSearch;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as UpRollView from com.alvatia.bundle_basic, so the view in the layout under up_rollview
   * must be that class or a subclass. Otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final UpRollView upRollview;

  private ItemNewSearchresultMiddleChanceBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton buttonText, @NonNull ImageView ivMiddleSearch,
      @NonNull TextView tvDescText, @NonNull TextView tvMainTitle, @NonNull TextView tvSubtitle,
      @NonNull UpRollView upRollview) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.ivMiddleSearch = ivMiddleSearch;
    this.tvDescText = tvDescText;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
    this.upRollview = upRollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSearchresultMiddleChanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSearchresultMiddleChanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is left to the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_searchresult_middle_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSearchresultMiddleChanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is buttonText, iv_middle_search, tv_descText, tv_mainTitle, tv_subtitle,
      // up_rollview. For example, if tv_descText and up_rollview are both absent, only tv_descText
      // is reported.
      QMUIRoundButton buttonText = rootView.findViewById(R.id.buttonText);
      if (buttonText == null) {
        id = R.id.buttonText;
        break missingId;
      }

      ImageView ivMiddleSearch = rootView.findViewById(R.id.iv_middle_search);
      if (ivMiddleSearch == null) {
        id = R.id.iv_middle_search;
        break missingId;
      }

      TextView tvDescText = rootView.findViewById(R.id.tv_descText);
      if (tvDescText == null) {
        id = R.id.tv_descText;
        break missingId;
      }

      // This and the next lookup resolve their ids through com.alvatia.client's R class. The
      // layout must carry those ids for the lookups to succeed.
      TextView tvMainTitle = rootView.findViewById(com.alvatia.client.R.id.tv_mainTitle);
      if (tvMainTitle == null) {
        id = com.alvatia.client.R.id.tv_mainTitle;
        break missingId;
      }

      TextView tvSubtitle = rootView.findViewById(com.alvatia.client.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        id = com.alvatia.client.R.id.tv_subtitle;
        break missingId;
      }

      UpRollView upRollview = rootView.findViewById(R.id.up_rollview);
      if (upRollview == null) {
        id = R.id.up_rollview;
        break missingId;
      }

      // This is reached only after all six lookups return non-null, which matches the NonNull
      // annotations on the constructor parameters.
      return new ItemNewSearchresultMiddleChanceBinding((RelativeLayout) rootView, buttonText,
          ivMiddleSearch, tvDescText, tvMainTitle, tvSubtitle, upRollview);
    }
    // id always holds a value here, because every break in the block is preceded by an assignment
    // to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
