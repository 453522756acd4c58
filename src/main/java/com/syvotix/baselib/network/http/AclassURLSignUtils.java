/*
 * Signs a parameter map: common parameters are merged in, keys are sorted ignoring case, each pair
 * except appid is written as lowercase-key=value, a secret suffix is appended and the MD5 hex
 * digest is stored under sign. The singleton owns two lazily created extra-parameter maps, one
 * merged before signing and one after.
 */
package com.syvotix.baselib.network.http;

import android.text.TextUtils;

import com.calvirix.network.MD5UtilPicBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AclassURLSignUtils {

    private static final AclassURLSignUtils URL_UTILS = new AclassURLSignUtils();
    //必须要带的公共参数key-value
    private Map<String, String> paramsCommon;
    //不需要加密，但是需要带的参数
    private Map<String, String> paramsCommonWithoutEncryption;

    public static AclassURLSignUtils getInstance() {
        return URL_UTILS;
    }

    /**
     * Mutates and returns the caller's map. Only the first isPurge flag is read; null, empty or
     * false selects the default layout. An existing sign entry is signed like other keys and then
     * replaced.
     */
    public static Map<String, String> addSign(Map<String, String> map, boolean... isPurge) {
        Map<String, String> commonParams = getInstance().getCommonParams();
        if (!commonParams.isEmpty()) {
            map.putAll(commonParams);
        }
        List<String> keyList = getAndSortKeys(map);

        StringBuilder build = new StringBuilder();
        // Example with b=2 and A=1: sorting gives A, b; purge mode builds a=1&b=2& plus the
        // suffix, the default mode a=1&b=2 followed directly by the suffix. A null value is
        // written as the text null.
        if (isPurge != null && isPurge.length > 0 && isPurge[0]) {
            for (String key : keyList) {
                if (!TextUtils.equals(key, "appid")) {
                    build.append(key.toLowerCase()).append("=").append(map.get(key)).append("&");
                }
            }
            build.append("YOUR_SIGN_SECRET");
        } else {
            int index = 0;
            for (String key : keyList) {
                if (!TextUtils.equals(key, "appid")) {
                    if (index != 0) {
                        build.append("&");
                    }
                    index++;

                    build.append(key.toLowerCase()).append("=").append(map.get(key));
                }
            }
            build.append("YOUR_SIGN_SECRET");
        }

        String toBeSigned = build.toString();
        String sign = MD5UtilPicBook.encryptMD5ToHexString(toBeSigned);
        map.put("sign", sign);
        map.put("appid", "YOUR_APP_ID");
        //不参与签名的参数单独携带
        Map<String, String> commonParamsWithoutEncryption = getInstance().getCommonParamsWithoutEncryption();
        // Added after the sign, so these are not covered by it and replace any same-named key,
        // sign and appid included.
        if (!commonParamsWithoutEncryption.isEmpty()) {
            map.putAll(commonParamsWithoutEncryption);
        }

        return map;
    }

    public static <K, V> List<K> getAndSortKeys(Map<K, V> map) {
        List<K> keyList = new ArrayList<>();
        if (map.isEmpty()) {
            return keyList;
        }
        Set<K> keys = map.keySet();
        List sortedList = new ArrayList<>(keys);
        // The comparator casts, so keys must be Strings at run time despite the generic signature;
        // as the sort is stable, keys equal ignoring case keep their map iteration order.
        Collections.sort(sortedList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareToIgnoreCase(o2);
            }
        });
        return sortedList;
    }

    private Map<String, String> getCommonParams() {
        if (paramsCommon == null) {
            paramsCommon = new HashMap<>();
        }
        return paramsCommon;
    }

    private Map<String, String> getCommonParamsWithoutEncryption() {
        if (paramsCommonWithoutEncryption == null) {
            paramsCommonWithoutEncryption = new HashMap<>();
        }
        return paramsCommonWithoutEncryption;
    }
}
