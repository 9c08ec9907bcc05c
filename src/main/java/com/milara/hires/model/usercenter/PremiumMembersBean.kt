package com.milara.hires.model.usercenter

/**
 * 充值产品列表实体类
 */
class PremiumMembersBean(
    val systemId: String,
    val googleProduct: String?,
    val systemDuration: String,
    val originalPrice: String,
    val originalPrice2: String,
    val currencyUnit: String,
    val discount1: String?,
    val discount2: String?,
    var payValue: String?
)
