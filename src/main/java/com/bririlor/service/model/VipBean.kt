/*
 * Bundles a user's VIP state with product, privilege and payment config lists plus protocol text
 * and link; the strings may be null, but the lists may not.
 */
package com.bririlor.service.model

data class VipBean(
        val name: String?,
        val avatar: String?,
        val isVip: Boolean,
        val expireDate: String?,
        val payUserList: List<String>,
        val vipInfoList: List<VipProduct>,
        val privilegeList: List<VipPower>,
        val payCfg: List<PayCfg>,
        val protocolText: String?,
        val protocolUrl: String?
)
