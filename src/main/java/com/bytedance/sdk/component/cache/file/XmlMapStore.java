/*
 * Reads and writes a string-keyed map as an XML file through Android's pull parser and serializer,
 * storing strings, integers, longs, floats, doubles, booleans and string sets. save first passes
 * the map through XmlMapHelper.beforeSave, then writes one root element with one child element per
 * entry, using writeValue and its typed helpers. load walks the parsed file, picks out child
 * elements with recognised tag names, turns each into a value with parseValue, and passes the
 * result through XmlMapHelper.afterLoad. Both directions hand the same config and strict flag to
 * the helper, so a file should be read back with the settings it was written with.
 */
package com.bytedance.sdk.component.cache.file;

import android.util.Xml;

import com.guard.runtime.strings.StringDecoder;
import com.bytedance.sdk.component.service.crypto.ConfigHolder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.cache.DefaultFileSerializer;
import com.bytedance.sdk.component.codec.base64.XmlMapHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.shield.chars.core.impl.CharAppender;
import app.shield.text.core.impl.TextDecoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * A DefaultFileSerializer implementation using xml to serialize data
 */
public class XmlMapStore implements DefaultFileSerializer {
    /**
     * Used by no method here except as an argument to XmlMapHelper in load and save.
     */
    final private ConfigHolder config;
    /**
     * Only forwarded to XmlMapHelper as its strict argument; this class does not read it anywhere
     * else.
     */
    final private boolean strict;
    /**
     * @param config Used to control some behaviors of default cache
     */
    public XmlMapStore(ConfigHolder config) {
        this.config = config;
        // The one-argument constructor always runs the helper in non-strict mode.
        this.strict = false;
    }

    /**
     * @param config Used to control some behaviors of default cache
     */
    public XmlMapStore(ConfigHolder config, boolean strict) {
        this.config = config;
        this.strict = strict;
    }

    /**
     * Chooses a conversion by comparing the element's tag name with each decoded type name. The
     * parser must still be on the element's START_TAG so that attributes can be read. An
     * unrecognised name gives null, and load then skips the entry.
     */
    private Object parseValue(XmlPullParser parser, String type) throws XmlPullParserException, IOException {
        if (type.equals(TextDecoder.decode(new byte[]{}, 87))) {
            // nextText consumes the element's text and moves the parser to its END_TAG.
            return parser.nextText();
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, 68))) {
            // A missing or malformed attribute makes parseInt throw; the exception reaches load's
            // catch, which stops parsing but keeps the entries already read.
            return Integer.parseInt(parser.getAttributeValue(null, TextDecoder.decode(new byte[]{}, 138)));
        }
        if (type.equals(TextDecoder.decode(new byte[]{}, 152))) {
            return Long.parseLong(parser.getAttributeValue(null, TextDecoder.decode(new byte[]{}, 235)));
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, 132))) {
            return Float.parseFloat(parser.getAttributeValue(null, StringDecoder.decode(new byte[]{}, 5)));
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, 84))) {
            // Unlike the numeric branches, a missing attribute does not throw here;
            // parseBoolean(null) returns false.
            return Boolean.parseBoolean(parser.getAttributeValue(null, StringDecoder.decode(new byte[]{}, 37)));
        }
        if (type.equals(TextDecoder.decode(new byte[]{}, 5))) {
            return parseSet(parser);
        }
        return null;
    }

    /**
     * Starts on the set's START_TAG and advances event by event until the matching END_TAG. The
     * text of each item child becomes a member. Duplicate item texts collapse into one member
     * because the result is a HashSet.
     */
    private Set<String> parseSet(XmlPullParser parser) throws XmlPullParserException, IOException {
        Set<String> set = new HashSet<>();
        int eventType = parser.getEventType();

        while (!(eventType == XmlPullParser.END_TAG && StringDecoder.decode(new byte[]{}, 214).equals(parser.getName()))) {
            if (eventType == XmlPullParser.START_TAG && TextDecoder.decode(new byte[]{}, 83).equals(parser.getName())) {
                // nextText leaves the parser on the item's END_TAG, so the following next() moves
                // on to the next sibling.
                set.add(parser.nextText());
            }
            eventType = parser.next();
        }

        return set;
    }

    /**
     * Dispatches on the runtime type of the value; a null value or any type not listed writes
     * nothing, so that entry is dropped from the file.
     */
    private void writeValue(String key, Object value, XmlSerializer serializer) throws IOException {
        if (value instanceof String) {
            serializer.startTag(null, TextDecoder.decode(new byte[]{}, 16));
            serializer.attribute(null, StringDecoder.decode(new byte[]{}, 151), key);
            // String values are written as element text rather than as an attribute, after
            // escapeXml has handled characters that XML cannot hold.
            serializer.text(escapeXml((String)value));
            serializer.endTag(null, TextDecoder.decode(new byte[]{}, 144));
        } else if (value instanceof Integer) {
            writeInt(key, (Integer) value, serializer);
        } else if (value instanceof Long) {
            writeLong(key, (Long) value, serializer);
        } else if (value instanceof Float) {
            writeFloat(key, (Float) value, serializer);
        } else if (value instanceof Double) {
            writeDouble(key, (Double) value, serializer);
        } else if (value instanceof Boolean) {
            writeBoolean(key, (Boolean) value, serializer);
        } else if (value instanceof Set) {
            // The cast is unchecked; a set containing a non-String element fails with
            // ClassCastException inside writeSet's loop, and save logs it.
            writeSet(key, (Set<String>) value, serializer);
        }
    }

    /**
     * Writes an empty element that carries the key and the value as attributes, for example 42 is
     * written as the attribute text "42"; the long, float, double and boolean writers below follow
     * the same pattern.
     */
    private void writeInt(String key, Integer value, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, TextDecoder.decode(new byte[]{}, 51));
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 174), key);
        serializer.attribute(null, TextDecoder.decode(new byte[]{}, 0), Integer.toString(value));
        serializer.endTag(null, StringDecoder.decode(new byte[]{}, 26));
    }

    private void writeLong(String key, Long value, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, TextDecoder.decode(new byte[]{}, 231));
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 193), key);
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 242), Long.toString(value));
        serializer.endTag(null, StringDecoder.decode(new byte[]{}, 53));
    }

    private void writeFloat(String key, Float value, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, StringDecoder.decode(new byte[]{}, 121));
        serializer.attribute(null, TextDecoder.decode(new byte[]{}, 71), key);
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 63), Float.toString(value));
        serializer.endTag(null, StringDecoder.decode(new byte[]{}, 164));
    }

    private void writeDouble(String key, Double value, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, TextDecoder.decode(new byte[]{}, 76));
        serializer.attribute(null, TextDecoder.decode(new byte[]{}, 191), key);
        serializer.attribute(null, TextDecoder.decode(new byte[]{}, 12), Double.toString(value));
        serializer.endTag(null, StringDecoder.decode(new byte[]{}, 172));
    }

    private void writeBoolean(String key, Boolean value, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, TextDecoder.decode(new byte[]{}, 65));
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 116), key);
        serializer.attribute(null, TextDecoder.decode(new byte[]{}, 9), Boolean.toString(value));
        serializer.endTag(null, StringDecoder.decode(new byte[]{}, 117));
    }

    /**
     * Writes a parent element carrying the key, with one child element per member holding the
     * escaped text, in the set's iteration order.
     */
    private void writeSet(String key, Set<String> value, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, StringDecoder.decode(new byte[]{}, 215));
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 98), key);
        for (String item : value) {
            serializer.startTag(null, StringDecoder.decode(new byte[]{}, 1));
            serializer.text(escapeXml(item));
            serializer.endTag(null, TextDecoder.decode(new byte[]{}, 149));
        }
        serializer.endTag(null, StringDecoder.decode(new byte[]{}, 56));
    }

    /**
     * Returns an empty map when the file is missing, and in that case afterLoad is not called. An
     * unreadable file is logged and also gives an empty map.
     */
    @Override
    public Map<String, Object> load(File target) {
        Map<String, Object> map = new HashMap<>();
        if(!target.exists()) {
            return map;
        }
        if(!target.canRead()) {
            Logger2.log(TextDecoder.decode(new byte[]{}, 185), TextDecoder.decode(new byte[]{}, 80) + target);
            return map;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(target);
            XmlPullParser parser = Xml.newPullParser();
            // Passing null as the encoding lets the parser detect it from the document itself.
            parser.setInput(in, null);
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (StringDecoder.decode(new byte[]{}, 121).equals(name)
                            || StringDecoder.decode(new byte[]{}, 251).equals(name)
                            || StringDecoder.decode(new byte[]{}, 65).equals(name)
                            || TextDecoder.decode(new byte[]{}, 13).equals(name)
                            || StringDecoder.decode(new byte[]{}, 131).equals(name)
                            || TextDecoder.decode(new byte[]{}, 236).equals(name)) {
                        // The key is read before parseValue because attributes are only available
                        // while the parser is on the START_TAG, and nextText or parseSet move it
                        // past that tag.
                        String key = parser.getAttributeValue(null, TextDecoder.decode(new byte[]{}, 156));
                        Object value = parseValue(parser, name);
                        // Entries with no key attribute or no usable value are skipped. When a key
                        // appears twice, the later element overwrites the earlier one.
                        if (key != null && value != null) {
                            map.put(key, value);
                        }
                    }
                }
                // Non-matching elements are only stepped over, so their children are still visited
                // and are read if their names match.
                eventType = parser.next();
            }

        } catch (Exception e) {
            // Entries read before the failure are kept
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Post-processing runs even when parsing stopped early, so a partial map still goes
        // through afterLoad.
        return new XmlMapHelper().afterLoad(map, config, strict);
    }

    /**
     * A null target returns without writing anything. A null source is treated as empty, so the
     * file then holds only the root element.
     */
    @Override
    public void save(Map<String, Object> source, File target) throws IOException {
        if(target == null) {
            return;
        }
        if(source == null) {
            source = new HashMap<>();
        }
        // Parent directories are created and createNewFile failures are ignored; FileOutputStream
        // below still creates or truncates the file, and its own failure is logged.
        target.getParentFile().mkdirs();
        try {
            target.createNewFile();
        }catch (IOException ignored){

        }
        // beforeSave runs before any output is opened, so the map it returns is the one that is
        // serialized.
        source = new XmlMapHelper().beforeSave(source, config, strict);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, StringDecoder.decode(new byte[]{}, 80));
            // Opens the document with standalone set to true; the decoded feature switched on
            // after it applies to the rest of the output.
            serializer.startDocument(null, Boolean.TRUE);
            serializer.setFeature(
                    StringDecoder.decode(new byte[]{}, 100), true);
            serializer.startTag(null, StringDecoder.decode(new byte[]{}, 178));
            Map<String, Object> writeMap = source;
            for (String key: writeMap.keySet()) {
                // Null keys are skipped because the key becomes an attribute value and cannot be
                // null.
                if(key == null) {
                    continue;
                }
                writeValue(key, writeMap.get(key), serializer);
            }
            serializer.endTag(null, TextDecoder.decode(new byte[]{}, 124));
            serializer.endDocument();

        } catch (Exception e) {
            // Write errors are logged and not rethrown, so callers see no exception and the file
            // may hold only the output written before the failure.
            Logger2.log(TextDecoder.decode(new byte[]{}, 186), TextDecoder.decode(new byte[]{}, 101), e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns the input itself when every character is allowed in XML 1.0, and allocates a copy
     * only after the first disallowed character.
     */
    private String escapeXml(String original) {
        StringBuilder buffer = null;
        if (original == null) {
            return null;
        }

        final int length = original.length();
        for(int i = 0; i < length; i++) {
            char c = original.charAt(i);

            // Allowed: tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to 0xFFFD. Everything else is
            // handled below, which means other control characters, every surrogate code unit,
            // 0xFFFE and 0xFFFF.
            if(!((c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD) || c == 0x9 || c == 0xA || c == 0xD)) {
                if (buffer == null) {
                    buffer = new StringBuilder();
                    if (i > 0) {
                        buffer.append(original.substring(0, i));
                    }
                }
                // Invalid characters are replaced; only complete surrogate pairs are copied
                switch (c) {
                    case '<':
                        buffer.append(StringDecoder.decode(new byte[]{}, 148));
                        break;
                    case '>':
                        buffer.append(StringDecoder.decode(new byte[]{}, 130));
                        break;
                    case '&':
                        buffer.append(TextDecoder.decode(new byte[]{}, 237));
                        break;
                    case '"':
                        buffer.append(StringDecoder.decode(new byte[]{}, 3));
                        break;
                    case '\'':
                        buffer.append(StringDecoder.decode(new byte[]{}, 178));
                        break;
                    default:
                        if (Character.isHighSurrogate(c)) {
                            if (i + 1 < length) {
                                char n = original.charAt(i + 1);
                                if (Character.isLowSurrogate(n)) {
                                    // A high surrogate followed by a low surrogate is copied as a
                                    // pair, and i is advanced past the low one.
                                    buffer.append(c).append(n);
                                    i++;
                                }
                                // A high surrogate without a following low surrogate is dropped
                                break;
                            }
                        }
                        // Lone low surrogates, a high surrogate at the very end and disallowed
                        // control characters fall through to here: the character goes to
                        // CharAppender.appendDecoded, and a decoded suffix follows.
                        CharAppender.appendDecoded(new byte[]{}, 3, buffer, c);
                        buffer.append(StringDecoder.decode(new byte[]{}, 216));
                        break;
                }

            }else{
                // If we previously started buffering, add this character
                if (buffer != null) {
                    // Once buffering has started, allowed characters have to be appended one by
                    // one, because the result is built from the buffer rather than from the input.
                    buffer.append(c);
                }
            }
        }
        return (buffer == null) ? original : buffer.toString();
    }
}
