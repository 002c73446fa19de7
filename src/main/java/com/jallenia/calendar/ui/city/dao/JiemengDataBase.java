/*
 * Declares a Room database over three tables of group, class and keyword entities at schema
 * version 1, with one abstract accessor per DAO. A single shared instance is built on first
 * request from a prebuilt database file bundled in the app assets. Callers get it through
 * Companion.getInstance() and then ask it for a DAO.
 */
package com.jallenia.calendar.ui.city.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jallenia.base.data.model.JiemengClass;
import com.jallenia.base.data.model.JiemengGroup;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.base.util.Utils;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengClassDao;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengGroupDao;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengKeywordDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Database(entities = {JiemengGroup.class, JiemengClass.class, JiemengKeyword.class}, version = 1, exportSchema = false)
public abstract class JiemengDataBase extends RoomDatabase {
   // Written only inside the synchronized block in getInstance; volatile for the unlocked read.
   private static volatile JiemengDataBase INSTANCE;
   // The only entry point to the shared instance; it is created once, in the static initializer.
   public static final JiemengDataBase.Companion Companion;

   // Room supplies the implementations of these accessors in its generated subclass.
   public abstract JiemengGroupDao jiemengGroupDao();

   public abstract JiemengClassDao jiemengClassDao();

   public abstract JiemengKeywordDao jiemengKeywordDao();

   static {
      Companion = new JiemengDataBase.Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      // Lazily builds the database from the bundled asset, double-checked under the class lock
      public final JiemengDataBase getInstance() {
         if (JiemengDataBase.INSTANCE == null) {
            synchronized (JiemengDataBase.class) {
               if (JiemengDataBase.INSTANCE == null) {
                  // createFromAsset copies the bundled file only when no database with this name
                  // exists yet; later launches open the existing copy. The application context
                  // comes from Utils, so the instance does not hold on to any activity.
                  JiemengDataBase.INSTANCE = Room.databaseBuilder(Utils.Companion.getApp(), JiemengDataBase.class, "database_jiemeng.db").createFromAsset("database/jiemeng.db").build();
               }
            }
         }

         JiemengDataBase instance = JiemengDataBase.INSTANCE;
         // This check cannot fail once the block above has run, because that block assigns the
         // field whenever it is null.
         Intrinsics.checkNotNull(instance);
         return instance;
      }

      private Companion() {
      }

      /**
       * Public constructor that only delegates to the private one; the static initializer uses it
       * to create Companion.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
