/*
 * Tests HistoricalDataTagger against the test historical catalog: which tags a message gets, how
 * the constructor flags pick and normalise the text read, the informativeness level of a tag list,
 * and how action and technique tags map to weighted categories.
 */
package com.quaredex.process;

import static com.quaredex.TagLists.render;
import static com.quaredex.TagLists.tags;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.CategoryFrequency;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HistoricalDataTaggerTest {

	private static final String CATALOG = "csv/Catalog2DH.csv";

	private static String tag(HistoricalDataTagger tagger, Message message) {
		return render(tagger.processTagger(message));
	}

	/**
	 * Renders each category as action|technique|category|frequency|weight, so a missing side
	 * prints as null.
	 */
	private static String categories(HistoricalDataTagger tagger, String... metadataAndContent) {
		StringBuilder sb = new StringBuilder();
		for (CategoryFrequency c : tagger.categoryTagger(tags(metadataAndContent))) {
			sb.append(c.getAction()).append('|').append(c.getTechnique()).append('|').append(c.getCategory())
					.append('|').append(c.getCategoryFrequency()).append('|').append(c.getCategoryWeight()).append(';');
		}
		return sb.toString();
	}

	@Test
	public void tagsTheCatalogEntriesOfAMessage() {
		HistoricalDataTagger tagger = new HistoricalDataTagger(CATALOG, 3, true, true, true);
		// Location comes before Target although "Japan" is the last word, so tags do not follow
		// word order.
		assertEquals("Author=anonymous/1;Action=stole/1;Location=japan/1;Target=playstation network/2;",
				tag(tagger, new Message("Anonymous stole from the PlayStation Network in Japan")));
	}

	@Test
	public void optionsChooseTheTextAndItsNormalisation() {
		Message message = new Message("sony") {
			@Override
			public List<String> getTokens() {
				return Arrays.asList("anonymous");
			}
		};
		// The tokens say "anonymous" while the description says "sony": with the first flag true
		// the tokens are read, with it false the description.
		assertEquals("Author=anonymous/1;", tag(new HistoricalDataTagger(CATALOG, 1, true, true, true), message));
		assertEquals("Target=sony/1;", tag(new HistoricalDataTagger(CATALOG, 1, false, true, true), message));
		// The catalog holds "_@sony_" and "Japan": they match only once normalised.
		assertEquals("", tag(new HistoricalDataTagger(CATALOG, 1, false, false, true), message));
		assertEquals("", tag(new HistoricalDataTagger(CATALOG, 1, false, true, false), new Message("japan")));
		// A two-word entry is found with n-gram size 3 and tagged with size 2.
		assertEquals("Technique=sql injection/2;",
				tag(new HistoricalDataTagger(CATALOG, 3, true, true, true), new Message("SQL injection")));
	}

	@Test
	public void informativenessLevels() {
		HistoricalDataTagger tagger = new HistoricalDataTagger(CATALOG, 1, true, true, true);
		// Target, Technique and Author give 4; Target with Technique, or Technique with Author,
		// give 2; URL with Author gives 3; Action alone 1; Location alone 0.
		assertEquals("4", tagger.informativenessText(tags("Target", "sony", "Technique", "ddos", "Author", "anonymous")));
		assertEquals("3", tagger.informativenessText(tags("URL", "x", "Author", "anonymous")));
		assertEquals("2", tagger.informativenessText(tags("Target", "sony", "Technique", "ddos")));
		assertEquals("2", tagger.informativenessText(tags("Technique", "ddos", "Author", "anonymous")));
		assertEquals("1", tagger.informativenessText(tags("Action", "leaked")));
		assertEquals("0", tagger.informativenessText(tags("Location", "japan")));
		assertNull(tagger.informativenessText(null));
	}

	@Test
	public void categoriesFromPairsThenActionOrTechniqueAlone() {
		HistoricalDataTagger tagger = new HistoricalDataTagger(CATALOG, 1, true, true, true);
		tagger.processTagger(new Message(""));
		// The catalog gives 9 action/technique entries, the divisor of every weight.
		assertEquals("stole|phishing|data breach|1|" + 1.0 / 9 + ";",
				categories(tagger, "Action", "stole", "Technique", "phishing"));
		// An Action alone yields its category with a null technique.
		assertEquals("defaced|null|defacement|1|" + 1.0 / 9 + ";", categories(tagger, "Action", "defaced"));
		// The same Technique twice counts 2; phishing alone maps to malware, though paired with
		// stole it gave data breach.
		assertEquals("null|phishing|malware|2|" + 2.0 / 9 + ";",
				categories(tagger, "Technique", "phishing", "Technique", "phishing"));
		// With both kinds of tag only pairs count, so an unknown pair finds nothing.
		assertEquals("", categories(tagger, "Action", "defaced", "Technique", "ransomware"));
		// Tags of neither Action nor Technique give an empty list.
		assertTrue(tagger.categoryTagger(tags("Target", "sony")).isEmpty());
	}
}
