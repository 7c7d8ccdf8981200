package com.bririlor.common.utils

import android.text.InputFilter

/**
 * Input filters that drop control characters from typed or pasted text.
 */
object CharFilter {

    /**
     * Drops tabs, line feeds and carriage returns; plain spaces pass.
     */
    fun wnrCharFilter(): InputFilter = filterOf("\t\n\r")

    /**
     * Drops line feeds and carriage returns.
     */
    fun nrCharFilter(): InputFilter = filterOf("\n\r")

    private fun filterOf(chars: String) = InputFilter { source, start, end, _, _, _ ->
        val sub = source.subSequence(start, end)
        if (sub.none { it in chars }) null else sub.filterNot { it in chars }
    }
}
