package com.milara.hires.model.usercenter

/**
 * 专辑列表实体类
 */
class AlbumBean(
    var item: CollectBean?,
    var isChecked: Boolean = false
)
