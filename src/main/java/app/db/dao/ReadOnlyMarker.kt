/*
 * Declares ReadonlyDao as a Room DAO interface with no methods.
 */
package app.db.dao

import androidx.room.Dao

@Dao
interface ReadonlyDao
