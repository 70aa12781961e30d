/* Stand-in for HTextView (com.hanks.htextview, not served by Maven Central): the animations a
 * text change can play. */
package com.hanks.htextview;

public enum HTextViewType {
    SCALE, EVAPORATE, ANVIL, FALL
}
