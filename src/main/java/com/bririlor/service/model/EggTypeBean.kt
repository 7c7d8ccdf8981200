/*
 * Holds a pool's names, its oncePrice and tenPrice values, and its Pool list.
 */
package com.bririlor.service.model

data class EggTypeBean(
        val name: String?,
        val oncePrice: Int,
        val pool: List<Pool>,
        val poolName: String?,
        val tenPrice: Int
)
