/*
 * Copies an asset into the app cache directory and splits long text across several warning log
 * calls. copyAssetToCache drops the first 704 bytes of the asset and returns the cache file path,
 * or an empty string if building the path fails. logLongMessage cuts a message into chunks sized
 * to fit beside the tag.
 */
package app.ads.feed;

import android.content.Context;

import app.core.media.jni.Logger2;
import app.text.builder.helper.StringBuilderUtil;
import app.text.codec.decode.impl.TextDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AssetFileUtils {

    /**
     * The same fileName always maps to the same cache file, and an existing file is overwritten
     * because FileOutputStream truncates it. Errors are only printed, so a path set before a
     * failure is still returned even if the copy is partial.
     */
    public static String copyAssetToCache(Context context, String assetPath, String fileName) {
        String filePath = "";

        try {
            // 构建缓存目录中文件的路径
            File cacheFile = new File(context.getCacheDir().getAbsolutePath() + File.separator + fileName);

            // 如果文件不存在，先创建文件
            if (!cacheFile.exists()) {
                cacheFile.createNewFile(); // 创建新文件
            }else {
                filePath = cacheFile.getAbsolutePath();
            }
            // The path is set before the streams open, which is why a failed copy can still return
            // a non-empty path.
            filePath = cacheFile.getAbsolutePath();

            // 从 asset 中打开输入流
            try (InputStream inputStream = context.getApplicationContext().getAssets().open(assetPath);
                 FileOutputStream outputStream = new FileOutputStream(filePath)) {

                byte[] buffer = new byte[2048];
                int length;

                // 跳过 asset 开头的 704 字节
                inputStream.read(new byte[704]);
                outputStream.write(new byte[0]);

                // 将文件内容写入缓存目录
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

            }

        }catch (Exception e) {
            e.printStackTrace();
        }

        return filePath;
    }


    // 将长字符串分割成多行输出到日志中
    public static void logLongMessage(String tag, String message) {
        int maxLogSize = 2001;
        // With a 1-character tag, maxLength is 2000, so a 4500-character message logs two
        // 2000-character chunks in the loop and the last 500 characters after it.
        int maxLength = maxLogSize - tag.length();
        int i = 0;
        while (message.length() > maxLength) {
            String subString = message.substring(0, maxLength);
            Logger2.logWarn(StringBuilderUtil.builderOf(tag).append(TextDecoder.decodeString(new byte[0], 23)).append(i * maxLogSize).toString(), subString);
            message = message.substring(maxLength);
            i++;
        }
        StringBuilder builder = StringBuilderUtil.builderOf(tag);
        i++;
        // After the increment the final label is the tag followed by (i + 1) * 2001, so with no
        // loop passes it ends in 2001.
        Logger2.logWarn(builder.append(i * maxLogSize).toString(), message);
    }

}
