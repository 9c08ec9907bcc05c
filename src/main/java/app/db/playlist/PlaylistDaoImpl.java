/*
 * Stores and reads playlist entries in the room_playlist table through Room: it lists all rows,
 * counts them, finds one by audio_id, inserts or replaces a batch, and deletes by audio_id or all
 * rows. The insert adapter and the two delete statements are built once in the constructor and
 * reused. Each write acquires its compiled statement and releases it in a finally block. Every
 * method first asserts it is not inside a suspending transaction, and every write runs in its own
 * transaction, so a thrown error rolls the write back.
 */
package app.db.playlist;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milara.hires.model.RoomPlayListBean;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistDaoImpl implements DatabaseProvider {
    public final RoomDatabase database;

    /**
     * Binds the eight bean fields to placeholders 1 to 8, in the same order as the column list in
     * createQuery.
     */
    public final EntityInsertionAdapter<RoomPlayListBean> insertAdapter;

    public final SharedSQLiteStatement deleteByAudioIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public PlaylistDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<RoomPlayListBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, RoomPlayListBean value) {
                // Because the SQL wraps this placeholder in nullif(?, 0), an id of 0 is written as
                // NULL rather than 0.
                stmt.bindLong(1, value.getId());
                // Each nullable string is bound with bindNull when null, because the Android
                // statement's bindString does not accept a null value.
                if (value.getAudioId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAudioId());
                }
                if (value.getAudioName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAudioName());
                }
                if (value.getAudioCName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAudioCName());
                }
                stmt.bindLong(5, value.getDuration());
                if (value.getImgUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImgUrl());
                }
                stmt.bindLong(7, value.getAlbumType());
                if (value.getAlbumId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAlbumId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique constraint overwrite the stored
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `room_playlist` (`id`,`audio_id`,`audio_name`,`audio_cname`,`audio_duration`,`audio_img`,`audio_album_type`,`audio_album_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        // Compiled once and shared, so each caller must acquire it and then release it when done.
        deleteByAudioIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The comparison is plain equality, so rows whose audio_id is NULL are never
                // deleted by this statement.
                String query = "DELETE FROM room_playlist WHERE ? = audio_id";
                return query;
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM room_playlist";
                return query;
            }
        };
    }

    @Override
    public List<RoomPlayListBean> getAllPlaylists() {
        final String sql = "SELECT * FROM room_playlist";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        // Runs the query directly on the database, with no copy of the cursor and no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indices are looked up once before the loop, and a missing column throws
            // instead of being read silently.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int audioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_id");
            final int audioNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_name");
            final int audioCNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_cname");
            final int audioDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_duration");
            final int audioImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_img");
            final int audioAlbumTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_album_type");
            final int audioAlbumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_album_id");
            // Sized to the row count so the list does not grow while rows are added.
            final List<RoomPlayListBean> result = new ArrayList<RoomPlayListBean>(cursor.getCount());
            while (cursor.moveToNext()) {
                final RoomPlayListBean item;
                item = new RoomPlayListBean();
                item.setId(cursor.getLong(idIndex));
                item.setAudioId(cursor.getString(audioIdIndex));
                item.setAudioName(cursor.getString(audioNameIndex));
                item.setAudioCName(cursor.getString(audioCNameIndex));
                item.setDuration(cursor.getLong(audioDurationIndex));
                item.setImgUrl(cursor.getString(audioImgIndex));
                item.setAlbumType(cursor.getInt(audioAlbumTypeIndex));
                item.setAlbumId(cursor.getString(audioAlbumIdIndex));
                result.add(item);
            }
            return result;
        } finally {
            // Runs on every exit, including a thrown error, so the cursor is closed and the query
            // object goes back to Room's pool.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insertPlaylists(List<RoomPlayListBean> tasks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(tasks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    @Override
    public void clearList() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it is free to reuse once the write has finished.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteByAudioId(String audioId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteByAudioIdStatement.acquire();
        // audioId must not be null, since this bindString on the Android statement rejects null.
        stmt.bindString(1, audioId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByAudioIdStatement.release(stmt);
        }
    }

    @Override
    public int countPlaylist() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM room_playlist", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // COUNT(*) yields one row, and the 0 fallback covers only a cursor that cannot move to
            // its first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public RoomPlayListBean findPlaylistByAudioId(String audioId) {
        // LIMIT 1 returns only the first matching row, so when several rows share an audio_id, the
        // one returned is whichever SQLite yields first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM room_playlist WHERE audio_id = ? LIMIT 1", 1);
        statement.bindString(1, audioId);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // No matching row gives null, not an empty bean.
            if (!cursor.moveToFirst()) {
                return null;
            }
            final RoomPlayListBean item = new RoomPlayListBean();
            // Column indices are looked up per field here, because only one row is read.
            item.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            item.setAudioId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "audio_id")));
            item.setAudioName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "audio_name")));
            item.setAudioCName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "audio_cname")));
            item.setDuration(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "audio_duration")));
            item.setImgUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "audio_img")));
            item.setAlbumType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "audio_album_type")));
            item.setAlbumId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "audio_album_id")));
            return item;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
