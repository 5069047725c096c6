/*
 * Writes and reads BankModel rows through Room. saveVehicle inserts one model in a write
 * transaction on the coroutine path. observeVehicles emits the whole BankModel table as a list and
 * emits again whenever that table changes. The adapter binds four parameters in the column order
 * of its INSERT text, so a column added to one must be added to the other at the same position.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.BankModel;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class BankDaoImpl implements VehicleDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<BankModel> insertionAdapter;

  public BankDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BankModel>(database) {
      @Override
      public String createQuery() {
        // A row clashing on a unique key replaces the old one. nullif makes a code of 0 go in as
        // NULL; code 12 goes in as 12.
        return "INSERT OR REPLACE INTO `BankModel` (`code`,`bank`,`digit`,`bankCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankModel value) {
        stmt.bindLong(1, value.code);
        if (value.bank == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bank);
        }
        // digit is a primitive, so it is always bound as a number and never as NULL, unlike the
        // two text columns around it.
        stmt.bindLong(3, value.digit);
        if (value.bankCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bankCode);
        }
      }
    };
  }

  @Override
  public Object saveVehicle(final BankModel vehicle, Continuation<? super Unit> continuation) {
    // The insert runs inside beginTransaction and endTransaction on Room's transaction path;
    // without setTransactionSuccessful the end call would roll it back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(vehicle);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<BankModel>> observeVehicles() {
    // One pooled query object serves every emission of the flow and is returned to the pool in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BankModel", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"BankModel"}, new Callable<List<BankModel>>() {
      @Override
      public List<BankModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(_cursor, "bank");
          final int _cursorIndexOfDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "digit");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
          // The list is presized from the row count; each row is read into a new BankModel with
          // its four columns in constructor order.
          final List<BankModel> _result = new ArrayList<BankModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BankModel _item;
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpBank;
            _tmpBank = _cursor.getString(_cursorIndexOfBank);
            final int _tmpDigit;
            _tmpDigit = _cursor.getInt(_cursorIndexOfDigit);
            final String _tmpBankCode;
            _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            _item = new BankModel(_tmpCode,_tmpBank,_tmpDigit,_tmpBankCode);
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
