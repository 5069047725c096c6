/*
 * Keeps LocationModel rows (code, latitude, longitude) through Room and reads one back.
 * saveProfile writes a single model in a write transaction, using the adapter built in the
 * constructor. loadProfile acquires a pooled query, runs it on Room's executor, and maps the first
 * row or returns null.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model2.LocationModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of ProfileDao over the LocationModel table.
 */
public final class LocationDaoImpl implements ProfileDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<LocationModel> insertionAdapter;

  public LocationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LocationModel>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, saving a model whose key matches a stored row overwrites that row
        // rather than failing.
        return "INSERT OR REPLACE INTO `LocationModel` (`code`,`latitude`,`longitude`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
      }
    };
  }

  @Override
  public Object saveProfile(final LocationModel model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(model);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadProfile(Continuation<? super LocationModel> continuation) {
    // There is no ORDER BY, so if the table holds several rows, the query does not fix which one
    // comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocationModel LIMIT 1", 0);
    return CoroutinesRoom.execute(database, false, new Callable<LocationModel>() {
      @Override
      public LocationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // An empty table gives null, so callers of loadProfile must handle a missing location.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // getColumnIndexOrThrow throws if a column is missing from the result, instead of
          // reading from index -1.
          return new LocationModel(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "code")),
              _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")),
              _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")));
        } finally {
          // The cursor is closed and the statement returned to Room's query pool even if mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
