package app.ui.delete.select;

import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoFragment;

/**
 * Implemented by the component returned from generatedComponent(); injects SelectVideoFragment's fields.
 */
public interface SelectVideoInjector {
    void injectSelectVideoFragment(SelectVideoFragment selectVideoFragment);
}
