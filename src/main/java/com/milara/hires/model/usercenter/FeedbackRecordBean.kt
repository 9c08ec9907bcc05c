package com.milara.hires.model.usercenter

/**
 * 意见反馈列表实体类
 */
class FeedbackRecordBean(
    val content: String?,
    val type: String?,
    val replyContent: String?,
    val createTime: String?
)
