// Stand-in for the download library: told of the bytes written so far; total is -1 when unknown.
package c.b;

public interface e {
    default void onProgress(long bytes, long total) {
    }
}
