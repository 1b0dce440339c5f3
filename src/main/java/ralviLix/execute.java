package ralviLix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;

public class execute{

	// create main variables
	static String separator;
	static File inputFile;
	
	public static void crunchFile(String mcwFile, String resultFile) throws FileNotFoundException {
		// define file separator
		inputFile = new File(mcwFile);
		separator = System.getProperty("file.separator");
		File outputFile = new File(resultFile);
		// One fixed folder is shared by every run, and it is emptied first so old files do not mix
		// in.
		String tempDir = System.getProperty("java.io.tmpdir")+separator+"mcwWriter";
		//delete previous runs
		prepareTempFolder(new File(tempDir));
		//go
		readFile(mcwFile, tempDir);
		// Order is required: parseSecs writes IDsNames.txt for secOrder, and secOrder writes
		// IDs-ordered.txt for extractAlignment.
		parseSequences.parseSecs(tempDir, "sequences.txt");
		sequencesOrder.secOrder(tempDir, "worksheet.txt");
		extractAlign.extractAlignment(tempDir, "worksheet.txt", "IDs-ordered.txt");
		//move fasta file to its place
		File result = new File( tempDir + separator +"fasta-aln.txt");
		//store the result to the location of the mcw file
		try {
			Files.move(result.toPath(), outputFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
		}
	}// EOF - crunchFile

	// this method removes previous run files if they exist
	public static void prepareTempFolder( File folder ){
		if( folder.exists()){
			File[] files = folder.listFiles();
			if(files!=null) { //listFiles returns null if the folder can't be read
				// Only the folder's direct entries are deleted, and a failed delete is not
				// reported.
				for(File f: files) {
						f.delete();
				}
			}
		}else{
			folder.mkdir();
		}
	}// EOF - prepareTempFolder
	
// This function reads the mcw file and creates 2 files with 
// sequences and worksheet to optimise code in the rest of extraction process.
	public static void readFile(String fileName, String tempdir) {
		try {
			// Reads the static inputFile set in crunchFile, so crunchFile must run first.
			Scanner scanner = new Scanner(inputFile);
			boolean isSequence = false;
			boolean isWorksheet = false;
			PrintWriter fileSeqs = new PrintWriter(tempdir + separator + "sequences.txt");
			PrintWriter fileWorksheet = new PrintWriter(tempdir + separator + "worksheet.txt");
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
				if (line.contains("sequences {")) {
					isSequence = true;
				}
				// Sequence lines are copied from "sequences {" up to the line before "blocks {".
				// Worksheet lines run from "worksheet {" to the end of the file.
				if (line.contains("blocks {")) {
					isSequence = false;
				}
				if (isSequence) {
					fileSeqs.println(line);
				}
				
				if (line.contains("worksheet {")) {
					isWorksheet = true;
				}
				if( isWorksheet ){
					fileWorksheet.println(line);
				}
			}//END - while
			fileSeqs.close();
			fileWorksheet.close();
			scanner.close();
		} //END - try for FileNotFound 
		catch (FileNotFoundException e) {
		}
	}//END - readFile
	
}
