/*
 * Wraps the inflated tab-bar layout in a holder whose final fields give typed access to three tabs
 * (Jj, Pj and Xm), each made of a RelativeLayout container, a View line and a TextView label, plus
 * mLine and the root itself as mBg. Both inflate overloads lead into bind. Bind looks up every
 * required child under the root and then either builds the holder through the private constructor
 * or throws, naming the first absent id. Callers keep the returned object and reach views through
 * its fields instead of calling findViewById again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutPersonelTabBar2Binding implements ViewBinding {
  /**
   * Holds the same object as mBg, because bind passes the root in for both, so getRoot() and mBg
   * are one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutJj;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final RelativeLayout layoutXm;

  @NonNull
  public final View lineJj;

  @NonNull
  public final View linePj;

  @NonNull
  public final View lineXm;

  @NonNull
  public final RelativeLayout mBg;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvXm;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already been checked for null before it gets here.
   */
  private LayoutPersonelTabBar2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutJj, @NonNull RelativeLayout layoutPj,
      @NonNull RelativeLayout layoutXm, @NonNull View lineJj, @NonNull View linePj,
      @NonNull View lineXm, @NonNull RelativeLayout mBg, @NonNull View mLine,
      @NonNull TextView tvJj, @NonNull TextView tvPj, @NonNull TextView tvXm) {
    this.rootView = rootView;
    this.layoutJj = layoutJj;
    this.layoutPj = layoutPj;
    this.layoutXm = layoutXm;
    this.lineJj = lineJj;
    this.linePj = linePj;
    this.lineXm = lineXm;
    this.mBg = mBg;
    this.mLine = mLine;
    this.tvJj = tvJj;
    this.tvPj = tvPj;
    this.tvXm = tvXm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelTabBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_personel_tab_bar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelTabBar2Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that came back null and
    // the message below can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If layout_jj is found but layout_pj
      // is absent, the break leaves id at layout_pj and the later ids are never checked. The id
      // constants come from com.alvatia.client.R, so each lookup succeeds only when that constant
      // matches the id inside the inflated layout.
      id = com.alvatia.client.R.id.layout_jj;
      RelativeLayout layoutJj = rootView.findViewById(com.alvatia.client.R.id.layout_jj);
      if (layoutJj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(com.alvatia.client.R.id.layout_pj);
      if (layoutPj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_xm;
      RelativeLayout layoutXm = rootView.findViewById(com.alvatia.client.R.id.layout_xm);
      if (layoutXm == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_jj;
      View lineJj = rootView.findViewById(com.alvatia.client.R.id.line_jj);
      if (lineJj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_pj;
      View linePj = rootView.findViewById(com.alvatia.client.R.id.line_pj);
      if (linePj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_xm;
      View lineXm = rootView.findViewById(com.alvatia.client.R.id.line_xm);
      if (lineXm == null) {
        break missingId;
      }

      // mBg is the root itself, not a found child. The cast requires the layout's top element to
      // be a RelativeLayout, otherwise it throws ClassCastException.
      RelativeLayout mBg = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.mLine;
      View mLine = rootView.findViewById(com.alvatia.client.R.id.mLine);
      if (mLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jj;
      TextView tvJj = rootView.findViewById(com.alvatia.client.R.id.tv_jj);
      if (tvJj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pj;
      TextView tvPj = rootView.findViewById(com.alvatia.client.R.id.tv_pj);
      if (tvPj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_xm;
      TextView tvXm = rootView.findViewById(com.alvatia.client.R.id.tv_xm);
      if (tvXm == null) {
        break missingId;
      }

      return new LayoutPersonelTabBar2Binding((RelativeLayout) rootView, layoutJj, layoutPj,
          layoutXm, lineJj, linePj, lineXm, mBg, mLine, tvJj, tvPj, tvXm);
    }
    // getResourceName turns the stored id into its package:type/entry name, for example one ending
    // in id/layout_pj for the case traced above, and that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
