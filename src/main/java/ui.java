import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import ralviLix.execute;

public class ui extends JFrame {
	//instance variables
	private JButton btnChooseFile;
	private JButton btnConvert;
	private String mcwFileName;
	private String fileDir;
	private JLabel lblfilename;
	private JPanel jp1 = new JPanel();
	private JPanel jp2 = new JPanel();
	private String separator;
	
	//UI class constructor
	public ui(){
		super("mcwReader");
		setLayout(new FlowLayout());
		//button to choose the file
		btnChooseFile = new JButton("Choose a .mcw file");
		jp1.add(btnChooseFile);
		//label to choose file name
		lblfilename = new JLabel("Choose a mcw file name ");
		jp2.add(lblfilename);
		//listener on button action
		btnChooseFile.addActionListener(new hndlChooseFile());
		//add panels to JFrame
		add( jp1 );
		add( jp2 );
		//convert button
		btnConvert = new JButton("Convert");
		add( btnConvert );
		// Convert stays hidden until a file is chosen, so fileDir and mcwFileName are set before
		// hndlConvert runs.
		btnConvert.setVisible( false );
		//get the OS dependent separator
		separator = System.getProperty("file.separator");
		btnConvert.addActionListener(new hndlConvert());
	}
	
	
	//button listener
	class hndlChooseFile implements ActionListener {
		//get file name and path
		public void actionPerformed(ActionEvent event) {
			JFileChooser fc = new JFileChooser();
			FileNameExtensionFilter filter = new FileNameExtensionFilter("MACAW files", "mcw");
			fc.setFileFilter(filter);
			int rVal = fc.showOpenDialog(ui.this);
			if (rVal == JFileChooser.APPROVE_OPTION) {
				mcwFileName = fc.getSelectedFile().getName();
				// The output .fasta is written into this directory beside the input.
				fileDir = fc.getCurrentDirectory().toString();
				lblfilename.setText(mcwFileName);
				btnConvert.setVisible(true);
			}
		}
	}// END - hndlChooseFile

	//Convert button listener
	class hndlConvert implements ActionListener {
		//calls the object to initiate file processing
		public void actionPerformed(ActionEvent event) {
			String fileName = fileDir+separator+mcwFileName;
			// Base name is cut at the first ".mcw" in any case, so "run.mcw" gives "run" and the
			// output becomes "run.fasta" in the same folder ("RUN.MCW" gives "RUN.fasta").
			String name = mcwFileName.substring( 0 , mcwFileName.toLowerCase().indexOf(".mcw") );
			String outputFile = fileDir+separator+name+".fasta";
			File f = new File( outputFile );
			try {
				execute.crunchFile(fileName, outputFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// Success is judged only by a non-empty output file, because the conversion steps
			// mostly swallow their own read errors.
			if( f.exists() ){
				if( f.length() > 0 ){
					lblfilename.setText("Done.");
				}
				else{
					lblfilename.setText("Error.");
				}
			}
			else{
				lblfilename.setText("Error.");
			}
		}//END - actionPerformed
	}//END - hndlConvert

	
}
