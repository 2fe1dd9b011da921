// Example caller: tags the message given as arguments and prints every result, one per line.
import br.com.cybersecurityplus.nlcs.entities.Message;

import com.quaredex.entity.CategoryFrequency;
import com.quaredex.entity.Tag;
import com.quaredex.manager.ManagerTag;

import java.util.ArrayList;

public class TagMessage {

	public static void main(String[] args) {
		// ManagerTag is built with the same four arguments ManagerTagTest uses.
		ManagerTag managerTag = new ManagerTag(3, true, true, true);
		// The command-line words are joined with single spaces into one alert description, so with
		// no arguments the message is the empty string.
		managerTag.process(new Message(String.join(" ", args)));
		print("historical", managerTag.getTagsFromHistoricalData());
		print("artificial", managerTag.getTagsFromArtificialData());
		print("pattern", managerTag.getRegularExpressionData());
		System.out.println("informativeness: " + managerTag.getInformativenessText());
		for (CategoryFrequency c : managerTag.getCategoryFrequencies()) {
			System.out.println("category: " + c.getAction() + " / " + c.getTechnique() + " -> " + c.getCategory()
					+ " (frequency " + c.getCategoryFrequency() + ", weight " + c.getCategoryWeight() + ")");
		}
		// Each full name arrives as its own tag list and is printed tag by tag under the same
		// prefix.
		for (ArrayList<Tag> names : managerTag.getFullNames()) {
			print("full name", names);
		}
	}

	/**
	 * Prints one line per tag as source, metadata and content; an empty list prints nothing.
	 */
	private static void print(String source, ArrayList<Tag> tags) {
		for (Tag tag : tags) {
			System.out.println(source + " " + tag.getMetadata() + ": " + tag.getContent());
		}
	}
}
