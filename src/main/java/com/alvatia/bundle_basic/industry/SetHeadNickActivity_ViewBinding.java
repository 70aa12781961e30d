/*
 * Binds the five annotated view fields of SetHeadNickActivity: it looks each id up under a source
 * view and casts it to the field's type. findRequiredViewAsType reports the field name when a view
 * is missing or of the wrong type. unbind later clears the same five fields.
 */
package com.alvatia.bundle_basic.industry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.client.R;

public class SetHeadNickActivity_ViewBinding implements Unbinder {
  private SetHeadNickActivity target;

  @UiThread
  public SetHeadNickActivity_ViewBinding(SetHeadNickActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetHeadNickActivity_ViewBinding(SetHeadNickActivity target, View source) {
    this.target = target;

    target.mPhotosGrid = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'mPhotosGrid'", GridView.class);
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmuiTopBar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.mChoseHead = Utils.findRequiredViewAsType(source, R.id.civ_choose_head, "field 'mChoseHead'", CircleImageView.class);
    target.mPublishBtn = Utils.findRequiredViewAsType(source, R.id.btn_publish_dynamic, "field 'mPublishBtn'", Button.class);
    target.mNicknameEdit = Utils.findRequiredViewAsType(source, R.id.set_nick_edit, "field 'mNicknameEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetHeadNickActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to its views.
    target.mPhotosGrid = null;
    target.qmuiTopBar = null;
    target.mChoseHead = null;
    target.mPublishBtn = null;
    target.mNicknameEdit = null;
  }
}
