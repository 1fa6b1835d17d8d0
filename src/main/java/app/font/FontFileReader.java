/*
 * Loads a font file fully into memory and walks its big-endian layout with a cursor, position,
 * that never goes past size. The static parse reads the header's table count and records each
 * directory entry by its four-byte tag. It then jumps to the name table and decodes its name
 * records into a FontInfo, which keeps the reader. Every read advances position and throws
 * EOFException past size; seek moves it directly.
 */
package app.font;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class FontFileReader {

    public int position;
    public byte[] data;
    public int size;

    /**
     * Reads the whole file in 4096-byte chunks; the finally closes the stream even when a read
     * throws.
     */
    public FontFileReader(String filename) throws IOException {
        File file = new File(filename);
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int nRead;
            byte[] data = new byte[4096];
            while (-1 != (nRead = in.read(data))) {
                buffer.write(data, 0, nRead);
            }
            this.data = buffer.toByteArray();
            size = this.data.length;
            position = 0;
        } finally {
            in.close();
        }
    }

    /**
     * Every wider read goes through this bounds check, so it throws at the first byte past size,
     * after position has already advanced over the bytes before it.
     */
    public final byte readByte() throws EOFException {
        if (position < size) {
            return data[position++];
        } else {
            throw new EOFException("Reached EOF, file size=" + size);
        }
    }

    /**
     * Maps the signed byte back to 0..255: byte 0xFF, read as -1, becomes 255.
     */
    public int readUnsignedByte() throws EOFException {
        int retval = readByte();
        if (retval < 0) {
            retval += 256;
        }
        return retval;
    }

    /**
     * Big-endian: the bytes 00 00 01 02 give 258. Building the value in a long keeps values of
     * 0x80000000 and above positive.
     */
    public long readUInt32() throws EOFException {
        return ((((((long) readUnsignedByte() << 8)
                + readUnsignedByte()) << 8)
                + readUnsignedByte()) << 8)
                + readUnsignedByte();
    }

    public int readUInt16() throws EOFException {
        return (readUnsignedByte() << 8) + readUnsignedByte();
    }

    /**
     * pos equal to size is accepted, which leaves the cursor at the end so the next read throws.
     */
    public void seek(long pos) throws EOFException {
        if (pos > size || pos < 0) {
            throw new EOFException("Reached EOF, file size=" + size
                    + " offset=" + pos);
        }
        position = (int) pos;
    }

    public static FontInfo parse(String fontFile) throws IOException {
        FontInfo fontInfo = new FontInfo();
		FontFileReader reader = fontInfo.reader = new FontFileReader(fontFile);
		// Skips the four-byte version field at the start of the header.
		reader.readUnsignedByte();
		reader.readUnsignedByte();
		reader.readUnsignedByte();
		reader.readUnsignedByte();
		int mNumTables = reader.readUInt16();
		// Skips the three two-byte search fields, so the directory entries start at byte 12.
		reader.seek(reader.position + 6L);
		fontInfo.tables = new HashMap<TableTag, TableDirectoryEntry>();
		TableDirectoryEntry[] table = new TableDirectoryEntry[mNumTables];
		for (int i = 0; i < mNumTables; i++) {
			table[i] = new TableDirectoryEntry();

			TableDirectoryEntry tableEntry = table[i];
			tableEntry.tag[0] = reader.readByte();
			tableEntry.tag[1] = reader.readByte();
			tableEntry.tag[2] = reader.readByte();
			tableEntry.tag[3] = reader.readByte();

			// Skips the entry's four-byte checksum.
			reader.seek(reader.position + 4L);
			tableEntry.offset = reader.readUInt32();
			tableEntry.length = reader.readUInt32();
			// ISO-8859-1 maps each byte to one char, so bytes spelling "name" match TableTag.NAME;
			// a repeated tag replaces the earlier map entry.
			String tag = new String(tableEntry.tag, "ISO-8859-1");
			fontInfo.tables.put(new TableTag(tag), table[i]);
		}
		// Holds offset 0 and a length equal to the end of the directory, for example 12 + 16 * 10
		// = 172 for ten tables.
		fontInfo.tables.put(TableTag.TABLE_DIRECTORY, new TableDirectoryEntry(0, reader.position));
		if (fontInfo.tables.get(TableTag.NAME) != null) {
			// The +2 skips the name table's format field, so mLabelStart points at the record
			// count.
			reader.seek(fontInfo.tables.get(TableTag.NAME).offset + 2);
		}
		int mLabelStart = reader.position;
        int mSubTableCount = reader.readUInt16();
        // The next field is the string storage offset, counted from the table start; subtracting 2
        // undoes the +2, so mLabelEnd is where the strings begin.
        int mLabelEnd = mLabelStart + reader.readUInt16() - 2;
        // Name records start 6 bytes into the table and are 12 bytes each; seekpos moves per
        // record instead of relying on where the reads stopped.
        int seekpos = mLabelStart + 4;
        while (mSubTableCount -- > 0) {

			reader.seek(seekpos);
			int platformId = reader.readUInt16();
			int encodingId = reader.readUInt16();
			int languageId = reader.readUInt16();
			int nameId = reader.readUInt16();
			int length = reader.readUInt16();

			boolean isMicrosoft = (platformId == 3);
			// Only platforms 1 and 3 with encoding 0 or 1 are decoded; other records are skipped
			// before their offset is read.
			if (!((platformId == 1 || isMicrosoft) && (encodingId == 0 || encodingId == 1))) {
				seekpos += 12;
				continue;
			}

			int offset = reader.readUInt16();
			reader.seek(mLabelEnd + offset);
			String value;
			if (isMicrosoft) {
				if ((reader.position + length) > reader.size) {
					throw new EOFException("Reached EOF, file size=" + reader.size);
				}
				byte[] buf = new byte[length];
				System.arraycopy(reader.data, reader.position, buf, 0, length);
				reader.position += length;
				value = new String(buf, "UTF-16BE");
			} else {
				if ((reader.position + length) > reader.size) {
					throw new EOFException("Reached EOF, file size=" + reader.size);
				}
				byte[] buf = new byte[length];
				System.arraycopy(reader.data, reader.position, buf, 0, length);
				reader.position += length;
				// Platform 1 text is read as UTF-16BE when its first byte is zero, otherwise as
				// one byte per char.
				value = new String(buf, length > 0 && buf[0] == 0 ? "UTF-16BE" : "ISO-8859-1");
			}
			switch (nameId) {
				case 0:
					if (fontInfo.copyright.length() == 0) {
						fontInfo.copyright = value;
					}
					break;
				case 1:
					// Both name 1 and name 16 go into the set, so equal strings from several
					// records appear only once.
					fontInfo.names.add(value);
					break;
				case 2:
					if (fontInfo.subfamily.length() == 0) {
						fontInfo.subfamily = value;
					}
					break;
				case 4:
					// The first full name found is kept, but any platform 3 record with language
					// 0x0409 overwrites it, and the last such record wins.
					if (fontInfo.fullName.length() == 0 || isMicrosoft && languageId == 0x0409) {
						fontInfo.fullName = value;
					}
					break;
				case 6:
					if (fontInfo.postScriptName.length() == 0) {
						fontInfo.postScriptName = value;
					}
					break;
				case 16:
					fontInfo.names.add(value);
					break;
			}

			//Jump to next header
			seekpos += 12;
		}
		return fontInfo;
    }
}
