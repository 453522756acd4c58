/*
 * Sends the app's HTTP requests through one shared AsyncHttpClient and also offers a blocking
 * image download and a Retrofit enqueue helper. Each get/post overload works the same way: it can
 * rewrite the host prefix of the URL when a test flag is set, appends analytics key/value pairs to
 * the query string, logs the URL and hands the request to the shared client. Before any request is
 * sent, the client's overridden request factory passes the final URI through
 * ConfigsForHttpretrofitSDK.toTestUrl. Settings changed on the client, such as timeouts or
 * redirect parameters, persist for every later caller.
 */
package com.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.TextHttpResponseHandler;
import com.calvirix.analysis.SensorsDataHelper;
import com.calvirix.network.ConfigsForHttpretrofitSDK;

import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.client.params.ClientPNames;
import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.params.HttpProtocolParams;
import cz.msebera.android.httpclient.protocol.HTTP;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;

public class HttpUtil {
    /**
     * Single client shared by every static method here, so cancelling, timeouts and HTTP params
     * apply across all callers. It is built with the custom scheme registry below, and it
     * overrides the request factory so that every overload, including the deprecated one, has its
     * URI mapped before sending.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient(getSchemeRegistry()) {
        // 每个请求发出前按正式、测试地址表换掉地址
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext,
                HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
            ((HttpRequestBase) uriRequest).setURI(URI.create(ConfigsForHttpretrofitSDK.toTestUrl(uriRequest.getURI().toString())));
            return super.newAsyncHttpRequest(client, httpContext, uriRequest, contentType, responseHandler, context);
        }
    };

    static {
        // Runs after the field initializer has created the client. This sets a 20000 ms (20
        // second) timeout on the shared client for every request made through it.
        client.setTimeout(20000);
    }

    /**
     * Builds the registry that maps the http scheme to a plain socket factory and the https scheme
     * to the default TLS socket factory. It returns null if any step throws.
     */
    private static SchemeRegistry getSchemeRegistry() {

        try {

            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            SchemeRegistry registry = new SchemeRegistry();
            // Port 80 and port 443 are the default ports for these schemes when a URL does not
            // give one.
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            return registry;
        } catch (Exception e) {
        }
        return null;

    }

    @Deprecated
    public static void get(String url, AsyncHttpResponseHandler responseHandler) {
        // Logs the raw URL. This overload skips the test-host rewrite and the analytics suffix, so
        // only toTestUrl in the client changes the address.
        MyLogUtil.e("asyncgetbyparamsURL：", url);
        // This is set on the shared client's params, not on this request alone. Once any caller
        // uses this method, circular redirects stay allowed for all later requests.
        client.getHttpClient().getParams().setParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, true);
        client.get(url, responseHandler);
    }

    /**
     * JSON GET. When isOpenWhenTest is set, the chain checks six fixed host prefixes in order and
     * only the first one that matches is replaced. The first three prefixes map to SYVOTIX_IES and
     * the last three to SYVOTIX_www. A URL that matches none of them keeps its host.
     */
    public static void get(String url, JsonHttpResponseHandler responseHandler) {

        if (ConfigsCommon.isOpenWhenTest) {
            String h1 = "http://192.168.74.45:8848";
            if (url.startsWith(h1)) {
                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
            } else {
                h1 = "https://ies.edu-platform.example";
                if (url.startsWith(h1)) {
                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                } else {
                    h1 = "http://192.168.74.54:7019";
                    if (url.startsWith(h1)) {
                        url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                    } else {
                        h1 = "http://192.168.74.45:1001";
                        if (url.startsWith(h1)) {
                            url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                        } else {
                            h1 = "https://www.edu-platform.example";
                            if (url.startsWith(h1)) {
                                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                            } else {
                                h1 = "http://192.168.74.189:8003";
                                if (url.startsWith(h1)) {
                                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The analytics pairs are joined onto the end of the URL string as they are, so the URL
        // must already be in a form where that suffix reads as part of its query.
        url += SensorsDataHelper.getKvForSensorsAnalysis();
        MyLogUtil.e("asyncgetbyparamsURL：", url);
        client.get(url, responseHandler);
    }

    /**
     * Synchronized on the class, which serializes calls to this overload only. The other overloads
     * use the same client without taking the lock.
     */
    public static synchronized void get(String url,
                                        RequestParams params, TextHttpResponseHandler responseHandler) {

        if (ConfigsCommon.isOpenWhenTest) {
            String h1 = "http://192.168.74.45:8848";
            if (url.startsWith(h1)) {
                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
            } else {
                h1 = "https://ies.edu-platform.example";
                if (url.startsWith(h1)) {
                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                } else {
                    h1 = "http://192.168.74.54:7019";
                    if (url.startsWith(h1)) {
                        url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                    } else {
                        h1 = "http://192.168.74.45:1001";
                        if (url.startsWith(h1)) {
                            url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                        } else {
                            h1 = "https://www.edu-platform.example";
                            if (url.startsWith(h1)) {
                                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                            } else {
                                h1 = "http://192.168.74.189:8003";
                                if (url.startsWith(h1)) {
                                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                                }
                            }
                        }
                    }
                }
            }
        }


        url += SensorsDataHelper.getKvForSensorsAnalysis();

        client.get(url, params,
                responseHandler);
        // Logs after dispatch, with params shown joined by '&'. Because the request is async, this
        // log line can appear after the response has started.
        MyLogUtil.e("asyncgetbyparamsURL：" + url + (params == null ? "" : "&" + params.toString()));
    }

    /**
     * Form POST with the same host rewrite as the GET overloads.
     */
    public static void post(String url,
                            RequestParams params, TextHttpResponseHandler responseHandler) {

        if (ConfigsCommon.isOpenWhenTest) {
            String h1 = "http://192.168.74.45:8848";
            if (url.startsWith(h1)) {
                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
            } else {
                h1 = "https://ies.edu-platform.example";
                if (url.startsWith(h1)) {
                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                } else {
                    h1 = "http://192.168.74.54:7019";
                    if (url.startsWith(h1)) {
                        url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                    } else {
                        h1 = "http://192.168.74.45:1001";
                        if (url.startsWith(h1)) {
                            url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                        } else {
                            h1 = "https://www.edu-platform.example";
                            if (url.startsWith(h1)) {
                                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                            } else {
                                h1 = "http://192.168.74.189:8003";
                                if (url.startsWith(h1)) {
                                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                                }
                            }
                        }
                    }
                }
            }
        }


        // Unlike the other overloads, this one appends an AnonymousId pair taken from the
        // analytics user id as well as the usual analytics pairs.
        url += SensorsDataHelper.getKvForSensorsAnalysis() + "&AnonymousId=" + SensorsDataHelper.getSeneorsDataUserId();

        MyLogUtil.e("asyncpostURL：" + url + (params == null ? "" : "&" + params.toString()));
        client.post(url, params, responseHandler);
    }

    /**
     * Exposes the shared instance, so anything configured on it here affects every request sent by
     * this class.
     */
    public static AsyncHttpClient getClient() {
        return client;
    }


    public static void cancelRequests(Context context) {
        if (client != null) {
            // Cancels only the requests tied to this Context; the true flag lets requests that are
            // already running be interrupted.
            client.cancelRequests(context, true);
        }
    }


    public static void cancelAllRequests() {
        if (client != null) {
            // Cancels every pending and running request on the shared client, whatever Context
            // started it.
            client.cancelAllRequests(true);
        }
    }


    /**
     * 根据图片地址转换为byte数组
     */
    public static byte[] getImageFromURL(String path) throws Exception {


        // Blocking download, so it must not be called on the main thread. It returns the whole
        // body only on HTTP 200. It returns null for other codes or when an IOException occurs,
        // including a malformed URL.
        byte[] data = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);//允许输入流，既下载数据
            conn.setRequestMethod("GET");//是用get方式请求
            // Only the connect timeout is set; no read timeout is set, so a stalled body read is
            // not cut off by this 20 seconds.
            conn.setConnectTimeout(20000);//设置超时时间

            is = conn.getInputStream();//获取输入流
            // The stream is opened before the code check, so error statuses that make
            // getInputStream throw end up in the catch and give null.
            if (conn.getResponseCode() == 200) {
                data = readInputStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null)
                conn.disconnect();
        }

        return data;//返回一个二进制流

    }

    /**
     * 供上方法调用的
     */
    public static byte[] readInputStream(InputStream inputStream) {
        // Reads the stream to its end in 1024-byte chunks. For example, a 2500-byte stream is read
        // as 1024, 1024 and 452 bytes before read returns -1.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        boolean failed = false;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Any partial data already read is discarded by the null return below, so callers
            // never receive a truncated array.
            failed = true;
        }
        byte[] data = bos.toByteArray();
        try {
            // Closes the caller's stream as well, so the caller must not use it after this call.
            inputStream.close();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return failed ? null : data;
    }


    /**
     * Body-less POST. It is gated by Constants.test from this package rather than
     * ConfigsCommon.isOpenWhenTest, so the two flags switch different overloads.
     */
    public static void post(String url, TextHttpResponseHandler responseHandler) {

        if (Constants.test) {
            String h1 = "http://192.168.74.45:8848";
            if (url.startsWith(h1)) {
                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
            } else {
                h1 = "https://ies.edu-platform.example";
                if (url.startsWith(h1)) {
                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                } else {
                    h1 = "http://192.168.74.54:7019";
                    if (url.startsWith(h1)) {
                        url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                    } else {
                        h1 = "http://192.168.74.45:1001";
                        if (url.startsWith(h1)) {
                            url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                        } else {
                            h1 = "https://www.edu-platform.example";
                            if (url.startsWith(h1)) {
                                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                            } else {
                                h1 = "http://192.168.74.189:8003";
                                if (url.startsWith(h1)) {
                                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                                }
                            }
                        }
                    }
                }
            }
        }

        url += SensorsDataHelper.getKvForSensorsAnalysis();
        MyLogUtil.e("asyncpostURL：" + url);
        client.post(url, responseHandler);

    }

    /**
     * Plain text GET with no params. Like the POST above, it checks Constants.test to decide on
     * the host rewrite.
     */
    public static void get(String url, TextHttpResponseHandler responseHandler) {

        if (Constants.test) {

            String h1 = "http://192.168.74.45:8848";
            if (url.startsWith(h1)) {
                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
            } else {
                h1 = "https://ies.edu-platform.example";
                if (url.startsWith(h1)) {
                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                } else {
                    h1 = "http://192.168.74.54:7019";
                    if (url.startsWith(h1)) {
                        url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_IES);
                    } else {
                        h1 = "http://192.168.74.45:1001";
                        if (url.startsWith(h1)) {
                            url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                        } else {
                            h1 = "https://www.edu-platform.example";
                            if (url.startsWith(h1)) {
                                url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                            } else {
                                h1 = "http://192.168.74.189:8003";
                                if (url.startsWith(h1)) {
                                    url = url.replace(h1, com.calvirix.constants.Constants.SYVOTIX_www);
                                }
                            }
                        }
                    }
                }
            }
        }

        url += SensorsDataHelper.getKvForSensorsAnalysis();

        // Null params means the URL, with its appended analytics pairs, is sent as the entire
        // query.
        client.get(url, null, responseHandler);
        MyLogUtil.e("asyncgetURL：" + url);
    }


    /**
     * Starts the Retrofit call asynchronously and returns the same Call so that the caller can
     * cancel it later. A Call can only be enqueued once, so passing one that has already run makes
     * Retrofit throw.
     */
    public static Call request(Call call, final Callback callback) {

        call.enqueue(callback);

        return call;
    }

}
