package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.PlateModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here acts on the PlateModel table, with plateNumber as the value the find and
 * update statements match on.
 */
public final class PlateDaoImpl implements PaymentDao {
  public final RoomDatabase database;

  public final i4.x.c<PlateModel> insertionAdapter;

  public final i4.x.j deleteStatement;

  public final i4.x.j updatePendingStatement;

  public PlateDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new i4.x.c<PlateModel>(database) {
      @Override
      public String b() {
        // Ten columns with no nullif, so plateNumber is stored exactly as bound. A colliding row
        // is replaced as a whole, resetting all ten columns.
        return "INSERT OR REPLACE INTO `PlateModel` (`plateNumber`,`description`,`available`,`alert`,`brandName`,`numberPolicy`,`productCode`,`coverageDate`,`headline`,`pendingInspection`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(i4.a0.a.f.f stmt, PlateModel value) {
        if (value.plateNumber == null) {
          stmt.a.bindNull(1);
        } else {
          stmt.a.bindString(1, value.plateNumber);
        }
        if (value.description == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.description);
        }
        if (value.available == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.available);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. Reads use != 0, so any non-zero value, e.g. 2, reads
        // back as true.
        _tmp = value.alert ? 1 : 0;
        stmt.a.bindLong(4, _tmp);
        if (value.brandName == null) {
          stmt.a.bindNull(5);
        } else {
          stmt.a.bindString(5, value.brandName);
        }
        if (value.numberPolicy == null) {
          stmt.a.bindNull(6);
        } else {
          stmt.a.bindString(6, value.numberPolicy);
        }
        if (value.productCode == null) {
          stmt.a.bindNull(7);
        } else {
          stmt.a.bindString(7, value.productCode);
        }
        if (value.coverageDate == null) {
          stmt.a.bindNull(8);
        } else {
          stmt.a.bindString(8, value.coverageDate);
        }
        if (value.headline == null) {
          stmt.a.bindNull(9);
        } else {
          stmt.a.bindString(9, value.headline);
        }
        final int _tmp_1;
        // Same encoding as alert: true is 1, false is 0.
        _tmp_1 = value.pendingInspection ? 1 : 0;
        stmt.a.bindLong(10, _tmp_1);
      }
    };
    // No WHERE clause: running it removes every row.
    this.deleteStatement = new i4.x.j(database) {
      @Override
      public String b() {
        final String _query = "DELETE FROM PlateModel";
        return _query;
      }
    };
    this.updatePendingStatement = new i4.x.j(database) {
      @Override
      public String b() {
        // Only pendingInspection changes and the row itself stays. The lower-case name refers to
        // the same table, since SQLite table names ignore case.
        final String _query = "UPDATE platemodel SET pendingInspection=0 where plateNumber=?";
        return _query;
      }
    };
  }

  @Override
  public Object savePayments(final PlateModel[] plates,
                             n4.h.c<? super n4.e> continuation) {
    return i4.x.a.b(database, true, new Callable<n4.e>() {
      @Override
      public n4.e call() throws Exception {
        database.c();
        try {
          // The whole array is written inside one c()/l()/g() bracket.
          insertionAdapter.f(plates);
          database.l();
          return n4.e.a;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearPayments(n4.h.c<? super n4.e> continuation) {
    return i4.x.a.b(database, true, new Callable<n4.e>() {
      @Override
      public n4.e call() throws Exception {
        // The statement is taken before c(). On failure, g() runs, c(_stmt) is called, and the
        // same Throwable is rethrown.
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
        // g() is called separately on the success and failure paths rather than in a finally, so
        // any new exit path must call it too.
        database.g();
        // hand the shared statement back so it can be reused
        if (_stmt == deleteStatement.c) {
          deleteStatement.a_4.set(false);
        }
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object deletePayment(final String key, n4.h.c<? super n4.e> continuation) {
    // This runs the UPDATE, not a DELETE: it sets pendingInspection to 0 for the matching plate
    // and removes nothing.
    return i4.x.a.b(database, true, new Callable<n4.e>() {
      @Override
      public n4.e call() throws Exception {
        final i4.a0.a.f.f _stmt = updatePendingStatement.a();
        // A null key is bound as NULL. plateNumber=NULL is never true in SQL, so no row changes.
        if (key == null) {
          _stmt.a.bindNull(1);
        } else {
          _stmt.a.bindString(1, key);
        }
        // Binding happens before c() and before the try, so it is not covered by the catch below.
        database.c();
        final n4.e _result;
        try {
          _stmt.b();
          database.l();
          _result = n4.e.a;
        } catch (Throwable e) {
          database.g();
          updatePendingStatement.c(_stmt);
          throw e;
        }
        database.g();
        // hand the shared statement back so it can be reused
        if (_stmt == updatePendingStatement.c) {
          updatePendingStatement.a_4.set(false);
        }
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object findPayment(final String key, n4.h.c<? super PlateModel> continuation) {
    // The statement is built and the key bound when findPayment is called, not when call() later
    // runs.
    final i4.x.h _statement = i4.x.h.d("SELECT * FROM platemodel where plateNumber=?", 1);
    // A null key is bound as NULL, which matches no row, so the result is null.
    if (key == null) {
      _statement.k(1);
    } else {
      _statement.p(1, key);
    }
    return i4.x.a.b(database, false, new Callable<PlateModel>() {
      @Override
      public PlateModel call() throws Exception {
        final Cursor _cursor = i4.x.n.b.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfPlateNumber = i4.p.a.k(_cursor, "plateNumber");
          final int _cursorIndexOfDescription = i4.p.a.k(_cursor, "description");
          final int _cursorIndexOfAvailable = i4.p.a.k(_cursor, "available");
          final int _cursorIndexOfAlert = i4.p.a.k(_cursor, "alert");
          final int _cursorIndexOfBrandName = i4.p.a.k(_cursor, "brandName");
          final int _cursorIndexOfNumberPolicy = i4.p.a.k(_cursor, "numberPolicy");
          final int _cursorIndexOfProductCode = i4.p.a.k(_cursor, "productCode");
          final int _cursorIndexOfCoverageDate = i4.p.a.k(_cursor, "coverageDate");
          final int _cursorIndexOfHeadline = i4.p.a.k(_cursor, "headline");
          final int _cursorIndexOfPendingInspection = i4.p.a.k(_cursor, "pendingInspection");
          final PlateModel _result;
          // Only the first matching row is read. When nothing matches, the result is null rather
          // than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpPlateNumber;
            _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAvailable;
            _tmpAvailable = _cursor.getString(_cursorIndexOfAvailable);
            final boolean _tmpAlert;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlert);
            _tmpAlert = _tmp != 0;
            final String _tmpBrandName;
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            final String _tmpNumberPolicy;
            _tmpNumberPolicy = _cursor.getString(_cursorIndexOfNumberPolicy);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            final String _tmpCoverageDate;
            _tmpCoverageDate = _cursor.getString(_cursorIndexOfCoverageDate);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final boolean _tmpPendingInspection;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPendingInspection);
            _tmpPendingInspection = _tmp_1 != 0;
            _result = new PlateModel(_tmpPlateNumber,_tmpDescription,_tmpAvailable,_tmpAlert,_tmpBrandName,_tmpNumberPolicy,_tmpProductCode,_tmpCoverageDate,_tmpHeadline,_tmpPendingInspection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used once, so q() runs right after the cursor closes. The observed
          // queries keep theirs until finalize().
          _statement.q();
        }
      }
    }, continuation);
  }

  @Override
  public o4.a.d2.b<List<PlateModel>> observePayments() {
    final i4.x.h _statement = i4.x.h.d("SELECT * FROM PlateModel", 0);
    // The one captured statement serves every run of call(), so q() is deferred to finalize().
    return i4.x.a.a(database, false, new String[] {"PlateModel"}, new Callable<List<PlateModel>>() {
      @Override
      public List<PlateModel> call() throws Exception {
        final Cursor _cursor = i4.x.n.b.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfPlateNumber = i4.p.a.k(_cursor, "plateNumber");
          final int _cursorIndexOfDescription = i4.p.a.k(_cursor, "description");
          final int _cursorIndexOfAvailable = i4.p.a.k(_cursor, "available");
          final int _cursorIndexOfAlert = i4.p.a.k(_cursor, "alert");
          final int _cursorIndexOfBrandName = i4.p.a.k(_cursor, "brandName");
          final int _cursorIndexOfNumberPolicy = i4.p.a.k(_cursor, "numberPolicy");
          final int _cursorIndexOfProductCode = i4.p.a.k(_cursor, "productCode");
          final int _cursorIndexOfCoverageDate = i4.p.a.k(_cursor, "coverageDate");
          final int _cursorIndexOfHeadline = i4.p.a.k(_cursor, "headline");
          final int _cursorIndexOfPendingInspection = i4.p.a.k(_cursor, "pendingInspection");
          final List<PlateModel> _result = new ArrayList<PlateModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlateModel _item;
            final String _tmpPlateNumber;
            _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAvailable;
            _tmpAvailable = _cursor.getString(_cursorIndexOfAvailable);
            final boolean _tmpAlert;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlert);
            _tmpAlert = _tmp != 0;
            final String _tmpBrandName;
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            final String _tmpNumberPolicy;
            _tmpNumberPolicy = _cursor.getString(_cursorIndexOfNumberPolicy);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            final String _tmpCoverageDate;
            _tmpCoverageDate = _cursor.getString(_cursorIndexOfCoverageDate);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final boolean _tmpPendingInspection;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPendingInspection);
            _tmpPendingInspection = _tmp_1 != 0;
            _item = new PlateModel(_tmpPlateNumber,_tmpDescription,_tmpAvailable,_tmpAlert,_tmpBrandName,_tmpNumberPolicy,_tmpProductCode,_tmpCoverageDate,_tmpHeadline,_tmpPendingInspection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.q();
      }
    });
  }
}
