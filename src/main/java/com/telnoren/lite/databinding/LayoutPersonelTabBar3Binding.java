/*
 * Binds a five-tab variant of the tab bar: tabs Al, Fw, Gz, Jj and Pj, each with a RelativeLayout
 * container, a View line and a TextView label, plus a shared mLine and the root exposed again as
 * mBg. The inflate overloads inflate the layout and pass it to bind. Bind finds all sixteen
 * looked-up children in a fixed order and builds the holder, or stops at the first one missing and
 * throws with that id's resource name. The fields are final, so a holder always refers to the
 * views of the one tree it was bound to.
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

public final class LayoutPersonelTabBar3Binding implements ViewBinding {
  /**
   * The same object as mBg. Both come from the rootView argument of bind, so changing one changes
   * the other.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five tab groups share a pattern: layoutX is the tappable container, lineX the view under
   * it and tvX its label. All of them are required, so none of them is ever null.
   */
  @NonNull
  public final RelativeLayout layoutAl;

  @NonNull
  public final RelativeLayout layoutFw;

  @NonNull
  public final RelativeLayout layoutGz;

  @NonNull
  public final RelativeLayout layoutJj;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final View lineAl;

  @NonNull
  public final View lineFw;

  @NonNull
  public final View lineGz;

  @NonNull
  public final View lineJj;

  @NonNull
  public final View linePj;

  @NonNull
  public final RelativeLayout mBg;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView tvAl;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvPj;

  /**
   * Private, so bind is the only way to create an instance. It only stores references and performs
   * no lookup or check of its own.
   */
  private LayoutPersonelTabBar3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAl, @NonNull RelativeLayout layoutFw,
      @NonNull RelativeLayout layoutGz, @NonNull RelativeLayout layoutJj,
      @NonNull RelativeLayout layoutPj, @NonNull View lineAl, @NonNull View lineFw,
      @NonNull View lineGz, @NonNull View lineJj, @NonNull View linePj, @NonNull RelativeLayout mBg,
      @NonNull View mLine, @NonNull TextView tvAl, @NonNull TextView tvFw, @NonNull TextView tvGz,
      @NonNull TextView tvJj, @NonNull TextView tvPj) {
    this.rootView = rootView;
    this.layoutAl = layoutAl;
    this.layoutFw = layoutFw;
    this.layoutGz = layoutGz;
    this.layoutJj = layoutJj;
    this.layoutPj = layoutPj;
    this.lineAl = lineAl;
    this.lineFw = lineFw;
    this.lineGz = lineGz;
    this.lineJj = lineJj;
    this.linePj = linePj;
    this.mBg = mBg;
    this.mLine = mLine;
    this.tvAl = tvAl;
    this.tvFw = tvFw;
    this.tvGz = tvGz;
    this.tvJj = tvJj;
    this.tvPj = tvPj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelTabBar3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. This keeps the
    // returned root equal to the layout's own top view rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.layout_personel_tab_bar_3, parent, false);
    if (attachToParent) {
      // Reached only when the caller asks to attach, and it then needs a non-null parent because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelTabBar3Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, once the labelled block is left early, the code after
    // it knows which view was missing.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported when several views are absent.
      // Only the first one missing in this sequence is named, because break leaves the block at
      // once.
      id = com.alvatia.client.R.id.layout_al;
      RelativeLayout layoutAl = rootView.findViewById(com.alvatia.client.R.id.layout_al);
      if (layoutAl == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_fw;
      RelativeLayout layoutFw = rootView.findViewById(com.alvatia.client.R.id.layout_fw);
      if (layoutFw == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_gz;
      RelativeLayout layoutGz = rootView.findViewById(com.alvatia.client.R.id.layout_gz);
      if (layoutGz == null) {
        break missingId;
      }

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

      id = com.alvatia.client.R.id.line_al;
      View lineAl = rootView.findViewById(com.alvatia.client.R.id.line_al);
      if (lineAl == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_fw;
      View lineFw = rootView.findViewById(com.alvatia.client.R.id.line_fw);
      if (lineFw == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_gz;
      View lineGz = rootView.findViewById(com.alvatia.client.R.id.line_gz);
      if (lineGz == null) {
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

      // Taken from the root without a lookup, so it has no id check. A root that is not a
      // RelativeLayout throws ClassCastException here, before mLine is looked up.
      RelativeLayout mBg = (RelativeLayout) rootView;

      // mLine is looked up in the whole tree under the root, so it may sit at any depth, not just
      // as a direct child.
      id = com.alvatia.client.R.id.mLine;
      View mLine = rootView.findViewById(com.alvatia.client.R.id.mLine);
      if (mLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_al;
      TextView tvAl = rootView.findViewById(com.alvatia.client.R.id.tv_al);
      if (tvAl == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_fw;
      TextView tvFw = rootView.findViewById(com.alvatia.client.R.id.tv_fw);
      if (tvFw == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_gz;
      TextView tvGz = rootView.findViewById(com.alvatia.client.R.id.tv_gz);
      if (tvGz == null) {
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

      // Reached only when all fifteen lookups before it returned non-null views, so every argument
      // is non-null.
      return new LayoutPersonelTabBar3Binding((RelativeLayout) rootView, layoutAl, layoutFw,
          layoutGz, layoutJj, layoutPj, lineAl, lineFw, lineGz, lineJj, linePj, mBg, mLine, tvAl,
          tvFw, tvGz, tvJj, tvPj);
    }
    // Runs only after a break. For example, if tv_gz is the first view missing, id holds tv_gz's
    // constant here and the message ends with its package:id/tv_gz name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
