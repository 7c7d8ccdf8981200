/*
 * Holds one user's profile details for an info card, with nested album entries.
 */
package com.bririlor.service.model

data class UserConversationInfoCardBean(

    val age: Int,
    val album: MutableList<Album>,
    val avatar: String?,
    val cityName: String?,
    val emotion: String?,
    val signature: String?,
    val hobby: MutableList<String>,
    val job: String?,
    val uid: Long,
    val isVip: Boolean,
) {
    /**
     * url is untyped Any?, so readers must check its runtime type.
     */
    data class Album(
        val no: Int,
        val type: Int,
        val url: Any?,
        val video: String?
    )
}
