/*
 * Wraps OkHttp for form, JSON, multipart and download requests. Each public method first builds
 * the request and a client inside a try block, turning any setup error (such as a bad url or an
 * unreadable certificate) into onFailure, and then enqueues the call. Clients come from getClient,
 * which derives a fresh one from one shared base client, using the current timeout fields and,
 * when certificate streams are given, a TLS context that trusts only those certificates. Plain
 * requests finish in enqueue, which maps 2xx bodies to onResponse and everything else to
 * onFailure. Downloads run on their own one-at-a-time dispatcher and write the body to a file
 * while reporting progress.
 */
package com.common.module.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求服务（OkHttp）。回调都在 OkHttp 的网络线程上执行，调用方自行切回主线程。
 * 末尾的 cerInputStream 为 HTTPS 证书（X.509），传入时只信任这些证书；为空时使用系统默认信任。
 */
public class NetWorkService {

    /**
     * 超时时间，单位秒（调用方可修改，下一次请求起生效）
     */
    public static long CONNECT_TIMEOUT = 10;
    /**
     * Public and non-final, and read each time getClient runs; for example, setting it to 30 lets
     * later clients wait up to 30 seconds between reads.
     */
    public static long READ_TIMEOUT = 10;
    public static long WRITE_TIMEOUT = 10;

    /**
     * Content type of the body that postBody sends; RequestBody.create encodes the text in the
     * charset given here, UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared base client; every request derives its own builder from it, so connection pool and
     * dispatcher are shared while the current timeouts and certificates apply.
     */
    private static OkHttpClient baseClient;

    /**
     * Downloads run one after another: the next starts once the last one's callback has returned,
     * so a caller that saves every download under one name handles each file whole.
     */
    private static final Dispatcher downloadDispatcher = new Dispatcher();

    static {
        // Allows one running call on this dispatcher; the rest wait in its queue in the order they
        // were enqueued.
        downloadDispatcher.setMaxRequests(1);
    }

    /**
     * Synchronized so two threads cannot both create baseClient. The builder is a copy, so nothing
     * set here changes baseClient itself.
     */
    private static synchronized OkHttpClient getClient(InputStream... cerInputStream) throws Exception {
        if (baseClient == null) {
            baseClient = new OkHttpClient();
        }
        OkHttpClient.Builder builder = baseClient.newBuilder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        // A call with no certificates passes a zero-length array, which keeps the default SSL
        // setup of baseClient.
        if (cerInputStream != null && cerInputStream.length > 0) {
            X509TrustManager trustManager = trustManagerForCertificates(cerInputStream);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered, and a null
            // SecureRandom lets the platform choose one.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        }
        return builder.build();
    }

    /**
     * A trust manager that accepts exactly the given certificates.
     */
    private static X509TrustManager trustManagerForCertificates(InputStream... cerInputStream) throws Exception {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream creates an empty key store, so only the certificates added
        // below end up in it.
        keyStore.load(null, null);
        int index = 0;
        for (InputStream in : cerInputStream) {
            // A null element is skipped rather than failing the whole request.
            if (in == null) {
                continue;
            }
            try {
                for (Certificate certificate : certificateFactory.generateCertificates(in)) {
                    // Aliases come from one running counter across all streams; for example, two
                    // streams holding one and two certificates give aliases 0, 1 and 2, so no
                    // entry overwrites another.
                    keyStore.setCertificateEntry(Integer.toString(index++), certificate);
                }
            } finally {
                // Each stream is closed here even when parsing fails, so one request uses up the
                // caller's streams and they must be opened again for the next request.
                in.close();
            }
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The default factory is expected to give exactly one X509 trust manager; anything else
        // fails the setup, which the public methods report through onFailure.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    private static Headers buildHeaders(Map<String, String> headers) {
        Headers.Builder builder = new Headers.Builder();
        // A null map gives empty headers, and entries with a null key or value are dropped.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // Values such as the device model may hold non-ASCII text.
                    builder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private static HttpUrl buildUrl(String url, Map<String, String> params) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        // With no params, the parsed url is used as it is, including any query it already carries.
        if (params == null || params.isEmpty()) {
            return httpUrl;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private static RequestBody buildFormBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null keys and values are skipped, so a null or empty map yields an empty form
                // body, and POST or PUT still send a body.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }

    /**
     * 普通请求：GET 参数拼到 url 上，POST/PUT 参数作为表单提交
     */
    public static void request(String url, Map<String, String> params, Map<String, String> headers, HttpMethod method, NetWorkServiceCallBack callBack, InputStream... cerInputStream) {
        Request request;
        OkHttpClient client;
        try {
            Request.Builder builder = new Request.Builder().headers(buildHeaders(headers));
            // A null method is treated as GET, so params then go into the query string.
            if (method == null || method == HttpMethod.GET) {
                builder.url(buildUrl(url, params)).get();
            } else if (method == HttpMethod.POST) {
                builder.url(buildUrl(url, null)).post(buildFormBody(params));
            } else {
                builder.url(buildUrl(url, null)).put(buildFormBody(params));
            }
            request = builder.build();
            // Certificate streams are read and closed here, inside the try, so a bad certificate
            // is reported the same way as a bad url.
            client = getClient(cerInputStream);
        } catch (Exception e) {
            // Setup failures are reported at once on the calling thread, not on an OkHttp thread
            // as network failures are, and no request is sent.
            if (callBack != null) {
                callBack.onFailure(e);
            }
            return;
        }
        enqueue(client, request, callBack);
    }

    /**
     * POST 请求，body 为 json 文本
     */
    public static void postBody(String url, String body, Map<String, String> headers, NetWorkServiceCallBack callBack, InputStream... cerInputStream) {
        Request request;
        OkHttpClient client;
        try {
            request = new Request.Builder()
                    .url(buildUrl(url, null))
                    .headers(buildHeaders(headers))
                    .post(RequestBody.create(JSON, body == null ? "" : body))
                    .build();
            client = getClient(cerInputStream);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailure(e);
            }
            return;
        }
        enqueue(client, request, callBack);
    }

    /**
     * 上传文件（multipart/form-data）：params 作为表单字段，file 作为 partName 字段（可为空，只传表单）
     *
     * @param fileName 上传时的文件名，如 "123.jpg"，文件类型按扩展名判断
     * @param partName 文件字段名，如 "image"、"File"
     */
    public static void postFile(String url, Map<String, String> params, Map<String, String> headers, File file, String fileName, String partName, NetWorkServiceCallBack callBack, InputStream... cerInputStream) {
        Request request;
        OkHttpClient client;
        try {
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                }
            }
            // A file that is null or missing is left out rather than failing, as long as there are
            // form fields to send.
            if (file != null && file.exists()) {
                String name = fileName != null ? fileName : file.getName();
                // For example, "123.jpg" gives image/jpeg; a name with an unknown extension or
                // none gives null, which falls back to application/octet-stream.
                String contentType = URLConnection.guessContentTypeFromName(name);
                MediaType mediaType = MediaType.parse(contentType != null ? contentType : "application/octet-stream");
                // The part name defaults to "file". OkHttp reads the file when the request body is
                // written, not at this point.
                bodyBuilder.addFormDataPart(partName != null ? partName : "file", name, RequestBody.create(mediaType, file));
            } else if (params == null || params.isEmpty()) {
                // A multipart body needs at least one part.
                throw new IOException("nothing to upload: " + file);
            }
            // If params held only null keys or values and no file was added, the body has no parts
            // and building it throws; that also ends in onFailure.
            request = new Request.Builder()
                    .url(buildUrl(url, null))
                    .headers(buildHeaders(headers))
                    .post(bodyBuilder.build())
                    .build();
            client = getClient(cerInputStream);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailure(e);
            }
            return;
        }
        enqueue(client, request, callBack);
    }

    /**
     * 下载文件到 saveDir/fileName（GET，params 拼到 url 上）；下载逐个进行，回调返回后才开始下一个
     */
    public static void downloadFile(String url, String saveDir, final String fileName, Map<String, String> headers, Map<String, String> params, final NetWorkDownloadCallBack callBack, InputStream... cerInputStream) {
        Request request;
        OkHttpClient client;
        final File dir;
        try {
            request = new Request.Builder()
                    .url(buildUrl(url, params))
                    .headers(buildHeaders(headers))
                    .get()
                    .build();
            client = getClient(cerInputStream);
            // new File throws NullPointerException for a null saveDir, and the catch reports it as
            // a failure.
            dir = new File(saveDir);
            // An existing directory is used as it is. mkdirs also creates missing parent
            // directories, and if it fails, nothing is requested.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + saveDir);
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailure(e);
            }
            return;
        }
        // A copy of the client that uses downloadDispatcher makes this call wait behind earlier
        // downloads, while plain requests keep using the shared dispatcher.
        client.newBuilder().dispatcher(downloadDispatcher).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName);
                // Try-with-resources closes the response body on every path, including the early
                // throw for a non-2xx status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported inside the loop.
                    long total = body.contentLength();
                    long current = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    // FileOutputStream truncates an existing file, so a file with the same name is
                    // replaced.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            if (total > 0) {
                                // Percent of bytes written so far, rounded down; for example, 8192
                                // of 20000 bytes gives 819200 / 20000 = 40. Multiplying by 100
                                // before dividing keeps the integer division from giving 0 until
                                // the end.
                                int progress = (int) (current * 100 / total);
                                // Only changes are reported, so many reads within one percent give
                                // a single call.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    if (callBack != null) {
                                        callBack.onProgress(progress);
                                    }
                                }
                            }
                        }
                        out.flush();
                    }
                    // Sends 100 when the loop never did, such as for an unknown length, so on the
                    // success path onSuccess is always preceded by a 100 report.
                    if (lastProgress != 100 && callBack != null) {
                        callBack.onProgress(100);
                    }
                } catch (Exception e) {
                    // Removes the partly written file, and also any earlier file at that path,
                    // even when the failure came before writing began.
                    file.delete();
                    if (callBack != null) {
                        callBack.onFailure(e);
                    }
                    return;
                }
                // onSuccess runs only after the streams and the body are closed, so the file is
                // complete when the callback reads it.
                if (callBack != null) {
                    callBack.onSuccess(file);
                }
            }
        });
    }

    /**
     * 2xx 的响应体交给 onResponse，其余（含连接错误）交给 onFailure
     */
    private static void enqueue(OkHttpClient client, Request request, final NetWorkServiceCallBack callBack) {
        // Plain calls use the client's shared dispatcher, so unlike downloads they can run in
        // parallel.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String result;
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException such as "HTTP 404 Not Found", so
                    // callers see it through onFailure and the body is not read.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    // string() reads the whole body into memory; a missing body gives an empty
                    // string.
                    result = body == null ? "" : body.string();
                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.onFailure(e);
                    }
                    return;
                }
                // Called outside the try, so an exception thrown by the callback is not turned
                // into a second report through onFailure.
                if (callBack != null) {
                    callBack.onResponse(result);
                }
            }
        });
    }
}
