/*
 * Holds quick-match values; the three strings are nullable, avatars a non-null list.
 */
package com.bririlor.service.model

data class LiveQuickMatchBean (
  val freeCardNum: String?,
  val girlAvatar: List<String>,
  val tips: String?,
  val videoTxt: String?,
  val waitTime: Int,
  val missionUserCnt: Int
)
