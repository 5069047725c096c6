/*
 * Stores and reads FilterOptionModel rows (code, name) through Room. The constructor builds one
 * insertion adapter over the given database, and savePolicies reuses it inside a write
 * transaction. loadPolicies runs a plain query over the whole table. Both methods are
 * suspend-style: CoroutinesRoom.execute runs the Callable off the calling thread and resumes the
 * continuation with its result.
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

import app.data.model2.FilterOptionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of PolicyDao over the FilterOptionModel table.
 */
public final class FilterOptionDaoImpl implements PolicyDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<FilterOptionModel> insertionAdapter;

  public FilterOptionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FilterOptionModel>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique constraint replaces the stored
        // row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `FilterOptionModel` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterOptionModel value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindString(2, value.getName());
      }
    };
  }

  @Override
  public Object savePolicies(final FilterOptionModel[] models, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array goes in one transaction. If any row throws, endTransaction runs without
        // setTransactionSuccessful, so every row of this call is rolled back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(models);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadPolicies(Continuation<? super List<FilterOptionModel>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FilterOptionModel", 0);
    return CoroutinesRoom.execute(database, false, new Callable<List<FilterOptionModel>>() {
      @Override
      public List<FilterOptionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null. Rows come in whatever order SQLite returns, as the query has no ORDER BY.
          final List<FilterOptionModel> _result = new ArrayList<FilterOptionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new FilterOptionModel(_cursor.getInt(_cursorIndexOfCode), _cursor.getString(_cursorIndexOfName)));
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
