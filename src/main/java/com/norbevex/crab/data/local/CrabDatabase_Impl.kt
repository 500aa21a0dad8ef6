package com.norbevex.crab.data.local

import android.content.Context

import androidx.room.h
import androidx.room.q_2

import app.database.dao.DatabaseDaos

import delegate.SchemaDelegate

import openhelper.OpenCallback

import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration

class CrabDatabase_Impl : CrabDatabase() {
    @Volatile
    @JvmField
    var crabDao: DatabaseDaos? = null

    override fun d(): q_2 = q_2(
        this, HashMap(0), HashMap(0), "CrabDTO",
    )

    override fun e(config: h): OpenHelper {
        val callback = OpenCallback(
            config,
            SchemaDelegate(this, 0),
            "360afc81037d325f93aaaa742f6c352d",
            "3f30fbd875b2f9d748fdc26ab4946ba6",
        )
        val context: Context = config.a
        return config.c.create(
            OpenHelperConfiguration(context, config.b, callback, false, false)
        )
    }

    override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any?>()

    override fun h(): Set<*> = HashSet<Any?>()

    override fun i(): Map<Class<*>, List<Class<*>>> = hashMapOf(
        DatabaseDaos::class.java to emptyList(),
    )

    // Creates the DAO once, with double-checked locking
    override fun getCrabDao(): DatabaseDaos {
        crabDao?.let { return it }
        return synchronized(this) {
            if (crabDao == null) {
                crabDao = DatabaseDaos(this)
            }
            crabDao!!
        }
    }
}
