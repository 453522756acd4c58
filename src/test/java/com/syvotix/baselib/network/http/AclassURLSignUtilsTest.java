/*
 * Checks what AclassURLSignUtils.addSign produces. The sign is the uppercase-hex MD5 of the pairs
 * sorted by lower-cased key, written as key=value and joined by ampersands, with the secret
 * appended. appid is set in the result but kept out of the signed text. The two-argument form with
 * purge on ends every pair with an ampersand.
 */
package com.syvotix.baselib.network.http;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AclassURLSignUtilsTest {

    /**
     * Builds the expected digest as the assertions need it: each byte becomes two uppercase hex
     * digits, so a 16-byte MD5 gives 32 characters.
     */
    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    @Test
    public void signsTheSortedLowerCasedPairsAndLeavesAppidOutOfTheSign() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("Zone", "3");
        params.put("appid", "ignored");
        params.put("b", "2");
        params.put("A", "1");

        Map<String, String> signed = AclassURLSignUtils.addSign(params);

        // Keys A, b and Zone sort as a, b, zone once lower-cased, and appid is absent from the
        // signed text although it was in the input.
        assertEquals(md5("a=1&b=2&zone=3YOUR_SIGN_SECRET"), signed.get("sign"));
        assertEquals("YOUR_APP_ID", signed.get("appid"));
        // Key A keeps its case in the returned map; only the signed text is lower-cased.
        assertEquals("1", signed.get("A"));
    }

    @Test
    public void purgeModeEndsEveryPairWithAnAmpersand() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");

        // With purge true the last pair also gets its ampersand, so the secret follows "b=2&"
        // rather than "b=2".
        assertEquals(md5("a=1&b=2&YOUR_SIGN_SECRET"), AclassURLSignUtils.addSign(params, true).get("sign"));
    }
}
