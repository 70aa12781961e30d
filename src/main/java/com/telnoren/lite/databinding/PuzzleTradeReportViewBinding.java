/*
 * Binds the puzzle_trade_report_view layout, whose root LinearLayout is exposed both as the root
 * and as autoRollLayout, together with one required UpRollView child. The inflate methods build
 * the tree and pass it to bind, which looks up that child and throws if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class PuzzleTradeReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoRollLayout;

  @NonNull
  public final UpRollView tradeUpRollView;

  private PuzzleTradeReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoRollLayout, @NonNull UpRollView tradeUpRollView) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
    this.tradeUpRollView = tradeUpRollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleTradeReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleTradeReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens below, and
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.puzzle_trade_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleTradeReportViewBinding bind(@NonNull View rootView) {
    // The root doubles as autoRollLayout, so it needs no lookup; a root of any other type throws
    // ClassCastException.
    LinearLayout autoRollLayout = (LinearLayout) rootView;

    int id;
    id = com.alvatia.client.R.id.tradeUpRollView;
    UpRollView tradeUpRollView = rootView.findViewById(com.alvatia.client.R.id.tradeUpRollView);
    // With a single required child no labeled block is needed; the error names the missing ID
    // through getResourceName.
    if (tradeUpRollView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PuzzleTradeReportViewBinding((LinearLayout) rootView, autoRollLayout,
        tradeUpRollView);
  }
}
