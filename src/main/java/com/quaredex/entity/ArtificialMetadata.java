/*
 * Holds one row of the artificial-entity catalog as nine strings, each with a getter and setter.
 * CSV2Metadata fills one instance per catalog row, the header row included, so the first instance
 * holds column names such as "abbreviation", as CSV2MetadataTest expects. ArtificialDataTaggerTest
 * expects nine tag kinds from this catalog, ABR through GHAC.
 */
package com.quaredex.entity;

import java.io.Serializable;

public class ArtificialMetadata implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private String abbreviation;
	private String hardware;
	private String location;
	private String organization;
	/**
	 * First and last names are separate columns; the tests tag them apart as PERF and PERL, and
	 * NameJunction joins them into PER names.
	 */
	private String person_first_name;
	private String person_last_name;
	private String software;
	private String hacker;
	private String hacker_group;

	public String getAbbreviation() {
		return abbreviation;
	}
	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	public String getHardware() {
		return hardware;
	}
	public void setHardware(String hardware) {
		this.hardware = hardware;
	}

	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}

	public String getOrganization() {
		return organization;
	}
	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getPerson_first_name() {
		return person_first_name;
	}
	public void setPerson_first_name(String person_first_name) {
		this.person_first_name = person_first_name;
	}

	public String getPerson_last_name() {
		return person_last_name;
	}
	public void setPerson_last_name(String person_last_name) {
		this.person_last_name = person_last_name;
	}

	public String getSoftware() {
		return software;
	}
	public void setSoftware(String software) {
		this.software = software;
	}

	public String getHacker() {
		return hacker;
	}
	public void setHacker(String hacker) {
		this.hacker = hacker;
	}

	public String getHacker_group() {
		return hacker_group;
	}
	public void setHacker_group(String hacker_group) {
		this.hacker_group = hacker_group;
	}
}
