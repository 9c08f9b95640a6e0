package com.garmerio.video.view.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;

/** The builder of the notice dialogs (update, exit); Back closes them only when cancelable. */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
    }

    /** The one button of a dialog that only confirms. */
    public DialogBuilder setConfirmButton(String text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }
}
