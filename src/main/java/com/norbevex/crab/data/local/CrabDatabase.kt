package com.norbevex.crab.data.local

import androidx.room.v_2

import app.database.dao.DatabaseDaos

abstract class CrabDatabase : v_2() {
    abstract fun getCrabDao(): DatabaseDaos
}
