package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * A seller's shipping price for each province (`api/market/users/shipping-templates`): read as the
 * regions with their provinces, saved as one price per province.
 */
class ShippingArea : Area {
    private val regions = linkedMapOf(
        "华东" to listOf("上海", "江苏", "浙江", "安徽", "福建", "江西", "山东"),
        "华北" to listOf("北京", "天津", "河北", "山西", "内蒙古"),
        "华中" to listOf("河南", "湖北", "湖南"),
        "华南" to listOf("广东", "广西", "海南"),
        "西南" to listOf("重庆", "四川", "贵州", "云南", "西藏"),
        "西北" to listOf("陕西", "甘肃", "青海", "宁夏", "新疆"),
        "东北" to listOf("辽宁", "吉林", "黑龙江"),
    )

    /** The saved prices, by seller and province. */
    val prices = ConcurrentHashMap<Int, MutableMap<String, String>>()

    override fun answer(call: Call): MockResponse? {
        if (call.under("/api/market/users/") != "shipping-templates") return null
        val id = call.signedIn()
        val mine = prices.getOrPut(id) { ConcurrentHashMap() }
        if (call.method == "POST") {
            (call.params.get("templates") as? JsonArray)?.forEach {
                val item = it.asJsonObject
                val name = item.get("region_name")?.takeUnless { n -> n.isJsonNull }?.asString ?: return@forEach
                mine[name] = item.get("price")?.takeUnless { p -> p.isJsonNull }?.asString ?: "0"
            }
            return envelope(JsonNull.INSTANCE)
        }
        return envelope(JsonArray().apply {
            regions.forEach { (region, provinces) ->
                add(JsonObject().apply {
                    addProperty("region_name", region)
                    add("provinces", JsonArray().apply {
                        provinces.forEach { province ->
                            add(JsonObject().apply {
                                addProperty("name", province)
                                addProperty("price", mine[province] ?: "0")
                            })
                        }
                    })
                })
            }
        })
    }
}
