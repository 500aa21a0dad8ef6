/*
 * Room database declaration that exposes the toori DAO.
 */
package com.norbevex.toori.data.local

import androidx.room.RoomDatabase
import tooridb.TooriDao

abstract class TooriDatabase : RoomDatabase() {
    abstract fun getTooriDao(): TooriDao
}
