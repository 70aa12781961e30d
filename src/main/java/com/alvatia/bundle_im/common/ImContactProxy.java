package com.alvatia.bundle_im.common;

import android.content.Context;

import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy;

/**
 * The contact proxy of the chat screens (ImBaseActivity): the same contacting as ContactProxy,
 * for a screen that is not a BaseActivity.
 */
public class ImContactProxy {

    private final ContactProxy contactProxy;

    public ImContactProxy(Context context) {
        contactProxy = new ContactProxy(context);
    }
}
