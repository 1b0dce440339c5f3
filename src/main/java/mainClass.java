/*
 * Shows the shared ui window, fixed at 300 by 150 pixels; closing it ends the program.
 */
import javax.swing.JFrame;

public class mainClass {

	// create main variables
	public static ui GUIObject = new ui();

	// main class method
	public static void main(String[] args) {
		GUIObject.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		GUIObject.setSize(300, 150);
		GUIObject.setVisible(true);
		GUIObject.setResizable(false);
	}

}
