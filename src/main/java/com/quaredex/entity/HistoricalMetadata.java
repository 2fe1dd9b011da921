/*
 * Holds one row of the historical catalog as twenty strings, one per column, each with a getter
 * and setter. CSV2Metadata fills one instance per row including the header, so the first instance
 * holds column names such as "line" and "action". Values stay as written in the file: a cell may
 * list several entries separated by commas, keep marks such as "_@anonymous_", or be empty, which
 * gives "" rather than null, as CSV2MetadataTest expects.
 */
package com.quaredex.entity;

import java.io.Serializable;

public class HistoricalMetadata implements Serializable {

	private static final long serialVersionUID = 1L;
	private String line;
	private String message;
	private String id;
	private String date_alert;
	private String date;
	private String hour;
	private String location;
	/**
	 * Kept as written, such as "_@anonymous_"; HistoricalDataTaggerTest shows such cells match
	 * only once the tagger normalises them.
	 */
	private String author;
	/**
	 * One cell may hold several actions separated by commas, as "leaked,stole" in the test
	 * catalog.
	 */
	private String action;
	private String technique;
	/**
	 * HistoricalDataTaggerTest expects the action stole with the technique phishing to yield the
	 * category data breach from this catalog.
	 */
	private String category;
	private String target;
	private String url;
	private String mail;
	private String ip_rede;
	private String other_terms;
	private String unusual_terms;
	private String warning_attack;
	private String time;
	private String completed;

	public String getLine() {
		return line;
	}
	public void setLine(String line) {
		this.line = line;
	}

	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getDate_alert() {
		return date_alert;
	}
	public void setDate_alert(String date_alert) {
		this.date_alert = date_alert;
	}

	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}

	public String getHour() {
		return hour;
	}
	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}

	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}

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

	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}

	public String getMail() {
		return mail;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getIp_rede() {
		return ip_rede;
	}
	public void setIp_rede(String ip_rede) {
		this.ip_rede = ip_rede;
	}

	public String getOther_terms() {
		return other_terms;
	}
	public void setOther_terms(String other_terms) {
		this.other_terms = other_terms;
	}

	public String getUnusual_terms() {
		return unusual_terms;
	}
	public void setUnusual_terms(String unusual_terms) {
		this.unusual_terms = unusual_terms;
	}

	public String getWarning_attack() {
		return warning_attack;
	}
	public void setWarning_attack(String warning_attack) {
		this.warning_attack = warning_attack;
	}

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}

	public String getCompleted() {
		return completed;
	}
	public void setCompleted(String completed) {
		this.completed = completed;
	}
}
