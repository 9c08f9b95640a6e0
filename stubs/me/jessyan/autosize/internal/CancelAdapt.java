// Stand-in for the marker interface of the AndroidAutoSize library (not served here): a screen
// that implements it keeps its own sizes instead of the library's adapted ones.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
