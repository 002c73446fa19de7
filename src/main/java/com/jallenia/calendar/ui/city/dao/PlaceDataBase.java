/*
 * Declares the Room database for places at schema version 1, exposing its DAO, and keeps a single
 * shared instance. The instance is built on first request from a prebuilt city database bundled in
 * the app assets; callers reach it through Companion.getInstance() and then call placeDao().
 */
package com.jallenia.calendar.ui.city.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jallenia.base.data.model.Place;
import com.jallenia.base.util.Utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Database(entities = {Place.class}, version = 1, exportSchema = false)
public abstract class PlaceDataBase extends RoomDatabase {
   // Written only inside the synchronized block in getInstance; volatile for the unlocked read.
   private static volatile PlaceDataBase INSTANCE;
   // The only entry point to the shared instance, set once in the static initializer.
   public static final PlaceDataBase.Companion Companion;

   public abstract PlaceDao placeDao();

   static {
      Companion = new PlaceDataBase.Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      // Lazily builds the database from the bundled asset, double-checked under the class lock
      public final PlaceDataBase getInstance() {
         if (PlaceDataBase.INSTANCE == null) {
            synchronized (PlaceDataBase.class) {
               if (PlaceDataBase.INSTANCE == null) {
                  // The bundled file is copied only when no database_city.db exists yet. The
                  // application context comes from Utils.
                  PlaceDataBase.INSTANCE = Room.databaseBuilder(Utils.Companion.getApp(), PlaceDataBase.class, "database_city.db").createFromAsset("database/city.db").build();
               }
            }
         }

         PlaceDataBase instance = PlaceDataBase.INSTANCE;
         // This check cannot fail once the block above has run, because that block always assigns
         // the field when it is null.
         Intrinsics.checkNotNull(instance);
         return instance;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
