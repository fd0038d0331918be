/*
 * Three constants naming watch tag kinds: NONE, AT and TOPIC.
 */
package com.talronex.ui.widget.tagedittext.model;

public enum WatchTagType {
    NONE, AT, TOPIC
}
