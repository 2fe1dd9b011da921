/*
 * Lets the tests state expected tags as one string, since Tag has no equals or toString of its
 * own.
 */
package com.quaredex;

import com.quaredex.entity.Tag;

import java.util.ArrayList;
import java.util.List;

/* Builds tag lists from metadata/content pairs and renders them as "metadata=content/ngramSize;" */
public class TagLists {

	public static ArrayList<Tag> tags(String... metadataAndContent) {
		ArrayList<Tag> tags = new ArrayList<Tag>();
		// Reads the arguments two at a time; an odd count throws ArrayIndexOutOfBoundsException on
		// the unpaired last item, and ngramSize stays 0.
		for (int i = 0; i < metadataAndContent.length; i += 2) {
			Tag tag = new Tag();
			tag.setMetadata(metadataAndContent[i]);
			tag.setContent(metadataAndContent[i + 1]);
			tags.add(tag);
		}
		return tags;
	}

	public static String render(List<Tag> tags) {
		StringBuilder sb = new StringBuilder();
		for (Tag tag : tags) {
			sb.append(tag.getMetadata()).append('=').append(tag.getContent()).append('/').append(tag.getNgramSize()).append(';');
		}
		return sb.toString();
	}
}
