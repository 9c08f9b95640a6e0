// Stand-in (HTTP client library, not served here): a request run on a worker thread over
// java.net, whose callback runs on the main thread.
package app.net.http.request;

import android.os.Handler;
import android.os.Looper;

import app.net.http.model.Response;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class Request {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "http");
            t.setDaemon(true);
            return t;
        }
    });

    private final String url;
    private Object tag;
    /** The form body of a POST; null for a GET. */
    protected String body;

    protected Request(String url) {
        this.url = url;
    }

    public Request tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Runs the request; an answer of 400 or above, or none, goes to onError, else to onSuccess. */
    public <T> void execute(final Callback<T> callback) {
        callback.main = new Handler(Looper.getMainLooper());
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                T result = null;
                boolean ok = false;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(30000);
                    if (body != null) {
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = conn.getOutputStream()) {
                            out.write(body.getBytes("UTF-8"));
                        }
                    }
                    code = conn.getResponseCode();
                    if (code < 400) {
                        try (InputStream in = conn.getInputStream()) {
                            result = callback.convert(in, conn.getContentLengthLong());
                        }
                        ok = true;
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    ok = false;
                }
                final Response<T> response = new Response<>(result, code);
                final boolean success = ok;
                callback.main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        });
    }
}
