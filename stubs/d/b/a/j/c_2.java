// Stand-in (HTTP client library, not served here, kept under the name the code uses): the
// progress of a download.
package d.b.a.j;

public class c_2 {

    /** Part done, 0 to 1. */
    public final float f;

    public c_2(float f) {
        this.f = f;
    }
}
