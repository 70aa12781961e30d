/*
 * Binds the activity_work_detail layout to typed fields so callers can reach its views without
 * looking them up by id themselves. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up 31 child views under fixed ids, stopping at the first one that is
 * absent. If every lookup succeeds, the private constructor stores them all in final fields. The
 * root is returned by getRoot; there is no other shared state, and a binding never changes after
 * it is built.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_work.SegmentProgressBar;

/**
 * Each instance covers one inflated tree; the fields point at views inside that tree.
 */
public final class ActivityWorkDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.buy_service_title_layout: snake_case ids become camelCase fields, as
   * progress_bar becomes progressBar, while ids already in camelCase, such as mTvPrice, keep their
   * spelling.
   */
  @NonNull
  public final RelativeLayout buyServiceTitleLayout;

  @NonNull
  public final QMUIRoundButton mBtnRecord;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final FrameLayout mImageLayout;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final LinearLayout mProgressLayout;

  @NonNull
  public final QMUIRoundLinearLayout mRecordLayout;

  /**
   * A SegmentProgressBar kept apart from the plain ProgressBar in progressBar; the two come from
   * different ids and have different types.
   */
  @NonNull
  public final SegmentProgressBar mRecordProgressBar;

  @NonNull
  public final QMUIRoundButton mRecordTime;

  @NonNull
  public final TextView mTvActiveCount;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvAutoTime;

  @NonNull
  public final TextView mTvHandTime;

  @NonNull
  public final TextView mTvKeyboardCount;

  @NonNull
  public final TextView mTvMouseCount;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOutTime;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTotalTime;

  @NonNull
  public final TextView mTvUseTime;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * tag1 through tag6 are six separate TextViews, each with its own id, not an array, so a seventh
   * tag needs a new field, constructor parameter, assignment and lookup.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final ImageView titleLeftImageView;

  @NonNull
  public final TextView titleTextView;

  private ActivityWorkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buyServiceTitleLayout, @NonNull QMUIRoundButton mBtnRecord,
      @NonNull LinearLayout mEmptyLayout, @NonNull FrameLayout mImageLayout,
      @NonNull ImageView mIvImg, @NonNull LinearLayout mProgressLayout,
      @NonNull QMUIRoundLinearLayout mRecordLayout,
      @NonNull SegmentProgressBar mRecordProgressBar, @NonNull QMUIRoundButton mRecordTime,
      @NonNull TextView mTvActiveCount, @NonNull TextView mTvAll, @NonNull TextView mTvAutoTime,
      @NonNull TextView mTvHandTime, @NonNull TextView mTvKeyboardCount,
      @NonNull TextView mTvMouseCount, @NonNull TextView mTvName, @NonNull TextView mTvOutTime,
      @NonNull TextView mTvPrice, @NonNull TextView mTvTime, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTotalTime, @NonNull TextView mTvUseTime,
      @NonNull ProgressBar progressBar, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView tag4, @NonNull TextView tag5,
      @NonNull TextView tag6, @NonNull ImageView titleLeftImageView,
      @NonNull TextView titleTextView) {
    // Parameters are matched by position, and most of them share the TextView type, so a
    // reordering here or in bind's call still compiles but wires fields to the wrong views.
    this.rootView = rootView;
    this.buyServiceTitleLayout = buyServiceTitleLayout;
    this.mBtnRecord = mBtnRecord;
    this.mEmptyLayout = mEmptyLayout;
    this.mImageLayout = mImageLayout;
    this.mIvImg = mIvImg;
    this.mProgressLayout = mProgressLayout;
    this.mRecordLayout = mRecordLayout;
    this.mRecordProgressBar = mRecordProgressBar;
    this.mRecordTime = mRecordTime;
    this.mTvActiveCount = mTvActiveCount;
    this.mTvAll = mTvAll;
    this.mTvAutoTime = mTvAutoTime;
    this.mTvHandTime = mTvHandTime;
    this.mTvKeyboardCount = mTvKeyboardCount;
    this.mTvMouseCount = mTvMouseCount;
    this.mTvName = mTvName;
    this.mTvOutTime = mTvOutTime;
    this.mTvPrice = mTvPrice;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.mTvTotalTime = mTvTotalTime;
    this.mTvUseTime = mTvUseTime;
    this.progressBar = progressBar;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.titleLeftImageView = titleLeftImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the outermost view of the layout, the one to give to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make LayoutInflater return the parent instead of the new root, and
    // bind needs the root itself; the parent is still passed so layout params are generated for
    // its type.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation, so the returned binding always wraps the
      // inflated root whether or not it was attached.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way as a
    // direct call to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block with id still holding the id that failed; the
    // block's last statement is a return, so the code after it runs only when a lookup failed.
    missingId: {
      id = R.id.buy_service_title_layout;
      // findViewById checks rootView and all its descendants; if an id appears more than once in
      // the tree, only one of those views is bound.
      RelativeLayout buyServiceTitleLayout = rootView.findViewById(id);
      if (buyServiceTitleLayout == null) {
        break missingId;
      }

      id = R.id.mBtnRecord;
      QMUIRoundButton mBtnRecord = rootView.findViewById(id);
      if (mBtnRecord == null) {
        break missingId;
      }

      id = R.id.mEmptyLayout;
      LinearLayout mEmptyLayout = rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mImageLayout;
      FrameLayout mImageLayout = rootView.findViewById(id);
      if (mImageLayout == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      ImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mProgressLayout;
      LinearLayout mProgressLayout = rootView.findViewById(id);
      if (mProgressLayout == null) {
        break missingId;
      }

      id = R.id.mRecordLayout;
      QMUIRoundLinearLayout mRecordLayout = rootView.findViewById(id);
      if (mRecordLayout == null) {
        break missingId;
      }

      id = R.id.mRecordProgressBar;
      SegmentProgressBar mRecordProgressBar = rootView.findViewById(id);
      if (mRecordProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecordTime;
      QMUIRoundButton mRecordTime = rootView.findViewById(id);
      if (mRecordTime == null) {
        break missingId;
      }

      id = R.id.mTvActiveCount;
      TextView mTvActiveCount = rootView.findViewById(id);
      if (mTvActiveCount == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mTvAutoTime;
      TextView mTvAutoTime = rootView.findViewById(id);
      if (mTvAutoTime == null) {
        break missingId;
      }

      id = R.id.mTvHandTime;
      TextView mTvHandTime = rootView.findViewById(id);
      if (mTvHandTime == null) {
        break missingId;
      }

      id = R.id.mTvKeyboardCount;
      TextView mTvKeyboardCount = rootView.findViewById(id);
      if (mTvKeyboardCount == null) {
        break missingId;
      }

      id = R.id.mTvMouseCount;
      TextView mTvMouseCount = rootView.findViewById(id);
      if (mTvMouseCount == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOutTime;
      TextView mTvOutTime = rootView.findViewById(id);
      if (mTvOutTime == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTotalTime;
      TextView mTvTotalTime = rootView.findViewById(id);
      if (mTvTotalTime == null) {
        break missingId;
      }

      id = R.id.mTvUseTime;
      TextView mTvUseTime = rootView.findViewById(id);
      if (mTvUseTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag5;
      TextView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.tag6;
      TextView tag6 = rootView.findViewById(id);
      if (tag6 == null) {
        break missingId;
      }

      id = R.id.title_left_image_view;
      ImageView titleLeftImageView = rootView.findViewById(id);
      if (titleLeftImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all 31 children were found.
      return new ActivityWorkDetailBinding((LinearLayout) rootView, buyServiceTitleLayout,
          mBtnRecord, mEmptyLayout, mImageLayout, mIvImg, mProgressLayout, mRecordLayout,
          mRecordProgressBar, mRecordTime, mTvActiveCount, mTvAll, mTvAutoTime, mTvHandTime,
          mTvKeyboardCount, mTvMouseCount, mTvName, mTvOutTime, mTvPrice, mTvTime, mTvTitle,
          mTvTotalTime, mTvUseTime, progressBar, tag1, tag2, tag3, tag4, tag5, tag6,
          titleLeftImageView, titleTextView);
    }
    // Example: if mTvPrice is absent, the lookups through mTvOutTime succeed, the mTvPrice check
    // breaks with id equal to R.id.mTvPrice, and getResourceName gives a name in
    // package:type/entry form ending in id/mTvPrice; lookups after it are never tried, so only the
    // first missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is either complete or not created at all; callers never receive one with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
