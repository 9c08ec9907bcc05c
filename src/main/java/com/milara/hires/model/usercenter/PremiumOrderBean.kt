package com.milara.hires.model.usercenter

import com.milara.hires.model.BaseBean

/**
 * 充值支付订单实体类
 */
class PremiumOrderBean(
    val orderId: String,
    val prepayid: String,
    val sign: String,
    val noncestr: String?,
    val partnerid: String?,
    val timestamp: String?,
    val orderNo: String?
): BaseBean()
