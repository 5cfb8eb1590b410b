/*
 * Holds one immutable result of AES encryption or decryption. encrypt() and decrypt() both build
 * their Cipher through cipher(), which derives the key, and both return an AesCipher whose
 * getData() is the text or null.
 */
package com.dalrozo.android.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with key = SHA-256 of the secret key and a random IV; the text travels as
 * Base64(IV || ciphertext), the scheme the server shares. A failure never throws: getData() is null.
 */
public class AesCipher {

    private static final String CIPHER_NAME = "AES/CBC/PKCS5Padding";
    /**
     * AES block size. CBC needs an IV of exactly this length, and it also marks where the
     * ciphertext starts in the packed bytes.
     */
    private static final int IV_LENGTH = 16;

    private final String data;

    private AesCipher(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public static AesCipher encrypt(String secretKey, String plainText) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on each call means two encryptions of the same text give different
            // output.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, secretKey, iv);
            // A null plainText throws here and yields a null result. PKCS5 pads to whole 16-byte
            // blocks: 5 bytes become 16 and 16 bytes become 32, so out is 32 or 48 bytes.
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            // NO_WRAP keeps the Base64 text on a single line.
            return new AesCipher(Base64.encodeToString(out, Base64.NO_WRAP));
        } catch (Exception e) {
            return new AesCipher(null);
        }
    }

    public static AesCipher decrypt(String secretKey, String cipherText) {
        try {
            byte[] in = Base64.decode(cipherText, Base64.DEFAULT);
            // Input of 16 bytes or fewer holds at most an IV and no ciphertext, so it is rejected
            // before a cipher is built.
            if (in.length <= IV_LENGTH) return new AesCipher(null);
            byte[] iv = new byte[IV_LENGTH];
            System.arraycopy(in, 0, iv, 0, IV_LENGTH);
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, secretKey, iv);
            // Decrypts from offset 16 to the end. A wrong key or damaged input typically fails the
            // padding check and ends in the catch as null.
            return new AesCipher(new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new AesCipher(null);
        }
    }

    private static Cipher cipher(int mode, String secretKey, byte[] iv) throws Exception {
        // A null or empty key throws here, and both callers turn that into a null result.
        if (secretKey == null || secretKey.isEmpty()) throw new IllegalArgumentException("no secret key");
        // SHA-256 always yields 32 bytes, so the key is AES-256 whatever the secret's length.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(secretKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(CIPHER_NAME);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
