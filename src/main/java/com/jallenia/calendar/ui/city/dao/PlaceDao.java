/*
 * Declares the Room queries over the area table of places. Every method is a suspending function,
 * called with a Continuation that receives the result. Several lookups skip rows where lon or lat
 * is not positive, and some also require level above 1.
 */
package com.jallenia.calendar.ui.city.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.jallenia.base.data.model.Place;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@Dao
public interface PlaceDao {
   @Insert(
      entity = Place.class
   )
   @Transaction
   Object insertPlace(Place place, Continuation<? super Long> continuation);

   @Delete(
      entity = Place.class
   )
   @Transaction
   Object deletePlace(Place place, Continuation<? super Integer> continuation);

   @Query("SELECT * FROM area ORDER BY id desc")
   @Transaction
   Object queryAllPlace(Continuation<? super List<Place>> continuation);

   /**
    * The query has no LIMIT; Room maps the first row to the single Place result, which is the row
    * with the highest id.
    */
   @Query("SELECT * FROM area order by id desc")
   @Transaction
   Object queryFirstPlace(Continuation<? super Place> continuation);

   /**
    * The parent id is passed as a String and compared with parent_id as stored.
    */
   @Query("SELECT * FROM area WHERE parent_id = :parentId AND lon > 0 AND lat > 0")
   @Transaction
   Object queryPlaceByParentId(String parentId, Continuation<? super List<Place>> continuation);

   @Query("SELECT * FROM area WHERE id = :id")
   @Transaction
   Object queryPlaceById(int id, Continuation<? super List<Place>> continuation);

   /**
    * Matches name as a substring on either side, for example "an" matches any name that contains
    * "an".
    */
   @Query("SELECT * FROM area WHERE name LIKE '%' || :name || '%' AND level > 1 AND lon > 0 AND lat > 0")
   @Transaction
   Object queryPlaceByName(String name, Continuation<? super List<Place>> continuation);

   /**
    * The level is passed as a String, unlike the numeric comparisons on level in the other
    * queries.
    */
   @Query("SELECT * FROM area WHERE level = :level")
   @Transaction
   Object queryPlaceByLevel(String level, Continuation<? super List<Place>> continuation);

   /**
    * Bounding box with exclusive edges: lon 120, lat 30 and round 0.5 match lon strictly between
    * 119.5 and 120.5 and lat strictly between 29.5 and 30.5.
    */
   @Query("SELECT * FROM area WHERE lon < (:lon + :round) AND lon > (:lon - :round) AND lat < (:lat + :round) AND lat > (:lat - :round) AND level > 1 AND lon > 0 AND lat > 0")
   @Transaction
   Object queryPlaceByLocation(double lon, double lat, double round, Continuation<? super List<Place>> continuation);

   /**
    * Removes every row in the area table.
    */
   @Query("DELETE FROM area")
   @Transaction
   Object deleteAll(Continuation<? super Unit> continuation);
}
