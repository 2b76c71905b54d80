/*
 * Checks the shared dictionary's loaded trie: a key present in the table yields its bracketed,
 * comma-separated readings, and a key missing from it yields null.
 */
package app.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.pinyin.trie.PinyinTrie;

public class PinyinDictionaryTest {
    @Test
    public void loadsTheReadingsOfEachCharacterAndPhrase() {
        PinyinTrie trie = PinyinDictionary.InstanceHolder.INSTANCE.trie;
        assertEquals("(zhong1,zhong4)", trie.getChild("4E2D").pinyin);
        assertNull(trie.getChild("41"));
    }
}
