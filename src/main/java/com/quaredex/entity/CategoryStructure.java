/*
 * Holds one action, technique and category as three strings with getters and setters; unlike
 * CategoryFrequency it carries no count or weight.
 */
package com.quaredex.entity;

import java.io.Serializable;

public class CategoryStructure implements Serializable {

	private static final long serialVersionUID = 1L;
	private String action;
	private String technique;
	private String category;

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public String getTechnique() {
		return technique;
	}
	public void setTechnique(String technique) {
		this.technique = technique;
	}

	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
}
