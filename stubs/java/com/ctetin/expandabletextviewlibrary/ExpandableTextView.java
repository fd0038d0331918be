package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A stand-in for the ExpandableTextView library (not served by Maven Central): a text view that
 * shows its content folded to a few lines and unfolds or folds it again on a tap.
 */
public class ExpandableTextView extends AppCompatTextView {

    private CharSequence content = "";
    private int foldLines = 4;
    private boolean expanded;
    private boolean needExpend = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (needExpend) setExpanded(!expanded);
        });
    }

    public void setContent(CharSequence content) {
        this.content = content == null ? "" : content;
        setText(this.content);
        apply();
    }

    public CharSequence getContent() {
        return content;
    }

    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
        apply();
    }

    public void setFoldLines(int lines) {
        foldLines = lines;
        apply();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        apply();
    }

    private void apply() {
        setMaxLines(!needExpend || expanded ? Integer.MAX_VALUE : foldLines);
    }
}
