package com.telnoren.finance.counter.dialog;

/**
 * The buttons of the counter's confirm dialogs.
 */
public interface IDialogClickListener {
    /**
     * The confirm button; password is what was typed (null where the dialog asks for none).
     */
    void onCommitClick(String password);

    void onDismiss();
}
