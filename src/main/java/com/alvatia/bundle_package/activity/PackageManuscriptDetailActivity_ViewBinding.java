/*
 * Connects the activity's @BindView fields and its @OnClick handler to the views of a given root
 * and later undoes it. The constructor looks up each view by id, casts it to its field's type and
 * assigns it. It keeps the five clickable views so their listeners can be removed later. Each of
 * those gets a debouncing listener that forwards to target.onClick, which dispatches on the view
 * id. unbind nulls every field and detaches the listeners, and a second call throws.
 */
package com.alvatia.bundle_package.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.client.R;

public class PackageManuscriptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PackageManuscriptDetailActivity target;

  /**
   * These five fields keep the clickable views only so unbind can remove their listeners.
   */
  private View view2131298479;
  private View view2131298476;
  private View view2131299092;
  private View view2131298880;
  private View view2131298483;

  @UiThread
  public PackageManuscriptDetailActivity_ViewBinding(PackageManuscriptDetailActivity target) {
    // Uses the window's decor view as the root, so it must be called after setContentView for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageManuscriptDetailActivity_ViewBinding(final PackageManuscriptDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.toolBarCustomTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_custom_title, "field 'toolBarCustomTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'toolBar'", Toolbar.class);
    target.packageManuscriptDetailListView = Utils.findRequiredViewAsType(source, R.id.package_manuscript_detail_list_view, "field 'packageManuscriptDetailListView'", PullToRefreshListView.class);
    target.imgContactButton = Utils.findRequiredViewAsType(source, R.id.img_contact_button, "field 'imgContactButton'", TextView.class);
    target.tvContactButton = Utils.findRequiredViewAsType(source, R.id.tv_contact_button, "field 'tvContactButton'", TextView.class);
    // Looked up and cast in two steps so the raw View can be stored for unbind as well as assigned
    // to the field.
    view = Utils.findRequiredView(source, R.id.layout_contact_button, "field 'layoutContactButton' and method 'onClick'");
    target.layoutContactButton = Utils.castView(view, R.id.layout_contact_button, "field 'layoutContactButton'", LinearLayout.class);
    view2131298479 = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCommentButton = Utils.findRequiredViewAsType(source, R.id.img_comment_button, "field 'imgCommentButton'", TextView.class);
    target.tvCommentButton = Utils.findRequiredViewAsType(source, R.id.tv_comment_button, "field 'tvCommentButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_comment_button, "field 'layoutEvaluateButton' and method 'onClick'");
    target.layoutEvaluateButton = Utils.castView(view, R.id.layout_comment_button, "field 'layoutEvaluateButton'", LinearLayout.class);
    view2131298476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCopyrightButton = Utils.findRequiredViewAsType(source, R.id.img_copyright_button, "field 'imgCopyrightButton'", TextView.class);
    target.tvCopyrightButton = Utils.findRequiredViewAsType(source, R.id.tv_copyright_button, "field 'tvCopyrightButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_copyright_button, "field 'layoutCopyrightButton' and method 'onClick'");
    target.layoutCopyrightButton = Utils.castView(view, R.id.layout_copyright_button, "field 'layoutCopyrightButton'", LinearLayout.class);
    view2131298483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both arrows go to the same onClick, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.previous_image_view, "field 'previousImageView' and method 'onClick'");
    target.previousImageView = Utils.castView(view, R.id.previous_image_view, "field 'previousImageView'", ImageView.class);
    view2131299092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_image_view, "field 'nextImageView' and method 'onClick'");
    target.nextImageView = Utils.castView(view, R.id.next_image_view, "field 'nextImageView'", ImageView.class);
    view2131298880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageManuscriptDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarCustomTitle = null;
    target.toolBar = null;
    target.packageManuscriptDetailListView = null;
    target.imgContactButton = null;
    target.tvContactButton = null;
    target.layoutContactButton = null;
    target.imgCommentButton = null;
    target.tvCommentButton = null;
    target.layoutEvaluateButton = null;
    target.imgCopyrightButton = null;
    target.tvCopyrightButton = null;
    target.layoutCopyrightButton = null;
    target.previousImageView = null;
    target.nextImageView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131298479.setOnClickListener(null);
    view2131298479 = null;
    view2131298476.setOnClickListener(null);
    view2131298476 = null;
    view2131298483.setOnClickListener(null);
    view2131298483 = null;
    view2131299092.setOnClickListener(null);
    view2131299092 = null;
    view2131298880.setOnClickListener(null);
    view2131298880 = null;
  }
}
