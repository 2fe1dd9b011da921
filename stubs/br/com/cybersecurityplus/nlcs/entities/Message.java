// Stand-in for the calling system's message class, which is not to be had: it holds an alert
// description and gives its words as tokens, the two members this library reads.
package br.com.cybersecurityplus.nlcs.entities;

import java.util.Arrays;
import java.util.List;

public class Message {

	private String alertDescription;

	public Message(String alertDescription) {
		this.alertDescription = alertDescription;
	}

	public String getAlertDescription() {
		return alertDescription;
	}

	/* The words of the alert description, split on white space */
	public List<String> getTokens() {
		return Arrays.asList(alertDescription.trim().split("\\s+"));
	}
}
