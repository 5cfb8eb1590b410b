package com.dalrozo.android.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5UtilsTest {

    @Test
    public void hashesToLowerCaseHexWithLeadingZeros() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.Md5("abc"));
        // The digest of "jk8ssl" starts with a 0x00 byte, which must stay as "00".
        assertEquals("0000000018e6137ac2caab16074784a6", Md5Utils.Md5("jk8ssl"));
    }
}
