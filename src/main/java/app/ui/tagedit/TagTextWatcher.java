/*
 * Watches edits to a TagEditText to follow a tag as it is typed. A single inserted @ or # opens
 * it, later edits inside it update its text, and edits outside it, a space or a newline end it.
 * The state is the tag type, the active flag, the span from the marker to tagEnd (exclusive) and a
 * buffer holding the text after the marker. Each change of that state is sent to the callback as
 * (type, active, text). Before each edit, beforeTextChanged also asks the view to shift its stored
 * ranges.
 */
package app.ui.tagedit;

import android.text.Editable;
import android.text.TextWatcher;

import com.talronex.ui.widget.tagedittext.TagEditText;
import com.talronex.ui.widget.tagedittext.model.WatchTagType;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Tracks an @ or # tag being typed and reports its type, state and text to the callback.
 */
public class TagTextWatcher implements TextWatcher {

    @NonNull
    private final TagEditText editText;

    @NonNull
    private final Function3<WatchTagType, Boolean, String, Unit> callback;

    @NonNull
    private WatchTagType tagType;

    @NonNull
    private final StringBuilder tagBuffer;

    /**
     * tagStart is the marker index and tagEnd is one past the tag's last character. Both stay -1
     * until a tag opens, and they keep their values after it ends.
     */
    private int tagStart, tagEnd;

    private boolean tagActive;

    public TagTextWatcher(@NonNull TagEditText editText, @NonNull Function3<? super WatchTagType, ? super Boolean, ? super String, Unit> callback) {
        this.editText = editText;
        // The cast narrows the wildcard-typed callback so it can be invoked with exact argument
        // types.
        this.callback = (Function3<WatchTagType, Boolean, String, Unit>) callback;
        this.tagType = WatchTagType.NONE;
        this.tagBuffer = new StringBuilder();
        this.tagStart = -1;
        this.tagEnd = -1;
    }

    /**
     * Ends an active tag and reports NONE with empty text. It does nothing when no tag is active,
     * so an ended tag is not reported twice.
     */
    public final void reset() {
        if (this.tagActive) {
            this.tagActive = false;
            this.tagType = WatchTagType.NONE;
            StringsKt.clear(this.tagBuffer);
            this.callback.invoke(this.tagType, this.tagActive, this.tagBuffer.toString());
        }
    }

    public final int getTagStart() {
        return tagStart;
    }

    public final int getTagEnd() {
        return tagEnd;
    }

    public final void setTagStart(int tagStart) {
        this.tagStart = tagStart;
    }

    public final void setTagEnd(int tagEnd) {
        this.tagEnd = tagEnd;
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
        Editable text = this.editText.getText();
        Integer length = text == null ? null : text.length();
        if (length == null) {
            return;
        }
        // Edits starting at or past the current length are skipped. The shift is the net length
        // change: replacing 2 characters at index 3 with 5 calls shiftRanges(3, 5, 3).
        if (start < length) {
            this.editText.shiftRanges(start, start + count, after - count);
        }
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        try {
            if (!this.tagActive) {
                // Because count exceeds before, count == 1 can only be a one-character insertion
                // that replaces nothing.
                if (count > before) {
                    char characterAt = s.charAt(start);

                    if (count == 1 && (characterAt == '@' || characterAt == '#')) {
                        setTagStart(start);
                        // The tag opens with empty text, and tagEnd sits just after the marker.
                        setTagEnd(start + 1);


                        tagActive = true;

                        tagType = characterAt == '@' ? WatchTagType.AT : WatchTagType.TOPIC;
                        callback.invoke(tagType, tagActive, tagBuffer.toString());
                    }
                }
            } else if (count > before) {
                char characterAt = s.charAt(start);
                // An insertion ends the tag if it is at or before the marker, beyond tagEnd, or
                // starts with a space or newline; typing right at tagEnd extends the tag. Example:
                // "@ab" at index 0 has tagEnd 3, and a 'c' typed at 3 gives tagEnd 4 and text
                // "abc".
                if (start <= getTagStart() || start > getTagEnd() || characterAt == ' ' || characterAt == '\n') {
                    tagActive = false;
                    tagType = WatchTagType.NONE;
                    StringsKt.clear(tagBuffer);
                    callback.invoke(tagType, tagActive, tagBuffer.toString());
                } else {
                    setTagEnd(getTagEnd() + (count - before));
                    String tagText = s.subSequence(getTagStart() + 1, getTagEnd()).toString();
                    StringsKt.clear(tagBuffer);
                    tagBuffer.append(tagText);
                    callback.invoke(tagType, tagActive, tagBuffer.toString());
                }
            } else if (count < before) {
                // A deletion must start strictly after the marker and before tagEnd, so removing
                // the marker ends the tag. Otherwise tagEnd shrinks by the number of characters
                // removed.
                if (start <= getTagStart() || start >= getTagEnd()) {
                    tagActive = false;
                    this.tagType = WatchTagType.NONE;
                    StringsKt.clear(this.tagBuffer);
                    this.callback.invoke(this.tagType, this.tagActive, this.tagBuffer.toString());
                } else {
                    this.setTagEnd(getTagEnd() + (count - before));
                    String tagText = s.subSequence(getTagStart() + 1, this.getTagEnd()).toString();
                    StringsKt.clear(this.tagBuffer);
                    this.tagBuffer.append(tagText);
                    this.callback.invoke(this.tagType, this.tagActive, this.tagBuffer.toString());
                }
            } else {
                // A same-length replacement keeps tagEnd and rereads the text.
                if (start <= this.getTagStart() || start >= this.getTagEnd()) {
                    this.tagActive = false;
                    this.tagType = WatchTagType.NONE;
                    StringsKt.clear(this.tagBuffer);
                    this.callback.invoke(this.tagType, this.tagActive, this.tagBuffer.toString());
                } else {
                    String tagText = s.subSequence(this.getTagStart() + 1, this.getTagEnd()).toString();
                    StringsKt.clear(this.tagBuffer);
                    this.tagBuffer.append(tagText);
                    this.callback.invoke(this.tagType, this.tagActive, this.tagBuffer.toString());
                }
            }
        } catch (Throwable th) {
            // Any failure while tracking ends the current tag
            this.reset();
        }

    }

    /**
     * Nothing to do here, because tracking happens in the two earlier callbacks.
     */
    @Override
    public void afterTextChanged(@NonNull Editable editable) {

    }
}
