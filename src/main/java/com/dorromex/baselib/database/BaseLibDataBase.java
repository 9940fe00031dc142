/*
 * Declares the Room database that holds the downloader entity table at schema version 1, with no
 * exported schema file.
 */
package com.dorromex.baselib.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.base.lib.database.entity.DownloaderEntity;

@Database(entities = {DownloaderEntity.class}, version = 1, exportSchema = false)
public abstract class BaseLibDataBase extends RoomDatabase {
}
