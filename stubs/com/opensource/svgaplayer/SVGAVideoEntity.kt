// Stand-in for SVGAPlayer (com.opensource.svgaplayer, a renderer, not served): a parsed SVGA
// movie, of which this stand-in keeps the view box, frame rate and frame count only.
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor(
    val videoWidth: Double,
    val videoHeight: Double,
    val fps: Int,
    val frames: Int
)
