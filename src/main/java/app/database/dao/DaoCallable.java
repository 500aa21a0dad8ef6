/*
 * Runs a prepared Room query and turns each cursor row into a DTO, with the branch chosen by kind.
 * Kind 0 builds CrabDTO rows through the database of a DatabaseDaos target. Every other kind
 * builds TooriDTO rows through a TooriDao target. The query object is held by this instance and is
 * released in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norbevex.crab.data.model.CrabDTO;
import com.norbevex.toori.data.model.TooriDTO;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import tooridb.TooriDao;

/** Room's query callables: kind 0 reads the crabs, kind 1 the tooris, kind 2 one toori (or null). */
public final class DaoCallable implements Callable {
    /**
     * Any value other than 0 or 1 behaves like 2 and returns a single row or null.
     */
    public final int kind;
    /**
     * Must be a DatabaseDaos when kind is 0 and a TooriDao otherwise, or the cast in call() throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Must be a RoomSQLiteQuery, because it is both executed in call() and released in finalize().
     */
    public final Object argument;

    public DaoCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // The cursor is read in place rather than copied, and no cancellation signal is
                // passed.
                Cursor cursor = DBUtil.query(((DatabaseDaos) target).database, (RoomSQLiteQuery) argument, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the result lacks that column,
                    // so the SELECT must return all four columns.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sandboxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sandbox");
                    int productColumn = CursorUtil.getColumnIndexOrThrow(cursor, "product");
                    int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    // Sizing the list to the row count means it never has to grow while rows are
                    // added.
                    int count = cursor.getCount();
                    ArrayList crabs = new ArrayList(count);

                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        // A NULL text column stays null instead of being read as a string.
                        String sandbox = cursor.isNull(sandboxColumn) ? null : cursor.getString(sandboxColumn);
                        String product = cursor.isNull(productColumn) ? null : cursor.getString(productColumn);
                        // is_active is stored as an integer, and any nonzero value maps to true.
                        crabs.add(new CrabDTO(id, sandbox, product, cursor.getInt(activeColumn) != 0));
                    }

                    return crabs;
                } finally {
                    // Runs even when a column lookup or a read throws, so the cursor is not left
                    // open.
                    cursor.close();
                }

            default:
                Cursor rows = DBUtil.query(((TooriDao) target).database, (RoomSQLiteQuery) argument, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(rows, "id");
                    int messageColumn = CursorUtil.getColumnIndexOrThrow(rows, "message");
                    int headerColumn = CursorUtil.getColumnIndexOrThrow(rows, "header");
                    int traceColumn = CursorUtil.getColumnIndexOrThrow(rows, "trace");
                    int dateColumn = CursorUtil.getColumnIndexOrThrow(rows, "date");
                    ArrayList tooris = new ArrayList(rows.getCount());

                    while (rows.moveToNext()) {
                        tooris.add(new TooriDTO(
                                rows.getLong(idColumn),
                                rows.isNull(messageColumn) ? null : rows.getString(messageColumn),
                                rows.isNull(headerColumn) ? null : rows.getString(headerColumn),
                                rows.isNull(traceColumn) ? null : rows.getString(traceColumn),
                                rows.getLong(dateColumn)));
                    }

                    // Kind 1 returns the whole list, and any other kind returns only the first
                    // row. For example, three rows give the first DTO and zero rows give null.
                    return kind == 1 ? tooris : (tooris.isEmpty() ? null : tooris.get(0));
                } finally {
                    rows.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        ((RoomSQLiteQuery) argument).release();
    }
}
