/*
 * Room database base class exposing one DAO getter, implemented by CrabDatabase_Impl.
 */
package com.norbevex.crab.data.local

import androidx.room.RoomDatabase

import app.database.dao.DatabaseDaos

abstract class CrabDatabase : RoomDatabase() {
    abstract fun getCrabDao(): DatabaseDaos
}
