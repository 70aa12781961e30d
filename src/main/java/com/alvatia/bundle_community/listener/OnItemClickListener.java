/*
 * Declares a single-method callback interface that receives one String message.
 */
package com.alvatia.bundle_community.listener;

public interface OnItemClickListener {
    public void onItemClick(String message);
}
