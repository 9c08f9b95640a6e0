// Stand-in (HTTP client library, not served here): what a request calls back, on the main thread.
package app.net.http.request;

import android.os.Handler;

import app.net.http.model.Progress;
import app.net.http.model.Response;

import java.io.IOException;
import java.io.InputStream;

public abstract class Callback<T> {

    Handler main;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Reads the body (length -1 when unknown) on the worker thread. */
    protected abstract T convert(InputStream in, long length) throws IOException;

    /** Hands a progress report to downloadProgress on the main thread. */
    protected void postProgress(final Progress progress) {
        main.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
