/*
 * Manages where book pages live on disk and builds the HTML that shows them. Encrypted page
 * archives are decrypted and unzipped into an app-private "book" tree with one folder per page.
 * Landscape pages are built from a raw "landscape" template: its placeholders are filled from one
 * or two of those unpacked pages and written to a folder named after the page pair, which is
 * reused on later calls. Temporary files go under the primary external cache dir. Downloaded books
 * and their serialized access-key map live under the primary or secondary external files dir, and
 * reads look in both.
 */
package com.zalveren.reader.tools;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.encrypter.AesTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class FilePath {
    private static final String TAG = FilePath.class.getSimpleName();
    private static final String BOOK = "book";
    public static final String APKS = "apk";

    /**
     * Returns <app-private "book" dir>/bookId, creating it if needed, or null when it cannot be
     * created. Every page folder and the temporary zip used by the page methods sit under this
     * folder.
     */
    private static File getHtmlFolder(Context context, String bookId) {
        File bookRoot = new File(context.getDir(BOOK, Context.MODE_PRIVATE), bookId);
        if (!bookRoot.exists()) {
            if (!bookRoot.mkdirs()) {
                return null;
            }
        }
        return bookRoot;
    }

    /**
     * The page folder is the unpacked archive written by loadHtmlFromAes. Only that folder is
     * checked, not index.html inside it, so a non-null result may still name a missing file.
     */
    public static File getPortraitHtml(Context context, String bookId, int page) {
        File subFolder = getHtmlFolder(context, bookId);
        File f = subFolder != null ? new File(subFolder, String.valueOf(page)) : null;
        if (f != null && f.exists()) {
            return new File(f, "index.html");
        }
        return null;
    }

    /**
     * Builds or reuses the two-page HTML. The folder name comes from the page numbers: pages 4 and
     * 5 give "4-5", and a single page 4 gives "4-". Every page is assumed to share the first
     * page's bid. An existing index.html is returned as it is, without being rebuilt, so a
     * different message has no effect once the file exists. Returns null for an empty list, a
     * folder that cannot be made, or any IOException while building, including a page that
     * FileContext rejects.
     */
    public static File getLandscapeHtml(Context context, List<HtmlPage> pages, String[] message) {
        File subFolder = pages.size() > 0 ? getHtmlFolder(context, pages.get(0).bid) : null;
        if (subFolder != null && pages.size() > 0) {
            File f;
            if (pages.size() == 1) {
                f = new File(subFolder, pages.get(0).page + "-");
            } else {
                f = new File(subFolder, pages.get(0).page + "-" + pages.get(1).page);
            }
            if (f.exists() || f.mkdirs()) {
                File htmlFile = new File(f, "index.html");
                if (htmlFile.exists()) {
                    return htmlFile;
                } else {
                    try {
                        createLandscapeHtml(context, pages, htmlFile, message);
                        return htmlFile;
                    } catch (IOException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Unpacks one page only once: if the page folder already exists, nothing is decrypted. The
     * archive is decrypted to <bookRoot>/<page>.zip and unzipped into <bookRoot>/<page>, and then
     * the zip is deleted. Decrypt and unzip failures reach the caller.
     */
    public static void loadHtmlFromAes(Context context, File encryptedFile,
                                       String secretKey, String bid, int page)
            throws IOException, GeneralSecurityException {
        File root = getHtmlFolder(context, bid);
        File folder = root != null ? new File(root, "" + page) : null;
        if (encryptedFile.exists() && folder != null && !folder.exists()) {
            File tempFile = new File(root, page + ".zip");
            // The third argument is the string join of bid and page, so bid "b7" with page 3 gives
            // "b73".
            AesTool.decryptFile(encryptedFile, tempFile, bid + page, secretKey);
            Unzip.unZip(tempFile, folder);
            FileUtils.deleteQuietly(tempFile);
        }
    }

    /**
     * Removes the whole app-private "book" tree for every book, including cached landscape HTML.
     */
    public static void deleteHtmlFolder(Context context) {
        File bookRoot = context.getDir(BOOK, Context.MODE_PRIVATE);
        if (bookRoot.isDirectory()) {
            FileUtils.deleteQuietly(bookRoot);
        }
    }

    /*************************************
     * Temporary cache folders
     *************************************/

    private static File getRootCacheFolder(Context context, String subName) {
        // The first entry is the primary external cache dir. An entry can be null when that
        // storage is unavailable, and then null is returned.
        File[] roots = ContextCompat.getExternalCacheDirs(context);
        File temp;
        if (roots.length > 0 && roots[0] != null) {
            temp = new File(roots[0], subName);
            if (temp.exists() || temp.mkdirs()) {
                return temp;
            }
        }
        return null;
    }

    public static File getTempBookFolder(Context context, String bid) {
        File root = getRootCacheFolder(context, BOOK);
        File bookFolder;
        if (root != null) {
            bookFolder = new File(root, bid);
            if (bookFolder.exists() || bookFolder.mkdirs()) {
                return bookFolder;
            }
        }
        return null;
    }

    /**
     * Deletes each book cache folder whose last change was at least one whole day ago. Integer
     * division truncates, so 30 hours gives 1 and the folder is deleted, while 23 hours gives 0
     * and it is kept.
     */
    public static void deleteExpiredTempBookFolder(Context context) {
        File root = getRootCacheFolder(context, BOOK);
        long currentMillis = new Date().getTime();
        long oneDayMillis = 1000 * 60 * 60 * 24;
        if (root != null && root.isDirectory()) {
            File[] subDirs = root.listFiles();
            if (subDirs != null) {
                for (File subDir : subDirs) {
                    long interval = (currentMillis - subDir.lastModified()) / oneDayMillis;
                    if (interval >= 1) {
                        FileUtils.deleteQuietly(subDir);
                    }
                }
            }
        }
    }

    /**
     * Only the cache folder is created here, not the file. Returns null when the cache dir is
     * unavailable.
     */
    public static File getTempApkFile(Context context, String apkName) {
        File root = getRootCacheFolder(context, APKS);
        if (root != null) {
            return new File(root, apkName);
        }
        return null;
    }

    public static void deleteTempFolder(Context context, String subName) {
        File root = getRootCacheFolder(context, subName);
        if (root != null && root.isDirectory()) {
            FileUtils.deleteQuietly(root);
        }
    }

    /*************************************
     * Get the downloaded book folder
     *************************************/

    private static File getRootBookFolder(Context context, boolean onExternal) {
        // Index 0 is the primary external files dir and index 1 is secondary storage when present.
        // Either entry may be missing or null, and then null is returned.
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        File root;
        if (onExternal) {
            if (dirs.length > 1 && dirs[1] != null) {
                root = new File(dirs[1], BOOK);
                if (!root.exists() && !root.mkdirs()) {
                    return null;
                }
                return root;
            }
        } else {
            if (dirs.length > 0 && dirs[0] != null) {
                root = new File(dirs[0], BOOK);
                if (!root.exists() && !root.mkdirs()) {
                    return null;
                }
                return root;
            }
        }
        return null;
    }

    public enum Access_Mode {
        WRITE,
        READ
    }

    /**
     * READ never creates anything. It returns the bid folder under the primary root if it exists,
     * or else the one under the secondary root, or else null. WRITE picks the root from the
     * SD-card setting and creates the folder. It returns null if that root is unavailable or
     * forceMkdir fails.
     */
    public static File getBookFolder(Context context, String bid, Access_Mode mode) {
        if (mode == Access_Mode.READ) {
            File internalRoot = getRootBookFolder(context, false);
            File subRoot;
            if (internalRoot != null) {
                subRoot = new File(internalRoot, bid);
                if (subRoot.exists()) {
                    return subRoot;
                }
            }
            File externalRoot = getRootBookFolder(context, true);
            if (externalRoot != null) {
                subRoot = new File(externalRoot, bid);
                if (subRoot.exists()) {
                    return subRoot;
                }
            }
        } else if (mode == Access_Mode.WRITE) {
            File root = getRootBookFolder(context, SDCardManager.isSavedToSDCard(context));
            if (root != null) {
                File bidFile = new File(root, bid);
                try {
                    FileUtils.forceMkdir(bidFile);
                    return bidFile;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * A book may have been saved to either storage, so both locations are cleared.
     */
    public static void deleteBookFolder(Context context, String bid) {
        File internalRoot = getRootBookFolder(context, false);
        File folder;
        if (internalRoot != null) {
            folder = new File(internalRoot, bid);
            if (folder.exists()) {
                FileUtils.deleteQuietly(folder);
            }
        }
        File externalRoot = getRootBookFolder(context, true);
        if (externalRoot != null) {
            folder = new File(externalRoot, bid);
            if (folder.exists()) {
                FileUtils.deleteQuietly(folder);
            }
        }
    }

    /**
     * Stores article_id to access_key as a serialized HashMap in "token". If two articles share an
     * id, the later one wins. Nothing is written when the book folder does not exist yet, because
     * READ mode does not create it. IOExceptions are printed and swallowed.
     */
    public static void saveAccessTokenToDisk(Context context, String bookId, List<Article> articles) {
        try {
            File tokenRoot = getBookFolder(context, bookId, Access_Mode.READ);
            if (tokenRoot != null) {
                FileOutputStream fos = new FileOutputStream(new File(tokenRoot, "token"));
                ObjectOutputStream out = null;
                try {
                    out = new ObjectOutputStream(fos);
                    HashMap<String, AccessKey> map = new HashMap<>();
                    for (Article a : articles) {
                        map.put(a.article_id, a.access_key);
                    }
                    out.writeObject(map);
                    out.flush();
                    // The explicit closes let a failed flush or close raise an IOException. The
                    // quiet closes in finally only matter on the error path.
                    out.close();
                    fos.close();
                } finally {
                    IOUtils.closeQuietly(out);
                    IOUtils.closeQuietly(fos);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty map when there is no book folder or no token file. The unchecked cast
     * assumes the file was written by saveAccessTokenToDisk.
     */
    public static HashMap<String, AccessKey> getAccessTokenFromDisk(Context context, String bid) throws IOException,
            ClassNotFoundException {
        File root = getBookFolder(context, bid, Access_Mode.READ);
        if (root != null) {
            File tokenFile = new File(root, "token");
            if (tokenFile.exists()) {
                FileInputStream fis = new FileInputStream(tokenFile);
                ObjectInputStream objectIn = null;
                try {
                    objectIn = new ObjectInputStream(fis);
                    HashMap<String, AccessKey> map = (HashMap<String, AccessKey>) objectIn.readObject();
                    objectIn.close();
                    fis.close();
                    return map;
                } finally {
                    IOUtils.closeQuietly(objectIn);
                    IOUtils.closeQuietly(fis);
                }
            }
        }
        return new HashMap<>();
    }

    /**************************************
     *      Create Combined HTML
     **************************************/

    private static synchronized void createLandscapeHtml(Context context, List<HtmlPage> pages, File htmlFile, String[] message) throws IOException {
        FileContext leftFile, rightFile;
        if (pages.size() == 1) {
            createCombinedHtml(context, htmlFile, new FileContext(context, pages.get(0)), message);
        } else if (pages.size() > 1) {
            leftFile = new FileContext(context, pages.get(0));
            rightFile = new FileContext(context, pages.get(1));
            // If the first page has isLeftFlip set, it goes in the left slot. Otherwise the two
            // pages swap, so the second page shows on the left. An empty list writes nothing.
            if (pages.get(0).isLeftFlip) {
                createCombinedHtml(context, htmlFile, leftFile, rightFile, message);
            } else {
                createCombinedHtml(context, htmlFile, rightFile, leftFile, message);
            }
        }
    }

    private static synchronized StringBuffer getRawHtml(Context context) throws IOException {
        // The template is found by resource name at runtime. The stream is not closed if copy
        // throws.
        int htmlRes = context.getResources().getIdentifier(
                "landscape", "raw", context.getPackageName());
        InputStream in = context.getResources().openRawResource(htmlRes);
        StringWriter writer = new StringWriter();
        IOUtils.copy(in, writer);
        in.close();
        return writer.getBuffer();
    }

    /**
     * Single-page layout: the left and right slots are blanked and only the ISO slot is filled and
     * enabled.
     */
    private static synchronized void createCombinedHtml(Context context, File f, FileContext iso, String[] message) throws IOException {
        StringBuilder html = new StringBuilder(getRawHtml(context).toString());

        replaceStr(html, "$LEFT_PAGE", "");
        replaceStr(html, "$RATIO_LEFT", "");
        replaceStr(html, "$DISABLE_LEFT_PAGE", "false");

        replaceStr(html, "$RIGHT_PAGE", "");
        replaceStr(html, "$RATIO_RIGHT", "");
        replaceStr(html, "$DISABLE_RIGHT_PAGE", "false");

        replaceStr(html, "$ISO_PAGE", iso.filePath);
        replaceStr(html, "$RATIO_ISO", iso.fileRatio);
        replaceStr(html, "$DISABLE_ISO_PAGE", iso.disable);
        replaceStr(html, "$ENABLE_ISO_PAGE", "true");

        // $TEXT_CLASS must be replaced before $TEXT, because "$TEXT" also matches the start of
        // "$TEXT_CLASS".
        replaceStr(html, "$TEXT_CLASS", "");

        // With one message, $TEXT gets a non-breaking space and the message becomes the button
        // text. With two, they fill $TEXT and the button in order. Any other length leaves both
        // placeholders as they are.
        if (message.length == 1) {
            replaceStr(html, "$TEXT", "&nbsp;");
            replaceStr(html, "$BUTTON_2_TEXT", message[0]);
        } else if (message.length == 2) {
            replaceStr(html, "$TEXT", message[0]);
            replaceStr(html, "$BUTTON_2_TEXT", message[1]);
        }

        FileUtils.writeStringToFile(f, html.toString());
    }

    /**
     * Two-page layout: the left and right slots are filled and the ISO slot is blanked and
     * disabled. The callers decide which page goes in which slot.
     */
    private static synchronized void createCombinedHtml(Context context, File f, FileContext left, FileContext right, String[] message) throws IOException {
        StringBuilder html = new StringBuilder(getRawHtml(context).toString());

        replaceStr(html, "$LEFT_PAGE", left.filePath);
        replaceStr(html, "$RATIO_LEFT", left.fileRatio);
        replaceStr(html, "$DISABLE_LEFT_PAGE", left.disable);

        replaceStr(html, "$RIGHT_PAGE", right.filePath);
        replaceStr(html, "$RATIO_RIGHT", right.fileRatio);
        replaceStr(html, "$DISABLE_RIGHT_PAGE", right.disable);

        replaceStr(html, "$ISO_PAGE", "");
        replaceStr(html, "$RATIO_ISO", "");
        replaceStr(html, "$DISABLE_ISO_PAGE", "false");
        replaceStr(html, "$ENABLE_ISO_PAGE", "false");

        replaceStr(html, "$TEXT_CLASS", "");

        if (message.length == 1) {
            replaceStr(html, "$TEXT", "&nbsp;");
            replaceStr(html, "$BUTTON_2_TEXT", message[0]);
        } else if (message.length == 2) {
            replaceStr(html, "$TEXT", message[0]);
            replaceStr(html, "$BUTTON_2_TEXT", message[1]);
        }

        FileUtils.writeStringToFile(f, html.toString());
    }

    /**
     * Replaces every occurrence. After each replacement it searches again from the start.
     */
    private static void replaceStr(StringBuilder html, String target, String replacement) {
        int pos = html.indexOf(target);
        if (pos >= 0) {
            html.replace(pos, pos + target.length(), replacement);
            replaceStr(html, target, replacement);
        }
    }

    /**
     * Gives the template values for one page. A preview page supplies its thumbnail URL and is
     * marked disabled. An authorised page with unpacked HTML supplies the local index.html path
     * and the aspect ratio read from it. Any other page throws IOException, so no landscape file
     * is written.
     */
    private static class FileContext {
        final String disable;
        final String filePath;
        final String fileRatio;

        private FileContext(Context context, HtmlPage page) throws IOException {
            File cachedFile = getPortraitHtml(context, page.bid, page.page); // returns null if file does not exist.

            if (page.isPreview()) {
                filePath = page.thumbnailUrl;
                fileRatio = "";
                disable = "true";
            } else if (page.isAuth() && cachedFile != null) {
                filePath = cachedFile.getAbsolutePath();
                disable = "false";
                String html = FileUtils.readFileToString(cachedFile);
                // The ratio is the text between the first ':' and '%' after "padding-top". For
                // "padding-top: 141.4%" start+2 skips ": " and end+1 keeps '%', giving "141.4%".
                int cur = html.indexOf("padding-top");
                int start = html.indexOf(":", cur);
                int end = html.indexOf("%", cur);
                fileRatio = html.substring(start + 2, end + 1); // ignore ':' and space.
            } else {
                throw new IOException();
            }

        }
    }

}
