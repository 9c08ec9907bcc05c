package com.milara.hires.model.usercenter

import com.milara.hires.model.BaseBean

/**
 * 充值中心实体类
 */
class PremiumValueBean(
    val appMembers: ArrayList<PremiumMembersBean>?,
    val nickName: String,
    val closeTime: String?,
    val type: String?,
    val firstPurchase: String?
): BaseBean()
