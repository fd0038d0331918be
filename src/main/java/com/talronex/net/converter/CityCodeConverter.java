/*
 * Turns a JSON object into a CityCodeSet. In the object, each key is a province name and each
 * value is an array of city objects. Provinces and their city lists go into two parallel lists
 * that share the same index.
 */
package com.talronex.net.converter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talronex.model.CityCodeSet;
import com.rennevik.address_selector.db.entity.City;
import com.rennevik.address_selector.db.entity.Province;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CityCodeConverter implements JsonDeserializer<CityCodeSet> {
    @Override
    public @NotNull CityCodeSet deserialize(
            @Nullable JsonElement json,
            @Nullable Type type,
            @Nullable JsonDeserializationContext context
    ) {
        JsonObject responseObject = json == null ? null : json.getAsJsonObject();

        List<Province> provinces = new ArrayList<>();
        List<List<City>> citySets = new ArrayList<>();

        int index = 0;

        // Gson's JsonObject keeps keys in insertion order. So {"A":[..],"B":[..]} becomes
        // Province("0","A") and Province("1","B"), and citySets.get(1) holds B's cities.
        for (String provinceKey : responseObject.keySet()) {
            int provinceIndex = index++;
            // If the counter wraps past Integer.MAX_VALUE it turns negative, and the Kotlin helper
            // throws instead of producing negative ids.
            if (provinceIndex < 0) CollectionsKt.throwIndexOverflow();

            Province province = new Province(String.valueOf(provinceIndex), provinceKey);
            provinces.add(province);

            JsonArray cityJsonArray = responseObject.getAsJsonArray(provinceKey);
            List<City> cityList = new ArrayList<>();
            for (JsonElement cityElm : cityJsonArray) {
                JsonObject cityObj = cityElm.getAsJsonObject();

                String cityName = cityObj.get("city").getAsString();
                // Both "city" and "code" are required, and an element missing either one fails the
                // whole parse. The code is read as an int, so 110100 becomes the string "110100".
                String cityCode = String.valueOf(cityObj.get("code").getAsInt());

                City city = new City(cityCode, cityName, "");
                cityList.add(city);
            }
            // An empty city array is still added, so the indices stay aligned with provinces.
            citySets.add(cityList);
        }

        return new CityCodeSet(provinces, citySets);
    }
}
