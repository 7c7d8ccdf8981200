/*
 * Groups the PayCfg list with the product list; neither list may be null.
 */
package com.bririlor.service.model

data class QuickProductInfoBean(
    val payCfg: List<PayCfg>,
    val productList: List<Product>
)
