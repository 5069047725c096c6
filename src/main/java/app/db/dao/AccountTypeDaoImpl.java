/*
 * Writes and reads AccountTypeModel rows through Room. saveContact inserts one model through the
 * insertion adapter inside a write transaction run on Room's coroutine path. observeContacts
 * returns a Flow that reruns a full-table select each time the AccountTypeModel table is
 * invalidated. Both methods share the RoomDatabase given to the constructor. The adapter's column
 * list and its bind order must stay in step: 1 is code, 2 is accountTypeCode, 3 is
 * accountTypeName.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.AccountTypeModel;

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

public final class AccountTypeDaoImpl implements ContactDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AccountTypeModel> insertionAdapter;

  public AccountTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AccountTypeModel>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that clashes on a unique key instead of failing. nullif
        // turns a code of 0 into NULL, so a model with code 0 is written with a NULL code, while
        // code 7 is written as 7.
        return "INSERT OR REPLACE INTO `AccountTypeModel` (`code`,`accountTypeCode`,`accountTypeName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTypeModel value) {
        stmt.bindLong(1, value.code);
        // Null text is bound as SQL NULL through bindNull rather than handed to bindString;
        // accountTypeName follows the same rule.
        if (value.accountTypeCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.accountTypeCode);
        }
        if (value.accountTypeName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.accountTypeName);
        }
      }
    };
  }

  @Override
  public Object saveContact(final AccountTypeModel contact,
                            Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a write transaction through Room's coroutine support. The
    // insert only commits because setTransactionSuccessful runs before endTransaction; an
    // exception skips it, so the row is rolled back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(contact);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<AccountTypeModel>> observeContacts() {
    // The query is acquired once and reused for every re-run of the flow, so it is released in
    // finalize rather than after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AccountTypeModel", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"AccountTypeModel"}, new Callable<List<AccountTypeModel>>() {
      @Override
      public List<AccountTypeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column makes the read
          // throw. An empty table gives an empty list.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAccountTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountTypeCode");
          final int _cursorIndexOfAccountTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountTypeName");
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
        _statement.release();
      }
    });
  }
}
