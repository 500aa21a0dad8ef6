/*
 * Holds the CrabDatabase_Impl that DaoCallable kind 0 queries, and builds the crab insert, delete
 * and update adapters against it on construction.
 */
package app.database.dao;

import com.norbevex.crab.data.local.CrabDatabase_Impl;

public final class DatabaseDaos {
    public final CrabDatabase_Impl database;

    public DatabaseDaos(final CrabDatabase_Impl crabDatabase_Impl) {
        this.database = crabDatabase_Impl;
        new EntityInsertAdapter(crabDatabase_Impl, 0);
        new EntityUpdateDeleteAdapter(crabDatabase_Impl, 0);
        new EntityUpdateDeleteAdapter(crabDatabase_Impl, 1);
    }
}
