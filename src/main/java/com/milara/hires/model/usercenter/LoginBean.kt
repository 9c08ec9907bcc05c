package com.milara.hires.model.usercenter

import com.milara.hires.model.BaseBean

/**
 * 登录实体类
 */
class LoginBean : BaseBean()
