/*
 * Builds one shared PinyinTrie when InstanceHolder is first accessed, loading the single-character
 * reading table and then the phrase table from classpath resources resolved against PinyinBase.
 * IOExceptions are printed rather than thrown, so trie can be left partly loaded.
 */
package app.pinyin;

import app.pinyin.trie.PinyinTrie;
import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

public class PinyinDictionary {

	public static class InstanceHolder {
		public static final PinyinDictionary INSTANCE = new PinyinDictionary();
	}

	public PinyinTrie trie = null;

	private PinyinDictionary() {
		try {
			trie = new PinyinTrie();
			trie.loadUnicodeTable(new BufferedInputStream(PinyinBase.class
					.getResourceAsStream("/pinyindb/unicode_to_hanyu_pinyin.txt")));
			trie.loadMultiPinyin(new BufferedInputStream(PinyinBase.class
					.getResourceAsStream("/pinyindb/multi_pinyin.txt")));
			Objects.requireNonNull(trie);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
