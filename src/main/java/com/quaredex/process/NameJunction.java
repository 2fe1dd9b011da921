/*
 * Joins first-name tags marked PERF with last-name tags marked PERL into candidate full names
 * tagged PER, then keeps only the candidates found in the message text. junction turns the message
 * tokens into one lowercase string, builds one candidate group per PERF entry from each array that
 * the Combination over the PERL contents yields, and returns only the groups with at least one
 * match.
 */
package com.quaredex.process;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.Tag;
import com.quaredex.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This module use to build a full people name
 * 
 */
public class NameJunction implements Serializable {

  private static final long serialVersionUID = 1L;

  public ArrayList<ArrayList<Tag>> junction(Message message, ArrayList<Tag> artificialDataList) {

    // Create an arrayList to PERF
    ArrayList<String> listPERF = new ArrayList<String>();

    // Create an arrayList to PERL
    ArrayList<String> listPERL = new ArrayList<String>();

    // Create an arrayList to List Full Name Groups not Checked
    ArrayList<ArrayList<Tag>> listFullNameGroups = new ArrayList<ArrayList<Tag>>();

    // Create an arrayList to List Full Name Groups Final
    ArrayList<ArrayList<Tag>> listFullNameGroupsFinal = new ArrayList<ArrayList<Tag>>();

    // Initialize msg
    String msg = new String();

    // The token list's toString form loses its brackets and commas, leaving one space-separated
    // string to search names in.
    String tokens = message.getTokens().toString().replaceAll("[\\[\\],]*", "");
    tokens = Util.removeWhitespace(tokens);
    msg = Util.removeSpecialCharacter(tokens);
    msg = msg.toLowerCase();

    // Fill listPERF
    for (Tag artificalData : artificialDataList) {
      if (artificalData.getMetadata().equals("PERF")) {
        listPERF.add(artificalData.getContent());
      }
    }

    // Fill listPERL
    for (Tag artificalData : artificialDataList) {
      if (artificalData.getMetadata().equals("PERL")) {
        listPERL.add(artificalData.getContent());
      }
    }

    // Fill vetPERL with listPERL
    String[] vetPERL = listPERL.toArray(new String[listPERL.size()]);

    // Initialize fullName
    String fullName = new String("");

    for (String lpf : listPERF) {

      ArrayList<Tag> listFullName = new ArrayList<Tag>();

      fullName = fullName + lpf + " ";

      Combination combPERL = new Combination(vetPERL, 0);

      while (combPERL.hasNext()) {
        String[] outputPERL = combPERL.next();
        // Each element of the yielded array is appended after the first name, e.g. PERF "john"
        // with ["smith"] gives "john smith" after trim.
        for (String e : outputPERL) {
          fullName = fullName + e + " ";
        }
        Tag tag = new Tag();
        tag.setContent(fullName.trim());
        tag.setMetadata("PER");
        listFullName.add(tag);

        // Resetting to the first name keeps the next combination from being appended onto the
        // previous candidate.
        fullName = "";
        fullName = fullName + lpf + " ";

      }
      listFullNameGroups.add(listFullName);
      fullName = "";
    }

    for (ArrayList<Tag> lgnc : listFullNameGroups) {

      ArrayList<Tag> listFullNameFinal = new ArrayList<Tag>();

      for (Tag tag : lgnc) {
        // A plain substring test, so "ann lee" also matches inside "joann leeds".
        if (msg.trim().indexOf(tag.getContent().trim()) >= 0) {
          listFullNameFinal.add(tag);
        }
      }
      // Groups with no matching candidate are dropped, so the result can have fewer groups than
      // there are PERF entries.
      if (!listFullNameFinal.isEmpty()) {
        listFullNameGroupsFinal.add(listFullNameFinal);
      }
    }
    return listFullNameGroupsFinal;
  }
}
