package ralviLix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class sequencesOrder {
	
	/**
	 * Shared static state: secOrder must set it before orderIDs and addNamesToIDs run.
	 */
	static String tempDir;
	static List <String> sortedListIDs = new ArrayList <String>();
	static int maxRowNumber;
	static String separator = System.getProperty("file.separator");
	
	public static void secOrder( String filePath, String fileName) throws FileNotFoundException{
		tempDir = filePath;
		// drop IDs left over from a previous conversion
		sortedListIDs.clear();
		maxRowNumber = 0;
		Scanner scanner2 = new Scanner( new File( filePath + separator +fileName) );
		PrintWriter fileSecsOrder = new PrintWriter( filePath+separator+"sec-order.txt" );
		while (scanner2.hasNextLine()) {
			String line = scanner2.nextLine();
			if( line.contains( "{ seq-id" ) ){
				// ID runs from after "seq-" to the first comma. The row number is taken after
				// "row-num", minus the last character, and trimmed.
				String ID = line.substring( line.indexOf( "seq-" ) + 4, line.indexOf( "," ) );
				String nr = line.substring( line.indexOf( "row-num" ) + 7, line.length() - 1 );
				int rowNumber = Integer.parseInt( nr.trim() );
				maxRowNumber = Math.max( maxRowNumber, rowNumber );
				// Written as "ID***row N*". The trailing star keeps "row 1*" from matching "row
				// 12*".
				fileSecsOrder.println(ID+"***row "+rowNumber+"*");
			}
		}//END - while
		fileSecsOrder.close();
		scanner2.close();
		orderIDs();
	}// EOF - secOrder
	
	//find IDs in order which they appear in worksheet
	private static void orderIDs() throws FileNotFoundException{
		//Loop numbers of the row end with *
		//* is added to secure all the lines are captured
		//And each line to be matched to only one row number
		for( int i = 1 ; i <= maxRowNumber ; i++ ){
			Scanner scanner2 = new Scanner( new File( tempDir + separator +"sec-order.txt") );
			while ( scanner2.hasNextLine() ) {
				String line = scanner2.nextLine();
				// A row number with several matching lines adds each ID in file order.
				if( line.contains("row "+i+"*") ){
					String ID = line.substring ( 0 , line.indexOf("***"));
					sortedListIDs.add(ID);
				}
			}//END - while
			scanner2.close();
		}
		addNamesToIDs();
	}// EOF - orderIDs
	
	//find corresponding IDs Names for IDs ordered list
	private static void addNamesToIDs() throws FileNotFoundException{
		//file that stores ordered IDs with sequence names
		PrintWriter fileIDsOrder = new PrintWriter( tempDir + separator + "IDs-ordered.txt" );
		for( String item : sortedListIDs ){
			Scanner scanner2 = new Scanner( new File( tempDir + separator + "IDsNames.txt" ));
			while (scanner2.hasNextLine()) {
				String line = scanner2.nextLine();
				// Every IDsNames line containing "item***" is written, keeping its name part.
				if ( line.contains( item+"***" )){
					fileIDsOrder.println(item+"***"+line.substring( line.indexOf("***") + 3, line.length()));
				}
			}//END - while
			scanner2.close();
		}//END - for
		fileIDsOrder.close();
	}// EOF - addNamesToIDs

}//EOC
