/*
 * Drives the live Swing window end to end: it starts the app, picks a copied sample through the
 * real open dialog, presses Convert and reads the status label, then repeats on the same window
 * with an empty file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class uiTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 60000)
	public void chooseAndConvertWritesFastaBesideTheInput() throws Exception {
		mainClass.main(new String[0]);
		// The upper-case extension shows that the output name replaces it, giving GLOBIN.fasta in
		// the same folder.
		File globin = tmp.newFile("GLOBIN.MCW");
		Files.copy(getClass().getResourceAsStream("/globin.mcw"), globin.toPath(), StandardCopyOption.REPLACE_EXISTING);
		assertEquals("Done.", chooseAndConvert(mainClass.GUIObject, globin));
		assertTrue(new File(tmp.getRoot(), "GLOBIN.fasta").length() > 0);
		assertEquals("Error.", chooseAndConvert(mainClass.GUIObject, tmp.newFile("empty.mcw")));
	}

	// Presses "Choose a .mcw file", approves the file in the open dialog, checks that the label
	// shows its name and Convert appears, presses Convert and returns the label's text.
	private static String chooseAndConvert(final ui window, final File mcw) throws Exception {
		// This uses invokeLater, not invokeAndWait, because the click opens a modal dialog and
		// does not return until it closes, which would hang this thread.
		SwingUtilities.invokeLater(() -> find(window, AbstractButton.class, "Choose a .mcw file").doClick());
		JFileChooser chooser = null;
		// Polls every 50 ms until some showing window holds a JFileChooser; the 60-second test
		// timeout bounds this loop.
		while (chooser == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w.isShowing() && chooser == null)
					chooser = find(w, JFileChooser.class, null);
		}
		final JFileChooser fc = chooser;
		SwingUtilities.invokeAndWait(() -> {
			fc.setSelectedFile(mcw);
			fc.approveSelection();
		});
		final String[] label = new String[2];
		SwingUtilities.invokeAndWait(() -> {
			label[0] = find(window, JLabel.class, null).getText();
			AbstractButton convert = find(window, AbstractButton.class, "Convert");
			assertTrue(convert.isShowing());
			convert.doClick();
			// The label is read in the same event-thread task as the click, so this relies on
			// Convert setting it before doClick returns.
			label[1] = find(window, JLabel.class, null).getText();
		});
		assertEquals(mcw.getName(), label[0]);
		return label[1];
	}

	/**
	 * Searches depth-first and returns the first match; a non-null text is compared after a cast
	 * to AbstractButton, so pass text only for button types.
	 */
	private static <T extends Component> T find(Container parent, Class<T> type, String text) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

}
