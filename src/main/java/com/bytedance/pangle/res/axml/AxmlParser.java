/*
 * Walks a binary XML stream one chunk at a time, returning an event code from next() and passing
 * resource ids to ChunkUtils.writeResourceId together with the data array and their positions.
 * After open() wraps an InputStream, the first next() checks the file header and string pool, and
 * each call consumes chunks until one yields an event: start element (textType), end element
 * (startTagType), cdata (endTagType) or end of document. Namespace and resource-map chunks are
 * absorbed within the same call; the map fills resolvedStrings and unordered, which start-element
 * handling then reads. A NamespaceStack keeps one frame per open element so the parser can tell
 * when it is back at the root and report endDocumentType.
 */
package com.bytedance.pangle.res.axml;

import app.strings.builder.util.StringBuilderUtil;
import app.strings.decode.text.MessageDecoder;
import com.stringprotect.runtime.decode.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AxmlParser {
    /**
     * Maps the position of an id in the resource-id map chunk to the id ChunkUtils.writeResourceId
     * returned for it, kept only when that id is at least 2130706432 (0x7F000000); cleared each
     * time such a chunk is read.
     */
    public HashMap<Integer, Integer> resolvedStrings = new HashMap<>();
    private final IdMapper resolver;
    private AxmlDataReader reader;
    private int[] attributes;
    private int eventType;
    private int[] stringOffsets;
    private final byte[] data;
    /**
     * Set by an end element so that the element's namespace frame is popped at the start of the
     * following call, keeping the depth unchanged while the end event is reported.
     */
    private boolean pendingNext;
    private int lastAttrIndex;
    /**
     * True once the kept ids of a resource-id map were not already in ascending order; it stays
     * true for later chunks, as nothing here resets it.
     */
    public boolean unordered = false;
    private boolean initialized = false;
    private final NamespaceStack namespaceStack = new NamespaceStack();
    /**
     * Event codes returned by next(); eventType holds -1 while a call is in progress.
     */
    public int initialType = 0;
    public int endDocumentType = 1;
    public int textType = 2;
    public int startTagType = 3;
    public int endTagType = 4;

    public AxmlParser(byte[] bytes, IdMapper resolver) {
        this.resolver = resolver;
        this.data = bytes;
        this.resetState();
    }

    /**
     * Shared-state step behind next(): subType is the event returned by the previous call,
     * eventType is reset to -1, and the loop reads chunks until one of the branches sets an event
     * and returns.
     */
    private void advance() throws IOException {
        if (!this.initialized) {
            // The stream must begin with one of these two ints; the following int is skipped, then
            // the string pool is read and the root namespace frame is pushed at depth 1.
            this.reader.checkIntPair(524291, 524289);
            this.reader.skipInt();
            ChunkUtils2.readStringPool(this.reader);
            this.namespaceStack.pushEmpty();
            this.initialized = true;
        }

        int subType = this.eventType;
        if (eventType == endDocumentType) {
            return;
        } else {
            resetState();

            while (true) {
                if (pendingNext) {
                    pendingNext = false;
                    namespaceStack.popFrame();
                }

                // Only after an end element: once its frame is popped (depth 1) and the root frame
                // holds no namespaces, the document is over without reading another chunk; an
                // end-namespace chunk read in the meantime leads back here because subType does
                // not change inside the loop.
                if (subType == startTagType && namespaceStack.getDepth() == 1 && namespaceStack.getTop() == 0) {
                    eventType = endDocumentType;
                    return;
                }

                int type;
                // The previous call returned initialType after consuming only the type int of the
                // first start element, so its type is supplied here instead of being read again.
                if (subType == initialType) {
                    type = 1048834; // type 未初始化时，强行走到xml_start_element
                } else {
                    type = reader.readInt(); // chunk header
                }

                if (type == 524672) { // resource id map chunk
                    resolvedStrings.clear();

                    int chunkSize = reader.readInt();
                    // A map chunk has an 8-byte header followed by 4-byte ids, so its size must be
                    // at least 8, a multiple of 4 and no larger than the data; for example, 24
                    // gives 24 / 4 - 2 = 4 ids.
                    if ((chunkSize < 8 || chunkSize % 4 != 0 || chunkSize > data.length)) {
                        throw new IOException(StringBuilderUtil.appendDecoded(new byte[0], 31,
                                new StringBuilder(StringDecoder.decodeString(new byte[0], 80)).append(chunkSize)));
                    } else {
                        // The returned value is used as the data position of the first id, with id
                        // i at that position plus 4 * i.
                        int chunkStartOffset = ChunkUtils.getChunkSize(reader);
                        stringOffsets = reader.readIntArray(chunkSize / 4 - 2);
                        ArrayList tempList = new ArrayList();

                        for(int i = 0; i < stringOffsets.length; ++i) {
                            int resId = ChunkUtils.writeResourceId(data, stringOffsets[i], chunkStartOffset + 4 * i, this.resolver);
                            if (resId >= 2130706432) {
                                resolvedStrings.put(i, resId);
                                tempList.add(resId);
                            }
                        }

                        ArrayList tempTempList = new ArrayList(tempList);
                        Collections.sort(tempTempList);
                        // Compares the kept ids with a sorted copy; for example, kept ids
                        // [0x7F010002, 0x7F010001] differ from the sorted list and set unordered.
                        if (!tempList.equals(tempTempList)) {
                            unordered = true;
                        }
                    }
                } else if (type >= 1048832 && type <= 1048836) { // xml start 、namespace、end 或 text
                    // On the first call, the first start element is reported as initialType and
                    // left unread past its type int; the next call reads its body and reports it
                    // again as textType.
                    if (type == 1048834 && subType == -1) { // 第一次 走到xml_start_element 类型
                        this.eventType = initialType;
                        return;
                    }

                    reader.skipInt(); // chunk size
                    reader.readInt(); // line number
                    reader.skipInt(); // comment
                    if (type != 1048832 && type != 1048833) {  // 非 namespace 节点
                        if (type == 1048834) { // XMLStartElement
                            reader.readInt();
                            reader.readInt();
                            reader.skipInt();
                            // Only the low 16 bits of this int count the attributes; the long
                            // product keeps the 20-bytes-per-attribute bound from overflowing, so
                            // 3 attributes need 60 bytes.
                            int attrSize = reader.readInt() & '\uffff';
                            if ((long) attrSize * 20 > data.length) {
                                throw new IOException("Invalid attribute count: " + attrSize);
                            }
                            // Also uses the low 16 bits, stored one lower, so a stored 0 gives -1,
                            // the same value resetState uses.
                            lastAttrIndex = (reader.readInt() & '\uffff') - 1;
                            int chunkStartOffset = ChunkUtils.getChunkSize(reader);
                            attributes = reader.readIntArray(attrSize * 5);

                            int i;
                            // Each attribute is five ints; the fourth is cut down to its top byte
                            // so the checks below compare just that byte against 1 and 2.
                            for(i = 3; i < attributes.length; i += 5) {
                                attributes[i] = attributes[i] >>> 24;
                            }

                            if (attributes.length != attrSize * 5) {
                                throw new RuntimeException();
                            }

                            i = 0;
                            boolean hasIdsToResolve = false;

                            while(true) {
                                if (i >= attrSize) {
                                    // Reordering happens only when some attribute name index is a
                                    // key in resolvedStrings and the last map was found unordered;
                                    // the element then gets its own empty namespace frame.
                                    if (hasIdsToResolve && this.unordered) {
                                        ChunkUtils.reorderEntries(chunkStartOffset, this.data, this.attributes, attrSize, this.resolvedStrings);
                                    }

                                    this.namespaceStack.pushEmpty();
                                    this.eventType = this.textType;
                                    return;
                                }

                                if (resolvedStrings.containsKey(attributes[i * 5 + 1])) { // 属性名 resStringId 为已解析的 string
                                    hasIdsToResolve = true;
                                }

                                // For a top byte of 1 or 2, the fifth int of the attribute is
                                // passed on with its data position, which is the start position
                                // plus 4 times its index in the attribute array.
                                if (attributes[i * 5 + 3] != 1 && attributes[i * 5 + 3] != 2) { // 属性值 string id 为 res id
                                    ++i;
                                } else {
                                    // 将原资源 id 替换为映射后的 id
                                    ChunkUtils.writeResourceId(data, attributes[i * 5 + 4], chunkStartOffset + 4 * (i * 5 + 4), resolver);
                                    ++i;
                                }
                            }
                        } else if (type == 1048835) { //xml_end_element
                            reader.readInt();
                            reader.readInt();
                            // End element reads its namespace and name ints and defers popping its
                            // frame through pendingNext.
                            this.eventType = this.startTagType;
                            this.pendingNext = true;
                            return;
                        }
                        else if (type == 1048836) { //xml_cdata
                            // Cdata reads one int and skips two, then reports endTagType.
                            reader.readInt();
                            reader.skipInt();
                            reader.skipInt();
                            this.eventType = this.endTagType;
                            return;
                        }
                    } else { // start namespace
                        // Namespace chunks return no event: a start adds its prefix and uri to the
                        // current frame and an end removes the newest pair, then the loop reads
                        // the next chunk.
                        if (type == 1048832) {
                            int prefix = reader.readInt();
                            int uri = reader.readInt();
                            namespaceStack.addNamespace(prefix, uri);
                        } else { // end namespace
                            reader.skipInt();
                            reader.skipInt();
                            namespaceStack.popNamespace();
                        }
                    }
                } else {
                    // Any chunk type not handled above ends parsing with an IOException that
                    // includes the type value.
                    throw new IOException(StringBuilderUtil.appendDecoded(new byte[0], 133,
                            new StringBuilder(MessageDecoder.decode(new byte[0], 8)).append(type)));
                }
            }
        }
    }

    /**
     * Clears per-event data; -1 also marks the very first call, which the first start-element
     * check depends on.
     */
    private void resetState() {
        this.eventType = -1;
        this.attributes = null;
        this.lastAttrIndex = -1;
    }

    public int nextToken() throws IOException {
        return this.next();
    }

    /**
     * Requires open() or setInput() with a non-null stream first; otherwise a RuntimeException is
     * thrown.
     */
    public int next() throws IOException {
        if (this.reader == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[0], 21));
        } else {
            try {
                this.advance();
                return this.eventType;
            } catch (IOException e) {
                // Closes before rethrowing, which drops the reader, so after a parse error open()
                // must be called again.
                this.close();
                throw e;
            }
        }
    }

    /**
     * Closes first so that the next call re-reads the file header from the new stream.
     */
    public void open(InputStream in) {
        this.close();
        if (in != null) {
            this.reader = new AxmlDataReader(new BufferedInputReader(new CountingChunkStream(in)));
        }

    }

    /**
     * Does anything only after the header has been read; it then drops the reader, offsets and all
     * namespace frames so a later open() starts again.
     */
    public void close() {
        if (this.initialized) {
            this.initialized = false;
            this.reader = null;
            this.stringOffsets = null;
            this.namespaceStack.clear();
            this.resetState();
        }
    }

    public void setInput(InputStream in) {
        this.open(in);
    }

    /**
     * Stores frames in one int array as [count, prefix, uri, ..., count], the count repeated at
     * both ends so the top one finds the frame start; depth counts frames.
     */
    public static final class NamespaceStack {
        private int[] frames = new int[32];
        private int top;
        private int depth;

        /**
         * Starts a frame holding no namespaces by writing two zero counts.
         */
        public void pushEmpty() {
            this.ensureCapacity(2);
            int[] stack = this.frames;
            int top = this.top;
            stack[top] = 0;
            stack[top + 1] = 0;
            this.top += 2;
            ++this.depth;
        }

        /**
         * Removes the newest prefix/uri pair of the top frame: from [1,p,u,1] with top 4 it writes
         * 0 at index 1 and index 0, leaving [0,0] with top 2; returns false when the frame is
         * empty.
         */
        public boolean popNamespace() {
            if (this.top == 0) {
                return false;
            } else {
                int count = this.frames[this.top - 1];
                if (count == 0) {
                    return false;
                } else {
                    --count;
                    this.frames[this.top - 3] = count;
                    int prefixIndex = this.top - (2 * count + 4);
                    this.frames[prefixIndex] = count;
                    this.top -= 2;
                    return true;
                }
            }
        }

        public int getDepth() {
            return this.depth;
        }

        /**
         * Returns the namespace count of the top frame, or 0 when there are no frames.
         */
        public int getTop() {
            return this.top == 0 ? 0 : this.frames[this.top - 1];
        }

        public void clear() {
            this.top = 0;
            this.depth = 0;
        }

        /**
         * Drops the top frame by moving top to its first slot, 2 * count + 2 below; the frame
         * starting at index 0 is never dropped, so the root frame stays.
         */
        public void popFrame() {
            if (this.top != 0) {
                int count = this.frames[this.top - 1];
                int propertiesIndex = this.top - (2 * count + 2);
                if (propertiesIndex != 0) {
                    this.top = propertiesIndex;
                    --this.depth;
                }
            }
        }

        /**
         * Appends a pair to the top frame: from [0,0] with top 2 it writes count 1 at index 0, the
         * prefix over the old top count, the uri, then a new count 1, giving [1,p,u,1] with top 4.
         */
        public void addNamespace(int prefix, int uri) {
            if (this.depth == 0) {
                this.pushEmpty();
            }

            this.ensureCapacity(2);
            int frameIndex = this.top - 1;
            int count = this.frames[frameIndex];
            int prefixIndex = this.top - 2 - count * 2;
            this.frames[prefixIndex] = count + 1;
            this.frames[frameIndex] = prefix;
            this.frames[frameIndex + 1] = uri;
            this.frames[frameIndex + 2] = count + 1;
            this.top += 2;
        }

        /**
         * Grows when no more than size slots remain, to twice the free slots plus the old length;
         * at length 32 and top 30 the new length is 68, so addNamespace's write at top + 1 stays
         * in bounds.
         */
        private void ensureCapacity(int size) {
            int available = this.frames.length - this.top;
            if (available <= size) {
                int[] newFrames = new int[2 * (available + this.frames.length)];
                System.arraycopy(this.frames, 0, newFrames, 0, this.top);
                this.frames = newFrames;
            }
        }
    }
}
