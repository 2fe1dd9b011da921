package com.quaredex.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.Tag;

import java.util.ArrayList;

import org.junit.Test;

public class RegularExpressionDataTaggerTest {

	@Test
	public void tagsEveryKindInOrderAndNothingInAnEmptyText() {
		RegularExpressionDataTagger tagger = new RegularExpressionDataTagger();
		ArrayList<Tag> tags = tagger.processTagger(new Message(
				"On 2016-01-02 and 02/01/2016 at 10:30:15, 10am and 10:30 pm, admin@sony.com saw 192.168.0.1 "
						+ "and 999.1.1.1 open https://sony.com/a, www.sony.com."));
		StringBuilder sb = new StringBuilder();
		for (Tag tag : tags) {
			sb.append(tag.getMetadata()).append('=').append(tag.getContent()).append(';');
		}
		assertEquals("Date=2016-01-02;Date=02/01/2016;Hour=10:30:15;Hour=10:30;Time=10am;Time=10:30 pm;"
				+ "Email=admin@sony.com;IP=192.168.0.1;URL=https://sony.com/a;URL=www.sony.com;", sb.toString());

		assertTrue(tagger.processTagger(new Message("")).isEmpty());
	}
}
