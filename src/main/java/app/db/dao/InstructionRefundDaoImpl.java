/*
 * Writes InstructionRefundModel rows through Room and has no read path. The constructor builds the
 * insertion adapter, and saveAlerts runs it for a whole array inside one write transaction on
 * Room's coroutine executor.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model2.InstructionRefundModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of AlertDao: writes InstructionRefundModel rows.
 */
public final class InstructionRefundDaoImpl implements AlertDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<InstructionRefundModel> insertionAdapter;

  public InstructionRefundDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<InstructionRefundModel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a code of 0 as NULL and any other code, e.g. 12, unchanged. The
        // other five values are bound in column order by bind below.
        return "INSERT OR REPLACE INTO `InstructionRefundModel` (`code`,`description`,`image`,`textLink`,`url`,`considerationCode`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstructionRefundModel value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindString(2, value.getDescription());
        stmt.bindString(3, value.getImage());
        stmt.bindString(4, value.getTextLink());
        stmt.bindString(5, value.getUrl());
        stmt.bindLong(6, value.getConsiderationCode());
      }
    };
  }

  @Override
  public Object saveAlerts(final InstructionRefundModel[] models, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is begin, mark successful, then end. A failure on any row skips the success
        // mark, so endTransaction rolls back the rows already inserted in this call.
        database.beginTransaction();
        try {
          insertionAdapter.insert(models);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
