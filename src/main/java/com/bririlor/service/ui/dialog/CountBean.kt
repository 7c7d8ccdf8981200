/*
 * Holds one count and its description text for a CountAdapter row.
 */
package com.bririlor.service.ui.dialog

data class CountBean(val count: Int, val des: String) {
}
