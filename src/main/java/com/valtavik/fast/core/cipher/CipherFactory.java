package com.valtavik.fast.core.cipher;

/**
 * Settings of the ciphers.
 */
public class CipherFactory {

    /** How cipher bytes are written as text. */
    public enum Output {
        HEX, BASE64
    }

    public static class Options {
        /** Charset of texts and keys. */
        public String encoding = "UTF-8";
        public Output output = Output.BASE64;
        /** Derive the real key from the given one (see Cipher.encryptKey) instead of using it as is. */
        public boolean isEncryptKey = true;
        /** Key length in bits when the key is derived. */
        public int bit = 128;
    }
}
