/*
 * Runs ManagerTag end to end on one message and checks every result it exposes through
 * TagLists.render.
 */
package com.quaredex.manager;

import static com.quaredex.TagLists.render;
import static org.junit.Assert.assertEquals;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.CategoryFrequency;

import org.junit.Test;

public class ManagerTagTest {

	@Test
	public void processTagsAMessageWithEveryTagger() {
		ManagerTag managerTag = new ManagerTag(3, true, true, true);
		managerTag.process(new Message("Anonymous leaked data of Sony through SQL injection on 2016-01-02, said John Smith"));

		// Historical tags are lower-cased and carry their word count, so "SQL injection" comes
		// back as sql injection/2.
		assertEquals("Author=anonymous/1;Action=leaked/1;Target=sony/1;Technique=sql injection/2;",
				render(managerTag.getTagsFromHistoricalData()));
		assertEquals("GHAC=anonymous/1;ORG=sony/1;ABR=sql/1;PERF=john/1;PERL=smith/1;",
				render(managerTag.getTagsFromArtificialData()));
		assertEquals("Date=2016-01-02/0;", render(managerTag.getRegularExpressionData()));
		// Author, Action, Target and Technique all present give level 4, as in
		// HistoricalDataTaggerTest.
		assertEquals("4", managerTag.getInformativenessText());
		CategoryFrequency category = managerTag.getCategoryFrequencies().get(0);
		assertEquals(1, managerTag.getCategoryFrequencies().size());
		assertEquals("leaked sql injection data breach 1",
				category.getAction() + " " + category.getTechnique() + " " + category.getCategory() + " "
						+ category.getCategoryFrequency());
		// The PERF and PERL tags john and smith become one PER tag, john smith.
		assertEquals(1, managerTag.getFullNames().size());
		assertEquals("PER=john smith/0;", render(managerTag.getFullNames().get(0)));
	}
}
