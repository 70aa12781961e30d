package com.alvatia.bundle_find.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * The floating count-down of a rewarded visit: it counts the given seconds down while the user is
 * active. Each touch gives it a life of a few seconds; with needLife it stops when that life runs out.
 */
class ViewTimerFloatView(context: Context) : TextView(context) {
    private val handler = Handler(Looper.getMainLooper())
    private var seconds = 0
    private var life = 5
    private var needLife = false
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (seconds <= 0) {
                running = false
                return
            }
            if (needLife) {
                life--
                if (life < 0) {
                    running = false
                    return
                }
            }
            seconds--
            text = seconds.toString()
            handler.postDelayed(this, 1000)
        }
    }

    fun setNeedLife(needLife: Boolean) {
        this.needLife = needLife
    }

    fun setLife(life: Int) {
        this.life = life
    }

    fun bindData(seconds: Int) {
        this.seconds = seconds
        text = seconds.toString()
        resume()
    }

    fun resume() {
        if (!running && seconds > 0) {
            running = true
            handler.postDelayed(tick, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(tick)
        running = false
        super.onDetachedFromWindow()
    }
}
