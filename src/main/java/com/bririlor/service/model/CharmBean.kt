/*
 * Immutable snapshot of charm progress, holding level names, counts, task data and list entries;
 * only the two level names may be null.
 */
package com.bririlor.service.model

data class CharmBean(
    val incStrikeupData: List<IncStrikeupData>, //本场有效榜单
    val level: Int,
    val levelName: String?, //魅力等级
    val needCharm: Int, //升级还需要魅力值
    val nextLevelName: String?, //下一个魅力等级
    val strikeupCnt: Int,          //本场开播获取魅力值
    val strikeupCntLeft: Int,      //本场剩余可获取魅力值
    val taskData: List<TaskDataBean>,
    val todayCharm: Int,
    val totalCharm: Int
)
