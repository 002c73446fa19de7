/*
 * Holds the single Room database for the old_almanac day table, built lazily from the application
 * context and shared through getInstance. Callers reach the table through oldAlmanacDao, and the
 * declared Converters are available to its queries.
 */
package com.jallenia.calendar.ui.almanac.db.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.jallenia.base.util.Utils;
import com.jallenia.calendar.ui.almanac.db.converter.Converters;
import com.jallenia.calendar.ui.almanac.db.dao.OldAlmanacDao;
import com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity;

/**
 * The auspicious-day table (择吉日). It starts empty; OldAlmanacHelper.saveLocalDB fills it from
 * the computed almanac of 2010 to 2049.
 */
@Database(entities = {OldAlmanacEntity.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class OldAlmanacDataBase extends RoomDatabase {
    // volatile, so a thread that skips the lock in getInstance still sees a fully built instance.
    private static volatile OldAlmanacDataBase INSTANCE;

    public abstract OldAlmanacDao oldAlmanacDao();

    // Builds the database once under the class lock, taking its context from Utils.getApp(). The
    // second null check inside the lock stops two threads that both saw null from building two
    // instances.
    public static OldAlmanacDataBase getInstance() {
        if (INSTANCE == null) {
            synchronized (OldAlmanacDataBase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(Utils.getApp(), OldAlmanacDataBase.class, "database_old_almanac.db").build();
                }
            }
        }
        return INSTANCE;
    }
}
