/*
 * Binds an auction message into a chat row almost as wide as the screen, showing its title and
 * content. Tapping the bubble opens the message's link through the injected request handler.
 * layoutViews stores the bound bean, so onClick acts on the last message bound to this reused
 * holder.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.OutInject;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AuctionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;

public class AuctionMessageViewHolder extends MessageBaseHolder implements View.OnClickListener {
    private TextView titleTv;
    private TextView contentTv;
    private AuctionMessageBean bean;

    public AuctionMessageViewHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.titleTv);
        contentTv = itemView.findViewById(R.id.contentTv);
        // The unread dot from the shared layout is hidden once, at construction, and nothing here
        // shows it again.
        itemView.findViewById(R.id.audio_unread).setVisibility(View.GONE);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_auction_item;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        ((MaxWidthFrameLayout) msgContentFrame).maxWidthPx = 0;
        ViewGroup.LayoutParams params = msgContentFrame.getLayoutParams();
        // The width is fixed to the screen width minus 38dp. For example, a 1080px screen at
        // density 3 gives 1080 - 114 = 966px.
        params.width = ScreenUtil.getScreenWidth(itemView.getContext()) - ScreenUtil.dip2px(38);
        msgContentFrame.setLayoutParams(params);
        // A ClassCastException is thrown if a message of another bean type is bound to this
        // holder.
        bean = (AuctionMessageBean) msg;
        titleTv.setText(bean.getTitle());
        contentTv.setText(bean.getContent());
        msgContentFrame.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The bean is null only until the first bind.
        if (bean != null) {
            OutInject.getInstance().getRequest().goDeepLink(bean.getLink());
        }
    }
}
