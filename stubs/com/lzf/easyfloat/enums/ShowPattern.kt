// Replacement for EasyFloat (com.lzf.easyfloat, not served): where a floating window shows.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    /** Over the activity given to EasyFloat.with only. */
    CURRENT_ACTIVITY,

    /** Over the whole app (an overlay window, which needs the draw-over-apps permission). */
    FOREGROUND
}
