package tooridb

import com.norbevex.toori.data.local.TooriDatabase_Impl

/** Toori's DAO: its queries run through app.database.dao.DaoCallable (kinds 1 and 2) on [database]. */
class TooriDao(@JvmField val database: TooriDatabase_Impl)
