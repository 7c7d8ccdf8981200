// Stand-in for SVGAPlayer (com.opensource.svgaplayer, a renderer, not served): the sound pool of
// SVGA audio tracks; no sound is decoded here, so there is nothing to release.
package com.opensource.svgaplayer

object SVGASoundManager {
    fun release() {}
}
