/*
 * Wraps the inflated note-user item layout so callers reach its avatar, name, fans text, join
 * button and three note slots through typed fields instead of repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads, which pass the new root to bind, or
 * pass an already inflated view to bind directly. bind looks up every child by ID in a fixed order
 * and fails on the first absent one. A constructed binding therefore always holds all its views,
 * and getRoot returns the top-level LinearLayout for placing in a list or a parent.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Instances exist only through bind because the constructor is private, and all fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class LayoutItemNoteUserBinding implements ViewBinding {

/**
 * Top-level view of the layout, returned by getRoot; bind sets it to the same object as rootLay.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout llNote;

@NonNull
public final QMUIRadiusImageView2 qrivAvatar;

/**
 * The note slots are numbered 1 to 3, and each slot is a RelativeLayout container with an image
 * and a text: rlNote2, qrivNote2 and tvNote2 belong together, for example.
 */
@NonNull
public final QMUIRadiusImageView2 qrivNote1;

@NonNull
public final QMUIRadiusImageView2 qrivNote2;

@NonNull
public final QMUIRadiusImageView2 qrivNote3;

@NonNull
public final QMUIRoundButton rbJoin;

@NonNull
public final RelativeLayout rlHead;

@NonNull
public final RelativeLayout rlNote1;

@NonNull
public final RelativeLayout rlNote2;

@NonNull
public final RelativeLayout rlNote3;

/**
 * Not looked up by ID: bind assigns the root view itself here, so rootLay and getRoot() return the
 * same LinearLayout.
 */
@NonNull
public final LinearLayout rootLay;

@NonNull
public final TextView tvFans;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvNote1;

@NonNull
public final TextView tvNote2;

@NonNull
public final TextView tvNote3;

/**
 * Only stores references; all lookups and null checks happen in bind before this is called.
 */
private LayoutItemNoteUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNote,
        @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull QMUIRadiusImageView2 qrivNote1,
        @NonNull QMUIRadiusImageView2 qrivNote2, @NonNull QMUIRadiusImageView2 qrivNote3,
        @NonNull QMUIRoundButton rbJoin, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlNote1,
        @NonNull RelativeLayout rlNote2, @NonNull RelativeLayout rlNote3, @NonNull LinearLayout rootLay,
        @NonNull TextView tvFans, @NonNull TextView tvName, @NonNull TextView tvNote1, @NonNull TextView tvNote2,
        @NonNull TextView tvNote3) {
      this.rootView = rootView;
      this.llNote = llNote;
      this.qrivAvatar = qrivAvatar;
      this.qrivNote1 = qrivNote1;
      this.qrivNote2 = qrivNote2;
      this.qrivNote3 = qrivNote3;
      this.rbJoin = rbJoin;
      this.rlHead = rlHead;
      this.rlNote1 = rlNote1;
      this.rlNote2 = rlNote2;
      this.rlNote3 = rlNote3;
      this.rootLay = rootLay;
      this.tvFans = tvFans;
      this.tvName = tvName;
      this.tvNote1 = tvNote1;
      this.tvNote2 = tvNote2;
      this.tvNote3 = tvNote3;
}

@Override
@NonNull
public LinearLayout getRoot() {
      return rootView;
}

@NonNull
public static LayoutItemNoteUserBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container and stays
      // detached until the caller adds it.
      return inflate(inflater, null, false);
}

@NonNull
public static LayoutItemNoteUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing the parent lets the inflater build layout params for the root, while false keeps
      // inflate returning the layout root rather than the parent, which bind needs.
      View root = inflater.inflate(R.layout.layout_item_note_user, parent, false);
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      if (attachToParent) {
            parent.addView(root);
          }
      return bind(root);
}

@NonNull
public static LayoutItemNoteUserBinding bind(@NonNull View rootView) {
      // Holds the ID of the lookup in progress, so after a break it still names the view that was
      // not found.
      int id;
      // A null result from any lookup breaks out of this labeled block, skipping construction and
      // falling through to the exception below; the block returns only when every view is present.
      missingId: {
            id = R.id.ll_note;
            LinearLayout llNote = rootView.findViewById(id);
            if (llNote == null) {
              break missingId;
            }

            // Some IDs come from R classes in other packages; findViewById matches on the int
            // value alone, whichever R class supplies it.
            id = com.alvatia.client.R.id.qriv_avatar;
            QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
            if (qrivAvatar == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.qriv_note1;
            QMUIRadiusImageView2 qrivNote1 = rootView.findViewById(id);
            if (qrivNote1 == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.qriv_note2;
            QMUIRadiusImageView2 qrivNote2 = rootView.findViewById(id);
            if (qrivNote2 == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.qriv_note3;
            QMUIRadiusImageView2 qrivNote3 = rootView.findViewById(id);
            if (qrivNote3 == null) {
              break missingId;
            }

            id = R.id.rb_join;
            QMUIRoundButton rbJoin = rootView.findViewById(id);
            if (rbJoin == null) {
              break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.rl_note1;
            RelativeLayout rlNote1 = rootView.findViewById(id);
            if (rlNote1 == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.rl_note2;
            RelativeLayout rlNote2 = rootView.findViewById(id);
            if (rlNote2 == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.rl_note3;
            RelativeLayout rlNote3 = rootView.findViewById(id);
            if (rlNote3 == null) {
              break missingId;
            }

            // The root is cast rather than searched, so a root that is not a LinearLayout fails
            // here with ClassCastException instead of the missing-view error.
            LinearLayout rootLay = (LinearLayout) rootView;

            id = R.id.tv_fans;
            TextView tvFans = rootView.findViewById(id);
            if (tvFans == null) {
              break missingId;
            }

            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.tv_note1;
            TextView tvNote1 = rootView.findViewById(id);
            if (tvNote1 == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.tv_note2;
            TextView tvNote2 = rootView.findViewById(id);
            if (tvNote2 == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.tv_note3;
            TextView tvNote3 = rootView.findViewById(id);
            if (tvNote3 == null) {
              break missingId;
            }

            // Every local is non-null by this point; the root is cast again for the rootView
            // field, giving the same object as rootLay.
            return new LayoutItemNoteUserBinding((LinearLayout) rootView, llNote, qrivAvatar, qrivNote1,
                qrivNote2, qrivNote3, rbJoin, rlHead, rlNote1, rlNote2, rlNote3, rootLay, tvFans, tvName,
                tvNote1, tvNote2, tvNote3);
          }
      // Turns the int ID into a readable name of the form package:type/entry; a missing tv_fans,
      // for example, is reported under its tv_fans entry name.
      String missingId = rootView.getResources().getResourceName(id);
      // Only the first missing view in lookup order is reported, because lookups stop at the first
      // break and later views are never checked.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
