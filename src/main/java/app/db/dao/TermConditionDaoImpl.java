/*
 * Stores TermConditionModel rows through Room and observes them. The constructor builds an
 * insertion adapter and a shared delete-all statement, which saveToken and clearTokens use inside
 * write transactions on Room's executor. findToken and findTerms share find. find returns a Flow
 * that re-runs its query whenever the TermConditionModel table changes and emits the first
 * matching row or null.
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

import app.data.model2.TermConditionModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of TokenDao over the TermConditionModel table.
 */
public final class TermConditionDaoImpl implements TokenDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<TermConditionModel> insertionAdapter;

  /**
   * One compiled DELETE is reused across clearTokens calls. Room hands it out with acquire and
   * takes it back with release.
   */
  public final SharedSQLiteStatement deleteStatement;

  public TermConditionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TermConditionModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TermConditionModel` (`flow`,`title`,`subTitle`,`body`,`isAccepted`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TermConditionModel value) {
        stmt.bindString(1, value.getFlow());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getSubTitle());
        stmt.bindString(4, value.getBody());
        // isAccepted goes in as 1 or 0 and is read back as true for any nonzero value.
        stmt.bindLong(5, value.isAccepted() ? 1 : 0);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM TermConditionModel";
      }
    };
  }

  @Override
  public Object saveToken(final TermConditionModel model, Continuation<? super Unit> continuation) {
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
  public Flow<TermConditionModel> findToken(final String code) {
    // This lookup matches on the title column, not flow. findTerms below filters by flow with the
    // same mapping.
    return find("SELECT * FROM TermConditionModel WHERE title = ?", code);
  }

  @Override
  public Flow<TermConditionModel> findTerms(final String flow) {
    return find("SELECT * FROM TermConditionModel WHERE flow = ?", flow);
  }

  private Flow<TermConditionModel> find(final String query, final String value) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);
    _statement.bindString(1, value);
    // createFlow watches the named table: each write to TermConditionModel triggers another call,
    // which reuses the same bound statement.
    return CoroutinesRoom.createFlow(database, false, new String[] {"TermConditionModel"}, new Callable<TermConditionModel>() {
      @Override
      public TermConditionModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // No match emits null into the flow instead of ending it, so collectors see when a
          // matching row disappears.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new TermConditionModel(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "flow")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "body")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isAccepted")) != 0);
        } finally {
          // Only the cursor is closed here, because the statement must survive for the next re-run
          // of the query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable itself is finalized, after the
        // flow no longer holds it.
        _statement.release();
      }
    });
  }

  @Override
  public Object clearTokens(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released after it ends, so
        // it is returned even if the delete throws.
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
