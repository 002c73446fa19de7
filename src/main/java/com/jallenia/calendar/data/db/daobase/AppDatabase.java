/*
 * Room database holding the smart_lot table at schema version 2, handed out as one shared instance
 * per process. Companion.invoke uses double-checked locking on LOCK with a volatile field, so
 * "calendar.db" is opened once even when threads race.
 */
package com.jallenia.calendar.data.db.daobase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jallenia.calendar.data.db.dao.SmartLotDao;
import com.jallenia.calendar.data.db.table.SmartLotEntity;

@Database(entities = {SmartLotEntity.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {


    public static final Companion Companion = new Companion();
    private static final Object LOCK = new Object();
    // volatile lets the unlocked first read in invoke see a fully built instance.
    private static volatile AppDatabase instance;

    public abstract SmartLotDao smartLotDao();

    public static final class Companion {
        private Companion() {
        }

        private final AppDatabase buildDatabase(Context context) {
            // No migrations are given, so a version change drops and recreates the tables and
            // loses stored rows.
            return (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, "calendar.db").fallbackToDestructiveMigration().build();
        }

        public final AppDatabase invoke(Context context) {
            AppDatabase appDatabase = AppDatabase.instance;
            if (appDatabase == null) {
                synchronized (AppDatabase.LOCK) {
                    // The field is read again under the lock so that a thread that waited does not
                    // build a second database.
                    appDatabase = AppDatabase.instance;
                    if (appDatabase == null) {
                        // Only the first caller's context is used; contexts passed on later calls
                        // are ignored.
                        appDatabase = Companion.buildDatabase(context);
                        AppDatabase.instance = appDatabase;
                    }
                }
            }
            return appDatabase;
        }
    }
}
