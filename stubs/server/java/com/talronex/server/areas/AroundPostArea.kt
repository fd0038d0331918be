package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.page
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse

/**
 * What is said around posts: users to follow or to mention, the topics (`#`), the publishing tip, reports of posts, and the
 * comments under a post with their replies, likes and reports (the review service, for comments
 * whose target is a post; the reviews of cards and packs are another area's). Its name puts it
 * before CardArea, which answers every other `reviews/` path.
 *
 * And the signed-in user's interactions (`interacts/`), computed from what it and the posts hold:
 * comments on the user's posts and replies to the user's comments, posts and comments that mention
 * the user (`@`), and likes of the user's posts and comments; each marked read per user.
 */
class AroundPostArea(private val state: ServerState) : Area {
    private val topics = CopyOnWriteArrayList(data("topics.json").asJsonArray.map { it.asJsonObject })

    /** The comments under posts, oldest first; each holds its replies under "replies". */
    private val comments = CopyOnWriteArrayList(data("post_comments.json").asJsonArray.map { it.asJsonObject })

    /** "user:comment" pairs. */
    private val likes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val dislikes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The reports sent: "post" or "comment", the id, the reason. */
    val reports = CopyOnWriteArrayList<JsonObject>()

    /** Each interaction's notification id, given when it is first listed: "kind:what" to id. */
    private val notifications = ConcurrentHashMap<String, Int>()
    /** "user:notification" pairs read. */
    private val read: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        comments.forEach { countComments(it.get("dynamic_content_id").asInt) }
    }

    override fun answer(call: Call): MockResponse? {
        call.under("/api/market/reviews/")?.let { return reviews(call, it) }
        val path = call.under("/api/market/") ?: return null
        // No one signed in: the unread count of no one is MessageArea's.
        if (path.startsWith("interacts/") && !(path == "interacts/have-new-messages" && call.viewer == null)) {
            return interact(call, path.removePrefix("interacts/"), call.signedIn())
        }
        return when {
            path == "dynamic-topics" -> if (call.method == "POST") createTopic(call) else searchTopics(call)
            path == "dynamic-topics/dynamic-contents" -> topicPosts(call)
            path == "dynamic-contents/get-info" -> envelope(JsonObject().apply {
                addProperty("store_dynamic_contents_tips", "标题和正文都要填写，至少配一张图片，并选择游戏类别。")
            })
            path == "users/list" -> mentionable(call, call.int("user_id")?.takeIf { it != 0 } ?: call.signedIn())
            path == "search/match-user" -> {
                val keyword = call.str("keyword").orEmpty()
                val found = state.users.keys.sorted().filter { state.users[it]?.get("username")?.asString?.contains(keyword) == true }
                envelope(page(found.mapNotNull { state.userView(it, call.viewer) }, call.page()))
            }
            path == "users/recommend" -> envelope(JsonObject().apply { add("recommend_follow_users", recommendUsers(call.viewer)) })
            path == "report-to-us/dynamic-content" -> {
                val post = call.int("dynamic_content_id") ?: throw ApiError("400", "dynamic_content_id")
                if (state.posts.none { it.get("dynamic_content_id").asInt == post }) throw ApiError("404", "动态不存在")
                report(call, "post", post)
                envelope(JsonNull.INSTANCE)
            }
            else -> null
        }
    }

    /** Whom [user] can mention: the users they follow, the name filtered by the keyword. */
    private fun mentionable(call: Call, user: Int): MockResponse {
        val keyword = call.str("keyword")
        val followed = state.follows.filter { it.startsWith("$user:") }.map { it.substringAfter(":").toInt() }.sorted()
        val views = followed.mapNotNull { state.userView(it, call.viewer) }
            .filter { keyword == null || it.get("username")?.asString?.contains(keyword) == true }
        return envelope(page(views, call.page()))
    }

    /** Up to three users whose posts the viewer could follow: authors of posts, not followed yet. */
    private fun recommendUsers(viewer: Int?): JsonArray = JsonArray().apply {
        state.posts.map { it.get("user_id").asInt }.distinct()
            .filter { it != viewer && !state.follows(viewer, it) }
            .take(3)
            .forEach { id -> state.userView(id, viewer)?.let { add(it) } }
    }

    private fun searchTopics(call: Call): MockResponse {
        val keyword = call.str("keyword")
        val found = topics.filter { keyword == null || it.get("name").asString.contains(keyword) }
        return envelope(page(found.map { topicView(it) }, call.page()))
    }

    private fun createTopic(call: Call): MockResponse {
        call.signedIn()
        val name = call.str("name") ?: throw ApiError("400", "name")
        val topic = topics.firstOrNull { it.get("name").asString == name } ?: JsonObject().also {
            it.addProperty("dynamic_topic_id", state.nextId())
            it.addProperty("name", name)
            it.addProperty("popularity", "0")
            topics += it
        }
        return envelope(topicView(topic))
    }

    /** The posts whose text names the topic; the topic itself comes in the "dynamic_topic" header. */
    private fun topicPosts(call: Call): MockResponse {
        val id = call.int("dynamic_topic_id") ?: throw ApiError("400", "dynamic_topic_id")
        val topic = topics.firstOrNull { it.get("dynamic_topic_id").asInt == id } ?: throw ApiError("404", "话题不存在")
        val mark = "data-dynamic-topic-id=\"$id\""
        val posts = state.posts.filter { it.get("content")?.asString?.contains(mark) == true }
            .sortedByDescending { it.get("dynamic_content_id").asInt }
        return envelope(
            page(posts.map { state.postView(it, call.viewer) }, call.page()),
            headers = mapOf("dynamic_topic" to header(topicView(topic)))
        )
    }

    /** JSON for a response header: HTTP headers carry ASCII only, so other characters go as \u escapes. */
    private fun header(json: JsonObject): String =
        json.toString().map { if (it.code < 128) it.toString() else "\\u%04x".format(it.code) }.joinToString("")

    private fun topicView(topic: JsonObject): JsonObject = topic.deepCopy().apply {
        val mark = "data-dynamic-topic-id=\"${topic.get("dynamic_topic_id").asInt}\""
        addProperty("dynamic_name", topic.get("name").asString)
        addProperty("dynamic_content_count", state.posts.count { it.get("content")?.asString?.contains(mark) == true }.toString())
    }

    private fun reviews(call: Call, path: String): MockResponse? = when (path) {
        "list" -> if (call.str("type") == "dynamic") commentList(call) else null
        "post" -> call.int("dynamic_content_id")?.let { addComment(call, it) }
        "replies" -> comment(call)?.let { if (call.method == "POST") addReply(call, it) else replyList(call, it) }
        "like", "unlike", "dislike", "cancel-dislike" -> comment(call)?.let { mark(call, path, it) }
        "report" -> comment(call)?.let {
            report(call, "comment", it.get("review_id").asInt)
            envelope(JsonNull.INSTANCE)
        }
        "delete" -> comment(call)?.let {
            if (it.get("user_id").asInt != call.signedIn()) throw ApiError("403", "只能删除自己的评论")
            comments.remove(it)
            countComments(it.get("dynamic_content_id").asInt)
            envelope(JsonNull.INSTANCE)
        }
        else -> null
    }

    /** The comment the call names by review_id, when it is one of the comments under posts. */
    private fun comment(call: Call): JsonObject? {
        val id = call.int("review_id") ?: return null
        return comments.firstOrNull { it.get("review_id").asInt == id }
    }

    private fun commentList(call: Call): MockResponse {
        val post = call.int("target_id") ?: throw ApiError("400", "target_id")
        var list = comments.filter { it.get("dynamic_content_id").asInt == post }
        list = if (call.str("sort") == "newest") list.sortedByDescending { it.get("review_id").asInt }
        else list.sortedByDescending { likeCount(it) }
        return envelope(page(list.map { commentView(it, call.viewer) }, call.page()))
    }

    private fun addComment(call: Call, post: Int): MockResponse {
        val user = call.signedIn()
        if (state.posts.none { it.get("dynamic_content_id").asInt == post }) throw ApiError("404", "动态不存在")
        comments += JsonObject().apply {
            addProperty("review_id", state.nextId())
            addProperty("dynamic_content_id", post)
            addProperty("user_id", user)
            addProperty("content", call.str("content") ?: throw ApiError("400", "content"))
            addProperty("diff_time", "刚刚")
        }
        countComments(post)
        return envelope(JsonNull.INSTANCE)
    }

    /** The replies to a comment; the comment itself comes in the "review_detail" header. */
    private fun replyList(call: Call, comment: JsonObject): MockResponse {
        val replies = (comment.getAsJsonArray("replies") ?: JsonArray()).map { reply(it.asJsonObject) }
        val detail = commentView(comment, call.viewer)
        detail.addProperty("id", comment.get("review_id").asInt)
        detail.addProperty("type", "dynamic")
        return envelope(page(replies, call.page()), headers = mapOf("review_detail" to header(detail)))
    }

    private fun addReply(call: Call, comment: JsonObject): MockResponse {
        val user = call.signedIn()
        val replies = comment.getAsJsonArray("replies") ?: JsonArray().also { comment.add("replies", it) }
        replies.add(JsonObject().apply {
            addProperty("id", state.nextId())
            addProperty("user_id", user)
            addProperty("content", call.str("content") ?: throw ApiError("400", "content"))
            addProperty("diff_time", "刚刚")
            call.str("reply_to")?.let { addProperty("to_username", it) }
        })
        return envelope(JsonNull.INSTANCE)
    }

    private fun mark(call: Call, what: String, comment: JsonObject): MockResponse {
        val key = "${call.signedIn()}:${comment.get("review_id").asInt}"
        when (what) {
            "like" -> { likes += key; dislikes -= key }
            "unlike" -> likes -= key
            "dislike" -> { dislikes += key; likes -= key }
            "cancel-dislike" -> dislikes -= key
        }
        return envelope(JsonNull.INSTANCE)
    }

    private fun report(call: Call, kind: String, id: Int) {
        val user = call.signedIn()
        reports += JsonObject().apply {
            addProperty("kind", kind)
            addProperty("id", id)
            addProperty("user_id", user)
            addProperty("reason", call.str("reason"))
            addProperty("content", call.str("content"))
        }
    }

    private fun likeCount(comment: JsonObject): Int {
        val id = comment.get("review_id").asInt
        return likes.count { it.endsWith(":$id") } + (comment.get("base_like_count")?.asInt ?: 0)
    }

    private fun author(json: JsonObject, user: Int) {
        state.users[user]?.let {
            json.addProperty("username", it.get("username").asString)
            json.add("avatar", it.get("avatar"))
        }
    }

    private fun reply(reply: JsonObject): JsonObject = reply.deepCopy().apply { author(this, get("user_id").asInt) }

    private fun commentView(comment: JsonObject, viewer: Int?): JsonObject = comment.deepCopy().apply {
        val id = get("review_id").asInt
        remove("replies")
        remove("base_like_count")
        author(this, get("user_id").asInt)
        addProperty("like_count", likeCount(comment))
        addProperty("is_like", "$viewer:$id" in likes)
        addProperty("is_dislike", "$viewer:$id" in dislikes)
        val replies = comment.getAsJsonArray("replies") ?: JsonArray()
        addProperty("reply_list_count", replies.size())
        add("reply_lists", JsonArray().apply { replies.take(2).forEach { add(reply(it.asJsonObject)) } })
    }

    /**
     * Writes the post's comment count and its first three comments into the post, so the lists
     * and the post page show them.
     */
    private fun countComments(post: Int) {
        val target = state.posts.firstOrNull { it.get("dynamic_content_id").asInt == post } ?: return
        val under = comments.filter { it.get("dynamic_content_id").asInt == post }
        target.addProperty("review_count", under.size)
        target.add("reviews", JsonArray().apply {
            under.take(3).forEach { c ->
                add(JsonObject().apply {
                    addProperty("review_id", c.get("review_id").asInt)
                    addProperty("user_id", c.get("user_id").asInt)
                    addProperty("content", c.get("content").asString)
                    author(this, c.get("user_id").asInt)
                })
            }
        })
    }

    private fun interact(call: Call, path: String, user: Int): MockResponse {
        val all = interactions(user)
        fun of(type: String) = all.filter { it.get("type").asString == type }
        return when (path) {
            "review-reply" -> envelope(page(of("reply"), call.page()))
            "review-at" -> envelope(page(of("at"), call.page()))
            "review-like" -> envelope(page(of("like"), call.page()))
            "have-new-messages" -> envelope(newCount(all))
            "read" -> {
                val notification = call.int("notification_id") ?: throw ApiError("400", "notification_id")
                if (all.none { it.get("notification_id").asInt == notification }) throw ApiError("404", "消息不存在")
                read += "$user:$notification"
                envelope(JsonNull.INSTANCE)
            }
            "read-all" -> {
                all.forEach { read += "$user:${it.get("notification_id").asInt}" }
                envelope(JsonNull.INSTANCE)
            }
            else -> throw ApiError("404", "no stand-in answer for interacts/$path")
        }
    }

    /** Whether [text] mentions [user]: the post editor's mark of them, or "@" and their name. */
    private fun mentions(text: String?, user: Int): Boolean {
        if (text == null) return false
        val name = state.users[user]?.get("username")?.asString
        return "data-uid=\"$user\"" in text || (name != null && "@$name" in text)
    }

    /**
     * [user]'s interactions, newest first: replies (comments on their posts, replies to their
     * comments), mentions (in others' posts, comments and replies) and likes (of their posts and
     * comments), each from another user.
     */
    private fun interactions(user: Int): List<JsonObject> {
        val out = mutableListOf<JsonObject>()
        fun add(type: String, key: String, from: Int, action: String, content: String?, source: String?, post: Int?, comment: Int?, time: String?) {
            val id = notifications.computeIfAbsent("$type:$key") { state.nextId() }
            out += JsonObject().apply {
                addProperty("notification_id", id)
                addProperty("type", type)
                addProperty("action", action)
                addProperty("from_user_id", from)
                addProperty("from_username", state.users[from]?.get("username")?.asString)
                add("from_avatar", state.users[from]?.get("avatar"))
                addProperty("content", content ?: "")
                addProperty("source_content", source ?: "")
                addProperty("is_text", true)
                addProperty("is_image", false)
                post?.let { addProperty("dynamic_content_id", it) }
                comment?.let { addProperty("review_id", it) }
                addProperty("create_time", time ?: "")
                addProperty("is_read", "$user:$id" in read)
            }
        }
        fun post(id: Int) = state.posts.firstOrNull { it.get("dynamic_content_id").asInt == id }
        fun text(json: JsonObject, name: String) = json.get(name)?.takeUnless { it.isJsonNull }?.asString
        for (p in state.posts) {
            val id = p.get("dynamic_content_id").asInt
            if (p.get("user_id").asInt != user && mentions(text(p, "content"), user)) {
                add("at", "post:$id", p.get("user_id").asInt, "提到了你", text(p, "title"), text(p, "title"), id, null, text(p, "diff_time"))
            }
        }
        for (c in comments) {
            val id = c.get("review_id").asInt
            val author = c.get("user_id").asInt
            val postId = c.get("dynamic_content_id").asInt
            val onPost = post(postId)
            if (author != user && onPost?.get("user_id")?.asInt == user) {
                add("reply", "comment:$id", author, "评论了你", text(c, "content"), text(onPost, "title"), postId, id, text(c, "diff_time"))
            } else if (author != user && mentions(text(c, "content"), user)) {
                add("at", "comment:$id", author, "提到了你", text(c, "content"), onPost?.let { text(it, "title") }, postId, id, text(c, "diff_time"))
            }
            for (r in c.getAsJsonArray("replies") ?: JsonArray()) {
                val reply = r.asJsonObject
                val from = reply.get("user_id").asInt
                if (from == user) continue
                val key = "reply:${reply.get("id").asInt}"
                // A reply to the user's comment opens that comment's replies.
                if (author == user) add("reply", key, from, "回复了你", text(reply, "content"), text(c, "content"), null, id, text(reply, "diff_time"))
                else if (mentions(text(reply, "content"), user)) add("at", key, from, "提到了你", text(reply, "content"), text(c, "content"), null, id, text(reply, "diff_time"))
            }
            if (author == user) likes.filter { it.endsWith(":$id") }.map { it.substringBefore(":").toInt() }.filter { it != user }.forEach { from ->
                add("like", "comment-like:$from:$id", from, "赞了你的评论", "", text(c, "content"), null, id, "")
            }
        }
        state.likes.map { it.substringBefore(":").toInt() to it.substringAfter(":").toInt() }
            .filter { (from, id) -> from != user && post(id)?.get("user_id")?.asInt == user }
            .forEach { (from, id) -> add("like", "post-like:$from:$id", from, "赞了你的动态", "", text(post(id)!!, "title"), id, null, "") }
        return out.sortedByDescending { it.get("notification_id").asInt }
    }

    /** The new ones of each kind, their total, and the newest new one's text (or the newest's). */
    private fun newCount(all: List<JsonObject>): JsonObject {
        val unread = all.filter { !it.get("is_read").asBoolean }
        fun count(type: String) = unread.count { it.get("type").asString == type }
        val newest = unread.ifEmpty { all }.firstOrNull()
        return JsonObject().apply {
            addProperty("new_reply", count("reply"))
            addProperty("new_at", count("at"))
            addProperty("new_like", count("like"))
            addProperty("total_unread_count", unread.size.toString())
            newest?.let { addProperty("last_content", "${it.get("from_username").asString}${it.get("action").asString}") }
        }
    }
}
