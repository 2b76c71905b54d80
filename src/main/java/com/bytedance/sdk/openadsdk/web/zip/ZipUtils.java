/*
 * Provides stream copying and ZIP writing helpers. One helper builds a ZIP from in-memory byte
 * arrays, and another packs a folder's files. Each copies data through a 4 KB buffer. Failures are
 * caught and logged; only the map-based writer reports them to the caller, through a false result.
 */
package com.bytedance.sdk.openadsdk.web.zip;

import com.strings.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**  Zip压缩工具类 */
public class ZipUtils {

    /**
     * Copies until read returns -1 and counts the bytes written. An exception returns 0 and
     * discards the partial count, so a failed copy looks the same as empty input. Neither stream
     * is closed here.
     */
    private static long copyStreamBytes(InputStream in, OutputStream out) {
        long _totalSize = 0L;
        byte _buffer[] = new byte[1024 * 4];
        int _readByte = 0;
        try {
            while (-1 != (_readByte = in.read(_buffer))) {
                out.write(_buffer, 0, _readByte);
                _totalSize += _readByte;
            }
        } catch (Exception e) {
            return 0L;
        }
        return _totalSize;
    }

    public static int copyStream(InputStream in, OutputStream out) {
        long _size = copyStreamBytes(in, out);
        // Counts above Integer.MAX_VALUE become -1. For example, 3,000,000,000 copied bytes
        // returns -1 instead of an overflowed negative int.
        return (_size > Integer.MAX_VALUE) ? -1 : (int) _size;
    }

    /**  将文件写入ZIP包 */
    public static boolean writeZipFromMap(HashMap<String, HashMap<String, byte[]>> files, String zipFilePullPath) {
        try {
            // Outer keys only group the files and never appear in the archive; each entry is named
            // by its inner key alone.
            Set<String> _streamKeyList = files.keySet();
            ZipOutputStream _zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFilePullPath));
            byte[] _buffer = new byte[1024 * 4];
            for (String _filePathId : _streamKeyList) {
                HashMap<String, byte[]> _streamList = files.get(_filePathId);
                if (_streamList == null) {
                    continue;
                }
                Set<String> _fileNameList = _streamList.keySet();
                for (String _fileName : _fileNameList) {
                    byte[] _fileStream = _streamList.get(_fileName);// 获取当前文件的数据流
                    if (_fileStream == null) {
                        continue;
                    }
                    InputStream _fileData = new ByteArrayInputStream(_fileStream);// 将字节串转换成输入流方式
                    // The same inner name in two groups gives a duplicate entry, which
                    // ZipOutputStream rejects with an exception, so the method returns false.
                    _zipOutputStream.putNextEntry(new ZipEntry(_fileName));// 新建ZIP条目
                    int _byte = 0;
                    while (-1 != (_byte = _fileData.read(_buffer))) {
                        _zipOutputStream.write(_buffer, 0, _byte);
                    }
                    _fileData.close();// 先关闭流数据
                }
            }
            // Closing writes the central directory; the archive is only complete after this call.
            _zipOutputStream.close();
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }

        return true;
    }

    /**  将文件写入ZIP包 */
    public static void zipDirectory(String folderPath, String zipFilePullPath) {
        try {
            File _directoryFile = new File(folderPath);// 建立文件句柄用于查询是否为目录

            // If the path is not a directory, nothing is written and no ZIP file is created.
            if (_directoryFile.isDirectory()) {
                String[] _childNode = _directoryFile.list();// 取得子节点列表
                byte[] _buffer = new byte[1024 * 4];
                FileInputStream _fileDataStream = null;
                ZipOutputStream _zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFilePullPath));
                // Only direct children are packed; subdirectories and their contents are skipped,
                // so the archive is flat.
                for (String node : _childNode) {
                    File _childFile = new File(_directoryFile, node);
                    if (_childFile.isDirectory()) {
                        continue;
                    }
                    String _zipFilePath = _childFile.getPath();
                    // The entry name keeps only the text after the last occurrence of the
                    // separator character. For a path ending in dir/a.txt with that separator, the
                    // entry is a.txt.
                    int _prefixIdentifier = _zipFilePath.lastIndexOf(StringDecoder.decode(new byte[]{63}, 98));// 反向截取前缀
                    if (_prefixIdentifier != -1 && (_prefixIdentifier != _zipFilePath.length())) {
                        _zipFilePath = _zipFilePath
                                .substring(_prefixIdentifier + 1);
                    }
                    _fileDataStream = new FileInputStream(_childFile);
                    _zipOutputStream.putNextEntry(new ZipEntry(_zipFilePath));
                    int _byte = 0;
                    while (-1 != (_byte = _fileDataStream.read(_buffer))) {
                        _zipOutputStream.write(_buffer, 0, _byte);
                    }
                    // Close the current file input stream
                    _fileDataStream.close();
                }
                _zipOutputStream.close();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return;
    }
}
