/*
 * Downloads a file or fetches a response as text over HTTPS through one shared instance. Both
 * download and request build an SSL socket factory from the platform's default X509 trust manager
 * and install it as the default for HttpsURLConnection. Each then opens a connection with a
 * 5-second connect timeout and the hostname verifier from CertificateHostnameVerifier. download
 * reports results to an EventListener with numeric codes, while request returns null on failure.
 * Both send exceptions to ErrorReporter and disconnect in finally.
 */
package com.bytedance.sdk.openadsdk.api.plugin.hostname;

import com.stringcodec.runtime.core.StringDecoder;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import textcodec.runtime.core.decoder.impl.TextDecoder;

public class SslHttpClient {

    /**
     * Passing a null KeyStore to init makes the factory use the platform's default trust store.
     * The result must be exactly one X509TrustManager; any other result throws
     * IllegalStateException listing the managers. GeneralSecurityException is rewrapped as
     * IOException.
     */
    private X509TrustManager getTrustManager() throws IOException {
        try {
            TrustManagerFactory make = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            make.init((KeyStore) null);
            TrustManager[] managers = make.getTrustManagers();
            if (managers.length != 1 || !(managers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 253)
                        + Arrays.toString(managers));
            }
            return (X509TrustManager) managers[0];
        } catch (GeneralSecurityException e) {
            throw new IOException(StringDecoder.decodeString(new byte[]{}, 68), e);
        }
    }

    /**
     * 获取SslHttpClient 的单例
     * @return SslHttpClient the single
     */
    public static SslHttpClient getInstance() {
        return Holder.getInstance();
    }

    private SslHttpClient() {
    }

    /**
     * 下载文件
     * @param uri 文件的url
     * @param path 本地目录
     * @param fileName 本地文件名称
     * @param listener 下载监听
     */
    public void download(String uri, String path, String fileName, EventListener listener) {
        HttpsURLConnection conn = null;
        try {
            URL url = new URL(uri);
            X509TrustManager trustManager = getTrustManager();
            // setDefaultSSLSocketFactory runs before openConnection, so the factory applies to
            // this connection and also to every HttpsURLConnection opened later in the process.
            HttpsURLConnection.setDefaultSSLSocketFactory(createSocketFactory(trustManager));
            // A URL whose connection is not an HttpsURLConnection fails this cast, and the catch
            // below turns that into event 1.
            conn = (HttpsURLConnection) url.openConnection();

            // 5000 ms bounds only connection setup; no read timeout is set here.
            conn.setConnectTimeout(5 * 1000);
            conn.setHostnameVerifier(CertificateHostnameVerifier.INSTANCE);
            conn.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 119));
            // Only status 200 is saved; any other status sends no listener event, and the
            // connection is still closed in finally.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                // Event 0 follows only a true result. saveStream sends event 3 itself when an
                // exception occurs, but a null stream or a directory it cannot create sends
                // nothing.
                if (saveStream(is, path, fileName, listener)) {
                    listener.onEvent(0, new MessageResult(path + StringDecoder.decodeString(new byte[]{}, 196) + fileName));
                }
            }
        } catch (Exception e) {
            ErrorReporter.reportException(e);
            listener.onEvent(1, new MessageResult(e.getMessage()));
        } finally {
            try {
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e) {
                // Event 2 is sent only when disconnect itself throws, and it can follow event 0 or
                // 1.
                listener.onEvent(2, new MessageResult(e.getMessage()));
            }
        }
    }

    /**
     * 保存文件流到本地
     * @param is 文件流对象
     * @param path 保存目录
     * @param fileName 文件名称
     * @param listener 文件保存监听
     * @return 是否保存成功
     */
    public boolean saveStream(InputStream is, String path, String fileName, EventListener listener) {
        if (is == null) {
            return false;
        }

        FileOutputStream outputStream = null;
        try {
            File file = new File(path);
            // mkdirs also creates missing parents. If the directory is absent and cannot be made,
            // the method returns false with no event, and finally still closes is.
            if (!file.exists() && !file.mkdirs()) {
                return false;
            }
            File descFile = new File(file, fileName);
            outputStream = new FileOutputStream(descFile);
            byte[] bytes = new byte[1024];
            int off;
            // off is the number of bytes actually read, so a short last chunk is written exactly;
            // read returns -1 only at end of stream.
            while ((off = is.read(bytes)) != -1) {
                outputStream.write(bytes, 0, off);
            }
            outputStream.flush();
            outputStream.close();
            is.close();
            return true;
        } catch (Exception e) {
            // After event 3 and the error report, the method returns false, and a partly written
            // file is left in place.
            listener.onEvent(3, new MessageResult(e.getMessage()));
            ErrorReporter.reportError(StringDecoder.decodeString(new byte[]{}, 112), TextDecoder.decode(new byte[]{}, 126), e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                }
            }
            try {
                is.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 发送请求，成功时按响应的字符集返回响应内容，否则返回 null
     */
    public String request(boolean post, String uri, byte[] requestBytes) {
        HttpsURLConnection client = null;
        try {
            URL url = new URL(uri);
            X509TrustManager trustManager = getTrustManager();
            HttpsURLConnection.setDefaultSSLSocketFactory(createSocketFactory(trustManager));
            client = (HttpsURLConnection) url.openConnection();

            client.setConnectTimeout(5 * 1000);
            client.setHostnameVerifier(CertificateHostnameVerifier.INSTANCE);

            // A body is sent only when post is true and the array is non-empty. Otherwise the
            // other method is set and nothing is written, even if post is true.
            if (post && requestBytes != null && requestBytes.length != 0) {
                client.setRequestMethod(TextDecoder.decode(new byte[]{}, 58));
                client.setDoOutput(true);
                client.setFixedLengthStreamingMode(requestBytes.length);

                OutputStream out = new BufferedOutputStream(client.getOutputStream());
                out.write(requestBytes);
                out.flush();
                out.close();
            } else {
                client.setRequestMethod(TextDecoder.decode(new byte[]{}, 91));
            }

            int responseCode = client.getResponseCode();
            // Any 2xx status is read here, while download accepts only 200.
            if (responseCode >= 200 && responseCode < 300) {
                String contentType = client.getHeaderField(StringDecoder.decodeString(new byte[]{}, 222));
                // An unsupported charset name makes new String throw, and the catch turns that
                // into a null result.
                String charset = findCharset(contentType, StringDecoder.decodeString(new byte[]{}, 163));
                return new String(readBytes(client.getInputStream(), 1024), charset);
            }
        } catch (Exception ex) {
            ErrorReporter.reportException(ex);
        } finally {
            try {
                if (client != null) {
                    client.disconnect();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }


    /**
     * Reads the whole stream into memory and closes it. A null stream returns null, and a
     * bufferSize of zero or less is raised to 1 so each read can still make progress.
     */
    private static byte[] readBytes(InputStream inputStream, int bufferSize) throws IOException {
        if (inputStream == null) {
            return null;
        }
        if (bufferSize <= 0) {
            bufferSize = 1;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }

        outputStream.close();
        inputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * 从响应头中取出字符集参数，没有时返回默认值
     */
    private static String findCharset(String headerContentType, String charset) {
        // Segment 0 is skipped and each later segment is trimmed. The first segment that splits
        // into exactly two pieces, with a first piece equal to the name, returns its second piece
        // untrimmed; the match is case-sensitive. With a null header, or a header of one segment,
        // the default is returned.
        if (headerContentType != null) {
            String[] split = headerContentType.split(TextDecoder.decode(new byte[]{}, 23), 0);
            for (int i = 1; i < split.length; i++) {
                String pair = split[i].trim();
                String[] parts = pair.split(StringDecoder.decodeString(new byte[]{}, 60), 0);
                if (parts.length == 2 && parts[0].equals(TextDecoder.decode(new byte[]{}, 36))) {
                    return parts[1];
                }
            }
        }
        return charset;
    }

    /**
     * The context gets no key managers, so no client certificate is offered, plus the single given
     * trust manager and the default randomness source.
     */
    private SSLSocketFactory createSocketFactory(X509TrustManager manager) throws IOException {
        try {
            SSLContext ctx = SSLContext.getInstance(StringDecoder.decodeString(new byte[]{}, 139));
            ctx.init(null, new TrustManager[]{manager}, null);
            return ctx.getSocketFactory();
        } catch (GeneralSecurityException ex) {
            throw new IOException(StringDecoder.decodeString(new byte[]{}, 228), ex);
        }
    }

    /**
     * INSTANCE is built when Holder is first initialised, on the first getInstance call. The JVM
     * runs that initialisation once, even when calls are concurrent.
     */
    public static final class Holder {

        private static final SslHttpClient INSTANCE = new SslHttpClient();

        public static SslHttpClient getInstance() {
            return INSTANCE;
        }
    }
}
