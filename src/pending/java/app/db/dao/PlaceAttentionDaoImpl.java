package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model2.CodeNamePair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlaceAttentionDaoImpl implements PhotoDao {
  public final RoomDatabase database;

  public final i4.x.c<CodeNamePair> insertionAdapter;

  public PlaceAttentionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new i4.x.c<CodeNamePair>(database) {
      @Override
      public String b() {
        // Unlike the numeric-key tables there is no nullif here. code is a string and is stored as
        // given, NULL included, and a row with a colliding key is replaced.
        return "INSERT OR REPLACE INTO `PlaceAttentionModel` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void d(i4.a0.a.f.f stmt, CodeNamePair value) {
        if (value.code == null) {
          stmt.a.bindNull(1);
        } else {
          stmt.a.bindString(1, value.code);
        }
        if (value.name == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.name);
        }
      }
    };
  }

  @Override
  public Object savePhotos(final CodeNamePair[] photos, n4.h.c<? super n4.e> continuation) {
    return i4.x.a.b(database, true, new Callable<n4.e>() {
      @Override
      public n4.e call() throws Exception {
        database.c();
        try {
          // The whole array goes through a single c()/l()/g() bracket. An empty array still passes
          // through all three.
          insertionAdapter.f(photos);
          database.l();
          return n4.e.a;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  @Override
  public o4.a.d2.b<List<CodeNamePair>> observePhotos() {
    // SQLite table names are case-insensitive, so placeattentionmodel is the PlaceAttentionModel
    // table written above.
    final i4.x.h _statement = i4.x.h.d("SELECT * FROM placeattentionmodel ", 0);
    return i4.x.a.a(database, true, new String[] {"placeattentionmodel"}, new Callable<List<CodeNamePair>>() {
      @Override
      public List<CodeNamePair> call() throws Exception {
        // Unlike the other reads, the rows are read between c() and g(). l() is reached only after
        // every row has been read, and a throw while reading skips it.
        database.c();
        try {
          final Cursor _cursor = i4.x.n.b.b(database, _statement, false, null);
          try {
            final int _cursorIndexOfCode = i4.p.a.k(_cursor, "code");
            final int _cursorIndexOfName = i4.p.a.k(_cursor, "name");
            final List<CodeNamePair> _result = new ArrayList<CodeNamePair>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CodeNamePair _item;
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              // Constructor arguments must stay in column order: code, then name.
              _item = new CodeNamePair(_tmpCode,_tmpName);
              _result.add(_item);
            }
            database.l();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.g();
        }
      }

      @Override
      public void finalize() {
        _statement.q();
      }
    });
  }
}
