/*
 * Concrete CrabDatabase wired to Room. createOpenHelper builds the SQLite helper from the given
 * configuration, the invalidation tracker watches only the CrabDTO table, and getCrabDao hands out
 * one shared DatabaseDaos. No migrations, auto-migration specs or type converters are supplied.
 */
package com.norbevex.crab.data.local

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import app.database.dao.DatabaseDaos

import delegate.SchemaDelegate

import androidx.sqlite.db.SupportSQLiteOpenHelper

class CrabDatabase_Impl : CrabDatabase() {
    /**
     * Volatile so that a DAO stored under the lock is visible to threads reading it on the
     * lock-free fast path.
     */
    @Volatile
    @JvmField
    var crabDao: DatabaseDaos? = null

    /**
     * Watches the single table CrabDTO, with no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this, HashMap(0), HashMap(0), "CrabDTO",
    )

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(
            config,
            SchemaDelegate(0) {
                // Stores the database the delegate hands over, then starts invalidation tracking
                // on that same handle.
                mDatabase = it
                internalInitInvalidationTracker(it)
            },
            "360afc81037d325f93aaaa742f6c352d",
            "3f30fbd875b2f9d748fdc26ab4946ba6",
        )
        val context: Context = config.context
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false)
        )
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = hashMapOf(
        DatabaseDaos::class.java to emptyList(),
    )

    /**
     * Deletes every CrabDTO row inside one transaction; the table itself remains.
     */
    override fun clearAllTables() = runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `CrabDTO`") }

    // Creates the DAO once, with double-checked locking
    override fun getCrabDao(): DatabaseDaos {
        crabDao?.let { return it }
        return synchronized(this) {
            // Checked again under the lock, because another thread may have created the DAO after
            // the first check.
            if (crabDao == null) {
                crabDao = DatabaseDaos(this)
            }
            crabDao!!
        }
    }
}
