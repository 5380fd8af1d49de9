package app.ui.note;

/**
 * Two edit kinds; reordering the constants changes their ordinal values.
 */
public enum EditType {
    EDIT_NAME,
    EDIT_NOTE;

}
