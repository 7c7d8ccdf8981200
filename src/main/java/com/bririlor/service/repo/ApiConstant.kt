package com.bririlor.service.repo

/**
 * Paths of the call and gift requests that AvRepo sends; the standalone request files use the same.
 */
object ApiConstant {
    const val channel = "api/match/queryChannel"
    const val checkChannel = "api/match/checkChannel"
    const val missionQueryChannel = "api/mission/queryChannel"
    const val missionAsk = "api/match/missionAsk"
    const val missionAskNew = "api/mission/ask"
    const val missionStart = "api/mission/start"
    const val realtimeAsk = "api/match/realtimeAsk"
    const val realtimeCancel = "api/match/realtimeCancel"
    const val realtimeDeny = "api/match/realtimeDeny"
    const val realtimeEnd = "api/match/realtimeEnd"
    const val realtimeSpend = "api/match/realtimeSpend"
    const val realtimeStart = "api/match/realtimeStart"
    const val sysCallAsk = "api/match/sysCallAsk"
    const val focus = "api/relationship/follow"
    const val setVideoPrice = "api/account/setPrice"
}
