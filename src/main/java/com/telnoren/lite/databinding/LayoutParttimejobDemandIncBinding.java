/*
 * Binds the views of the part-time job demand layout, which is inflated straight into a
 * caller-supplied container rather than as a standalone root. inflate adds the layout's views to
 * parent and then hands parent to bind. bind looks up twenty views one after another and returns a
 * binding only when every one is found. If any lookup fails, it throws a NullPointerException that
 * names the first missing ID. The binding's root is therefore the caller's container, and getRoot
 * hands that same object back.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

public final class LayoutParttimejobDemandIncBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * null-checked, so none of them is null once a binding exists.
   */
  @NonNull
  public final TextView incContactTimeContent;

  @NonNull
  public final TextView incContactTimeTips;

  @NonNull
  public final TextView incContactTypeContent;

  @NonNull
  public final TextView incContactTypeTips;

  @NonNull
  public final TextView incContactsDesc;

  @NonNull
  public final TextView incEmployType;

  @NonNull
  public final TextView incEmployTypeInfo;

  @NonNull
  public final TextView incIndustryContent;

  @NonNull
  public final TextView incIndustryTips;

  @NonNull
  public final TextView incModify;

  @NonNull
  public final TextView incNameContent;

  @NonNull
  public final TextView incNameTips;

  @NonNull
  public final TextView incPhoneContent;

  @NonNull
  public final TextView incPhoneTips;

  @NonNull
  public final TextView incPostContent;

  @NonNull
  public final TextView incPostTips;

  @NonNull
  public final TextView incScaleContent;

  @NonNull
  public final TextView incScaleTips;

  @NonNull
  public final TextView incTips;

  /**
   * The lookup in bind assigns this field, and the assignment checks its type. If the view with
   * line_inc is not a BaselineLayout, bind throws ClassCastException instead of breaking to the
   * missing-ID error.
   */
  @NonNull
  public final BaselineLayout lineInc;

  /**
   * The constructor is private, so instances come only from bind, after all arguments are found.
   * The arguments arrive in field order and are stored as given, with no further checks.
   */
  private LayoutParttimejobDemandIncBinding(@NonNull View rootView,
      @NonNull TextView incContactTimeContent, @NonNull TextView incContactTimeTips,
      @NonNull TextView incContactTypeContent, @NonNull TextView incContactTypeTips,
      @NonNull TextView incContactsDesc, @NonNull TextView incEmployType,
      @NonNull TextView incEmployTypeInfo, @NonNull TextView incIndustryContent,
      @NonNull TextView incIndustryTips, @NonNull TextView incModify,
      @NonNull TextView incNameContent, @NonNull TextView incNameTips,
      @NonNull TextView incPhoneContent, @NonNull TextView incPhoneTips,
      @NonNull TextView incPostContent, @NonNull TextView incPostTips,
      @NonNull TextView incScaleContent, @NonNull TextView incScaleTips, @NonNull TextView incTips,
      @NonNull BaselineLayout lineInc) {
    this.rootView = rootView;
    this.incContactTimeContent = incContactTimeContent;
    this.incContactTimeTips = incContactTimeTips;
    this.incContactTypeContent = incContactTypeContent;
    this.incContactTypeTips = incContactTypeTips;
    this.incContactsDesc = incContactsDesc;
    this.incEmployType = incEmployType;
    this.incEmployTypeInfo = incEmployTypeInfo;
    this.incIndustryContent = incIndustryContent;
    this.incIndustryTips = incIndustryTips;
    this.incModify = incModify;
    this.incNameContent = incNameContent;
    this.incNameTips = incNameTips;
    this.incPhoneContent = incPhoneContent;
    this.incPhoneTips = incPhoneTips;
    this.incPostContent = incPostContent;
    this.incPostTips = incPostTips;
    this.incScaleContent = incScaleContent;
    this.incScaleTips = incScaleTips;
    this.incTips = incTips;
    this.lineInc = lineInc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParttimejobDemandIncBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No overload accepts a null parent, because the views are inflated into parent and then
    // searched for under it. A null parent stops here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent. Its return value is dropped
    // because bind searches parent itself.
    inflater.inflate(R.layout.layout_parttimejob_demand_inc, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutParttimejobDemandIncBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the constant about to be searched. The throw after the
    // block uses it to name the view that failed.
    int id;
    // Lookups run in field order, and the first null breaks past the return straight to the throw,
    // so no later view is searched. Example: if inc_contactTimeContent and inc_contactTimeTips are
    // found but inc_contactTypeContent is not, id still holds inc_contactTypeContent, and the
    // message ends with that resource's full name.
    missingId: {
      // IDs come from both com.alvatia.client.R and com.telnoren.lite.R. Each "id =" line must use the
      // same constant as the lookup after it, or the error names the wrong view.
      id = com.alvatia.client.R.id.inc_contactTimeContent;
      TextView incContactTimeContent = rootView.findViewById(com.alvatia.client.R.id.inc_contactTimeContent);
      if (incContactTimeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_contactTimeTips;
      TextView incContactTimeTips = rootView.findViewById(com.alvatia.client.R.id.inc_contactTimeTips);
      if (incContactTimeTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_contactTypeContent;
      TextView incContactTypeContent = rootView.findViewById(com.alvatia.client.R.id.inc_contactTypeContent);
      if (incContactTypeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_contactTypeTips;
      TextView incContactTypeTips = rootView.findViewById(com.alvatia.client.R.id.inc_contactTypeTips);
      if (incContactTypeTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_contacts_desc;
      TextView incContactsDesc = rootView.findViewById(com.alvatia.client.R.id.inc_contacts_desc);
      if (incContactsDesc == null) {
        break missingId;
      }

      id = R.id.inc_employ_type;
      TextView incEmployType = rootView.findViewById(R.id.inc_employ_type);
      if (incEmployType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_employ_type_info;
      TextView incEmployTypeInfo = rootView.findViewById(com.alvatia.client.R.id.inc_employ_type_info);
      if (incEmployTypeInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_industryContent;
      TextView incIndustryContent = rootView.findViewById(com.alvatia.client.R.id.inc_industryContent);
      if (incIndustryContent == null) {
        break missingId;
      }

      id = R.id.inc_industryTips;
      TextView incIndustryTips = rootView.findViewById(R.id.inc_industryTips);
      if (incIndustryTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_modify;
      TextView incModify = rootView.findViewById(com.alvatia.client.R.id.inc_modify);
      if (incModify == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_nameContent;
      TextView incNameContent = rootView.findViewById(com.alvatia.client.R.id.inc_nameContent);
      if (incNameContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_nameTips;
      TextView incNameTips = rootView.findViewById(com.alvatia.client.R.id.inc_nameTips);
      if (incNameTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_phoneContent;
      TextView incPhoneContent = rootView.findViewById(com.alvatia.client.R.id.inc_phoneContent);
      if (incPhoneContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_phoneTips;
      TextView incPhoneTips = rootView.findViewById(com.alvatia.client.R.id.inc_phoneTips);
      if (incPhoneTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_postContent;
      TextView incPostContent = rootView.findViewById(com.alvatia.client.R.id.inc_postContent);
      if (incPostContent == null) {
        break missingId;
      }

      id = R.id.inc_postTips;
      TextView incPostTips = rootView.findViewById(R.id.inc_postTips);
      if (incPostTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_scaleContent;
      TextView incScaleContent = rootView.findViewById(com.alvatia.client.R.id.inc_scaleContent);
      if (incScaleContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_scaleTips;
      TextView incScaleTips = rootView.findViewById(com.alvatia.client.R.id.inc_scaleTips);
      if (incScaleTips == null) {
        break missingId;
      }

      id = R.id.inc_tips;
      TextView incTips = rootView.findViewById(R.id.inc_tips);
      if (incTips == null) {
        break missingId;
      }

      id = R.id.line_inc;
      // findViewById is generic, so the cast to BaselineLayout happens at this assignment. A view
      // of another class fails here, not at the null check.
      BaselineLayout lineInc = rootView.findViewById(R.id.line_inc);
      if (lineInc == null) {
        break missingId;
      }

      // This line is reached only after all twenty lookups have returned non-null views.
      return new LayoutParttimejobDemandIncBinding(rootView, incContactTimeContent,
          incContactTimeTips, incContactTypeContent, incContactTypeTips, incContactsDesc,
          incEmployType, incEmployTypeInfo, incIndustryContent, incIndustryTips, incModify,
          incNameContent, incNameTips, incPhoneContent, incPhoneTips, incPostContent, incPostTips,
          incScaleContent, incScaleTips, incTips, lineInc);
    }
    // getResourceName gives the name in "package:type/entry" form, so the message shows a readable
    // ID instead of a raw int. It throws Resources.NotFoundException if the resources do not know
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
