package com.quaredex.manager;

import static org.junit.Assert.assertEquals;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.CategoryFrequency;
import com.quaredex.entity.Tag;

import java.util.ArrayList;

import org.junit.Test;

public class ManagerTagTest {

	private static String render(ArrayList<Tag> tags) {
		StringBuilder sb = new StringBuilder();
		for (Tag tag : tags) {
			sb.append(tag.getMetadata()).append('=').append(tag.getContent()).append(';');
		}
		return sb.toString();
	}

	@Test
	public void processTagsAMessageWithEveryTagger() {
		ManagerTag managerTag = new ManagerTag(3, true, true, true);
		managerTag.process(new Message("Anonymous leaked data of Sony through SQL injection on 2016-01-02, said John Smith"));

		assertEquals("Author=anonymous;Action=leaked;Target=sony;Technique=sql injection;",
				render(managerTag.getTagsFromHistoricalData()));
		assertEquals("GHAC=anonymous;ORG=sony;ABR=sql;PERF=john;PERL=smith;",
				render(managerTag.getTagsFromArtificialData()));
		assertEquals("Date=2016-01-02;", render(managerTag.getRegularExpressionData()));
		assertEquals("4", managerTag.getInformativenessText());
		CategoryFrequency category = managerTag.getCategoryFrequencies().get(0);
		assertEquals(1, managerTag.getCategoryFrequencies().size());
		assertEquals("leaked sql injection data breach 1",
				category.getAction() + " " + category.getTechnique() + " " + category.getCategory() + " "
						+ category.getCategoryFrequency());
		assertEquals(1, managerTag.getFullNames().size());
		assertEquals("PER=john smith;", render(managerTag.getFullNames().get(0)));
	}
}
