/*
 * Checks RegularExpressionDataTagger on a text holding every pattern kind, and on an empty text.
 */
package com.quaredex.process;

import static com.quaredex.TagLists.render;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.cybersecurityplus.nlcs.entities.Message;

import org.junit.Test;

public class RegularExpressionDataTaggerTest {

	@Test
	public void tagsEveryKindInOrderAndNothingInAnEmptyText() {
		RegularExpressionDataTagger tagger = new RegularExpressionDataTagger();
		assertEquals("Date=2016-01-02/0;Date=02/01/2016/0;Hour=10:30:15/0;Hour=10:30/0;Time=10am/0;Time=10:30 pm/0;"
				+ "Email=admin@sony.com/0;IP=192.168.0.1/0;URL=https://sony.com/a/0;URL=www.sony.com/0;",
				render(tagger.processTagger(new Message("On 2016-01-02 and 02/01/2016 at 10:30:15, 10am and 10:30 pm, "
						+ "admin@sony.com saw 192.168.0.1 and 999.1.1.1 open https://sony.com/a, www.sony.com."))));
		// An empty description yields an empty list.
		assertTrue(tagger.processTagger(new Message("")).isEmpty());
	}
}
