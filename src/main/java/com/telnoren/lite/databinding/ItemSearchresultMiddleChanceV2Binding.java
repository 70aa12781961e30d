/*
 * Turns the item_searchresult_middle_chance_v2 layout into typed view fields. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each child by id and
 * only then calls the private constructor. A binding therefore exists only when every lookup has
 * succeeded, so its public fields are never null. The root LinearLayout is returned by getRoot and
 * is also exposed as the chance field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSearchresultMiddleChanceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final LinearLayout chance;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ItemSearchresultMiddleChanceV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnScan, @NonNull LinearLayout chance, @NonNull EditText etContent,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.chance = chance;
    this.etContent = etContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultMiddleChanceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultMiddleChanceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_searchresult_middle_chance_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultMiddleChanceV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      // chance is the root itself, not a child lookup, so it cannot be missing; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout chance = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchresultMiddleChanceV2Binding((LinearLayout) rootView, btnScan, chance,
          etContent, tvSubtitle, tvTitle);
    }
    // Only the first missing id in lookup order is reported, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
