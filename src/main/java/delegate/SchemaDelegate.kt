package delegate

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's schema steps for the app's one-table databases (version 1): kind 0 is crab's `CrabDTO`,
 * kind 1 toori's `TooriDTO`. [opened] lets the database keep the opened connection.
 */
class SchemaDelegate(private val kind: Int, private val opened: (SupportSQLiteDatabase) -> Unit) : RoomOpenHelper.Delegate(1) {
    /**
     * Any kind other than 0 uses the Toori table.
     */
    private val table = if (kind == 0) "CrabDTO" else "TooriDTO"

    override fun createAllTables(db: SupportSQLiteDatabase) = db.execSQL(
        if (kind == 0) {
            "CREATE TABLE IF NOT EXISTS `CrabDTO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sandbox` TEXT, `product` TEXT, `is_active` INTEGER NOT NULL)"
        } else {
            "CREATE TABLE IF NOT EXISTS `TooriDTO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `header` TEXT, `trace` TEXT, `date` INTEGER NOT NULL)"
        }
    )

    /**
     * Drops only this kind's table.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `$table`")

    /**
     * Nothing to do after creation; createAllTables makes the table.
     */
    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) = opened(db)

    /**
     * Room runs this before migrating, dropping the FTS sync triggers it made.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)
}
