/*
 * Stores a reminder whose item list is kept in one text column, and streams the first stored
 * reminder back, using Room. The insert adapter joins the items with the separator "&#", and
 * observeNotices splits the column on the same separator, so the two must always use the same one.
 * saveNotice runs the insert-or-replace inside a write transaction on a coroutine.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;
import app.data.model2.ReminderRefundModel;
import app.db.DatabaseConstants;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ReminderRefundDaoImpl implements NoticeDao {
    /**
     * Created in the constructor; the join and split below are written inline here, and this
     * object is only checked for non-null before each one.
     */
    public final DatabaseConstants stringListConverter;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ReminderRefundModel> reminderInsertionAdapter;

    public ReminderRefundDaoImpl(RoomDatabase __db) {
        this.stringListConverter = new DatabaseConstants();
        this.database = __db;
        this.reminderInsertionAdapter
              = new EntityInsertionAdapter<ReminderRefundModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ReminderRefundModel` (`code`,`title`,`items`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReminderRefundModel value) {
                // code is bound as a primitive number; a stored reminder with the same code is
                // replaced.
                statement.bindLong(1, value.code);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                // Items are stored joined by "&#".
                final String _tmp;
                Objects.requireNonNull(ReminderRefundDaoImpl.this.stringListConverter);
                // items must not be null; a null list throws here, before anything is bound.
                Intrinsics.checkNotNullParameter(value.items, "items");
                // For example, ["a", "b"] becomes "a&#b". An item that itself contains "&#" is
                // read back as more than one item.
                _tmp = String.join("&#", value.items);
                statement.bindString(3, _tmp);
            }
        };
    }

    @Override
    public Object saveNotice(ReminderRefundModel reminder, Continuation<? super Unit> continuation) {
        // Write transaction: the commit happens only when insert returns normally.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                ReminderRefundDaoImpl.this.database.beginTransaction();
                try {
                    ReminderRefundDaoImpl.this.reminderInsertionAdapter.insert(reminder);
                    ReminderRefundDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ReminderRefundDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<ReminderRefundModel> observeNotices() {
        // LIMIT 1 with no ORDER BY returns at most one reminder, and the query does not fix which
        // one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReminderRefundModel LIMIT 1", 0);
        // Only changes to ReminderRefundModel make the Flow run again, and the read runs without a
        // transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"ReminderRefundModel"}, new Callable<ReminderRefundModel>() {
            @Override
            public ReminderRefundModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(ReminderRefundDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "code");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "title");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor,
                          "items");
                    final ReminderRefundModel _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpCode;
                        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final ArrayList<String> _tmpItems;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfItems);
                        // Items are stored joined by "&#".
                        Objects.requireNonNull(ReminderRefundDaoImpl.this.stringListConverter);
                        // A NULL items column fails this check and throws instead of giving an
                        // empty list.
                        Intrinsics.checkNotNullParameter(_tmp, "items");
                        // Kotlin's split returns one element for an empty string, so a reminder
                        // saved with no items is read back with a single empty item.
                        final Iterable _parts = StringsKt.split(_tmp, new String[]{"&#"}, false, 0);
                        // collectionSizeOrDefault gives the size when _parts is a Collection and
                        // 10 otherwise; this is only a starting capacity.
                        _tmpItems = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(_parts, 10));
                        for (String _part : (Iterable<String>) _parts) {
                            _tmpItems.add(_part);
                        }
                        _result = new ReminderRefundModel(_tmpCode, _tmpTitle, _tmpItems);
                    } else {
                        // An empty table emits null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released when the callable is finalized, because the Flow runs it again on every
                // change.
                _statement.release();
            }
        });
    }
}
