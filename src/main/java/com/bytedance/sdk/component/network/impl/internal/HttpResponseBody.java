/*
 * Exposes an HTTP response body from an HttpURLConnection as a stream, a byte array or text. The
 * input stream is opened once in the constructor and shared by every reader method, so the body
 * can be consumed only once. string closes the stream and disconnects afterward, while bytes
 * leaves both open until close is called.
 */
package com.bytedance.sdk.component.network.impl.internal;

import com.bytedance.sdk.component.network.core.MediaType;
import com.bytedance.sdk.component.network.core.ResponseBody;
import com.encoded.text.decoder.TextDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * Responsible for http read the result data.
 */
public class HttpResponseBody extends ResponseBody {
    public HttpURLConnection connection;
    public InputStream inputStream;


    public HttpResponseBody(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        // Opening the stream here makes construction fail with the IOException from
        // getInputStream, which HttpURLConnection throws for error status codes.
        this.inputStream = new ConnectionInputStream(connection.getInputStream(), connection);
    }


    @Override
    public void close() {
        try {
            inputStream.close();
            connection.disconnect();
        } catch (Exception e) {

        }

    }

    @Override
    public MediaType contentType() {
        if (connection.getContentType() != null) {
            return MediaType.parse(connection.getContentType());
        } else {
            return null;
        }
    }

    @Override
    public InputStream byteStream() {
        return inputStream;
    }

    @Override
    public byte[] bytes() {
        ByteArrayOutputStream outputStream = null;
        try {
            // Copies in reads of up to 1024 bytes until read returns -1, so a 2,500-byte body
            // takes at least three reads. Any read error yields an empty array and drops the bytes
            // already read.
            byte[] result = new byte[1024];
            int len = -1;
            outputStream = new ByteArrayOutputStream();
            while ((len = inputStream.read(result)) != -1) {
                outputStream.write(result, 0, len);
            }
            return outputStream.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable ignored) {

                }
            }
        }
    }

    @Override
    public String string() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // readLine strips each line ending, so a fixed decoded separator is appended after
                // every line, the last one included.
                buffer.append(line + TextDecoder.decode(new byte[]{-118}, 4));
            }
            String response = buffer.toString();
            close();
            return response;
        } catch (Exception ignored) {

        }
        return "";
    }

    @Override
    public long contentLength() {
        try {
            // HttpURLConnection reports -1 when the length is unknown; 0 is returned only if the
            // call throws.
            return connection.getContentLength();
        } catch (Exception ignored) {

        }
        return 0L;
    }

}
