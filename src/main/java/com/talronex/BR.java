/*
 * Gives each data-binding variable name a fixed int. DataBinderMapperImpl's BR_NAMES repeats every
 * pair, and convertBrIdToString reads it, so a value changed or added here has to change there
 * too. Ids are matched by value and have gaps, so nothing may index an array by them.
 */
package com.talronex;

/**
 * Data-binding variable ids. Each value is the literal that the bindings' setVariable compare
 * against.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int adapter = 2;
    public static final int filterList = 4;
    public static final int label = 5;
    public static final int dialog = 6;
    public static final int fragment = 8;
    public static final int handler = 9;
    public static final int text = 10;
    public static final int selected = 11;
    public static final int item = 12;
    public static final int extraValue = 13;
    public static final int reportReason = 14;
    public static final int choice = 15;
    public static final int owner = 16;
    public static final int position = 17;
    public static final int product = 18;
    public static final int reviewViewModel = 19;
    public static final int reportChecked = 21;
    public static final int detail = 23;
    public static final int deckViewModel = 25;
    public static final int url = 27;
    public static final int search = 28;
    public static final int viewModel = 29;
    public static final int replyViewModel = 30;
}
