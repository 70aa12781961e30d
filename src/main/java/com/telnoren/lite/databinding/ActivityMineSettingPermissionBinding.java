/*
 * Binds the activity_mine_setting_permission layout to typed fields: four RelativeLayout rows, a
 * top bar, and sixteen TextViews in groups of Hint, Op, Title and Web for each of Ablum, Camera,
 * Loc and Mic. inflate creates the tree unattached, adds it to a parent on request, and passes the
 * root to bind. bind resolves twenty-one views by id and stops at the first missing one with a
 * NullPointerException naming it. The root itself is stored twice, as rootView and as rootLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityMineSettingPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout, because both come from the one View
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers looked up first in bind, in the order Ablum, Camera, Loc, Mic.
   */
  @NonNull
  public final RelativeLayout layoutAblum;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final RelativeLayout layoutLoc;

  @NonNull
  public final RelativeLayout layoutMic;

  /**
   * Not found by id but obtained by casting the root, so it can never be reported as missing. It
   * is identical to rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * Each permission group has four TextViews, all checked individually in bind. A single absent
   * one of the sixteen stops the whole binding.
   */
  @NonNull
  public final TextView tvAblumHint;

  @NonNull
  public final TextView tvAblumOp;

  @NonNull
  public final TextView tvAblumTitle;

  @NonNull
  public final TextView tvAblumWeb;

  @NonNull
  public final TextView tvCameraHint;

  @NonNull
  public final TextView tvCameraOp;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvCameraWeb;

  @NonNull
  public final TextView tvLocHint;

  @NonNull
  public final TextView tvLocOp;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvLocWeb;

  @NonNull
  public final TextView tvMicHint;

  @NonNull
  public final TextView tvMicOp;

  @NonNull
  public final TextView tvMicTitle;

  @NonNull
  public final TextView tvMicWeb;

  /**
   * Takes twenty-two views besides the root, all already null-checked by bind. Argument order must
   * match the field assignments below.
   */
  private ActivityMineSettingPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAblum, @NonNull RelativeLayout layoutCamera,
      @NonNull RelativeLayout layoutLoc, @NonNull RelativeLayout layoutMic,
      @NonNull LinearLayout rootLayout, @NonNull QMUITopBar topBar, @NonNull TextView tvAblumHint,
      @NonNull TextView tvAblumOp, @NonNull TextView tvAblumTitle, @NonNull TextView tvAblumWeb,
      @NonNull TextView tvCameraHint, @NonNull TextView tvCameraOp, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvCameraWeb, @NonNull TextView tvLocHint, @NonNull TextView tvLocOp,
      @NonNull TextView tvLocTitle, @NonNull TextView tvLocWeb, @NonNull TextView tvMicHint,
      @NonNull TextView tvMicOp, @NonNull TextView tvMicTitle, @NonNull TextView tvMicWeb) {
    this.rootView = rootView;
    this.layoutAblum = layoutAblum;
    this.layoutCamera = layoutCamera;
    this.layoutLoc = layoutLoc;
    this.layoutMic = layoutMic;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvAblumHint = tvAblumHint;
    this.tvAblumOp = tvAblumOp;
    this.tvAblumTitle = tvAblumTitle;
    this.tvAblumWeb = tvAblumWeb;
    this.tvCameraHint = tvCameraHint;
    this.tvCameraOp = tvCameraOp;
    this.tvCameraTitle = tvCameraTitle;
    this.tvCameraWeb = tvCameraWeb;
    this.tvLocHint = tvLocHint;
    this.tvLocOp = tvLocOp;
    this.tvLocTitle = tvLocTitle;
    this.tvLocWeb = tvLocWeb;
    this.tvMicHint = tvMicHint;
    this.tvMicOp = tvMicOp;
    this.tvMicTitle = tvMicTitle;
    this.tvMicWeb = tvMicWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. A true value would return the parent,
    // which bind would then cast and search.
    View root = inflater.inflate(R.layout.activity_mine_setting_permission, parent, false);
    // A null parent with attachToParent true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id holding the lookup that returned null, and control
    // jumps to the throw below. For example, if tvCameraOp is missing, id equals
    // com.alvatia.client.R.id.tvCameraOp, and the lookups from tvCameraTitle onward never run.
    missingId: {
      id = com.alvatia.client.R.id.layoutAblum;
      RelativeLayout layoutAblum = rootView.findViewById(id);
      if (layoutAblum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutCamera;
      RelativeLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutLoc;
      RelativeLayout layoutLoc = rootView.findViewById(id);
      if (layoutLoc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutMic;
      RelativeLayout layoutMic = rootView.findViewById(id);
      if (layoutMic == null) {
        break missingId;
      }

      // The root is cast here, after the four rows are checked and before topBar. A root that is
      // not a LinearLayout therefore throws ClassCastException at this point, even if some later
      // view is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Looked up with the topBar id, and its type is QMUITopBar rather than a bold variant.
      id = com.alvatia.client.R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Hint and Title ids resolve through com.telnoren.lite.R, while the Op and Web ids use
      // com.alvatia.client.R. Each view must be present in the inflated tree, whichever class
      // declares its id.
      id = R.id.tvAblumHint;
      TextView tvAblumHint = rootView.findViewById(id);
      if (tvAblumHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAblumOp;
      TextView tvAblumOp = rootView.findViewById(id);
      if (tvAblumOp == null) {
        break missingId;
      }

      id = R.id.tvAblumTitle;
      TextView tvAblumTitle = rootView.findViewById(id);
      if (tvAblumTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAblumWeb;
      TextView tvAblumWeb = rootView.findViewById(id);
      if (tvAblumWeb == null) {
        break missingId;
      }

      id = R.id.tvCameraHint;
      TextView tvCameraHint = rootView.findViewById(id);
      if (tvCameraHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCameraOp;
      TextView tvCameraOp = rootView.findViewById(id);
      if (tvCameraOp == null) {
        break missingId;
      }

      id = R.id.tvCameraTitle;
      TextView tvCameraTitle = rootView.findViewById(id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCameraWeb;
      TextView tvCameraWeb = rootView.findViewById(id);
      if (tvCameraWeb == null) {
        break missingId;
      }

      id = R.id.tvLocHint;
      TextView tvLocHint = rootView.findViewById(id);
      if (tvLocHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvLocOp;
      TextView tvLocOp = rootView.findViewById(id);
      if (tvLocOp == null) {
        break missingId;
      }

      id = R.id.tvLocTitle;
      TextView tvLocTitle = rootView.findViewById(id);
      if (tvLocTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvLocWeb;
      TextView tvLocWeb = rootView.findViewById(id);
      if (tvLocWeb == null) {
        break missingId;
      }

      id = R.id.tvMicHint;
      TextView tvMicHint = rootView.findViewById(id);
      if (tvMicHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMicOp;
      TextView tvMicOp = rootView.findViewById(id);
      if (tvMicOp == null) {
        break missingId;
      }

      id = R.id.tvMicTitle;
      TextView tvMicTitle = rootView.findViewById(id);
      if (tvMicTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMicWeb;
      TextView tvMicWeb = rootView.findViewById(id);
      if (tvMicWeb == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. It casts the root again, giving the
      // same object as rootLayout.
      return new ActivityMineSettingPermissionBinding((LinearLayout) rootView, layoutAblum,
          layoutCamera, layoutLoc, layoutMic, rootLayout, topBar, tvAblumHint, tvAblumOp,
          tvAblumTitle, tvAblumWeb, tvCameraHint, tvCameraOp, tvCameraTitle, tvCameraWeb, tvLocHint,
          tvLocOp, tvLocTitle, tvLocWeb, tvMicHint, tvMicOp, tvMicTitle, tvMicWeb);
    }
    // Converts the id that failed into its resource name, so the message identifies which of the
    // twenty-one views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
