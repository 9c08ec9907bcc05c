/*
 * Room access to the RoomPlayListBean table: count rows, fetch one by id or all rows, batch
 * insert, update, and delete one or all rows. Every method suspends, so calls run from a
 * coroutine.
 */
package com.milara.hires.hires.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.milara.hires.model.RoomPlayListBean

@Dao
interface HiresDao {

    @Query("select count(id) from RoomPlayListBean")
    suspend fun getDataCount(): Int

    /**
     * Null when no row has this id.
     */
    @Query("select * from RoomPlayListBean where id = :id")
    suspend fun getData(id: String): RoomPlayListBean?

    @Query("select * from RoomPlayListBean")
    suspend fun getAllData(): List<RoomPlayListBean>

    @Query("delete from RoomPlayListBean where id = :id")
    suspend fun removePlayListBean(id: String)

    /**
     * On a key conflict the stored row is replaced rather than the batch aborting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePlayListBean(list: List<RoomPlayListBean>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePlayListBean(bean: RoomPlayListBean)

    @Query("delete from RoomPlayListBean")
    suspend fun removeAllPlayListBean()

}
