/*
 * Wraps the view tree of the lib_login_sdk_activity_login layout, rooted at a LinearLayout. It
 * exposes eight of its views plus one nested binding for the subtree found under fast_login_view.
 * inflate creates the tree and calls bind. bind looks the views up in field order, wraps the
 * fast_login_view subtree with LibLoginSdkViewFastLoginBinding.bind, and passes everything to the
 * private constructor. A null lookup stops binding with a NullPointerException naming the missing
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LibLoginSdkActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fastLoginOnekey;

  /**
   * Holds a binding object, not a view: bind creates it from the view found under fast_login_view.
   */
  @NonNull
  public final LibLoginSdkViewFastLoginBinding fastLoginView;

  @NonNull
  public final TextView loginAuth;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginHelpView;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginQq;

  @NonNull
  public final TextView loginWeichat;

  @NonNull
  public final TextView oneKeyLoginTextView;

  private LibLoginSdkActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fastLoginOnekey, @NonNull LibLoginSdkViewFastLoginBinding fastLoginView,
      @NonNull TextView loginAuth, @NonNull ImageView loginBack,
      @NonNull TextView loginHelpView, @NonNull ImageView loginLogo, @NonNull TextView loginQq,
      @NonNull TextView loginWeichat, @NonNull TextView oneKeyLoginTextView) {
    this.rootView = rootView;
    this.fastLoginOnekey = fastLoginOnekey;
    this.fastLoginView = fastLoginView;
    this.loginAuth = loginAuth;
    this.loginBack = loginBack;
    this.loginHelpView = loginHelpView;
    this.loginLogo = loginLogo;
    this.loginQq = loginQq;
    this.loginWeichat = loginWeichat;
    this.oneKeyLoginTextView = oneKeyLoginTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_login, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block: every failed check jumps past the return to the error code, so views after
    // the first missing one are never looked up.
    missingId: {
      id = R.id.fast_login_onekey;
      TextView fastLoginOnekey = rootView.findViewById(id);
      if (fastLoginOnekey == null) {
        break missingId;
      }

      id = R.id.fast_login_view;
      // Kept as a plain View because only its presence is checked here. The nested bind call below
      // receives it as its root.
      View fastLoginView = rootView.findViewById(id);
      if (fastLoginView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this call throws leaves this method directly,
      // without the missing-id message, and login_auth onward is never looked up.
      LibLoginSdkViewFastLoginBinding binding_fastLoginView = LibLoginSdkViewFastLoginBinding.bind(fastLoginView);

      id = R.id.login_auth;
      TextView loginAuth = rootView.findViewById(id);
      if (loginAuth == null) {
        break missingId;
      }

      // login_back and login_help_view use com.alvatia.client.R ids. The other lookups use
      // com.telnoren.lite.R.
      id = com.alvatia.client.R.id.login_back;
      ImageView loginBack = rootView.findViewById(id);
      if (loginBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.login_help_view;
      TextView loginHelpView = rootView.findViewById(id);
      if (loginHelpView == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_qq;
      TextView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_weichat;
      TextView loginWeichat = rootView.findViewById(id);
      if (loginWeichat == null) {
        break missingId;
      }

      id = R.id.one_key_login_text_view;
      TextView oneKeyLoginTextView = rootView.findViewById(id);
      if (oneKeyLoginTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new LibLoginSdkActivityLoginBinding((LinearLayout) rootView, fastLoginOnekey,
          binding_fastLoginView, loginAuth, loginBack, loginHelpView, loginLogo, loginQq,
          loginWeichat, oneKeyLoginTextView);
    }
    // Example: with fast_login_onekey absent, the first check breaks while id still holds
    // fast_login_onekey, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
