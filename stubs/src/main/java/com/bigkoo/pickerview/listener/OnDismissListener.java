/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): hears a
 * picker closing (confirmed or not); o is the picker. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
