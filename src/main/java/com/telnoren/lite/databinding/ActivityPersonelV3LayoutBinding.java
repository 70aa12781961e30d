/*
 * Holds typed references to the views of the activity_personel_v3_layout layout, so callers need
 * no repeated findViewById lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind finds each required child by ID, wraps the included empty layout in its own
 * EmptyLayoutBinding, and passes everything to the private constructor. bind also works on a tree
 * inflated elsewhere, as long as its root is a DrainageLinearLayout. The binding keeps no state
 * beyond these final references, so each instance stays tied to the one tree it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageLinearLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_personnel.view.PersonelBarViewV3;
import com.alvatia.bundle_personnel.view.PersonelCaseView;
import com.alvatia.bundle_personnel.view.PersonelGZView;
import com.alvatia.bundle_personnel.view.PersonelNaturalView;
import com.alvatia.bundle_personnel.view.PersonelPJView;
import com.alvatia.bundle_personnel.view.PersonelServiceView;
import com.alvatia.bundle_personnel.view.PersonelTeachView;
import com.alvatia.bundle_personnel.view.PersonelV2View;

/**
 * Every field is final and set only by the private constructor, and only bind calls that
 * constructor, so an instance exists only once every required view has been found.
 */
public final class ActivityPersonelV3LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * DrainageLinearLayout so callers need no cast.
   */
  @NonNull
  private final DrainageLinearLayout rootView;

  @NonNull
  public final DrainageQuestionView drainageQuestionView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView loadingLayout;

  @NonNull
  public final PersonelBarViewV3 mBarView;

  @NonNull
  public final PersonelCaseView mCaseView;

  /**
   * Unlike the other fields, this is a binding for an included layout rather than a view; the
   * included view itself is reached through its getRoot.
   */
  @NonNull
  public final EmptyLayoutBinding mEmptyLayout;

  @NonNull
  public final PersonelGZView mGZView;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvBackWhite;

  @NonNull
  public final ImageView mIvMoreWhite;

  @NonNull
  public final LinearLayout mLLLabelMore;

  @NonNull
  public final PersonelNaturalView mNaturalView;

  @NonNull
  public final PersonelPJView mPJView;

  @NonNull
  public final PersonelV2View mPersonelView;

  @NonNull
  public final PersonelServiceView mServiceView;

  @NonNull
  public final QMUIFloatLayout mSkillLayout;

  @NonNull
  public final PersonelTeachView mTeachView;

  @NonNull
  public final RelativeLayout mTopbarWhite;

  @NonNull
  public final TextView mTvNumFour;

  @NonNull
  public final TextView mTvNumOne;

  @NonNull
  public final TextView mTvNumThree;

  @NonNull
  public final TextView mTvNumTwo;

  @NonNull
  public final TextView mTvResume;

  @NonNull
  public final TextView mTvResumeName;

  @NonNull
  public final TextView mTvShow;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Not looked up by ID: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final DrainageLinearLayout personalDetailContainer;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final LinearLayout rlEmploy;

  @NonNull
  public final LinearLayout rlInvite;

  @NonNull
  public final NestedScrollView scorll;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Stores the arguments without checks, relying on bind to have rejected nulls. The parameter
   * order must match the call in bind exactly, because several neighbours share a type (the four
   * mTvNum TextViews, for one) and a swap would compile yet wire the wrong view.
   */
  private ActivityPersonelV3LayoutBinding(@NonNull DrainageLinearLayout rootView,
      @NonNull DrainageQuestionView drainageQuestionView, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout llContent, @NonNull ScrollView loadingLayout,
      @NonNull PersonelBarViewV3 mBarView, @NonNull PersonelCaseView mCaseView,
      @NonNull EmptyLayoutBinding mEmptyLayout, @NonNull PersonelGZView mGZView,
      @NonNull ImageView mIvArrow, @NonNull ImageView mIvBackWhite, @NonNull ImageView mIvMoreWhite,
      @NonNull LinearLayout mLLLabelMore, @NonNull PersonelNaturalView mNaturalView,
      @NonNull PersonelPJView mPJView, @NonNull PersonelV2View mPersonelView,
      @NonNull PersonelServiceView mServiceView, @NonNull QMUIFloatLayout mSkillLayout,
      @NonNull PersonelTeachView mTeachView, @NonNull RelativeLayout mTopbarWhite,
      @NonNull TextView mTvNumFour, @NonNull TextView mTvNumOne, @NonNull TextView mTvNumThree,
      @NonNull TextView mTvNumTwo, @NonNull TextView mTvResume, @NonNull TextView mTvResumeName,
      @NonNull TextView mTvShow, @NonNull TextView mTvTitle,
      @NonNull DrainageLinearLayout personalDetailContainer, @NonNull RelativeLayout rlContact,
      @NonNull LinearLayout rlEmploy, @NonNull LinearLayout rlInvite, @NonNull NestedScrollView scorll,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.drainageQuestionView = drainageQuestionView;
    this.layoutButton = layoutButton;
    this.llContent = llContent;
    this.loadingLayout = loadingLayout;
    this.mBarView = mBarView;
    this.mCaseView = mCaseView;
    this.mEmptyLayout = mEmptyLayout;
    this.mGZView = mGZView;
    this.mIvArrow = mIvArrow;
    this.mIvBackWhite = mIvBackWhite;
    this.mIvMoreWhite = mIvMoreWhite;
    this.mLLLabelMore = mLLLabelMore;
    this.mNaturalView = mNaturalView;
    this.mPJView = mPJView;
    this.mPersonelView = mPersonelView;
    this.mServiceView = mServiceView;
    this.mSkillLayout = mSkillLayout;
    this.mTeachView = mTeachView;
    this.mTopbarWhite = mTopbarWhite;
    this.mTvNumFour = mTvNumFour;
    this.mTvNumOne = mTvNumOne;
    this.mTvNumThree = mTvNumThree;
    this.mTvNumTwo = mTvNumTwo;
    this.mTvResume = mTvResume;
    this.mTvResumeName = mTvResumeName;
    this.mTvShow = mTvShow;
    this.mTvTitle = mTvTitle;
    this.personalDetailContainer = personalDetailContainer;
    this.rlContact = rlContact;
    this.rlEmploy = rlEmploy;
    this.rlInvite = rlInvite;
    this.scorll = scorll;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public DrainageLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and the result is left unattached.
   */
  @NonNull
  public static ActivityPersonelV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonelV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. attachToRoot
    // stays false because with true, inflate would return the parent instead of the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_personel_v3_layout, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root either way, so a layout missing a view fails here at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonelV3LayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup that succeeds falls through to the next; a break skips the return and lands on
    // the throw below, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = com.alvatia.client.R.id.drainageQuestionView;
      // findViewById searches rootView and all its descendants; if an ID occurs more than once,
      // whichever view the search reaches first is bound.
      DrainageQuestionView drainageQuestionView = rootView.findViewById(id);
      if (drainageQuestionView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.loading_layout;
      ScrollView loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBarView;
      PersonelBarViewV3 mBarView = rootView.findViewById(id);
      if (mBarView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mCaseView;
      PersonelCaseView mCaseView = rootView.findViewById(id);
      if (mCaseView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mEmptyLayout;
      // Typed as plain View because it is the root of an included layout, which the line after the
      // null check wraps in its own binding.
      View mEmptyLayout = rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so the nested binding
      // is in hand when the constructor is reached.
      EmptyLayoutBinding binding_mEmptyLayout = EmptyLayoutBinding.bind(mEmptyLayout);

      id = com.alvatia.client.R.id.mGZView;
      PersonelGZView mGZView = rootView.findViewById(id);
      if (mGZView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvArrow;
      ImageView mIvArrow = rootView.findViewById(id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvBackWhite;
      ImageView mIvBackWhite = rootView.findViewById(id);
      if (mIvBackWhite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvMoreWhite;
      ImageView mIvMoreWhite = rootView.findViewById(id);
      if (mIvMoreWhite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLLLabelMore;
      LinearLayout mLLLabelMore = rootView.findViewById(id);
      if (mLLLabelMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mNaturalView;
      PersonelNaturalView mNaturalView = rootView.findViewById(id);
      if (mNaturalView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mPJView;
      PersonelPJView mPJView = rootView.findViewById(id);
      if (mPJView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mPersonelView;
      PersonelV2View mPersonelView = rootView.findViewById(id);
      if (mPersonelView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mServiceView;
      PersonelServiceView mServiceView = rootView.findViewById(id);
      if (mServiceView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mSkillLayout;
      QMUIFloatLayout mSkillLayout = rootView.findViewById(id);
      if (mSkillLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTeachView;
      PersonelTeachView mTeachView = rootView.findViewById(id);
      if (mTeachView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTopbarWhite;
      RelativeLayout mTopbarWhite = rootView.findViewById(id);
      if (mTopbarWhite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNumFour;
      TextView mTvNumFour = rootView.findViewById(id);
      if (mTvNumFour == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNumOne;
      TextView mTvNumOne = rootView.findViewById(id);
      if (mTvNumOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNumThree;
      TextView mTvNumThree = rootView.findViewById(id);
      if (mTvNumThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNumTwo;
      TextView mTvNumTwo = rootView.findViewById(id);
      if (mTvNumTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvResume;
      TextView mTvResume = rootView.findViewById(id);
      if (mTvResume == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvResumeName;
      TextView mTvResumeName = rootView.findViewById(id);
      if (mTvResumeName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvShow;
      TextView mTvShow = rootView.findViewById(id);
      if (mTvShow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup or null check; a root that is not a
      // DrainageLinearLayout fails here with a ClassCastException rather than the missing-view
      // exception.
      DrainageLinearLayout personalDetailContainer = (DrainageLinearLayout) rootView;

      id = com.alvatia.client.R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_employ;
      LinearLayout rlEmploy = rootView.findViewById(id);
      if (rlEmploy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_invite;
      LinearLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scorll;
      NestedScrollView scorll = rootView.findViewById(id);
      if (scorll == null) {
        break missingId;
      }

      // The last lookup; once it passes, every required view has been found and the constructor
      // call below receives no null.
      id = com.alvatia.client.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as personalDetailContainer, so both
      // fields refer to the same view.
      return new ActivityPersonelV3LayoutBinding((DrainageLinearLayout) rootView,
          drainageQuestionView, layoutButton, llContent, loadingLayout, mBarView, mCaseView,
          binding_mEmptyLayout, mGZView, mIvArrow, mIvBackWhite, mIvMoreWhite, mLLLabelMore,
          mNaturalView, mPJView, mPersonelView, mServiceView, mSkillLayout, mTeachView,
          mTopbarWhite, mTvNumFour, mTvNumOne, mTvNumThree, mTvNumTwo, mTvResume, mTvResumeName,
          mTvShow, mTvTitle, personalDetailContainer, rlContact, rlEmploy, rlInvite, scorll,
          smartLayout);
    }
    // Reached only through a break. Example: if mTvShow is absent while every earlier lookup
    // succeeded, id holds R.id.mTvShow and getResourceName returns the package:type/name form, so
    // the message ends in id/mTvShow after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
