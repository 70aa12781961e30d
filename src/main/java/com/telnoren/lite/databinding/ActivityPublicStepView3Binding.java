/*
 * Gives typed, non-null access to the views of the activity_public_step_view_3 layout, whose root
 * is a RelativeLayout. Either inflate method turns the layout into a view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent. When all are found, bind hands them to the private constructor, so an instance
 * exists only with every field set; otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very View passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStepView3RemindInfo;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout scrollFragmentContainer;

  /**
   * Both RecyclerView fields are handed over exactly as found; nothing here sets an adapter or
   * layout manager, so the caller must supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView stepView3BottomRecycler;

  @NonNull
  public final RelativeLayout stepView3ContactTime;

  @NonNull
  public final TextView stepView3ContactTimeText;

  @NonNull
  public final RelativeLayout stepView3ContactType;

  @NonNull
  public final TextView stepView3ContactTypeText;

  @NonNull
  public final RecyclerView stepView3TopRecycler;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView temp5;

  @NonNull
  public final TextView tvStepView3ContactTitle;

  @NonNull
  public final TextView tvStepView3Desc;

  @NonNull
  public final TextView tvStepView3Remind;

  @NonNull
  public final TextView tvStepView3UserPhone;

  @NonNull
  public final View viewSpaceThree;

  private ActivityPublicStepView3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStepView3RemindInfo, @NonNull ScrollView scrollContainer,
      @NonNull LinearLayout scrollFragmentContainer, @NonNull RecyclerView stepView3BottomRecycler,
      @NonNull RelativeLayout stepView3ContactTime, @NonNull TextView stepView3ContactTimeText,
      @NonNull RelativeLayout stepView3ContactType, @NonNull TextView stepView3ContactTypeText,
      @NonNull RecyclerView stepView3TopRecycler, @NonNull TextView temp4,
      @NonNull TextView temp5, @NonNull TextView tvStepView3ContactTitle,
      @NonNull TextView tvStepView3Desc, @NonNull TextView tvStepView3Remind,
      @NonNull TextView tvStepView3UserPhone, @NonNull View viewSpaceThree) {
    this.rootView = rootView;
    this.llStepView3RemindInfo = llStepView3RemindInfo;
    this.scrollContainer = scrollContainer;
    this.scrollFragmentContainer = scrollFragmentContainer;
    this.stepView3BottomRecycler = stepView3BottomRecycler;
    this.stepView3ContactTime = stepView3ContactTime;
    this.stepView3ContactTimeText = stepView3ContactTimeText;
    this.stepView3ContactType = stepView3ContactType;
    this.stepView3ContactTypeText = stepView3ContactTypeText;
    this.stepView3TopRecycler = stepView3TopRecycler;
    this.temp4 = temp4;
    this.temp5 = temp5;
    this.tvStepView3ContactTitle = tvStepView3ContactTitle;
    this.tvStepView3Desc = tvStepView3Desc;
    this.tvStepView3Remind = tvStepView3Remind;
    this.tvStepView3UserPhone = tvStepView3UserPhone;
    this.viewSpaceThree = viewSpaceThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view stays this layout's root; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_public_step_view_3, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block serves as an early exit: any failed check breaks past the constructor call
    // to the throw below, and id still holds the failing lookup's id.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // for example, with both scroll_container and step_view_3_top_recycler absent, the message
      // names scroll_container.
      id = com.alvatia.client.R.id.ll_step_view_3_remind_info;
      LinearLayout llStepView3RemindInfo = rootView.findViewById(id);
      if (llStepView3RemindInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll_container;
      ScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll_fragment_container;
      LinearLayout scrollFragmentContainer = rootView.findViewById(id);
      if (scrollFragmentContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_bottom_recycler;
      RecyclerView stepView3BottomRecycler = rootView.findViewById(id);
      if (stepView3BottomRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_contact_time;
      RelativeLayout stepView3ContactTime = rootView.findViewById(id);
      if (stepView3ContactTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_contact_time_text;
      TextView stepView3ContactTimeText = rootView.findViewById(id);
      if (stepView3ContactTimeText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_contact_type;
      RelativeLayout stepView3ContactType = rootView.findViewById(id);
      if (stepView3ContactType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_contact_type_text;
      TextView stepView3ContactTypeText = rootView.findViewById(id);
      if (stepView3ContactTypeText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_top_recycler;
      RecyclerView stepView3TopRecycler = rootView.findViewById(id);
      if (stepView3TopRecycler == null) {
        break missingId;
      }

      // These two ids come from com.telnoren.lite.R, while the others use com.alvatia.client.R. Each
      // must resolve to the id used in the inflated layout.
      id = R.id.temp4;
      TextView temp4 = rootView.findViewById(id);
      if (temp4 == null) {
        break missingId;
      }

      id = R.id.temp5;
      TextView temp5 = rootView.findViewById(id);
      if (temp5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_3_contact_title;
      TextView tvStepView3ContactTitle = rootView.findViewById(id);
      if (tvStepView3ContactTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_3_desc;
      TextView tvStepView3Desc = rootView.findViewById(id);
      if (tvStepView3Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_3_remind;
      TextView tvStepView3Remind = rootView.findViewById(id);
      if (tvStepView3Remind == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_3_user_phone;
      TextView tvStepView3UserPhone = rootView.findViewById(id);
      if (tvStepView3UserPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_space_three;
      View viewSpaceThree = rootView.findViewById(id);
      if (viewSpaceThree == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast is checked at runtime, so a root
      // that is not a RelativeLayout throws ClassCastException here, after the lookups.
      return new ActivityPublicStepView3Binding((RelativeLayout) rootView, llStepView3RemindInfo,
          scrollContainer, scrollFragmentContainer, stepView3BottomRecycler, stepView3ContactTime,
          stepView3ContactTimeText, stepView3ContactType, stepView3ContactTypeText,
          stepView3TopRecycler, temp4, temp5, tvStepView3ContactTitle, tvStepView3Desc,
          tvStepView3Remind, tvStepView3UserPhone, viewSpaceThree);
    }
    // Only a break reaches here. getResourceName gives the package:type/entry form, so if
    // tv_step_view_3_desc were the first missing view the message would end with
    // id/tv_step_view_3_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
