/*
 * Window listener whose closing handler exits the JVM with status 0, ending every open window at
 * once.
 */
package controleur;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 
 *Action de la fenetre "Projet Objet" : sa fermeture termine le programme.
 */
public class ActionVue extends WindowAdapter {

	@Override
	public void windowClosing(WindowEvent arg0) {
		System.exit(0);
	}

}
