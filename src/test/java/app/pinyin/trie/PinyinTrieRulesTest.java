/*
 * Builds a trie from two small in-memory tables to pin down how single characters and phrases are
 * stored and which lines are skipped.
 */
package app.pinyin.trie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PinyinTrieRulesTest {
    private static ByteArrayInputStream lines(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void phrasesChainByCharacterAndOnlyTheLastNodeTakesTheReading() throws Exception {
        PinyinTrie trie = new PinyinTrie();
        // Keys are hex code points. The line without brackets and the blank line add nothing, so
        // only 41 and 42 become top-level children.
        trie.loadUnicodeTable(lines("41 (a1)\n42 (b1)\n43 c 1\n\n"));
        // Phrase AB walks 41 and then 42, and stores the reading only on the 42 node. The
        // one-letter phrase A overwrites the reading 41 got from the first table. The malformed
        // line is ignored.
        trie.loadMultiPinyin(lines("AB (ab)\nAC (ac)\nA (a5)\nbad\n"));

        assertEquals(2, trie.children.size());
        assertEquals("(a5)", trie.getChild("41").pinyin);
        assertEquals("(b1)", trie.getChild("42").pinyin);
        PinyinTrie afterA = trie.getChild("41").nextTrie;
        assertEquals("(ab)", afterA.getChild("42").pinyin);
        assertEquals("(ac)", afterA.getChild("43").pinyin);
        // No phrase continues A with A, so the nested level holds only the phrase endings B and C.
        assertNull(afterA.getChild("41"));
    }
}
