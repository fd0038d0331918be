/*
 * Gson-mapped global settings: warehouse instructions, an RSA public key string, official user IDs
 * and an IM notice, all nullable.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean

import com.google.gson.annotations.SerializedName

class GlobalConfig(
    @SerializedName("warehouse_instruction") var warehouseIntro:String?=null,
    @SerializedName("rsa_public_key") var pk:String?=null,
    @SerializedName("official_uid_list") var officials:List<String?>?=null,
    @SerializedName("im_notice") var imNotice:String?=null
)
