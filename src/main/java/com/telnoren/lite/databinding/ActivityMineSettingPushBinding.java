/*
 * Holds typed references to the views of the activity_mine_setting_push layout: three Switch
 * controls, the rows, divider image and texts around them, and a QMUI top bar. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by ID
 * and returns a binding holding them all, or throws an exception naming the first one absent.
 * Callers show getRoot and reach children through the public final fields, which are set once in
 * the private constructor and never reassigned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityMineSettingPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch mineNoticeItemShakeSwitch;

  @NonNull
  public final Switch mineNoticeItemVoiceSwitch;

  @NonNull
  public final Switch mineNoticeItemWindownsSwitch;

  /**
   * Not a child: bind fills this with the root cast to LinearLayout, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout settingNewsVoice;

  @NonNull
  public final ImageView settingNoticeLineView;

  @NonNull
  public final TextView settingNoticeRightView;

  @NonNull
  public final LinearLayout settingNotificationVabrita;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private ActivityMineSettingPushBinding(@NonNull LinearLayout rootView,
      @NonNull Switch mineNoticeItemShakeSwitch, @NonNull Switch mineNoticeItemVoiceSwitch,
      @NonNull Switch mineNoticeItemWindownsSwitch, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout settingNewsVoice, @NonNull ImageView settingNoticeLineView,
      @NonNull TextView settingNoticeRightView, @NonNull LinearLayout settingNotificationVabrita,
      @NonNull QMUITopBar topBar, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.mineNoticeItemShakeSwitch = mineNoticeItemShakeSwitch;
    this.mineNoticeItemVoiceSwitch = mineNoticeItemVoiceSwitch;
    this.mineNoticeItemWindownsSwitch = mineNoticeItemWindownsSwitch;
    this.rootLayout = rootLayout;
    this.settingNewsVoice = settingNewsVoice;
    this.settingNoticeLineView = settingNoticeLineView;
    this.settingNoticeRightView = settingNoticeRightView;
    this.settingNotificationVabrita = settingNotificationVabrita;
    this.topBar = topBar;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  /**
   * Returns the layout's outermost view, the one to set as content or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
   * something adds it to a container.
   */
  @NonNull
  public static ActivityMineSettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is set makes inflate return the layout's own root
    // instead of the parent, which bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_mine_setting_push, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingPushBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id at the ID that
    // failed; since lookups run in order, only the first missing view is reported.
    missingId: {
      id = R.id.mine_notice_item_shake_switch;
      Switch mineNoticeItemShakeSwitch = rootView.findViewById(R.id.mine_notice_item_shake_switch);
      if (mineNoticeItemShakeSwitch == null) {
        break missingId;
      }

      id = R.id.mine_notice_item_voice_switch;
      Switch mineNoticeItemVoiceSwitch = rootView.findViewById(R.id.mine_notice_item_voice_switch);
      if (mineNoticeItemVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.mine_notice_item_windowns_switch;
      Switch mineNoticeItemWindownsSwitch = rootView.findViewById(R.id.mine_notice_item_windowns_switch);
      if (mineNoticeItemWindownsSwitch == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.setting_news_voice;
      RelativeLayout settingNewsVoice = rootView.findViewById(R.id.setting_news_voice);
      if (settingNewsVoice == null) {
        break missingId;
      }

      id = R.id.setting_notice_line_view;
      ImageView settingNoticeLineView = rootView.findViewById(R.id.setting_notice_line_view);
      if (settingNoticeLineView == null) {
        break missingId;
      }

      id = R.id.setting_notice_right_view;
      TextView settingNoticeRightView = rootView.findViewById(R.id.setting_notice_right_view);
      if (settingNoticeRightView == null) {
        break missingId;
      }

      id = R.id.setting_notification_vabrita;
      LinearLayout settingNotificationVabrita = rootView.findViewById(R.id.setting_notification_vabrita);
      if (settingNotificationVabrita == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(R.id.tvNoticeTitle);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityMineSettingPushBinding((LinearLayout) rootView, mineNoticeItemShakeSwitch,
          mineNoticeItemVoiceSwitch, mineNoticeItemWindownsSwitch, rootLayout, settingNewsVoice,
          settingNoticeLineView, settingNoticeRightView, settingNotificationVabrita, topBar,
          tvNoticeTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so a missing top
    // bar is reported with a name ending in id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
