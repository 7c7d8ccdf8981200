// Replacement for EasyFloat (com.lzf.easyfloat, not served): which edge a floating window
// slides from (TOP) or snaps to after a drag (RESULT_HORIZONTAL: the nearer side edge).
package com.lzf.easyfloat.enums

enum class SidePattern {
    TOP,
    RESULT_HORIZONTAL
}
