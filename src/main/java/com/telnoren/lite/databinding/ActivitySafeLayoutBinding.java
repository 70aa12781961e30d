/*
 * Binds the tree of R.layout.activity_safe_layout into one object: its root LinearLayout plus
 * twelve required children, namely two ImageViews, two TextViews and eight LinearLayouts. Callers
 * get a binding either from inflate, which creates the tree and passes its root on, or by calling
 * bind on a root they already hold. bind resolves the twelve IDs one after another; if all are
 * found it calls the private constructor, otherwise it throws with the name of the first missing
 * ID. Every field is final and non-null after construction, so a caller can use them without null
 * checks.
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

public final class ActivitySafeLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authEnterImage;

  @NonNull
  public final TextView authView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final LinearLayout pwdView;

  @NonNull
  public final LinearLayout settingAccountOff;

  @NonNull
  public final LinearLayout settingAuth;

  @NonNull
  public final LinearLayout settingMailbox;

  @NonNull
  public final LinearLayout settingPhone;

  @NonNull
  public final LinearLayout settingSemOpen;

  @NonNull
  public final LinearLayout settingSemRegister;

  @NonNull
  public final LinearLayout settingThird;

  /**
   * Thirteen parameters; bind passes them in field order, and as most share a type, a swapped
   * argument would still compile.
   */
  private ActivitySafeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authEnterImage, @NonNull TextView authView, @NonNull ImageView back,
      @NonNull TextView phoneView, @NonNull LinearLayout pwdView,
      @NonNull LinearLayout settingAccountOff, @NonNull LinearLayout settingAuth,
      @NonNull LinearLayout settingMailbox, @NonNull LinearLayout settingPhone,
      @NonNull LinearLayout settingSemOpen, @NonNull LinearLayout settingSemRegister,
      @NonNull LinearLayout settingThird) {
    this.rootView = rootView;
    this.authEnterImage = authEnterImage;
    this.authView = authView;
    this.back = back;
    this.phoneView = phoneView;
    this.pwdView = pwdView;
    this.settingAccountOff = settingAccountOff;
    this.settingAuth = settingAuth;
    this.settingMailbox = settingMailbox;
    this.settingPhone = settingPhone;
    this.settingSemOpen = settingSemOpen;
    this.settingSemRegister = settingSemRegister;
    this.settingThird = settingThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params while
    // attaching only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_safe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first miss, id holds the missing one.
    int id;
    // With twelve lookups stopping at the first null, a tree missing both setting_mailbox and
    // setting_third reports only setting_mailbox.
    missingId: {
      // This id is read from this module's R while most others come from another R class;
      // findViewById compares only the int value.
      id = R.id.auth_enter_image;
      ImageView authEnterImage = rootView.findViewById(id);
      if (authEnterImage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.auth_view;
      TextView authView = rootView.findViewById(id);
      if (authView == null) {
        break missingId;
      }

      // Read from yet another R class; as elsewhere, only the int id matters to the lookup, which
      // also checks the root view itself.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.phone_view;
      TextView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pwd_view;
      LinearLayout pwdView = rootView.findViewById(id);
      if (pwdView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_account_off;
      LinearLayout settingAccountOff = rootView.findViewById(id);
      if (settingAccountOff == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_auth;
      LinearLayout settingAuth = rootView.findViewById(id);
      if (settingAuth == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_mailbox;
      LinearLayout settingMailbox = rootView.findViewById(id);
      if (settingMailbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_phone;
      LinearLayout settingPhone = rootView.findViewById(id);
      if (settingPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_sem_open;
      LinearLayout settingSemOpen = rootView.findViewById(id);
      if (settingSemOpen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_sem_register;
      LinearLayout settingSemRegister = rootView.findViewById(id);
      if (settingSemRegister == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_third;
      LinearLayout settingThird = rootView.findViewById(id);
      if (settingThird == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySafeLayoutBinding((LinearLayout) rootView, authEnterImage, authView, back,
          phoneView, pwdView, settingAccountOff, settingAuth, settingMailbox, settingPhone,
          settingSemOpen, settingSemRegister, settingThird);
    }
    // getResourceName turns the failed id into a package:type/entry string for the message, or
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
