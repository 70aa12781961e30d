package com.alvatia.bundle_basic.push.utils

import com.alvatia.log.ZbjLog

/**
 * Counts push messages on the device: every payload that arrives (addPush), each message
 * received or opened (pushStatistics, type 1 received and 2 opened, with its batch flag and job
 * id), and the push-related page logs (pushLog). The counts are kept for this run and written to
 * the log; nothing is sent anywhere.
 */
class PushStatisticsUtils private constructor() {

    /** Intent extras that carry a message's job id and batch flag to the opened page. */
    val JOB_ID = "push_job_id"
    val BATCH_PUSH = "push_batch_push"

    private val payloads = mutableListOf<String>()
    private val counts = HashMap<String, Int>()

    @Synchronized
    fun addPush(data: String?) {
        if (data.isNullOrEmpty()) return
        payloads.add(data)
        ZbjLog.d(TAG, "push arrived, ${payloads.size} in this run")
    }

    @Synchronized
    fun pushStatistics(type: Int, batchPush: Boolean, jobId: Int) {
        val key = "$type:$batchPush:$jobId"
        counts[key] = (counts[key] ?: 0) + 1
        ZbjLog.d(TAG, "push ${if (type == 1) "received" else "opened"} job=$jobId batch=$batchPush")
    }

    @Synchronized
    fun pushLog(type: Int, value: String?, page: String?, extra: Any?) {
        val key = "log:$type:$value:$page"
        counts[key] = (counts[key] ?: 0) + 1
        ZbjLog.d(TAG, "push log type=$type value=$value page=$page extra=$extra")
    }

    /** How many times this type, batch flag and job id were counted in this run. */
    @Synchronized
    fun count(type: Int, batchPush: Boolean, jobId: Int): Int = counts["$type:$batchPush:$jobId"] ?: 0

    companion object {
        private const val TAG = "PushStatistics"
        private val sInstance by lazy { PushStatisticsUtils() }

        fun getInstance(): PushStatisticsUtils = sInstance
    }
}
