// Stand-in for the plugin framework's source wrapper (com.bytedance.pangle.res.axml.BufferedInputReader). It reads no further ahead than
// asked, so the counting stream under it gives the chunk parser exact offsets.
package com.bytedance.pangle.res.axml;

import java.io.FilterInputStream;
import java.io.InputStream;

public class BufferedInputReader extends FilterInputStream {
    public BufferedInputReader(InputStream in) {
        super(in);
    }

    /** The counting stream this wrapper reads from. */
    public CountingChunkStream getTop() {
        return (CountingChunkStream) in;
    }
}
