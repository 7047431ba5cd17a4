/*
 * Wires the program together once, in the constructor: it builds the 3D window from the model's
 * points, decoupage and depth, then routes canvas mouse events to ActionCanvas, window events to
 * ActionVue and the Opaque and Fil de fer buttons to their actions.
 */
package controleur;

import java.util.Vector;

import modele.Modele;

import vue.Vue;
import vue.VueBoutons;

public class Collage {
	/**
	 * @param vue
	 *            La vue créée.
	 */
	private Vue vue;

	private VueBoutons vueb = new VueBoutons("Parametres");

	/**
	 * @param modele
	 *            Le modèle du projet.
	 */
	private Modele modele;

	private ActionCanvas as;
	private ActionVue av;
	private ActionOpaque ao;
	private ActionFil af;

	public Collage(Modele m) {
		modele = m;
		// The model's list must be a Vector, as Modele creates it; another List type set through
		// setList makes this cast throw.
		vue = new Vue((Vector) modele.getList(), modele
				.getDecoupage(), modele.getProfondeur());
		as = new ActionCanvas(vue.getScene());
		vue.getScene().getCanvas().addMouseListener(as);

		av = new ActionVue();
		vue.addWindowListener(av);

		ao = new ActionOpaque(vue);
		vueb.getOpaque().addActionListener(ao);

		af = new ActionFil(vue);
		vueb.getFdf().addActionListener(af);

	}

}
