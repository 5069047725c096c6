package app.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of EmailDao, which declares no queries: it holds nothing.
 */
public final class SessionDaoImpl implements EmailDao {
    public SessionDaoImpl(RoomDatabase __db) {
    }
}
