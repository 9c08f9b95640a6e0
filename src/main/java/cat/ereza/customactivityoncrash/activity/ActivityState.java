/*
 * ActivityState has a single method, level(), which always returns 0 and reads no state.
 */
package cat.ereza.customactivityoncrash.activity;

public class ActivityState {
    public static int level() {
        return 0;
    }
}
