/*
 * Builds a JSONObject summary of an APK-style zip file. collectCertificates first fills a shared
 * certificate list from the file's signing block. describeApk then walks every zip entry, sorting
 * entry names by prefix into path-segment lists and adding up entry sizes; if that certificate
 * list is still empty, it reads certificates from matching entries instead. Only after the walk
 * are the file length, summed sizes, the lists (merged through putStringList and
 * buildEntryGroupsJson) and the certificate digests (through buildSignatureJson) written into the
 * result.
 */
package com.bytedance.sdk.component.panglearmor.apkinfo;

import android.text.TextUtils;

import com.bytedance.component.sdk.annotation.DungeonFlag;

import com.shield.strings.runtime.StringDecoder;
import guard.runtime.strings.codec.impl.StringCodec;

import com.bytedance.sdk.component.panglearmor.cert.chain.CertChainParser;
import com.bytedance.sdk.component.panglearmor.signing.block.SigningBlockParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkInfoCollector {
    /**
     * Null entries are skipped. Each remaining certificate adds its hex digest and subject text at
     * the same position in two parallel lists, and both lists are stored without counts. An empty
     * input leaves the returned object empty, so describeApk leaves that key out.
     */
    private static JSONObject buildSignatureJson(List<CertificateEntry> list) {
        ArrayList<String> digests = new ArrayList<>();
        ArrayList<String> subjects = new ArrayList<>();
        JSONObject result = new JSONObject();
        for (CertificateEntry certificateEntry : list) {
            if (certificateEntry != null) {
                // toHexDigest can return null, and that null is added to the list like any other
                // digest.
                digests.add(toHexDigest(certificateEntry.getEncoded()));
                subjects.add(String.valueOf(certificateEntry.getSubjectDn()));
            }
        }
        putStringList(result, StringCodec.decode(new byte[]{}, 56), digests, false);
        putStringList(result, StringCodec.decode(new byte[]{}, 202), subjects, false);
        return result;
    }

    /**
     * Hashes the bytes with the decoded algorithm name and writes each digest byte as two
     * uppercase hex digits followed by a decoded separator. It returns null for null input or when
     * the algorithm is unavailable.
     */
    @DungeonFlag
    private static String toHexDigest(byte[] data) {
        if (data != null) {
            try {
                data = MessageDigest.getInstance(StringCodec.decode(new byte[]{}, 246)).digest(data);
                StringBuilder sb = new StringBuilder();
                for (byte b : data) {
                    // OR-ing with 256 puts the value in 256..511, so the hex string always has
                    // three characters; substring(1, 3) keeps the last two and so keeps a leading
                    // zero. For example, byte 0x0A gives 266, then "10a", then "0a", then "0A".
                    sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3).toUpperCase());
                    sb.append(StringCodec.decode(new byte[]{}, 97));
                }
                // Cuts off the final character, which was appended after the last byte.
                return sb.substring(0, sb.length() - 1);
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }

    /**
     * Does nothing when json or list is null or the list is empty, so the key is then absent
     * rather than empty. With withCount, the raw list size is stored under the key plus a decoded
     * suffix before joinUnique runs. A JSONException is swallowed, so a count may be stored
     * without its list.
     */
    public static void putStringList(JSONObject json, String key, List<String> list, boolean withCount) {
        if (json != null && list != null && !list.isEmpty()) {
            try {
                if (withCount) {
                    json.put(key + StringCodec.decode(new byte[]{}, 154), list.size());
                }
                json.put(key, StringListFilter.joinUnique(list));
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise it sorts names into three buckets; the
     * first suffix is tested first, so a name that matches both suffixes goes to the first bucket.
     * Stems are the text before the last occurrence of a decoded marker, and each bucket is stored
     * with its count.
     */
    private static JSONObject buildEntryGroupsJson(List<String> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        JSONObject result = new JSONObject();
        ArrayList<String> secondSuffixStems = new ArrayList<>();
        ArrayList<String> firstSuffixStems = new ArrayList<>();
        ArrayList<String> otherNames = new ArrayList<>();
        for (String str : list) {
            if (str.endsWith(StringDecoder.decode(new byte[]{}, 92))) {
                // When the marker is absent, lastIndexOf gives -1 and substring throws. That
                // exception reaches describeApk's outer catch and ends the scan.
                firstSuffixStems.add(str.substring(0, str.lastIndexOf(StringDecoder.decode(new byte[]{}, 237))));
            } else if (str.endsWith(StringDecoder.decode(new byte[]{}, 120))) {
                secondSuffixStems.add(str.substring(0, str.lastIndexOf(StringDecoder.decode(new byte[]{}, 94))));
            } else {
                otherNames.add(str);
            }
        }
        putStringList(result, StringCodec.decode(new byte[]{}, 192), secondSuffixStems, true);
        putStringList(result, StringDecoder.decode(new byte[]{}, 247), firstSuffixStems, true);
        putStringList(result, StringDecoder.decode(new byte[]{}, 60), otherNames, true);
        return result;
    }

    // Returns the known size, or counts the stream's bytes when the size is unknown (-1).
    public static long resolveEntrySize(long size, InputStream inputStream) throws IOException {
        if (size != -1) {
            return size;
        }
        // Reads to the end in 8192-byte chunks without closing the stream; for example, 20000
        // unknown-size bytes are counted as 8192 + 8192 + 3616. Streams from
        // zipFile.getInputStream are released when describeApk closes the ZipFile.
        long total = 0;
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return total;
            }
            total += (long) read;
        }
    }

    /**
     * Treats the whole file as a byte source, parses the signing block, then reads the
     * certificates it references and appends them to list. Any Throwable is swallowed, and addAll
     * runs only after parsing succeeds, so on failure the list stays unchanged. The finally block
     * closes the file in every case.
     */
    private static void collectCertificates(File file, List<CertificateEntry> list) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, StringCodec.decode(new byte[]{}, 136));
            try {
                ByteSource source = SigningBlockFinder.fromFile(randomAccessFile, 0, randomAccessFile.length());
                list.addAll(CertChainParser.readCertificates(source, SigningBlockParser.readSigningBlock(source)));
            } finally {
                try {
                    randomAccessFile.close();
                } catch (Throwable th) {
                }
            }
        } catch (Throwable th2) {
        }
    }

    /**
     * Certificates are collected before the walk, so the entry-based fallback below only runs when
     * the signing block yielded none.
     */
    @DungeonFlag
    public static JSONObject describeApk(File file) {
        JSONObject result = new JSONObject();
        ArrayList<String> secondPathParts = new ArrayList<>();
        ArrayList<String> groupedThirdParts = new ArrayList<>();
        ArrayList<String> firstNestedParts = new ArrayList<>();
        ArrayList<String> secondNestedParts = new ArrayList<>();
        ArrayList<String> thirdNestedParts = new ArrayList<>();
        ArrayList<String> groupedSecondParts = new ArrayList<>();
        ArrayList<CertificateEntry> certificates = new ArrayList<>();
        JSONObject sizeByName = new JSONObject();
        collectCertificates(file, certificates);
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            Enumeration entries = zipFile.entries();
            long matchedSize = 0;
            while (true) {
                if (!entries.hasMoreElements()) {
                    break;
                }
                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                if (zipEntry == null) {
                    continue;
                }
                String name = zipEntry.getName();
                // An entry is skipped only when its name is empty and it is a directory;
                // directories with names still go through the checks below.
                if (!TextUtils.isEmpty(name) || !zipEntry.isDirectory()) {
                    // split treats the decoded separator as a regex and drops trailing empty
                    // strings, so parts may be shorter than the name suggests.
                    String[] parts = name.split(StringDecoder.decode(new byte[]{}, 235));
                    long size = zipEntry.getSize();
                    // Only the first matching branch runs, so the order of these prefix checks
                    // decides where an entry is counted. The length checks are the only guard
                    // before parts[2]; a name with fewer than three parts throws and ends the
                    // scan.
                    if (name.startsWith(StringCodec.decode(new byte[]{}, 91)) && name.length() > 13) {
                        groupedThirdParts.add(parts[2]);
                    } else if (name.startsWith(StringCodec.decode(new byte[]{}, 65)) && parts.length == 2) {
                        groupedSecondParts.add(parts[1]);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, 57)) && name.endsWith(StringDecoder.decode(new byte[]{}, 247))) {
                        // Adds the size of every entry with this prefix and suffix, reading the
                        // entry to count its bytes when the zip reports the size as unknown.
                        matchedSize += resolveEntrySize(size, zipFile.getInputStream(zipEntry));
                    } else {
                        if (name.startsWith(StringCodec.decode(new byte[]{}, 239)) && parts.length >= 2) {
                            secondPathParts.add(parts[1]);
                            // sizeByName.length() < 10 is checked before both the insert and the
                            // add. Once ten keys exist, no further sizes are recorded at all, even
                            // for keys already present.
                            if (name.startsWith(StringDecoder.decode(new byte[]{}, 23)) && parts.length >= 6 && sizeByName.length() < 10) {
                                // An empty parts[4] is never inserted, so the else branch never
                                // matches it and such entries are ignored.
                                if (!TextUtils.isEmpty(parts[4]) && !sizeByName.has(parts[4])) {
                                    sizeByName.put(parts[4], resolveEntrySize(size, zipFile.getInputStream(zipEntry)));
                                } else if (sizeByName.has(parts[4])) {
                                    sizeByName.put(parts[4], sizeByName.getLong(parts[4]) + resolveEntrySize(size, zipFile.getInputStream(zipEntry)));
                                }
                            }
                        } else if (name.startsWith(StringDecoder.decode(new byte[]{}, 40)) && name.length() > 12) {
                            firstNestedParts.add(parts[2]);
                        } else if (name.startsWith(StringCodec.decode(new byte[]{}, 206)) && name.length() > 16) {
                            secondNestedParts.add(parts[2]);
                        } else if (name.startsWith(StringDecoder.decode(new byte[]{}, 41)) && name.length() > 14) {
                            thirdNestedParts.add(parts[2]);
                        } else if (((name.startsWith(StringDecoder.decode(new byte[]{}, 202)) && name.endsWith(StringDecoder.decode(new byte[]{}, 53))) || name.endsWith(StringDecoder.decode(new byte[]{}, 238)) || name.endsWith(StringDecoder.decode(new byte[]{}, 146))) && certificates.isEmpty()) {
                            // Fall back to the certificates stored in the entry when none were found before.
                            try {
                                // Because certificates.isEmpty() is part of the condition, the
                                // first matching entry that yields an X.509 certificate stops
                                // later ones from being read. A CertificateException is swallowed
                                // here, but an IOException from getInputStream reaches the outer
                                // catch.
                                CertificateFactory factory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, 67));
                                if (factory != null) {
                                    for (Certificate certificate : factory.generateCertificates(zipFile.getInputStream(zipEntry))) {
                                        if (certificate instanceof X509Certificate) {
                                            // Stored in the same shape as signing-block
                                            // certificates, so buildSignatureJson handles both
                                            // sources alike. If getEncoded throws, it is a
                                            // CertificateException; the certificates already added
                                            // from this entry stay in the list.
                                            certificates.add(new CertificateEntry(String.valueOf(((X509Certificate) certificate).getSubjectDN()), ((X509Certificate) certificate).getEncoded()));
                                        }
                                    }
                                }
                            } catch (CertificateException unused) {
                            }
                        }
                    }
                }
            }
            // Nothing goes into result until the loop finishes, so a failure during the walk
            // returns an empty object.
            result.put(StringDecoder.decode(new byte[]{}, 255), file.length());
            result.put(StringCodec.decode(new byte[]{}, 233), matchedSize);
            if (sizeByName.length() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, 119), sizeByName);
            }
            putStringList(result, StringDecoder.decode(new byte[]{}, 35), secondPathParts, false);
            // The nested object is added only when at least one of its three lists was non-empty.
            JSONObject nested = new JSONObject();
            putStringList(nested, StringDecoder.decode(new byte[]{}, 210), firstNestedParts, false);
            putStringList(nested, StringDecoder.decode(new byte[]{}, 94), secondNestedParts, false);
            putStringList(nested, StringDecoder.decode(new byte[]{}, 138), thirdNestedParts, false);
            if (nested.length() > 0) {
                result.put(StringCodec.decode(new byte[]{}, 13), nested);
            }
            JSONObject groupedThird = buildEntryGroupsJson(groupedThirdParts);
            if (groupedThird != null && groupedThird.length() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, 161), groupedThird);
            }
            JSONObject groupedSecond = buildEntryGroupsJson(groupedSecondParts);
            if (groupedSecond != null && groupedSecond.length() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, 167), groupedSecond);
            }
            // buildSignatureJson never returns null; the length check alone decides whether the
            // key appears.
            JSONObject signatures = buildSignatureJson(certificates);
            if (signatures.length() > 0) {
                result.put(StringCodec.decode(new byte[]{}, 217), signatures);
            }
        } catch (Throwable th) {
            // Any failure stops the scan; whatever was collected so far is returned.
        }
        // Closing the ZipFile also closes the entry streams opened during the scan; a close
        // failure is ignored.
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException unused) {
            }
        }
        return result;
    }
}
