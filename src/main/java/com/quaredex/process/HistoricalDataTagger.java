package com.quaredex.process;

import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.CategoryFrequency;
import com.quaredex.entity.CategoryStructure;
import com.quaredex.entity.HistoricalMetadata;
import com.quaredex.entity.Tag;
import com.quaredex.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Class HistoricalDataTagger.
 *
 * @see Class that uses historique.csv file to obtain cybersecurity metadata and to label news
 * messages
 */
public class HistoricalDataTagger implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Used to get all dates from metadata article
   */
  private ArrayList<String> dateList;

  /**
   * Used to get all hours from metadata article
   */
  private ArrayList<String> hourList;

  /**
   * Used to get all locations from metadata article
   */
  private ArrayList<String> locationList;

  /**
   * Used to get all authors from metadata article
   */
  private ArrayList<String> authorList;

  /**
   * Used to get all actions from metadata article
   */
  private ArrayList<String> actionList;

  /**
   * Used to get all techniques from historique.csv file
   */
  private ArrayList<String> techniqueList;

  /**
   * Used to get all targets from historique.csv file
   */
  private ArrayList<String> targetList;

  /**
   * Used to get all URL from metadata article
   */
  private ArrayList<String> urlList;

  /**
   * Used to get all emails from metadata article
   */
  private ArrayList<String> emailList;

  /**
   * Used to get all IPs from metadata article
   */
  private ArrayList<String> ipList;

  /**
   * Used to get all other terms from metadata article
   */
  private ArrayList<String> otherTermsList;

  /**
   * Used to get all warning attacks from metadata article
   */
  private ArrayList<String> warningAttackList;

  /**
   * Used to hold times with am or pm from metadata article
   */
  private ArrayList<String> timeList;


  /**
   * Used to build a categoryStructure list from historical data
   */
  private ArrayList<CategoryStructure> categoryStructureList;

  /**
   * Used to input n-grams
   */
  private int ngram;

  /**
   * Used to enable/disable tokenizer functionality
   */
  private boolean tokenizer;

  /**
   * Used to enable/disable remove special character functionality
   */
  private boolean removeSpecialCharacter;

  /**
   * Used to enable/disable toLowerCase functionality
   */
  private boolean applyLowerCase;

  /**
   * Used to analyze data in historique.csv file
   */
  private CSV2Metadata csv2Metadata;

  /**
   * Used to hold historical metadata
   */
  private List<HistoricalMetadata> metadatas;


  /**
   * Constructor that use historique.csv file to obtain cybersecurity metadata and label news
   * messages
   *
   * @param path - path to historique.csv file
   * @param ngram - Represents n-grams, generally are used 1-gram, 2-gram or 3-gram
   * @param tokenizer - Represents if tokenization is going or not to be used
   * @param removeSpecialCharacter - Represents if special character will be removed or not
   * @param applyLowerCase - Represents if case sensitivity will be removed or not
   */
  public HistoricalDataTagger(String path, int ngram, boolean tokenizer,
      boolean removeSpecialCharacter, boolean applyLowerCase) {
    // Inform the value of n-grams chosen
    this.ngram = ngram;

    // Choose if tokenization is going to be used
    this.tokenizer = tokenizer;

    // Choose removeSpecialCharacter
    this.removeSpecialCharacter = removeSpecialCharacter;

    // Choose applyLowerCase
    this.applyLowerCase = applyLowerCase;

    // Initialize dateList
    this.dateList = new ArrayList<String>();

    // Initialize hourList
    this.hourList = new ArrayList<String>();

    // Initialize location
    this.locationList = new ArrayList<String>();

    // Initialize authorList
    this.authorList = new ArrayList<String>();

    // Initialize actionList
    this.actionList = new ArrayList<String>();

    // Initialize techniqueList
    this.techniqueList = new ArrayList<String>();

    // Initialize targetList
    this.targetList = new ArrayList<String>();

    // Initialize urlList
    this.urlList = new ArrayList<String>();

    // Initialize emailList
    this.emailList = new ArrayList<String>();

    // Initialize ipList
    this.ipList = new ArrayList<String>();

    // Initialize otherTermsList
    this.otherTermsList = new ArrayList<String>();

    // Initialize warningAttackList
    this.warningAttackList = new ArrayList<String>();

    // Initialize timeList
    this.timeList = new ArrayList<String>();

    // Initialize a new CSV2Metadata
    this.csv2Metadata = new CSV2Metadata();

    // Initialize metadatas with what is inside historique.csv file
    this.metadatas = this.csv2Metadata.convert2HistoricalMetada(path);
  }

  /**
   * Analyzes metadata information from metadata and include them in your correspondent list
   *
   * @see Util
   */
  private void fillList() {
    // Runs every historical metadata
    for (int i = 0; i < this.metadatas.size(); i++) {

      // If i is posterior to 0, because i == 0 it is referenced to table header in historique.csv
      if (i > 0) {

        // Includes distinct locations in locationList
        Util.cleanCellModelOne(this.metadatas.get(i).getLocation(), this.locationList);

        // Includes distinct authors in authorList
        Util.cleanCellModelTwo(this.metadatas.get(i).getAuthor(), this.authorList);

        // Includes distinct action in actionList
        Util.cleanCellModelOne(this.metadatas.get(i).getAction(), this.actionList);

        // Includes distinct technique in techniqueList
        Util.cleanCellModelOne(this.metadatas.get(i).getTechnique(), this.techniqueList);

        // Includes distinct targets in targetList
        Util.cleanCellModelTwo(this.metadatas.get(i).getTarget(), this.targetList);

        // Includes distinct urls in urlList
        Util.cleanCellModelOne(this.metadatas.get(i).getUrl(), this.urlList);

        // Includes distinct other terms in otherTermsList
        Util.cleanCellModelOne(this.metadatas.get(i).getOther_terms(), this.otherTermsList);

        // Includes distinct warning attacks in warningAttackList
        Util.cleanCellModelOne(this.metadatas.get(i).getWarning_attack(), this.warningAttackList);
      }
    }
    // Normalizes locationList
    this.locationList =
        Util.normalizer(this.locationList, this.removeSpecialCharacter, this.applyLowerCase);

    // Normalizes authorList
    this.authorList =
        Util.normalizer(this.authorList, this.removeSpecialCharacter, this.applyLowerCase);

    // Normalizes actionList
    this.actionList =
        Util.normalizer(this.actionList, this.removeSpecialCharacter, this.applyLowerCase);

    // Normalizes techniqueList
    this.techniqueList =
        Util.normalizer(this.techniqueList, this.removeSpecialCharacter, this.applyLowerCase);

    // Normalizes targetList
    this.targetList =
        Util.normalizer(this.targetList, this.removeSpecialCharacter, this.applyLowerCase);

    // Normalizes urlList
    this.urlList = Util.normalizer(this.urlList, this.removeSpecialCharacter, this.applyLowerCase);

    // Normalizes otherTermsList
    this.otherTermsList =
        Util.normalizer(this.otherTermsList, this.removeSpecialCharacter, this.applyLowerCase);

    // Normalizes warningAttackList
    this.warningAttackList =
        Util.normalizer(this.warningAttackList, this.removeSpecialCharacter, this.applyLowerCase);

  }

  /**
   * This method uses setters in CategoryStructure class to obtain all combinations of technique and
   * action
   * 
   * @see CategoryStructure
   */
  private void fillCategoryList() {

    // Initialize categoryStructure
    this.categoryStructureList = new ArrayList<CategoryStructure>();

    // Initialize hashset
    Set<CategoryStructure> categoryStructureSet = new HashSet<CategoryStructure>();

    // Runs every historical metadata
    for (int i = 0; i < this.metadatas.size(); i++) {

      // If i is posterior to 0, because i == 0 it is referenced to table header in historique.csv
      if (i > 0) {

        // Define actions array
        String[] action = null;

        // If there is more of one action
        if (metadatas.get(i).getAction().contains(",")) {

          // Split the actions
          action = metadatas.get(i).getAction().split(",");

          for (int j = 0; j <= action.length - 1; j++) {

            // action[j] because it is dynamic
            action[j] = action[j].replaceAll("\"", "");

            // Quotes are stripped before special characters and case are handled, using the same
            // two flags analyzesNewMessages applies to message text. This keeps historical values
            // and message n-grams in comparable form.
            if (this.removeSpecialCharacter) {
              action[j] = Util.removeSpecialCharacter(action[j]);
            }
            if (this.applyLowerCase) {
              action[j] = action[j].toLowerCase();
            }
          }

        } else {

          // Action will be assigned to the first position
          action = new String[1];

          // An empty cell leaves action[0] null, the marker tested below. The cell itself must not
          // be null, or the calls on getAction() fail.
          if (!metadatas.get(i).getAction().equals("")) {

            // action[0] because it is static
            action[0] = metadatas.get(i).getAction().replaceAll("\"", "");

            if (this.removeSpecialCharacter) {
              action[0] = Util.removeSpecialCharacter(action[0]);
            }
            if (this.applyLowerCase) {
              action[0] = action[0].toLowerCase();
            }
          }

        }

        // Define technique array
        String[] technique = null;

        // If there is more of one technique split them
        if (metadatas.get(i).getTechnique().contains(",")) {
          // String.split drops trailing empty strings, so "a," gives one element, while ",a" keeps
          // a leading "". After trim that becomes an empty technique, not null. Action cells split
          // the same way.
          technique = metadatas.get(i).getTechnique().split(",");

          for (int j = 0; j <= technique.length - 1; j++) {

            // technique[j] because it is dynamic
            technique[j] = technique[j].replaceAll("\"", "");

            if (this.removeSpecialCharacter) {
              technique[j] = Util.removeSpecialCharacter(technique[j]);
            }
            if (this.applyLowerCase) {
              technique[j] = technique[j].toLowerCase();
            }

          }
        } else {

          // Technique will be assigned to the first position
          technique = new String[1];

          if (!metadatas.get(i).getTechnique().equals("")) {

            // technique[0] because it is static
            technique[0] = metadatas.get(i).getTechnique().replaceAll("\"", "");

            if (this.removeSpecialCharacter) {
              technique[0] = Util.removeSpecialCharacter(technique[0]);
            }
            if (this.applyLowerCase) {
              technique[0] = technique[0].toLowerCase();
            }
          }

        }

        String category = null;

        // category stays null for an empty cell and is stored as "unknown" below. It is not split,
        // so a comma-separated category stays one value.
        if (!metadatas.get(i).getCategory().equals("")) {
          category = metadatas.get(i).getCategory().replaceAll("\"", "");

          if (this.removeSpecialCharacter) {
            category = Util.removeSpecialCharacter(category);
          }
          if (this.applyLowerCase) {
            category = category.toLowerCase();
          }
        }

        // A fresh CategoryStructure is created after each add, so an entry already held by
        // categoryStructureSet or categoryStructureList is never changed afterwards. Reusing one
        // object would rewrite entries already stored.
        CategoryStructure categoryStructure = new CategoryStructure();

        // If there is no actions and techniques
        if (action[0] == null && technique[0] == null) {

          categoryStructure.setAction(null);
          categoryStructure.setTechnique(null);
          categoryStructure.setCategory("unknown");
          categoryStructureSet.add(categoryStructure);
          // categoryStructureList keeps pairs repeated by different rows, and its size is the
          // divisor in normalizerCategoryFrequencyList, so adding or dropping entries here changes
          // every weight.
          categoryStructureList.add(categoryStructure);

          // If there are actions and there is no techniques, create action = action , technique =
          // null, category = categoru
        } else if (action[0] != null && technique[0] == null) {
          for (int j = 0; j <= action.length - 1; j++) {
            categoryStructure.setAction(action[j].trim());
            categoryStructure.setTechnique(null);
            if (category == null) {
              categoryStructure.setCategory("unknown");
            } else {
              categoryStructure.setCategory(category.trim());
            }
            categoryStructureSet.add(categoryStructure);
            categoryStructureList.add(categoryStructure);
            categoryStructure = new CategoryStructure();
          }

          // If there are no actions and there is techniques, create action = null , technique =
          // technique, category = category
        } else if (action[0] == null && technique[0] != null) {

          for (int j = 0; j <= technique.length - 1; j++) {
            categoryStructure.setAction(null);
            categoryStructure.setTechnique(technique[j].trim());
            if (category == null) {
              categoryStructure.setCategory("unknown");
            } else {
              categoryStructure.setCategory(category.trim());
            }
            categoryStructureSet.add(categoryStructure);
            categoryStructureList.add(categoryStructure);
            categoryStructure = new CategoryStructure();
          }

          // If there are actions and there are techniques
        } else if (action[0] != null && technique[0] != null) {
          // A row with both columns yields the cross product: 2 actions and 3 techniques give 6
          // entries, all with the row's category.
          for (int j = 0; j <= action.length - 1; j++) {

            String trimmedAction = action[j].trim();

            for (int k = 0; k <= technique.length - 1; k++) {

              categoryStructure.setAction(trimmedAction);
              categoryStructure.setTechnique(technique[k].trim());
              if (category == null) {
                categoryStructure.setCategory("unknown");
              } else {
                categoryStructure.setCategory(category.trim());
              }
              categoryStructureSet.add(categoryStructure);
              categoryStructureList.add(categoryStructure);
              categoryStructure = new CategoryStructure();

            }
          }
        }
      }
    }
  }

  /**
   * This method analyzes texts and returns words selected in historical data file
   * 
   * @param message - Message to be analyzed
   * @return tags - List of tags label
   * @see Tag
   * @see Util
   */
  private ArrayList<Tag> analyzesNewMessages(Message message) {

    String msg = new String();

    ArrayList<Tag> tags = new ArrayList<Tag>();

    // Choose between tokenizer with removeSpecialCharacter or no tokenizer with
    // removeSpecialCharacter
    if (this.removeSpecialCharacter == true) {
      if (this.tokenizer == true) {
        // Removes every '[', ']' and ',' from the token rendering, so "[a, b]" becomes "a b". A
        // comma inside a token is lost as well.
        String tokens = message.getTokens().toString().replaceAll("[\\[\\],]*", "");
        tokens = Util.removeWhitespace(tokens);
        msg = Util.removeSpecialCharacter(tokens);
      } else {
        msg = Util
            .removeSpecialCharacter(Util.removeWhitespace(message.getAlertDescription()));
      }
      // Choose between tokenizer without removeSpecialCharacter or no tokenizer without
      // removeSpecialCharacter
    } else {
      if (this.tokenizer == true) {
        String tokens = message.getTokens().toString().replaceAll("[\\[\\],]*", "");
        tokens = Util.removeWhitespace(tokens);
        msg = tokens;
      } else {
        msg = Util.removeWhitespace(message.getAlertDescription());
      }
    }

    // Lowercasing runs after special character removal, the same order used in fillCategoryList.
    if (this.applyLowerCase == true) {
      msg = msg.toLowerCase();
    }

    // Split strings, generate n-grams and search for matches
    for (int i = 1; i <= this.ngram; i++) {

      String[] parts = msg.split(" ");

      // parts.length is the word count, so n-gram sizes above it are skipped: "a b" with ngram 3
      // tries only sizes 1 and 2. An empty msg still splits into one element, so size 1 is always
      // tried.
      if (i > parts.length) {
        break;
      }

      ArrayList<String> ngramList = Util.ngrams(i, msg);

      // One n-gram gains several tags when it is in more than one list, and a repeated n-gram adds
      // its tags again. Tag order per n-gram follows target, location, technique, author, action,
      // URL.
      for (String s : ngramList) {
        // Check targets
        if (Collections.binarySearch(this.targetList, s) >= 0) {
          Tag tag = new Tag();
          tag.setContent(s);
          tag.setMetadata("Target");
          tag.setNgramSize(i);
          tags.add(tag);
        }

        // Check location
        if (Collections.binarySearch(this.locationList, s) >= 0) {
          Tag tag = new Tag();
          tag.setContent(s);
          tag.setMetadata("Location");
          tag.setNgramSize(i);
          tags.add(tag);
        }

        // Check technique
        if (Collections.binarySearch(this.techniqueList, s) >= 0) {
          Tag tag = new Tag();
          tag.setContent(s);
          tag.setMetadata("Technique");
          tag.setNgramSize(i);
          tags.add(tag);
        }

        // Check author
        if (Collections.binarySearch(this.authorList, s) >= 0) {
          Tag tag = new Tag();
          tag.setContent(s);
          tag.setMetadata("Author");
          tag.setNgramSize(i);
          tags.add(tag);
        }

        // Check action
        if (Collections.binarySearch(this.actionList, s) >= 0) {
          Tag tag = new Tag();
          tag.setContent(s);
          tag.setMetadata("Action");
          tag.setNgramSize(i);
          tags.add(tag);
        }
        // Check url
        if (Collections.binarySearch(this.urlList, s) >= 0) {
          Tag tag = new Tag();
          tag.setContent(s);
          tag.setMetadata("URL");
          tag.setNgramSize(i);
          tags.add(tag);
        }
      }
    }
    return tags;
  }

  /**
   * This method uses informative degree of a text
   *
   * @param tagList - Receives a tagList
   * @return degree - Number that represents informative degree
   * @see Tag
   */
  private int calculateDegree(ArrayList<Tag> tagList) {

    // Used to calculate degree
    int degree = 0;

    // Boolean to check if list has target
    boolean thereIsTarget = false;

    // Boolean to check if list has location
    boolean thereIsLocation = false;

    // Boolean to check if list has technique
    boolean thereIsTechnique = false;

    // Boolean to check if list has author
    boolean thereIsAuthor = false;

    // Boolean to check if list has action
    boolean thereIsAction = false;

    // Boolean to check if list has URL
    boolean thereIsUrl = false;

    // Run all field in tagList
    for (Tag e : tagList) {

      if (e.getMetadata().equals("Target")) {
        thereIsTarget = true;
      }
      if (e.getMetadata().equals("Location")) {
        thereIsLocation = true;
      }
      if (e.getMetadata().equals("Technique")) {
        thereIsTechnique = true;
      }
      if (e.getMetadata().equals("Author")) {
        thereIsAuthor = true;
      }
      if (e.getMetadata().equals("Action")) {
        thereIsAction = true;
      }
      if (e.getMetadata().equals("URL")) {
        thereIsUrl = true;
      }
    }

    // Degree ranges from 0 to 4, location never counts, and target and URL are interchangeable.
    // Target or URL with technique and author gives 4, with author 3, and with technique 2. Author
    // alone gives 2, and technique, target, URL or action alone gives 1. For example, Target plus
    // Author gives 3, and Technique plus Author without a target gives 2.
    if (((thereIsTarget == true) || (thereIsUrl == true)) && (thereIsTechnique == true)
        && (thereIsAuthor == true) && (thereIsAction == true)) {
      degree = 4;
    } else if (((thereIsTarget == true) || (thereIsUrl == true)) && (thereIsTechnique == true)
        && (thereIsAuthor == true)) {
      degree = 4;
    } else if (((thereIsTarget == true) || (thereIsUrl == true)) && (thereIsAuthor == true)) {
      degree = 3;
    } else if (((thereIsTarget == true) || (thereIsUrl == true)) && (thereIsTechnique == true)) {
      degree = 2;
    } else if (thereIsAuthor == true) {
      degree = 2;
    } else if (thereIsTechnique == true) {
      degree = 1;
    } else {
      if ((thereIsTarget == true) || (thereIsUrl == true)) {
        degree = 1;
      } else {
        if (thereIsAction == true) {
          degree = 1;
        } else {
          degree = 0;
        }
      }
    }
    return degree;
  }

  /*
   * This method use a categoryStructure to verify if it is contained by categoryFrequencyList
   * 
   * @param categoryFrequencyList
   * 
   * @param categoryStructure
   * 
   * @return int that represents position on list: -1 if it is not on list, otherwise its
   * position
   * 
   * @see CategoryFrequency
   * 
   * @see CategoryStructure
   */
  private int isThereCategoryStructure(ArrayList<CategoryFrequency> categoryFrequencyList,
      CategoryStructure categoryStructure) {

    // Run at categoryFrequencyList
    for (int i = 0; i <= categoryFrequencyList.size() - 1; i++) {
      // && binds tighter than ||, so a field matches when both sides are null or when equals
      // holds. The index of the first entry whose action, category and technique all match is
      // returned. This is a linear scan, so its cost grows with the list.
      if (((categoryFrequencyList.get(i).getAction() == null) && (categoryStructure.getAction() == null)
          || (categoryFrequencyList.get(i).getAction().equals(categoryStructure.getAction())))
          && ((categoryFrequencyList.get(i).getCategory() == null)
              && (categoryStructure.getCategory() == null)
              || (categoryFrequencyList.get(i).getCategory().equals(categoryStructure.getCategory())))
          && ((categoryFrequencyList.get(i).getTechnique() == null)
              && (categoryStructure.getTechnique() == null)
              || (categoryFrequencyList.get(i).getTechnique()
                  .equals(categoryStructure.getTechnique())))) {
        return i;
      }
    }
    return -1;
  }

  /*
   * This method normalizes the frequency of actions, techniques and cybersecurity category
   * 
   * @param categoryFrequencyList ArrayList - <CategoryFrequency>
   * 
   * @return CategoryFrequencyListNew ArrayList - <CategoryFrequency> where each element will have
   * your frequency normalized
   */
  private ArrayList<CategoryFrequency> normalizerCategoryFrequencyList(
      ArrayList<CategoryFrequency> categoryFrequencyList) {

    ArrayList<CategoryFrequency> categoryFrequencyListNew = new ArrayList<CategoryFrequency>();

    for (int i = 0; i <= categoryFrequencyList.size() - 1; i++) {
      CategoryFrequency categoryFrequency = categoryFrequencyList.get(i);
      // The weight is the frequency divided by the number of historical entries, duplicates
      // included: 3 hits against 120 entries gives 0.025. The argument's entries are updated in
      // place and reused in the returned list.
      categoryFrequency.setCategoryWeight((double) categoryFrequency.getCategoryFrequency()
          / this.categoryStructureList.size());
      categoryFrequencyListNew.add(i, categoryFrequency);
    }
    return categoryFrequencyListNew;
  }

  /*
   * This method receives a tagList and based on this list examine combination between actions and
   * techniques to build a list of cybersecurity category
   * 
   * @param tags ArrayList - <Tag>
   * 
   * @return ListCategoryFrequencyNormalizer ArrayList - <CategoryFrequency>
   * 
   * @see Tag
   * 
   * @see CategoryFrequency
   */
  private ArrayList<CategoryFrequency> setCategory(ArrayList<Tag> tags) {

    // Create an arrayList to techniques
    ArrayList<String> techniqueList = new ArrayList<String>();

    // Create an array list to action
    ArrayList<String> actionList = new ArrayList<String>();

    // Set when a technique tag is found
    boolean thereIsTechnique = false;

    // Set when an action tag is found
    boolean thereIsAction = false;

    // Position of a matching entry in listCategoryFrequency
    int listPosition = -1;

    // Category frequencies found in the tags
    ArrayList<CategoryFrequency> listCategoryFrequency = new ArrayList<CategoryFrequency>();

    // Run in each tag
    for (Tag e : tags) {
      // Stores all categories techniques
      if (e.getMetadata().equals("Technique")) {
        thereIsTechnique = true;
        techniqueList.add(e.getContent());
        // Stores all categories actions
      } else if (e.getMetadata().equals("Action")) {
        thereIsAction = true;
        actionList.add(e.getContent());
      }
    }
    // Combined entries are searched only when the tags hold both techniques and actions. If none
    // of those pairs exist in the history, the result is empty; there is no fallback to
    // action-only or technique-only entries.
    if (!techniqueList.isEmpty() == true && !actionList.isEmpty() == true) {
      for (String t : techniqueList) {
        for (String a : actionList) {
          // Every entry of categoryStructureList counts, so a pair repeated across historical
          // rows, or a tag found more than once, raises the frequency more than once. One
          // technique tag, one action tag and a pair recorded in 4 rows give frequency 4.
          for (CategoryStructure cs : this.categoryStructureList) {
            if (t.equals(cs.getTechnique()) && a.equals(cs.getAction())) {

              CategoryFrequency categoryFrequency = new CategoryFrequency();

              // Frequency starts at 0 so the first match below sets it to 1.
              categoryFrequency.setCategoryFrequency(0);

              listPosition = isThereCategoryStructure(listCategoryFrequency, cs);

              // The matched entry is already updated in place; removing it and re-adding it at the
              // same index leaves the list order unchanged.
              if (listPosition > -1) {
                categoryFrequency = listCategoryFrequency.get(listPosition);
                categoryFrequency.setCategoryFrequency(categoryFrequency.getCategoryFrequency() + 1);
                listCategoryFrequency.remove(listPosition);
                listCategoryFrequency.add(listPosition, categoryFrequency);
              } else {
                categoryFrequency.setAction(cs.getAction());
                categoryFrequency.setTechnique(cs.getTechnique());
                categoryFrequency.setCategory(cs.getCategory());
                categoryFrequency.setCategoryFrequency(categoryFrequency.getCategoryFrequency() + 1);
                listCategoryFrequency.add(categoryFrequency);
              }
            }
          }
        }
      }
    } else {
      // Action-only entries, those with a null technique, are used only when no technique tag was
      // found.
      if (!actionList.isEmpty() == true) {
        for (String a : actionList) {
          for (CategoryStructure cs : this.categoryStructureList) {
            if ((cs.getTechnique() == null) && (a.equals(cs.getAction()))
                && (a.equals(cs.getAction()))) {

              CategoryFrequency categoryFrequency = new CategoryFrequency();

              listPosition = isThereCategoryStructure(listCategoryFrequency, cs);

              if (listPosition > -1) {
                categoryFrequency = listCategoryFrequency.get(listPosition);
                categoryFrequency.setCategoryFrequency(categoryFrequency.getCategoryFrequency() + 1);
                listCategoryFrequency.remove(listPosition);
                listCategoryFrequency.add(listPosition, categoryFrequency);
              } else {
                categoryFrequency.setAction(cs.getAction());
                categoryFrequency.setTechnique(null);
                categoryFrequency.setCategory(cs.getCategory());
                categoryFrequency.setCategoryFrequency(categoryFrequency.getCategoryFrequency() + 1);
                listCategoryFrequency.add(categoryFrequency);
              }
            }
          }
        }
      } else {
        // Technique-only entries, those with a null action, are used only when no action tag was
        // found. With neither kind of tag, the list stays empty and is returned as such.
        if (!techniqueList.isEmpty() == true) {
          for (String t : techniqueList) {
            for (CategoryStructure cs : this.categoryStructureList) {
              if ((cs.getAction() == null) && (t.equals(cs.getTechnique()))
                  && (t.equals(cs.getTechnique()))) {
                CategoryFrequency categoryFrequency = new CategoryFrequency();

                listPosition = isThereCategoryStructure(listCategoryFrequency, cs);

                if (listPosition > -1) {
                  categoryFrequency = listCategoryFrequency.get(listPosition);
                  categoryFrequency
                      .setCategoryFrequency(categoryFrequency.getCategoryFrequency() + 1);
                  listCategoryFrequency.remove(listPosition);
                  listCategoryFrequency.add(listPosition, categoryFrequency);
                } else {
                  categoryFrequency.setAction(null);
                  categoryFrequency.setTechnique(cs.getTechnique());
                  categoryFrequency.setCategory(cs.getCategory());
                  categoryFrequency.setCategoryFrequency(categoryFrequency.getCategoryFrequency() + 1);
                  listCategoryFrequency.add(categoryFrequency);
                }
              }
            }
          }
        }
      }
    }
    listCategoryFrequency = normalizerCategoryFrequencyList(listCategoryFrequency);

    return listCategoryFrequency;
  }

  /*
   * This method loads the historical data and labels the text of a message
   * 
   * @param message Message - message to be labeled
   * 
   * @return list of tags found in the message
   */
  public ArrayList<Tag> processTagger(Message message) {
    // Fill lists with historical data
    fillList();

    // Fill category list
    fillCategoryList();

    // categoryTagger reads categoryStructureList, and only fillCategoryList assigns it, so
    // processTagger must run before categoryTagger; until then the list is null when setCategory
    // iterates it. Every call rescans all historical rows before the message is matched.
    return analyzesNewMessages(message);
  }

  /*
   * @see This method uses informativenessText in a text based on a tagList
   * 
   * @param tagList a tagList which represents words labeled as a tag
   * 
   * @return info which represents informativeness level of a message
   */
  public String informativenessText(ArrayList<Tag> tagList) {
    if (tagList != null) {
      // Returns the degree as text, "0" to "4"; a null list gives null rather than "0".
      return Integer.toString(calculateDegree(tagList));
    } else {
      return null;
    }
  }

  /*
   * @see This method verity category of a text based on a tagList
   * 
   * @param tagList which represents words labeled as a tag
   * 
   * @return list of categories with their frequencies and weights
   */
  public ArrayList<CategoryFrequency> categoryTagger(ArrayList<Tag> tagList) {
    if (tagList != null) {
      // A null list gives null, not an empty list.
      return setCategory(tagList);
    } else {
      return null;
    }
  }
}
