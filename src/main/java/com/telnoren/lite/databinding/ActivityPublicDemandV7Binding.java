/*
 * Holds typed references to the views of the activity_public_demand_v7 layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate methods, which end in bind, or call bind
 * on a view tree they already have. bind looks up fourteen child views by id in a fixed order and
 * passes them, with the root, to the private constructor, so a returned binding never holds a null
 * field. When a lookup fails, bind throws instead of returning and names the first id that was not
 * found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;
import com.alvatia.publish_demand.v7.view.TextProgressBarView;

public final class ActivityPublicDemandV7Binding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btSaveBottom;

  @NonNull
  public final LinearLayout llAgreementContainer;

  @NonNull
  public final LinearLayout llBodyContainer;

  @NonNull
  public final LinearLayout llProcessContainer;

  @NonNull
  public final CheckedTextView mAgreementCheckbox;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChangeCategroy;

  @NonNull
  public final RelativeLayout rlSaveBottom;

  @NonNull
  public final TextProgressBarView textProgressBarView;

  @NonNull
  public final DialogBigaoAgreementView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvRemind;

  /**
   * Private, so instances come only from bind after every view has been checked for null; it
   * stores each reference unchanged and does no checks of its own.
   */
  private ActivityPublicDemandV7Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btSaveBottom, @NonNull LinearLayout llAgreementContainer,
      @NonNull LinearLayout llBodyContainer, @NonNull LinearLayout llProcessContainer,
      @NonNull CheckedTextView mAgreementCheckbox, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlChangeCategroy, @NonNull RelativeLayout rlSaveBottom,
      @NonNull TextProgressBarView textProgressBarView,
      @NonNull DialogBigaoAgreementView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btSaveBottom = btSaveBottom;
    this.llAgreementContainer = llAgreementContainer;
    this.llBodyContainer = llBodyContainer;
    this.llProcessContainer = llProcessContainer;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.nestedScrollView = nestedScrollView;
    this.rlAgreement = rlAgreement;
    this.rlBack = rlBack;
    this.rlChangeCategroy = rlChangeCategroy;
    this.rlSaveBottom = rlSaveBottom;
    this.textProgressBarView = textProgressBarView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivityPublicDemandV7Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and, with no container,
    // gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicDemandV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for its type.
    // attachToParent is forced to false because inflating with true would return the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_public_demand_v7, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a lookup then fails the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains all fourteen ids. findViewById
   * checks the root and then its descendants and returns the first match. If the root is not a
   * LinearLayout, the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityPublicDemandV7Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block is a single failure exit: a null lookup breaks out of it, skipping the
    // return, and id still holds the value that failed. For example, if btSaveBottom and
    // llAgreementContainer are found but llBodyContainer is not, the break happens with id set to
    // llBodyContainer's id and the message names that view. The views after it are never looked
    // up.
    missingId: {
      id = com.alvatia.client.R.id.btSaveBottom;
      QMUIRoundButton btSaveBottom = rootView.findViewById(com.alvatia.client.R.id.btSaveBottom);
      if (btSaveBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llAgreementContainer;
      LinearLayout llAgreementContainer = rootView.findViewById(com.alvatia.client.R.id.llAgreementContainer);
      if (llAgreementContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llBodyContainer;
      LinearLayout llBodyContainer = rootView.findViewById(com.alvatia.client.R.id.llBodyContainer);
      if (llBodyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llProcessContainer;
      LinearLayout llProcessContainer = rootView.findViewById(com.alvatia.client.R.id.llProcessContainer);
      if (llProcessContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAgreementCheckbox;
      CheckedTextView mAgreementCheckbox = rootView.findViewById(com.alvatia.client.R.id.mAgreementCheckbox);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(com.alvatia.client.R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlAgreement;
      RelativeLayout rlAgreement = rootView.findViewById(com.alvatia.client.R.id.rlAgreement);
      if (rlAgreement == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(com.alvatia.client.R.id.rlBack);
      if (rlBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlChangeCategroy;
      RelativeLayout rlChangeCategroy = rootView.findViewById(com.alvatia.client.R.id.rlChangeCategroy);
      if (rlChangeCategroy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlSaveBottom;
      RelativeLayout rlSaveBottom = rootView.findViewById(com.alvatia.client.R.id.rlSaveBottom);
      if (rlSaveBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.textProgressBarView;
      TextProgressBarView textProgressBarView = rootView.findViewById(com.alvatia.client.R.id.textProgressBarView);
      if (textProgressBarView == null) {
        break missingId;
      }

      // This id is taken from com.telnoren.lite.R, while the neighbouring ids are taken from
      // com.alvatia.client.R. The lookup only matches a view whose id has this exact value.
      id = com.telnoren.lite.R.id.tvAgreementContent;
      DialogBigaoAgreementView tvAgreementContent = rootView.findViewById(com.telnoren.lite.R.id.tvAgreementContent);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAgreementTitle;
      TextView tvAgreementTitle = rootView.findViewById(com.alvatia.client.R.id.tvAgreementTitle);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(com.alvatia.client.R.id.tvRemind);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast applies to the root
      // passed in, not to any looked-up view.
      return new ActivityPublicDemandV7Binding((LinearLayout) rootView, btSaveBottom,
          llAgreementContainer, llBodyContainer, llProcessContainer, mAgreementCheckbox,
          nestedScrollView, rlAgreement, rlBack, rlChangeCategroy, rlSaveBottom,
          textProgressBarView, tvAgreementContent, tvAgreementTitle, tvRemind);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; for an
    // id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
