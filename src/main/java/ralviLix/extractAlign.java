package ralviLix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class extractAlign {

	public static void extractAlignment(String filePath, String fileName, String IDlist) throws FileNotFoundException{
		String separator = System.getProperty("file.separator");
		List <String> listIDs = new ArrayList <String>();
		Scanner scanner1 = new Scanner(new File( filePath + separator + IDlist ));
		PrintWriter fileFastaAln = new PrintWriter( filePath + separator + "fasta-aln.txt" );
		//load IDs from list in a list
		while (scanner1.hasNextLine()) {
			String line = scanner1.nextLine();
			listIDs.add( line );
		}
		scanner1.close();
		//find corresponding IDs
		for( String item : listIDs ){
			// The worksheet is rescanned from the start for each ID, so the output follows the
			// order of IDs-ordered.txt.
			Scanner scanner2 = new Scanner(new File( filePath + separator + fileName ));
			// Each item is "ID***name", so "12***human" gives ID "12" and name "human".
			String ID = item.substring( 0, item.indexOf( "***" ) );
			String name = item.substring( item.indexOf( "***" ) + 3, item.length() );
			// seq- is part of file structure and adding a comma to the next line 
			// narrows down search for the same structure in the code
			String seqID = "seq-"+ID+",";
			// useful boolean for storing the alignment
			boolean isAln = false;
			while (scanner2.hasNextLine()) {
				String line = scanner2.nextLine();
				//check if we are at gap-seq alignment line
				if( isAln ){
					// On the gap-seq line, text after the first quote is kept; the row ends at the
					// closing quote, on that same line or a later one.
					if( line.contains("gap-seq") ){
						line = line.substring( line.indexOf("\"") + 1, line.length() );
					}
					//check if we are at the last alignment line
					if( line.contains("\"") ){
						//extract aln data
						fileFastaAln.println(line.substring( 0, line.indexOf("\"") ));
						isAln = false;
					}
					else{
						fileFastaAln.println(line);
					}
				}
				//find the structure with aln
				if( line.contains(seqID) ){
					// Writes a FASTA header, then copies lines until the closing quote.
					fileFastaAln.println(">"+name );
					isAln = true;
				}
			}//END - while 
			scanner2.close();
		}//END - for
		fileFastaAln.close();
	}// EOF - extractAlignment

}//EOC
