/*
 * Holds one tag: the matched text, its kind such as Author, ORG or Date, and its n-gram word
 * count. The tests expect 0 where no size is set, as for pattern tags and full names.
 */
package com.quaredex.entity;

import java.io.Serializable;

public class Tag implements Serializable {

	private static final long serialVersionUID = 1L;
	private String content;
	private String metadata;
	private int ngramSize;

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public String getMetadata() {
		return metadata;
	}
	public void setMetadata(String metadata) {
		this.metadata = metadata;
	}

	public int getNgramSize() {
		return ngramSize;
	}
	public void setNgramSize(int ngramSize) {
		this.ngramSize = ngramSize;
	}
}
