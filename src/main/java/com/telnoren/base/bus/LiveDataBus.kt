package com.telnoren.base.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An event bus of LiveData channels named by key. Observers get every value sent while they
 * observe; a value sent with sendStickiness is also handed to observers that come later, a value
 * sent with send is not. Values reach the observers on the main thread after the sender's current
 * task, as LiveData's postValue does: senders announce a change before they store it.
 */
object LiveDataBus {

    private val channels = HashMap<String, Channel<Any?>>()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun send(key: String, value: Any?) = emit(key, value, false)

    @JvmStatic
    fun sendStickiness(key: String, value: Any?) = emit(key, value, true)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> withStickiness(key: String): MutableLiveData<T> = channel(key) as MutableLiveData<T>

    private fun channel(key: String): Channel<Any?> = synchronized(channels) {
        channels.getOrPut(key) { Channel() }
    }

    private fun emit(key: String, value: Any?, sticky: Boolean) {
        val channel = channel(key)
        main.post { channel.emit(value, sticky) }
    }

    private class Channel<T> : MutableLiveData<T>() {
        private var sequence = 0
        private var lastSticky = true
        private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

        fun emit(value: T, sticky: Boolean) {
            sequence++
            lastSticky = sticky
            setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val start = sequence
            val replay = lastSticky
            val wrapper = Observer<T> { value ->
                // The value that was there before observing is handed on only when it was sticky.
                if (sequence == start && !replay) return@Observer
                observer.onChanged(value)
            }
            wrappers[observer] = wrapper
            super.observe(owner, wrapper)
        }

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper = wrappers.remove(observer)
            if (wrapper != null) {
                super.removeObserver(wrapper)
            } else {
                wrappers.values.removeAll { it === observer }
                super.removeObserver(observer)
            }
        }
    }
}
