package com.bririlor.service.model.im

/**
 * The income a sent text message earned, read from its extra.
 */
data class IncomeBean(val income: Long)
