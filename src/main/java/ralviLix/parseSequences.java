/*
 * Reads the extracted sequences text and writes three files beside it: bare IDs to ID-list.txt,
 * "ID***name" lines to IDsNames.txt, and "ID***title" entries to titles.txt. A title whose closing
 * quote-comma is not on its own line is finished from the next line through isTitle. If any file
 * can't be opened, the exception is swallowed and parsing stops.
 */
package ralviLix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Scanner;

public class parseSequences {

	public static void parseSecs(String filePath, String fileName) {
		String separator = System.getProperty("file.separator");
		File file = new File(filePath + separator + fileName);
		try {
			Scanner scanner = new Scanner(file);
			// fileIDlist contains IDs only
			PrintWriter fileIDlist = new PrintWriter(filePath + separator + "ID-list.txt");
			// fileIDsNames contains sequences names
			PrintWriter fileIDsNames = new PrintWriter(filePath + separator + "IDsNames.txt");
			// fileTitles contains titles of the actual sec seqs
			PrintWriter fileTitles = new PrintWriter(filePath + separator + "titles.txt");
			String ID = null;
			boolean isTitle = false;
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
				if (line.contains("{ id")) {
					// The ID is the text from index 2 up to the first comma, and the name is the
					// text from six characters past "name" up to the last two characters of the
					// line.
					ID = line.substring(2, line.indexOf(","));
					String name = line.substring(line.indexOf("name") + 6, line.length() - 2);
					fileIDlist.println( ID );
					fileIDsNames.println(ID +"***"+ name);
				}
				if( isTitle ){
					// This is the line after an unfinished title. The text before ~", or else
					// before ", completes the entry started with print. A line with neither ends
					// the title without writing anything.
					if( line.contains("~\",") ){
						String title = line.substring( 0 , line.indexOf("~\",") );
						fileTitles.println( title );
						isTitle = false;
					}
					else
						if( line.contains("\",") ){
							String title = line.substring( 0 , line.indexOf("\",") );
							fileTitles.println( title );
							isTitle = false;
							}
						else
							isTitle = false;
				}
				if( line.contains( "title \"" )){
					if( line.contains( "\"," )){
						String title = line.substring( line.indexOf("title") + 7, line.indexOf("\",") );
						fileTitles.println( ID +"***"+ title );
						isTitle = false;
					}
					else{
						// Without a closing quote-comma, the rest of the line is printed with no
						// newline.
						String title = line.substring( line.indexOf("title") + 7, line.length() );
						fileTitles.print( ID +"***"+ title );
						isTitle = true;
					}
				}
			}//END - while loop
			fileIDlist.close();
			fileIDsNames.close();
			fileTitles.close();
			scanner.close();
		} // END - try for FileNotFound
		catch (FileNotFoundException e) {			
		}
	}// EOF - parseSecs

}//EOC
