/*
 * Holds the Room schema migrations; the step from version 2 to 3 drops table UserModel, so its
 * rows are lost.
 */
package app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE UserModel")
        }
    }

    @JvmField
    val MIGRATIONS: Array<Migration> = arrayOf(MIGRATION_2_3)
}
