/*
 * Pairs a URL with its expiry date string as an immutable value.
 */
package com.bririlor.service.model

data class AlbumCheckBean(val url:String, val expire_date:String) {

}
