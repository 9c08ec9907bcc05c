package app.db.playlist

import com.milara.hires.model.RoomPlayListBean

/** The playlist table's access as AppDataUtil.playListDao() hands it out (PlaylistDaoImpl implements it). */
interface DatabaseProvider {
    fun getAllPlaylists(): List<RoomPlayListBean>

    fun insertPlaylists(tasks: List<RoomPlayListBean>)
}
