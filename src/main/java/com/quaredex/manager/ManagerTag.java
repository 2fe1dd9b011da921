/*
 * Runs one message through a fixed chain of taggers and keeps each stage's output for the getters.
 * The constructor builds the taggers once. Each process call then tags the message against the
 * historical catalog and derives informativeness text and category frequencies from those tags. It
 * also tags the message against the artificial catalog and regular expressions, joins name tags
 * into candidate full names and filters them with heuristics. Each call overwrites the result
 * fields, so the getters return null before the first call and otherwise reflect only the latest
 * message.
 */
package com.quaredex.manager;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.CategoryFrequency;
import com.quaredex.entity.Tag;
import com.quaredex.process.ArtificialDataTagger;
import com.quaredex.process.Heuristics;
import com.quaredex.process.HistoricalDataTagger;
import com.quaredex.process.NameJunction;
import com.quaredex.process.RegularExpressionDataTagger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class ManagerTag implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private ArrayList<Tag> tagsFromHistoricalData;
	private ArrayList<Tag> tagsFromArtificialData;
	private ArrayList<Tag> regularExpressionData;
	private ArrayList<ArrayList<Tag>> fullNameData;
	private ArrayList<ArrayList<Tag>> fullNames;
	private ArrayList<CategoryFrequency> categoryFrequencies;
	private String informativenessText;	
	private String historicalCSVPath;
	private String artificialCSVPath;
	private String separador = File.separator;
	
	
	private HistoricalDataTagger historicalDataTagger;
	private ArtificialDataTagger artificialDataTagger;
	private RegularExpressionDataTagger regularExpressionTag;
	private NameJunction nameJunction;
	private Heuristics heuristics;
	

	public ManagerTag(int ngram, boolean tokenizer, boolean removeSpecialCharacter, boolean applyLowerCase) {
		// Both catalog paths are relative to the working directory, e.g. csv/Catalog2DH.csv on
		// Unix. The artificial tagger reads its file in its own constructor, so a missing file
		// makes this constructor fail with UncheckedIOException.
		this.historicalCSVPath = "csv"+separador+"Catalog2DH.csv";
		this.artificialCSVPath = "csv"+separador+"Catalog2DA.csv";
		historicalDataTagger = new HistoricalDataTagger(this.historicalCSVPath,ngram,tokenizer,removeSpecialCharacter,applyLowerCase);
		artificialDataTagger = new ArtificialDataTagger(this.artificialCSVPath,ngram,tokenizer,removeSpecialCharacter,applyLowerCase);
		regularExpressionTag = new RegularExpressionDataTagger();
		nameJunction = new NameJunction();
		heuristics = new Heuristics();
	}
	
	
	public void process(Message message) {
		this.tagsFromHistoricalData = historicalDataTagger.processTagger(message);
		// informativenessText and categoryTagger read the historical tags, so the line above must
		// run first.
		this.informativenessText = historicalDataTagger.informativenessText(tagsFromHistoricalData);
	    this.categoryFrequencies = historicalDataTagger.categoryTagger(tagsFromHistoricalData);
		this.tagsFromArtificialData = artificialDataTagger.processTagger(message);
		this.regularExpressionData = regularExpressionTag.processTagger(message);
		this.fullNameData = nameJunction.junction(message, tagsFromArtificialData);
		// Heuristics edits its inputs in place and returns the list it was given. fullNames is
		// therefore the same object as fullNameData, and getTagsFromArtificialData returns the
		// list after PERL tags marked with * were removed.
		this.fullNames = heuristics.process(fullNameData, tagsFromArtificialData, true);
	}
	
	public ArrayList<Tag> getTagsFromHistoricalData() {
		return tagsFromHistoricalData;
	}
	public ArrayList<Tag> getTagsFromArtificialData(){
		return tagsFromArtificialData;
	}
	public ArrayList<Tag> getRegularExpressionData(){
		return regularExpressionData;
	}
	public ArrayList<CategoryFrequency> getCategoryFrequencies(){
		return categoryFrequencies;
	}
	public String getInformativenessText() {
		return informativenessText;
	}
	public ArrayList<ArrayList<Tag>> getFullNameData() {
		return fullNameData;
	}
	public ArrayList<ArrayList<Tag>> getFullNames() {
		return fullNames;
	}
	
	

}
