/*
 * Declares a lookup of Sign rows from the huangdaxian table by id, run as one transaction, with
 * the list delivered through the Continuation.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.jallenia.base.data.model.Sign;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface SignDao {

    @Transaction
    @Query("SELECT * FROM huangdaxian WHERE id = :id")
    Object querySignById(int id, Continuation<? super List<Sign>> continuation);
}
