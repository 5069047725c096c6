/*
 * Keeps PlateModel rows in Room. It provides a bulk insert, a delete of the whole table, an update
 * that clears pendingInspection for one plate, a lookup by plate number and a Flow of the full
 * table. The insertion adapter and the two shared statements are built once in the constructor and
 * reused across calls. Each write method acquires its statement, runs it in a transaction and
 * releases it on both the success and the failure path. Reads map booleans from 0/1 integers back
 * to boolean.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.PlateModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class PlateDaoImpl implements PaymentDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<PlateModel> insertionAdapter;

  /**
   * A reusable compiled DELETE of every PlateModel row, used by clearPayments.
   */
  public final SharedSQLiteStatement deleteStatement;

  /**
   * A reusable compiled UPDATE with one parameter, the plate number, used by deletePayment.
   */
  public final SharedSQLiteStatement updatePendingStatement;

  public PlateDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PlateModel>(database) {
      @Override
      public String createQuery() {
        // plateNumber is bound first and written as given. With INSERT OR REPLACE, saving a plate
        // whose unique key already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `PlateModel` (`plateNumber`,`description`,`available`,`alert`,`brandName`,`numberPolicy`,`productCode`,`coverageDate`,`headline`,`pendingInspection`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlateModel value) {
        if (value.plateNumber == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.plateNumber);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.available == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.available);
        }
        final int _tmp;
        // SQLite has no boolean type, so alert is stored as 1 for true and 0 for false.
        _tmp = value.alert ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.brandName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.brandName);
        }
        if (value.numberPolicy == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.numberPolicy);
        }
        if (value.productCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.productCode);
        }
        if (value.coverageDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.coverageDate);
        }
        if (value.headline == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.headline);
        }
        final int _tmp_1;
        // pendingInspection uses the same 1/0 encoding; findPayment and observePayments read any
        // non-zero value back as true.
        _tmp_1 = value.pendingInspection ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlateModel";
        return _query;
      }
    };
    this.updatePendingStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // This sets pendingInspection to 0 for the matching plate and leaves the row in place.
        // With no match, it changes nothing and raises no error.
        final String _query = "UPDATE platemodel SET pendingInspection=0 where plateNumber=?";
        return _query;
      }
    };
  }

  @Override
  public Object savePayments(final PlateModel[] plates,
                             Continuation<? super Unit> continuation) {
    // The whole array is written under one transaction, so either every plate is stored or, on an
    // exception, none are.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(plates);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearPayments(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts, so each exit path below
        // must both end the transaction and release the statement.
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

  @Override
  public Object deletePayment(final String key, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updatePendingStatement.acquire();
        // A null key binds NULL. Because plateNumber=NULL is never true in SQL, no row is updated;
        // for example, key "ABC" clears the flag only on plate ABC.
        if (key == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, key);
        }
        database.beginTransaction();
        final Unit _result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = Unit.INSTANCE;
        } catch (Throwable e) {
          database.endTransaction();
          updatePendingStatement.release(_stmt);
          throw e;
        }
        database.endTransaction();
        // hand the shared statement back so it can be reused
        updatePendingStatement.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object findPayment(final String key, Continuation<? super PlateModel> continuation) {
    // The query takes one parameter. A null key binds NULL, which matches no row, so the result is
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM platemodel where plateNumber=?", 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    // false means this one-shot read runs outside a transaction; the found model, or null, becomes
    // the suspend result.
    return CoroutinesRoom.execute(database, false, new Callable<PlateModel>() {
      @Override
      public PlateModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfNumberPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPolicy");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfCoverageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "coverageDate");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPendingInspection = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingInspection");
          final PlateModel _result;
          // Only the first matching row is read; any further rows with the same plate number are
          // ignored.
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
            // A stored alert of 1 reads as true and 0 as false; any other non-zero value also
            // reads as true.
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
            // No matching row yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The one-shot query is returned to the pool as soon as its single read is done.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<PlateModel>> observePayments() {
    // The same query object is reused on every emission of the flow, so it is only released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlateModel", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"PlateModel"}, new Callable<List<PlateModel>>() {
      @Override
      public List<PlateModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfNumberPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPolicy");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfCoverageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "coverageDate");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPendingInspection = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingInspection");
          final List<PlateModel> _result = new ArrayList<PlateModel>(_cursor.getCount());
          // Each row becomes one PlateModel with the same decoding as findPayment; an empty table
          // emits an empty list.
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
        _statement.release();
      }
    });
  }
}
