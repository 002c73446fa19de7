/*
 * Implements PlaceDao over the `area` table, turning Place objects into SQL rows and back. Writes
 * go through three statement holders built once in the constructor and reused on each call. Each
 * read acquires a pooled query, binds its arguments on the caller's thread, then runs the SQL
 * inside a Callable. Every data method hands its Callable to CoroutinesRoom.execute with the
 * transaction flag set, so callers suspend while the work runs inside a database transaction that
 * takes effect only once setTransactionSuccessful is reached. All reads map rows to Place the same
 * way: id as an int, and the other five columns as nullable strings.
 */
package com.jallenia.calendar.ui.city.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.base.data.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlaceDao_Impl implements PlaceDao {
   /**
    * Database handle shared by every method; it supplies the transaction calls and the connection
    * that the adapters and queries run against.
    */
   private final RoomDatabase __db;
   /**
    * Holds the INSERT used by each insertPlace call, binding all six columns from the given Place.
    */
   private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;
   /**
    * Holds a DELETE keyed only on id; deletePlace uses it, so no field other than the id decides
    * which row goes.
    */
   private final EntityDeletionOrUpdateAdapter<Place> __deletionAdapterOfPlace;
   /**
    * Reusable DELETE with no WHERE clause and no arguments, acquired and released around each
    * deleteAll call.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   /**
    * The constructor only wires the holders to the database; each holder supplies its SQL text
    * through createQuery when a statement is needed.
    */
   public PlaceDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
         protected String createQuery() {
            // With OR ABORT, any constraint conflict fails the statement and throws, which leaves
            // insertPlace's transaction unmarked so endTransaction rolls it back.
            return "INSERT OR ABORT INTO `area` (`id`,`parent_id`,`name`,`lon`,`lat`,`level`) VALUES (?,?,?,?,?,?)";
         }

         protected void bind(SupportSQLiteStatement statement, Place value) {
            // Parameter indexes are 1-based and follow the column list in the INSERT text, so
            // reordering one needs the other changed to match.
            statement.bindLong(1, (long)value.getId());
            // Absent strings are bound as SQL NULL rather than passed to bindString, which does
            // not accept null; the same pattern repeats for name, lon, lat and level.
            if (value.getParentId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getParentId());
            }

            if (value.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getName());
            }

            if (value.getLon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getLon());
            }

            if (value.getLat() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getLat());
            }

            if (value.getLevel() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getLevel());
            }

         }
      };
      this.__deletionAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
         protected String createQuery() {
            // Only the id selects the row; if no row has that id, the statement changes nothing
            // and the adapter reports zero.
            return "DELETE FROM `area` WHERE `id` = ?";
         }

         protected void bind(SupportSQLiteStatement statement, Place value) {
            // The int id is widened to long for bindLong, so any int value binds without loss.
            statement.bindLong(1, (long)value.getId());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Removes every row in area; no parameters are bound, so the same statement can be
            // reused unchanged across calls.
            String _query = "DELETE FROM area";
            return _query;
         }
      };
   }

   /**
    * Returns an empty list because every Place column is bound and read directly as an int or a
    * String, so no type converter has to be supplied.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Suspends the caller while the delete runs; the returned Object is either the Kotlin
    * suspension marker or Unit once the work finishes.
    */
   public Object deleteAll(final Continuation<? super Unit> continuation) {
      // Passing true asks CoroutinesRoom to run the callable in Room's transaction context, the
      // same path every data method here takes.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // Acquiring marks the shared statement as in use; the outer finally releases it even
            // when the delete or the transaction throws, so later calls can get it back.
            SupportSQLiteStatement _stmt = PlaceDao_Impl.this.__preparedStmtOfDeleteAll.acquire();

            try {
               // The transaction opens after the statement is acquired, and the nested try blocks
               // close them in reverse order: the transaction ends first, then the statement is
               // released.
               PlaceDao_Impl.this.__db.beginTransaction();

               try {
                  // The affected row count is discarded, so callers learn only that the delete
                  // finished, not how many rows it removed.
                  _stmt.executeUpdateDelete();
                  // Success is marked just before returning, so a throw from executeUpdateDelete
                  // skips this line and endTransaction then rolls back.
                  PlaceDao_Impl.this.__db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  PlaceDao_Impl.this.__db.endTransaction();
               }
            } finally {
               PlaceDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
            }
         }
      }, continuation);
   }

   /**
    * Delivers through the continuation the number of rows deleted, which is 0 when no stored row
    * matches the id of place.
    */
   public Object deletePlace(final Place place, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         public Integer call() throws Exception {
            // The adapter's delete runs inside this explicit transaction, so a throw from handle
            // is rolled back by the finally.
            PlaceDao_Impl.this.__db.beginTransaction();

            try {
               // handle binds the id from place and runs the DELETE, yielding the affected-row
               // count, for example 0 when no row has that id.
               int _total = PlaceDao_Impl.this.__deletionAdapterOfPlace.handle(place);
               PlaceDao_Impl.this.__db.setTransactionSuccessful();
               // The count is returned from inside the try; the finally still runs endTransaction
               // before the value reaches the caller.
               return _total;
            } finally {
               PlaceDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Delivers the row id of the new row as a Long; a constraint conflict throws instead, per the
    * OR ABORT clause.
    */
   public Object insertPlace(final Place place, Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         public Long call() throws Exception {
            PlaceDao_Impl.this.__db.beginTransaction();

            Long _result;
            try {
               // insertAndReturnId binds all six fields, executes the INSERT and reads back the
               // row id SQLite assigned.
               _result = PlaceDao_Impl.this.__insertionAdapterOfPlace.insertAndReturnId(place);
               PlaceDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               PlaceDao_Impl.this.__db.endTransaction();
            }

            // Returned after endTransaction, so the value leaves the callable only once the
            // transaction is closed.
            return _result;
         }
      }, continuation);
   }

   /**
    * Loads every row, newest id first; an empty table gives an empty list, never null.
    */
   public Object queryAllPlace(Continuation<? super List<Place>> continuation) {
      // Columns are named explicitly in a fixed order, which lets the reader below use hard-coded
      // positions instead of looking columns up by name.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `area`.`id` AS `id`, `area`.`parent_id` AS `parent_id`, `area`.`name` AS `name`, `area`.`lon` AS `lon`, `area`.`lat` AS `lat`, `area`.`level` AS `level` FROM area ORDER BY id desc", 0);
      // Created per call and passed to CoroutinesRoom.execute, which cancels it if the calling
      // coroutine is cancelled.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<Place>>() {
         public List<Place> call() throws Exception {
            // Reads also run in an explicit transaction; it is marked successful after the loop,
            // so a failure partway through the read ends it unmarked.
            PlaceDao_Impl.this.__db.beginTransaction();

            List _result;
            try {
               // The false flag means the cursor is not copied into memory first, so rows are read
               // straight from the query.
               Cursor _cursor = DBUtil.query(PlaceDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  // Positions follow the SELECT list: id 0, parent_id 1, name 2, lon 3, lat 4,
                  // level 5.
                  int _cursorIndexOfId = 0;
                  int _cursorIndexOfParentId = 1;
                  int _cursorIndexOfName = 2;
                  int _cursorIndexOfLon = 3;
                  int _cursorIndexOfLat = 4;
                  int _cursorIndexOfLevel = 5;
                  // Capacity is sized from the row count, so adding each mapped row does not have
                  // to grow the list.
                  _result = new ArrayList(_cursor.getCount());

                  // moveToNext starts before the first row, so each pass maps exactly one row, and
                  // an empty result skips the loop entirely.
                  while(_cursor.moveToNext()) {
                     Place _item;
                     _item = new Place();
                     // id is read without a null check, unlike the string columns that follow.
                     _item.setId(_cursor.getInt(_cursorIndexOfId));
                     String _tmpParentId;
                     // isNull is checked before getString so that a SQL NULL becomes a Java null
                     // explicitly; the same test guards each string column below.
                     if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                     } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                     }

                     _item.setParentId(_tmpParentId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     _item.setName(_tmpName);
                     String _tmpLon;
                     if (_cursor.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                     } else {
                        _tmpLon = _cursor.getString(_cursorIndexOfLon);
                     }

                     _item.setLon(_tmpLon);
                     String _tmpLat;
                     if (_cursor.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                     } else {
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                     }

                     _item.setLat(_tmpLat);
                     String _tmpLevel;
                     if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                     } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                     }

                     _item.setLevel(_tmpLevel);
                     // Items are appended in cursor order, so the list keeps the descending id
                     // order set by the SQL.
                     _result.add(_item);
                  }

                  PlaceDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  // The cursor is closed and the pooled query returned in this finally, before the
                  // transaction ends, whether mapping succeeded or threw.
                  _cursor.close();
                  // release returns the RoomSQLiteQuery to Room's shared pool, so _statement must
                  // not be used after this point.
                  _statement.release();
               }
            } finally {
               PlaceDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Gives the row with the largest id, or null through the continuation when the table is empty.
    */
   public Object queryFirstPlace(Continuation<? super Place> continuation) {
      // Only the first row of the descending order is mapped; the rest of the result is left
      // unread.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `area`.`id` AS `id`, `area`.`parent_id` AS `parent_id`, `area`.`name` AS `name`, `area`.`lon` AS `lon`, `area`.`lat` AS `lat`, `area`.`level` AS `level` FROM area order by id desc", 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<Place>() {
         @Nullable
         public Place call() throws Exception {
            PlaceDao_Impl.this.__db.beginTransaction();

            Place _result;
            try {
               Cursor _cursor = DBUtil.query(PlaceDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = 0;
                  int _cursorIndexOfParentId = 1;
                  int _cursorIndexOfName = 2;
                  int _cursorIndexOfLon = 3;
                  int _cursorIndexOfLat = 4;
                  int _cursorIndexOfLevel = 5;
                  // moveToFirst returns false on an empty cursor, which picks the null branch
                  // below; for example, rows with ids 3, 7 and 5 yield the Place with id 7.
                  if (_cursor.moveToFirst()) {
                     _result = new Place();
                     _result.setId(_cursor.getInt(_cursorIndexOfId));
                     String _tmpParentId;
                     if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                     } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                     }

                     _result.setParentId(_tmpParentId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     _result.setName(_tmpName);
                     String _tmpLon;
                     if (_cursor.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                     } else {
                        _tmpLon = _cursor.getString(_cursorIndexOfLon);
                     }

                     _result.setLon(_tmpLon);
                     String _tmpLat;
                     if (_cursor.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                     } else {
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                     }

                     _result.setLat(_tmpLat);
                     String _tmpLevel;
                     if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                     } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                     }

                     _result.setLevel(_tmpLevel);
                  } else {
                     // This null result is why the callable is marked @Nullable.
                     _result = null;
                  }

                  // Reached on both branches, so an empty table still ends with a successful
                  // transaction and a null result.
                  PlaceDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               // Runs after the inner finally has closed the cursor, so the transaction never ends
               // with the cursor still open.
               PlaceDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Returns a list rather than a single Place, so a missing id gives an empty list rather than
    * null.
    */
   public Object queryPlaceById(final int id, Continuation<? super List<Place>> continuation) {
      // SELECT * leaves column order to the table definition, so the mapping below finds each
      // column by name rather than by position.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE id = ?", 1);
      int _argIndex = 1;
      // The argument is bound on the calling thread before the callable is scheduled, and the
      // bound query is then captured by the callable.
      _statement.bindLong(_argIndex, (long)id);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<Place>>() {
         public List<Place> call() throws Exception {
            PlaceDao_Impl.this.__db.beginTransaction();

            List _result;
            try {
               Cursor _cursor = DBUtil.query(PlaceDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  // getColumnIndexOrThrow throws if the cursor lacks the named column, so a
                  // renamed column fails here instead of being read from the wrong position.
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                  int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                  int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                  _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     Place _item;
                     _item = new Place();
                     _item.setId(_cursor.getInt(_cursorIndexOfId));
                     String _tmpParentId;
                     if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                     } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                     }

                     _item.setParentId(_tmpParentId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     _item.setName(_tmpName);
                     String _tmpLon;
                     if (_cursor.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                     } else {
                        _tmpLon = _cursor.getString(_cursorIndexOfLon);
                     }

                     _item.setLon(_tmpLon);
                     String _tmpLat;
                     if (_cursor.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                     } else {
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                     }

                     _item.setLat(_tmpLat);
                     String _tmpLevel;
                     if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                     } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                     }

                     _item.setLevel(_tmpLevel);
                     _result.add(_item);
                  }

                  PlaceDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               PlaceDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Matches level by exact equality against the stored text.
    */
   public Object queryPlaceByLevel(final String level, Continuation<? super List<Place>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE level = ?", 1);
      int _argIndex = 1;
      // A null level binds SQL NULL, and level = NULL is never true in SQL, so that call returns
      // an empty list.
      if (level == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, level);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<Place>>() {
         public List<Place> call() throws Exception {
            PlaceDao_Impl.this.__db.beginTransaction();

            List _result;
            try {
               Cursor _cursor = DBUtil.query(PlaceDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                  int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                  int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                  _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     Place _item;
                     _item = new Place();
                     _item.setId(_cursor.getInt(_cursorIndexOfId));
                     String _tmpParentId;
                     if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                     } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                     }

                     _item.setParentId(_tmpParentId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     _item.setName(_tmpName);
                     String _tmpLon;
                     if (_cursor.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                     } else {
                        _tmpLon = _cursor.getString(_cursorIndexOfLon);
                     }

                     _item.setLon(_tmpLon);
                     String _tmpLat;
                     if (_cursor.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                     } else {
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                     }

                     _item.setLat(_tmpLat);
                     String _tmpLevel;
                     if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                     } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                     }

                     _item.setLevel(_tmpLevel);
                     _result.add(_item);
                  }

                  PlaceDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               PlaceDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Finds places inside a box of half-width span around (mlon, mlat); for example, mlon 116.4,
    * mlat 39.9 and span 0.5 keep rows with lon strictly between 115.9 and 116.9 and lat strictly
    * between 39.4 and 40.4.
    */
   public Object queryPlaceByLocation(final double mlon, final double mlat, final double span, Continuation<? super List<Place>> continuation) {
      // The bounds are strict, so a point exactly on an edge is excluded, and a span of 0 or less
      // matches nothing; the level > 1, lon > 0 and lat > 0 conditions apply on top of the box.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE lon < (? + ?) AND lon > (? - ?) AND lat < (? + ?) AND lat > (? - ?) AND level > 1 AND lon > 0 AND lat > 0", 8);
      int _argIndex = 1;
      // Parameters go in pairs matching each (? + ?) or (? - ?) in the SQL: centre then span,
      // first for the two lon bounds and then for the two lat bounds, so the binding order must
      // track the placeholders exactly.
      _statement.bindDouble(_argIndex, mlon);
      _argIndex = 2;
      _statement.bindDouble(_argIndex, span);
      _argIndex = 3;
      _statement.bindDouble(_argIndex, mlon);
      _argIndex = 4;
      _statement.bindDouble(_argIndex, span);
      _argIndex = 5;
      _statement.bindDouble(_argIndex, mlat);
      _argIndex = 6;
      _statement.bindDouble(_argIndex, span);
      _argIndex = 7;
      _statement.bindDouble(_argIndex, mlat);
      _argIndex = 8;
      _statement.bindDouble(_argIndex, span);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<Place>>() {
         public List<Place> call() throws Exception {
            PlaceDao_Impl.this.__db.beginTransaction();

            List _result;
            try {
               Cursor _cursor = DBUtil.query(PlaceDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                  int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                  int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                  // From here on, the row mapping is the same name-based mapping used by the other
                  // SELECT * queries.
                  _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     Place _item;
                     _item = new Place();
                     _item.setId(_cursor.getInt(_cursorIndexOfId));
                     String _tmpParentId;
                     if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                     } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                     }

                     _item.setParentId(_tmpParentId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     _item.setName(_tmpName);
                     String _tmpLon;
                     if (_cursor.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                     } else {
                        _tmpLon = _cursor.getString(_cursorIndexOfLon);
                     }

                     _item.setLon(_tmpLon);
                     String _tmpLat;
                     if (_cursor.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                     } else {
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                     }

                     _item.setLat(_tmpLat);
                     String _tmpLevel;
                     if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                     } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                     }

                     _item.setLevel(_tmpLevel);
                     _result.add(_item);
                  }

                  PlaceDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               PlaceDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Substring search on name, restricted by the same level and positive-coordinate conditions as
    * the location query.
    */
   public Object queryPlaceByName(final String name, Continuation<? super List<Place>> continuation) {
      // The argument sits between two '%' wildcards, so 'an' matches any name containing 'an'; a %
      // or _ inside the argument also acts as a wildcard, and SQLite's LIKE ignores ASCII case by
      // default.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE name LIKE '%' || ? || '%' AND level > 1 AND lon > 0 AND lat > 0", 1);
      int _argIndex = 1;
      // A null name makes the concatenated pattern NULL, and LIKE NULL matches no row, so the
      // result is an empty list.
      if (name == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, name);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<Place>>() {
         public List<Place> call() throws Exception {
            PlaceDao_Impl.this.__db.beginTransaction();

            List _result;
            try {
               Cursor _cursor = DBUtil.query(PlaceDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                  int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                  int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                  _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     Place _item;
                     _item = new Place();
                     _item.setId(_cursor.getInt(_cursorIndexOfId));
                     String _tmpParentId;
                     if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                     } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                     }

                     _item.setParentId(_tmpParentId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     _item.setName(_tmpName);
                     String _tmpLon;
                     if (_cursor.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                     } else {
                        _tmpLon = _cursor.getString(_cursorIndexOfLon);
                     }

                     _item.setLon(_tmpLon);
                     String _tmpLat;
                     if (_cursor.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                     } else {
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                     }

                     _item.setLat(_tmpLat);
                     String _tmpLevel;
                     if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                     } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                     }

                     _item.setLevel(_tmpLevel);
                     _result.add(_item);
                  }

                  PlaceDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               PlaceDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Lists the rows whose parent_id equals the argument, keeping only those whose lon and lat are
    * both greater than zero; unlike the name and location queries, it does not filter on level.
    */
   public Object queryPlaceByParentId(final String parentId, Continuation<? super List<Place>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE parent_id = ? AND lon > 0 AND lat > 0", 1);
      int _argIndex = 1;
      // As with level, binding NULL here matches nothing, because parent_id = NULL is never true.
      if (parentId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, parentId);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<Place>>() {
         public List<Place> call() throws Exception {
            PlaceDao_Impl.this.__db.beginTransaction();

            List _result;
            try {
               Cursor _cursor = DBUtil.query(PlaceDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                  int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                  int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                  _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     Place _item;
                     _item = new Place();
                     _item.setId(_cursor.getInt(_cursorIndexOfId));
                     String _tmpParentId;
                     if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                     } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                     }

                     _item.setParentId(_tmpParentId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     _item.setName(_tmpName);
                     String _tmpLon;
                     if (_cursor.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                     } else {
                        _tmpLon = _cursor.getString(_cursorIndexOfLon);
                     }

                     _item.setLon(_tmpLon);
                     String _tmpLat;
                     if (_cursor.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                     } else {
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                     }

                     _item.setLat(_tmpLat);
                     String _tmpLevel;
                     if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                     } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                     }

                     _item.setLevel(_tmpLevel);
                     _result.add(_item);
                  }

                  // Success is marked only after every row is mapped, so an exception inside the
                  // loop leaves the transaction unmarked when endTransaction runs.
                  PlaceDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               PlaceDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }
}
