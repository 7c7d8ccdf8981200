package com.bririlor.service.model

/**
 * 充值列表数据
 */
data class PayProductInfoBean (
    val payCfg:List<PayCfg>,            //支付渠道配置
    val productList:List<Product>,      //商品列表
    val userDiamond: String,            //用户余额
    val banner: String?,                //商品banner
    val payMoneySum: Double,              //累计充值金额
    val popupFirstPayMoney: Int,        //首笔付款金额
    val popupAverageMoney: Int,         //付费订单的均价
    val payUserList: List<String>       //付款弹窗里的姓名列表
)
