/*
 * Holds one gift's data; desc defaults to empty, image and name nullable.
 */
package com.bririlor.service.model

data class LiveGiftListBean(
  val desc: String = "",
  val id: Long,
  val image: String?,
  val is_sale: Int,
  val name: String?,
  val price: Int
)
