/*
 * Room database implementation with the single table room_playlist at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates the table. On
 * open it stores the database and starts the invalidation tracker, and it forwards lifecycle
 * events to the registered callbacks. playListDao lazily builds one shared DAO. clearAllTables
 * deletes all rows in a transaction and then compacts the file.
 */
package com.milara.hires.common.util;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.playlist.DatabaseProvider;
import app.db.playlist.PlaylistDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDataUtil_Impl extends AppDataUtil {
  /**
   * volatile makes the unlocked read in playListDao see a fully built DAO once another thread has
   * published it.
   */
  public volatile DatabaseProvider playlistDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The first hash must match the one written into
    // room_master_table, which lets RoomOpenHelper detect a changed schema on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so an insert with a null value fails; only id is generated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room_playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audio_id` TEXT NOT NULL, `audio_name` TEXT NOT NULL, `audio_cname` TEXT NOT NULL, `audio_duration` INTEGER NOT NULL, `audio_img` TEXT NOT NULL, `audio_album_type` INTEGER NOT NULL, `audio_album_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in row 42. It must stay identical to the hash passed below, or
        // the next open reports a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c3b39bd64f1601c0f75021c8761ba94')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration: the table is dropped and every callback is told before
        // the table is recreated.
        _db.execSQL("DROP TABLE IF EXISTS `room_playlist`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker and the callbacks run against the
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before a migration; the schema here defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns as name, type, not-null, primary key position, default and origin; only
        // id has position 1.
        final HashMap<String, TableInfo.Column> _columnsRoomPlaylist = new HashMap<String, TableInfo.Column>(8);
        _columnsRoomPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomPlaylist.put("audio_id", new TableInfo.Column("audio_id", "TEXT", true, 0, null, 1));
        _columnsRoomPlaylist.put("audio_name", new TableInfo.Column("audio_name", "TEXT", true, 0, null, 1));
        _columnsRoomPlaylist.put("audio_cname", new TableInfo.Column("audio_cname", "TEXT", true, 0, null, 1));
        _columnsRoomPlaylist.put("audio_duration", new TableInfo.Column("audio_duration", "INTEGER", true, 0, null, 1));
        _columnsRoomPlaylist.put("audio_img", new TableInfo.Column("audio_img", "TEXT", true, 0, null, 1));
        _columnsRoomPlaylist.put("audio_album_type", new TableInfo.Column("audio_album_type", "INTEGER", true, 0, null, 1));
        _columnsRoomPlaylist.put("audio_album_id", new TableInfo.Column("audio_album_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomPlaylist = new TableInfo("room_playlist", _columnsRoomPlaylist, _foreignKeysRoomPlaylist, _indicesRoomPlaylist);
        // Compares the expected table with the one actually in the file; any difference returns a
        // failed result carrying both descriptions, which makes the open fail.
        final TableInfo _existingRoomPlaylist = TableInfo.read(_db, "room_playlist");
        if (! _infoRoomPlaylist.equals(_existingRoomPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "room_playlist(com.milara.hires.model.RoomPlayListBean).\n"
                  + " Expected:\n" + _infoRoomPlaylist + "\n"
                  + " Found:\n" + _existingRoomPlaylist);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0c3b39bd64f1601c0f75021c8761ba94", "a2c1b5e4cff233d135847603c5b0955e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker observes only room_playlist.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "room_playlist");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `room_playlist`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM are in finally, so they run even when the delete failed. SQLite
      // refuses VACUUM inside a transaction, so it runs only when no outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DatabaseProvider playListDao() {
    // Fast path without locking. The second check inside synchronized ensures that racing threads
    // create only one PlaylistDaoImpl.
    if (playlistDao != null) {
      return playlistDao;
    } else {
      synchronized(this) {
        if(playlistDao == null) {
          playlistDao = new PlaylistDaoImpl(this);
        }
        return playlistDao;
      }
    }
  }
}
