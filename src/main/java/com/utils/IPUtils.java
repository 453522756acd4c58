/*
 * Finds the device's public IPv4 address and stores it in a shared static field. The field is
 * first set at once to the local IPv4 address from NetworkUtils. A cached-pool background task
 * then fetches a remote page and takes the first dotted-quad address found in it. If the request
 * or the match fails, the field falls back to the local address.
 */
package com.utils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IPUtils {
    /**
     * Readers see the local address until the background task has finished, and the field can
     * change after getNetIp returns.
     */
    public static String IP="127.0.0.0";

    public static void getNetIp() {


        IP = "127.0.0.0";
        // The true argument asks NetworkUtils for an IPv4 address. This value overwrites the
        // placeholder set on the line above at once.
        IP = NetworkUtils.getIPAddress(true);
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                URL infoUrl = null;
                InputStream inStream = null;
                HttpURLConnection httpConnection = null;
                boolean matched = false;
                try {
                    infoUrl = new URL("http://www.ip38.com");
                    URLConnection connection = infoUrl.openConnection();
                    httpConnection = (HttpURLConnection) connection;
                    int responseCode = httpConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        inStream = httpConnection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, StandardCharsets.UTF_8));
                        StringBuilder strber = new StringBuilder();
                        String line = null;
                        while ((line = reader.readLine()) != null)
                            strber.append(line + "\n");
                        // Matches four dot-separated octets, each from 0 to 255. The alternatives
                        // are tried in order, 25[0-5], then 2[0-4]\d, then 1\d{2}, then [1-9]?\d,
                        // so "250", "199" and "7" each match as whole octets.
                        Pattern pattern = Pattern
                                .compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                        Matcher matcher = pattern.matcher(strber.toString());
                        if (matcher.find()) {
                            IP = matcher.group();
                            matched = true;
                            LogUtils.e("IP for internet：" + IP);
                        }
                    }
                } catch (MalformedURLException e) {
                    IP = NetworkUtils.getIPAddress(true);
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    IP = NetworkUtils.getIPAddress(true);
                } finally {
                    try {
                        if (inStream != null)
                            inStream.close();
                        httpConnection.disconnect();
                        // Runs even after a successful response, so a page with no address in it
                        // still leaves the local address in IP.
                        if (!matched)
                            IP = NetworkUtils.getIPAddress(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            // Nothing is done on completion, because doInBackground has already written the result
            // into IP and returns null.
            @Override
            public void onSuccess(Object result) {

            }
        });


    }

}
