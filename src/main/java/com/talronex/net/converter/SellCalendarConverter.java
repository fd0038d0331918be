/*
 * Turns a JSON object into a SellCalendar. The first key becomes the id and its value's string
 * form becomes the time. A null element or an empty object returns a SellCalendar with neither
 * field set.
 */
package com.talronex.net.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talronex.model.SellCalendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class SellCalendarConverter implements JsonDeserializer<SellCalendar> {
    @Override
    public @NotNull SellCalendar deserialize(
            @Nullable JsonElement json,
            @Nullable Type type,
            @Nullable JsonDeserializationContext context
    ) {
        SellCalendar sellCalendar = new SellCalendar();
        JsonObject calendarJson = json == null ? null : json.getAsJsonObject();
        if (calendarJson != null && calendarJson.keySet() != null) {
            // only the first entry is used
            for (String id : calendarJson.keySet()) {
                sellCalendar.setId(id);
                // getAsString turns a number into its text form, and it throws if the value is an
                // object or an array.
                sellCalendar.setTime(calendarJson.get(id).getAsString());
                break;
            }
        }
        return sellCalendar;
    }
}
