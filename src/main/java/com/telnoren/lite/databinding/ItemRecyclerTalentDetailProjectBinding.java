/*
 * Binds a list-item layout with a QMUI float layout and four text views under a LinearLayout root.
 * inflate turns the layout resource into a view tree and passes its root to bind, which resolves
 * five children in field order and constructs the binding only if all are found. On the first
 * absent view, bind leaves the lookup block and throws an exception carrying that view's resource
 * name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ItemRecyclerTalentDetailProjectBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Reference to the float container; the binding does not populate it.
   */
  public final QMUIFloatLayout qmuiSkill;

  public final TextView tvContent;

  public final TextView tvNamePosition;

  public final TextView tvNameProject;

  public final TextView tvTime;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemRecyclerTalentDetailProjectBinding(LinearLayout rootView, QMUIFloatLayout qmuiSkill,
      TextView tvContent, TextView tvNamePosition, TextView tvNameProject, TextView tvTime) {
    this.rootView = rootView;
    this.qmuiSkill = qmuiSkill;
    this.tvContent = tvContent;
    this.tvNamePosition = tvNamePosition;
    this.tvNameProject = tvNameProject;
    this.tvTime = tvTime;
  }

  /**
   * No parent is used, so layout params come only from the layout's own root attributes.
   */
  public static ItemRecyclerTalentDetailProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerTalentDetailProjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerTalentDetailProjectBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // qmui_skill is checked first, so if it and tv_time are both missing, only qmui_skill is
      // reported.
      id = R.id.qmui_skill;
      QMUIFloatLayout qmuiSkill = rootView.findViewById(id);
      if (qmuiSkill == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      TextView tvNamePosition = rootView.findViewById(id);
      if (tvNamePosition == null) {
        break missingId;
      }

      id = R.id.tv_name_project;
      TextView tvNameProject = rootView.findViewById(id);
      if (tvNameProject == null) {
        break missingId;
      }

      // tv_time's id comes from another module's R class and must match the integer given in this
      // layout.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every public field is non-null.
      return new ItemRecyclerTalentDetailProjectBinding((LinearLayout) rootView, qmuiSkill,
          tvContent, tvNamePosition, tvNameProject, tvTime);
    }
    // Here id names the first failed lookup, e.g. tv_name_project when the first three views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
