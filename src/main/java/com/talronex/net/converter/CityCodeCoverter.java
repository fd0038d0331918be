/*
 * A Gson deserializer that takes a JSON object keyed by province name, each holding an array of
 * city entries, and builds a CityCodeSet from a province list and a parallel list of city lists.
 */
package com.talronex.net.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talronex.model.CityCodeSet;
import com.rennevik.address_selector.db.entity.City;
import com.rennevik.address_selector.db.entity.Province;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityCodeCoverter implements JsonDeserializer<CityCodeSet> {
  @Override
  @NotNull
  public CityCodeSet deserialize(@Nullable JsonElement json, @Nullable Type type, @Nullable JsonDeserializationContext context) {
    JsonObject jsonObject = json == null ? null : json.getAsJsonObject();
    List<Province> provinces = new ArrayList<>();
    List<List<City>> cities = new ArrayList<>();

    int pIndex = 0;
    for (String pName: jsonObject.keySet()) {
      // Guards the running index against int overflow before it is used as a province id.
      if (pIndex < 0) {
        CollectionsKt__CollectionsKt.throwIndexOverflow();
      }
      // Province ids are the key's position as text, so the first key gets "0" and the second "1".
      provinces.add(new Province(String.valueOf(pIndex++), pName));
      Iterable iterable = jsonObject.getAsJsonArray(pName);
      List<City> list = new ArrayList<>();
      for (JsonElement jsonElement: (Iterable<JsonElement>)iterable) {
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        String cName = jsonObj.get("city").getAsString();
        // The numeric code is read as an int and stored as a string, so 110000 becomes "110000".
        String code = String.valueOf(jsonObj.get("code").getAsInt());
        list.add(new City(code, cName, ""));
      }

      // One list is added per province, so cities.get(i) holds the cities of provinces.get(i).
      cities.add(list);
    }

    return new CityCodeSet(provinces, cities);
  }
}
