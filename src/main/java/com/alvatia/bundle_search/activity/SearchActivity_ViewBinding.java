/*
 * Binds the views of SearchActivity's layout onto the activity's fields and sends clicks on four
 * views to the activity's onClick, then undoes both in unbind. The constructor looks up each view
 * by id with Utils, which fails when a required view is missing. It keeps each clicked view in a
 * field so unbind can later clear that view's listener. Both calls are marked for the UI thread,
 * and unbind can succeed only once for each binding.
 */
package com.alvatia.bundle_search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.ZBJFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the listener from the search icon.
   */
  private View view7f1102d8;

  private View view7f1102d5;

  private View view7f1102da;

  private View view7f1102d6;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The description names both the field and the method, and appears in the error raised when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f1102d8 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid repeated taps do not all reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", RelativeLayout.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", ZBJFlowLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.flHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", ZBJFlowLayout.class);
    target.lvKeyword = Utils.findRequiredViewAsType(source, R.id.lv_keyword, "field 'lvKeyword'", ListView.class);
    // The back, clear and triangle views are bound only for their clicks; the activity keeps no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view7f1102d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    view7f1102da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_triangle, "method 'onClick'");
    view7f1102d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Reading and clearing target first makes a second call fail at once instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.layoutHistory = null;
    target.flHistory = null;
    target.tvHot = null;
    target.flHot = null;
    target.lvKeyword = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer keep it reachable.
    view7f1102d8.setOnClickListener(null);
    view7f1102d8 = null;
    view7f1102d5.setOnClickListener(null);
    view7f1102d5 = null;
    view7f1102da.setOnClickListener(null);
    view7f1102da = null;
    view7f1102d6.setOnClickListener(null);
    view7f1102d6 = null;
  }
}
