/*
 * Serializable holder for a book's name and path, filled field by field.
 */
package app.model;

import java.io.Serializable;

public class BookFile implements Serializable {
    public String name;
    public String path;

    public BookFile() {
    }
}
