/*
 * Wraps winList, a list of strings, in one object.
 */
package com.bririlor.service.model

data class BlessingWin(
    val winList: List<String>
)
