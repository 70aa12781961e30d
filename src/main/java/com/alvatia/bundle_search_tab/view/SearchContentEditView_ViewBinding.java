/*
 * Connects SearchContentEditView's annotated fields and click handlers to views found under a
 * source view, and disconnects them on unbind. The constructor looks up each required id, casts it
 * to the field's type, and installs debouncing click listeners that call searchEditClick and
 * deleteContent. unbind clears the fields and the listeners, and it may run only once.
 */
package com.alvatia.bundle_search_tab.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class SearchContentEditView_ViewBinding implements Unbinder {
  private SearchContentEditView target;

  private View navTitleETView;
  private View imgClearView;

  @UiThread
  public SearchContentEditView_ViewBinding(SearchContentEditView target) {
    // The target itself serves as the source view, which matches ButterKnife.bind(this) in the
    // view's constructor.
    this(target, target);
  }

  @UiThread
  public SearchContentEditView_ViewBinding(final SearchContentEditView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_et, "field 'navTitleET' and method 'searchEditClick'");
    target.navTitleET = Utils.castView(view, R.id.search_et, "field 'navTitleET'", EditText.class);
    // These views are kept so that unbind can remove their click listeners.
    navTitleETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchEditClick();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'deleteContent'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteContent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContentEditView target = this.target;
    // A second call to unbind fails with an IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleET = null;
    target.ivSearch = null;
    target.imgClear = null;

    navTitleETView.setOnClickListener(null);
    navTitleETView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
