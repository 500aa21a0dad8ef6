/*
 * Gives Room's insertion adapter an INSERT statement and a binder for one of three entity types,
 * selected by kind: 0 for CrabDTO, 1 for TooriDTO, and anything else for TeamDTO. Room compiles
 * createQuery() and calls bind() for each entity. Each bind branch must therefore fill the
 * placeholders in the same order as the column list of its query.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbevex.crab.data.model.CrabDTO;
import com.norbevex.toori.data.model.TooriDTO;
import com.valrino.data.chat.model.data.TeamDTO;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Must match the DTO class passed to bind(), or the cast throws ClassCastException.
     */
    public final int kind;

    public EntityInsertAdapter(final RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                CrabDTO crabDTO = (CrabDTO) entity;
                statement.bindLong(1, crabDTO.getId());
                // Null strings go through bindNull rather than bindString, so the column stores
                // SQL NULL.
                if (crabDTO.getSandbox() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, crabDTO.getSandbox());
                }
                if (crabDTO.getProduct() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, crabDTO.getProduct());
                }
                // The boolean is stored as 1 or 0, which the reader maps back with a nonzero test.
                statement.bindLong(4, crabDTO.isActive() ? 1L : 0L);
                break;
            }
            case 1: {
                TooriDTO tooriDTO = (TooriDTO) entity;
                statement.bindLong(1, tooriDTO.getId());
                if (tooriDTO.getMessage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tooriDTO.getMessage());
                }
                if (tooriDTO.getHeader() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tooriDTO.getHeader());
                }
                if (tooriDTO.getTrace() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tooriDTO.getTrace());
                }
                statement.bindLong(5, tooriDTO.getDate());
                break;
            }
            default: {
                // Position 1 is room_id and position 3 is team_id, following the column order in
                // createQuery.
                TeamDTO teamDTO = (TeamDTO) entity;
                if (teamDTO.getRoom() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, teamDTO.getRoom());
                }
                if (teamDTO.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, teamDTO.getName());
                }
                statement.bindLong(3, teamDTO.getId());
                statement.bindLong(4, teamDTO.getTime());
                break;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so a new crab with id 0 can take a
                // generated key when id is an integer primary key. Any other id is inserted as
                // given, and a conflict aborts the statement.
                return "INSERT OR ABORT INTO `CrabDTO` (`id`,`sandbox`,`product`,`is_active`) VALUES (nullif(?, 0),?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `TooriDTO` (`id`,`message`,`header`,`trace`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                // Has no conflict clause, so SQLite's default ABORT applies and team_id is
                // inserted exactly as bound.
                return "INSERT INTO `TeamDTO` (`room_id`,`team_name`,`team_id`,`time`) VALUES (?,?,?,?)";
        }
    }
}
