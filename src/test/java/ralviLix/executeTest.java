/*
 * Checks that execute.crunchFile turns an .mcw worksheet into FASTA: each test writes its input
 * into a temporary folder, converts it through convert and compares the whole output file line by
 * line, so an extra, missing or reordered line fails.
 */
package ralviLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class executeTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// Runs crunchFile on the .mcw and returns the lines of the FASTA it leaves.
	private List<String> convert(File mcw) throws Exception {
		// The output name is fixed, so each test can call convert only once.
		File fasta = new File(tmp.getRoot(), "out.fasta");
		execute.crunchFile(mcw.getPath(), fasta.getPath());
		return Files.readAllLines(fasta.toPath());
	}

	private File mcw(List<String> lines) throws Exception {
		return Files.write(tmp.newFile("in.mcw").toPath(), lines).toFile();
	}

	@Test
	public void sampleGivesOneEntryPerRowInRowOrder() throws Exception {
		File sample = new File(getClass().getResource("/globin.mcw").toURI());
		// The chicken entry has a 10-character sequence line, so output sequence lines are not
		// rewrapped to one fixed width.
		assertEquals(Arrays.asList(
				">mouse", "MVHLTDAEKAAVSCLWGKV", "NSDEVGGEALGRLLVVYPW",
				">chicken", "MVHWTAEEKQLITGLWGKV", "NVAECGAEAL", "ARLLIVYPW-",
				">human", "MVHLTPEEKSAVTALWGKV", "NVDEVGGEALGRLLVVYPW"),
				convert(sample));
	}

	@Test
	public void gapSeqOnOneLineEndsItsRow() throws Exception {
		assertEquals(Arrays.asList(">pepA", "MKVLAA-", ">pepB", "MK-LAAW"), convert(mcw(Arrays.asList(
				"sequences {", "{ id 1, name \"pepA\",", "{ id 2, name \"pepB\",",
				"worksheet {", "{ seq-id 1, row-num 1,", "  gap-seq \"MKVLAA-\" },",
				"{ seq-id 2, row-num 2,", "  gap-seq \"MK-LAAW\" } } }"))));
	}

	@Test
	public void rowsPast32AreKept() throws Exception {
		List<String> sequences = new ArrayList<String>(Arrays.asList("sequences {"));
		List<String> worksheet = new ArrayList<String>(Arrays.asList("worksheet {"));
		List<String> expected = new ArrayList<String>();
		for (int row = 1; row <= 40; row++) {
			sequences.add("{ id " + row + ", name \"s" + row + "\",");
			// Each gap-seq is split across two lines, so every entry expects two sequence lines,
			// AC and GT.
			worksheet.addAll(Arrays.asList("{ seq-id " + row + ", row-num " + row + ",", "  gap-seq \"AC", "GT\" },"));
			expected.addAll(Arrays.asList(">s" + row, "AC", "GT"));
		}
		sequences.addAll(worksheet);
		assertEquals(expected, convert(mcw(sequences)));
	}

	@Test
	public void noWorksheetGivesEmptyFasta() throws Exception {
		// crunchFile must still create the output file here, since readAllLines fails on a missing
		// file rather than returning an empty list.
		assertTrue(convert(mcw(Arrays.asList("sequences {", "{ id 1, name \"pepA\","))).isEmpty());
	}

	@Test(expected = FileNotFoundException.class)
	public void missingInputIsNotFound() throws Exception {
		// The expected FileNotFoundException has to come from crunchFile, because
		// Files.readAllLines reports a missing file with NoSuchFileException instead.
		convert(new File(tmp.getRoot(), "missing.mcw"));
	}

}
