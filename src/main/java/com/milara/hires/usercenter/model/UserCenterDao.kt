/*
 * Suspend storage contract for play-queue rows, keyed by string id, which UserCenterRepository
 * uses to save rows and read them back.
 */
package com.milara.hires.usercenter.model

import com.milara.hires.model.RoomPlayListBean

interface UserCenterDao {
    suspend fun getAllData(): List<RoomPlayListBean>
    suspend fun getData(id: String): RoomPlayListBean?
    suspend fun getDataCount(): Int
    suspend fun savePlayListBean(list: List<RoomPlayListBean>)
    suspend fun updatePlayListBean(bean: RoomPlayListBean)
    suspend fun removePlayListBean(id: String)
    suspend fun removeAllPlayListBean()
}
