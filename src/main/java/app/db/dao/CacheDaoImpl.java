package app.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of TicketDao, which declares no queries: it holds nothing.
 */
public final class CacheDaoImpl implements TicketDao {
    public CacheDaoImpl(RoomDatabase __db) {
    }
}
