/*
 * Extracts every file entry of a zip archive into a destination folder, creating parent folders as
 * needed and rejecting any entry whose resolved path leaves that folder.
 */
package com.zalveren.reader.tools;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解壓縮工具
 *
 */
public class Unzip {
    private static final String TAG = "Unzip";
    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * 解壓縮
     *
     * @param src  來源 .zip
     * @param dest 目的地資料夾
     * @throws IOException 解壓縮遺失檔案
     */
    public static void unZip(File src, File dest) throws IOException {
        // The destination is created if absent; if that fails, an IOException with no message is
        // thrown.
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException();
        }

        ZipFile zipFile = new ZipFile(src);
        try {
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            // Directory entries are skipped because their folders are created from each file's
            // parent path.
            if (!entry.isDirectory()) {
                // 解壓縮目標位置
                File realDest = new File(dest, entry.getName());
                // Test Directory Traversal
                if (!realDest.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator)) {
                    throw new SecurityException();
                }
                // 建立不存在的資料夾
                if (realDest.getParentFile() == null
                        || !realDest.getParentFile().exists() && !realDest.getParentFile().mkdirs()) {
                    throw new IOException();
                }
                Log.i(TAG, "Destination file path" + realDest.getAbsolutePath());
                // 解壓縮
                BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
                try {
                    // An existing file at the same path is truncated and overwritten, so a later
                    // entry with a repeated name wins.
                    FileOutputStream fos = new FileOutputStream(realDest);
                    BufferedOutputStream bos = new BufferedOutputStream(fos, BUFFER_SIZE);
                    try {
                        int len;
                        byte[] data = new byte[BUFFER_SIZE];
                        // Data is copied in 8 KiB chunks until read returns -1.
                        while ((len = bis.read(data, 0, BUFFER_SIZE)) != -1) {
                            bos.write(data, 0, len);
                        }
                        bos.flush();
                    } finally {
                        // The nested finally blocks close the output, then the entry stream, then
                        // the archive, even when a read or write throws.
                        bos.close();
                    }
                } finally {
                    bis.close();
                }
            }
        }
        } finally {
            zipFile.close();
        }
    }
}
