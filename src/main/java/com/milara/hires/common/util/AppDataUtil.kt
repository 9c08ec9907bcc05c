/*
 * Room database of RoomPlayListBean rows at schema version 1, whose single lazily built instance
 * gives callers the playlist DAO.
 */
package com.milara.hires.common.util

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.playlist.DatabaseProvider
import app.util.AppManager
import com.milara.hires.model.RoomPlayListBean

@Database(
    entities = [RoomPlayListBean::class],
    version = 1,
    exportSchema = false
)
abstract class AppDataUtil : RoomDatabase() {
    abstract fun playListDao(): DatabaseProvider

    companion object {
        @Volatile
        private var INSTANCE: AppDataUtil? = null

        /**
         * Defaults to AppManager.application, which throws if unset; the volatile field plus the
         * second check inside the lock make racing callers share one build, tied to the
         * application context.
         */
        fun getInstance(context: Context = AppManager.application!!): AppDataUtil =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context.applicationContext).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context): AppDataUtil =
            Room.databaseBuilder(context, AppDataUtil::class.java, "kukehires_client.db")
                .allowMainThreadQueries() // allow queries on the main thread
                .build()
    }
}
