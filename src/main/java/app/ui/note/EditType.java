/*
 * Two edit kinds, NAME and NOTE, and no other values.
 */
package app.ui.note;

public enum EditType {
    NAME,
    NOTE;

}
