/*
 * Binds the item_recommend_card_publish layout to typed references for its children, including a
 * QMUIRoundButton, an EditText and an UpRollView. The inflate overloads inflate the layout and
 * hand the view to bind, which looks up every child by id, casts the root to LinearLayout and
 * either builds the binding or throws naming the first id it could not find. A built instance
 * holds only non-null views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class ItemRecommendCardPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonText;

  @NonNull
  public final ImageView ivMiddleSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final EditText tvDescText;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UpRollView upRollview;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private ItemRecommendCardPublishBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton buttonText, @NonNull ImageView ivMiddleSearch,
      @NonNull LinearLayout llContainer, @NonNull EditText tvDescText,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubtitle,
      @NonNull UpRollView upRollview) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.ivMiddleSearch = ivMiddleSearch;
    this.llContainer = llContainer;
    this.tvDescText = tvDescText;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
    this.upRollview = upRollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params here, and the view is added
    // just below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_card_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonText;
      QMUIRoundButton buttonText = rootView.findViewById(R.id.buttonText);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.iv_middle_search;
      ImageView ivMiddleSearch = rootView.findViewById(R.id.iv_middle_search);
      if (ivMiddleSearch == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_descText;
      EditText tvDescText = rootView.findViewById(R.id.tv_descText);
      if (tvDescText == null) {
        break missingId;
      }

      // These two ids come from com.alvatia.client.R, while the others come from this module's R.
      // Matching is by int value only.
      id = com.alvatia.client.R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(com.alvatia.client.R.id.tv_mainTitle);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.alvatia.client.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.up_rollview;
      UpRollView upRollview = rootView.findViewById(R.id.up_rollview);
      if (upRollview == null) {
        break missingId;
      }

      return new ItemRecommendCardPublishBinding((LinearLayout) rootView, buttonText, ivMiddleSearch,
          llContainer, tvDescText, tvMainTitle, tvSubtitle, upRollview);
    }
    // id still holds the lookup that broke out of the block; getResourceName gives its full name
    // for the message, and throws Resources.NotFoundException if these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
