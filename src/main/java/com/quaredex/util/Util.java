package com.quaredex.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class Util {
	
	/* Method that manages whether to remove a special character or convert words to lower case */
	public static ArrayList<String> normalizer(ArrayList<String> list, boolean removeSpecialCharacter, boolean applyLowerCase) {
		
		if(removeSpecialCharacter == true) {
			list = removeSpecialCharacter(list);
		}
		
		if(applyLowerCase == true) {
			list = convertToLowerCase(list);
		}
		
		// Runs after lower-casing, so "A" and "a" merge into one entry. The result is always
		// sorted and deduplicated.
		list = withoutDuplicity(list);
		
		return list;
	}
	
	/* Method that eliminates repeated elements */
	private static ArrayList<String> withoutDuplicity(ArrayList<String> list) {
		
		// TreeSet drops duplicates and orders by natural String order. A null element throws.
		Set<String> withoutDuplicity = new TreeSet<String>(list);
		list = new ArrayList<String>();
		list.addAll(withoutDuplicity);
		
		Collections.sort(list);
		
		return list;
	}
	
	/* Method that converts words to lowercase */
	private static ArrayList<String> convertToLowerCase(ArrayList<String> list) {
		
		ArrayList<String> listLowerCase = new ArrayList<String>();
		
		for(String s : list) {
			listLowerCase.add(s.toLowerCase().trim());
		}
		
		return listLowerCase;
	}
	
	/* Method that Remove a special character */
	private static ArrayList<String> removeSpecialCharacter(ArrayList<String> list) {
		ArrayList<String> listWithoutSpecialCharacter = new ArrayList<String>();
		String[] specialCharacters = {"\\", "/", "%", ".", "(", ")", "[", "]", "{", "}" , "$", ":", ";", ",", "=", "+", "-", "*", "#", "@", 
				"<", ">", "^", "~", "!", "&", "_", "\ufffd", "\ufffd", "\"", "?", "-", "\ufffd"};
		
		for(String s : list) { /* Iterates over the list of words */
			String text = s;
			for(int i = 0; i < specialCharacters.length ; i++) { /* Iterates over the special character list */
				// String.replace matches literally, not as a regex, so "." and "\\" remove only
				// those characters.
				text = text.replace(specialCharacters[i], "");
			}
			listWithoutSpecialCharacter.add(text);
		}
		
		return listWithoutSpecialCharacter;
	}
	
	public static String removeSpecialCharacter(String text) {
		String[] specialCharacters = {"\\", "/", "%", ".", "(", ")", "[", "]", "{", "}" , "$", ":", ";", ",", "=", "+", "-", "*", "#", "@", 
				"<", ">", "^", "~", "!", "&", "_", "\ufffd", "\ufffd", "\"", "?", "-", "\ufffd"};
		
		for(int i = 0; i < specialCharacters.length ; i++) { /* Iterates over the special character list */
			text = text.replace(specialCharacters[i].trim(), "");
		}
		
		return text;
	}
	
	/* Trims the string and collapses runs of two or more whitespace characters into one space */
	public static String removeWhitespace(String s) {
		String ll = s.trim();
		// Tabs and newlines in runs also become one space. A single tab stays unchanged.
		ll = ll.replaceAll("\\s{2,}"," ");
			
		return ll;
	}
	
	/* Builds the word n-grams of size len from a space separated string */
	public static ArrayList<String> ngrams(int len, String s) {
		ArrayList<String> ln = new ArrayList<String>();
		// Consecutive spaces give empty tokens, which removeWhitespace collapses beforehand.
		String[] parts = s.split(" ");
	    // If len exceeds the word count by more than one, this size is negative and throws
	    // NegativeArraySizeException. For "a b c" with len 2 the result is "a b", "b c".
	    String[] result = new String[parts.length-len+1];
	    for(int i=0; i < parts.length-len+1; i++) {
	        StringBuilder sb = new StringBuilder();
	        for(int k=0; k < len; k++) {
	            if(k>0) sb.append(' ');
	            sb.append(parts[i+k]);                
	        }
	        result[i] = sb.toString();
	    }
	    for(int i = 0; i <= result.length -1 ; i++) {
	    	ln.add(result[i]);
	    }
	    return ln;
	}

	/* Method that prepares the data to fit the metadata Model One */
	public static ArrayList<String> cleanCellModelOne(String metadata, ArrayList<String> list) {
		
		if(metadata.contains(",")) { /* If the value of your metadata contains commas to detach the words and add them to the List of Strings */
			// Empty pieces such as those from ",," are added as empty strings. The caller's list
			// is changed in place and returned.
			String[] as = metadata.split(",");
			for(int j = 0 ; j <= as.length -1 ; j++) {
				as[j] = as[j].replaceAll("\"","");
				list.add(as[j].trim());
			}
		}else if(!metadata.equals("")) { /* If the value of your metadata is not an empty string */
			metadata = metadata.replaceAll("\"","");
			list.add(metadata.trim());
		}
		
		return list;
	}
	
	/* Method that prepares the data to fit the metadata Model Two */
	public static ArrayList<String> cleanCellModelTwo(String metadata, ArrayList<String> list) {
		
		if(metadata.contains(",")) { /* If the value of your metadata contains commas to detach the words */
			
			String[] as = metadata.split(",");
			for(int j = 0 ; j <= as.length - 1 ; j++) {
				as[j] = as[j].replaceAll("\"",""); /* Remove double quotes from metadata */
				as[j] = as[j].trim();
				if(as[j].startsWith("_@")) { /* Checks if the metadata has ("_@") tag in the initial part */
					// For "_@abc_" this keeps "@abc". A bare "_@" becomes an empty string.
					as[j] = as[j].substring(1, as[j].length() -1); /* Removes the first and the last character of the value */
				}
				list.add(as[j].trim()); /* Adds the trimmed metadata */
			}
		}else if(!metadata.equals("")) { /* If the value of your metadata is not an empty string */
			metadata = metadata.replaceAll("\"","");
			metadata = metadata.trim();
			if(metadata.startsWith("_@")) { /* Check if the metadata has ("_@") tag in the initial part */
				metadata = metadata.substring(1, metadata.length() -1); /* Removes the first and the last character of the value */
			}
			list.add(metadata.trim()); /* Add the trimmed metadata */
		}
		
		return list;
	}
	
	public static ArrayList<String> cleanCellArtificialData(String metadata, ArrayList<String> list) {
		
		if(!metadata.equals("")) { /* If the value of your metadata is not an empty string */
			metadata = metadata.replaceAll("\"","");
			list.add(metadata.trim());
		}
		
		return list;
	}
	
	/**
	 * 
	 * @param sString1 - the first string
	 * @param sString2 - the second string
	 * @return - a float number which indicates the similarity between the two strings. Greater the number is, greater similarity you have. Equal strings give 1; strings of different sizes are penalized in proportion to the size difference.
	 * @throws Exception - declared by the equal size comparison, which throws when the strings have different sizes.
	 */
	public static float checkSimilarity(String sString1, String sString2) throws Exception {
		
		
		if (sString1.length()!=sString2.length()) {
			
			// calculate the difference between the two strings in absolute value
			int iDiff = Math.abs(sString1.length()-sString2.length());
			
			// get the length of the bigger string
	        int iLen = Math.max(sString1.length(), sString2.length());
	        
	      //get the bigger and the smaller string
	        String sBigger,sSmaller;
	        if (iLen==sString1.length()) {
	        	sBigger=sString1;
	        	sSmaller=sString2;
	        } else {
	        	sBigger=sString2;
	        	sSmaller=sString1;
	        }
	        
	        // The loop below always runs at least once (i = 0), so this start value is replaced
	        // whenever some similarity is positive.
	        float fMaxSimilarity=Float.MIN_VALUE;
	        //we try to adjusting the size of the two strings, for that we will use every position into the smaller string
	        for (int i = 0;i<=sSmaller.length();i++) {
	        	// Inserts the iDiff characters of the bigger string at position i of the smaller
	        	// one, so both compare at equal length. i + iDiff never exceeds the bigger length.
	        	// For "abc" against "abxc", i = 2 gives "abxc", similarity 1, result 1 - 1/4 =
	        	// 0.75.
	        	String sAux=sSmaller.substring(0, i)+sBigger.substring(i,i+iDiff)+sSmaller.substring(i);
	        	//we get the similarity between these two equal size strings
	        	float fSim=checkSimilaritySameSize(sBigger, sAux);
	        	if (fSim>fMaxSimilarity) {
	        		fMaxSimilarity=fSim;
	        	}
	        }
	        
			return fMaxSimilarity-((1f*iDiff)/(iLen)); //we reduce the number of similarity in proportion to the amount of differences in sizes
		} else {
			//we get the similarity between these two equal size strings without any adjusts
			return checkSimilaritySameSize(sString1,sString2);
		}
	}

	private static float checkSimilaritySameSize(String sString1, String sString2) throws Exception {
		if (sString1.length()!=sString2.length()) throw new Exception("Strings devem ter o mesmo tamanho!");
		
		int iLen=sString1.length();
		int iDiffs=0;
		
		for (int i = 0;i<iLen;i++) {
			if (sString1.charAt(i)!=sString2.charAt(i)) iDiffs++;

		}
		
		// Fraction of matching positions. For "abcd" against "abxd", 1 - 1/4 = 0.75. Two empty
		// strings give NaN, because 0f/0 is NaN.
		return 1.0f-((0f+iDiffs)/iLen);
		
	}
	
	public static boolean contains(List<String> list, String word) {
		
        int j=list.size()-1;
        
//Search the word into the list from both ends
		for(int i=0;i<=j;i++,j--){
			// Checks one element from each end per step. An empty list gives false, and a null
			// element throws.
			if(list.get(i).equals(word)||(list.get(j).equals(word))){
				return true;
			}
		}
		
		return false;
	}
	
}
