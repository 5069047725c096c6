/*
 * Stores one consideration row and reads it back with its instruction-refund rows, using Room.
 * saveTask writes a ConsiderationModel with insert-or-replace inside a write transaction that runs
 * on a coroutine. observeTasks returns a Flow that re-runs whenever either table changes. Each run
 * reads the first consideration row, keys a map by its code, and passes the map to
 * loadInstructionRefunds, which fills one list per key from a single IN query, or from batches of
 * at most 999 keys. The database and the insertion adapter are created once in the constructor and
 * shared by every call.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.ConsiderationModel;
import app.data.model2.ConsiderationWithInstructionsModel;
import app.data.model2.InstructionRefundModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Implements TaskDao, and every method goes through the single database passed to the constructor.
 */
public final class ConsiderationDaoImpl implements TaskDao {
    public final RoomDatabase database;
    /**
     * Built once and reused for every save; INSERT OR REPLACE means a row whose code already
     * exists is overwritten instead of failing on the conflict.
     */
    public final EntityInsertionAdapter<ConsiderationModel> considerationInsertionAdapter;

    public ConsiderationDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.considerationInsertionAdapter
              = new EntityInsertionAdapter<ConsiderationModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ConsiderationModel` (`code`,`title`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConsiderationModel value) {
                // Binding indices start at 1, so code goes to placeholder 1 and title to
                // placeholder 2; code is bound without a null check, so it is a primitive number.
                statement.bindLong(1, value.code);
                // bindString only ever gets a non-null title; a null title is stored as SQL NULL.
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
            }
        };
    }

    @Override
    public Object saveTask(ConsiderationModel consideration, Continuation<? super Unit> continuation) {
        // The true flag runs the callable as a transactional write, and the result comes back
        // through the continuation, which is why the return type is Object.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                ConsiderationDaoImpl.this.database.beginTransaction();
                try {
                    ConsiderationDaoImpl.this.considerationInsertionAdapter.insert(consideration);
                    // Marking success before endTransaction commits the insert; if insert throws,
                    // endTransaction runs without that mark and the insert is rolled back.
                    ConsiderationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ConsiderationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<ConsiderationWithInstructionsModel> observeTasks() {
        // With LIMIT 1 and no ORDER BY, at most one consideration is returned, and the query does
        // not fix which row that is.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM considerationmodel LIMIT 1", 0);
        // InstructionRefundModel is in the observed tables even though the SQL names only
        // considerationmodel, so changes to child rows also make the Flow emit again.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"InstructionRefundModel", "considerationmodel"}, new Callable<ConsiderationWithInstructionsModel>() {
            @Override
            public ConsiderationWithInstructionsModel call() throws Exception {
                // The parent read and the child lookup share one transaction, so both read the
                // same state of the database.
                ConsiderationDaoImpl.this.database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(ConsiderationDaoImpl.this.database, _statement, true, null);
                    try {
                        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                              "code");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,
                              "title");
                        // Maps each consideration code to the list that will collect its
                        // instruction rows; the first pass over the cursor fills in only the keys.
                        final LongSparseArray<ArrayList<InstructionRefundModel>> _collectionInstructions = new LongSparseArray<ArrayList<InstructionRefundModel>>(10);
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfCode);
                            // A code that appears more than once gets only one list.
                            if (_collectionInstructions.get(_tmpKey) == null) {
                                _collectionInstructions.put(_tmpKey, new ArrayList<InstructionRefundModel>());
                            }
                        }
                        // Resets the cursor after the key pass; the second pass reads the row
                        // again starting at moveToFirst.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place, so the lists fetched from the map below
                        // already hold the child rows.
                        ConsiderationDaoImpl.this.loadInstructionRefunds(_collectionInstructions);
                        ConsiderationWithInstructionsModel _result = null;
                        if (_cursor.moveToFirst()) {
                            ConsiderationModel _tmpConsideration = null;
                            // The consideration stays null only when both code and title are NULL;
                            // if either has a value, a model is built.
                            final boolean _isNull = _cursor.isNull(_cursorIndexOfCode)
                                  && _cursor.isNull(_cursorIndexOfTitle);
                            if (!_isNull) {
                                final int _tmpCode;
                                // code is read as an int here but as a long for the map key; both
                                // give the same value for codes in int range.
                                _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                                final String _tmpTitle;
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                _tmpConsideration = new ConsiderationModel(_tmpCode, _tmpTitle);
                            }
                            final ArrayList<InstructionRefundModel> _tmpInstructionsCollection;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCode);
                            _tmpInstructionsCollection = _collectionInstructions.get(_tmpKey_1);
                            ArrayList<InstructionRefundModel> _tmpInstructions = null;
                            // Falls back to an empty list, so the result never holds a null
                            // instruction list.
                            if (_tmpInstructionsCollection == null) {
                                _tmpInstructions = new ArrayList<InstructionRefundModel>();
                            } else {
                                _tmpInstructions = _tmpInstructionsCollection;
                            }
                            _result = new ConsiderationWithInstructionsModel(_tmpConsideration, _tmpInstructions);
                        }
                        ConsiderationDaoImpl.this.database.setTransactionSuccessful();
                        // _result is null when the table has no rows, and the Flow then emits
                        // null.
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ConsiderationDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // The Flow may run the callable many times, so the statement is released only when
                // the callable is finalized, not after each run.
                _statement.release();
            }
        });
    }

    /**
     * Adds to each list in _map the InstructionRefundModel rows whose considerationCode equals
     * that list's key; it returns nothing and works only by changing the lists.
     */
    public final void loadInstructionRefunds(LongSparseArray<ArrayList<InstructionRefundModel>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<InstructionRefundModel>> _tmpInnerMap = new LongSparseArray<ArrayList<InstructionRefundModel>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch map holds the same list objects as _map, so rows added during a batch
                // call reach the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is loaded recursively and then replaced with a new, empty map; a
                // batch never has more than 999 keys, so the recursion goes only one level deep.
                if (_tmpIndex == 999) {
                    loadInstructionRefunds(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<InstructionRefundModel>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last, partial batch; when the size is an exact multiple of 999, _tmpIndex
            // is 0 and nothing more is run.
            if (_tmpIndex > 0) {
                loadInstructionRefunds(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `code`,`description`,`image`,`textLink`,`url`,`considerationCode` FROM `InstructionRefundModel` WHERE `considerationCode` IN (");
        final int _inputSize = _map.size();
        // Appends one placeholder per key, separated by commas; for 3 keys the clause becomes IN
        // (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the key count, and the loop below binds key i to argument i+1.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor,
                  "considerationCode");
            // If the result has no considerationCode column, the rows cannot be matched to keys,
            // so every list stays as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor,
                  "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor,
                  "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor,
                  "image");
            final int _cursorIndexOfTextLink = CursorUtil.getColumnIndex(_cursor,
                  "textLink");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor,
                  "url");
            final int _cursorIndexOfConsiderationCode = CursorUtil.getColumnIndex(_cursor,
                  "considerationCode");
            while (_cursor.moveToNext()) {
                // Matches each row to its list through the considerationCode value; a row with no
                // matching key is skipped.
                final ArrayList<InstructionRefundModel> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final InstructionRefundModel _item_1;
                    final int _tmpCode;
                    // A missing column gives the default of 0 for numbers and null for strings,
                    // unlike the OrThrow lookups in observeTasks.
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
                    // Rows are added in cursor order, and the query does not fix that order.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
