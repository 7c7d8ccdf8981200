// Stand-in for SVGAPlayer (com.opensource.svgaplayer, a renderer, not served): playback events.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
