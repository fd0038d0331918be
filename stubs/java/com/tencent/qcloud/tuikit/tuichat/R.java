package com.tencent.qcloud.tuikit.tuichat;

/**
 * A stand-in for TUIKit chat's R (TUIKit is not served by Maven Central): the kit's layouts and
 * ids live in the app's resources, so each entry names the app's value.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int chat_auction_item = com.talronex.R.layout.chat_auction_item;
        public static final int chat_warn_item = com.talronex.R.layout.chat_warn_item;
        public static final int message_adapter_content_image = com.talronex.R.layout.message_adapter_content_image;
    }

    public static final class id {
        public static final int titleTv = com.talronex.R.id.titleTv;
        public static final int contentTv = com.talronex.R.id.contentTv;
        public static final int audio_unread = com.talronex.R.id.audio_unread;
        public static final int tv_warn = com.talronex.R.id.tv_warn;
        public static final int root_warn = com.talronex.R.id.root_warn;
        public static final int content_image_iv = com.talronex.R.id.content_image_iv;
        public static final int video_play_btn = com.talronex.R.id.video_play_btn;
        public static final int video_duration_tv = com.talronex.R.id.video_duration_tv;
        public static final int errNoticeRoot = com.talronex.R.id.errNoticeRoot;
        public static final int noticeContentTv = com.talronex.R.id.noticeContentTv;
    }

    public static final class drawable {
        public static final int face_delete = com.talronex.R.drawable.face_delete;
    }

    public static final class styleable {
        public static final int[] max_height_style = com.talronex.R.styleable.max_height_style;
        public static final int max_height_style_maxHeight = com.talronex.R.styleable.max_height_style_maxHeight;
    }
}
