/*
 * Checks that Modele creates the requested number of points with every coordinate in [-1, 1[,
 * keeps its split and depth, and creates no point when asked for zero.
 */
package modele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModeleTest {

	@Test
	public void leModeleTientNbPointsDansLaBoite() {
		Modele m = new Modele(5, 3, 4);
		assertEquals(5, m.getList().size());
		for (Vecteur3D v : m.getList()) {
			for (double c : new double[] { v.getX(), v.getY(), v.getZ() }) {
				assertTrue(c >= -1 && c < 1);
			}
		}
		assertEquals(3f, m.getDecoupage(), 0);
		assertEquals(4, m.getProfondeur());
		assertTrue(new Modele(0, 3, 3).getList().isEmpty());
	}
}
