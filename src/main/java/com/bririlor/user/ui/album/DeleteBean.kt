/*
 * Immutable pair of a type code and a list position.
 */
package com.bririlor.user.ui.album

data class DeleteBean(val type: Int, val position: Int)
