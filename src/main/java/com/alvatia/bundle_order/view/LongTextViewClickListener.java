/*
 * Callback that receives the index of a tapped agreement name.
 */
package com.alvatia.bundle_order.view;

interface LongTextViewClickListener {
    void onClick(int position);
}
