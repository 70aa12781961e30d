/*
 * Binds the dialog_step_two_v4 layout to eleven views under a RelativeLayout root: a rounded
 * button, an EditText, an ImageView, a LinearLayout, two RelativeLayouts, two RecyclerViews, a
 * TextView and two plain Views. inflate creates the tree from the layout and hands the root to
 * bind. bind resolves each child in field order and returns a new instance only when all eleven
 * are found. Any missing child ends bind with a NullPointerException carrying the resource name of
 * the first absent ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogStepTwoV4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAddType;

  @NonNull
  public final EditText etAddType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChooseTag;

  @NonNull
  public final RelativeLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvChooseTag;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vChooseTag;

  @NonNull
  public final View vContentLine;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once it
   * exists.
   */
  private DialogStepTwoV4Binding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnAddType, @NonNull EditText etAddType, @NonNull ImageView ivClose,
      @NonNull LinearLayout llChooseTag, @NonNull RelativeLayout rlDemandButtom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvChooseTag,
      @NonNull RecyclerView rlvContent, @NonNull TextView tvSave, @NonNull View vChooseTag,
      @NonNull View vContentLine) {
    this.rootView = rootView;
    this.btnAddType = btnAddType;
    this.etAddType = etAddType;
    this.ivClose = ivClose;
    this.llChooseTag = llChooseTag;
    this.rlDemandButtom = rlDemandButtom;
    this.rlTitle = rlTitle;
    this.rlvChooseTag = rlvChooseTag;
    this.rlvContent = rlvContent;
    this.tvSave = tvSave;
    this.vChooseTag = vChooseTag;
    this.vContentLine = vContentLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepTwoV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepTwoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only lets the inflater create layout parameters
    // for the root from its XML attributes.
    View root = inflater.inflate(R.layout.dialog_step_two_v4, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; attachToParent set to true with null throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepTwoV4Binding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order below. id is updated before each one, so a break reports
    // exactly the view that was not found, and views later in the list are never searched.
    missingId: {
      id = com.alvatia.client.R.id.btnAddType;
      QMUIRoundButton btnAddType = rootView.findViewById(id);
      if (btnAddType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etAddType;
      EditText etAddType = rootView.findViewById(id);
      if (etAddType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llChooseTag;
      LinearLayout llChooseTag = rootView.findViewById(id);
      if (llChooseTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom;
      RelativeLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      // This ID is read from this module's R class while its neighbours read another module's.
      // Either way, a lookup finds a view only if the constant's value matches the ID in the
      // inflated layout.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvChooseTag;
      RecyclerView rlvChooseTag = rootView.findViewById(id);
      if (rlvChooseTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vChooseTag;
      View vChooseTag = rootView.findViewById(id);
      if (vChooseTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vContentLine;
      View vContentLine = rootView.findViewById(id);
      if (vContentLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and is reached only when all eleven views were
      // found.
      return new DialogStepTwoV4Binding((RelativeLayout) rootView, btnAddType, etAddType, ivClose,
          llChooseTag, rlDemandButtom, rlTitle, rlvChooseTag, rlvContent, tvSave, vChooseTag,
          vContentLine);
    }
    // Turns the numeric ID into its resource name for the message. An ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
