/*
 * Saves and observes name pairs in the PlaceAttentionModel table through Room, using CodeNamePair
 * as the row type. savePhotos inserts an array in one write transaction. observePhotos returns a
 * Flow whose every re-run reads the table inside its own explicit transaction. Both columns are
 * text, so either may be NULL.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.CodeNamePair;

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

public final class PlaceAttentionDaoImpl implements PhotoDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<CodeNamePair> insertionAdapter;

  public PlaceAttentionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CodeNamePair>(database) {
      @Override
      public String createQuery() {
        // No nullif here: code is text and is written as given, and INSERT OR REPLACE overwrites
        // any row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `PlaceAttentionModel` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodeNamePair value) {
        if (value.code == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.code);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
  }

  @Override
  public Object savePhotos(final CodeNamePair[] photos, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Every pair in the array is inserted under one transaction, so a failure part way keeps
          // none of them.
          insertionAdapter.insert(photos);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CodeNamePair>> observePhotos() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM placeattentionmodel ", 0);
    // true asks Room to run each re-run of the read as a transaction. The table name listed here
    // decides which writes make the flow emit again.
    return CoroutinesRoom.createFlow(database, true, new String[] {"placeattentionmodel"}, new Callable<List<CodeNamePair>>() {
      @Override
      public List<CodeNamePair> call() throws Exception {
        // The read is wrapped in an explicit transaction so the whole list is taken from one
        // consistent state of the table.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final List<CodeNamePair> _result = new ArrayList<CodeNamePair>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CodeNamePair _item;
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item = new CodeNamePair(_tmpCode,_tmpName);
              _result.add(_item);
            }
            // Marking success only after the cursor is fully read means an exception while reading
            // ends the transaction unmarked.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
