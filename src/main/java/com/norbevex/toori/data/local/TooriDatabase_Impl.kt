/*
 * Room database implementation for the single table TooriDTO. The open helper is built through a
 * SchemaDelegate at version 1. The invalidation tracker watches that table, clearAllTables empties
 * it inside a transaction, and the DAO is created lazily, once per database.
 */
package com.norbevex.toori.data.local

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import tooridb.TooriDao

import delegate.SchemaDelegate

import androidx.sqlite.db.SupportSQLiteOpenHelper

class TooriDatabase_Impl : TooriDatabase() {
    @Volatile
    @JvmField
    var tooriDao: TooriDao? = null

    /**
     * Only the TooriDTO table is tracked; the empty maps mean there are no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this, HashMap(0), HashMap(0), "TooriDTO",
    )

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(
            config,
            SchemaDelegate(1) {
                // When the schema delegate hands over the opened database, it is stored before the
                // tracker is initialised on it.
                mDatabase = it
                internalInitInvalidationTracker(it)
            },
            "b7be8821c6aac5ffdb28e70ea558a326",
            "b7be8821c6aac5ffdb28e70ea558a326",
        )
        val context: Context = config.context
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false)
        )
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = hashMapOf(
        TooriDao::class.java to emptyList(),
    )

    /**
     * The delete runs inside runInTransaction.
     */
    override fun clearAllTables() = runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `TooriDTO`") }

    // Creates the DAO once, with double-checked locking
    override fun getTooriDao(): TooriDao {
        tooriDao?.let { return it }
        return synchronized(this) {
            // This check is repeated under the lock so that two threads racing past the first read
            // still create a single DAO.
            if (tooriDao == null) {
                tooriDao = TooriDao(this)
            }
            tooriDao!!
        }
    }
}
