/*
 * Binds the dialog_setvice_list_first_collect layout, whose only required child is the tv_close
 * TextView, under a LinearLayout root. inflate builds the tree and bind checks that tv_close
 * exists before it constructs the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSetviceListFirstCollectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvClose;

  private DialogSetviceListFirstCollectBinding(LinearLayout rootView,
      TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  /**
   * There is a single lookup, so the exception can only name tv_close. The root must be a
   * LinearLayout, or the cast in the return throws.
   */
  public static DialogSetviceListFirstCollectBinding bind(View rootView) {
    int id = com.alvatia.client.R.id.tv_close;
    TextView tvClose = (TextView)rootView.findViewById(com.alvatia.client.R.id.tv_close);
    if (tvClose != null)
      return new DialogSetviceListFirstCollectBinding((LinearLayout)rootView, tvClose); 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static DialogSetviceListFirstCollectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root. It then adds that root to
   * parent itself, so parent must be non-null when attachToParent is true.
   */
  public static DialogSetviceListFirstCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_setvice_list_first_collect, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public LinearLayout getRoot() {
    return this.rootView;
  }
}
