package com.quaredex.process;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tags the patterns of a message: dates, hours, times with am/pm, e-mail addresses, IPv4 addresses
 * and URLs. It reads the alert description as written, since the normalisers strip the '.', '@',
 * ':' and '/' these patterns need. Each pattern is applied on its own, so one piece of text may
 * gain several tags, such as "10:30 pm", which is an Hour and a Time.
 */
public class RegularExpressionDataTagger implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
	// Entry n of KINDS is the metadata of the matches of PATTERNS[n]; tags come in this order.
	private static final String[] KINDS = {"Date", "Hour", "Time", "Email", "IP", "URL"};
	private static final Pattern[] PATTERNS = {
			Pattern.compile("\\b(\\d{4}-\\d{2}-\\d{2}|\\d{2}/\\d{2}/\\d{4})\\b"),
			Pattern.compile("\\b\\d{1,2}:\\d{2}(:\\d{2})?\\b"),
			Pattern.compile("\\b\\d{1,2}(:\\d{2})? ?[ap]m\\b", Pattern.CASE_INSENSITIVE),
			Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"),
			Pattern.compile("\\b(" + OCTET + "\\.){3}" + OCTET + "\\b"),
			// A URL ends on a letter, digit or '/', so a closing '.' or ',' of the sentence is left out.
			Pattern.compile("\\b(https?://|www\\.)\\S*[\\w/]", Pattern.CASE_INSENSITIVE)};

	public ArrayList<Tag> processTagger(Message message) {
		ArrayList<Tag> tagList = new ArrayList<Tag>();
		for (int i = 0; i < KINDS.length; i++) {
			Matcher matcher = PATTERNS[i].matcher(message.getAlertDescription());
			while (matcher.find()) {
				Tag tag = new Tag();
				tag.setContent(matcher.group());
				tag.setMetadata(KINDS[i]);
				tagList.add(tag);
			}
		}
		return tagList;
	}
}
