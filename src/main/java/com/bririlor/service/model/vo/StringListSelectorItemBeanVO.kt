/*
 * Holds one selectable text entry with its selection flag and numeric id.
 */
package com.bririlor.service.model.vo

data class StringListSelectorItemBeanVO(
        var content: String,
        var isSelect: Boolean = false,
        var id: Int = 0
)
