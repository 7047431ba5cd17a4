/*
 * Builds EnsembleCubes directly with split 3 and depth 3, without opening a window, and counts the
 * listed cubes by depth.
 */
package vue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.media.j3d.PolygonAttributes;

import org.junit.Test;

import modele.Vecteur3D;

/**
 * Le découpage de l'octree : decoupage 3, profondeur 3.
 */
public class EnsembleCubesTest {

	/**
	 * Groups a flat coordinate list into points, three values at a time.
	 */
	private Vector<Vecteur3D> points(double... coordonnees) {
		Vector<Vecteur3D> v = new Vector<Vecteur3D>();
		for (int i = 0; i < coordonnees.length; i += 3) {
			v.add(new Vecteur3D(coordonnees[i], coordonnees[i + 1], coordonnees[i + 2]));
		}
		return v;
	}

	private int[] cubesParNiveau(EnsembleCubes ec) {
		// Five slots cover depths 0 to 4, which is enough for a depth of 3.
		int[] n = new int[5];
		for (Cube3D c : ec.getListeCubes()) {
			n[c.getProfondeur_courante()]++;
		}
		return n;
	}

	@Test
	public void uneCelluleQuiTientPlusieursPointsNEstTraceeQuUneFois() {
		// Meme cellule aux niveaux 1 et 2 (x dans ]-1/9, 1/9[), deux cellules au niveau 3.
		EnsembleCubes ec = new EnsembleCubes(3, 3, points(0.01, 0.01, 0.01, 0.09, 0.01, 0.01),
				PolygonAttributes.POLYGON_LINE, 0);
		assertArrayEquals(new int[] { 0, 1, 1, 2, 0 }, cubesParNiveau(ec));
	}

	@Test
	public void leFilDeFerNeTraceRienAuDelaDeLaProfondeur() {
		// With the last argument set to 3, equal to the depth, the wire-frame set lists no cube at
		// all.
		EnsembleCubes ec = new EnsembleCubes(3, 3, points(0.5, -0.5, 0.2), PolygonAttributes.POLYGON_LINE, 3);
		assertEquals(0, ec.getListeCubes().size());
	}
}
