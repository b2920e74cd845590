package stub.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Content helpers of the reader-server stand-in: the Diffie-Hellman key exchange as the app's
 * DHKeyAgreement expects it, the app's AesTool cipher (AES-256-CBC, PKCS5Padding, blob = IV(16) ||
 * ciphertext; file key = SHA-256(UTF-8(key + id))), zips, and plain generated media.
 */
final class Content {
    /** Pages are drawn at this size; index.html states the ratio as its padding-top. */
    static final int PAGE_W = 600, PAGE_H = 800;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, byte[]> JPEGS = new ConcurrentHashMap<>();

    private Content() {
    }

    /**
     * Answers one exchange: {password, public_key}. p, g and a are the client's hex values. The
     * shared secret is s = a^b mod p as (bitlen(p)+7)/8 big-endian bytes; the wrapping key is
     * SHA-256 of those bytes reversed, and password is Base64(IV || AES(key string)).
     */
    static String[] exchange(String p, String g, String a, String key) throws GeneralSecurityException {
        BigInteger prime = new BigInteger(p, 16), base = new BigInteger(g, 16), clientY = new BigInteger(a, 16);
        if (clientY.compareTo(BigInteger.ONE) <= 0 || clientY.compareTo(prime.subtract(BigInteger.ONE)) >= 0) {
            throw new IllegalArgumentException("A out of range");
        }
        BigInteger secret = new BigInteger(prime.bitLength() - 1, RANDOM).setBit(0);
        byte[] raw = clientY.modPow(secret, prime).toByteArray();
        byte[] shared = new byte[(prime.bitLength() + 7) / 8];
        int n = Math.min(raw.length, shared.length);
        System.arraycopy(raw, raw.length - n, shared, shared.length - n, n);
        for (int i = 0, j = shared.length - 1; i < j; i++, j--) {
            byte t = shared[i];
            shared[i] = shared[j];
            shared[j] = t;
        }
        byte[] wrapped = encrypt(key.getBytes(StandardCharsets.UTF_8), sha256(shared));
        return new String[]{Base64.getEncoder().encodeToString(wrapped), base.modPow(secret, prime).toString(16)};
    }

    /** Encrypts a file body for AesTool.decryptFile(in, out, id, key). */
    static byte[] encrypt(byte[] plain, String key, String id) throws GeneralSecurityException {
        return encrypt(plain, sha256((key + id).getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] encrypt(byte[] plain, byte[] key32) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key32, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain);
        byte[] out = new byte[16 + body.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    static byte[] sha256(byte[] in) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(in);
    }

    static String md5Hex(byte[] in) throws GeneralSecurityException {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(in)));
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }

    static String randomDigits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }

    /** Entries in the given order; names ending in "/" are not expected. */
    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A JPEG of one colour, the colour taken from the name, so each item keeps its own. */
    static byte[] jpeg(String name, int w, int h) throws IOException {
        String key = name + "@" + w + "x" + h;
        byte[] cached = JPEGS.get(key);
        if (cached != null) {
            return cached;
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_3BYTE_BGR);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        JPEGS.put(key, out.toByteArray());
        return out.toByteArray();
    }

    /** Silence as 8 kHz 8-bit mono PCM WAV. */
    static byte[] wav(int seconds) {
        int n = Math.max(1, seconds) * 8000;
        byte[] b = new byte[44 + n];
        ByteBuffer h = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        Arrays.fill(b, 44, b.length, (byte) 0x80);
        return b;
    }

    /** index.html of one page: the page image with the page's article titles and intros over it. */
    static String pageHtml(String heading, Iterable<String[]> titleAndIntro) {
        StringBuilder s = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>"
                + "body{margin:0}.page{position:relative;width:100%;height:0;padding-top: "
                + String.format(Locale.US, "%.2f", PAGE_H * 100.0 / PAGE_W) + "%;"
                + "background:url(page.jpg) center/cover}.text{position:absolute;top:0;left:0;right:0;margin:8%;"
                + "font-family:serif}</style></head><body><div class=\"page\"><div class=\"text\"><p>")
                .append(escape(heading)).append("</p>");
        for (String[] t : titleAndIntro) {
            s.append("<h2>").append(escape(t[0])).append("</h2><p>").append(escape(t[1])).append("</p>");
        }
        return s.append("</div></div></body></html>").toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
