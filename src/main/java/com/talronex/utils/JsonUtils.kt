package com.talronex.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object JsonUtils {
   var gson = GsonBuilder().create()

    /** [gson] in the call form most callers use. */
    fun gson(): Gson = gson

    fun getInstance(): Gson = gson

    @Throws(Exception::class)
    fun <T> fromJsonList(json: String?, clazz: Class<T>?): List<T> {
        val result: MutableList<T> = ArrayList()
        // Throws if the JSON is not an array. Each element is converted with clazz on its own.
        val asJsonArray = JsonParser().parse(json).asJsonArray
        for (element in asJsonArray) {
            result.add(gson.fromJson(element, clazz))
        }
        return result
    }

    /**
     * The list a header or field holds as a JSON array; empty when there is none.
     */
    fun <T> parseList(json: String?, clazz: Class<T>): MutableList<T> =
        if (json.isNullOrBlank()) ArrayList() else fromJsonList(json, clazz).toMutableList()

    fun <T> fromJson(json: String?, clazz: Class<T>): MutableList<T> = parseList(json, clazz)

    fun toJson(obj: Any): String = gson.toJson(obj)
}
