/*
 * End-to-end GUI tests that build a one-point model, open it through Collage and drive the real
 * windows with Ecran's Robot. Each test starts from ouvrir, which clears captured output, finds
 * the two frames by title and waits for red pixels on the canvas, so drawing has begun before any
 * input. Afterwards, fermer disposes every frame. Assertions read both the cube list in the scene
 * graph and screen captures of the canvas. The last test instead launches a separate JVM through
 * this class's main to check that closing the main window ends the process.
 */
package controleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import application.Appli;
import modele.Modele;
import modele.Vecteur3D;
import vue.Cube3D;
import vue.Vue;
import vue.VueBoutons;

/**
 * Les travaux du programme, dans les fenetres que Collage ouvre, avec un seul point en
 * (0.1, 0.2, 0.3).
 */
public class CollageTest {

	private Vue vue;
	private VueBoutons boutons;
	private Canvas3D canvas;

	@Before
	public void ouvrir() {
		// Clears the buffer first, so sortie() holds only what this setup and its test print.
		Ecran.vider();
		// Zero random points, split 3, depth 3; the point list is then replaced by the single
		// fixed point.
		Modele m = new Modele(0, 3, 3);
		Vector<Vecteur3D> v = new Vector<Vecteur3D>();
		v.add(new Vecteur3D(0.1, 0.2, 0.3));
		m.setList(v);
		new Collage(m);
		vue = (Vue) Ecran.fenetre("Projet Objet");
		boutons = (VueBoutons) Ecran.fenetre("Parametres");
		// Sans gestionnaire de fenetres, les deux fenetres s'ouvrent l'une sur l'autre.
		boutons.setLocation(0, 620);
		canvas = vue.getScene().getCanvas();
		// Waits up to ten seconds for any red pixel, so later captures never compare against a
		// canvas that is still blank.
		assertTrue(Ecran.attendre(() -> Ecran.pixels(Ecran.capture(canvas), 255, 0, 0) > 0));
	}

	@After
	public void fermer() {
		Ecran.fermer();
	}

	private Vector<Cube3D> cubes() {
		return vue.getScene().getUnivers().getEnveloppe().getEc().getListeCubes();
	}

	private boolean cubesDeCote(int nombre, double cote) {
		// True when exactly nombre cubes are listed and the first has side cote, within 1e-6 to
		// absorb rounding in values such as 1/3.0.
		return cubes().size() == nombre && Math.abs(cubes().get(0).getCote() - cote) < 1e-6;
	}

	@Test
	public void demarrageMontreLaBoiteLesPointsEtLesCubes() {
		assertEquals(new Dimension(700, 600), vue.getSize());
		assertEquals("Opaque", boutons.getOpaque().getText());
		assertEquals("Fil de fer", boutons.getFdf().getText());
		// Une cellule par niveau : 3, 9 puis 27 cellules par axe.
		assertEquals(3, cubes().size());
		for (int i = 0; i < 3; i++) {
			assertEquals(i + 1, cubes().get(i).getProfondeur_courante());
			// The side at depth d is 1/3^d, giving 1/3, 1/9 and 1/27 for depths 1, 2 and 3.
			assertEquals(1 / Math.pow(3, i + 1), cubes().get(i).getCote(), 1e-6);
		}
		BufferedImage image = Ecran.capture(canvas);
		// pixels() counts colours whose summed channel distance is under 90, so these are
		// near-white and near-grey counts, not exact matches.
		assertTrue(Ecran.pixels(image, 255, 255, 255) > 500);
		assertTrue(Ecran.pixels(image, 152, 152, 152) > 10000);
	}

	@Test
	public void unClicPuisLesFlechesTournentLaScene() {
		// The click goes first because it gives the canvas keyboard focus; without it the keys
		// would go elsewhere.
		Ecran.cliquer(canvas);
		assertTrue(Ecran.sortie().contains("J ai cliqué sur le canvas"));
		for (int touche : new int[] { KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP,
				KeyEvent.VK_DOWN, KeyEvent.VK_DELETE, KeyEvent.VK_PAGE_DOWN }) {
			// Each key is pressed ten times and must change the capture within ten seconds; the
			// key's name labels the failure.
			BufferedImage avant = Ecran.capture(canvas);
			for (int i = 0; i < 10; i++) {
				Ecran.touche(touche);
			}
			assertTrue(KeyEvent.getKeyText(touche),
					Ecran.attendre(() -> !Ecran.memeImage(avant, Ecran.capture(canvas))));
		}
	}

	@Test
	public void lePaveNumeriqueChangeLeRenduEtLaProfondeurMinimale() {
		Ecran.cliquer(canvas);
		// Trace: numpad 1 leaves one cube of side 1/3 and brings in pixels near (1, 85, 152).
		// Numpad 7 gives one cube of side 1/9, two numpad 8 presses return to side 1/3, and numpad
		// 2 restores three cubes with none of that colour.
		Ecran.touche(KeyEvent.VK_NUMPAD1);
		assertTrue(Ecran.attendre(() -> cubesDeCote(1, 1 / 3.0)
				&& Ecran.pixels(Ecran.capture(canvas), 1, 85, 152) > 1000));
		Ecran.touche(KeyEvent.VK_NUMPAD7);
		assertTrue(Ecran.attendre(() -> cubesDeCote(1, 1 / 9.0)));
		Ecran.touche(KeyEvent.VK_NUMPAD8);
		Ecran.touche(KeyEvent.VK_NUMPAD8);
		assertTrue(Ecran.attendre(() -> cubesDeCote(1, 1 / 3.0)));
		Ecran.touche(KeyEvent.VK_NUMPAD2);
		assertTrue(Ecran.attendre(() -> cubesDeCote(3, 1 / 3.0)
				&& Ecran.pixels(Ecran.capture(canvas), 1, 85, 152) == 0));
		// La profondeur minimale s'est arretee a 0 : un seul "moins".
		assertEquals(1, Ecran.sortie().split("moins", -1).length - 1);
	}

	@Test
	public void filDeFerListeLesCubesAffiches() {
		Ecran.cliquer(boutons.getFdf());
		assertTrue(Ecran.attendre(() -> Ecran.sortie().contains("nb : 3")));
		// Output is compared whole, with one line per listed cube, so any extra print on this path
		// breaks the assertion.
		assertEquals("J ai cliqué sur Fil de Fer\nnb : 1 true true\nnb : 2 true true\nnb : 3 true true\n",
				Ecran.sortie());
		// La transformation des cubes affiches, vivants et compiles, s'ecrit.
		for (Cube3D c : cubes()) {
			c.getCube().setTransform(new Transform3D());
		}
		Ecran.cliquer(canvas);
		// After the transforms set above and numpad 1, only one cube remains, and its second flag
		// then reads false.
		Ecran.touche(KeyEvent.VK_NUMPAD1);
		assertTrue(Ecran.attendre(() -> cubes().size() == 1));
		// Clears the buffer so the second comparison covers only this click.
		Ecran.vider();
		Ecran.cliquer(boutons.getFdf());
		assertTrue(Ecran.attendre(() -> Ecran.sortie().contains("nb : 1")));
		assertEquals("J ai cliqué sur Fil de Fer\nnb : 1 true false\n", Ecran.sortie());
	}

	@Test
	public void opaqueArreteLeCanvas() throws Exception {
		Ecran.cliquer(boutons.getOpaque());
		assertTrue(Ecran.sortie().contains("J ai cliqué sur Opaque"));
		Ecran.cliquer(canvas);
		BufferedImage avant = Ecran.capture(canvas);
		for (int i = 0; i < 10; i++) {
			Ecran.touche(KeyEvent.VK_LEFT);
		}
		Ecran.touche(KeyEvent.VK_NUMPAD1);
		// Les touches arrivent toujours a Controle, mais le canvas ne change plus.
		assertTrue(Ecran.attendre(() -> cubes().size() == 1));
		// The extra second leaves time for a late frame to appear before comparing against the
		// image taken before the keys.
		Thread.sleep(1000);
		assertTrue(Ecran.memeImage(avant, Ecran.capture(canvas)));
	}

	@Test
	public void fermerProjetObjetTermineLeProgramme() throws Exception {
		// The child JVM's output, merged with its error stream, goes to this temporary file.
		File sortie = File.createTempFile("appli", ".txt");
		sortie.deleteOnExit();
		// The child runs this class's main with the same classpath, and sun.awt is exported to
		// unnamed modules.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"--add-exports", "java.desktop/sun.awt=ALL-UNNAMED", "-cp",
				System.getProperty("java.class.path"), CollageTest.class.getName())
				.redirectErrorStream(true).redirectOutput(sortie).start();
		boolean fini = p.waitFor(30, TimeUnit.SECONDS);
		// Killed unconditionally so a hung child never outlives the test; exitValue is read only
		// after fini confirms the process ended.
		p.destroyForcibly();
		assertTrue(fini);
		assertEquals(0, p.exitValue());
		// Les dix points du modele par defaut sont affiches au demarrage.
		assertEquals(10, Files.readAllLines(sortie.toPath()).stream().filter(l -> l.startsWith("(")).count());
	}

	/**
	 * Lance le programme puis ferme "Projet Objet" comme le ferait le gestionnaire de fenetres.
	 */
	public static void main(String[] args) throws Exception {
		Appli.main(args);
		// Posts WINDOW_CLOSING on the system queue, as a title-bar close would, so a zero exit
		// status shows the program ended through its close handler.
		EventQueue.invokeAndWait(() -> {
			Frame f = Ecran.fenetre("Projet Objet");
			Toolkit.getDefaultToolkit().getSystemEventQueue()
					.postEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
		});
	}
}
