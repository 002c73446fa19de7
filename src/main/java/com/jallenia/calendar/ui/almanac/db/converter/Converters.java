/*
 * Room type converters that store a list of strings as one JSON text column and read it back,
 * creating a new Gson instance on each call.
 */
package com.jallenia.calendar.ui.almanac.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class Converters {
    @TypeConverter
    public final String fromStringList(List<String> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final List<String> toStringList(String json) {
        // Anonymous subclass captures the generic list type for Gson.
        Type type = new TypeToken<List<? extends String>>() {
        }.getType();
        // Gson returns null for a null or empty JSON string, so a null list comes back.
        return (List) new Gson().fromJson(json, type);
    }
}
