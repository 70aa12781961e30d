package com.alvatia.adv

import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects the trace ids of the ads the user tapped, most recent last (at most MAX), and hands
 * them on as JSON ({"traceIds":[...]}) with the requests that open a conversation.
 */
class UnionJsonUtils {

    companion object {

        private const val MAX = 20
        private val traceIds = ArrayList<String>()

        @JvmStatic
        fun addTraceId(traceId: String?) {
            if (traceId.isNullOrEmpty()) return
            synchronized(traceIds) {
                traceIds.remove(traceId)
                traceIds.add(traceId)
                while (traceIds.size > MAX) traceIds.removeAt(0)
            }
        }

        /** The collected ids as JSON, or null when there are none. */
        fun getData(): String? {
            synchronized(traceIds) {
                if (traceIds.isEmpty()) return null
                return JSONObject().put("traceIds", JSONArray(traceIds)).toString()
            }
        }
    }
}
