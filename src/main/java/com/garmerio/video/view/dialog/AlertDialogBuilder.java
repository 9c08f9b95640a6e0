package com.garmerio.video.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** The builder of the account dialogs (login form, logout). */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
