package application;

import controleur.Collage;

import modele.Modele;

/**
 * 
 *Cette classe instancie les classes Modele,Collage.
 */
public class Appli {

	public static void main(String[] args) {
		// Default model: 10 random points, decoupage 3 and depth 3.
		Modele m=new Modele();
		new Collage(m);
	}

}
