/*
 * One entry of a font's table directory: the four raw tag bytes plus the table's offset and
 * length, both read as unsigned 32-bit values into longs.
 */
package app.font;

public class TableDirectoryEntry {
    public final byte[] tag = new byte[4];
    public long offset;
    public long length;

    public TableDirectoryEntry() {}

	public TableDirectoryEntry(long location, long length) {
		this.offset = location;
		this.length = length;
	}

    @Override
    public String toString() {
        return "Read dir tab ["
                + tag[0] + " " + tag[1] + " " + tag[2] + " " + tag[3]
                + "] offset: " + offset + " bytesToUpload: " + length + " name: " + tag;
    }
}
