/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, as a subclass of Cipher.
 * Public methods use either the instance's mOptions or a passed Options, and delegate to a
 * string-level method. That method turns text into bytes with options.encoding, calls a byte-level
 * method, and renders the result as hex, Base64 or plain text according to options.output;
 * decryption reverses this order. Each call builds a fresh javax.crypto Cipher and key spec, and
 * key building records the key it used in mKey, which getFinalKey reports. Failures are printed
 * and turned into null results.
 */
package com.valtavik.fast.core.cipher.specific;

import android.text.TextUtils;

import com.valtavik.fast.core.cipher.Cipher;
import com.valtavik.fast.core.cipher.CipherFactory;
import com.valtavik.fast.utils.LogUtil;

import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密类
 *
 */

public class AesCipher extends Cipher {
    private static final String CIPHER_MODE = "AES/ECB/PKCS5Padding";

    /**
     * Holds the key used by the latest encrypt or decrypt call, after any transformation; it stays
     * empty until one has run.
     */
    private String mKey = "";

    /**
     * 获取key，运算后的
     */
    @Override
    public String getFinalKey(){
        // Only meaningful after an encrypt or decrypt call, since getSecretKeySpec is what sets
        // it.
        return mKey;
    }

    /**
     * 加密
     *
     * @param key      密钥
     * @param original 原文
     * @return 密文
     */
    @Override
    public  String encryptString(String key, String original) {
        // Uses the options held by the base class instead of per-call options.
        return encrypt(key,original,mOptions);
    }

    /**
     * 解密
     *
     * @param key    密钥
     * @param secret 密文
     * @return 原文
     */
    @Override
    public  String decryptString(String key, String secret) {
        return decrypt(key,secret,mOptions);
    }

    /**
     * 加密
     *
     * @param key      密钥
     * @param original 原文
     * @param options  配置
     * @return 密文
     */
    @Override
    public  String encryptString(String key, String original, CipherFactory.Options options) {
        return encrypt(key,original,options);
    }

    /**
     * 解密
     *
     * @param key    密钥
     * @param secret 密文
     * @param options  配置
     * @return 原文
     */
    @Override
    public  String decryptString(String key, String secret, CipherFactory.Options options) {
        return decrypt(key,secret,options);
    }

    /**
     * 加密
     *
     * @param key      密钥
     * @param original 原文
     * @param options  配置
     * @return 密文
     */
    private  String encrypt(String key, String original, CipherFactory.Options options) {
        try {
            // isEmpty is true for both null and "", so either input skips encryption and is
            // returned unchanged as original.
            if (!TextUtils.isEmpty(original)) {
                byte[] encryptResult = encrypt(key, original.getBytes(options.encoding),options);
                if (encryptResult != null) {
                    // The format chosen here must match the options given to decrypt, which uses
                    // options.output to pick the decoding.
                    switch (options.output) {
                        case HEX:
                            return byteToHex(encryptResult);
                        case BASE64:
                            return byteToBase64(encryptResult);
                        default:
                            return new String(encryptResult, options.encoding);
                    }
                }
                // Reached when the byte-level encrypt caught an error and returned null.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return original;
    }

    /**
     * 加密
     *
     * @param key      密钥
     * @param original 原文
     * @param options  配置
     * @return 密文
     */
    private  byte[] encrypt(String key, byte[] original, CipherFactory.Options options) {
        if (null != original) {
            try {
                // A new instance is created on each call, so no cipher state carries over between
                // calls.
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(CIPHER_MODE);
                SecretKeySpec secretKeySpec = getSecretKeySpec(key,options);
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKeySpec);

                // With PKCS5 padding the output is always a whole number of 16-byte blocks; for
                // example, 5 input bytes become 16, and 16 input bytes become 32.
                return cipher.doFinal(original);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return original;
    }


    /**
     * 解密
     *
     * @param key    密钥
     * @param secret 密文
     * @param options  配置
     * @return 原文
     */
    private  String decrypt(String key, String secret, CipherFactory.Options options) {
        try {
            if (!TextUtils.isEmpty(secret)) {
                byte[] original;
                // Reverses the output encoding that encrypt applied, so options.output must equal
                // the value used when encrypting.
                switch (options.output) {
                    case HEX:
                        original = hexToByte(secret);
                        break;
                    case BASE64:
                        original = base64ToByte(secret);
                        break;
                    default:
                        original = secret.getBytes();
                        break;
                }

                byte[] decryptResult = decrypt(key, original, options);
                if (decryptResult != null) {
                    return new String(decryptResult, options.encoding);
                }
                return null;
            }
        } catch (Exception e) {
            // Exceptions that reach here come from decoding the text or building the result
            // string; the method then falls through and returns secret unchanged.
            e.printStackTrace();
        }

        return secret;
    }

    /**
     * 解密
     *
     * @param key    密钥
     * @param secret 密文
     * @param options  配置
     * @return 原文
     */
    private  byte[] decrypt(String key, byte[] secret, CipherFactory.Options options) {
        if (null != secret) {
            try {
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(CIPHER_MODE);
                SecretKeySpec secretKeySpec = getSecretKeySpec(key,options);
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec);

                return cipher.doFinal(secret);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return secret;
    }

    /**
     * 创建加密实例
     *
     * @param key 密钥
     * @param options  配置
     * @return 实例
     */
    private  SecretKeySpec getSecretKeySpec(String key, CipherFactory.Options options) {
        try {
            // encryptKey comes from the base class and runs only when isEncryptKey is set, using
            // options.bit.
            if (options.isEncryptKey) {
                key = encryptKey(key, options.bit);
            }

            mKey = key; //存储运算后的key

            // AES accepts only 16, 24 or 32 key bytes. For example, a 16-character ASCII key in
            // UTF-8 gives 16 bytes for AES-128, while other lengths make cipher.init throw, which
            // the caller catches and turns into null.
            byte[] bytes = key.getBytes(options.encoding);

            return new SecretKeySpec(bytes, CIPHER_MODE);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(AesCipher.class,"Failed to generate key，" + e.toString());
        }

        // A null here makes cipher.init fail in the caller, so the whole operation ends with null.
        return null;
    }
}
