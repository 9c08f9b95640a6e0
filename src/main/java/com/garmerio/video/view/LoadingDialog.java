package com.garmerio.video.view;

import android.app.ProgressDialog;
import android.content.Context;

/** The download dialog: a title, a message and a bar that fills up to its maximum. */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_HORIZONTAL);
    }

    public void setMaxProgress(int max) {
        setMax(max);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setMessageText(String message) {
        setMessage(message);
    }

    public void updateProgress(int progress) {
        setProgress(progress);
    }
}
