/*
 * Empties the policymodel table through Room. The constructor prepares one shared DELETE
 * statement. clearCache acquires that statement, runs it in a write transaction on the coroutine
 * path, and releases it whether the delete commits or throws.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class PolicyDaoImpl implements CacheDao {
  public final RoomDatabase database;

  /**
   * A reusable compiled DELETE of every policymodel row, shared by all clearCache calls.
   */
  public final SharedSQLiteStatement deleteStatement;

  public PolicyDaoImpl(RoomDatabase database) {
    this.database = database;
    new AtomicBoolean(false);
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM policymodel";
        return _query;
      }
    };
  }

  @Override
  public Object clearCache(Continuation<? super Unit> continuation) {
    // true runs the callable as a write transaction. The suspend result is Unit once the delete
    // has committed.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        final Unit _result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = Unit.INSTANCE;
        } catch (Throwable e) {
          database.endTransaction();
          deleteStatement.release(_stmt);
          throw e;
        }
        database.endTransaction();
        // hand the shared statement back so it can be reused
        deleteStatement.release(_stmt);
        return _result;
      }
    }, continuation);
  }
}
