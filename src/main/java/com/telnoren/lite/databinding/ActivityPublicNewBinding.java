/*
 * Holds typed references to the views of the activity_public_new layout, whose root is a
 * RelativeLayout. Either inflate method inflates the layout and calls bind, or bind is called on
 * an existing tree. bind looks up twenty-seven child views in a fixed order and hands them, with
 * the root, to the private constructor. A lookup that returns null ends bind with an exception
 * naming that id, so a returned binding has every field set. The last field is not looked up: it
 * is the root itself, so it and getRoot return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class ActivityPublicNewBinding implements ViewBinding {
  /**
   * Private and read through getRoot; the same object is also published as
   * rlDemandpublishContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityPublicBack;

  @NonNull
  public final LinearLayout activityPublicBottomPanel;

  @NonNull
  public final ImageView activityPublicClose;

  @NonNull
  public final ImageView activityPublicDirectionalImg;

  @NonNull
  public final TextView activityPublicDirectionalName;

  @NonNull
  public final LinearLayout activityPublicDirectionalPanel;

  @NonNull
  public final TextView activityPublicEditNext;

  @NonNull
  public final LinearLayout activityPublicEditPanel;

  @NonNull
  public final TextView activityPublicEditSave;

  @NonNull
  public final TextView activityPublicNew;

  @NonNull
  public final TextView activityPublicNext;

  @NonNull
  public final TextView activityPublicPrior;

  @NonNull
  public final LinearLayout activityPublicPublicPanel;

  @NonNull
  public final TextView activityPublicStep;

  @NonNull
  public final LinearLayout activityPublicStepPanel;

  @NonNull
  public final TextView activityPublicStepTotal;

  @NonNull
  public final TextView activityPublicTips;

  @NonNull
  public final TextView activityPublicTitle;

  @NonNull
  public final TextView activityPublicTitle2;

  @NonNull
  public final QMUIViewPagerZbj activityPublicVp;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and callers have only
   * View methods without a cast.
   */
  @NonNull
  public final View activityPublicWtf;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final LinearLayout llLabelInfoHeader;

  @NonNull
  public final LinearLayout llStepTishi;

  /**
   * The only field whose id comes from a third R class, neither of the two used for the other
   * lookups in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of from a lookup.
   */
  @NonNull
  public final RelativeLayout rlDemandpublishContainer;

  /**
   * Private, so instances come only from bind once all twenty-seven lookups have succeeded; it
   * stores each reference unchanged and does no checks of its own.
   */
  private ActivityPublicNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPublicBack, @NonNull LinearLayout activityPublicBottomPanel,
      @NonNull ImageView activityPublicClose, @NonNull ImageView activityPublicDirectionalImg,
      @NonNull TextView activityPublicDirectionalName,
      @NonNull LinearLayout activityPublicDirectionalPanel, @NonNull TextView activityPublicEditNext,
      @NonNull LinearLayout activityPublicEditPanel, @NonNull TextView activityPublicEditSave,
      @NonNull TextView activityPublicNew, @NonNull TextView activityPublicNext,
      @NonNull TextView activityPublicPrior, @NonNull LinearLayout activityPublicPublicPanel,
      @NonNull TextView activityPublicStep, @NonNull LinearLayout activityPublicStepPanel,
      @NonNull TextView activityPublicStepTotal, @NonNull TextView activityPublicTips,
      @NonNull TextView activityPublicTitle, @NonNull TextView activityPublicTitle2,
      @NonNull QMUIViewPagerZbj activityPublicVp, @NonNull View activityPublicWtf,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull TextView agreementView, @NonNull LinearLayout llLabelInfoHeader,
      @NonNull LinearLayout llStepTishi, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDemandpublishContainer) {
    this.rootView = rootView;
    this.activityPublicBack = activityPublicBack;
    this.activityPublicBottomPanel = activityPublicBottomPanel;
    this.activityPublicClose = activityPublicClose;
    this.activityPublicDirectionalImg = activityPublicDirectionalImg;
    this.activityPublicDirectionalName = activityPublicDirectionalName;
    this.activityPublicDirectionalPanel = activityPublicDirectionalPanel;
    this.activityPublicEditNext = activityPublicEditNext;
    this.activityPublicEditPanel = activityPublicEditPanel;
    this.activityPublicEditSave = activityPublicEditSave;
    this.activityPublicNew = activityPublicNew;
    this.activityPublicNext = activityPublicNext;
    this.activityPublicPrior = activityPublicPrior;
    this.activityPublicPublicPanel = activityPublicPublicPanel;
    this.activityPublicStep = activityPublicStep;
    this.activityPublicStepPanel = activityPublicStepPanel;
    this.activityPublicStepTotal = activityPublicStepTotal;
    this.activityPublicTips = activityPublicTips;
    this.activityPublicTitle = activityPublicTitle;
    this.activityPublicTitle2 = activityPublicTitle2;
    this.activityPublicVp = activityPublicVp;
    this.activityPublicWtf = activityPublicWtf;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementView = agreementView;
    this.llLabelInfoHeader = llLabelInfoHeader;
    this.llStepTishi = llStepTishi;
    this.progressBar = progressBar;
    this.rlDemandpublishContainer = rlDemandpublishContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, typed as RelativeLayout. It is the same object as
    // rlDemandpublishContainer, so a change made through either is seen through the other.
    return rootView;
  }

  @NonNull
  public static ActivityPublicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and, with no container,
    // gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for its type.
    // attachToParent is forced to false because inflating with true would return the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_public_new, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a lookup then fails the exception is thrown
    // with the view already in parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains all twenty-seven ids.
   * findViewById checks the root and then its descendants in child order and returns the first
   * match, so an id that appears twice binds whichever of those views is reached first.
   */
  @NonNull
  public static ActivityPublicNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the value that failed. For
    // example, if activity_public_back and activity_public_bottom_panel are found but
    // activity_public_close is not, the break happens with id set to activity_public_close, the
    // message names it, and none of the later ids are tried. Only the first missing view is ever
    // reported.
    missingId: {
      id = com.alvatia.client.R.id.activity_public_back;
      ImageView activityPublicBack = rootView.findViewById(com.alvatia.client.R.id.activity_public_back);
      if (activityPublicBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_bottom_panel;
      LinearLayout activityPublicBottomPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_bottom_panel);
      if (activityPublicBottomPanel == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is taken from com.telnoren.lite.R. The lookup only matches a
      // view whose id has this exact value.
      id = com.telnoren.lite.R.id.activity_public_close;
      ImageView activityPublicClose = rootView.findViewById(com.telnoren.lite.R.id.activity_public_close);
      if (activityPublicClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_directional_img;
      ImageView activityPublicDirectionalImg = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_img);
      if (activityPublicDirectionalImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_directional_name;
      TextView activityPublicDirectionalName = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_name);
      if (activityPublicDirectionalName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_directional_panel;
      LinearLayout activityPublicDirectionalPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_panel);
      if (activityPublicDirectionalPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_edit_next;
      TextView activityPublicEditNext = rootView.findViewById(com.alvatia.client.R.id.activity_public_edit_next);
      if (activityPublicEditNext == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_edit_panel;
      LinearLayout activityPublicEditPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_edit_panel);
      if (activityPublicEditPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_edit_save;
      TextView activityPublicEditSave = rootView.findViewById(com.alvatia.client.R.id.activity_public_edit_save);
      if (activityPublicEditSave == null) {
        break missingId;
      }

      // This id shares its name with the layout, but findViewById matches only the integer view
      // id, so it finds a child view, not the layout resource.
      id = com.alvatia.client.R.id.activity_public_new;
      TextView activityPublicNew = rootView.findViewById(com.alvatia.client.R.id.activity_public_new);
      if (activityPublicNew == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_next;
      TextView activityPublicNext = rootView.findViewById(com.alvatia.client.R.id.activity_public_next);
      if (activityPublicNext == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_prior;
      TextView activityPublicPrior = rootView.findViewById(com.alvatia.client.R.id.activity_public_prior);
      if (activityPublicPrior == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_public_panel;
      LinearLayout activityPublicPublicPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_public_panel);
      if (activityPublicPublicPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_step;
      TextView activityPublicStep = rootView.findViewById(com.alvatia.client.R.id.activity_public_step);
      if (activityPublicStep == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_step_panel;
      LinearLayout activityPublicStepPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_step_panel);
      if (activityPublicStepPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_step_total;
      TextView activityPublicStepTotal = rootView.findViewById(com.alvatia.client.R.id.activity_public_step_total);
      if (activityPublicStepTotal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_tips;
      TextView activityPublicTips = rootView.findViewById(com.alvatia.client.R.id.activity_public_tips);
      if (activityPublicTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_title;
      TextView activityPublicTitle = rootView.findViewById(com.alvatia.client.R.id.activity_public_title);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_title2;
      TextView activityPublicTitle2 = rootView.findViewById(com.alvatia.client.R.id.activity_public_title2);
      if (activityPublicTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_vp;
      QMUIViewPagerZbj activityPublicVp = rootView.findViewById(com.alvatia.client.R.id.activity_public_vp);
      if (activityPublicVp == null) {
        break missingId;
      }

      // Because the target type is View, a view of any class with this id passes; only absence
      // fails.
      id = com.alvatia.client.R.id.activity_public_wtf;
      View activityPublicWtf = rootView.findViewById(com.alvatia.client.R.id.activity_public_wtf);
      if (activityPublicWtf == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.agreement_checkbox;
      CheckBox agreementCheckbox = rootView.findViewById(com.alvatia.client.R.id.agreement_checkbox);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(com.alvatia.client.R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.agreementView;
      TextView agreementView = rootView.findViewById(com.alvatia.client.R.id.agreementView);
      if (agreementView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_label_info_header;
      LinearLayout llLabelInfoHeader = rootView.findViewById(com.alvatia.client.R.id.ll_label_info_header);
      if (llLabelInfoHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_step_tishi;
      LinearLayout llStepTishi = rootView.findViewById(com.alvatia.client.R.id.ll_step_tishi);
      if (llStepTishi == null) {
        break missingId;
      }

      // This id comes from a third R class, unlike both other classes used in this method. As with
      // every lookup, only a view whose id equals this exact value is found, and a miss is
      // reported through getResourceName like any other.
      id = com.domob.sdk.ads.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.domob.sdk.ads.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no null check here: the root passed in is cast directly. If the root is not
      // a RelativeLayout, this cast throws ClassCastException before the constructor is reached.
      RelativeLayout rlDemandpublishContainer = (RelativeLayout) rootView;

      // Reached only when every lookup returned non-null. The second cast of the root for the
      // rootView field cannot fail, since the cast just above already succeeded on the same
      // object.
      return new ActivityPublicNewBinding((RelativeLayout) rootView, activityPublicBack,
          activityPublicBottomPanel, activityPublicClose, activityPublicDirectionalImg,
          activityPublicDirectionalName, activityPublicDirectionalPanel, activityPublicEditNext,
          activityPublicEditPanel, activityPublicEditSave, activityPublicNew, activityPublicNext,
          activityPublicPrior, activityPublicPublicPanel, activityPublicStep, activityPublicStepPanel,
          activityPublicStepTotal, activityPublicTips, activityPublicTitle, activityPublicTitle2,
          activityPublicVp, activityPublicWtf, agreementCheckbox, agreementLayout, agreementView,
          llLabelInfoHeader, llStepTishi, progressBar, rlDemandpublishContainer);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; for an
    // id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
