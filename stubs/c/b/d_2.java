// Stand-in for the download library: told when a download is paused.
package c.b;

public interface d_2 {
    default void onPause() {
    }
}
