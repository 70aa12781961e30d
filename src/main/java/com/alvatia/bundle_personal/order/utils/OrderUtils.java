/*
 * Maps an order status id to a localized label, read from the activity currently on top of the
 * container.
 */
package com.alvatia.bundle_personal.order.utils;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_personal.R;

public class OrderUtils {

    /**
     * Ids 4, 5 and 6 share the completed label, so 5 gives transaction_complete, while 0 or 8 fall
     * through to an empty string; a top activity must exist when a known id is passed.
     */
    public static String getStausById(int id) {
        switch (id) {
            case 1:
                return ZbjContainer.getInstance().getTopActivity().getString(R.string.wait_pay);
            case 2:
                return ZbjContainer.getInstance().getTopActivity().getString(R.string.is_paying);
            case 3:
                return ZbjContainer.getInstance().getTopActivity().getString(R.string.wait_for_complete);
            case 4:
            case 5:
            case 6:
                return ZbjContainer.getInstance().getTopActivity().getString(R.string.transaction_complete);
            case 7:
                return ZbjContainer.getInstance().getTopActivity().getString(R.string.transaction_failed);
        }
        return "";
    }
}
