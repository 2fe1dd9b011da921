/*
 * Tests the path from artificial tags to full names: NameJunction joins first- and last-name tags,
 * keeping only names whose joined form occurs in the text, and Heuristics prunes the result.
 */
package com.quaredex.process;

import static com.quaredex.TagLists.render;
import static com.quaredex.TagLists.tags;
import static org.junit.Assert.assertEquals;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.Tag;

import java.util.ArrayList;

import org.junit.Test;

public class NameJunctionTest {

	/**
	 * Ends each row with '|', so no rows render as "".
	 */
	private static String rows(ArrayList<ArrayList<Tag>> rows) {
		StringBuilder sb = new StringBuilder();
		for (ArrayList<Tag> row : rows) {
			sb.append(render(row)).append('|');
		}
		return sb.toString();
	}

	@Test
	public void buildsTheFullNamesOfAMessage() {
		Message message = new Message("Maria Silva met John Smith");
		ArrayList<Tag> artificial = new ArtificialDataTagger("csv/Catalog2DA.csv", 1, true, true, true).processTagger(message);
		ArrayList<ArrayList<Tag>> names = new NameJunction().junction(message, artificial);
		// Both names come out as single PER tags with ngramSize 0, in text order.
		assertEquals("PER=maria silva/0;|PER=john smith/0;|", rows(new Heuristics().process(names, artificial, true)));
	}

	@Test
	public void junctionDropsCandidatesNotInTheText() {
		assertEquals("", rows(new NameJunction().junction(new Message("John met Smith"), tags("PERF", "john", "PERL", "smith"))));
	}

	@Test
	public void heuristicsDropRepeatedAndSimilarNamesAndTheirLastNames() {
		ArrayList<ArrayList<Tag>> names = new ArrayList<ArrayList<Tag>>();
		names.add(tags("PER", "john smith", "PER", "john smith"));
		names.add(tags("PER", "john smyth"));
		ArrayList<Tag> artificial = tags("PERF", "john", "PERL", "smith", "PERL", "smyth");
		// The repeated "john smith" collapses to one tag, and "john smyth", close to it, is
		// dropped.
		assertEquals("PER=john smith/0;|", rows(new Heuristics().process(names, artificial, false)));
		// The artificial list is changed in place: the last name of the dropped name, smyth, is
		// gone from it.
		assertEquals("PERF=john/0;PERL=smith/0;", render(artificial));

		// With no names left, needPERL decides whether the last-name tags go.
		ArrayList<Tag> lastNames = tags("PERL", "smith", "ORG", "sony");
		new Heuristics().process(new ArrayList<ArrayList<Tag>>(), lastNames, false);
		assertEquals("PERL=smith/0;ORG=sony/0;", render(lastNames));
		new Heuristics().process(new ArrayList<ArrayList<Tag>>(), lastNames, true);
		assertEquals("ORG=sony/0;", render(lastNames));
	}
}
