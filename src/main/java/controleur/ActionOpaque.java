/*
 * Handles the Opaque button: each click prints a trace line, then stops the Java 3D renderer of
 * the scene's canvas, so the canvas is no longer redrawn.
 */
package controleur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import vue.Vue;

/**
 * 
 *Action du bouton Opaque : arrête le rendu du canvas.
 */
public class ActionOpaque implements ActionListener {
	private static final long serialVersionUID = 1L;


private Vue v;
	
	public ActionOpaque(Vue v) {
		
		this.v=v;
	}
	@Override
	public void actionPerformed(ActionEvent arg0) {
		System.out.println("J ai cliqué sur Opaque");
		v.getScene().getCanvas().stopRenderer();
		
	}

}
