package com.milara.hires.model.usercenter

/**
 * 添加收藏参数实体类
 */
class AddCollectParmBean(
    val id: String?,
    val sourceType: String?,
    val albumId: String?
)
