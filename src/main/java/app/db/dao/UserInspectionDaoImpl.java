/*
 * Keeps UserInspectionModel rows through Room: saveSetting writes one model, loadSetting reads one
 * row back, and clearSettings empties the table. The constructor builds the insertion adapter and
 * a shared delete-all statement. Each write runs inside its own transaction on Room's executor,
 * and each call resumes the given continuation with its result.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model2.UserInspectionModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of SettingDao over the UserInspectionModel table.
 */
public final class UserInspectionDaoImpl implements SettingDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<UserInspectionModel> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public UserInspectionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserInspectionModel>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a save overwrites a stored row that clashes on a key instead of
        // aborting with a constraint error.
        return "INSERT OR REPLACE INTO `UserInspectionModel` (`idCase`,`client`,`phone`,`email`,`state`,`plate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInspectionModel value) {
        stmt.bindLong(1, value.getIdCase());
        stmt.bindString(2, value.getClient());
        stmt.bindString(3, value.getPhone());
        stmt.bindString(4, value.getEmail());
        stmt.bindLong(5, value.getState());
        stmt.bindString(6, value.getPlate());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM UserInspectionModel";
      }
    };
  }

  @Override
  public Object saveSetting(final UserInspectionModel model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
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
  public Object loadSetting(Continuation<? super UserInspectionModel> continuation) {
    // LIMIT 1 with no ORDER BY returns an unspecified row when several are stored. saveSetting
    // alone does not keep the table at one row, since rows that do not clash on a key accumulate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserInspectionModel LIMIT 1", 0);
    return CoroutinesRoom.execute(database, false, new Callable<UserInspectionModel>() {
      @Override
      public UserInspectionModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // An empty table resumes the caller with null.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Each column is looked up by name, so the mapping does not depend on the column order
          // in the table. A missing column throws.
          return new UserInspectionModel(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "idCase")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "client")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "phone")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "email")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "state")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "plate")));
        } finally {
          // The cursor is closed and the statement returned to Room's pool on every path out of
          // call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearSettings(Continuation<? super Unit> continuation) {
    // clearSettings pairs with loadSetting: once it completes, loadSetting yields null until the
    // next save.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in finally after
        // endTransaction, so it goes back even if the delete fails.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}
