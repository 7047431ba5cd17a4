/*
 * Runs modele.Test.main and checks the window it opens. It must be an 800 by 800 frame with an
 * empty title, and its content pane's first component must be a Scene3D holding nine points. That
 * scene must show red and near-white pixels, and after a click on the canvas, ten left-arrow
 * presses must change the capture. The @After method disposes every frame so later tests don't
 * find this one.
 */
package modele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.media.j3d.Canvas3D;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

import controleur.Ecran;
import vue.Scene3D;

/**
 * Le second main, modele.Test, montre la scene seule dans sa fenetre.
 */
public class TestTest {

	@After
	public void fermer() {
		Ecran.fermer();
	}

	@Test
	public void testOuvreLaSceneDansUneFenetreQueLesFlechesTournent() {
		Ecran.vider();
		modele.Test.main(new String[0]);
		Frame fenetre = Ecran.fenetre("");
		assertNotNull(fenetre);
		assertEquals(new Dimension(800, 800), fenetre.getSize());
		Scene3D scene = (Scene3D) ((JFrame) fenetre).getContentPane().getComponent(0);
		assertEquals(9, scene.getV().size());
		Canvas3D canvas = scene.getCanvas();
		assertTrue(Ecran.attendre(() -> Ecran.pixels(Ecran.capture(canvas), 255, 0, 0) > 0
				&& Ecran.pixels(Ecran.capture(canvas), 255, 255, 255) > 500));
		Ecran.cliquer(canvas);
		BufferedImage avant = Ecran.capture(canvas);
		for (int i = 0; i < 10; i++) {
			Ecran.touche(KeyEvent.VK_LEFT);
		}
		assertTrue(Ecran.attendre(() -> !Ecran.memeImage(avant, Ecran.capture(canvas))));
	}
}
