/*
 * Stores and loads ClinicPriceModel rows through Room. saveReceipts inserts a whole array inside
 * one write transaction. loadReceipts runs a single select of the table and hands the list back
 * through the continuation; unlike a Flow, it reads once and does not watch for changes. All six
 * columns are bound in the order of the INSERT column list. Code is a number, and the rest are
 * text that may be NULL.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.ClinicPriceModel;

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

public final class ClinicPriceDaoImpl implements ReceiptDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ClinicPriceModel> insertionAdapter;

  public ClinicPriceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ClinicPriceModel>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE swaps out rows that clash on a unique key. nullif stores a code of 0
        // as NULL, so several models with code 0 do not clash with each other on a 0 value.
        return "INSERT OR REPLACE INTO `ClinicPriceModel` (`code`,`name`,`currency`,`minPrice`,`maxPrice`,`scale`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClinicPriceModel value) {
        stmt.bindLong(1, value.code);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.currency == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.currency);
        }
        // minPrice, maxPrice and scale are bound as strings, so any numeric meaning is left to the
        // code that reads them back.
        if (value.minPrice == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.minPrice);
        }
        if (value.maxPrice == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.maxPrice);
        }
        if (value.scale == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.scale);
        }
      }
    };
  }

  @Override
  public Object saveReceipts(final ClinicPriceModel[] receipts,
                             Continuation<? super Unit> continuation) {
    // All array elements go in under one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and none of the array is kept; an empty array commits
    // with no rows written.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(receipts);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadReceipts(Continuation<? super List<ClinicPriceModel>> continuation) {
    // The lower-case table name still matches ClinicPriceModel, because SQLite table names are not
    // case sensitive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM clinicpricemodel ", 0);
    // false means the read runs without a surrounding transaction; the callable runs once and its
    // list is the suspend result.
    return CoroutinesRoom.execute(database, false, new Callable<List<ClinicPriceModel>>() {
      @Override
      public List<ClinicPriceModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
          // Presizing from getCount avoids regrowth; no rows gives an empty list, not null.
          final List<ClinicPriceModel> _result = new ArrayList<ClinicPriceModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClinicPriceModel _item;
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final String _tmpMinPrice;
            _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
            final String _tmpMaxPrice;
            _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
            final String _tmpScale;
            _tmpScale = _cursor.getString(_cursorIndexOfScale);
            _item = new ClinicPriceModel(_tmpCode,_tmpName,_tmpCurrency,_tmpMinPrice,_tmpMaxPrice,_tmpScale);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Since this query runs only once, it goes back to the pool right after the cursor
          // closes, in the same finally.
          _statement.release();
        }
      }
    }, continuation);
  }
}
