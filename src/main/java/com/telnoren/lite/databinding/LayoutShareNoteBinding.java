/*
 * Wraps the share-note layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * each child by id, stops at the first one that is absent and throws with its resource name;
 * otherwise it builds the instance through the private constructor. The root itself must be a
 * QMUIRoundRelativeLayout, because bind casts it after all lookups succeed. Once built, the object
 * only holds references and never searches the tree again, so views replaced later are not picked
 * up.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutShareNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this narrower type instead of plain
   * View, so callers get the rounded layout's own methods without a cast.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final ImageView ivNoteCover;

  @NonNull
  public final ImageView ivNoteQr;

  @NonNull
  public final ImageView ivZbj;

  @NonNull
  public final LinearLayout layoutNoteMain;

  @NonNull
  public final RelativeLayout layoutShopScore;

  @NonNull
  public final ScrollView noteScrollView;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvNoteContent;

  /**
   * Private, so bind is the only way to create an instance; it receives views that are already
   * found and checked for null, and only stores them.
   */
  private LayoutShareNoteBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull ImageView ivNoteCover,
      @NonNull ImageView ivNoteQr, @NonNull ImageView ivZbj, @NonNull LinearLayout layoutNoteMain,
      @NonNull RelativeLayout layoutShopScore, @NonNull ScrollView noteScrollView,
      @NonNull TextView tvAvatarName, @NonNull TextView tvNoteContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNoteCover = ivNoteCover;
    this.ivNoteQr = ivNoteQr;
    this.ivZbj = ivZbj;
    this.layoutNoteMain = layoutNoteMain;
    this.layoutShopScore = layoutShopScore;
    this.noteScrollView = noteScrollView;
    this.tvAvatarName = tvAvatarName;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type, while attaching is done by hand below; when attachToParent is true, parent
    // has to be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_share_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids here come from both com.alvatia.client.R and this app's R. Each must equal the id the
      // layout assigns, or the lookup returns null and bind throws.
      id = com.alvatia.client.R.id.ivAvatar;
      // findViewById searches rootView and all its descendants, and the assignment casts the
      // result to the declared type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      QMUIRadiusImageView2 ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivNoteCover;
      ImageView ivNoteCover = rootView.findViewById(id);
      if (ivNoteCover == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivNoteQr;
      ImageView ivNoteQr = rootView.findViewById(id);
      if (ivNoteQr == null) {
        break missingId;
      }

      id = R.id.ivZbj;
      ImageView ivZbj = rootView.findViewById(id);
      if (ivZbj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutNoteMain;
      LinearLayout layoutNoteMain = rootView.findViewById(id);
      if (layoutNoteMain == null) {
        break missingId;
      }

      id = R.id.layoutShopScore;
      RelativeLayout layoutShopScore = rootView.findViewById(id);
      if (layoutShopScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.noteScrollView;
      ScrollView noteScrollView = rootView.findViewById(id);
      if (noteScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAvatarName;
      TextView tvAvatarName = rootView.findViewById(id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNoteContent;
      TextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // inflated root is some other layout class.
      return new LayoutShareNoteBinding((QMUIRoundRelativeLayout) rootView, ivAvatar, ivNoteCover,
          ivNoteQr, ivZbj, layoutNoteMain, layoutShopScore, noteScrollView, tvAvatarName,
          tvNoteContent);
    }
    // Turns the numeric id of the first missing view into its full resource name; the lookups run
    // in a fixed order, so if ivAvatar and ivZbj are both absent, only ivAvatar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
