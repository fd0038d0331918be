/*
 * Wraps a TagEditText's input connection so that a backspace removes a whole tag range in one key
 * press. Single-character deletes from the keyboard are turned into DEL key events. sendKeyEvent
 * then looks up the range under the selection and deletes all of it, using the view's selected
 * flag as state between presses.
 */
package app.ui.tagedit;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.talronex.ui.widget.tagedittext.TagEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import tagmodel.Range;

public final class TagInputConnection extends InputConnectionWrapper {
    /**
     * Range list read from the widget once, at construction; when it is null, every key passes
     * through unchanged.
     */
    @Nullable
    private final List<Range> tagRanges;

    @NonNull
    private final TagEditText tagEditText;


    public TagInputConnection(@Nullable InputConnection target, boolean mutable, @NonNull TagEditText tagEditText) {
        super(target, mutable);
        this.tagEditText = tagEditText;
        this.tagRanges = tagEditText.getMRangeManager();
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        /* deleteSurroundingText(1, 0) is handled as a backspace key press */
        if (beforeLength == 1 && afterLength == 0) {
            // Both events go through this class's sendKeyEvent, so the tag logic runs. The result
            // is true only if both are accepted, and the up event is skipped if the down event
            // fails.
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                    sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }

        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(@NonNull KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL && tagRanges != null) {
            int selectionStart = tagEditText.getSelectionStart();
            int selectionEnd = tagEditText.getSelectionEnd();

            // findRangeAt is given the whole selection. No range there means a normal deletion,
            // and the selected flag is cleared.
            Range r = tagEditText.findRangeAt(selectionStart, selectionEnd);
            if (r == null) {
                tagEditText.setSelected(false);
                return super.sendKeyEvent(event);
            }

            // The first press inside a tag, but not at its start, deletes the whole range and
            // consumes the event. If the range ends past the text and the text is not empty, the
            // range is shifted by -1 first.
            if (!tagEditText.isSelected() && selectionStart != r.getStart()) {
                tagEditText.setSelected(true);
                if (r.getEnd() > tagEditText.getText().length() && tagEditText.getText().length() > 0) {
                    r.shift(-1);
                }

                tagEditText.getText().delete(r.getStart(), r.getEnd());
                return true;
            }

            // With the flag already set or the cursor at the range start, the flag is cleared and
            // the key deletes normally.
            tagEditText.setSelected(false);
            return super.sendKeyEvent(event);
        }

        return super.sendKeyEvent(event);
    }
}
