/*
 * Saves and looks up two lookup tables, regions and vias, using Room. The constructor builds two
 * insert-or-replace adapters, and saveDocument and saveAddress each wrap one insert in a write
 * transaction. The find and load methods bind their arguments at once, then run a single query on
 * a coroutine and turn the cursor rows into models. Each statement runs once, so it is released in
 * the finally block right after that run. Region lookups always filter on flow as well as on code
 * or parentCode.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.RegionModel;
import app.data.model2.ViaModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class RegionViaDaoImpl implements AddressDocumentDao {
    public final RoomDatabase database;
    /**
     * Used only by saveDocument.
     */
    public final EntityInsertionAdapter<RegionModel> regionInsertionAdapter;
    /**
     * Used only by saveAddress.
     */
    public final EntityInsertionAdapter<ViaModel> viaInsertionAdapter;

    public RegionViaDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.regionInsertionAdapter
              = new EntityInsertionAdapter<RegionModel>(__db) {
            @Override
            public String createQuery() {
                // Six placeholders in column order, all bound as text or NULL.
                return "INSERT OR REPLACE INTO `RegionModel` (`code`,`name`,`countryCode`,`externalCode`,`parentCode`,`flow`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RegionModel value) {
                // Every field is checked for null, since bindString only takes non-null values; a
                // null field is stored as SQL NULL.
                if (value.code == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.code);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.countryCode == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.countryCode);
                }
                if (value.externalCode == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.externalCode);
                }
                if (value.parentCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.parentCode);
                }
                if (value.flow == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.flow);
                }
            }
        };
        this.viaInsertionAdapter
              = new EntityInsertionAdapter<ViaModel>(__db) {
            @Override
            public String createQuery() {
                // Three placeholders in column order; a via with an existing code replaces the
                // stored row.
                return "INSERT OR REPLACE INTO `ViaModel` (`code`,`description`,`abbreviation`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ViaModel value) {
                if (value.code == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.code);
                }
                if (value.description == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.description);
                }
                if (value.abbreviation == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.abbreviation);
                }
            }
        };
    }

    @Override
    public Object saveDocument(RegionModel region, Continuation<? super Unit> continuation) {
        // Runs the insert as a transactional write; a failed insert never reaches
        // setTransactionSuccessful, so it is rolled back.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RegionViaDaoImpl.this.database.beginTransaction();
                try {
                    RegionViaDaoImpl.this.regionInsertionAdapter.insert(region);
                    RegionViaDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RegionViaDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveAddress(ViaModel via, Continuation<? super Unit> continuation) {
        // Same transaction pattern as saveDocument, using the via adapter.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RegionViaDaoImpl.this.database.beginTransaction();
                try {
                    RegionViaDaoImpl.this.viaInsertionAdapter.insert(via);
                    RegionViaDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RegionViaDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findDocument(String code, String flow,
          Continuation<? super RegionModel> continuation) {
        // Two arguments, bound in order: code to 1 and flow to 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT* FROM regionmodel WHERE code=? AND flow=?", 2);
        int _argIndex = 1;
        // A null argument is bound as NULL, and code = NULL is never true in SQL, so a null code
        // or flow finds no row and the result is null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        _argIndex = 2;
        if (flow == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, flow);
        }
        // The false flag reads without a transaction; the query runs on Room's coroutine
        // dispatcher and the model is returned through the continuation.
        return CoroutinesRoom.execute(this.database, false, new Callable<RegionModel>() {
            @Override
            public RegionModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(RegionViaDaoImpl.this.database, _statement, false, null);
                try {
                    // The OrThrow lookups fail at once if a column is missing, and no default
                    // values are used.
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "name");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "countryCode");
                    final int _cursorIndexOfExternalCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "externalCode");
                    final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "parentCode");
                    final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "flow");
                    final RegionModel _result;
                    // Only the first row is used; if several rows match code and flow, the query
                    // does not fix which one is returned.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpExternalCode;
                        _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
                        final String _tmpParentCode;
                        _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
                        final String _tmpFlow;
                        _tmpFlow = _cursor.getString(_cursorIndexOfFlow);
                        _result = new RegionModel(_tmpCode, _tmpName, _tmpCountryCode,
                              _tmpExternalCode, _tmpParentCode, _tmpFlow);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released here because the callable runs only once, unlike a Flow callable,
                    // which releases in finalize.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findAddress(String code, Continuation<? super ViaModel> continuation) {
        // One argument; a null code matches no row, for the same NULL reason as in findDocument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM viamodel WHERE code=?", 1);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        return CoroutinesRoom.execute(this.database, false, new Callable<ViaModel>() {
            @Override
            public ViaModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(RegionViaDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "code");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "description");
                    final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "abbreviation");
                    final ViaModel _result;
                    // Returns null when no via has this code.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpAbbreviation;
                        _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
                        _result = new ViaModel(_tmpCode, _tmpDescription, _tmpAbbreviation);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findDocuments(String parentCode, String flow,
          Continuation<? super List<RegionModel>> continuation) {
        // A null parentCode is bound as NULL, and parentCode = NULL matches no row, so regions
        // whose parentCode is NULL never appear in this list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM regionmodel WHERE parentCode=? AND flow=?", 2);
        int _argIndex = 1;
        if (parentCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentCode);
        }
        _argIndex = 2;
        if (flow == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, flow);
        }
        return CoroutinesRoom.execute(this.database, false, new Callable<List<RegionModel>>() {
            @Override
            public List<RegionModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(RegionViaDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "name");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "countryCode");
                    final int _cursorIndexOfExternalCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "externalCode");
                    final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "parentCode");
                    final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "flow");
                    // Sized to the row count; no match gives an empty list, not null.
                    final List<RegionModel> _result = new ArrayList<RegionModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RegionModel _item;
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpExternalCode;
                        _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
                        final String _tmpParentCode;
                        _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
                        final String _tmpFlow;
                        _tmpFlow = _cursor.getString(_cursorIndexOfFlow);
                        _item = new RegionModel(_tmpCode, _tmpName, _tmpCountryCode,
                              _tmpExternalCode, _tmpParentCode, _tmpFlow);
                        // Rows are added in cursor order, and the query sets no ORDER BY.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadAddresses(Continuation<? super List<ViaModel>> continuation) {
        // No arguments; returns every via.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM viamodel", 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<List<ViaModel>>() {
            @Override
            public List<ViaModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(RegionViaDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "code");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "description");
                    final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "abbreviation");
                    // An empty table gives an empty list.
                    final List<ViaModel> _result = new ArrayList<ViaModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ViaModel _item;
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpAbbreviation;
                        _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
                        _item = new ViaModel(_tmpCode, _tmpDescription, _tmpAbbreviation);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the single run, as in the other find and load methods.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
