/*
 * Checks the Util text helpers and the Combination iterator.
 */
package com.quaredex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaredex.process.Combination;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UtilTest {

	private static ArrayList<String> list(String... items) {
		return new ArrayList<String>(Arrays.asList(items));
	}

	@Test
	public void textHelpers() throws Exception {
		// Size 2 over "a b c" gives each run of two adjacent words.
		assertEquals(list("a b", "b c"), Util.ngrams(2, "a b c"));
		// One differing letter in four gives 0.75.
		assertEquals(0.75f, Util.checkSimilarity("abcd", "abxd"), 0.0001f);
		assertEquals(0.5f, Util.checkSimilarity("abc", "xbcd"), 0.0001f);
		// With both flags true items are lower-cased and lose '-' and '.'; sorting and duplicate
		// removal happen even with both false.
		assertEquals(list("a1", "b2", "c d"), Util.normalizer(list("b-2", "C D", "A.1", "a1"), true, true));
		assertEquals(list("A.1", "a1"), Util.normalizer(list("a1", "A.1", "a1"), false, false));
		// Cells split on commas, quotes are removed, and a cell wrapped in underscores keeps only
		// "@abc".
		assertEquals(list("x", "@abc"), Util.cleanCellModelTwo("\"x\", _@abc_", new ArrayList<String>()));
		assertEquals(list("@abc"), Util.cleanCellModelTwo("_@abc_", new ArrayList<String>()));
		assertTrue(Util.contains(list("a", "b", "c", "d"), "c"));
		assertFalse(Util.contains(list("a", "b"), "c"));
		// An empty list contains nothing.
		assertFalse(Util.contains(list(), "c"));
	}

	@Test
	public void combinationsOfSizeROrAll() {
		StringBuilder sb = new StringBuilder();
		Combination pairs = new Combination(new String[] {"a", "b", "c"}, 2);
		while (pairs.hasNext()) {
			sb.append(String.join("", pairs.next())).append(' ');
		}
		Combination all = new Combination(new String[] {"a", "b"}, 0);
		while (all.hasNext()) {
			sb.append(String.join("", all.next())).append(' ');
		}
		// r of 2 gives each pair in order; r of 0 gives every non-empty subset, smaller ones
		// first.
		assertEquals("ab ac bc a b ab ", sb.toString());
	}
}
