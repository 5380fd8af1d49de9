package app.ui.note;

/**
 * BaseDialogFragment casts generatedComponent() to this and calls it once per fragment.
 */
public interface EditNoteFragmentInjector {
    /**
     * Fills the fragment's injected fields, so it must run before those fields are first read.
     */
    void injectFragment(EditNoteFragment fragment);
}
