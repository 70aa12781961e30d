/* Stand-in for the TalkingData analytics SDK (not served by any registry): events are kept in memory, nothing is sent. */
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TCAgent {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private TCAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label, null);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, ?> data) {
        EVENTS.add(eventId + "|" + label + "|" + data);
    }

    /** The events recorded so far, as "id|label|data". */
    public static List<String> recordedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
