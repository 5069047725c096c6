package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.ConsiderationModel;
import app.data.model2.ConsiderationWithInstructionsModel;
import app.data.model2.InstructionRefundModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Saves ConsiderationModel rows and reads one back with its InstructionRefundModel children, which
 * are matched through their considerationCode column.
 */
public final class ConsiderationDaoImpl implements TaskDao {
    public final RoomDatabase database;
    public final i4.x.c<ConsiderationModel> considerationInsertionAdapter;

    public ConsiderationDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.considerationInsertionAdapter
              = new i4.x.c<ConsiderationModel>(__db) {
            @Override
            public String b() {
                // INSERT OR REPLACE means saving a model whose row conflicts with an existing one
                // replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `ConsiderationModel` (`code`,`title`) VALUES (?,?)";
            }

            @Override
            public void d(i4.a0.a.f.f statement, ConsiderationModel value) {
                statement.a.bindLong(1, value.code);
                // A null title is written as SQL NULL. The placeholder positions follow the column
                // order in b(), so reordering either side breaks the mapping.
                if (value.title == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, value.title);
                }
            }
        };
    }

    @Override
    public Object saveTask(ConsiderationModel consideration, n4.h.c<? super n4.e> continuation) {
        return i4.x.a.b(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                // The finally block makes g() run even when the insert or l() throws. l() is
                // reached only after e() returns without throwing.
                ConsiderationDaoImpl.this.database.c();
                try {
                    ConsiderationDaoImpl.this.considerationInsertionAdapter.e(consideration);
                    ConsiderationDaoImpl.this.database.l();
                    return n4.e.a;
                } finally {
                    ConsiderationDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public o4.a.d2.b<ConsiderationWithInstructionsModel> observeTasks() {
        // LIMIT 1 means at most one consideration comes back, even if the table holds several
        // rows.
        final i4.x.h _statement = i4.x.h.d("SELECT * FROM considerationmodel LIMIT 1", 0);
        // Both tables the result reads from are named here: the child table and the parent table.
        return i4.x.a.a(this.database, true, new String[]{"InstructionRefundModel", "considerationmodel"}, new Callable<ConsiderationWithInstructionsModel>() {
            @Override
            public ConsiderationWithInstructionsModel call() throws Exception {
                ConsiderationDaoImpl.this.database.c();
                try {
                    final Cursor _cursor = i4.x.n.b.b(ConsiderationDaoImpl.this.database, _statement, true, null);
                    try {
                        final int _cursorIndexOfCode = i4.p.a.k(_cursor,
                              "code");
                        final int _cursorIndexOfTitle = i4.p.a.k(_cursor,
                              "title");
                        // Maps each consideration code to the list that collects its instructions.
                        final i4.g.e<ArrayList<InstructionRefundModel>> _collectionInstructions = new i4.g.e<ArrayList<InstructionRefundModel>>(10);
                        // The first pass registers an empty list for every distinct code, so the
                        // child query knows which keys to ask for. A repeated code reuses the list
                        // already registered.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfCode);
                            if (_collectionInstructions.f(_tmpKey) == null) {
                                _collectionInstructions.j(_tmpKey, new ArrayList<InstructionRefundModel>());
                            }
                        }
                        // This rewinds to before the first row so the second pass can start again
                        // from moveToFirst.
                        _cursor.moveToPosition(-1);
                        // This fills the lists in place. It must run before any list is attached
                        // to the result.
                        ConsiderationDaoImpl.this.loadInstructionRefunds(_collectionInstructions);
                        // Stays null when the table is empty.
                        ConsiderationWithInstructionsModel _result = null;
                        if (_cursor.moveToFirst()) {
                            ConsiderationModel _tmpConsideration = null;
                            // The consideration is left null only when both code and title are
                            // NULL. One non-null column is enough to build it.
                            final boolean _isNull = _cursor.isNull(_cursorIndexOfCode)
                                  && _cursor.isNull(_cursorIndexOfTitle);
                            if (!_isNull) {
                                final int _tmpCode;
                                _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                                final String _tmpTitle;
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                _tmpConsideration = new ConsiderationModel(_tmpCode, _tmpTitle);
                            }
                            final ArrayList<InstructionRefundModel> _tmpInstructionsCollection;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCode);
                            _tmpInstructionsCollection = _collectionInstructions.f(_tmpKey_1);
                            ArrayList<InstructionRefundModel> _tmpInstructions = null;
                            // A code with no registered list still gets an empty list, so the
                            // instructions are never null.
                            if (_tmpInstructionsCollection == null) {
                                _tmpInstructions = new ArrayList<InstructionRefundModel>();
                            } else {
                                _tmpInstructions = _tmpInstructionsCollection;
                            }
                            _result = new ConsiderationWithInstructionsModel(_tmpConsideration, _tmpInstructions);
                        }
                        ConsiderationDaoImpl.this.database.l();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ConsiderationDaoImpl.this.database.g();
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

    /**
     * Appends to each list in _map the InstructionRefundModel rows whose considerationCode equals
     * that list's key. An empty map returns without querying.
     */
    public final void loadInstructionRefunds(i4.g.e<ArrayList<InstructionRefundModel>> _map) {
        if (_map.h()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.l() > 999) {
            // For example, 2500 keys become recursive calls with 999, 999 and 502 keys. This keeps
            // each IN list within SQLite's long-standing default limit of 999 bound parameters.
            i4.g.e<ArrayList<InstructionRefundModel>> _tmpInnerMap = new i4.g.e<ArrayList<InstructionRefundModel>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.l();
            while (_mapIndex < _limit) {
                // The batch map holds the same list objects as _map, so children added by the
                // recursive call show up in _map's lists.
                _tmpInnerMap.j(_map.i(_mapIndex), _map.m(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadInstructionRefunds(_tmpInnerMap);
                    _tmpInnerMap = new i4.g.e<ArrayList<InstructionRefundModel>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the final partial batch. This is skipped when the key count is an exact
            // multiple of 999.
            if (_tmpIndex > 0) {
                loadInstructionRefunds(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `code`,`description`,`image`,`textLink`,`url`,`considerationCode` FROM `InstructionRefundModel` WHERE `considerationCode` IN (");
        final int _inputSize = _map.l();
        i4.x.n.c.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys. Keys are bound in map order starting at
        // position 1.
        final i4.x.h _stmt = i4.x.h.d(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.l(); _item++) {
            _stmt.h(_argIndex, _map.i(_item));
            _argIndex++;
        }
        final Cursor _cursor = i4.x.n.b.b(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = i4.p.a.j(_cursor,
                  "considerationCode");
            // Without a considerationCode column, no row can be matched to a parent, so nothing is
            // added.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCode = i4.p.a.j(_cursor,
                  "code");
            final int _cursorIndexOfDescription = i4.p.a.j(_cursor,
                  "description");
            final int _cursorIndexOfImage = i4.p.a.j(_cursor,
                  "image");
            final int _cursorIndexOfTextLink = i4.p.a.j(_cursor,
                  "textLink");
            final int _cursorIndexOfUrl = i4.p.a.j(_cursor,
                  "url");
            final int _cursorIndexOfConsiderationCode = i4.p.a.j(_cursor,
                  "considerationCode");
            while (_cursor.moveToNext()) {
                final ArrayList<InstructionRefundModel> _tmpRelation = _map.f(_cursor.getLong(_itemKeyIndex));
                // Rows whose considerationCode is not a key in _map are skipped.
                if (_tmpRelation != null) {
                    final InstructionRefundModel _item_1;
                    final int _tmpCode;
                    // Any column missing from the result falls back to 0 for ints and null for
                    // strings.
                    if (_cursorIndexOfCode == -1) {
                        _tmpCode = 0;
                    } else {
                        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpImage;
                    if (_cursorIndexOfImage == -1) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final String _tmpTextLink;
                    if (_cursorIndexOfTextLink == -1) {
                        _tmpTextLink = null;
                    } else {
                        _tmpTextLink = _cursor.getString(_cursorIndexOfTextLink);
                    }
                    final String _tmpUrl;
                    if (_cursorIndexOfUrl == -1) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final int _tmpConsiderationCode;
                    if (_cursorIndexOfConsiderationCode == -1) {
                        _tmpConsiderationCode = 0;
                    } else {
                        _tmpConsiderationCode = _cursor.getInt(_cursorIndexOfConsiderationCode);
                    }
                    _item_1 = new InstructionRefundModel(_tmpCode, _tmpDescription, _tmpImage,
                          _tmpTextLink, _tmpUrl, _tmpConsiderationCode);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
