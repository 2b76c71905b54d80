/*
 * Trie of pinyin readings keyed by strings, where the phrase loader uses the uppercase hex code of
 * each character. The root's children map holds one node per character; multi-character phrases
 * extend it through nextTrie, whose children map holds the node for the following character, and
 * the node for a phrase's last character carries the phrase's reading. Both loaders skip lines
 * that don't split into exactly two space-separated fields and close their readers when done.
 */
package app.pinyin.trie;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * 拼音搜索引擎(Trie)
 */
public class PinyinTrie {

    /**
     * 拼音字典一级(汉字的Unicode编码)
     */
    public Hashtable<String, PinyinTrie> children = new Hashtable<String, PinyinTrie>();

    /**
     * 拼音字典二级(链表)
     */
    public PinyinTrie nextTrie;

    /**
     * 拼音的内容
     */
    public String pinyin = null;

    /**
     * Returns null when the key is absent; Hashtable throws NullPointerException for a null key.
     */
    public PinyinTrie getChild(final String key) {
        return this.children.get(key);
    }

    /**
     * 读取Unicode编码表
     */
    public synchronized void loadUnicodeTable(final InputStream pinyinStream)
            throws IOException {
        InputStreamReader streamReader = null;
        BufferedReader pinyinReader = null;
        try {
            streamReader = new InputStreamReader(pinyinStream);
            pinyinReader = new BufferedReader(streamReader);
            String line;
            String[] splitResult;
            PinyinTrie dict = null;
            while ((line = pinyinReader.readLine()) != null) {
                splitResult = line.split(" ");
                // Lines not splitting on single spaces into exactly two fields are skipped; a
                // later line with the same key replaces the earlier node.
                if (splitResult.length != 2) {
                    continue;
                }
                dict = new PinyinTrie();
                dict.pinyin = splitResult[1];
                children.put(splitResult[0], dict);
            }
        } finally {
            // Closing either reader also closes the caller's stream, so the stream passed in
            // cannot be reused afterwards.
            if (streamReader != null) {
                streamReader.close();
            }
            if (pinyinReader != null) {
                pinyinReader.close();
            }
        }
    }

    /**
     * 读取多音字表
     *
     * @throws IOException
     */
    public synchronized void loadMultiPinyin(final InputStream inputStream)
            throws IOException {
        InputStreamReader streamReader = null;
        BufferedReader pinyinReader = null;

        try {
            streamReader = new InputStreamReader(inputStream);
            pinyinReader = new BufferedReader(streamReader);

            String line = null;

            while ((line = pinyinReader.readLine()) != null) {
                String[] splitarray = line.split(" ");

                if (splitarray.length != 2) {
                    continue;
                }

                final String chinese = splitarray[0];
                final String pinyin = splitarray[1];

                // Splitting into chars turns a supplementary character into two surrogate keys.
                char[] charArray = chinese.toCharArray();
                PinyinTrie tempTrie = this;

                for (int i = 0; i < charArray.length; i++) {
                    // Example: char 0x4E2D gives "4e2d", upper-cased to "4E2D"; there is no zero
                    // padding, so 0x41 gives "41".
                    final String key = Integer.toHexString(charArray[i]).toUpperCase();

                    PinyinTrie trie = tempTrie.getChild(key);
                    // Existing nodes are reused, so a one-character phrase line overwrites that
                    // character's reading from the unicode table.
                    if (trie == null) {
                        tempTrie.children.put(key, new PinyinTrie());
                        trie = tempTrie.getChild(key);
                    }

                    PinyinTrie next = trie.nextTrie;

                    // Example: for a phrase of 0x4E2D then 0x56FD, root child "4E2D" gets a
                    // nextTrie whose child "56FD" holds the reading.
                    if (charArray.length - 1 == i) {
                        trie.pinyin = pinyin;
                        break;
                    } else {
                        // nextTrie is shared by every phrase passing through this node; the next
                        // character's node is pre-created only when nextTrie is new, and otherwise
                        // the following step creates it through getChild.
                        if (next == null) {
                            if (charArray.length - 1 != i) {
                                next = new PinyinTrie();
                                trie.nextTrie = next;

                                {
                                    final String nextKey = Integer.toHexString(charArray[i + 1]).toUpperCase();
                                    next.children.put(nextKey, new PinyinTrie());
                                }
                            }
                        }

                        // Descends into the level that holds the next character's node.
                        tempTrie = next;
                    }
                }
            }
        } finally {
            if (streamReader != null) {
                streamReader.close();
            }
            if (pinyinReader != null) {
                pinyinReader.close();
            }
        }
    }

}
