/*
 * Implements SyncDao with a constructor that takes the database but keeps no reference to it.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirstGuardDaoImpl implements SyncDao {
    public FirstGuardDaoImpl(RoomDatabase __db) {
        final AtomicBoolean _alreadyInvoked = new AtomicBoolean(false);
    }
}
