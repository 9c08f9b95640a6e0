package com.garmerio.video.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.garmerio.video.view.dialog.AlertDialogBuilder;

import jinri.player.cn.R;

/** The account dialogs that the login paths open. */
public class LoginDialogs {

    /** What the account form hands back on OK. */
    public interface CredentialsCallback {
        void onCredentials(String email, String newPassword);
    }

    /** Asks the logged-in user to add an email to the account, so a lost password can be reset. */
    public static void show(Context context, String account) {
        new AlertDialogBuilder(context)
                .setTitle(account)
                .setMessage(R.string.account_email_prompt)
                .setPositiveButton(android.R.string.ok, null)
                .create().show();
    }

    public static void showUserPrompt(Context context, String username) {
        show(context, username);
    }

    /**
     * The email and password form: registering by email when register, else setting a new
     * password for the account of that email. OK passes both to the callback.
     */
    public static void showAccountDialog(Context context, boolean register, final CredentialsCallback callback) {
        final View form = View.inflate(context, R.layout.account_form, null);
        new AlertDialogBuilder(context)
                .setTitle(register ? R.string.account_register : R.string.account_reset)
                .setView(form)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCredentials(((EditText) form.findViewById(R.id.account_email)).getText().toString().trim(),
                                ((EditText) form.findViewById(R.id.account_password)).getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
    }
}
