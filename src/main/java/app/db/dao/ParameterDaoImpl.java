/*
 * Saves and reads ParameterModel rows through Room. saveSession writes one model inside a write
 * transaction, using the constructor's insertion adapter. findSession builds a query by id and
 * loadSession builds one for the first row; each only builds its query and hands it to readOne.
 * readOne runs the query on Room's executor and maps the first row or returns null.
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

import app.data.model2.ParameterModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of SessionDao over the ParameterModel table.
 */
public final class ParameterDaoImpl implements SessionDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ParameterModel> insertionAdapter;

  public ParameterDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ParameterModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ParameterModel` (`id`,`isHomeCovid`,`isLoginCovid`,`userInteractionTime`,`popupCodeParameter`,`popupOrder`,`popupEnable`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParameterModel value) {
        stmt.bindLong(1, value.getId());
        // Booleans are stored as 1 or 0. readOne turns them back with != 0, so any nonzero value
        // stored in these columns reads as true.
        stmt.bindLong(2, value.isHomeCovid() ? 1 : 0);
        stmt.bindLong(3, value.isLoginCovid() ? 1 : 0);
        // userInteractionTime is bound and read as a 64-bit long, unlike the int columns.
        stmt.bindLong(4, value.getUserInteractionTime());
        stmt.bindString(5, value.getPopupCodeParameter());
        stmt.bindString(6, value.getPopupOrder());
        stmt.bindLong(7, value.getPopupEnable() ? 1 : 0);
      }
    };
  }

  @Override
  public Object saveSession(final ParameterModel model, Continuation<? super Unit> continuation) {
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
  public Object findSession(final String code, Continuation<? super ParameterModel> continuation) {
    // The query has one placeholder, filled with code as text before it runs. No match yields null
    // rather than an exception.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ParameterModel WHERE id = ?", 1);
    _statement.bindString(1, code);
    return readOne(_statement, continuation);
  }

  @Override
  public Object loadSession(Continuation<? super ParameterModel> continuation) {
    // There is no ORDER BY, so the row picked by LIMIT 1 is not fixed when the table holds more
    // than one.
    return readOne(RoomSQLiteQuery.acquire("SELECT * FROM ParameterModel LIMIT 1", 0), continuation);
  }

  /**
   * Both lookups share this method. It takes ownership of the acquired statement and releases it
   * after the single run, so a caller must not reuse it.
   */
  private Object readOne(final RoomSQLiteQuery _statement, Continuation<? super ParameterModel> continuation) {
    return CoroutinesRoom.execute(database, false, new Callable<ParameterModel>() {
      @Override
      public ParameterModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Only the first row is mapped; any further matches are ignored.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new ParameterModel(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeCovid")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isLoginCovid")) != 0,
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "userInteractionTime")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "popupCodeParameter")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "popupOrder")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "popupEnable")) != 0);
        } finally {
          // This cleanup runs on success, on the empty-result return and on a thrown exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
