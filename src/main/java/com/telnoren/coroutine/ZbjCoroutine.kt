package com.telnoren.coroutine

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs work on a background thread (Dispatchers.IO) and hands results back to the main thread.
 */
class ZbjCoroutine {

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val main = Handler(Looper.getMainLooper())

        /** Runs inFun in the background, then outFun with its result on the main thread. */
        fun asyncFunction(inFun: ZbjCoroutineInFun, outFun: ZbjCoroutineOutFun) {
            scope.launch {
                val result = inFun.evoke()
                main.post { outFun.evoke(result) }
            }
        }

        /** Runs block in the background. */
        fun launchFunction(block: () -> Unit) {
            scope.launch { block() }
        }

        /** Runs block in the background. */
        fun launchFunction(block: Runnable) {
            scope.launch { block.run() }
        }
    }
}
