/*
 * Serializable advert data, through BaseBean, holding English and Chinese title and description
 * variants plus an image and a link, all nullable.
 */
package com.milara.hires.model.home

import com.milara.hires.model.BaseBean

class AdvertBean: BaseBean() {
    //广告id
    var adId: String? = null
    //广告标题
    var adTitle: String? = null
    //广告图
    var adImg: String? = null
    //广告链接
    var adUrl: String? = null
    //广告描述
    var adDescription: String? = null
    //广告标题cn
    var adCtitle: String? = null
    //广告描述cn
    var adCdescription: String? = null
}
