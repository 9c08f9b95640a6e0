// Stand-in (HTTP client library, not served here): the progress of a download.
package app.net.http.model;

public class Progress {

    /** Part done, 0 to 1. */
    public final float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}
