package com.norbevex.toori.data.local

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper as OpenCallback
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import tooridb.TooriDao

import delegate.SchemaDelegate

import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration

class TooriDatabase_Impl : TooriDatabase() {
    @Volatile
    @JvmField
    var tooriDao: TooriDao? = null

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this, HashMap(0), HashMap(0), "TooriDTO",
    )

    override fun createOpenHelper(config: DatabaseConfiguration): OpenHelper {
        val callback = OpenCallback(
            config,
            SchemaDelegate(1) {
                mDatabase = it
                internalInitInvalidationTracker(it)
            },
            "b7be8821c6aac5ffdb28e70ea558a326",
            "b7be8821c6aac5ffdb28e70ea558a326",
        )
        val context: Context = config.context
        return config.sqliteOpenHelperFactory.create(
            OpenHelperConfiguration(context, config.name, callback, false, false)
        )
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = hashMapOf(
        TooriDao::class.java to emptyList(),
    )

    override fun clearAllTables() = runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `TooriDTO`") }

    // Creates the DAO once, with double-checked locking
    override fun getTooriDao(): TooriDao {
        tooriDao?.let { return it }
        return synchronized(this) {
            if (tooriDao == null) {
                tooriDao = TooriDao(this)
            }
            tooriDao!!
        }
    }
}
