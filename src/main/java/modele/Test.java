package modele;

import java.util.Vector;

import javax.swing.JFrame;

import vue.Scene3D;

/**
 * 
 * Permet de visualiser le scene3D avec les points aléatoires.
 */
public class Test {

	public static void main(String[] args) {
		Vector<Vecteur3D> v = new Vector<Vecteur3D>();
		// Nine points in [-1, 1) are made.
		for (int i = 1; i < 10; i++) {

			v
					.add(new Vecteur3D((Math.random() * 2) - 1,
							(Math.random() * 2) - 1, (Math.random() * 2) - 1));
		}
		for (Vecteur3D v3d : v) {
			System.out.println(v3d);

		}
		// Decoupage 3 and depth 3 match the Modele defaults.
		Scene3D scene = new Scene3D(v,3,3);
		
		// Le panneau n'est visible que dans une fenetre.
		JFrame fenetre = new JFrame();
		fenetre.add(scene);
		fenetre.setSize(800, 800);
		fenetre.setVisible(true);
	}

}
