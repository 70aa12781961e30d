/*
 * Binds a RelativeLayout-rooted layout that combines an AUIVideoStandardListView, a RecyclerView,
 * a SmartRefreshLayout, a LinearLayout and several ImageViews and TextViews. inflate builds the
 * tree, and bind resolves all ten child views in a fixed order, so callers hold typed references
 * instead of repeating findViewById. Any single missing id stops binding with an exception naming
 * it. A root of another type fails at the cast instead.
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

import com.alivc.player.videolist.auivideostandradlist.AUIVideoStandardListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class NoteMediaFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AUIVideoStandardListView auiVideoListView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * ivEmpty and ivEmpty1, like tvEmpty and tvEmpty1, are separate views under separate ids, and
   * bind requires every one of them to exist.
   */
  @NonNull
  public final ImageView ivEmpty1;

  @NonNull
  public final LinearLayout lEmpty;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvTips;

  private NoteMediaFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AUIVideoStandardListView auiVideoListView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivEmpty1, @NonNull LinearLayout lEmpty, @NonNull RecyclerView rvRecommend,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmpty1, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.auiVideoListView = auiVideoListView;
    this.ivEmpty = ivEmpty;
    this.ivEmpty1 = ivEmpty1;
    this.lEmpty = lEmpty;
    this.rvRecommend = rvRecommend;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvEmpty1 = tvEmpty1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated RelativeLayout, not the parent; the parent is only added
    // to when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.note_media_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteMediaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case, such as ivEmpty and l_empty. Each R.id reference
      // must match its layout id exactly, or the R.id field does not exist and the code stops
      // compiling.
      id = R.id.aui_video_list_view;
      AUIVideoStandardListView auiVideoListView = rootView.findViewById(R.id.aui_video_list_view);
      if (auiVideoListView == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty1;
      ImageView ivEmpty1 = rootView.findViewById(R.id.ivEmpty1);
      if (ivEmpty1 == null) {
        break missingId;
      }

      id = R.id.l_empty;
      LinearLayout lEmpty = rootView.findViewById(R.id.l_empty);
      if (lEmpty == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(R.id.rv_recommend);
      if (rvRecommend == null) {
        break missingId;
      }

      // Suppose smartRefreshLayout and tvEmpty are both absent. id is R.id.smartRefreshLayout when
      // the break happens, so only that name appears in the message, and tvEmpty is never checked.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty1;
      TextView tvEmpty1 = rootView.findViewById(R.id.tvEmpty1);
      if (tvEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // This runs only after all ten lookups succeed, matching the @NonNull promise on each field.
      // The RelativeLayout cast is the last way binding can fail.
      return new NoteMediaFragmentBinding((RelativeLayout) rootView, auiVideoListView, ivEmpty,
          ivEmpty1, lEmpty, rvRecommend, smartRefreshLayout, tvDesc, tvEmpty, tvEmpty1, tvTips);
    }
    // Every break leaves the block with id set to the lookup that just returned null, so the
    // message names exactly that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
