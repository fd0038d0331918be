package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * A stand-in for the chat kit's SelectTextHelper (TUIKit is not served by Maven Central): a long
 * press on the text view selects its whole text (drawn in the selected colour) and reports it; a
 * tap while selected clears the selection, any other tap is handed on as a click.
 */
public class SelectTextHelper {
    public interface OnSelectListener {
        void onClick(View v);

        void onLongClick(View v);

        void onTextSelected(CharSequence content);

        void onDismiss();

        void onClickUrl(String url);

        void onSelectAllShowCustomPop();

        void onReset();

        void onDismissCustomPop();

        void onScrolling();
    }

    private final TextView textView;
    private final int selectedColor;
    private OnSelectListener listener;
    private BackgroundColorSpan selection;

    private SelectTextHelper(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        textView.setOnLongClickListener(v -> {
            select();
            if (listener != null) {
                listener.onLongClick(v);
            }
            return true;
        });
        textView.setOnClickListener(v -> {
            if (selection != null) {
                reset();
            } else if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Always selects the whole text; the kit's helper also lets the user drag selection handles to
     * pick part of it.
     */
    private void select() {
        CharSequence text = textView.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        clearSpan(spannable);
        selection = new BackgroundColorSpan(selectedColor);
        spannable.setSpan(selection, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (spannable != text) {
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        if (listener != null) {
            listener.onTextSelected(text.toString());
        }
    }

    private void clearSpan(Spannable spannable) {
        if (selection != null) {
            spannable.removeSpan(selection);
            selection = null;
        }
    }

    public void reset() {
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            clearSpan((Spannable) text);
        }
        selection = null;
        textView.invalidate();
        if (listener != null) {
            listener.onReset();
        }
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0xFFAFE1F4;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        /**
         * This and the other setters here that only return this do nothing in this stub; the kit's
         * builder uses them for handle colour and size, select-all, emoji text, scrolling, the
         * select-all popup and the magnifier.
         */
        public Builder setCursorHandleColor(int color) {
            return this;
        }

        public Builder setCursorHandleSizeInDp(float size) {
            return this;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            return this;
        }

        public Builder setIsEmoji(boolean isEmoji) {
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            return this;
        }

        public Builder setSelectedAllNoPop(boolean noPop) {
            return this;
        }

        public Builder setMagnifierShow(boolean show) {
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }
}
