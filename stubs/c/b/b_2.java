// Stand-in for the download library: told when a download is cancelled.
package c.b;

public interface b_2 {
    default void onCancel() {
    }
}
