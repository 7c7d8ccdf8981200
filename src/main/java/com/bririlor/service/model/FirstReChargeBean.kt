/*
 * Holds two URLs, a rule text, an isPayed flag and a nullable list of FirstChargeListBean entries.
 */
package com.bririlor.service.model

data class FirstReChargeBean (
        val titleUrl: String?,
        val contentUrl: String?,
        val rule: String?,
        val isPayed: Boolean,
        val list: MutableList<FirstChargeListBean>?

) {
    /**
     * Every field is var, so an entry can be changed in place.
     */
    data class FirstChargeListBean(
            var id: Int?,
            var day: String?,
            var isSignIn: Boolean,
            var isActive : Boolean,
            var prizeDesc: String?
    )
}
