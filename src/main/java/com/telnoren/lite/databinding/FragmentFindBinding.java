/*
 * Gives typed access to the views of the fragment_find layout, with a RelativeLayout as root. The
 * inflate overloads build the tree and hand it to bind. bind finds each required view in a set
 * order and breaks out at the first miss to throw a NullPointerException naming it. Otherwise it
 * passes every view to the private constructor, so a finished binding holds only non-null
 * references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

/**
 * Created only through bind; the inflate overloads end by calling bind as well.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RelativeLayout topbarLay;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUIViewPagerZbj viewPager;

  /**
   * Typed as View, so bind applies no cast to this id.
   */
  @NonNull
  public final View vvShadow;

  /**
   * Assigns each view once. Nulls are kept out by bind's checks, not by this constructor.
   */
  private FragmentFindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHead, @NonNull RelativeLayout rlTab,
      @NonNull RecyclerView rvTab, @NonNull RelativeLayout topbarLay,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull QMUIViewPagerZbj viewPager, @NonNull View vvShadow) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.llHead = llHead;
    this.rlTab = rlTab;
    this.rvTab = rvTab;
    this.topbarLay = topbarLay;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.vvShadow = vvShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to turn them
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off, so the returned view is this layout's own root. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast needs rootView itself to be a RelativeLayout. A view of the wrong type under
   * any listed id throws ClassCastException at its cast.
   */
  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom and a miss breaks out at once. When several ids are absent, only
    // the first in this order is reported; for example, with rv_tab and vv_shadow both gone, the
    // message names rv_tab.
    missingId: {
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar_lay;
      RelativeLayout topbarLay = (RelativeLayout) rootView.findViewById(id);
      if (topbarLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any view under this id that is not a QMUIViewPagerZbj fails this cast with
      // ClassCastException.
      id = R.id.view_pager;
      QMUIViewPagerZbj viewPager = (QMUIViewPagerZbj) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vv_shadow;
      View vvShadow = rootView.findViewById(id);
      if (vvShadow == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FragmentFindBinding((RelativeLayout) rootView, ivIcon, ivSearch, llHead, rlTab,
          rvTab, topbarLay, tvSubtitle, tvTitle, viewPager, vvShadow);
    }
    // id still holds the value that failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
