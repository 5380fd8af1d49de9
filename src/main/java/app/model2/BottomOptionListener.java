/*
 * Callback for an option choice: onOptionSelected receives the chosen BottomOption, and onCancel
 * reports that none was chosen.
 */
package app.model2;

public interface BottomOptionListener {

    void onCancel();

    void onOptionSelected(BottomOption bottomOption);
}
