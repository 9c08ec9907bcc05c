package app.db.playlist

import com.milara.hires.model.RoomPlayListBean

/**
 * Data access for the room_playlist table, as AppDataUtil.playListDao() hands it out (PlaylistDaoImpl).
 */
interface DatabaseProvider {
    fun getAllPlaylists(): List<RoomPlayListBean>
    fun insertPlaylists(tasks: List<RoomPlayListBean>)
    fun clearList()
    fun countPlaylist(): Int
    fun findPlaylistByAudioId(audioId: String): RoomPlayListBean?
    fun deleteByAudioId(audioId: String)
}
