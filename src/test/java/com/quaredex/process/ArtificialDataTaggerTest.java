/*
 * Checks that one message yields a tag of each of the nine artificial kinds, with the two-word
 * hacker group tagged as a 2-gram and the comma and colon around words dropped.
 */
package com.quaredex.process;

import static com.quaredex.TagLists.render;
import static org.junit.Assert.assertEquals;

import br.com.cybersecurityplus.nlcs.entities.Message;

import org.junit.Test;

public class ArtificialDataTaggerTest {

	@Test
	public void tagsEveryEntityKindWithItsNgramSize() {
		ArtificialDataTagger tagger = new ArtificialDataTagger("csv/Catalog2DA.csv", 2, false, true, true);
		assertEquals("ABR=apt/1;HAR=router/1;LOC=japan/1;ORG=sony/1;PERF=john/1;PERL=smith/1;SOF=windows/1;"
				+ "HACK=zerocool/1;GHAC=lazarus group/2;",
				render(tagger.processTagger(new Message("APT, Router: Japan Sony John Smith Windows ZeroCool Lazarus Group"))));
	}
}
