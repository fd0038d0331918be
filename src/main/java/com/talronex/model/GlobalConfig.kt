package com.talronex.model

import com.google.gson.annotations.SerializedName

/** The server's global config, fetched at start. */
data class GlobalConfig(
    /** The key the requests are signed and encrypted with. */
    @SerializedName("pk")
    val pk: String? = null,
    @SerializedName("newest_version")
    val newestVersion: String? = null,
    /** 0: no update; 1: offered; 2: forced; 3: offered on every start. */
    @SerializedName("update_type")
    val updateType: Int? = null,
    @SerializedName("update_request_content")
    val updateRequestContent: String? = null,
    @SerializedName("show_update_content_type")
    val showUpdateContentType: Int? = null,
    @SerializedName("update_content")
    val updateContent: String? = null,
    @SerializedName("buyer_notice")
    val buyer_notice: String? = null,
    @SerializedName("buyer_notice_deeplink")
    val buyer_notice_deeplink: String? = null,
    @SerializedName("seller_notice")
    val seller_notice: String? = null,
    @SerializedName("seller_notice_deeplink")
    val seller_notice_deeplink: String? = null,
    @SerializedName("dy_refresh_minutes")
    val dyRefreshMinutes: Int? = null,
    @SerializedName("auction_refresh_interval")
    val auctionRefreshInterval: Int? = null,
    @SerializedName("show_nearby_organizer")
    val showNearbyOrganizer: Int? = null,
    @SerializedName("hide_unused_icon")
    val hideUnusedIcon: Int? = null,
    /** The notice over every chat. */
    @SerializedName("im_notice")
    val imNotice: String? = null,
)

/** The home screen hides the entries the server marks unused when its config says so. */
fun isHideUnusedIcon(config: GlobalConfig?): Boolean = config?.hideUnusedIcon == 1
