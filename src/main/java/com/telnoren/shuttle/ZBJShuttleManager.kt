package com.telnoren.shuttle

/**
 * Keeps the newest network log lines (request and response bodies) in memory for the debug tools.
 */
class ZBJShuttleManager private constructor() {

    private val logs = ArrayDeque<String>()

    @Synchronized
    fun writeLog(line: String) {
        logs.addLast(line)
        while (logs.size > MAX_LINES) {
            logs.removeFirst()
        }
    }

    @Synchronized
    fun getLogs(): List<String> = ArrayList(logs)

    companion object {
        private const val MAX_LINES = 200
        private val instance = ZBJShuttleManager()

        fun getInstance(): ZBJShuttleManager = instance
    }
}
