package com.tencent.qcloud.tuikit.tuiconversation;

/**
 * A stand-in for TUIKit conversation's R (TUIKit is not served by Maven Central): the kit's
 * layouts and ids live in the app's resources, so each entry names the app's value.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_open_chat = com.talronex.R.layout.activity_open_chat;
    }

    public static final class id {
        public static final int open = com.talronex.R.id.open;
        public static final int input = com.talronex.R.id.input;
        public static final int toolBar = com.talronex.R.id.toolBar;
        public static final int errNoticeRoot = com.talronex.R.id.errNoticeRoot;
        public static final int noticeContentTv = com.talronex.R.id.noticeContentTv;
        public static final int noticePermissionView = com.talronex.R.id.noticePermissionView;
        public static final int noticeCloseBtn = com.talronex.R.id.noticeCloseBtn;
    }

    public static final class drawable {
        public static final int title_bar_back = com.talronex.R.drawable.title_bar_back;
    }
}
