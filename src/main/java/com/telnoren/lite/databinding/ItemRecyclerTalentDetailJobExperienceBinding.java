/*
 * Binds a list-item layout whose FrameLayout root holds a plain view, a float layout from the QMUI
 * library and four text views. Both inflate overloads end in bind, which looks up six children in
 * field order and builds the binding only when every lookup succeeds. A missing view stops the
 * lookups at once and produces an exception naming its id, so callers get either a complete
 * binding or none.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ItemRecyclerTalentDetailJobExperienceBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final View line;

  /**
   * Holds the QMUIFloatLayout; callers add or remove its child views, since the binding itself
   * only keeps the reference.
   */
  public final QMUIFloatLayout qmuiSkill;

  public final TextView tvContent;

  public final TextView tvNameCompany;

  public final TextView tvNamePosition;

  public final TextView tvTime;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemRecyclerTalentDetailJobExperienceBinding(FrameLayout rootView, View line,
      QMUIFloatLayout qmuiSkill, TextView tvContent, TextView tvNameCompany,
      TextView tvNamePosition, TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.qmuiSkill = qmuiSkill;
    this.tvContent = tvContent;
    this.tvNameCompany = tvNameCompany;
    this.tvNamePosition = tvNamePosition;
    this.tvTime = tvTime;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment.
   */
  public static ItemRecyclerTalentDetailJobExperienceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerTalentDetailJobExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned root as the layout's top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_job_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerTalentDetailJobExperienceBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // line uses the plain View type, so it matches any view carrying this id.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qmui_skill;
      // The generic findViewById casts to QMUIFloatLayout, so a view with this id of another type
      // throws ClassCastException instead of reaching the missing-view path.
      QMUIFloatLayout qmuiSkill = rootView.findViewById(id);
      if (qmuiSkill == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_company;
      TextView tvNameCompany = rootView.findViewById(id);
      if (tvNameCompany == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      TextView tvNamePosition = rootView.findViewById(id);
      if (tvNamePosition == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot; a root of another type fails here even after all six
      // lookups pass.
      return new ItemRecyclerTalentDetailJobExperienceBinding((FrameLayout) rootView, line,
          qmuiSkill, tvContent, tvNameCompany, tvNamePosition, tvTime);
    }
    // id is the first failing lookup's value; getResourceName itself throws if the integer is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
