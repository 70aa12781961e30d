/*
 * Inflates or binds the item_recommend_card_hotsale layout, exposing a ViewPager, a
 * ViewPaperPointView, two TextViews and the LinearLayout root, which doubles as llContainer. The
 * inflate overloads hand the inflated root to bind. bind resolves four children by ID in order and
 * throws a NullPointerException naming the first ID it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.ViewPaperPointView;

public final class ItemRecommendCardHotsaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPaperPointView pagerPoint;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewpager;

  private ItemRecommendCardHotsaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ViewPaperPointView pagerPoint,
      @NonNull TextView tvCaseName, @NonNull TextView tvMore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pagerPoint = pagerPoint;
    this.tvCaseName = tvCaseName;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardHotsaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardHotsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any attaching is left to the addView call guarded by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_recommend_card_hotsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardHotsaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, before any id is set. Every later break still has id assigned,
      // since each lookup sets it beforehand. A non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.pager_point;
      ViewPaperPointView pagerPoint = rootView.findViewById(R.id.pager_point);
      if (pagerPoint == null) {
        break missingId;
      }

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

      // viewpager resolves through another package's R class, as does tv_more; this last lookup
      // must succeed for the constructor to run.
      id = com.taobao.weex.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(com.taobao.weex.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ItemRecommendCardHotsaleBinding((LinearLayout) rootView, llContainer, pagerPoint,
          tvCaseName, tvMore, viewpager);
    }
    // On a break, for example when pager_point is absent, id still holds R.id.pager_point and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
