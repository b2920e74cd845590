/*
 * Checks Unzip.unZip on archives built in a temporary folder. Entries, including one inside a
 * subfolder, must land under a destination that does not exist yet. An entry whose name climbs out
 * with ../ must be refused with SecurityException, and no file may appear outside the destination.
 */
package com.zalveren.reader.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnzipTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Takes alternating name and UTF-8 content arguments, writing one entry per pair in argument
     * order. An odd count fails on the missing content.
     */
    private File zip(String... namesAndContents) throws Exception {
        File zip = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return zip;
    }

    @Test
    public void extractsFilesIntoNewFolders() throws Exception {
        // Neither book nor book/3 exists yet, so unZip has to create them, and img beneath them.
        File dest = new File(folder.getRoot(), "book/3");
        Unzip.unZip(zip("index.html", "<p>page</p>", "img/a.txt", "a"), dest);

        assertEquals("<p>page</p>", new String(Files.readAllBytes(new File(dest, "index.html").toPath()), StandardCharsets.UTF_8));
        assertEquals("a", new String(Files.readAllBytes(new File(dest, "img/a.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test(expected = SecurityException.class)
    public void refusesEntriesThatLeaveTheDestination() throws Exception {
        File dest = new File(folder.getRoot(), "book");
        try {
            // The name ../evil.txt would resolve to the temporary folder's root, beside book.
            Unzip.unZip(zip("../evil.txt", "x"), dest);
        } finally {
            // Runs in finally so that the check holds even as the expected exception leaves the
            // test.
            assertFalse(new File(folder.getRoot(), "evil.txt").exists());
        }
    }
}
