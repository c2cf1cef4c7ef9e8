package com.valtavik.fast.core.cipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base of the ciphers: the operations and the text/byte helpers they share.
 */
public abstract class Cipher {
    /** Options of the two-argument operations. */
    protected CipherFactory.Options mOptions = new CipherFactory.Options();

    public Cipher() {
    }

    /** The key as last used, after derivation. */
    public abstract String getFinalKey();

    public abstract String encryptString(String key, String original);

    public abstract String decryptString(String key, String secret);

    public abstract String encryptString(String key, String original, CipherFactory.Options options);

    public abstract String decryptString(String key, String secret, CipherFactory.Options options);

    protected String byteToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    protected byte[] hexToByte(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4) | Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return bytes;
    }

    protected String byteToBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    protected byte[] base64ToByte(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    /**
     * Derives a key of bit / 8 characters from any text: the start of the hex SHA-256 of it
     * (up to 512 bits).
     */
    protected String encryptKey(String key, int bit) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return byteToHex(digest).substring(0, bit / 8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e); // every Java platform has SHA-256
        }
    }
}
