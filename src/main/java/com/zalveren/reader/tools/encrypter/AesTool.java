package com.zalveren.reader.tools.encrypter;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FileUtils;

/**
 * Content cipher: AES-256, CBC, PKCS5Padding. Every encrypted blob or file is IV (16 bytes) followed
 * by the ciphertext.
 * decrypt: the key is the 32 bytes given (the DH-derived key).
 * decryptFile, writeToEncryptedFile, readDecryptedFile(f, bid, key): the key is
 * SHA-256(UTF-8(key + id)), where id is the bid, or bid + page for a page.
 * decryptFile returns the IV of the file it opened; writeToEncryptedFile uses that value as the IV
 * of toc.aes. readDecryptedFile(f, bid) reads an old plain toc.json as it is.
 */
public class AesTool {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public static byte[] decrypt(byte[] cipher, byte[] key32) throws GeneralSecurityException {
        return getCipher(key32, Arrays.copyOfRange(cipher, 0, IV_LENGTH))
                .doFinal(cipher, IV_LENGTH, cipher.length - IV_LENGTH);
    }

    /**
     * Streams in to outZip, so large bundles never sit in memory. Returns the 16-byte IV read
     * from in.
     */
    public static byte[] decryptFile(File in, File outZip, String id, String key) throws IOException, GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        try (InputStream is = new FileInputStream(in);
             OutputStream os = new FileOutputStream(outZip)) {
            new DataInputStream(is).readFully(iv);
            Cipher cipher = getCipher(deriveKey(key, id), iv);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = is.read(buffer)) != -1) {
                byte[] out = cipher.update(buffer, 0, read);
                if (out != null) {
                    os.write(out);
                }
            }
            os.write(cipher.doFinal());
        }
        return iv;
    }

    /**
     * Writes iv || AES(content) to out. iv is the value decryptFile returned.
     */
    public static void writeToEncryptedFile(File out, byte[] content, byte[] iv, String bid, String key) throws IOException, GeneralSecurityException {
        byte[] encrypted = getCipher(Cipher.ENCRYPT_MODE, deriveKey(key, bid), iv).doFinal(content);
        try (OutputStream os = new FileOutputStream(out)) {
            os.write(iv);
            os.write(encrypted);
        }
    }

    public static byte[] readDecryptedFile(File f, String bid, String key) throws IOException, GeneralSecurityException {
        return decrypt(FileUtils.readFileToByteArray(f), deriveKey(key, bid));
    }

    public static byte[] readDecryptedFile(File f, String bid) throws IOException {
        return FileUtils.readFileToByteArray(f);
    }

    private static byte[] deriveKey(String key, String id) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest((key + id).getBytes(StandardCharsets.UTF_8));
    }

    private static Cipher getCipher(byte[] key, byte[] iv) throws GeneralSecurityException {
        return getCipher(Cipher.DECRYPT_MODE, key, iv);
    }

    private static Cipher getCipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
