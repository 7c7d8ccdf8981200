package com.bririlor.agora

import io.agora.rtc.mediaio.IVideoFrameConsumer
import io.agora.rtc.mediaio.IVideoSource

/**
 * The engine's video source: holds the engine's frame intake from onInitialize to onDispose, and
 * is started only while it holds one.
 */
class RtcVideoConsumer : IVideoSource {

    private var consumer: IVideoFrameConsumer? = null
    private var started = false

    override fun onInitialize(consumer: IVideoFrameConsumer?): Boolean {
        this.consumer = consumer
        return consumer != null
    }

    override fun onStart(): Boolean {
        started = consumer != null
        return started
    }

    override fun onStop() {
        started = false
    }

    override fun onDispose() {
        started = false
        consumer = null
    }
}
