package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.RegionModel;
import app.data.model2.ViaModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores RegionModel and ViaModel rows in their own tables and looks them up by code, parent code
 * and flow.
 */
public final class RegionViaDaoImpl implements AddressDocumentDao {
    public final RoomDatabase database;
    public final i4.x.c<RegionModel> regionInsertionAdapter;
    public final i4.x.c<ViaModel> viaInsertionAdapter;

    public RegionViaDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.regionInsertionAdapter
              = new i4.x.c<RegionModel>(__db) {
            @Override
            public String b() {
                // INSERT OR REPLACE means a row that conflicts with an existing one replaces it.
                // All six columns are text.
                return "INSERT OR REPLACE INTO `RegionModel` (`code`,`name`,`countryCode`,`externalCode`,`parentCode`,`flow`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void d(i4.a0.a.f.f statement, RegionModel value) {
                // Every null field is written as SQL NULL. Positions 1 to 6 follow the column list
                // in b(), so reordering either side shifts values into the wrong columns.
                if (value.code == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, value.code);
                }
                if (value.name == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, value.name);
                }
                if (value.countryCode == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, value.countryCode);
                }
                if (value.externalCode == null) {
                    statement.a.bindNull(4);
                } else {
                    statement.a.bindString(4, value.externalCode);
                }
                if (value.parentCode == null) {
                    statement.a.bindNull(5);
                } else {
                    statement.a.bindString(5, value.parentCode);
                }
                if (value.flow == null) {
                    statement.a.bindNull(6);
                } else {
                    statement.a.bindString(6, value.flow);
                }
            }
        };
        this.viaInsertionAdapter
              = new i4.x.c<ViaModel>(__db) {
            @Override
            public String b() {
                // Same rules as for regions. The three positions follow the column list here.
                return "INSERT OR REPLACE INTO `ViaModel` (`code`,`description`,`abbreviation`) VALUES (?,?,?)";
            }

            @Override
            public void d(i4.a0.a.f.f statement, ViaModel value) {
                if (value.code == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, value.code);
                }
                if (value.description == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, value.description);
                }
                if (value.abbreviation == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, value.abbreviation);
                }
            }
        };
    }

    @Override
    public Object saveDocument(RegionModel region, n4.h.c<? super n4.e> continuation) {
        return i4.x.a.b(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                // The finally block makes g() run even when the insert or l() throws. l() is
                // reached only after e() returns without throwing.
                RegionViaDaoImpl.this.database.c();
                try {
                    RegionViaDaoImpl.this.regionInsertionAdapter.e(region);
                    RegionViaDaoImpl.this.database.l();
                    return n4.e.a;
                } finally {
                    RegionViaDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveAddress(ViaModel via, n4.h.c<? super n4.e> continuation) {
        return i4.x.a.b(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                // The same finally pattern as saveDocument applies, for the ViaModel table.
                RegionViaDaoImpl.this.database.c();
                try {
                    RegionViaDaoImpl.this.viaInsertionAdapter.e(via);
                    RegionViaDaoImpl.this.database.l();
                    return n4.e.a;
                } finally {
                    RegionViaDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object findDocument(String code, String flow,
          n4.h.c<? super RegionModel> continuation) {
        // Both conditions must hold. In SQL, comparing with = against a NULL is never true, so a
        // NULL bound here matches no row.
        final i4.x.h _statement = i4.x.h.d("SELECT* FROM regionmodel WHERE code=? AND flow=?", 2);
        int _argIndex = 1;
        if (code == null) {
            _statement.k(_argIndex);
        } else {
            _statement.p(_argIndex, code);
        }
        _argIndex = 2;
        if (flow == null) {
            _statement.k(_argIndex);
        } else {
            _statement.p(_argIndex, flow);
        }
        return i4.x.a.b(this.database, false, new Callable<RegionModel>() {
            @Override
            public RegionModel call() throws Exception {
                final Cursor _cursor = i4.x.n.b.b(RegionViaDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = i4.p.a.k(_cursor,
                          "code");
                    final int _cursorIndexOfName = i4.p.a.k(_cursor,
                          "name");
                    final int _cursorIndexOfCountryCode = i4.p.a.k(_cursor,
                          "countryCode");
                    final int _cursorIndexOfExternalCode = i4.p.a.k(_cursor,
                          "externalCode");
                    final int _cursorIndexOfParentCode = i4.p.a.k(_cursor,
                          "parentCode");
                    final int _cursorIndexOfFlow = i4.p.a.k(_cursor,
                          "flow");
                    final RegionModel _result;
                    // Only the first matching row is read. There is no ORDER BY, so if several
                    // rows match, the query does not fix which one comes first.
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
                        // Null when no region matches both code and flow.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // q() runs after this single execution, so each call prepares and binds its
                    // own statement.
                    _cursor.close();
                    _statement.q();
                }
            }
        }, continuation);
    }

    @Override
    public Object findAddress(String code, n4.h.c<? super ViaModel> continuation) {
        // Only the first row with this code is returned, and null when none exists.
        final i4.x.h _statement = i4.x.h.d("SELECT * FROM viamodel WHERE code=?", 1);
        int _argIndex = 1;
        if (code == null) {
            _statement.k(_argIndex);
        } else {
            _statement.p(_argIndex, code);
        }
        return i4.x.a.b(this.database, false, new Callable<ViaModel>() {
            @Override
            public ViaModel call() throws Exception {
                final Cursor _cursor = i4.x.n.b.b(RegionViaDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = i4.p.a.k(_cursor,
                          "code");
                    final int _cursorIndexOfDescription = i4.p.a.k(_cursor,
                          "description");
                    final int _cursorIndexOfAbbreviation = i4.p.a.k(_cursor,
                          "abbreviation");
                    final ViaModel _result;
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
                    _statement.q();
                }
            }
        }, continuation);
    }

    @Override
    public Object findDocuments(String parentCode, String flow,
          n4.h.c<? super List<RegionModel>> continuation) {
        // Returns every region under parentCode within flow. The list is empty, never null, when
        // none match.
        final i4.x.h _statement = i4.x.h.d("SELECT * FROM regionmodel WHERE parentCode=? AND flow=?", 2);
        int _argIndex = 1;
        if (parentCode == null) {
            _statement.k(_argIndex);
        } else {
            _statement.p(_argIndex, parentCode);
        }
        _argIndex = 2;
        if (flow == null) {
            _statement.k(_argIndex);
        } else {
            _statement.p(_argIndex, flow);
        }
        return i4.x.a.b(this.database, false, new Callable<List<RegionModel>>() {
            @Override
            public List<RegionModel> call() throws Exception {
                final Cursor _cursor = i4.x.n.b.b(RegionViaDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = i4.p.a.k(_cursor,
                          "code");
                    final int _cursorIndexOfName = i4.p.a.k(_cursor,
                          "name");
                    final int _cursorIndexOfCountryCode = i4.p.a.k(_cursor,
                          "countryCode");
                    final int _cursorIndexOfExternalCode = i4.p.a.k(_cursor,
                          "externalCode");
                    final int _cursorIndexOfParentCode = i4.p.a.k(_cursor,
                          "parentCode");
                    final int _cursorIndexOfFlow = i4.p.a.k(_cursor,
                          "flow");
                    // Presized to the row count so adding rows does not grow the list.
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
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.q();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadAddresses(n4.h.c<? super List<ViaModel>> continuation) {
        // Reads every via row, with no filter or ordering. An empty table gives an empty list.
        final i4.x.h _statement = i4.x.h.d("SELECT * FROM viamodel", 0);
        return i4.x.a.b(this.database, false, new Callable<List<ViaModel>>() {
            @Override
            public List<ViaModel> call() throws Exception {
                final Cursor _cursor = i4.x.n.b.b(RegionViaDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = i4.p.a.k(_cursor,
                          "code");
                    final int _cursorIndexOfDescription = i4.p.a.k(_cursor,
                          "description");
                    final int _cursorIndexOfAbbreviation = i4.p.a.k(_cursor,
                          "abbreviation");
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
                    _statement.q();
                }
            }
        }, continuation);
    }
}
