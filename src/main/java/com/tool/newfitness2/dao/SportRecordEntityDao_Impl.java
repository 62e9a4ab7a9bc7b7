/*
 * Stores and reads SportRecordEntity rows in the `SportRecordEntity` table through a RoomDatabase,
 * implementing SportRecordDao. The constructor builds three statement adapters: insert-or-replace,
 * delete by id and update by id. The insert and update adapters copy the entity's 24 columns into
 * SQL parameters in a fixed order. Each write method wraps a single adapter call in a transaction
 * on the shared database, so a whole batch commits or rolls back together. getAll reads every row,
 * newest `date` first, and maps each cursor row back into a new entity, turning SQL NULLs into
 * Java nulls for the String and boxed numeric fields. Every method begins by asserting that it is
 * not being called inside a suspending transaction.
 */
package com.tool.newfitness2.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tool.newfitness2.entitys.SportRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SportRecordEntityDao_Impl implements SportRecordDao {
  /**
   * Shared by all three adapters and by getAll; the transactions begun on it are what group each
   * batch of adapter statements.
   */
  private final RoomDatabase __db;

  /**
   * Holds one prepared INSERT statement that is reused for every entity passed to either insert
   * overload.
   */
  private final EntityInsertionAdapter<SportRecordEntity> __insertionAdapterOfSportRecordEntity;

  private final EntityDeletionOrUpdateAdapter<SportRecordEntity> __deletionAdapterOfSportRecordEntity;

  private final EntityDeletionOrUpdateAdapter<SportRecordEntity> __updateAdapterOfSportRecordEntity;

  /**
   * Only wires the adapters to the database; no SQL runs until a DAO method is called.
   */
  public SportRecordEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportRecordEntity = new EntityInsertionAdapter<SportRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a fresh entity with id 0 is inserted
        // without an explicit key value. Any other id is written as given, and OR REPLACE then
        // overwrites a row that clashes with it instead of failing.
        return "INSERT OR REPLACE INTO `SportRecordEntity` (`id`,`date`,`dateStr`,`type`,`name`,`text`,`minute`,`year`,`month`,`day`,`distance`,`duration`,`pathLine`,`stratPoint`,`endPoint`,`StartTime`,`EndTime`,`calorie`,`speed`,`distribution`,`dateTag`,`str1`,`str2`,`str3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecordEntity value) {
        // Parameter numbers must follow the column list in createQuery exactly, e.g. 1 = id, 16 =
        // StartTime, 24 = str3. Reordering either side silently writes values into the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        // Nullable fields are checked before binding, because unboxing a null Long or Double would
        // throw, and an explicit bindNull keeps the column NULL rather than writing a default.
        if (value.getDateStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateStr());
        }
        stmt.bindLong(4, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        stmt.bindLong(7, value.getMinute());
        stmt.bindLong(8, value.getYear());
        stmt.bindLong(9, value.getMonth());
        stmt.bindLong(10, value.getDay());
        if (value.getDistance() == null) {
          stmt.bindNull(11);
        } else {
          // A null distance is stored as NULL and comes back from getAll as null, not 0.0, so
          // "unknown" and zero stay distinct.
          stmt.bindDouble(11, value.getDistance());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDuration());
        }
        if (value.getPathLine() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPathLine());
        }
        if (value.getStratPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStratPoint());
        }
        if (value.getEndPoint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndPoint());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getEndTime());
        }
        if (value.getCalorie() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCalorie());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getSpeed());
        }
        if (value.getDistribution() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getDistribution());
        }
        if (value.getDateTag() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateTag());
        }
        if (value.getStr1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStr1());
        }
        if (value.getStr2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStr2());
        }
        if (value.getStr3() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStr3());
        }
      }
    };
    // Deletion and update share the base adapter type; they differ only in their SQL and in which
    // parameters they bind.
    this.__deletionAdapterOfSportRecordEntity = new EntityDeletionOrUpdateAdapter<SportRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the other fields of the passed entity are ignored. An
        // entity whose id is not in the table deletes nothing and raises no error.
        return "DELETE FROM `SportRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecordEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSportRecordEntity = new EntityDeletionOrUpdateAdapter<SportRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 24 use the same order as the insert binding, and parameter 25 is the
        // WHERE key. With OR ABORT, a constraint violation throws, and because the surrounding
        // transaction is then never marked successful, the whole batch is rolled back.
        return "UPDATE OR ABORT `SportRecordEntity` SET `id` = ?,`date` = ?,`dateStr` = ?,`type` = ?,`name` = ?,`text` = ?,`minute` = ?,`year` = ?,`month` = ?,`day` = ?,`distance` = ?,`duration` = ?,`pathLine` = ?,`stratPoint` = ?,`endPoint` = ?,`StartTime` = ?,`EndTime` = ?,`calorie` = ?,`speed` = ?,`distribution` = ?,`dateTag` = ?,`str1` = ?,`str2` = ?,`str3` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecordEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        if (value.getDateStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateStr());
        }
        stmt.bindLong(4, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        stmt.bindLong(7, value.getMinute());
        stmt.bindLong(8, value.getYear());
        stmt.bindLong(9, value.getMonth());
        stmt.bindLong(10, value.getDay());
        if (value.getDistance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDistance());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDuration());
        }
        if (value.getPathLine() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPathLine());
        }
        if (value.getStratPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStratPoint());
        }
        if (value.getEndPoint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndPoint());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getEndTime());
        }
        if (value.getCalorie() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCalorie());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getSpeed());
        }
        if (value.getDistribution() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getDistribution());
        }
        if (value.getDateTag() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateTag());
        }
        if (value.getStr1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStr1());
        }
        if (value.getStr2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStr2());
        }
        if (value.getStr3() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStr3());
        }
        // The WHERE key reuses the entity's own id, which is also bound to SET `id` as parameter
        // 1, so an update rewrites a row in place and cannot move it to a new key. An id that is
        // absent updates nothing.
        stmt.bindLong(25, value.getId());
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a primitive, a boxed number or a
   * String, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SportRecordEntity... sportRecordEntities) {
    // Rejects a call made from inside a suspending transaction before any database work starts, so
    // this blocking write never joins such a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the reused statement once per entity in array order. If any row throws,
      // setTransactionSuccessful is skipped and all earlier rows of this call are rolled back.
      __insertionAdapterOfSportRecordEntity.insert(sportRecordEntities);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not an exception occurred; the transaction commits only if it was marked
      // successful, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SportRecordEntity> sportRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSportRecordEntity.insert(sportRecordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SportRecordEntity... sportRecordEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Issues one DELETE per entity. handleMultiple returns the total number of rows affected,
      // but that count is dropped here because the method returns void.
      __deletionAdapterOfSportRecordEntity.handleMultiple(sportRecordEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SportRecordEntity> sportRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSportRecordEntity.handleMultiple(sportRecordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SportRecordEntity... sportRecordEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity by its id. Entities whose id matches no row are skipped silently
      // instead of being inserted.
      __updateAdapterOfSportRecordEntity.handleMultiple(sportRecordEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SportRecordEntity> sportRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSportRecordEntity.handleMultiple(sportRecordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SportRecordEntity> getAll() {
    // Sorts only on `date`, so rows with equal dates come back in no defined relative order.
    final String _sql = "SELECT * FROM SportRecordEntity ORDER BY date DESC";
    // Takes a pooled statement with zero bind arguments; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy and the null passes no cancellation signal, so
    // the result is read directly from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the loop, and a missing column throws
      // immediately. The mapping therefore does not depend on the column order that `SELECT *`
      // returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPathLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pathLine");
      final int _cursorIndexOfStratPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "stratPoint");
      final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
      // These two names are capitalised, matching the column names used in the insert and update
      // statements.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistribution = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution");
      final int _cursorIndexOfDateTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTag");
      final int _cursorIndexOfStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "str1");
      final int _cursorIndexOfStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "str2");
      final int _cursorIndexOfStr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "str3");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<SportRecordEntity> _result = new ArrayList<SportRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportRecordEntity _item;
        // Every row gets a new entity filled through its setters, so no two list elements share an
        // instance.
        _item = new SportRecordEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDateStr;
        // isNull is checked first for each nullable column, so a stored NULL becomes a null field
        // instead of an empty string or a number.
        if (_cursor.isNull(_cursorIndexOfDateStr)) {
          _tmpDateStr = null;
        } else {
          _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
        }
        _item.setDateStr(_tmpDateStr);
        final int _tmpType;
        // Non-nullable columns such as type, minute, year, month and day are read straight into
        // primitives, with no null check.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        _item.setMinute(_tmpMinute);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        // Duration, StartTime and EndTime are read as boxed Long values, so a NULL in the table
        // stays null on the entity.
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpPathLine;
        if (_cursor.isNull(_cursorIndexOfPathLine)) {
          _tmpPathLine = null;
        } else {
          _tmpPathLine = _cursor.getString(_cursorIndexOfPathLine);
        }
        _item.setPathLine(_tmpPathLine);
        final String _tmpStratPoint;
        if (_cursor.isNull(_cursorIndexOfStratPoint)) {
          _tmpStratPoint = null;
        } else {
          _tmpStratPoint = _cursor.getString(_cursorIndexOfStratPoint);
        }
        _item.setStratPoint(_tmpStratPoint);
        final String _tmpEndPoint;
        if (_cursor.isNull(_cursorIndexOfEndPoint)) {
          _tmpEndPoint = null;
        } else {
          _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
        }
        _item.setEndPoint(_tmpEndPoint);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        // Calorie, speed and distribution follow the same pattern as distance: read as a Double
        // only when the column is not NULL.
        final Double _tmpCalorie;
        if (_cursor.isNull(_cursorIndexOfCalorie)) {
          _tmpCalorie = null;
        } else {
          _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        }
        _item.setCalorie(_tmpCalorie);
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        _item.setSpeed(_tmpSpeed);
        final Double _tmpDistribution;
        if (_cursor.isNull(_cursorIndexOfDistribution)) {
          _tmpDistribution = null;
        } else {
          _tmpDistribution = _cursor.getDouble(_cursorIndexOfDistribution);
        }
        _item.setDistribution(_tmpDistribution);
        final String _tmpDateTag;
        if (_cursor.isNull(_cursorIndexOfDateTag)) {
          _tmpDateTag = null;
        } else {
          _tmpDateTag = _cursor.getString(_cursorIndexOfDateTag);
        }
        _item.setDateTag(_tmpDateTag);
        final String _tmpStr1;
        if (_cursor.isNull(_cursorIndexOfStr1)) {
          _tmpStr1 = null;
        } else {
          _tmpStr1 = _cursor.getString(_cursorIndexOfStr1);
        }
        _item.setStr1(_tmpStr1);
        final String _tmpStr2;
        if (_cursor.isNull(_cursorIndexOfStr2)) {
          _tmpStr2 = null;
        } else {
          _tmpStr2 = _cursor.getString(_cursorIndexOfStr2);
        }
        _item.setStr2(_tmpStr2);
        final String _tmpStr3;
        if (_cursor.isNull(_cursorIndexOfStr3)) {
          _tmpStr3 = null;
        } else {
          _tmpStr3 = _cursor.getString(_cursorIndexOfStr3);
        }
        _item.setStr3(_tmpStr3);
        // Rows are appended in cursor order, which keeps the date-descending order of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws. Closing the cursor frees its window, and releasing the
      // statement returns it to the pool for reuse by later queries.
      _cursor.close();
      _statement.release();
    }
  }
}
