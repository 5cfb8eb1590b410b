/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters. It returns the
 * literal "MD5" only if the algorithm is unavailable.
 */
package com.dalrozo.android.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {


    public static String Md5(final String s) {

        try {

            MessageDigest digest = MessageDigest.getInstance("MD5");

            digest.update(s.getBytes());

            byte messageDigest[] = digest.digest();

            StringBuilder hexString = new StringBuilder();

            for (byte aMessageDigest : messageDigest) {

                // Masking with 0xFF turns the signed byte into 0 to 255, so -1 becomes "ff", and
                // 10 becomes "a", which is then padded to "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);

                while (h.length() < 2)
                    h = "0" + h;

                hexString.append(h);

            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();

        }

        return "MD5";

    }
}
