/*
 * Binds the dialog_share layout, which has a LinearLayout root, a layoutTop header and an rvMain
 * RecyclerView. inflate builds the tree and bind looks up the two children in order. If either is
 * missing, bind throws NullPointerException naming that child's ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout layoutTop;

  public final RecyclerView rvMain;

  private DialogShareBinding(LinearLayout rootView, RelativeLayout layoutTop,
      RecyclerView rvMain) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvMain = rvMain;
  }

  /**
   * layoutTop is looked up first. If it is missing, id still holds R.id.layoutTop at the throw. If
   * layoutTop is found but rvMain is not, id has moved on to R.id.rvMain.
   */
  public static DialogShareBinding bind(View rootView) {
    int id = R.id.layoutTop;
    RelativeLayout layoutTop = (RelativeLayout)rootView.findViewById(R.id.layoutTop);
    if (layoutTop != null) {
      id = com.alvatia.client.R.id.rvMain;
      // The RecyclerView's adapter and layout manager are not set here, so the caller must set
      // both.
      RecyclerView rvMain = (RecyclerView)rootView.findViewById(com.alvatia.client.R.id.rvMain);
      if (rvMain != null)
        return new DialogShareBinding((LinearLayout)rootView, layoutTop, rvMain); 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static DialogShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so the returned view is the layout root, then attaches manually.
   * parent must be non-null when attachToParent is true.
   */
  public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public LinearLayout getRoot() {
    return this.rootView;
  }
}
