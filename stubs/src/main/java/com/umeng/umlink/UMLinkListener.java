/* Stand-in for the Umeng U-Link SDK (not served by any registry): a link is read from the URI itself, no server is asked. */
package com.umeng.umlink;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> query);

    void onError(String error);
}
