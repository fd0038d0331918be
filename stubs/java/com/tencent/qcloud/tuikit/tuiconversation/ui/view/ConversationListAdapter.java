/*
 * Binds conversation rows into a fixed layout of avatar box, title, last message, time and badge.
 * The interaction row reads its summary and badge from the public last and unread fields rather
 * than from its ConversationInfo.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the conversation kit's ConversationListAdapter (TUIKit is not served by Maven
 * Central): one row per conversation, its title, last message and time. The interaction row
 * (type 6) shows what the app's ImConversationFragment sets in last and unread, its summary and
 * its count of new ones as a badge (none when empty): the app holds both, the row only shows them.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(int position, ConversationInfo info);
    }

    public String last;
    public String unread;
    private final List<ConversationInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setDataSource(List<ConversationInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConversationInfo info = items.get(position);
        holder.title.setText(info.getTitle());
        if (info.getType() == ConversationInfo.TYPE_INTERACT) {
            holder.content.setText(last);
            holder.time.setText("");
            holder.badge.setText(unread);
            holder.badge.setVisibility(TextUtils.isEmpty(unread) ? ViewGroup.GONE : ViewGroup.VISIBLE);
        } else {
            holder.content.setText(info.getLastMessage());
            holder.time.setText(info.getLastMessageTime() == 0 ? ""
                    : DateFormat.format("MM-dd HH:mm", info.getLastMessageTime()));
            // Common rows always hide the badge here. The kit's list shows each conversation's
            // unread count.
            holder.badge.setVisibility(ViewGroup.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getBindingAdapterPosition(), info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final UnreadCountTextView badge;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            int pad = ScreenUtil.dip2px(16);
            row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
            // The avatar is a plain grey box that never loads an image. The kit's list shows each
            // conversation's face.
            ImageView avatar = new ImageView(context);
            avatar.setBackgroundColor(Color.parseColor("#E8E8E8"));
            int size = ScreenUtil.dip2px(44);
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(size, size);
            avatarParams.setMarginEnd(pad * 3 / 4);
            row.addView(avatar, avatarParams);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = text(context, 16, "#151515");
            content = text(context, 13, "#8A8A8A");
            texts.addView(title);
            texts.addView(content);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time = text(context, 11, "#B0B0B0");
            badge = new UnreadCountTextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            side.addView(time);
            side.addView(badge);
            row.addView(side);
        }

        private static TextView text(Context context, int sp, String color) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(Color.parseColor(color));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            return view;
        }
    }
}
