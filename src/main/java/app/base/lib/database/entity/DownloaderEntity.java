package app.base.lib.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A download: the table base_downloader as BaseLibDataBase_Impl creates it. */
@Entity(tableName = "base_downloader")
public class DownloaderEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @NonNull
    public String url = "";

    @ColumnInfo(name = "file_name")
    public String fileName;

    public long date;
}
