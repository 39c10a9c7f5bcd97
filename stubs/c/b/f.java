// Stand-in for the download library: told when a download starts or resumes.
package c.b;

public interface f {
    default void onStart() {
    }
}
