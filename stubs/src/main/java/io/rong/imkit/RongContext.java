/* Stand-in for the RongCloud IM kit (not served by any registry): the kit's application context, present
 * once RongIM.init has run. */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {

    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        Context app = context.getApplicationContext();
        instance = new RongContext(app != null ? app : context);
    }

    /** null before RongIM.init. */
    public static RongContext getInstance() {
        return instance;
    }
}
