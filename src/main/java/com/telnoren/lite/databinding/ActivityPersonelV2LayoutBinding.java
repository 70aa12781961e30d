/*
 * Holds typed references to the child views of the activity_personel_v2_layout layout, so callers
 * can reach each view without their own lookups. The inflate methods build the view tree from that
 * layout and hand its root to bind. bind looks up every required child by ID in a fixed order and
 * builds the object only when all of them are found. If any is absent it throws a
 * NullPointerException that names the first missing ID. Every field is final and set once by the
 * private constructor, so a binding always points at the views that existed when bind ran.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_personnel.view.PersonelBarViewV2;
import com.alvatia.bundle_personnel.view.PersonelGZView;
import com.alvatia.bundle_personnel.view.PersonelJJView;
import com.alvatia.bundle_personnel.view.PersonelPJView;
import com.alvatia.bundle_personnel.view.PersonelTeachView;
import com.alvatia.bundle_personnel.view.PersonelView;
import com.alvatia.bundle_personnel.view.PersonelZPView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null once construction finishes, and each one refers to the same view object that
 * sits in the inflated tree, so changes made through a field show on screen.
 */
public final class ActivityPersonelV2LayoutBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to LinearLayout. getRoot exposes it, and the
   * caller attaches it or passes it to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llContent;

  /**
   * mBarView and mTopBarView share the type PersonelBarViewV2 but come from different IDs, so they
   * are two separate instances in the tree.
   */
  @NonNull
  public final PersonelBarViewV2 mBarView;

  @NonNull
  public final PersonelGZView mGZView;

  /**
   * The three back icons and the three more icons are each looked up by their own ID, so each set
   * of variants must exist in the layout even if only one is shown at a time.
   */
  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvBackEmpty;

  @NonNull
  public final ImageView mIvBackWhite;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final ImageView mIvMoreEmpty;

  @NonNull
  public final ImageView mIvMoreWhite;

  @NonNull
  public final ImageView mIvProtect;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final PersonelJJView mJJView;

  @NonNull
  public final LinearLayout mLLTopView;

  /**
   * Declared as FrameLayout. The generic result of findViewById is cast to this type when it is
   * assigned, so a view of another class under this ID throws ClassCastException rather than
   * breaking to the missing-ID path.
   */
  @NonNull
  public final FrameLayout mLLWorkWay;

  @NonNull
  public final FlexboxLayout mLabelLayout;

  @NonNull
  public final PersonelPJView mPJView;

  /**
   * mPersonelView and mTopPersonelView are both PersonelView, and each is found through its own
   * ID.
   */
  @NonNull
  public final PersonelView mPersonelView;

  /**
   * Typed as plain View, so any view class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View mPlaceHolder;

  @NonNull
  public final RelativeLayout mRlTopbarBlack;

  @NonNull
  public final PersonelTeachView mTeachView;

  @NonNull
  public final PersonelBarViewV2 mTopBarView;

  @NonNull
  public final PersonelView mTopPersonelView;

  @NonNull
  public final RelativeLayout mTopbarEmpty;

  @NonNull
  public final RelativeLayout mTopbarWhite;

  @NonNull
  public final TextView mTvNumOne;

  @NonNull
  public final TextView mTvNumThree;

  @NonNull
  public final TextView mTvNumTwo;

  @NonNull
  public final TextView mTvPJEmpty;

  @NonNull
  public final TextView mTvPayWay;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvResumeName;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final TextView mTvWorkTime;

  @NonNull
  public final TextView mTvWorkWay;

  @NonNull
  public final PersonelZPView mZPView;

  @NonNull
  public final QMUIRoundRelativeLayout qrbJyb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final LinearLayout rlEmploy;

  @NonNull
  public final LinearLayout rlInvite;

  /**
   * The name is used exactly as written here. It has to match the ID entry scorll that bind looks
   * up.
   */
  @NonNull
  public final NestedScrollView scorll;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ConvenientBanner topBanner;

  /**
   * The parameter order matches the field order and the argument order of the call in bind. Many
   * neighbouring parameters share a type, such as the ImageViews and TextViews. Swapping two of
   * them would still compile but would wire each field to the wrong view.
   */
  private ActivityPersonelV2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout llContent, @NonNull PersonelBarViewV2 mBarView,
      @NonNull PersonelGZView mGZView, @NonNull ImageView mIvBack, @NonNull ImageView mIvBackEmpty,
      @NonNull ImageView mIvBackWhite, @NonNull ImageView mIvMore, @NonNull ImageView mIvMoreEmpty,
      @NonNull ImageView mIvMoreWhite, @NonNull ImageView mIvProtect, @NonNull ImageView mIvVip,
      @NonNull PersonelJJView mJJView, @NonNull LinearLayout mLLTopView,
      @NonNull FrameLayout mLLWorkWay, @NonNull FlexboxLayout mLabelLayout,
      @NonNull PersonelPJView mPJView, @NonNull PersonelView mPersonelView, @NonNull View mPlaceHolder,
      @NonNull RelativeLayout mRlTopbarBlack, @NonNull PersonelTeachView mTeachView,
      @NonNull PersonelBarViewV2 mTopBarView, @NonNull PersonelView mTopPersonelView,
      @NonNull RelativeLayout mTopbarEmpty, @NonNull RelativeLayout mTopbarWhite,
      @NonNull TextView mTvNumOne, @NonNull TextView mTvNumThree, @NonNull TextView mTvNumTwo,
      @NonNull TextView mTvPJEmpty, @NonNull TextView mTvPayWay, @NonNull TextView mTvPrice,
      @NonNull TextView mTvResumeName, @NonNull TextView mTvTitle, @NonNull TextView mTvUnit,
      @NonNull TextView mTvWorkTime, @NonNull TextView mTvWorkWay, @NonNull PersonelZPView mZPView,
      @NonNull QMUIRoundRelativeLayout qrbJyb, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContact, @NonNull LinearLayout rlEmploy,
      @NonNull LinearLayout rlInvite, @NonNull NestedScrollView scorll,
      @NonNull SmartRefreshLayout smartLayout, @NonNull ConvenientBanner topBanner) {
    // Assignment only. Nothing is validated here, because bind has already rejected any null
    // before calling.
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutEmpty = layoutEmpty;
    this.llContent = llContent;
    this.mBarView = mBarView;
    this.mGZView = mGZView;
    this.mIvBack = mIvBack;
    this.mIvBackEmpty = mIvBackEmpty;
    this.mIvBackWhite = mIvBackWhite;
    this.mIvMore = mIvMore;
    this.mIvMoreEmpty = mIvMoreEmpty;
    this.mIvMoreWhite = mIvMoreWhite;
    this.mIvProtect = mIvProtect;
    this.mIvVip = mIvVip;
    this.mJJView = mJJView;
    this.mLLTopView = mLLTopView;
    this.mLLWorkWay = mLLWorkWay;
    this.mLabelLayout = mLabelLayout;
    this.mPJView = mPJView;
    this.mPersonelView = mPersonelView;
    this.mPlaceHolder = mPlaceHolder;
    this.mRlTopbarBlack = mRlTopbarBlack;
    this.mTeachView = mTeachView;
    this.mTopBarView = mTopBarView;
    this.mTopPersonelView = mTopPersonelView;
    this.mTopbarEmpty = mTopbarEmpty;
    this.mTopbarWhite = mTopbarWhite;
    this.mTvNumOne = mTvNumOne;
    this.mTvNumThree = mTvNumThree;
    this.mTvNumTwo = mTvNumTwo;
    this.mTvPJEmpty = mTvPJEmpty;
    this.mTvPayWay = mTvPayWay;
    this.mTvPrice = mTvPrice;
    this.mTvResumeName = mTvResumeName;
    this.mTvTitle = mTvTitle;
    this.mTvUnit = mTvUnit;
    this.mTvWorkTime = mTvWorkTime;
    this.mTvWorkWay = mTvWorkWay;
    this.mZPView = mZPView;
    this.qrbJyb = qrbJyb;
    this.recyclerView = recyclerView;
    this.rlContact = rlContact;
    this.rlEmploy = rlEmploy;
    this.rlInvite = rlInvite;
    this.scorll = scorll;
    this.smartLayout = smartLayout;
    this.topBanner = topBanner;
  }

  /**
   * Returns the root stored at construction. Repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The returned root is detached, and its XML layout parameters
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityPersonelV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityPersonelV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching happens separately below. A non-null
    // parent still supplies the layout parameters for the root, while null leaves them unresolved.
    View root = inflater.inflate(R.layout.activity_personel_v2_layout, parent, false);
    // The root is added to the parent before bind runs. If bind then throws because of a missing
    // ID, the view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the freshly inflated root, so its lookups search only this layout's tree.
    return bind(root);
  }

  /**
   * Each step sets id first, then searches rootView and its descendants for that ID, and breaks
   * out of the labelled block on null. Because id always holds the ID being looked up, it names
   * the failed lookup after a break. Lookups stop at the first failure, so later missing views are
   * not reported in the same exception.
   */
  @NonNull
  public static ActivityPersonelV2LayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its value is still readable on the error path
    // after a break.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the exception code.
    // For example, if mIvVip is absent, the lookups from layout_button through mIvProtect succeed,
    // id is set to the mIvVip entry, the lookup returns null, and the exception names that entry.
    missingId: {
      // Most IDs here come from com.alvatia.client.R. The lookup succeeds only if that class's
      // value equals the ID actually set on a view in the inflated layout.
      id = com.alvatia.client.R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutEmpty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBarView;
      PersonelBarViewV2 mBarView = rootView.findViewById(id);
      if (mBarView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mGZView;
      PersonelGZView mGZView = rootView.findViewById(id);
      if (mGZView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvBackEmpty;
      ImageView mIvBackEmpty = rootView.findViewById(id);
      if (mIvBackEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvBackWhite;
      ImageView mIvBackWhite = rootView.findViewById(id);
      if (mIvBackWhite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvMore;
      ImageView mIvMore = rootView.findViewById(id);
      if (mIvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvMoreEmpty;
      ImageView mIvMoreEmpty = rootView.findViewById(id);
      if (mIvMoreEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvMoreWhite;
      ImageView mIvMoreWhite = rootView.findViewById(id);
      if (mIvMoreWhite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvProtect;
      ImageView mIvProtect = rootView.findViewById(id);
      if (mIvProtect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mJJView;
      PersonelJJView mJJView = rootView.findViewById(id);
      if (mJJView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLLTopView;
      LinearLayout mLLTopView = rootView.findViewById(id);
      if (mLLTopView == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.lite.R, while most others come from com.alvatia.client.R.
      // Whichever class is named, the ID must match a view inside activity_personel_v2_layout, or
      // bind throws.
      id = R.id.mLLWorkWay;
      // A missing view breaks to the error path with id still set to this entry. A view that
      // exists under the ID but is not a FrameLayout fails on the cast when it is assigned.
      FrameLayout mLLWorkWay = rootView.findViewById(id);
      if (mLLWorkWay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLabelLayout;
      FlexboxLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mPJView;
      PersonelPJView mPJView = rootView.findViewById(id);
      if (mPJView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mPersonelView;
      PersonelView mPersonelView = rootView.findViewById(id);
      if (mPersonelView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mPlaceHolder;
      // Since the local is a plain View, the only way this step can fail is a missing ID, never a
      // type mismatch.
      View mPlaceHolder = rootView.findViewById(id);
      if (mPlaceHolder == null) {
        break missingId;
      }

      // Like mLLWorkWay, this ID is taken from com.telnoren.lite.R rather than
      // com.alvatia.client.R.
      id = R.id.mRlTopbarBlack;
      RelativeLayout mRlTopbarBlack = rootView.findViewById(id);
      if (mRlTopbarBlack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTeachView;
      PersonelTeachView mTeachView = rootView.findViewById(id);
      if (mTeachView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTopBarView;
      PersonelBarViewV2 mTopBarView = rootView.findViewById(id);
      if (mTopBarView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTopPersonelView;
      PersonelView mTopPersonelView = rootView.findViewById(id);
      if (mTopPersonelView == null) {
        break missingId;
      }

      // This ID is also read from com.telnoren.lite.R, and the same matching rule applies.
      id = R.id.mTopbarEmpty;
      RelativeLayout mTopbarEmpty = rootView.findViewById(id);
      if (mTopbarEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTopbarWhite;
      RelativeLayout mTopbarWhite = rootView.findViewById(id);
      if (mTopbarWhite == null) {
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

      id = com.alvatia.client.R.id.mTvPJEmpty;
      TextView mTvPJEmpty = rootView.findViewById(id);
      if (mTvPJEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvPayWay;
      TextView mTvPayWay = rootView.findViewById(id);
      if (mTvPayWay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvResumeName;
      TextView mTvResumeName = rootView.findViewById(id);
      if (mTvResumeName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvUnit;
      TextView mTvUnit = rootView.findViewById(id);
      if (mTvUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvWorkTime;
      TextView mTvWorkTime = rootView.findViewById(id);
      if (mTvWorkTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvWorkWay;
      TextView mTvWorkWay = rootView.findViewById(id);
      if (mTvWorkWay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mZPView;
      PersonelZPView mZPView = rootView.findViewById(id);
      if (mZPView == null) {
        break missingId;
      }

      // The ID entry is qrb_jyb, and the field name qrbJyb is the camel-cased form used throughout
      // the class.
      id = com.alvatia.client.R.id.qrb_jyb;
      QMUIRoundRelativeLayout qrbJyb = rootView.findViewById(id);
      if (qrbJyb == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = com.alvatia.client.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every earlier step found
      // its view.
      id = com.alvatia.client.R.id.topBanner;
      ConvenientBanner topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another class therefore throws ClassCastException instead of the missing-ID exception.
      return new ActivityPersonelV2LayoutBinding((LinearLayout) rootView, layoutButton, layoutEmpty,
          llContent, mBarView, mGZView, mIvBack, mIvBackEmpty, mIvBackWhite, mIvMore, mIvMoreEmpty,
          mIvMoreWhite, mIvProtect, mIvVip, mJJView, mLLTopView, mLLWorkWay, mLabelLayout, mPJView,
          mPersonelView, mPlaceHolder, mRlTopbarBlack, mTeachView, mTopBarView, mTopPersonelView,
          mTopbarEmpty, mTopbarWhite, mTvNumOne, mTvNumThree, mTvNumTwo, mTvPJEmpty, mTvPayWay,
          mTvPrice, mTvResumeName, mTvTitle, mTvUnit, mTvWorkTime, mTvWorkWay, mZPView, qrbJyb,
          recyclerView, rlContact, rlEmploy, rlInvite, scorll, smartLayout, topBanner);
    }
    // Reached only through a break, so id is the entry whose lookup returned null. getResourceName
    // gives the full package:type/entry name, and it throws Resources.NotFoundException if the ID
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is appended to the fixed prefix, so the message identifies exactly
    // which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
