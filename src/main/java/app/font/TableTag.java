/*
 * Map key for font tables, compared by its key string, so a TableTag built from a tag read off the
 * file equals NAME when both hold "name".
 */
package app.font;

public final class TableTag {
    /**
     * This key is not four chars long, so no tag read from a file can equal it.
     */
    public static final TableTag TABLE_DIRECTORY = new TableTag("tableDirectory");
    public static final TableTag NAME = new TableTag("name");

    public final String key;

    public TableTag(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TableTag)) return false;
        TableTag other = (TableTag) o;
        return key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
