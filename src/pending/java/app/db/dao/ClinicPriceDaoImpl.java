package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.ClinicPriceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes batches of ClinicPriceModel rows and loads the whole table once per call.
 */
public final class ClinicPriceDaoImpl implements ReceiptDao {
  public final RoomDatabase database;

  public final i4.x.c<ClinicPriceModel> insertionAdapter;

  public ClinicPriceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new i4.x.c<ClinicPriceModel>(database) {
      @Override
      public String b() {
        // nullif stores a code of 0 as NULL, and other codes are used as given. Existing rows with
        // the same key are replaced.
        return "INSERT OR REPLACE INTO `ClinicPriceModel` (`code`,`name`,`currency`,`minPrice`,`maxPrice`,`scale`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void d(i4.a0.a.f.f stmt, ClinicPriceModel value) {
        stmt.a.bindLong(1, value.code);
        if (value.name == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.name);
        }
        if (value.currency == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.currency);
        }
        if (value.minPrice == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.minPrice);
        }
        if (value.maxPrice == null) {
          stmt.a.bindNull(5);
        } else {
          stmt.a.bindString(5, value.maxPrice);
        }
        if (value.scale == null) {
          stmt.a.bindNull(6);
        } else {
          stmt.a.bindString(6, value.scale);
        }
      }
    };
  }

  @Override
  public Object saveReceipts(final ClinicPriceModel[] receipts,
                             n4.h.c<? super n4.e> continuation) {
    return i4.x.a.b(database, true, new Callable<n4.e>() {
      @Override
      public n4.e call() throws Exception {
        database.c();
        try {
          // All rows of the array share one c()/l()/g() bracket. g() is in the finally and runs
          // even when the write throws.
          insertionAdapter.f(receipts);
          database.l();
          return n4.e.a;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadReceipts(n4.h.c<? super List<ClinicPriceModel>> continuation) {
    // A fresh statement is built for every loadReceipts call, and q() runs in the finally once
    // reading ends, whether it succeeds or throws.
    final i4.x.h _statement = i4.x.h.d("SELECT * FROM clinicpricemodel ", 0);
    return i4.x.a.b(database, false, new Callable<List<ClinicPriceModel>>() {
      @Override
      public List<ClinicPriceModel> call() throws Exception {
        final Cursor _cursor = i4.x.n.b.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfCode = i4.p.a.k(_cursor, "code");
          final int _cursorIndexOfName = i4.p.a.k(_cursor, "name");
          final int _cursorIndexOfCurrency = i4.p.a.k(_cursor, "currency");
          final int _cursorIndexOfMinPrice = i4.p.a.k(_cursor, "minPrice");
          final int _cursorIndexOfMaxPrice = i4.p.a.k(_cursor, "maxPrice");
          final int _cursorIndexOfScale = i4.p.a.k(_cursor, "scale");
          // An empty table yields an empty list, never null.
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
            // The constructor takes the values in column order. Swapping minPrice and maxPrice
            // here would go unnoticed, since both are strings.
            _item = new ClinicPriceModel(_tmpCode,_tmpName,_tmpCurrency,_tmpMinPrice,_tmpMaxPrice,_tmpScale);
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
