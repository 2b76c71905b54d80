/* Stand-in for the security SDK's signing certificate record: subject name and encoded bytes. */
package com.bytedance.sdk.component.panglearmor.apkinfo;

public class CertificateEntry {
    private final String subjectDn;
    private final byte[] encoded;

    public CertificateEntry(String subjectDn, byte[] encoded) {
        this.subjectDn = subjectDn;
        this.encoded = encoded;
    }

    public String getSubjectDn() { return subjectDn; }

    public byte[] getEncoded() { return encoded; }
}
