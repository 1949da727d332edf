/*
 * Encrypts and decrypts strings with Triple DES (DESede). Text is converted through the GBK
 * charset and ciphertext is carried as Base64. Both methods build the same 24-byte key, so
 * decryptMode only recovers text that encryptMode produced.
 */
package com.mivinia.merchantdevice.util;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class ThreeDesUtil {
    /**
     * 加密模式
     *
     * @param src :需要加密的字符串
     * @return :加密后的字符串
     */
    public static String encryptMode(String src) {
        // A DESede key needs 24 bytes of key material. The identical array in decryptMode has to
        // be changed together with this one.
        byte[] keybyte = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        try {
            SecretKey deskey = new SecretKeySpec(keybyte, "DESede");// 生成密钥
            // The bare algorithm name leaves mode and padding to the provider defaults.
            // decryptMode uses the same name, so both sides match.
            Cipher c1 = Cipher.getInstance("DESede");// 实例化负责加密/解密的Cipher工具类
            c1.init(Cipher.ENCRYPT_MODE, deskey);// 初始化为加密模式
            byte[] result = c1.doFinal(src.getBytes("GBK"));
            if (result != null) {
                // Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
                return Base64.encodeToString(result, Base64.DEFAULT);
            } else {
                return "";
            }
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return "";
    }

    /**
     * 解密
     *
     * @param encryptSrc :加密后的字符串
     * @return ; 原字符串
     */
    public static String decryptMode(String encryptSrc) {
        byte[] keybyte = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        try {
            SecretKey deskey = new SecretKeySpec(keybyte, "DESede");// 生成密钥
            Cipher cipher = Cipher.getInstance("DESede");// 解密工具类的实例
            cipher.init(Cipher.DECRYPT_MODE, deskey);// 初始化为解密模式
            // Reverses encryptMode in three steps: Base64 decode, decrypt, then read the bytes as
            // GBK. Charset names are case-insensitive, so "GBk" resolves to GBK.
            byte[] result = cipher.doFinal(Base64.decode(encryptSrc.getBytes("GBk"), Base64.DEFAULT));
            return new String(result, "GBK");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Unlike encryptMode, a failure here yields null rather than an empty string. Failures
        // include bad Base64, a mismatched key or a null input.
        return null;
    }
}
