package vue;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JFrame;

import modele.Vecteur3D;

/**
 * Affiche la vue  :
 *  - La fenetre des données contient une {@link Scene3D}
 * */

public class Vue extends JFrame {
	private static final long serialVersionUID = -3044603641890981532L;
	private Scene3D scene;
	/**
	 * Permet d'afficher
	 * @param list la liste des vecteurs à traiter
	 */
	public Vue(Vector<Vecteur3D> list, float decoupage, int profondeur) {
		this.scene = new Scene3D(list, decoupage, profondeur);
		this.setTitle("Projet Objet");
		this.add(this.scene);
		this.pack();
		// This fixed 700 by 600 size replaces the size pack computed, so the scene's preferred
		// size is ignored.
		this.setSize(new Dimension(700, 600));
		// Shown only once the scene is added.
		this.setVisible(true);
	}
	/**
	 * Methode qui renvoie la scene3D
	 * @return la scene3D
	 */
	public Scene3D getScene() {
		return this.scene;
	}
}
