/*
 * Binds the inflated activity_index_pub layout to typed references for its root RelativeLayout and
 * thirty-five views inside it. Callers either use an inflate overload, which inflates the layout
 * and hands the resulting tree to bind, or call bind on a tree they already hold. bind looks up
 * each view by resource id in a fixed order and calls the private constructor only when every
 * lookup has succeeded, so a returned binding never holds a null view. The first lookup that fails
 * ends the search and is reported as a NullPointerException carrying that id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ActivityIndexPubBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed only through getRoot, which narrows its
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor from a bind lookup, so on
   * a constructed binding none is null and each keeps pointing at the view found at bind time.
   */
  @NonNull
  public final QMUIRoundRelativeLayout ivAiBottom;

  @NonNull
  public final ImageView ivAiCor;

  @NonNull
  public final ImageView ivAiService;

  @NonNull
  public final ImageView ivAiTask;

  @NonNull
  public final QMUIRoundRelativeLayout ivClose;

  @NonNull
  public final ImageView ivServiceRight;

  @NonNull
  public final ImageView ivTaskRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final QMUIRoundRelativeLayout lNote;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote1;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote2;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote3;

  @NonNull
  public final QMUIRoundLinearLayout qrlHotService;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubService;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubTask;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final RelativeLayout rlNote3;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvServiceSubTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitleNote;

  /**
   * Only bind calls this constructor, and the argument list in that call must follow this
   * parameter order exactly; many neighbouring parameters share a type, such as the run of
   * TextViews, so two swapped arguments still compile but wire a field to the wrong view.
   */
  private ActivityIndexPubBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout ivAiBottom, @NonNull ImageView ivAiCor,
      @NonNull ImageView ivAiService, @NonNull ImageView ivAiTask,
      @NonNull QMUIRoundRelativeLayout ivClose, @NonNull ImageView ivServiceRight,
      @NonNull ImageView ivTaskRight, @NonNull ImageView ivTop, @NonNull LinearLayout lBottom,
      @NonNull QMUIRoundRelativeLayout lNote, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTask,
      @NonNull QMUIRadiusImageView2 qrivNote1, @NonNull QMUIRadiusImageView2 qrivNote2,
      @NonNull QMUIRadiusImageView2 qrivNote3, @NonNull QMUIRoundLinearLayout qrlHotService,
      @NonNull QMUIRoundLinearLayout qrlPubService, @NonNull QMUIRoundLinearLayout qrlPubTask,
      @NonNull RelativeLayout rlNote1, @NonNull RelativeLayout rlNote2,
      @NonNull RelativeLayout rlNote3, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlTask, @NonNull TextView tvCategory1, @NonNull TextView tvCategory2,
      @NonNull TextView tvCategory3, @NonNull TextView tvNote1, @NonNull TextView tvNote2,
      @NonNull TextView tvNote3, @NonNull TextView tvServiceSubTitle,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTaskSubTitle,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTitleNote) {
    this.rootView = rootView;
    this.ivAiBottom = ivAiBottom;
    this.ivAiCor = ivAiCor;
    this.ivAiService = ivAiService;
    this.ivAiTask = ivAiTask;
    this.ivClose = ivClose;
    this.ivServiceRight = ivServiceRight;
    this.ivTaskRight = ivTaskRight;
    this.ivTop = ivTop;
    this.lBottom = lBottom;
    this.lNote = lNote;
    this.llNote = llNote;
    this.llService = llService;
    this.llTask = llTask;
    this.qrivNote1 = qrivNote1;
    this.qrivNote2 = qrivNote2;
    this.qrivNote3 = qrivNote3;
    this.qrlHotService = qrlHotService;
    this.qrlPubService = qrlPubService;
    this.qrlPubTask = qrlPubTask;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.rlNote3 = rlNote3;
    this.rlService = rlService;
    this.rlTask = rlTask;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvServiceSubTitle = tvServiceSubTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitleNote = tvTitleNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexPubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the layout is inflated with no parent to derive layout
    // params from and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attachToRoot is false, so the inflater can build layout
    // params from the parent while attaching is done separately below; root is therefore the
    // layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.activity_index_pub, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view checks apply whether the binding
    // comes from inflate or from a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityIndexPubBinding bind(@NonNull View rootView) {
    // id starts unassigned; every break below comes right after an assignment, so the compiler
    // accepts its use after the block, and it always holds the id of the lookup that failed.
    int id;
    // Leaving this labeled block by break jumps past the return to the error path, so the code
    // after the block runs only when a view is missing.
    missingId: {
      // Ids here come from two generated R classes, com.alvatia.client.R and com.telnoren.lite.R. On
      // each step the id assignment and the findViewById argument must name the same class, or the
      // error message would report a different view than the one looked up.
      id = com.alvatia.client.R.id.iv_ai_bottom;
      // findViewById checks rootView itself and then its descendants; its generic return is cast
      // to the declared type, so a view that exists with the right id but the wrong class fails
      // with a ClassCastException here instead of reaching the missing-id path.
      QMUIRoundRelativeLayout ivAiBottom = rootView.findViewById(com.alvatia.client.R.id.iv_ai_bottom);
      if (ivAiBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_ai_cor;
      ImageView ivAiCor = rootView.findViewById(com.alvatia.client.R.id.iv_ai_cor);
      if (ivAiCor == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_ai_service;
      ImageView ivAiService = rootView.findViewById(com.alvatia.client.R.id.iv_ai_service);
      if (ivAiService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_ai_task;
      ImageView ivAiTask = rootView.findViewById(com.alvatia.client.R.id.iv_ai_task);
      if (ivAiTask == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      QMUIRoundRelativeLayout ivClose = rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_service_right;
      ImageView ivServiceRight = rootView.findViewById(com.alvatia.client.R.id.iv_service_right);
      if (ivServiceRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_task_right;
      ImageView ivTaskRight = rootView.findViewById(com.alvatia.client.R.id.iv_task_right);
      if (ivTaskRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_top;
      ImageView ivTop = rootView.findViewById(com.alvatia.client.R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      // This id comes from com.telnoren.lite.R, unlike most lookups in this method. The same is true
      // for ll_note and rl_service.
      id = R.id.l_bottom;
      LinearLayout lBottom = rootView.findViewById(R.id.l_bottom);
      if (lBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_note;
      QMUIRoundRelativeLayout lNote = rootView.findViewById(com.alvatia.client.R.id.l_note);
      if (lNote == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(R.id.ll_note);
      if (llNote == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_service;
      LinearLayout llService = rootView.findViewById(com.alvatia.client.R.id.ll_service);
      if (llService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(com.alvatia.client.R.id.ll_task);
      if (llTask == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_note1;
      QMUIRadiusImageView2 qrivNote1 = rootView.findViewById(com.alvatia.client.R.id.qriv_note1);
      if (qrivNote1 == null) {
        break missingId;
      }

      // Example: if qriv_note2 is absent while every earlier lookup succeeded, id holds qriv_note2
      // at the break, qriv_note3 and everything after it are never looked up, and the message
      // names only qriv_note2.
      id = com.alvatia.client.R.id.qriv_note2;
      QMUIRadiusImageView2 qrivNote2 = rootView.findViewById(com.alvatia.client.R.id.qriv_note2);
      if (qrivNote2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_note3;
      QMUIRadiusImageView2 qrivNote3 = rootView.findViewById(com.alvatia.client.R.id.qriv_note3);
      if (qrivNote3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_hot_service;
      QMUIRoundLinearLayout qrlHotService = rootView.findViewById(com.alvatia.client.R.id.qrl_hot_service);
      if (qrlHotService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_pub_service;
      QMUIRoundLinearLayout qrlPubService = rootView.findViewById(com.alvatia.client.R.id.qrl_pub_service);
      if (qrlPubService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_pub_Task;
      QMUIRoundLinearLayout qrlPubTask = rootView.findViewById(com.alvatia.client.R.id.qrl_pub_Task);
      if (qrlPubTask == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_note1;
      RelativeLayout rlNote1 = rootView.findViewById(com.alvatia.client.R.id.rl_note1);
      if (rlNote1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_note2;
      RelativeLayout rlNote2 = rootView.findViewById(com.alvatia.client.R.id.rl_note2);
      if (rlNote2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_note3;
      RelativeLayout rlNote3 = rootView.findViewById(com.alvatia.client.R.id.rl_note3);
      if (rlNote3 == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = rootView.findViewById(R.id.rl_service);
      if (rlService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_task;
      RelativeLayout rlTask = rootView.findViewById(com.alvatia.client.R.id.rl_task);
      if (rlTask == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category1;
      TextView tvCategory1 = rootView.findViewById(com.alvatia.client.R.id.tv_category1);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category2;
      TextView tvCategory2 = rootView.findViewById(com.alvatia.client.R.id.tv_category2);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category3;
      TextView tvCategory3 = rootView.findViewById(com.alvatia.client.R.id.tv_category3);
      if (tvCategory3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_note1;
      TextView tvNote1 = rootView.findViewById(com.alvatia.client.R.id.tv_note1);
      if (tvNote1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_note2;
      TextView tvNote2 = rootView.findViewById(com.alvatia.client.R.id.tv_note2);
      if (tvNote2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_note3;
      TextView tvNote3 = rootView.findViewById(com.alvatia.client.R.id.tv_note3);
      if (tvNote3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceSubTitle;
      TextView tvServiceSubTitle = rootView.findViewById(com.alvatia.client.R.id.tvServiceSubTitle);
      if (tvServiceSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceTitle;
      TextView tvServiceTitle = rootView.findViewById(com.alvatia.client.R.id.tvServiceTitle);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTaskSubTitle;
      TextView tvTaskSubTitle = rootView.findViewById(com.alvatia.client.R.id.tvTaskSubTitle);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(com.alvatia.client.R.id.tvTaskTitle);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_note;
      TextView tvTitleNote = rootView.findViewById(com.alvatia.client.R.id.tv_title_note);
      if (tvTitleNote == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all views are found, so a tree
      // whose root is not a RelativeLayout but which also lacks a view reports the missing view
      // rather than a ClassCastException.
      return new ActivityIndexPubBinding((RelativeLayout) rootView, ivAiBottom, ivAiCor,
          ivAiService, ivAiTask, ivClose, ivServiceRight, ivTaskRight, ivTop, lBottom, lNote,
          llNote, llService, llTask, qrivNote1, qrivNote2, qrivNote3, qrlHotService, qrlPubService,
          qrlPubTask, rlNote1, rlNote2, rlNote3, rlService, rlTask, tvCategory1, tvCategory2,
          tvCategory3, tvNote1, tvNote2, tvNote3, tvServiceSubTitle, tvServiceTitle, tvTaskSubTitle,
          tvTaskTitle, tvTitleNote);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so callers of
    // bind and both inflate overloads are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
