package com.jallenia.calendar.ui.almanac.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jallenia.base.data.model.Sign;
import com.jallenia.calendar.ui.almanac.db.dao.SignDao;

/**
 * The fortune sticks of 黄大仙灵签 (table huangdaxian), shipped read-only in the asset
 * database/huangdaxian.db; version 1 with no migrations, so the asset's schema must match.
 */
@Database(entities = {Sign.class}, version = 1, exportSchema = false)
public abstract class SignDataBase extends RoomDatabase {
    // Declared volatile for the double-checked lock below.
    private static volatile SignDataBase INSTANCE;

    public abstract SignDao signDao();

    public static SignDataBase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SignDataBase.class) {
                if (INSTANCE == null) {
                    // Room copies the asset only when the database file does not exist yet. Later
                    // changes to the asset do not reach an installed copy.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SignDataBase.class, "database_huangdaxian.db").createFromAsset("database/huangdaxian.db").build();
                }
            }
        }
        return INSTANCE;
    }
}
