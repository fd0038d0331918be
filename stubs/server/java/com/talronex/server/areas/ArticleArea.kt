package com.talronex.server.areas

import com.talronex.server.Area
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import okhttp3.mockwebserver.MockResponse

/**
 * The help, agreement and rule pages that the app opens in its web page
 * (`api/market/articles?type=`): an HTML page with the article's title and text from
 * articles.json; a type with no article is a page saying so, with status 404.
 */
class ArticleArea : Area {
    private val articles = data("articles.json").asJsonObject

    override fun answer(call: Call): MockResponse? {
        if (call.path != "/api/market/articles") return null
        val article = call.str("type")?.let { articles.getAsJsonObject(it) }
            ?: return page("404", "没有这篇文章").setResponseCode(404)
        return page(article.get("title").asString, article.get("body").asString)
    }

    private fun page(title: String, body: String) = MockResponse()
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$body</p></body></html>")
}
