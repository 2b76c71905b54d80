/*
 * Turns a stream into a list of boxes: parseBoxes requires two leading markers, then calls readBox
 * until no bytes remain. readBox reads a size int and a type code, builds the matching Box
 * subclass or a plain Box, and records the header. It then reads the body and finally a trailing
 * int.
 */
package com.bytedance.adsdk.box;

import com.bytedance.adsdk.media.parser.stream.BoxInputStream;
import com.stringcodec.runtime.text.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public class BoxParser {

    /**
     * Thrown when either header marker does not match.
     */
    public static class ParseException extends IOException {
        public ParseException() {
            super(TextDecoder.decodeString(new byte[]{}, 156));
        }
    }

    private static Box readBox(BoxInputStream in) throws IOException {
        int boxOffset = in.position();
        int size = in.readInt();
        int type = in.readFourCc();
        Box box = null;

        if (type == DimensionBox.TYPE) {
            box = new DimensionBox();
        } else if (type == SampleEntryBox.TYPE) {
            box = new SampleEntryBox();
        } else if (type == ValueBox.TYPE) {
            box = new ValueBox();
        } else if (type == ContainerBox.TYPE) {
            box = new ContainerBox();
        } else if (type == FreeBox.TYPE) {
            box = new FreeBox();
        } else if (type == HeaderBox.TYPE) {
            box = new HeaderBox();
        } else {
            box = new Box();
        }

        box.offset = boxOffset;
        box.boxType = type;
        // size must be set before readBody, because readBody measures consumption against it.
        box.size = size;
        box.readBody(in);
        box.trailer = in.readInt();

        return box;
    }

    /**
     * 校验文件头部标识，并读取全部数据块
     */
    public static List<Box> parseBoxes(BoxInputStream in) throws IOException {
        if (!in.matches(StringDecoder.decodeString(new byte[]{}, 192))) {
            throw new ParseException();
        }
        if (!in.matches(StringDecoder.decodeString(new byte[]{}, 239))) {
            throw new ParseException();
        }
        List<Box> boxes = new ArrayList<>();

        // If nothing remains after the markers, the result is an empty list.
        while (in.remaining() > 0) {
            boxes.add(readBox(in));
        }
        return boxes;
    }

}
