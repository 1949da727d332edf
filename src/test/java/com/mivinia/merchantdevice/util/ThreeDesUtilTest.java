package com.mivinia.merchantdevice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Passwords travel through ThreeDesUtil (log in, change password, pay passwords): what one side
 * encrypts the other must decrypt, Chinese text included (GBK).
 */
public class ThreeDesUtilTest {

    @Test
    public void encryptedPasswordDecryptsBack() {
        String secret = ThreeDesUtil.encryptMode("123456");
        assertNotEquals("123456", secret.trim());
        assertEquals("123456", ThreeDesUtil.decryptMode(secret));
        assertEquals("经营户密码", ThreeDesUtil.decryptMode(ThreeDesUtil.encryptMode("经营户密码")));
    }

    @Test
    public void textThatIsNotCipherGivesNull() {
        assertNull(ThreeDesUtil.decryptMode("not a cipher"));
    }
}
