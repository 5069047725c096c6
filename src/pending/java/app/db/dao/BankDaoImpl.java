package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.BankModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BankDaoImpl implements VehicleDao {
  public final RoomDatabase database;

  public final i4.x.c<BankModel> insertionAdapter;

  public BankDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new i4.x.c<BankModel>(database) {
      @Override
      public String b() {
        // nullif maps a code of 0 to NULL, but digit is bound as a plain number, so a digit of 0
        // is stored as 0.
        return "INSERT OR REPLACE INTO `BankModel` (`code`,`bank`,`digit`,`bankCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void d(i4.a0.a.f.f stmt, BankModel value) {
        stmt.a.bindLong(1, value.code);
        if (value.bank == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.bank);
        }
        stmt.a.bindLong(3, value.digit);
        if (value.bankCode == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.bankCode);
        }
      }
    };
  }

  @Override
  public Object saveVehicle(final BankModel vehicle, n4.h.c<? super n4.e> continuation) {
    return i4.x.a.b(database, true, new Callable<n4.e>() {
      @Override
      public n4.e call() throws Exception {
        // g() sits in the finally, so it runs whether or not the insert throws. l() only follows a
        // successful insert.
        database.c();
        try {
          insertionAdapter.e(vehicle);
          database.l();
          return n4.e.a;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  @Override
  public o4.a.d2.b<List<BankModel>> observeVehicles() {
    final i4.x.h _statement = i4.x.h.d("SELECT * FROM BankModel", 0);
    // The captured statement is reused on every run of call(), and q() waits for finalize().
    return i4.x.a.a(database, false, new String[] {"BankModel"}, new Callable<List<BankModel>>() {
      @Override
      public List<BankModel> call() throws Exception {
        final Cursor _cursor = i4.x.n.b.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfCode = i4.p.a.k(_cursor, "code");
          final int _cursorIndexOfBank = i4.p.a.k(_cursor, "bank");
          final int _cursorIndexOfDigit = i4.p.a.k(_cursor, "digit");
          final int _cursorIndexOfBankCode = i4.p.a.k(_cursor, "bankCode");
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
            // Argument order must match the constructor: code, bank, digit, bankCode.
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
        _statement.q();
      }
    });
  }
}
