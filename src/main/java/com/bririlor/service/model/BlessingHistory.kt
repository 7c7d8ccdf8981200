/*
 * Wraps the list of BlessingHistoryList entries as a single object.
 */
package com.bririlor.service.model

data class BlessingHistory(
    val list: List<BlessingHistoryList>
)
