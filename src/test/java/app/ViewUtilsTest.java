/*
 * Checks the ViewUtils file helpers and its component graph check using temporary folders and
 * in-memory archives. The first test round-trips a folder holding a/b.txt through zipDirectory and
 * unzip, then deletes the result. The second feeds unzip an entry that climbs out of the target.
 * The third expects validateComponentGraph to pass a chain and to throw s on a two-component loop.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.material.util.ViewUtils;

import b.f.c.k.d_2;
import b.f.c.k.r;
import b.f.c.k.s;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/** The file helpers that module building uses, and the component graph check. */
public class ViewUtilsTest {
    @Test
    public void zipUnzipAndDelete() throws IOException {
        File source = Files.createTempDirectory("src").toFile();
        new File(source, "a").mkdirs();
        Files.write(new File(source, "a/b.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        // The archive sits beside the source folder rather than inside it, so the folder being
        // zipped never contains the archive itself.
        File zip = new File(source.getParentFile(), source.getName() + ".zip");
        assertTrue(ViewUtils.zipDirectory(source.getPath(), zip.getPath()));

        File target = Files.createTempDirectory("out").toFile();
        assertTrue(ViewUtils.unzip(new FileInputStream(zip), target.getPath()));
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(target, "a/b.txt").toPath()));

        // A plain delete refuses a folder; the recursive one removes it.
        assertFalse(ViewUtils.deleteFile(target, false));
        assertTrue(ViewUtils.deleteFile(target, true));
        assertFalse(target.exists());
    }

    @Test
    public void unzipSkipsEntriesOutsideTheTarget() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Relative to target, this entry resolves to parent/escaped.txt, which the last
            // assertion checks was never written.
            zip.putNextEntry(new ZipEntry("../escaped.txt"));
            zip.write(1);
            zip.putNextEntry(new ZipEntry("kept.txt"));
            zip.write(2);
        }
        File parent = Files.createTempDirectory("parent").toFile();
        // target is never created here, so the passing assertions also show that unzip makes the
        // folder itself.
        File target = new File(parent, "target");
        assertTrue(ViewUtils.unzip(new ByteArrayInputStream(bytes.toByteArray()), target.getPath()));
        assertTrue(new File(target, "kept.txt").exists());
        assertFalse(new File(parent, "escaped.txt").exists());
    }

    /**
     * Each component provides one class and has one dependency; type 1 is not the set type 2 that
     * r.a() tests for.
     */
    private static d_2<?> component(Class<?> provides, Class<?> dependsOn) {
        d_2.b_2 builder = d_2.a(provides);
        builder.a(new r(dependsOn, 1, 0));
        return builder.b();
    }

    @Test
    public void componentGraphRejectsACycle() {
        // String needs Integer and Integer needs Long, which nothing in the list provides; a chain
        // without a loop must not throw.
        ViewUtils.validateComponentGraph(List.of(component(String.class, Integer.class), component(Integer.class, Long.class)));
        // Integer now needs String back, which closes a two-component loop.
        assertThrows(s.class, () -> ViewUtils.validateComponentGraph(
                List.of(component(String.class, Integer.class), component(Integer.class, String.class))));
    }
}
