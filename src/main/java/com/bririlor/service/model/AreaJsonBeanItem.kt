/*
 * Area node with children and parent id, listed in a picker.
 */
package com.bririlor.service.model

import com.contrarywind.interfaces.IPickerViewData

data class AreaJsonBeanItem(
    val children: List<Children>,
    val full_name: String?,
    val id: Long?,
    val pid: Long?
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // A null full_name yields empty text.
        return full_name ?: ""
    }
}
