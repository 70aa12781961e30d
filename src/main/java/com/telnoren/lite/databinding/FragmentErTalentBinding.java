/*
 * Builds typed references to the views of the fragment_er_talent layout so callers need no
 * findViewById calls of their own. Both inflate overloads create the view tree and pass its root
 * to bind. bind checks each required id in a fixed order and stops at the first one it cannot
 * find. It then either builds the binding or throws a NullPointerException that names that id.
 * After construction every field is final and points at a view inside getRoot().
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the layout root.
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentErTalentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout. A layout whose top element has another type therefore
   * fails with ClassCastException, not with the missing-view NullPointerException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final CheckBox cbScan;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any widget type under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbSuggest;

  @NonNull
  public final RadioGroup rgScan;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only stores references and checks nothing itself. The non-null promise on each field holds
   * because bind tests every lookup before it calls this constructor.
   */
  private FragmentErTalentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAddress,
      @NonNull CheckBox cbScan, @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull ImageView ivAdd, @NonNull View line, @NonNull RadioButton rbNewest,
      @NonNull RadioButton rbSuggest, @NonNull RadioGroup rgScan, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlPosition, @NonNull RelativeLayout rlScan,
      @NonNull RecyclerView rvPosition, @NonNull RecyclerView rvType,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
    this.cbScan = cbScan;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivAdd = ivAdd;
    this.line = line;
    this.rbNewest = rbNewest;
    this.rbSuggest = rbSuggest;
    this.rgScan = rgScan;
    this.rlAddress = rlAddress;
    this.rlPosition = rlPosition;
    this.rlScan = rlScan;
    this.rvPosition = rvPosition;
    this.rvType = rvType;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build LayoutParams for the root.
   * The root's layout_ attributes are not applied until a caller adds the view somewhere.
   */
  @NonNull
  public static FragmentErTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can turn the root's layout_ attributes into
    // LayoutParams of the parent's type. Attaching is left to the addView below because inflating
    // with attach set to true returns the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_er_talent, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, parent.addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth. Each
   * cast throws ClassCastException if a view with the id exists but has an unrelated type.
   */
  @NonNull
  public static FragmentErTalentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each successful lookup falls through to the next one. The first null leaves the block and
    // skips the return. If several ids are absent, the exception names the earliest one in this
    // order: with both cb_scan and rv_type missing, it names cb_scan.
    missingId: {
      id = R.id.cb_address;
      CheckBox cbAddress = (CheckBox) rootView.findViewById(id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.cb_scan;
      CheckBox cbScan = (CheckBox) rootView.findViewById(id);
      if (cbScan == null) {
        break missingId;
      }

      // This id and a few others come from R classes of other modules. The lookup only needs that
      // id value to be present in the inflated tree.
      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = (RadioButton) rootView.findViewById(id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rb_suggest;
      RadioButton rbSuggest = (RadioButton) rootView.findViewById(id);
      if (rbSuggest == null) {
        break missingId;
      }

      id = R.id.rg_scan;
      RadioGroup rgScan = (RadioGroup) rootView.findViewById(id);
      if (rgScan == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = (RelativeLayout) rootView.findViewById(id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = (RelativeLayout) rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rv_position;
      RecyclerView rvPosition = (RecyclerView) rootView.findViewById(id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentErTalentBinding((LinearLayout) rootView, cbAddress, cbScan, headLayout,
          imgBack, ivAdd, line, rbNewest, rbSuggest, rgScan, rlAddress, rlPosition, rlScan,
          rvPosition, rvType, smartRefreshLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message shows exactly which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
