package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.CurrencyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Saves CurrencyModel rows and emits the full table as a list.
 */
public final class CurrencyDaoImpl implements ClaimDao {
    public final RoomDatabase database;
    public final i4.x.c<CurrencyModel> currencyInsertionAdapter;

    public CurrencyDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.currencyInsertionAdapter
              = new i4.x.c<CurrencyModel>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) stores NULL in place of a code of 0. Any other code is written as
                // given, and a conflicting row is replaced.
                return "INSERT OR REPLACE INTO `CurrencyModel` (`code`,`currencyTypeName`,`currencyTypeCode`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void d(i4.a0.a.f.f statement, CurrencyModel value) {
                statement.a.bindLong(1, value.code);
                if (value.currencyTypeName == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, value.currencyTypeName);
                }
                if (value.currencyTypeCode == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, value.currencyTypeCode);
                }
            }
        };
    }

    @Override
    public Object saveClaim(CurrencyModel claim, n4.h.c<? super n4.e> continuation) {
        return i4.x.a.b(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                CurrencyDaoImpl.this.database.c();
                try {
                    CurrencyDaoImpl.this.currencyInsertionAdapter.e(claim);
                    CurrencyDaoImpl.this.database.l();
                    return n4.e.a;
                } finally {
                    CurrencyDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public o4.a.d2.b<List<CurrencyModel>> observeClaims() {
        final i4.x.h _statement = i4.x.h.d("SELECT * FROM CurrencyModel", 0);
        // Only the CurrencyModel table is named, since it is the only table read.
        return i4.x.a.a(this.database, false, new String[]{"CurrencyModel"}, new Callable<List<CurrencyModel>>() {
            @Override
            public List<CurrencyModel> call() throws Exception {
                final Cursor _cursor = i4.x.n.b.b(CurrencyDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = i4.p.a.k(_cursor,
                          "code");
                    final int _cursorIndexOfCurrencyTypeName = i4.p.a.k(_cursor,
                          "currencyTypeName");
                    final int _cursorIndexOfCurrencyTypeCode = i4.p.a.k(_cursor,
                          "currencyTypeCode");
                    // An empty table yields an empty list, never null.
                    final List<CurrencyModel> _result = new ArrayList<CurrencyModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CurrencyModel _item;
                        final int _tmpCode;
                        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                        final String _tmpCurrencyTypeName;
                        _tmpCurrencyTypeName = _cursor.getString(_cursorIndexOfCurrencyTypeName);
                        final String _tmpCurrencyTypeCode;
                        _tmpCurrencyTypeCode = _cursor.getString(_cursorIndexOfCurrencyTypeCode);
                        _item = new CurrencyModel(_tmpCode, _tmpCurrencyTypeName,
                              _tmpCurrencyTypeCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // call() leaves _statement open so it can run again. It is handed to q() only
                // here.
                _statement.q();
            }
        });
    }
}
