/*
 * Static helper shared by the GUI tests. Loading the class replaces System.out with a stream that
 * copies every byte both to the real console and to an in-memory buffer, then builds one Robot
 * with a 20 ms pause after each event. Tests clear the buffer with vider, act through cliquer and
 * touche, and poll captures with attendre, pixels and memeImage. fermer disposes all frames.
 */
package controleur;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * Aide des tests : pilote les vraies fenetres avec java.awt.Robot et garde ce que le programme
 * affiche.
 */
public class Ecran {

	private static final ByteArrayOutputStream sortie = new ByteArrayOutputStream();
	/**
	 * Declared after sortie, so static initialization creates the buffer before creerRobot
	 * installs the copying stream.
	 */
	private static final Robot robot = creerRobot();

	private static Robot creerRobot() {
		PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				sortie.write(b);
				console.write(b);
			}
		}, true));
		try {
			Robot r = new Robot();
			r.setAutoDelay(20);
			return r;
		} catch (AWTException e) {
			// Rethrown unchecked so the failure can leave the static initializer.
			throw new IllegalStateException(e);
		}
	}

	/** Ce que le programme a affiché depuis le dernier appel de vider. */
	public static String sortie() {
		return sortie.toString();
	}

	public static void vider() {
		sortie.reset();
	}

	public static Frame fenetre(String titre) {
		for (Frame f : Frame.getFrames()) {
			// Only showing frames match, so frames already disposed by earlier tests are skipped;
			// returns null when none matches.
			if (f.isShowing() && titre.equals(f.getTitle())) {
				return f;
			}
		}
		return null;
	}

	public static void cliquer(Component c) {
		Point p = c.getLocationOnScreen();
		// Clicks the component's centre, then waits until queued events are processed.
		robot.mouseMove(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
	}

	/** Les touches du pavé numérique n'arrivent en VK_NUMPAD qu'avec Verr Num. */
	public static void touche(int code) {
		// If Num Lock is off, it is pressed once through a recursive call; that call cannot
		// recurse again, because VK_NUM_LOCK is outside the numpad range.
		if (code >= KeyEvent.VK_NUMPAD0 && code <= KeyEvent.VK_NUMPAD9
				&& !Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_NUM_LOCK)) {
			touche(KeyEvent.VK_NUM_LOCK);
		}
		robot.keyPress(code);
		robot.keyRelease(code);
		robot.waitForIdle();
	}

	public static BufferedImage capture(Component c) {
		return robot.createScreenCapture(new Rectangle(c.getLocationOnScreen(), c.getSize()));
	}

	/** Nombre de pixels de l'image proches de la couleur donnée. */
	public static int pixels(BufferedImage image, int rouge, int vert, int bleu) {
		int n = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				int rgb = image.getRGB(x, y);
				// Example: (200, 0, 0) against red (255, 0, 0) gives a distance of 55, so it
				// counts.
				if (Math.abs((rgb >> 16 & 255) - rouge) + Math.abs((rgb >> 8 & 255) - vert)
						+ Math.abs((rgb & 255) - bleu) < 90) {
					n++;
				}
			}
		}
		return n;
	}

	/**
	 * Assumes b is at least as large as a; stops at the first differing pixel.
	 */
	public static boolean memeImage(BufferedImage a, BufferedImage b) {
		for (int x = 0; x < a.getWidth(); x++) {
			for (int y = 0; y < a.getHeight(); y++) {
				if (a.getRGB(x, y) != b.getRGB(x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	/** Attend au plus dix secondes que la condition soit vraie. */
	public static boolean attendre(BooleanSupplier condition) {
		// Polls up to 100 times at 100 ms intervals, then checks once more so the final state
		// decides the result.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			robot.delay(100);
		}
		return condition.getAsBoolean();
	}

	public static void fermer() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}
}
