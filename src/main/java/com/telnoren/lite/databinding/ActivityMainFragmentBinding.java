/*
 * Connects the views of the activity_main_fragment layout to typed final fields so callers can
 * reach each one without their own lookups. A caller gets an instance from one of the two inflate
 * methods, which build the view tree and pass it to bind, or by calling bind on a tree it already
 * has. bind finds all thirty-two child views by id in a fixed order and calls the private
 * constructor only once every one is present. The first absent view stops the whole binding with
 * an exception that names its resource. The instance holds only views and does not change after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home.view.BusinessBottomMenu;
import com.alvatia.bundle_basic.home.view.EmployerBottomMenuV2;
import com.alvatia.widget.GuideView;
import com.alvatia.widget.NoTouchViewPager;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views present
 * when bind ran; replacing a view in the tree later does not update the field.
 */
public final class ActivityMainFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; bind casts the passed root to this type, so the
   * layout's top element must be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through an id from com.alvatia.client.R rather than this module's R, as are ivImIcon,
   * layoutIm, qrbReply, tvImContent, tvImTitle and vpMain; the lookup still searches only this
   * tree.
   */
  @NonNull
  public final GuideView guideView;

  @NonNull
  public final ImageView ivIc1;

  @NonNull
  public final ImageView ivIc2;

  @NonNull
  public final ImageView ivIc3;

  @NonNull
  public final ImageView ivIc4;

  @NonNull
  public final ImageView ivIc5;

  @NonNull
  public final QMUIRadiusImageView ivImIcon;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final LinearLayout lButton;

  @NonNull
  public final ShadowView layoutIm;

  @NonNull
  public final RelativeLayout layoutMask;

  @NonNull
  public final FrameLayout mFlOperation;

  @NonNull
  public final BusinessBottomMenu mainContentBusinessMenu;

  @NonNull
  public final EmployerBottomMenuV2 mainContentMenu;

  @NonNull
  public final QMUIRoundButton qrbReply;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final RelativeLayout r4;

  @NonNull
  public final RelativeLayout r5;

  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  @NonNull
  public final RelativeLayout rlTab5;

  @NonNull
  public final TextView tvImContent;

  @NonNull
  public final TextView tvImTitle;

  @NonNull
  public final NoTouchViewPager vpMain;

  private ActivityMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull GuideView guideView,
      @NonNull ImageView ivIc1, @NonNull ImageView ivIc2, @NonNull ImageView ivIc3,
      @NonNull ImageView ivIc4, @NonNull ImageView ivIc5, @NonNull QMUIRadiusImageView ivImIcon,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTab3,
      @NonNull ImageView ivTab4, @NonNull ImageView ivTab5, @NonNull LinearLayout lButton,
      @NonNull ShadowView layoutIm, @NonNull RelativeLayout layoutMask,
      @NonNull FrameLayout mFlOperation, @NonNull BusinessBottomMenu mainContentBusinessMenu,
      @NonNull EmployerBottomMenuV2 mainContentMenu, @NonNull QMUIRoundButton qrbReply,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout r2, @NonNull RelativeLayout r3,
      @NonNull RelativeLayout r4, @NonNull RelativeLayout r5, @NonNull RelativeLayout rlTab1,
      @NonNull RelativeLayout rlTab2, @NonNull RelativeLayout rlTab3, @NonNull RelativeLayout rlTab4,
      @NonNull RelativeLayout rlTab5, @NonNull TextView tvImContent, @NonNull TextView tvImTitle,
      @NonNull NoTouchViewPager vpMain) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.ivIc1 = ivIc1;
    this.ivIc2 = ivIc2;
    this.ivIc3 = ivIc3;
    this.ivIc4 = ivIc4;
    this.ivIc5 = ivIc5;
    this.ivImIcon = ivImIcon;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.lButton = lButton;
    this.layoutIm = layoutIm;
    this.layoutMask = layoutMask;
    this.mFlOperation = mFlOperation;
    this.mainContentBusinessMenu = mainContentBusinessMenu;
    this.mainContentMenu = mainContentMenu;
    this.qrbReply = qrbReply;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.r5 = r5;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.rlTab5 = rlTab5;
    this.tvImContent = tvImContent;
    this.tvImTitle = tvImTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater uses parent only
    // to build the root's layout params; attaching is done separately in the next step.
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since this call is made on
      // it directly. The view is attached before bind runs, so if bind then throws, the root stays
      // in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout containing all the listed ids; findViewById
   * checks the root itself and its descendants, and when an id occurs more than once the first
   * match found is used.
   */
  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump past the return to the throw below, with id
    // left holding the last id tried. For example, if iv_ic1 is found but iv_ic2 is not, id equals
    // R.id.iv_ic2 when the block is left, and that is the name reported.
    missingId: {
      id = com.alvatia.client.R.id.guideView;
      GuideView guideView = rootView.findViewById(com.alvatia.client.R.id.guideView);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_ic1;
      ImageView ivIc1 = rootView.findViewById(R.id.iv_ic1);
      if (ivIc1 == null) {
        break missingId;
      }

      id = R.id.iv_ic2;
      ImageView ivIc2 = rootView.findViewById(R.id.iv_ic2);
      if (ivIc2 == null) {
        break missingId;
      }

      id = R.id.iv_ic3;
      ImageView ivIc3 = rootView.findViewById(R.id.iv_ic3);
      if (ivIc3 == null) {
        break missingId;
      }

      id = R.id.iv_ic4;
      ImageView ivIc4 = rootView.findViewById(R.id.iv_ic4);
      if (ivIc4 == null) {
        break missingId;
      }

      id = R.id.iv_ic5;
      ImageView ivIc5 = rootView.findViewById(R.id.iv_ic5);
      if (ivIc5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivImIcon;
      QMUIRadiusImageView ivImIcon = rootView.findViewById(com.alvatia.client.R.id.ivImIcon);
      if (ivImIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(R.id.iv_tab1);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(R.id.iv_tab2);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = rootView.findViewById(R.id.iv_tab3);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      ImageView ivTab4 = rootView.findViewById(R.id.iv_tab4);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.iv_tab5;
      ImageView ivTab5 = rootView.findViewById(R.id.iv_tab5);
      if (ivTab5 == null) {
        break missingId;
      }

      id = R.id.l_button;
      LinearLayout lButton = rootView.findViewById(R.id.l_button);
      if (lButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIm;
      ShadowView layoutIm = rootView.findViewById(com.alvatia.client.R.id.layoutIm);
      if (layoutIm == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      RelativeLayout layoutMask = rootView.findViewById(R.id.layout_mask);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.mFlOperation;
      FrameLayout mFlOperation = rootView.findViewById(R.id.mFlOperation);
      if (mFlOperation == null) {
        break missingId;
      }

      id = R.id.main_content_business_menu;
      BusinessBottomMenu mainContentBusinessMenu = rootView.findViewById(R.id.main_content_business_menu);
      if (mainContentBusinessMenu == null) {
        break missingId;
      }

      id = R.id.main_content_menu;
      EmployerBottomMenuV2 mainContentMenu = rootView.findViewById(R.id.main_content_menu);
      if (mainContentMenu == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_reply;
      QMUIRoundButton qrbReply = rootView.findViewById(com.alvatia.client.R.id.qrb_reply);
      if (qrbReply == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(R.id.r1);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = rootView.findViewById(R.id.r2);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RelativeLayout r3 = rootView.findViewById(R.id.r3);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      RelativeLayout r4 = rootView.findViewById(R.id.r4);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.r5;
      RelativeLayout r5 = rootView.findViewById(R.id.r5);
      if (r5 == null) {
        break missingId;
      }

      id = R.id.rl_tab1;
      RelativeLayout rlTab1 = rootView.findViewById(R.id.rl_tab1);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rl_tab2;
      RelativeLayout rlTab2 = rootView.findViewById(R.id.rl_tab2);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rl_tab3;
      RelativeLayout rlTab3 = rootView.findViewById(R.id.rl_tab3);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rl_tab4;
      RelativeLayout rlTab4 = rootView.findViewById(R.id.rl_tab4);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.rl_tab5;
      RelativeLayout rlTab5 = rootView.findViewById(R.id.rl_tab5);
      if (rlTab5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvImContent;
      TextView tvImContent = rootView.findViewById(com.alvatia.client.R.id.tvImContent);
      if (tvImContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvImTitle;
      TextView tvImTitle = rootView.findViewById(com.alvatia.client.R.id.tvImTitle);
      if (tvImTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vpMain;
      NoTouchViewPager vpMain = rootView.findViewById(com.alvatia.client.R.id.vpMain);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The cast happens here, after the
      // lookups, so a root of the wrong type with every id present fails with a ClassCastException
      // rather than the missing-view message.
      return new ActivityMainFragmentBinding((FrameLayout) rootView, guideView, ivIc1, ivIc2, ivIc3,
          ivIc4, ivIc5, ivImIcon, ivTab1, ivTab2, ivTab3, ivTab4, ivTab5, lButton, layoutIm,
          layoutMask, mFlOperation, mainContentBusinessMenu, mainContentMenu, qrbReply, r1, r2, r3,
          r4, r5, rlTab1, rlTab2, rlTab3, rlTab4, rlTab5, tvImContent, tvImTitle, vpMain);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, for the
    // message. This needs the id to be known to the root's Resources; otherwise getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the null that findViewById returned; a caller that
    // must cope with a layout lacking one of these views has to catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
