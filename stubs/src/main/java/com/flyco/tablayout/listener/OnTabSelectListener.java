/* Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): hears a tab
 * being tapped. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
