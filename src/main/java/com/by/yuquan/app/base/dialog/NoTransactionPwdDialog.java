/*
 * Keeps the text, button label and listener from the constructor and applies them when the dialog
 * is first created, filling the no_transaction_pwd_dialog layout.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.by.yuquan.app.R;

/** A message dialog: the content text and one confirm button that reports to the listener. */
public class NoTransactionPwdDialog extends Dialog {
    private String content;
    private String confirmText;
    private OnCloseListener listener;

    public NoTransactionPwdDialog(Context context, int theme, String content, String confirmText, OnCloseListener listener) {
        super(context, theme);
        this.content = content;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_transaction_pwd_dialog);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        TextView confirm = findViewById(R.id.dialog_confirm);
        confirm.setText(confirmText);
        // The tap does not dismiss the dialog, so the listener gets the dialog itself and must
        // close it. A null listener makes this tap throw.
        confirm.setOnClickListener(v -> listener.onClick(this, true));
    }

    /**
     * From this dialog confirm is always true, since it has only the one button.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
