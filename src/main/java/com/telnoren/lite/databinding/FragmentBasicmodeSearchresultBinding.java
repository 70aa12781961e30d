/*
 * Binds fragment_basicmode_searchresult, a RelativeLayout tree with a filter container, a divider
 * view, a ViewPager and four CheckedTextViews, into final fields. inflate creates the tree and
 * passes it to bind. bind searches for the seven children in a fixed order and throws a
 * NullPointerException at the first one missing. It builds the binding only when every child is
 * found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;

public final class FragmentBasicmodeSearchresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFilterContainer;

  /**
   * Typed as View, so any widget class carrying space_line satisfies this field.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final CheckedTextView tvSaleCount;

  @NonNull
  public final CheckedTextView tvScreening;

  @NonNull
  public final CheckedTextView tvSorted;

  @NonNull
  public final CheckedTextView tvStar;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field of an
   * instance is non-null.
   */
  private FragmentBasicmodeSearchresultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFilterContainer, @NonNull View spaceLine,
      @NonNull ViewPager tabViewpager, @NonNull CheckedTextView tvSaleCount,
      @NonNull CheckedTextView tvScreening, @NonNull CheckedTextView tvSorted,
      @NonNull CheckedTextView tvStar) {
    this.rootView = rootView;
    this.rlFilterContainer = rlFilterContainer;
    this.spaceLine = spaceLine;
    this.tabViewpager = tabViewpager;
    this.tvSaleCount = tvSaleCount;
    this.tvScreening = tvScreening;
    this.tvSorted = tvSorted;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicmodeSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout_ attributes get no layout parameters until
    // a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicmodeSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since the inflater is told not to attach.
    // Attaching is done below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basicmode_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicmodeSearchresultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the first id with no matching
    // view. If rl_filter_container is present but space_line is absent, the message names
    // space_line.
    missingId: {
      id = R.id.rl_filter_container;
      RelativeLayout rlFilterContainer = rootView.findViewById(id);
      if (rlFilterContainer == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      // tabViewpager, tvSaleCount and tvStar use ids from com.alvatia.client.R, and the other
      // views use com.telnoren.lite.R.
      id = com.alvatia.client.R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sale_count;
      // A view with this id that is not a CheckedTextView, such as a plain TextView, makes the
      // typed assignment throw a ClassCastException.
      CheckedTextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      CheckedTextView tvScreening = rootView.findViewById(id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.tv_sorted;
      CheckedTextView tvSorted = rootView.findViewById(id);
      if (tvSorted == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_star;
      CheckedTextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // This runs only when all seven lookups succeeded. The cast requires the root passed to bind
      // to be a RelativeLayout.
      return new FragmentBasicmodeSearchresultBinding((RelativeLayout) rootView, rlFilterContainer,
          spaceLine, tabViewpager, tvSaleCount, tvScreening, tvSorted, tvStar);
    }
    // getResourceName converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
