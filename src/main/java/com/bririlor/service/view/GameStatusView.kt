/*
 * Drives a repeating 60-second game cycle from a clock second value. initStatus seeds seconds from
 * a timestamp, applies the matching state and starts a one-second timer. Each tick advances
 * seconds, wrapping 60 to 0. changeStatus turns 1-40 into GAME_GOING, 41-50 into GAME_COMING and
 * 51-60 into GAME_SHOWING, notifying the listener and swapping images once per state change.
 * refreshTime can resync seconds at any time, and release stops the timer so that a later
 * initStatus builds a new one.
 */
package com.bririlor.service.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.bririlor.service.R
import com.bririlor.service.utils.ImageLoader

class GameStatusView : FrameLayout {

    /**
     * Holds 0 before the first state change and after release; changeStatus compares against it so
     * each state is reported only once per cycle.
     */
    var GAME_CURRENT = 0
    private var seconds = 0
    var listener: OnGameStatusListener? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setListener(value: OnGameStatusListener?) = apply { listener = value }

    companion object {
        const val GAME_GOING = 1
        const val GAME_COMING = 2
        const val GAME_SHOWING = 3
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_game_state, this)
    }

    fun initStatus(time: Long) {
        // The timestamp is in seconds, and Date.seconds keeps only the second within the minute,
        // so a time ending at :37 starts the view in GAME_GOING.
        this.seconds = TimeUtils.millis2Date(time * 1000).seconds
        changeStatus()
        startCountDownTimer()
    }

    fun refreshTime(time: String) {
        // Takes the last two characters, so "12:05:47" gives 47; a string shorter than two
        // characters, or one ending in non-digits, throws.
        seconds = time.subSequence(time.length - 2, time.length).toString().toInt()
    }

    fun refreshTime(time: Long) {
        seconds = TimeUtils.millis2Date(time * 1000).seconds
    }

    private fun changeStatus() {
        // This runs before the state checks, so onGameStatusTime fires every even second. That
        // includes second 0, which matches no state and leaves GAME_CURRENT unchanged.
        if (seconds % 2 == 0) {
            listener?.onGameStatusTime()
        }
        if (seconds in 1..40) {
            if (GAME_CURRENT == GAME_GOING) {
                return
            }
            GAME_CURRENT = GAME_GOING
            listener?.onGameStatus(GAME_CURRENT)
            findViewById<ImageView>(R.id.iv_text).setImageResource(R.drawable.game_going)
            val iv_status = findViewById<ImageView>(R.id.iv_status)
            ImageLoader.loadImage(iv_status, R.drawable.game_going_gif)
        } else if (seconds in 41..50) {
            if (GAME_CURRENT == GAME_COMING) {
                return
            }
            GAME_CURRENT = GAME_COMING
            listener?.onGameStatus(GAME_CURRENT)
            findViewById<ImageView>(R.id.iv_text).setImageResource(R.drawable.game_coming)
            val iv_status = findViewById<ImageView>(R.id.iv_status)
            ImageLoader.loadImage(iv_status, R.drawable.game_coming_gif)
        } else if (seconds == 51) {
            if (GAME_CURRENT == GAME_SHOWING) {
                return
            }
            GAME_CURRENT = GAME_SHOWING
            // notify after a random delay of 0-2 seconds
            postDelayed({
                listener?.onGameStatus(GAME_CURRENT)
            }, (Math.random() * 3).toInt() * 1000L)
        } else if (seconds in 52..60) {
            if (GAME_CURRENT == GAME_SHOWING) {
                return
            }
            GAME_CURRENT = GAME_SHOWING
            listener?.onGameStatus(GAME_CURRENT)
        }
    }

    fun giftShow(giftName: String, giftUrl: String) {
        // These images stay until the next change into GAME_GOING or GAME_COMING sets them again.
        findViewById<ImageView>(R.id.iv_text).setImageResource(getGameRes(giftName))
        val iv_status = findViewById<ImageView>(R.id.iv_status)
        ImageLoader.loadImage(iv_status, giftUrl)
    }

    private var timer: CountDownTimer? = null

    private var isRelease = false

    private fun startCountDownTimer() {
        if (timer == null) {
            // Created once and then reused; the huge duration means it effectively never finishes
            // on its own.
            timer = object : CountDownTimer(99999999999000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    seconds++
                    if (seconds == 60) {
                        seconds = 0
                    }
                    changeStatus()

                }

                override fun onFinish() {
                }
            }
        }
        // The first tick fires at once and bumps seconds, so step back one to land on the current second.
        seconds--
        timer?.start()
    }

    fun release() {
        GAME_CURRENT = 0
        seconds = 0
        timer?.cancel()
        // onFinish is empty, so this call adds nothing to the cancel; nulling the timer lets the
        // next initStatus create a new one.
        timer?.onFinish()
        timer = null
    }


    private fun getGameRes(name: String): Int {
        return when (name) {
            "地球" -> {
                R.drawable.game_earth
            }
            "天王星" -> {
                R.drawable.game_uranus
            }
            "土星" -> {
                R.drawable.game_saturn
            }
            "木星" -> {
                R.drawable.game_jupiter
            }
            "海王星" -> {
                R.drawable.game_neptune
            }
            "水星" -> {
                R.drawable.game_mercury
            }
            "火星" -> {
                R.drawable.game_mars
            }
            "金星" -> {
                R.drawable.game_venus
            }
            else -> {
                // Unknown names fall back to the same image as the first entry.
                R.drawable.game_earth
            }
        }
    }

    interface OnGameStatusListener {
        fun onGameStatus(gameType: Int)
        fun onGameStatusTime()
    }
}
