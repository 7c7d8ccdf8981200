/*
 * Holds call income figures plus good and bad evaluation tag lists, without defaults.
 */
package com.bririlor.service.model

data class LiveRealTimeIncomeBean (
  val duration: Long, //通话时长，秒
  val income: Long, //通话收入，时长钻钻+礼物钻钻（不含提现）
  val gift: Long,  //礼物收益
  val goodTag: List<EvaluateTag>,
  val badTag: List<EvaluateTag>
)
