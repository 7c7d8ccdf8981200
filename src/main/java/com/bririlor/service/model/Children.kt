/*
 * Picker item with an optional name and parent id; id defaults to zero.
 */
package com.bririlor.service.model

import com.contrarywind.interfaces.IPickerViewData

data class Children(
        val full_name: String?,
        val id: Long = 0,
        val pid: Long?
) : IPickerViewData {
    /**
     * A null full_name shows as an empty label.
     */
    override fun getPickerViewText(): String {
        return full_name ?: ""
    }

}
