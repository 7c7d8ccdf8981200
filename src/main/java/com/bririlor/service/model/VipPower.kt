/*
 * One entry of VipBean.privilegeList: an optional icon URL and privilege name.
 */
package com.bririlor.service.model

data class VipPower(
        val iconUrl: String?,
        val privilegeName: String?
)
