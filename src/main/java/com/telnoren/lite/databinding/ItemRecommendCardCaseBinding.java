/*
 * Inflates or binds the item_recommend_card_case layout, holding a ConvenientBanner, two TextViews
 * and the LinearLayout root, which also serves as llContainer. bind looks up the banner and then
 * the two text views, and throws a NullPointerException at the first one not present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class ItemRecommendCardCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner findBannerConfigView;

  /**
   * Refers to the root view itself, so it is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvMore;

  private ItemRecommendCardCaseBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner findBannerConfigView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCaseName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.findBannerConfigView = findBannerConfigView;
    this.llContainer = llContainer;
    this.tvCaseName = tvCaseName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params without adding the
    // view. A true attachToParent then calls addView and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_recommend_card_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardCaseBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id set, so one shared error path reports the right
    // view. For example, an absent tv_case_name stops the search before tv_more is looked up.
    missingId: {
      id = com.alvatia.client.R.id.find_banner_config_view;
      ConvenientBanner findBannerConfigView =
          rootView.findViewById(com.alvatia.client.R.id.find_banner_config_view);
      if (findBannerConfigView == null) {
        break missingId;
      }

      // No id is set for this step because the root is cast, not looked up; a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(R.id.tv_case_name);
      if (tvCaseName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.alvatia.client.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemRecommendCardCaseBinding((LinearLayout) rootView, findBannerConfigView,
          llContainer, tvCaseName, tvMore);
    }
    // Converts the int id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
