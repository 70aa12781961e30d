/*
 * Binds the base tab bar, which has five tabs (Gz, Jj, Pj, Xm and Zp), each with a RelativeLayout
 * container, a View line and a TextView label. Unlike the numbered variants it exposes no mBg or
 * mLine field, and the root is reached only through getRoot(). The inflate overloads inflate the
 * layout and hand its top view to bind, which looks up all fifteen children and either returns the
 * filled holder or throws naming the first id that was not found. The id constants come from
 * com.alvatia.client.R while the layout resource comes from this package's R.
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

public final class LayoutPersonelTabBarBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot(). No public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each tab contributes three fields with matching suffixes: layoutX, lineX and tvX. All fifteen
   * are required by bind, so none is ever null.
   */
  @NonNull
  public final RelativeLayout layoutGz;

  @NonNull
  public final RelativeLayout layoutJj;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final RelativeLayout layoutXm;

  @NonNull
  public final RelativeLayout layoutZp;

  @NonNull
  public final View lineGz;

  @NonNull
  public final View lineJj;

  @NonNull
  public final View linePj;

  @NonNull
  public final View lineXm;

  @NonNull
  public final View lineZp;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvXm;

  @NonNull
  public final TextView tvZp;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private LayoutPersonelTabBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutGz, @NonNull RelativeLayout layoutJj,
      @NonNull RelativeLayout layoutPj, @NonNull RelativeLayout layoutXm,
      @NonNull RelativeLayout layoutZp, @NonNull View lineGz, @NonNull View lineJj,
      @NonNull View linePj, @NonNull View lineXm, @NonNull View lineZp, @NonNull TextView tvGz,
      @NonNull TextView tvJj, @NonNull TextView tvPj, @NonNull TextView tvXm,
      @NonNull TextView tvZp) {
    this.rootView = rootView;
    this.layoutGz = layoutGz;
    this.layoutJj = layoutJj;
    this.layoutPj = layoutPj;
    this.layoutXm = layoutXm;
    this.layoutZp = layoutZp;
    this.lineGz = lineGz;
    this.lineJj = lineJj;
    this.linePj = linePj;
    this.lineXm = lineXm;
    this.lineZp = lineZp;
    this.tvGz = tvGz;
    this.tvJj = tvJj;
    this.tvPj = tvPj;
    this.tvXm = tvXm;
    this.tvZp = tvZp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, so the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can compute layout params for it. Because
    // attachToRoot is false, the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_personel_tab_bar, parent, false);
    if (attachToParent) {
      // Attaching after inflation means that a true flag with a null parent fails at this addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelTabBarBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that, after a break, it names the view that came back
    // null.
    int id;
    missingId: {
      // Lookups go through the containers, then the lines, then the labels. With layout_gz through
      // layout_zp present but line_gz absent, the break leaves id at line_gz.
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

      id = com.alvatia.client.R.id.layout_xm;
      RelativeLayout layoutXm = rootView.findViewById(com.alvatia.client.R.id.layout_xm);
      if (layoutXm == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_zp;
      RelativeLayout layoutZp = rootView.findViewById(com.alvatia.client.R.id.layout_zp);
      if (layoutZp == null) {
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

      id = com.alvatia.client.R.id.line_xm;
      View lineXm = rootView.findViewById(com.alvatia.client.R.id.line_xm);
      if (lineXm == null) {
        break missingId;
      }

      // Like every lookup here, findViewById searches the root and all its descendants and returns
      // the first match for this id.
      id = com.alvatia.client.R.id.line_zp;
      View lineZp = rootView.findViewById(com.alvatia.client.R.id.line_zp);
      if (lineZp == null) {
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

      id = com.alvatia.client.R.id.tv_xm;
      TextView tvXm = rootView.findViewById(com.alvatia.client.R.id.tv_xm);
      if (tvXm == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zp;
      TextView tvZp = rootView.findViewById(com.alvatia.client.R.id.tv_zp);
      if (tvZp == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise it throws
      // ClassCastException even though every child was found.
      return new LayoutPersonelTabBarBinding((RelativeLayout) rootView, layoutGz, layoutJj,
          layoutPj, layoutXm, layoutZp, lineGz, lineJj, linePj, lineXm, lineZp, tvGz, tvJj, tvPj,
          tvXm, tvZp);
    }
    // Only reached by a break from the block above. getResourceName gives the package:type/entry
    // name of the missing id, and that name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
