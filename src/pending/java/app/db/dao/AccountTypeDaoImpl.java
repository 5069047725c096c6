package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.AccountTypeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes one AccountTypeModel row per call and reads back the whole table as a list.
 */
public final class AccountTypeDaoImpl implements ContactDao {
  public final RoomDatabase database;

  public final i4.x.c<AccountTypeModel> insertionAdapter;

  public AccountTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new i4.x.c<AccountTypeModel>(database) {
      @Override
      public String b() {
        // OR REPLACE overwrites the row whose key collides instead of failing. nullif turns a code
        // of 0 into NULL, and any other code, e.g. 7, is inserted as given.
        return "INSERT OR REPLACE INTO `AccountTypeModel` (`code`,`accountTypeCode`,`accountTypeName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void d(i4.a0.a.f.f stmt, AccountTypeModel value) {
        stmt.a.bindLong(1, value.code);
        if (value.accountTypeCode == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.accountTypeCode);
        }
        if (value.accountTypeName == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.accountTypeName);
        }
      }
    };
  }

  @Override
  public Object saveContact(final AccountTypeModel contact,
                            n4.h.c<? super n4.e> continuation) {
    return i4.x.a.b(database, true, new Callable<n4.e>() {
      @Override
      public n4.e call() throws Exception {
        // c() comes before the try and g() is in the finally, so g() runs even when the insert
        // throws, while l() is reached only when it succeeds.
        database.c();
        try {
          insertionAdapter.e(contact);
          database.l();
          return n4.e.a;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  @Override
  public o4.a.d2.b<List<AccountTypeModel>> observeContacts() {
    // The statement is built once and captured, so every run of call() reuses it. That is why q()
    // is left to finalize().
    final i4.x.h _statement = i4.x.h.d("SELECT * FROM AccountTypeModel", 0);
    return i4.x.a.a(database, false, new String[] {"AccountTypeModel"}, new Callable<List<AccountTypeModel>>() {
      @Override
      public List<AccountTypeModel> call() throws Exception {
        final Cursor _cursor = i4.x.n.b.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfCode = i4.p.a.k(_cursor, "code");
          final int _cursorIndexOfAccountTypeCode = i4.p.a.k(_cursor, "accountTypeCode");
          final int _cursorIndexOfAccountTypeName = i4.p.a.k(_cursor, "accountTypeName");
          // An empty table yields an empty list, never null.
          final List<AccountTypeModel> _result = new ArrayList<AccountTypeModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountTypeModel _item;
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpAccountTypeCode;
            _tmpAccountTypeCode = _cursor.getString(_cursorIndexOfAccountTypeCode);
            final String _tmpAccountTypeName;
            _tmpAccountTypeName = _cursor.getString(_cursorIndexOfAccountTypeName);
            _item = new AccountTypeModel(_tmpCode,_tmpAccountTypeCode,_tmpAccountTypeName);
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
