package app.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of LegacyDao, which declares no queries: it holds nothing.
 */
public final class SettingsDaoImpl implements LegacyDao {
    public SettingsDaoImpl(RoomDatabase __db) {
    }
}
