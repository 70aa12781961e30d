/*
 * Binds the views of the layout_demand_inc layout to typed fields, so callers reach its twenty
 * widgets without their own findViewById calls. inflate inflates the layout into a parent that the
 * caller supplies, then hands that parent to bind, so the binding's root is the parent itself
 * rather than a new view. bind looks up each view by id in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. Instances come only from bind, because the constructor is private.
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

import java.util.Objects;

public final class LayoutDemandIncBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind. After inflate this is the caller's parent ViewGroup, so
   * getRoot can return a container that also holds views not described by this binding.
   */
  private final View rootView;

  /**
   * Each public field below holds the view that bind found under the matching id. bind fills all
   * of them before it calls the constructor, so none is null on a returned binding.
   */
  public final TextView incContactTimeContent;

  public final TextView incContactTimeTips;

  public final TextView incContactTypeContent;

  public final TextView incContactTypeTips;

  public final TextView incContactsDesc;

  public final TextView incEmployType;

  public final TextView incEmployTypeInfo;

  public final TextView incIndustryContent;

  public final TextView incIndustryTips;

  public final TextView incModify;

  public final TextView incNameContent;

  public final TextView incNameTips;

  public final TextView incPhoneContent;

  public final TextView incPhoneTips;

  public final TextView incPostContent;

  public final TextView incPostTips;

  public final TextView incScaleContent;

  public final TextView incScaleTips;

  public final TextView incTips;

  /**
   * A Material Components BaselineLayout from that library's internal package, looked up under
   * R.id.line_inc.
   */
  public final BaselineLayout lineInc;

  /**
   * Private, so bind is the only way to build a binding. The arguments are positional and nineteen
   * of them are TextViews, so swapping two of them would still compile; keep the parameter order
   * in step with the field list.
   */
  private LayoutDemandIncBinding(View rootView, TextView incContactTimeContent,
      TextView incContactTimeTips, TextView incContactTypeContent, TextView incContactTypeTips,
      TextView incContactsDesc, TextView incEmployType, TextView incEmployTypeInfo,
      TextView incIndustryContent, TextView incIndustryTips, TextView incModify,
      TextView incNameContent, TextView incNameTips, TextView incPhoneContent, TextView incPhoneTips,
      TextView incPostContent, TextView incPostTips, TextView incScaleContent,
      TextView incScaleTips, TextView incTips, BaselineLayout lineInc) {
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
  public static LayoutDemandIncBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because the lookups below run against parent itself.
    inflater.inflate(R.layout.layout_demand_inc, parent);
    // Because bind receives parent, its lookups search parent and all its descendants, including
    // views that parent held before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static LayoutDemandIncBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is
    // assigned just before each lookup, so after a break it still holds the id of the first view
    // not found. For example, it holds R.id.inc_tips when every earlier view exists.
    missingId: {
      // Ids are taken from two R classes, com.alvatia.client.R and com.telnoren.lite.R. Each one must
      // resolve to a view that actually exists in the inflated layout.
      id = com.alvatia.client.R.id.inc_contactTimeContent;
      TextView incContactTimeContent = rootView.findViewById(id);
      if (incContactTimeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_contactTimeTips;
      TextView incContactTimeTips = rootView.findViewById(id);
      if (incContactTimeTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_contactTypeContent;
      TextView incContactTypeContent = rootView.findViewById(id);
      if (incContactTypeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_contactTypeTips;
      TextView incContactTypeTips = rootView.findViewById(id);
      if (incContactTypeTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_contacts_desc;
      TextView incContactsDesc = rootView.findViewById(id);
      if (incContactsDesc == null) {
        break missingId;
      }

      id = R.id.inc_employ_type;
      TextView incEmployType = rootView.findViewById(id);
      if (incEmployType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_employ_type_info;
      TextView incEmployTypeInfo = rootView.findViewById(id);
      if (incEmployTypeInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_industryContent;
      TextView incIndustryContent = rootView.findViewById(id);
      if (incIndustryContent == null) {
        break missingId;
      }

      id = R.id.inc_industryTips;
      TextView incIndustryTips = rootView.findViewById(id);
      if (incIndustryTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_modify;
      TextView incModify = rootView.findViewById(id);
      if (incModify == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_nameContent;
      TextView incNameContent = rootView.findViewById(id);
      if (incNameContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_nameTips;
      TextView incNameTips = rootView.findViewById(id);
      if (incNameTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_phoneContent;
      TextView incPhoneContent = rootView.findViewById(id);
      if (incPhoneContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_phoneTips;
      TextView incPhoneTips = rootView.findViewById(id);
      if (incPhoneTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_postContent;
      TextView incPostContent = rootView.findViewById(id);
      if (incPostContent == null) {
        break missingId;
      }

      id = R.id.inc_postTips;
      TextView incPostTips = rootView.findViewById(id);
      if (incPostTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_scaleContent;
      TextView incScaleContent = rootView.findViewById(id);
      if (incScaleContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inc_scaleTips;
      TextView incScaleTips = rootView.findViewById(id);
      if (incScaleTips == null) {
        break missingId;
      }

      id = R.id.inc_tips;
      TextView incTips = rootView.findViewById(id);
      if (incTips == null) {
        break missingId;
      }

      id = R.id.line_inc;
      BaselineLayout lineInc = rootView.findViewById(id);
      if (lineInc == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed, so a partly filled binding is never
      // returned.
      return new LayoutDemandIncBinding(rootView, incContactTimeContent, incContactTimeTips,
          incContactTypeContent, incContactTypeTips, incContactsDesc, incEmployType,
          incEmployTypeInfo, incIndustryContent, incIndustryTips, incModify, incNameContent,
          incNameTips, incPhoneContent, incPhoneTips, incPostContent, incPostTips, incScaleContent,
          incScaleTips, incTips, lineInc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view. It throws Resources.NotFoundException if the id itself is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
