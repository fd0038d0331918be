/*
 * Shows a text-face message as a sticker. It strips brackets from the message's extra text, then
 * searches every custom face group for an emoji with a matching description, and sizes the image
 * view from that emoji. A matched emoji with an icon URL is loaded through Glide. Otherwise a
 * local bitmap is tried by name, then by the raw extra text, and finally a fallback drawable is
 * shown. The highlight methods tint and untint whatever drawable the image view holds at that
 * moment.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextFaceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceGroup;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

import java.util.List;

public class TextFaceMessageHolder extends MessageContentHolder {

    private ImageView contentImage;
    private ImageView videoPlayBtn;
    private TextView videoDurationText;

    public TextFaceMessageHolder(View itemView) {
        super(itemView);
        contentImage = itemView.findViewById(R.id.content_image_iv);
        videoPlayBtn = itemView.findViewById(R.id.video_play_btn);
        videoDurationText = itemView.findViewById(R.id.video_duration_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // The bubble background is removed so the sticker shows on its own.
        msgContentFrame.setBackground(null);
        TextFaceMessageBean faceMessage = (TextFaceMessageBean) msg;
        performCustomFace(faceMessage, position);
    }


    @Override
    public void setHighLightBackground(int color) {
        Drawable drawable = contentImage.getDrawable();
        if (drawable != null) {
            // SRC_OVER paints the highlight color over the image. clearHighLightBackground undoes
            // this by setting a null filter.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_OVER);
        }
    }

    @Override
    public void clearHighLightBackground() {
        Drawable drawable = contentImage.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(null);
        }
    }

    private void performCustomFace(TextFaceMessageBean faceMessage, final int position) {
        videoPlayBtn.setVisibility(View.GONE);
        videoDurationText.setVisibility(View.GONE);
        // Example: "[smile]" becomes "smile". Every bracket in the text is removed, not only the
        // outer pair.
        String emojiName = faceMessage.getExtra().replace("[", "").replace("]", "");
        List<FaceGroup> faceGroups = FaceManager.getCustomFaceList();
        Emoji matchedEmoji = null;
        for (FaceGroup faceGroup : faceGroups) {
            List<Emoji> faces = faceGroup.getFaces();
            for (Emoji face : faces) {
                String desc = face.getDesc();
                // The loop never breaks, so when several faces share a description, the last one
                // found wins.
                if (TextUtils.equals(desc, emojiName)) {
                    matchedEmoji = face;
                }
            }
        }
        // With no match, the image view is cleared so a reused holder shows no earlier sticker.
        if (matchedEmoji == null) {
            contentImage.setImageDrawable(null);
            return;
        }

        // The image takes the emoji's own width and height and is centred in its RelativeLayout
        // parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(matchedEmoji.getWidth(), matchedEmoji.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentImage.setLayoutParams(params);
        if (matchedEmoji.getIconUrl() == null) {
            // The name is cut at its first dot. For example, "cat.gif" becomes "cat", and
            // "a.b.png" becomes "a".
            emojiName = emojiName.contains(".gif") ? emojiName.substring(0, emojiName.indexOf(".")) : emojiName;
            emojiName = emojiName.contains(".png") ? emojiName.substring(0, emojiName.indexOf(".")) : emojiName;
            Bitmap bitmap = FaceManager.getCustomBitmap(1, emojiName);
            if (bitmap != null) {
                contentImage.setImageBitmap(bitmap);
            } else {
                // The second lookup uses the unstripped extra text, brackets included.
                bitmap = FaceManager.getEmoji(faceMessage.getExtra());
                if (bitmap == null) {
                    // When both local lookups fail, the face_delete drawable is shown, so the view
                    // never keeps an earlier sticker.
                    contentImage.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.face_delete));
                } else {
                    contentImage.setImageBitmap(bitmap);
                }
            }
        } else {
            // Whenever the icon URL is non-null, the remote image is used and the local lookups
            // are skipped.
            GlideEngine.loadImage(contentImage, matchedEmoji.getIconUrl());
        }
    }
}
