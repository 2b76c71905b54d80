/*
 * Checks that a TLS peer certificate matches the host being connected to. verify takes the first
 * peer certificate, and verifyHost sends hosts that match a precompiled IP pattern to an exact
 * compare against IP-address alternative names, and all other hosts to DNS-name matching. DNS
 * matching tries every DNS alternative name and falls back to one attribute of the subject
 * principal only when the certificate has no DNS names at all. matchesDomain lower-cases, adds '.'
 * to each side when its end check fails, and permits a single leading '*' that covers exactly one
 * label. The class keeps no mutable state and is shared through INSTANCE.
 */
package com.bytedance.sdk.openadsdk.api.plugin.hostname;

import com.encoded.strings.util.StringDecoder;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

import app.text.codec.internal.impl.TextDecoder;

/***
HostnameVerifier 实现
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {
    
    /**
     * The constructor is private, so this instance is the only one.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    
    // 设计为单例模式
    private CertificateHostnameVerifier() {
    }
    
    /**
     * Compiled once when the class loads; it alone decides whether a host takes the IP path or the
     * name path.
     */
    private final static Pattern ipAddressPattern = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 27));
    
    // 验证指定的会话以匹配预期的主机名。
    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Index 0 is the peer's own certificate in SSLSession's chain order.
            // SSLPeerUnverifiedException is a subclass of SSLException, so an unverified peer
            // yields false.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            return verifyHost(host, certificate);
        } catch (SSLException e) {
            return false;
        }
    }
    
    // 输入：用于授权站点的主机名，以及用于授权的站点的证书数据。
    // 输出：true：如果匹配。否则为false。
    private boolean verifyHost(String host, X509Certificate certificate) {
        // 判断host是IP地址还是域名
        if (isIpAddress(host)) {
            return matchesIpAddress(host, certificate);
        } else {
            return matchesCommonName(host, certificate);
        }
    }
    
    // 判断host地址是否是IP地址
    private static boolean isIpAddress(String host) {
        // matches() requires the whole host to fit the pattern, not just a substring.
        return ipAddressPattern.matcher(host).matches();
    }
    
    // 先比对证书中的 DNS 名称，没有时再比对主体名称中的属性
    private boolean matchesCommonName(String host, X509Certificate certificate) {
        // Locale.US keeps lower-casing independent of the device locale; matchesDomain lower-cases
        // only the pattern, so it relies on this step.
        host = host.toLowerCase(Locale.US);
        
        boolean hasDns = false;
        
        List<String> subjectAltNames = getSubjectAltNames(certificate, /* DNS_NAME= */ 2);
        for (int i = 0, size = subjectAltNames.size(); i < size; ++i) {
            // Set as soon as any DNS name exists, so a certificate whose DNS names all fail never
            // reaches the subject-name fallback.
            hasDns = true;
            if (matchesDomain(host, subjectAltNames.get(i))) {
                return true;
            }
        }
        
        if (!hasDns) {
            X500Principal principal = certificate.getSubjectX500Principal();
            // A null lookup result means the attribute is absent, and the method then returns
            // false.
            String name = new X500Parser(principal).lookup(StringDecoder.decodeString(new byte[]{}, 94));
            if (name != null) {
                return matchesDomain(host, name);
            }
        }
        
        return false;
    }
    
    private boolean matchesIpAddress(String ip, X509Certificate certificate) {
        // IP hosts are compared as plain strings, ignoring case; no wildcard rules apply.
        List<String> subjectAltNames = getSubjectAltNames(certificate, /* IP_ADDRESS= */ 7);
        for (int i = 0, size = subjectAltNames.size(); i < size; ++i) {
            if (ip.equalsIgnoreCase(subjectAltNames.get(i))) {
                return true;
            }
        }
        return false;
    }
    
    // 类型为type的证书的subjectAltNames信息。
    private static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        // Each JDK entry is a list of [Integer type, value]. Malformed entries are skipped, and a
        // missing collection or a parse failure gives an empty list, so callers never see null.
        List<String> result = new ArrayList<String>();
        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Object o : subjectAltNames) {
                List<?> entry = (List<?>) o;
                if (entry == null || entry.size() < 2) { continue; }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) { continue; }
                if (altNameType == type) {
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }
    
    /**
     * 判断主机名是否与证书中的名称匹配
     *
     * @return matches
     */
    private boolean matchesDomain(String hostName, String pattern) {
        // Empty host names, and those with the rejected prefix or suffix, cannot match.
        if (hostName == null || hostName.length() == 0 ||
                hostName.startsWith(StringDecoder.decodeString(new byte[]{}, 235)) ||
                hostName.endsWith(TextDecoder.decode(new byte[]{}, 114))) {
            return false;
        }
        
        if (pattern == null || pattern.length() == 0 ||
                pattern.startsWith(StringDecoder.decodeString(new byte[]{}, 54))
                || pattern.endsWith(StringDecoder.decodeString(new byte[]{}, 52))) {
            return false;
        }
        
        if (!hostName.endsWith(StringDecoder.decodeString(new byte[]{}, 164))) {
            // Both names get the same end treatment so they are compared in one form.
            hostName += ".";
        }
        if (!pattern.endsWith(StringDecoder.decodeString(new byte[]{}, 36))) {
            pattern += ".";
        }
        
        pattern = pattern.toLowerCase(Locale.US);
        if (!pattern.contains(StringDecoder.decodeString(new byte[]{}, 47))) {
            // A pattern without the wildcard marker must equal the host exactly.
            return hostName.equals(pattern);
        }
        
        // '*' 只允许出现在开头
        if (!pattern.startsWith(TextDecoder.decode(new byte[]{}, 75)) || pattern.indexOf('*', 1) != -1) {
            return false;
        }
        
        // The wildcard must stand for at least one character, so the host has to be at least as
        // long as the pattern.
        if (hostName.length() < pattern.length()) {
            return false;
        }
        
        // This one pattern is refused even though it passes the checks above.
        if (TextDecoder.decode(new byte[]{}, 136).equals(pattern)) {
            return false;
        }
        
        String suffix = pattern.substring(1);
        if (!hostName.endsWith(suffix)) {
            return false;
        }
        
        int prefixLength = hostName.length() - suffix.length();
        if (prefixLength <= 0) {
            return true;
        }
        
        // 通配符只能匹配一级域名
        if (hostName.lastIndexOf('.', prefixLength - 1) != -1) {
            // The prefix must hold no '.': "a.b.example.com." gives prefix "a.b", lastIndexOf
            // finds a dot at 1, so it is rejected.
            return false;
        }
        
        return true;
    }
}
