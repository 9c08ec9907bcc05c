/*
 * Holds one album or listing with its cover sizes and source type, and keeps its tracks as
 * SingleItemBean entries in composers.
 */
package com.milara.hires.model.usercenter

class SingleListBean(
    val catalogueId: String?,
    val cover200: String?,        //封面图
    val cover500: String?,        //封面图
    val sourceType: String?,        //1-专辑, 2-听单
    val listingId: String?,       //听单ID
    val imgUrl200: String?,       //听单封面图
    val composers: List<SingleItemBean>?
)
