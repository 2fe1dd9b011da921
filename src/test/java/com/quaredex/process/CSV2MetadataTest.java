/*
 * Reads both test catalogs with CSV2Metadata and checks how rows and cells come back.
 */
package com.quaredex.process;

import static org.junit.Assert.assertEquals;

import com.quaredex.entity.ArtificialMetadata;
import com.quaredex.entity.HistoricalMetadata;

import java.util.List;

import org.junit.Test;

public class CSV2MetadataTest {

	@Test
	public void loadsTheHeaderFirstAndBindsColumnsByPosition() {
		CSV2Metadata csv2Metadata = new CSV2Metadata();
		List<HistoricalMetadata> historical = csv2Metadata.convert2HistoricalMetada("csv/Catalog2DH.csv");
		// Six entries: the header row plus the data rows, so data starts at index 1.
		assertEquals(6, historical.size());
		assertEquals("line action other_terms completed", historical.get(0).getLine() + " " + historical.get(0).getAction()
				+ " " + historical.get(0).getOther_terms() + " " + historical.get(0).getCompleted());
		// Cells keep their raw form: several actions stay in one comma-joined string and the
		// author keeps its underscores and @.
		assertEquals("1|leaked,stole|_@anonymous_|customer data|yes", historical.get(1).getLine() + "|"
				+ historical.get(1).getAction() + "|" + historical.get(1).getAuthor() + "|"
				+ historical.get(1).getOther_terms() + "|" + historical.get(1).getCompleted());
		// An empty technique cell comes back as the empty string, not null.
		assertEquals("", historical.get(3).getTechnique());

		List<ArtificialMetadata> artificial = csv2Metadata.convert2ArtificialMetada("csv/Catalog2DA.csv");
		// The artificial catalog also returns its header row at index 0.
		assertEquals("abbreviation", artificial.get(0).getAbbreviation());
		assertEquals("ddos|john|smith|anonymous", artificial.get(1).getAbbreviation() + "|"
				+ artificial.get(1).getPerson_first_name() + "|" + artificial.get(1).getPerson_last_name() + "|"
				+ artificial.get(1).getHacker_group());
	}
}
