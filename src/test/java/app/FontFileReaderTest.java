/*
 * Builds a one-table TrueType file in memory and checks what FontFileReader.parse takes from its
 * name table: which record wins when several share a name id, which platform is passed over, and
 * that a cut file fails with EOFException. font() writes the name table first to learn its size,
 * then wraps it in the font header and table directory.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.font.FontFileReader;
import app.font.FontInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/** The name table of a TrueType file built here, with its platform rules. */
public class FontFileReaderTest {
    /** Name records: platform, encoding, language, name id, text. */
    private static final Object[][] RECORDS = {
            {1, 0, 0, 0, "(c) Mac"},
            {3, 1, 0x0409, 0, "(c) Windows"},
            {1, 0, 0, 1, "Family"},
            {3, 1, 0x0409, 1, "Family"},
            {1, 0, 0, 4, "Mac Full"},
            {3, 1, 0x0407, 4, "German Full"},
            {3, 1, 0x0409, 4, "English Full"},
            {0, 3, 0, 6, "Unicode-Skipped"},
            {3, 1, 0x0409, 2, "Regular"},
            {3, 1, 0x0409, 6, "Family-Regular"},
            {3, 1, 0x0409, 16, "Typographic"},
    };

    static byte[] font() throws IOException {
        ByteArrayOutputStream strings = new ByteArrayOutputStream();
        ByteArrayOutputStream name = new ByteArrayOutputStream();
        DataOutputStream n = new DataOutputStream(name);
        n.writeShort(0);
        n.writeShort(RECORDS.length);
        // With 11 records the string area starts at 6 + 12 × 11 = 138 inside the name table: a
        // 6-byte header and 12 bytes per record.
        n.writeShort(6 + 12 * RECORDS.length);
        for (Object[] r : RECORDS) {
            // Platform 1 texts are single-byte ISO-8859-1 and all others UTF-16BE, so "Family"
            // takes 6 bytes on platform 1 and 12 on platform 3; the length written next is in
            // bytes.
            byte[] text = ((String) r[4]).getBytes((int) r[0] == 1 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16BE);
            for (int i = 0; i < 4; i++) n.writeShort((int) r[i]);
            n.writeShort(text.length);
            // Offsets are relative to the string area and grow with each text, so the texts lie
            // back to back in record order.
            n.writeShort(strings.size());
            strings.write(text);
        }
        n.write(strings.toByteArray());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream f = new DataOutputStream(file);
        f.writeInt(0x00010000);
        f.writeShort(1);
        // Zeros fill the three header fields after the table count.
        f.write(new byte[6]);
        f.writeBytes("name");
        f.writeInt(0);
        // The name table starts at byte 28: the 12-byte header plus the single 16-byte directory
        // entry, whose checksum is left zero.
        f.writeInt(12 + 16);
        f.writeInt(name.size());
        f.write(name.toByteArray());
        return file.toByteArray();
    }

    @Test
    public void parsesTheNameTable() throws IOException {
        File file = File.createTempFile("font", ".ttf");
        Files.write(file.toPath(), font());
        FontInfo info = FontFileReader.parse(file.getPath());
        assertEquals("(c) Mac", info.copyright);
        assertEquals(new HashSet<>(Arrays.asList("Family", "Typographic")), info.names);
        assertEquals("English Full", info.fullName);
        assertEquals("Regular", info.subfamily);
        assertEquals("Family-Regular", info.postScriptName);
    }

    @Test
    public void truncatedFileRaisesEof() throws IOException {
        File file = File.createTempFile("font", ".ttf");
        byte[] whole = font();
        // Dropping the last 4 bytes cuts into the final text, the 22-byte UTF-16BE "Typographic",
        // so the string area ends early and parse must throw rather than return a partial name.
        Files.write(file.toPath(), Arrays.copyOf(whole, whole.length - 4));
        assertThrows(EOFException.class, () -> FontFileReader.parse(file.getPath()));
    }
}
