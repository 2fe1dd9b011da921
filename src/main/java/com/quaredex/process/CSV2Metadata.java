/*
 * Turns the semicolon-separated catalog CSVs into lists of beans with opencsv, binding each column
 * by position to a named bean field. Both public methods follow the same sequence: open the file,
 * map the columns, parse the rows, and close the reader whether parsing succeeds or throws. A
 * missing file surfaces as UncheckedIOException. The header line comes back as a row, and
 * ArtificialDataTagger skips it.
 */
package com.quaredex.process;

import com.quaredex.entity.ArtificialMetadata;
import com.quaredex.entity.HistoricalMetadata;
import com.opencsv.CSVReader;
import com.opencsv.bean.ColumnPositionMappingStrategy;
import com.opencsv.bean.CsvToBean;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.List;

public class CSV2Metadata implements Serializable
{
	private static final long serialVersionUID = 1L;

	// reads the ';'-separated CSV file at path and returns its rows as HistoricalMetadata beans
    public List<HistoricalMetadata> convert2HistoricalMetada(String path)
    {       
    	
    	CSVReader reader = null;
    	
    	try
    	{
    		reader = new CSVReader(new FileReader(path), ';');
    	} catch (FileNotFoundException e)
		{
			// Wrapping in the unchecked exception lets callers such as constructors pass the
			// failure on without declaring IOException.
			throw new UncheckedIOException(e);
		}
       
    	ColumnPositionMappingStrategy<HistoricalMetadata> strategy = new ColumnPositionMappingStrategy<HistoricalMetadata>();
        strategy.setType(HistoricalMetadata.class);
        // Binding is by position: the first CSV column fills line, the second message and so on,
        // so reordering this array or the file's columns shifts every field.
        String[] columns = new String[] 
               {"line","message","id","date_alert","date","hour","location",
        		"author","action","technique","category","target","url",
        		"mail","ip_rede","other_terms","unusual_terms","warning_attack","time","completed"}; // the fields to bind do in your JavaBean
        strategy.setColumnMapping(columns);
 
        CsvToBean<HistoricalMetadata> csvToBean = new CsvToBean<HistoricalMetadata>();

        try
        {
        	return csvToBean.parse(strategy, reader);
        } finally
        {
        	// Closing in finally releases the file even when parse throws.
        	close(reader);
        }
    }
    // reads the ';'-separated CSV file at path and returns its rows as ArtificialMetadata beans
    public List<ArtificialMetadata> convert2ArtificialMetada(String path)
    {       
    	
    	CSVReader reader = null;
    	
    	try
    	{
    		reader = new CSVReader(new FileReader(path), ';');
    	} catch (FileNotFoundException e)
		{
			throw new UncheckedIOException(e);
		}
       
    	ColumnPositionMappingStrategy<ArtificialMetadata> strategy = new ColumnPositionMappingStrategy<ArtificialMetadata>();
        strategy.setType(ArtificialMetadata.class);
        // Nine columns in catalog order; ArtificialDataTagger reads each through the matching
        // getter, e.g. person_first_name through getPerson_first_name.
        String[] columns = new String[] 
               {"abbreviation","hardware","location",
        		"organization","person_first_name","person_last_name",
        		"software","hacker","hacker_group"}; // the fields to bind do in your JavaBean
        strategy.setColumnMapping(columns);
 
        CsvToBean<ArtificialMetadata> csvToBean = new CsvToBean<ArtificialMetadata>();

        try
        {
        	return csvToBean.parse(strategy, reader);
        } finally
        {
        	close(reader);
        }
    }
    // closes the catalog file once its rows are read
    private void close(CSVReader reader)
    {
    	try
    	{
    		// A failure to close is only printed, so rows already parsed are still returned to the
    		// caller.
    		reader.close();
    	} catch (IOException e)
		{
			e.printStackTrace();
		}
    }
}
