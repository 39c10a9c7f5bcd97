// Stand-in for the download library: the states of a download.
package c.b;

public enum i {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
