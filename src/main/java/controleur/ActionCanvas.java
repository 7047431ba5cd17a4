/*
 * Mouse listener holding a Scene3D: each click prints a trace line, which tests look for, then
 * moves keyboard focus to that scene's canvas.
 */
package controleur;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import vue.Scene3D;

/**
 * 
 *Action du clic sur le canvas : lui donne le focus du clavier, pour que Controle reçoive les touches.
 */
public class ActionCanvas extends MouseAdapter {

	private Scene3D s;

	public ActionCanvas(Scene3D s) {

		this.s=s;
	}

	@Override
	public void mouseClicked(MouseEvent arg0) {
		System.out.println("J ai cliqué sur le canvas");
		s.getCanvas().requestFocus();
	}

}
