package com.quaredex.process;

import com.quaredex.entity.Tag;
import com.quaredex.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Filters the candidate names built by NameJunction in several passes. Each pass marks rejected
 * entries by replacing them with a "*" tag, which keeps indices stable for the later loops. Only
 * the final passes remove the marks. Both fullNamesData and dataMapping are changed in place.
 */
public class Heuristics implements Serializable
{
	
	private static final long serialVersionUID = 1L;

	/**
	 *  Method to process the heuristic
	 *  
	 * @param fullNamesData PERF & PERL
	 * @param dataMapping	All
	 * @param needPERL		True takes out all PERL, false neither
	 * @return 				the filtered full names
	 */		
	public ArrayList<ArrayList<Tag>> process(ArrayList<ArrayList<Tag>> fullNamesData, ArrayList<Tag> dataMapping, boolean needPERL) 
	{
		return firstNamesSeqCatchGreater(fullNamesData, dataMapping, needPERL);
	}
	
	/**
	 * Method to verify if the token mapped as PERF
	 * 
	 * @param s					tokens from text
	 * @param dataMapping		all
	 * @return					true if s is tagged as PERF
	 */	
	private boolean verifyPERF(String s,ArrayList<Tag> dataMapping) 
	{
		for(Tag e : dataMapping) 
		{
			if(e.getMetadata().equals("PERF")) 
			{
				if(e.getContent().equals(s)) 
					return true;	
			}
		}
		return false;
	}
	
	/**
	 * Method to verify if the token mapped as PERL
	 * 
	 * @param s					tokens from text
	 * @param dataMapping		all
	 * @return					true if s is tagged as PERL
	 */	
	private boolean verifyPERL(String s,ArrayList<Tag> dataMapping) 
	{
		for(Tag e : dataMapping) 
		{
			if(e.getMetadata().equals("PERL")) 
			{	
				if(e.getContent().equals(s)) 
					return true;	
			}
		}
		return false;
	}
		
	/**
	 * Method to verify is s1 contains s2
	 * 
	 * @param s1		String 1
	 * @param s2		String 2	
	 * @return	If the Last name persist in one of the names			
	 */
	private boolean verifyExistent(String s1,String s2) 
	{
		String[] al = s1.split(" ");
		for(int i=0;i<=al.length-1;i++) 
		{
			if(al[i].equals(s2)) 
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Method to process the heuristic of tokens like E / DA / DE/ DI / DAS / DOS / DO
	 * 
	 * @param fullNamesData		PERF & PERL
	 * @param dataMapping		All 
	 * @param needPERL			True takes out all PERL, false neither
	 * @return					the filtered full names
	 */	
	private ArrayList<ArrayList<Tag>> firstNamesSeqCatchGreater(ArrayList<ArrayList<Tag>> fullNamesData, ArrayList<Tag> dataMapping, boolean needPERL)
	{
		// listSize stays fixed until empty rows are removed below.
		int listSize=fullNamesData.size();
	
		//---------------------------------------------------------------------
		// Verificar se na lista possui item com E
		// ----------------------------------------------------------------------------
		for(int i= 0;i<= listSize-1;i++) 
		{
			for(int k= 0;k<= fullNamesData.get(i).size()-1;k++) 
			{
				String s1 = fullNamesData.get(i).get(k).getContent().trim();
				
				String[] s = s1.split(" ");
				
				for(int j= 0;j<= s.length-1;j++) 
				{
					// Any three-word name containing "e" is marked. So is a name ending in "e".
					// Otherwise a name is marked only if the word before "e" is PERL and the two
					// words after it are PERF then PERL. Only this connector is matched in upper
					// case as well.
					if(s[j].equals("e") || s[j].equals("E") ) 
					{
						if(j-1 >= 0 && j+1<=s.length-1 && j+2 <=s.length-1) 
						{			
							if(verifyPERL(s[j-1], dataMapping) && verifyPERF(s[j+1], dataMapping) && verifyPERL(s[j+2], dataMapping)) 
							{
								fullNamesData.get(i).remove(k) ;
								Tag tag = new Tag();
								tag.setMetadata("PERFN");
								tag.setContent("*");
								fullNamesData.get(i).add(k,tag);
							} 
						}	
						else 
							if(j==s.length-1) 
						{
							fullNamesData.get(i).remove(k) ;
							Tag tag = new Tag();
							tag.setMetadata("PERFN");
							tag.setContent("*");
							fullNamesData.get(i).add(k,tag);
								
						}	 
					
						
						if(s.length==3)
						{
							fullNamesData.get(i).remove(k) ;
							Tag tag = new Tag();
							tag.setMetadata("PERFN");
							tag.setContent("*");
							fullNamesData.get(i).add(k,tag);
						}		

					}
					// ---------------------------------------------------------------------
					// Verificar se na lista possui item com DA*, DE*,DI*,DAS*,DOS*,DO*
					// ---------------------------------------------------------------------
					if(s[j].equals("de") || s[j].equals("di") || s[j].equals("do")|| s[j].equals("dos")|| s[j].equals("da")|| s[j].equals("das"))  
					{
						
						if(j-1 >= 0 && j+1<=s.length-1 && j+2 <=s.length-1) 
						{					
							if(verifyPERL(s[j-1], dataMapping) && verifyPERF(s[j+1], dataMapping) && verifyPERL(s[j+2], dataMapping)) 
							{
								fullNamesData.get(i).remove(k) ;
								Tag tag = new Tag();
								tag.setMetadata("PERFN");
								tag.setContent("*");
								fullNamesData.get(i).add(k,tag);
							} 
						}	
						else 
							if(j==s.length-1) 
						{
							fullNamesData.get(i).remove(k) ;
							Tag tag = new Tag();
							tag.setMetadata("PERFN");
							tag.setContent("*");
							fullNamesData.get(i).add(k,tag);
								
						}	 
					}
					
				}
			}
		}
		
		// ---------------------------------------------------------------------
		// Verificar se na lista possui item com mesmos nomes
		// ----------------------------------------------------------------------------
		for(int i= 0;i<= listSize-1;i++) 
		{
			for(int k= 0;k<= fullNamesData.get(i).size()-1;k++) 
			{
				String s1 = fullNamesData.get(i).get(k).getContent();
				for(int j= k+1;j<= fullNamesData.get(i).size()-1;j++) 
				{
					String s2 = fullNamesData.get(i).get(j).getContent();
					// Within one row, later exact copies are marked and the first one is kept.
					if(s1.equals(s2)) 
					{
						fullNamesData.get(i).remove(j) ;
						Tag tag = new Tag();
						tag.setMetadata("PERFN");
						tag.setContent("*");
						fullNamesData.get(i).add(j,tag);
					}
					
				}
			}
		}

		// --------------------------------------------------------------
		// Verificar se na lista possui item igual a outro item maior
		// -----------------------------------------------------------------
		
		for(int i= 0;i<= listSize-1;i++) 
		{
			for(int k= 0;k<= fullNamesData.get(i).size()-1;k++) 
			{
				String s1 = fullNamesData.get(i).get(k).getContent();
				for(int j= k+1;j<= fullNamesData.get(i).size()-1;j++) 
				{
					String s2 = fullNamesData.get(i).get(j).getContent();
	
					// This is a substring test, not a word test. For example, "ana" is marked when
					// a later entry is "mariana silva". Only an earlier entry inside a later one
					// is checked.
					if(s2.contains(s1)) 
					{
						fullNamesData.get(i).remove(k) ;
						Tag tag = new Tag();
						tag.setMetadata("PERFN");
						tag.setContent("*");
						fullNamesData.get(i).add(k,tag);
						
					}
				}
			}
		}
		
		//-------------------------------
		// Verificar similaridade entre nomes de linhas diferentes
		//-------------------------------
		
		for(int i= 0;i<= listSize-1;i++) 
		{
			for(int k= 0;k<= fullNamesData.get(i).size()-1;k++) 
			{
				String s1 = fullNamesData.get(i).get(k).getContent();
				if((i+1)<=(listSize-1))
				{	
					for(int j= i+1;j<= listSize-1;j++) // j se refere a linha  seguinte
					{
						for(int l= 0;l<= fullNamesData.get(j).size()-1;l++) // l se refere as casas do vetor daquela linha
						{		
							String s2 = fullNamesData.get(j).get(l).getContent();
							float degreeSimilarity=0;
							try 
							{	
								degreeSimilarity = Util.checkSimilarity(s1, s2);
							} 
							catch (Exception e)
							{
								e.printStackTrace();
							}
							
							// An entry in a later row with similarity of at least 0.50 to any
							// entry of an earlier row is marked. The earlier row keeps its entry.
							// If checkSimilarity throws, the similarity stays 0 and nothing is
							// marked.
							if(degreeSimilarity>=0.50)
							{	
								fullNamesData.get(j).remove(l) ;
								Tag tag = new Tag();
								tag.setMetadata("PERFN");
								tag.setContent("*");
								fullNamesData.get(j).add(l,tag);
							}
						}		
						
						
					}
				}
			}
		}
		
		//--------------------------------------------------------------
		// Remover posições com *
		// -----------------------------------------------------------------

		for(int i= 0;i<= listSize-1;i++) 
		{
			int t = fullNamesData.get(i).size()-1;
			for(int k= 0;k<=t;k++) 
			{
				if ((fullNamesData.get(i).get(k).getContent()).equals("*")==true) 
				{	
					fullNamesData.get(i).remove(k);
					// After a removal, the bound is recomputed and k steps back, so the element
					// that shifted into position k is still examined.
					t = fullNamesData.get(i).size()-1;
					k--;
				} 
			}
		}
		
		//--------------------------------------------------------------
		// Remover posições vazias, sem nenhum nome, size==0
		// -----------------------------------------------------------------
		


		for(int i= 0;i<= listSize-1;i++) 
		{
			if(fullNamesData.get(i).isEmpty()) 
			{
				fullNamesData.remove(i);
				// Same step-back pattern as the row cleanup above. listSize now follows the
				// shrinking list.
				listSize = fullNamesData.size();
				i--;
			}
		}

		//--------------------------------------------------------------
		// Verificar a existência do last name caso não exista o removemos
		// -----------------------------------------------------------------
		boolean lastNameFound=true;
		int t = 0;
		// A PERL tag is kept only if its content equals a whole word of some remaining name;
		// otherwise it is marked. With no rows left, the row loop never runs and lastNameFound stays
		// true, so nothing is marked here. The needPERL pass covers that case.
		for(Tag e : dataMapping) 
		{
			lastNameFound=true;
			if(e.getMetadata().equals("PERL")) 
			{
				
				for(int i = 0;i <=listSize-1;i++) 
				{
					lastNameFound=true;
					for(int k = 0;k <=fullNamesData.get(i).size()-1;k++) 
					{
						if(verifyExistent(fullNamesData.get(i).get(k).getContent(),e.getContent())) 
						{
							lastNameFound=true;	
							break;
						}
						else
						{
							lastNameFound= false;	
						}
					}
				// The first row holding the last name is enough, so the search stops there.
				if(lastNameFound==true) break;	
				}
			}
			if(lastNameFound==false) {e.setContent("*");};	
		}
		// Caso não exista lastnames removemos eles de dataMapping
		if(needPERL==true) 
		{
			// With needPERL set and no names left, every PERL tag is marked for removal.
			for(Tag e : dataMapping)
			{
				if(e.getMetadata().equals("PERL") && listSize==0) 
					e.setContent("*");
			}
		}
		
		// Marked tags leave dataMapping itself, so the caller's tag list shrinks.
		t = dataMapping.size()-1;
		for(int k= 0;k<=t;k++) 
		{
			if ((dataMapping.get(k).getContent()).equals("*")==true) 
			{	
				dataMapping.remove(k);
				t = dataMapping.size()-1;
				k--;
			} 
		}

		return fullNamesData;

	}
	
}
