package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the chat kit's MessageAdapter (TUIKit is not served by Maven Central): the
 * messages of a chat, oldest first.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private final List<TUIMessageBean> messages = new ArrayList<>();

    public void setDataSource(List<TUIMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    public TUIMessageBean getItem(int position) {
        return messages.get(position);
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row gets a text holder, where the kit's adapter picks a
        // holder by each message's type.
        return new TextMessageHolder(MessageBaseHolder.createItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        holder.layoutViews(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
