/*
 * Binds SearchContentEditView's text field and search icon by resource id, and routes clicks on
 * the text field to searchEditClick through a debouncing click listener. unbind clears both fields
 * and that listener. Calling unbind a second time throws.
 */
package com.alvatia.bundle_search.view;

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

  private View searchEtView;

  @UiThread
  public SearchContentEditView_ViewBinding(SearchContentEditView target) {
    // The view is both the target and the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public SearchContentEditView_ViewBinding(final SearchContentEditView target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'navTitleET' and method 'searchEditClick'");
    target.navTitleET = Utils.castView(view, R.id.search_et, "field 'navTitleET'", EditText.class);
    // Kept so unbind can remove the click listener from this exact view.
    searchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEditClick();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContentEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later unbind fails the check above.
    this.target = null;

    target.navTitleET = null;
    target.ivSearch = null;

    searchEtView.setOnClickListener(null);
    searchEtView = null;
  }
}
