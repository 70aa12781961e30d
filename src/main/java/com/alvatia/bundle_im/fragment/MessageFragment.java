/*
 * Empty fragment subclass that adds no behaviour to the support library Fragment.
 */
package com.alvatia.bundle_im.fragment;

import android.support.v4.app.Fragment;

public class MessageFragment extends Fragment   {

}
