package vue;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Affiche la vue  :
 *  - La fenetre des boutons "Opaque" et "Fil de fer"
 * */
public class VueBoutons extends JFrame{
	private static final long serialVersionUID = 1L;
	private JButton opaque;
	private JButton fdf;

	/**
	 * Permet d'afficher une vue de boutons
	 * @param titre le titre de la vue
	 */
	public VueBoutons(String titre) {
		super(titre);
		this.setLayout(new FlowLayout());
		// No listeners are attached here; other code reaches the buttons through the getters.
		opaque = new JButton("Opaque");
		fdf = new JButton("Fil de fer");
		this.add(opaque);
		this.add(fdf);
		// With no explicit size set, pack fits the window to both buttons in one row.
		this.pack();
		this.setVisible(true);
	}
	/**
	 * methode qui renvoie le bouton "Opaque"
	 * @return le bouton "opaque"
	 */
	public JButton getOpaque() {
		return this.opaque;
	}
	/**
	 * methode qui renvoie le bouton "Fil de fer"
	 * @return le bouton "Fil de fer"
	 */
	public JButton getFdf() {
		return this.fdf;
	}
}
