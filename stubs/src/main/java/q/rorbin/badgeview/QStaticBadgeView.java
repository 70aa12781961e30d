/* Stand-in for BadgeView (q.rorbin:badgeview, not served by Maven Central): a badge that stays
 * where it is bound. */
package q.rorbin.badgeview;

import android.content.Context;

public class QStaticBadgeView extends QBadgeView {
    public QStaticBadgeView(Context context) {
        super(context);
    }
}
