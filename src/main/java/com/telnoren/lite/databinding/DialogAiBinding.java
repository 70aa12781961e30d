/*
 * Wraps the dialog_ai layout so that its RelativeLayout root and its single AiChatView can be
 * reached as typed fields. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree the caller already holds. bind throws a NullPointerException naming the
 * chat view's id if that view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.ai.AiChatView;

public final class DialogAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AiChatView aiChatView;

  private DialogAiBinding(@NonNull RelativeLayout rootView, @NonNull AiChatView aiChatView) {
    this.rootView = rootView;
    this.aiChatView = aiChatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it without adding the view. The view is added only below, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.aiChatView;
      AiChatView aiChatView = rootView.findViewById(id);
      if (aiChatView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the layout's top view. Any other
      // root type throws a ClassCastException.
      return new DialogAiBinding((RelativeLayout) rootView, aiChatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
