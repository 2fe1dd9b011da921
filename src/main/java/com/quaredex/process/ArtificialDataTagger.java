/*
 * Tags the words and n-grams of a message with catalog categories loaded from a
 * semicolon-separated CSV. The constructor parses the rows into metadatas. Each processTagger call
 * first runs fillList, which copies the columns of every non-header row into per-category lists
 * and normalizes all of them except abbreviations. It then runs analyzesNewMessages, which
 * normalizes the message text the same way, builds n-grams of sizes 1 to ngram, and emits one Tag
 * for each category list that contains an n-gram.
 */
package com.quaredex.process;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.ArtificialMetadata;
import com.quaredex.entity.Tag;
import com.quaredex.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe responsável por fazer a marcação das palavras (seja unigrama, bigrama ou ect) existentes na base
 * de metadados, esta classe tem uma suporte a processamentos que fazem a limpeza do texto, como, remover
 * "acentuação", caracteres especiais e deixá-lo em caixa baixa.
 *
 */
public class ArtificialDataTagger implements Serializable{
	
	private static final long serialVersionUID = 1L;
	//TODO: Cuidar do LOC para colocar apenas as regiões logicamente
	private ArrayList<String> abbreviationList;
	private ArrayList<String> hardwareList;
	private ArrayList<String> locationList;
	private ArrayList<String> organizationList;
	private ArrayList<String> firstNameList;
	private ArrayList<String> softwareList;
	private ArrayList<String> hackerList;
	private ArrayList<String> lastNameList;
	private ArrayList<String> hackerGroupList;
	/**
	 * Largest n-gram size tried; sizes above the message's word count are skipped.
	 */
	private int ngram;
	private boolean tokenizer;
	/**
	 * These two flags drive both the catalog normalization in fillList and the message
	 * normalization in analyzesNewMessages, so both sides are cleaned alike; tokenizer only picks
	 * the message source.
	 */
	private boolean removeSpecialCharacter;
	private boolean applyLowerCase;
	private CSV2Metadata csv2Metadata;
	/**
	 * Parsed CSV rows in file order; index 0 is the header row, which fillList skips.
	 */
	private List<ArtificialMetadata> metadatas;
	//TODO: Cuidar do LOC para colocar apenas as regiões logicamente	
	public ArtificialDataTagger(String path,int ngram,boolean tokenizer,boolean removeSpecialCharacter,boolean applyLowerCase) {
		this.ngram = ngram;
		this.tokenizer = tokenizer;
		this.removeSpecialCharacter = removeSpecialCharacter;
		this.applyLowerCase = applyLowerCase;
		this.abbreviationList = new ArrayList<String>();
		this.hardwareList = new ArrayList<String>();
		this.locationList = new ArrayList<String>();
		this.organizationList = new ArrayList<String>();
		this.firstNameList = new ArrayList<String>();
		this.softwareList = new ArrayList<String>();
		this.hackerList = new ArrayList<String>();
		this.lastNameList = new ArrayList<String>();
		this.hackerGroupList = new ArrayList<String>();
		csv2Metadata = new CSV2Metadata();
		// Reading the catalog here means construction fails with UncheckedIOException when the
		// file at path is missing.
		metadatas = csv2Metadata.convert2ArtificialMetada(path);
		
	}

	private void fillList() {
		// O primeiro item é o cabeçalho do CSV e por isso é ignorado
		for(int i=1;i<metadatas.size();i++) {
			Util.cleanCellArtificialData(metadatas.get(i).getAbbreviation(),abbreviationList);
			Util.cleanCellArtificialData(metadatas.get(i).getHardware(),hardwareList);
			Util.cleanCellArtificialData(metadatas.get(i).getLocation(),locationList);
			Util.cleanCellArtificialData(metadatas.get(i).getOrganization(),organizationList);
			Util.cleanCellArtificialData(metadatas.get(i).getSoftware(),softwareList);
			Util.cleanCellArtificialData(metadatas.get(i).getHacker(),hackerList);
			Util.cleanCellArtificialData(metadatas.get(i).getPerson_last_name(),lastNameList);
			Util.cleanCellArtificialData(metadatas.get(i).getHacker_group(),hackerGroupList);
			
			// Only the first-name column is checked for an empty cell before being added; the
			// other columns go to Util.cleanCellArtificialData as they are.
			if(metadatas.get(i).getPerson_first_name().length()>0) {
				Util.cleanCellArtificialData(metadatas.get(i).getPerson_first_name(),firstNameList);
			}
			
		}
		//removemos todos os caracteres especiais e colocamos em caixa baixa
		//paramos restando apenas as abreviaturas, que permanece como estão.
		this.hardwareList = Util.normalizer(this.hardwareList,removeSpecialCharacter,applyLowerCase);
		this.locationList = Util.normalizer(this.locationList,removeSpecialCharacter,applyLowerCase);
		this.organizationList = Util.normalizer(this.organizationList,removeSpecialCharacter,applyLowerCase);
		this.firstNameList = Util.normalizer(this.firstNameList,removeSpecialCharacter,applyLowerCase);
		this.softwareList = Util.normalizer(this.softwareList,removeSpecialCharacter,applyLowerCase);
		this.hackerList = Util.normalizer(this.hackerList,removeSpecialCharacter,applyLowerCase);
		this.lastNameList = Util.normalizer(this.lastNameList,removeSpecialCharacter,applyLowerCase);
		this.hackerGroupList = Util.normalizer(this.hackerGroupList,removeSpecialCharacter,applyLowerCase);
		
		
	}
	
	
	//TODO: Cuidar do LOC para colocar apenas as regiões logicamente
	private ArrayList<Tag> analyzesNewMessages(Message message){
		ArrayList<Tag> tagList = new ArrayList<Tag>();
		String text = new String();
		//Normalizamos a mensagem recebida da mesma forma como fizemos as listas
		if(removeSpecialCharacter) {
			if(tokenizer) {
				// The token list's text form is flattened by deleting square brackets and commas,
				// e.g. [ataque, ao, banco] becomes ataque ao banco, and then gets the same
				// whitespace and special-character cleanup as the plain description.
				text = message.getTokens().toString().replaceAll("[\\[\\],]*","");
				text = Util.removeWhitespace(text);
				text = Util.removeSpecialCharacter(text);					
			}else {
				text = Util.removeSpecialCharacter(Util.removeWhitespace(message.getAlertDescription()));
			}
		}else {
			if(tokenizer) {
				text = message.getTokens().toString().replaceAll("[\\[\\],]*","");
				text = Util.removeWhitespace(text);
			}else {
				text = Util.removeWhitespace(message.getAlertDescription());
			}
		}
		// Lower-casing applies in every branch, after the other cleanup.
		if(applyLowerCase) {
			text = text.toLowerCase();
		}
		
		//Para cada tamanho de n-grama, marca os gramas presentes nas listas do catálogo
		for(int i=1;i<=ngram;i++) {
			// Word count bounds the loop: for text a b with ngram 3, sizes 1 and 2 run and size 3
			// breaks. An empty text still splits into one element, so unigrams are always tried
			// when ngram is at least 1.
			String s[] = text.split(" ");
			if(i>s.length) {
				break;
			}
			ArrayList<String> ngramList = Util.ngrams(i,text);
			for(String token:ngramList) {
				//abreviatura
				if(Util.contains(abbreviationList, token)) {
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("ABR");
					tag.setNgramSize(i);
					tagList.add(tag);
				}
				if(Util.contains(this.hardwareList, token)) {
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("HAR");
					tag.setNgramSize(i);
					tagList.add(tag);
				}
				if(Util.contains(this.locationList, token)) {
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("LOC");
					tag.setNgramSize(i);
					tagList.add(tag);
				}
				// Heuristics matches the PERF and PERL codes literally when judging first and last
				// names, so these strings must stay in step with it.
				if(Util.contains(this.firstNameList, token)) {
					System.out.println("FirstName: "+token);
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("PERF");
					tag.setNgramSize(i);
					tagList.add(tag);
				}
				if(Util.contains(this.organizationList, token)) {
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("ORG");
					tag.setNgramSize(i);
					tagList.add(tag);
				}
				if(Util.contains(this.softwareList, token)) {
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("SOF");
					tag.setNgramSize(i);
					tagList.add(tag);
				}
				if(Util.contains(this.hackerList, token)) {
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("HACK");
					tag.setNgramSize(i);
					tagList.add(tag);
				}
				if(Util.contains(this.hackerGroupList, token)) {
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("GHAC");
					tag.setNgramSize(i);
					tagList.add(tag);
				}
				if(Util.contains(this.lastNameList, token)) {
					System.out.println("LastName: "+token);
					Tag tag = new Tag();
					tag.setContent(token);
					tag.setMetadata("PERL");
					tag.setNgramSize(i);
					tagList.add(tag);
				}			
			}
		}
		
		return tagList;
	}

	public ArrayList<Tag> processTagger(Message message){
		// fillList runs before each analysis rather than in the constructor, so every call repeats
		// the catalog copy and normalization from metadatas.
		this.fillList();
		return this.analyzesNewMessages(message);
	}
	
}
