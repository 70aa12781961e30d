/*
 * Holds typed references to the twelve child views of the item_service_note_item layout, whose
 * root must be a RelativeLayout. Both inflate overloads build the view tree and pass its root to
 * bind, which is also the entry point for a view that already exists. bind looks up every child by
 * id in a fixed order and hands the results to the private constructor. Once built, the instance
 * only stores those references and keeps no other state. The first lookup that comes back null
 * stops binding, and an exception is thrown instead of a partly filled object being returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * exactly once there.
 */
public final class ItemServiceNoteItemBinding implements ViewBinding {
  /**
   * The root view given to bind, kept apart from the child fields and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgNoteCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout lImg;

  @NonNull
  public final TextureView pvVideo;

  @NonNull
  public final QMUIRadiusImageView2 qrivNoteAvatar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final MediumBoldTextView tvNoteName;

  @NonNull
  public final TextView tvNoteTag;

  @NonNull
  public final TextView tvNoteUser;

  @NonNull
  public final TextView tvZanCount;

  private ItemServiceNoteItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNote,
      @NonNull ImageView imgNoteCover, @NonNull ImageView ivPlay, @NonNull RelativeLayout lImg,
      @NonNull TextureView pvVideo, @NonNull QMUIRadiusImageView2 qrivNoteAvatar,
      @NonNull RelativeLayout rlVideo, @NonNull QMUIRoundLinearLayout rootLay,
      @NonNull MediumBoldTextView tvNoteName, @NonNull TextView tvNoteTag,
      @NonNull TextView tvNoteUser, @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.imgNote = imgNote;
    this.imgNoteCover = imgNoteCover;
    this.ivPlay = ivPlay;
    this.lImg = lImg;
    this.pvVideo = pvVideo;
    this.qrivNoteAvatar = qrivNoteAvatar;
    this.rlVideo = rlVideo;
    this.rootLay = rootLay;
    this.tvNoteName = tvNoteName;
    this.tvNoteTag = tvNoteTag;
    this.tvNoteUser = tvNoteUser;
    this.tvZanCount = tvZanCount;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy and not the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ItemServiceNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so root is
    // the inflated view itself and not the parent. The parent is still passed so its type can
    // supply the root's layout parameters.
    View root = inflater.inflate(R.layout.item_service_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast assumes the view class the layout uses for that id. A view with the right id but a
   * different class fails with ClassCastException, not with the missing-view message below.
   */
  @NonNull
  public static ItemServiceNoteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block falls through to the error path. Only the path where all
    // twelve lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.img_note;
      ImageView imgNote = (ImageView) rootView.findViewById(id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_note_cover;
      ImageView imgNoteCover = (ImageView) rootView.findViewById(id);
      if (imgNoteCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.l_img;
      RelativeLayout lImg = (RelativeLayout) rootView.findViewById(id);
      if (lImg == null) {
        break missingId;
      }

      id = R.id.pv_video;
      TextureView pvVideo = (TextureView) rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.qriv_note_avatar;
      QMUIRadiusImageView2 qrivNoteAvatar = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivNoteAvatar == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // This id is read from com.alvatia.client.R rather than this module's R. It has to equal
      // the id used in the layout, or the lookup returns null.
      id = com.alvatia.client.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      MediumBoldTextView tvNoteName = (MediumBoldTextView) rootView.findViewById(id);
      if (tvNoteName == null) {
        break missingId;
      }

      id = R.id.tv_note_tag;
      TextView tvNoteTag = (TextView) rootView.findViewById(id);
      if (tvNoteTag == null) {
        break missingId;
      }

      id = R.id.tv_note_user;
      TextView tvNoteUser = (TextView) rootView.findViewById(id);
      if (tvNoteUser == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = (TextView) rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // This cast is why bind accepts only a RelativeLayout root. Children are passed in the same
      // order as the constructor's parameters.
      return new ItemServiceNoteItemBinding((RelativeLayout) rootView, imgNote, imgNoteCover,
          ivPlay, lImg, pvVideo, qrivNoteAvatar, rlVideo, rootLay, tvNoteName, tvNoteTag,
          tvNoteUser, tvZanCount);
    }
    // getResourceName expands the last id tried into its full package:type/entry form for the
    // message. For example, if tv_note_tag is absent, the message ends in id/tv_note_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
