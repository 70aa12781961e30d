/*
 * Binds the item_user_center_enter layout, whose root is a LinearLayout, to sixteen required child
 * views: a RingView, a QMUIRoundButton, three RelativeLayouts, a LinearLayout and ten TextViews.
 * inflate creates the tree detached and passes it to bind, which resolves each child in turn and
 * returns one holder whose fields are final and non-null. If any child is absent, bind stops at
 * that child and throws, so a holder is never partly filled.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.RingView;

public final class ItemUserCenterEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RingView mRingView;

  @NonNull
  public final QMUIRoundButton mScoreDecode;

  @NonNull
  public final TextView mTvCompany;

  @NonNull
  public final TextView mTvScoreDes;

  @NonNull
  public final TextView mTvScoreTitle;

  @NonNull
  public final TextView mTvTotalScoreWhite;

  @NonNull
  public final RelativeLayout rlDb;

  @NonNull
  public final RelativeLayout rlDt;

  @NonNull
  public final LinearLayout rlEnterCount;

  @NonNull
  public final RelativeLayout rlFx;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so a holder can only come from bind, which has already checked every argument for
   * null.
   */
  private ItemUserCenterEnterBinding(@NonNull LinearLayout rootView, @NonNull RingView mRingView,
      @NonNull QMUIRoundButton mScoreDecode, @NonNull TextView mTvCompany,
      @NonNull TextView mTvScoreDes, @NonNull TextView mTvScoreTitle,
      @NonNull TextView mTvTotalScoreWhite, @NonNull RelativeLayout rlDb,
      @NonNull RelativeLayout rlDt, @NonNull LinearLayout rlEnterCount,
      @NonNull RelativeLayout rlFx, @NonNull TextView tvCount1, @NonNull TextView tvCount2,
      @NonNull TextView tvCount3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.mRingView = mRingView;
    this.mScoreDecode = mScoreDecode;
    this.mTvCompany = mTvCompany;
    this.mTvScoreDes = mTvScoreDes;
    this.mTvScoreTitle = mTvScoreTitle;
    this.mTvTotalScoreWhite = mTvTotalScoreWhite;
    this.rlDb = rlDb;
    this.rlDt = rlDt;
    this.rlEnterCount = rlEnterCount;
    this.rlFx = rlFx;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ItemUserCenterEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout params from one, so they must be
    // supplied when the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and attaching is decided by attachToParent below.
    // parent must be non-null when that flag is true, or addView is called on null.
    View root = inflater.inflate(R.layout.item_user_center_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first six ids are read through com.alvatia.client.R and the rest through this
      // module's R. Each must equal the id the layout actually uses, or the lookup returns null.
      id = com.alvatia.client.R.id.mRingView;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this id is not a RingView, a different failure from the missing-view path.
      RingView mRingView = (RingView) rootView.findViewById(id);
      if (mRingView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mScoreDecode;
      QMUIRoundButton mScoreDecode = (QMUIRoundButton) rootView.findViewById(id);
      if (mScoreDecode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvCompany;
      TextView mTvCompany = (TextView) rootView.findViewById(id);
      if (mTvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvScoreDes;
      TextView mTvScoreDes = (TextView) rootView.findViewById(id);
      if (mTvScoreDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvScoreTitle;
      TextView mTvScoreTitle = (TextView) rootView.findViewById(id);
      if (mTvScoreTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTotalScoreWhite;
      TextView mTvTotalScoreWhite = (TextView) rootView.findViewById(id);
      if (mTvTotalScoreWhite == null) {
        break missingId;
      }

      id = R.id.rl_db;
      RelativeLayout rlDb = (RelativeLayout) rootView.findViewById(id);
      if (rlDb == null) {
        break missingId;
      }

      id = R.id.rl_dt;
      RelativeLayout rlDt = (RelativeLayout) rootView.findViewById(id);
      if (rlDt == null) {
        break missingId;
      }

      id = R.id.rl_enter_count;
      // rlEnterCount is cast to LinearLayout, not RelativeLayout, so the layout must declare this
      // view as a LinearLayout or a subclass of it.
      LinearLayout rlEnterCount = (LinearLayout) rootView.findViewById(id);
      if (rlEnterCount == null) {
        break missingId;
      }

      id = R.id.rl_fx;
      RelativeLayout rlFx = (RelativeLayout) rootView.findViewById(id);
      if (rlFx == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = (TextView) rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = (TextView) rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = (TextView) rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups succeed, so a root of the
      // wrong type surfaces as ClassCastException here rather than as a missing-view error.
      return new ItemUserCenterEnterBinding((LinearLayout) rootView, mRingView, mScoreDecode,
          mTvCompany, mTvScoreDes, mTvScoreTitle, mTvTotalScoreWhite, rlDb, rlDt, rlEnterCount,
          rlFx, tvCount1, tvCount2, tvCount3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Reached only through a break, with id holding the failed lookup's id. Example: if tv_count2
    // is missing, tv_count1 has already passed, the block exits at tv_count2, the message names
    // that id, and tv_count3 and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
