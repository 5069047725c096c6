/*
 * Writes currency rows and streams the whole currency table, using Room. saveClaim inserts or
 * replaces one CurrencyModel inside a write transaction that runs on a coroutine. observeClaims
 * returns a Flow that re-reads every row whenever CurrencyModel changes and emits a new list each
 * time.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.CurrencyModel;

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

public final class CurrencyDaoImpl implements ClaimDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every saveClaim call.
     */
    public final EntityInsertionAdapter<CurrencyModel> currencyInsertionAdapter;

    public CurrencyDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.currencyInsertionAdapter
              = new EntityInsertionAdapter<CurrencyModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a code of 0 as NULL; for example, code 0 binds NULL and code
                // 7 binds 7.
                return "INSERT OR REPLACE INTO `CurrencyModel` (`code`,`currencyTypeName`,`currencyTypeCode`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CurrencyModel value) {
                statement.bindLong(1, value.code);
                // Both text columns accept null, which is stored as SQL NULL because bindString
                // only gets non-null values.
                if (value.currencyTypeName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.currencyTypeName);
                }
                if (value.currencyTypeCode == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.currencyTypeCode);
                }
            }
        };
    }

    @Override
    public Object saveClaim(CurrencyModel claim, Continuation<? super Unit> continuation) {
        // Runs as a transactional write; an exception from insert skips setTransactionSuccessful,
        // so endTransaction rolls the insert back.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                CurrencyDaoImpl.this.database.beginTransaction();
                try {
                    CurrencyDaoImpl.this.currencyInsertionAdapter.insert(claim);
                    CurrencyDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CurrencyDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<CurrencyModel>> observeClaims() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CurrencyModel", 0);
        // The false flag reads without a transaction because this is a single query; only
        // CurrencyModel changes make the Flow run again.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"CurrencyModel"}, new Callable<List<CurrencyModel>>() {
            @Override
            public List<CurrencyModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(CurrencyDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "code");
                    final int _cursorIndexOfCurrencyTypeName = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "currencyTypeName");
                    final int _cursorIndexOfCurrencyTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "currencyTypeCode");
                    // Sized to the row count; an empty table gives an empty list, never null.
                    final List<CurrencyModel> _result = new ArrayList<CurrencyModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CurrencyModel _item;
                        final int _tmpCode;
                        // A NULL code in the database comes back as 0 from getInt.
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
                // Released only when the callable is finalized, because the Flow runs it again
                // after each table change.
                _statement.release();
            }
        });
    }
}
