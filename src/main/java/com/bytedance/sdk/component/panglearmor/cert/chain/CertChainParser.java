/*
 * Turns one signature-scheme block of an APK signing block into a list of certificate entries.
 * readCertificates finds the block with the given id and passes its buffer to parseCertificates.
 * parseCertificates opens the outer length-prefixed sequence and calls parseCertificate once for
 * each inner slice. parseCertificate skips a leading field, takes the encoded certificate from the
 * next field, parses it as X.509 and pairs its subject name with the raw bytes. Errors become
 * null: either null for the whole list or a null entry for one certificate.
 */
package com.bytedance.sdk.component.panglearmor.cert.chain;

import com.bytedance.component.sdk.annotation.DungeonFlag;
import com.bytedance.sdk.component.panglearmor.apkinfo.ByteSource;
import com.bytedance.sdk.component.panglearmor.apkinfo.CertificateEntry;
import com.bytedance.sdk.component.panglearmor.verify.signing.model.SigningBlock;
import com.bytedance.sdk.component.panglearmor.verify.signing.util.cert.CertChainUtil;
import com.textguard.runtime.codec.StringDecoder;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class CertChainParser {
    /**
     * Expects a length-prefixed record whose first field is ignored and whose second field holds a
     * length-prefixed byte array with the encoded certificate.
     */
    @DungeonFlag
    private static CertificateEntry parseCertificate(ByteBuffer buffer) throws Exception {
        byte[] certBytes;
        ByteBuffer certSlice = CertChainUtil.getLengthPrefixedSlice(buffer);
        // consume the whole slice, then rewind it to read its fields
        byte[] skipped = new byte[certSlice.remaining()];
        certSlice.get(skipped);
        certSlice.flip();
        certSlice.position(0);
        // The first field is read only to move the position past it.
        CertChainUtil.getLengthPrefixedSlice(certSlice);
        certBytes = CertChainUtil.readLengthPrefixedByteArray(CertChainUtil.getLengthPrefixedSlice(certSlice));
        ByteArrayInputStream stream = new ByteArrayInputStream(certBytes);
        X509Certificate certificate;
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(new byte[]{},
                    239)).generateCertificate(stream);
        } catch (Exception e) {
            // A certificate that fails to parse yields null, and parseCertificates still adds that
            // null to its list.
            return null;
        }
        // The entry keeps the bytes exactly as read from the block, not a re-encoding of the
        // parsed certificate.
        return new CertificateEntry(String.valueOf(certificate.getSubjectDN()), certBytes);
    }

    public static List<CertificateEntry> readCertificates(ByteSource byteSource, SigningBlock signingBlock) throws Exception {
        // 1896449818 is the id of the signature scheme block to read
        return parseCertificates(CertChainUtil.findSignatureSchemeBlock(byteSource, signingBlock, 1896449818).block);
    }

    public static List<CertificateEntry> parseCertificates(ByteBuffer byteBuffer) {
        try {
            // The outer slice bounds the sequence, so the loop stops at the end of that sequence
            // rather than at the end of the whole block.
            byteBuffer = CertChainUtil.getLengthPrefixedSlice(byteBuffer);
            if (!byteBuffer.hasRemaining()) {
                // An empty sequence gives null, not an empty list.
                return null;
            }
            List<CertificateEntry> arrayList = new ArrayList<CertificateEntry>();
            while (byteBuffer.hasRemaining()) {
                arrayList.add(parseCertificate(CertChainUtil.getLengthPrefixedSlice(byteBuffer)));
            }
            return arrayList;
        } catch (Exception e) {
            // Any error while slicing or reading discards the entries parsed so far and returns
            // null for the whole list.
            return null;
        }
    }
}
