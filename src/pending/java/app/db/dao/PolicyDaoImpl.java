package app.db.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only clears the policymodel table, and nothing in this class writes to it.
 */
public final class PolicyDaoImpl implements CacheDao {
  public final RoomDatabase database;

  public final i4.x.j deleteStatement;

  public PolicyDaoImpl(RoomDatabase database) {
    this.database = database;
    new AtomicBoolean(false);
    this.deleteStatement = new i4.x.j(database) {
      @Override
      public String b() {
        // No WHERE clause: every row is removed.
        final String _query = "DELETE FROM policymodel";
        return _query;
      }
    };
  }

  @Override
  public Object clearCache(n4.h.c<? super n4.e> continuation) {
    return i4.x.a.b(database, true, new Callable<n4.e>() {
      @Override
      public n4.e call() throws Exception {
        // On failure, g() runs and c(_stmt) is called before the Throwable is rethrown. On
        // success, g() is called separately after the try.
        final i4.a0.a.f.f _stmt = deleteStatement.a();
        database.c();
        final n4.e _result;
        try {
          _stmt.b();
          database.l();
          _result = n4.e.a;
        } catch (Throwable e) {
          database.g();
          deleteStatement.c(_stmt);
          throw e;
        }
        database.g();
        // hand the shared statement back so it can be reused
        if (_stmt == deleteStatement.c) {
          deleteStatement.a_4.set(false);
        }
        return _result;
      }
    }, continuation);
  }
}
