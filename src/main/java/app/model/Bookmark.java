/*
 * Serializable holder for one bookmarked page number.
 */
package app.model;

import java.io.Serializable;

public class Bookmark implements Serializable {
    public int page;

    public Bookmark() {
    }
}
