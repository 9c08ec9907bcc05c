/*
 * Saves, updates, deletes and reads playlist rows in the room_playlist table as RoomPlayListBean
 * objects, with every public method running its work as a suspending call through
 * CoroutinesRoom.execute. The constructor builds four write statements once. The insert and update
 * adapters copy a bean's eight fields into statement positions in column order, while the two
 * delete statements are acquired, run and released on each call. Writes run beginTransaction,
 * setTransactionSuccessful and endTransaction in that order, so an exception skips the success
 * mark and the change is rolled back. Reads acquire a query, map cursor columns back onto new
 * beans by name, and close the cursor and release the query in finally.
 */
package com.milara.hires.hires.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HiresDao_Impl implements HiresDao {
  // The one database behind every adapter, statement and query here; it also drives the
  // transactions and the coroutine execution.
  private final RoomDatabase __db;

  // Writes beans with the INSERT text in createQuery, calling bind once for each bean in the list
  // passed to insert.
  private final EntityInsertionAdapter<RoomPlayListBean> __insertionAdapterOfRoomPlayListBean;

  private final EntityDeletionOrUpdateAdapter<RoomPlayListBean> __updateAdapterOfRoomPlayListBean;

  // Shared delete statement; each use acquires it and releases it afterwards, which
  // removePlayListBean does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemovePlayListBean;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPlayListBean;

  public HiresDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomPlayListBean = new EntityInsertionAdapter<RoomPlayListBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean whose id is 0 is inserted with a NULL id
        // rather than 0; OR REPLACE makes a row that clashes with an existing key replace it
        // instead of failing.
        return "INSERT OR REPLACE INTO `room_playlist` (`id`,`audio_id`,`audio_name`,`audio_cname`,`audio_duration`,`audio_img`,`audio_album_type`,`audio_album_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomPlayListBean value) {
        // Positions 1 to 8 follow the column list in the INSERT text, so reordering either side
        // would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null string field is bound with bindNull, so the column holds SQL NULL; otherwise the
        // text is bound.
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
        // Duration and album type are bound as numbers with no null branch.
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
    };
    this.__updateAdapterOfRoomPlayListBean = new EntityDeletionOrUpdateAdapter<RoomPlayListBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails this statement and undoes its change if the update breaks a constraint;
        // the row is chosen by the id bound at position 9.
        return "UPDATE OR ABORT `room_playlist` SET `id` = ?,`audio_id` = ?,`audio_name` = ?,`audio_cname` = ?,`audio_duration` = ?,`audio_img` = ?,`audio_album_type` = ?,`audio_album_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomPlayListBean value) {
        stmt.bindLong(1, value.getId());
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
        // Binds the same id as position 1, so the matched row keeps its id, and a bean whose id
        // matches no row changes nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfRemovePlayListBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With ? = audio_id, a NULL argument equals nothing in SQL, so a null audioId deletes no
        // rows.
        final String _query = "DELETE FROM room_playlist WHERE ? = audio_id";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllPlayListBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_playlist";
        return _query;
      }
    };
  }

  @Override
  public Object savePlayListBean(final List<RoomPlayListBean> beans,
      Continuation<? super Unit> continuation) {
    // The true argument marks the work as transactional, so Room runs it in its transaction
    // context; the result is Unit once the batch commits.
    return CoroutinesRoom.execute(__db, true, new Callable< Unit >() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All beans go in one transaction: if any insert throws, setTransactionSuccessful is
          // skipped and endTransaction rolls back the whole list, so no partial batch is saved; an
          // empty list inserts nothing.
          __insertionAdapterOfRoomPlayListBean.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePlayListBean(final RoomPlayListBean bean,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable< Unit >() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle finds the row by the bean's id and returns the affected count, which is dropped
          // here, so updating a missing row completes without error.
          __updateAdapterOfRoomPlayListBean.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removePlayListBean(final String audioId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable< Unit >() {
      @Override
      public Unit call() throws Exception {
        // acquire hands this call a statement it holds until release in finally; position 1 is
        // bound before the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePlayListBean.acquire();
        if (audioId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, audioId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement goes back for reuse even when the
          // delete threw.
          __preparedStmtOfRemovePlayListBean.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAllPlayListBean(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable< Unit >() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, run and release order as removePlayListBean, with nothing to bind; every
        // row is removed in one transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPlayListBean.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllPlayListBean.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDataCount(Continuation<? super Integer> continuation) {
    // count(*) yields one row even for an empty table, so an empty playlist gives 0 rather than an
    // empty cursor.
    final String _sql = "SELECT count(*) AS Total FROM room_playlist";
    // The query takes no arguments; it is acquired here and released in the callable's finally
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 is the Total alias; with three rows stored the result is 3.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllData(Continuation<? super List<RoomPlayListBean>> continuation) {
    // No ORDER BY, so list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM room_playlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomPlayListBean>>() {
      @Override
      public List<RoomPlayListBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the mapping does not
          // depend on the table's column order; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
          final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
          final int _cursorIndexOfAudioCName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_cname");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_duration");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_img");
          final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_album_type");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_album_id");
          // Sized to the row count up front; an empty table returns an empty list, not null.
          final List<RoomPlayListBean> _result = new ArrayList<RoomPlayListBean>(_cursor.getCount());
          // Each row becomes a fresh bean filled through its setters, one setter per mapped
          // column.
          while(_cursor.moveToNext()) {
            final RoomPlayListBean _item;
            _item = new RoomPlayListBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAudioId;
            _tmpAudioId = _cursor.getString(_cursorIndexOfAudioId);
            _item.setAudioId(_tmpAudioId);
            final String _tmpAudioName;
            _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
            _item.setAudioName(_tmpAudioName);
            final String _tmpAudioCName;
            _tmpAudioCName = _cursor.getString(_cursorIndexOfAudioCName);
            _item.setAudioCName(_tmpAudioCName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _item.setImgUrl(_tmpImgUrl);
            final int _tmpAlbumType;
            _tmpAlbumType = _cursor.getInt(_cursorIndexOfAlbumType);
            _item.setAlbumType(_tmpAlbumType);
            final String _tmpAlbumId;
            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            _item.setAlbumId(_tmpAlbumId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getData(final String audioId, Continuation<? super RoomPlayListBean> continuation) {
    // The audio id is bound here, before execute, while the callable runs later on Room's
    // executor.
    final String _sql = "SELECT * FROM room_playlist WHERE ? = audio_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null audioId is bound as NULL, which ? = audio_id never matches, so the method returns
    // null.
    if (audioId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, audioId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<RoomPlayListBean>() {
      @Override
      public RoomPlayListBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
          final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
          final int _cursorIndexOfAudioCName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_cname");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_duration");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_img");
          final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_album_type");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_album_id");
          final RoomPlayListBean _result;
          // Only the first matching row is read; if several rows share the audio id the rest are
          // ignored, and no match gives null.
          if(_cursor.moveToFirst()) {
            _result = new RoomPlayListBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpAudioId;
            _tmpAudioId = _cursor.getString(_cursorIndexOfAudioId);
            _result.setAudioId(_tmpAudioId);
            final String _tmpAudioName;
            _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
            _result.setAudioName(_tmpAudioName);
            final String _tmpAudioCName;
            _tmpAudioCName = _cursor.getString(_cursorIndexOfAudioCName);
            _result.setAudioCName(_tmpAudioCName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _result.setImgUrl(_tmpImgUrl);
            final int _tmpAlbumType;
            _tmpAlbumType = _cursor.getInt(_cursorIndexOfAlbumType);
            _result.setAlbumType(_tmpAlbumType);
            final String _tmpAlbumId;
            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            _result.setAlbumId(_tmpAlbumId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
