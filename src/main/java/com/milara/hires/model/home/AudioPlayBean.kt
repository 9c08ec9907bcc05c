/*
 * Serializable album or playlist data whose id and names come from either the catalogue or the
 * listing fields, chosen by sourceType. Its helpers pick a cover by size and a display name by
 * language, falling back when a value is missing. The catalogue and listing fields are private, so
 * callers read them only through getId, getName, getCName and getPlateShowName.
 */
package com.milara.hires.model.home

import com.milara.hires.model.BaseBean
import java.util.ArrayList

class AudioPlayBean: BaseBean() {


    //声乐演奏家
    var artists: ArrayList<AudioPlayArtistBean>? = null

    //张贴入口中心提示信息
    var blurb: String? = null

    //播放列表分类明细
    var categorysDto: ArrayList<AudioPlayCategoryBean>? = null

    //作曲家
    var composers: ArrayList<AudioPlayArtistBean>? = null

    //高清图片原图
    var cover200: String? = null

    //高清图片500pix400pix
    var cover500: String? = null

    //子目录
    var detailsDto: ArrayList<AudioPlayItemTitleBean>? = null

    //显示的主题:英文
    var displayImg: String? = null

    //显示的名称：英文
    var displayName: String? = null

    //铺图url原图
    var imgUrl200: String? = null

    //铺图url
    var imgUrl500: String? = null

    //推荐
    var recommended: ArrayList<RecommendBean>? = null

    //数目录／目录信息
    var sourceType: String? = null

    //显示的类型：英文
    var type: String? = null

    //列表id
    private var catalogueId: String = ""

    //列表id
    private var listingId: String = ""


    //列表cname
    private var catalogueCname: String? = ""

    //列表name
    private var catalogueName: String? = ""

    //列表cname
    private var listingCname: String? = ""

    //列表name
    private var listingName: String? = ""

    //是否有歌词
    var isEns:String? = ""

    var showable:String = ""

    fun getId(): String {
        // A sourceType of "1" selects the catalogue fields; any other value, including null,
        // selects the listing fields.
        return if (sourceType == "1") {
            catalogueId
        } else {
            listingId
        }
    }

    fun getName(): String? {
        return if (sourceType == "1") {
            catalogueName
        } else {
            listingName
        }
    }

    fun getCName(): String? {
        return if (sourceType == "1") {
            catalogueCname
        } else {
            listingCname
        }
    }

    /**
     * typeParent 1 reads cover500 and then cover200, while any other value reads imgUrl500 and
     * then imgUrl200; the result is null when the larger cover is empty and the smaller one is
     * null.
     */
    fun getCover(typeParent:Int): String? {
        return if (typeParent == 1) {
            if (cover500.isNullOrEmpty()) {
                cover200
            } else {
                cover500
            }
        } else {
            if (imgUrl500.isNullOrEmpty()) {
                imgUrl200
            } else {
                imgUrl500
            }
        }
    }

    /**
     * The same language fallback is applied to the names chosen by sourceType, so isCN true with
     * an empty Chinese name returns the English one; if both are null it gives the text "null".
     */
    fun getPlateShowName(isCN: Boolean): String {
        val displayName = getName()
        val displayCName = getCName()

        return if (isCN) {
            if (displayCName.isNullOrEmpty()) {
                displayName.toString()
            } else {
                displayCName.toString()
            }
        } else {
            if (displayName.isNullOrEmpty()) {
                displayCName.toString()
            } else {
                displayName.toString()
            }
        }
    }

}
