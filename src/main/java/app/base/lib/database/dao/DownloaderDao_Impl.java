package app.base.lib.database.dao;

import java.util.Collections;
import java.util.List;

public final class DownloaderDao_Impl implements DownloaderDao {
    /** The DAO uses no type converters. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
