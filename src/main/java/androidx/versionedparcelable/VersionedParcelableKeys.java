/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.versionedparcelable;

public class VersionedParcelableKeys {
    public static int KEY;
}
