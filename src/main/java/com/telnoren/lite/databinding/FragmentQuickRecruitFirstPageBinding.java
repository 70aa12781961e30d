/*
 * Gives typed access to the three child views of the fragment_quick_recruit_first_page layout. The
 * inflate overloads inflate that layout and hand the root to bind, which finds ivBack, tvCount and
 * tvNum by id in that order. bind throws at the first id it cannot find and otherwise builds the
 * instance, so no field is ever null; getRoot returns the root as a LinearLayout.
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

public final class FragmentQuickRecruitFirstPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private FragmentQuickRecruitFirstPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvCount, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickRecruitFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickRecruitFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which
    // bind then searches; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_quick_recruit_first_page, parent, false);
    // A true attachToParent requires a non-null parent, and the root stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickRecruitFirstPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All three ids come from R classes of packages other than this module's; each must match
      // the id written in the layout.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentQuickRecruitFirstPageBinding((LinearLayout) rootView, ivBack, tvCount,
          tvNum);
    }
    // For example, with ivBack and tvNum present but no tv_count view, id holds the tv_count
    // constant and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
