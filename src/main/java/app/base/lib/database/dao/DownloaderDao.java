package app.base.lib.database.dao;

import androidx.room.Dao;

/** The downloads table's DAO; no query is made through it yet. */
@Dao
public interface DownloaderDao {
}
