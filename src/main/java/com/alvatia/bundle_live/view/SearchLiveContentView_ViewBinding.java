/*
 * Finds the search view's three children by id, casts them into its package-private fields, and
 * attaches debounced click listeners that call searchEditClick and deleteContent. unbind reverses
 * this once: it nulls the fields, removes both listeners, and throws if called a second time.
 */
package com.alvatia.bundle_live.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class SearchLiveContentView_ViewBinding implements Unbinder {
  private SearchLiveContentView target;

  private View searchEtClickView;
  private View imgClearClickView;

  @UiThread
  public SearchLiveContentView_ViewBinding(SearchLiveContentView target) {
    // The single-argument form searches the target's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public SearchLiveContentView_ViewBinding(final SearchLiveContentView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'navTitleET' and method 'searchEditClick'");
    target.navTitleET = Utils.castView(view, R.id.search_et, "field 'navTitleET'", EditText.class);
    // Kept so unbind can detach the listener later.
    searchEtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEditClick();
      }
    });
    // The icon has no click handler, so only the field reference is set.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'deleteContent'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteContent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLiveContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call hits the exception above.
    this.target = null;

    target.navTitleET = null;
    target.ivSearch = null;
    target.imgClear = null;

    searchEtClickView.setOnClickListener(null);
    searchEtClickView = null;
    imgClearClickView.setOnClickListener(null);
    imgClearClickView = null;
  }
}
