/*
 * Gives Room crab deletes, crab updates and team updates, chosen by kind: 0 deletes a CrabDTO by
 * id, 1 rewrites every CrabDTO column, and any other value rewrites a TeamDTO. Room compiles the
 * statement from createQuery() and calls bind() per entity. Bound positions must therefore follow
 * that query's placeholders, including the trailing WHERE key.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbevex.crab.data.model.CrabDTO;
import com.valrino.data.chat.model.data.TeamDTO;

public final class EntityUpdateDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public EntityUpdateDeleteAdapter(final RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                // The delete has a single placeholder, so only the key is bound.
                statement.bindLong(1, ((CrabDTO) entity).getId());
                break;
            case 1: {
                CrabDTO crabDTO = (CrabDTO) entity;
                statement.bindLong(1, crabDTO.getId());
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
                statement.bindLong(4, crabDTO.isActive() ? 1L : 0L);
                // Position 5 is the WHERE id and repeats position 1, so the row keeps its key. For
                // example, id 7 updates the row whose id is 7 and sets its id to 7.
                statement.bindLong(5, crabDTO.getId());
                break;
            }
            default: {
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
                // The room is bound again as the WHERE key. A null room binds NULL, and room_id =
                // NULL matches no row, so nothing is updated.
                if (teamDTO.getRoom() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, teamDTO.getRoom());
                }
                break;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `CrabDTO` WHERE `id` = ?";
            case 1:
                // OR ABORT makes a constraint conflict undo only this statement's changes.
                return "UPDATE OR ABORT `CrabDTO` SET `id` = ?,`sandbox` = ?,`product` = ?,`is_active` = ? WHERE `id` = ?";
            default:
                return "UPDATE `TeamDTO` SET `room_id` = ?,`team_name` = ?,`team_id` = ?,`time` = ? WHERE `room_id` = ?";
        }
    }
}
