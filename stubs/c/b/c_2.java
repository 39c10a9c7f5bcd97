// Stand-in for the download library: told when a download completes or fails.
package c.b;

public interface c_2 {
    default void onDownloadComplete() {
    }

    default void onError(String message) {
    }
}
