package controleur;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.media.j3d.Behavior;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.WakeupOnAWTEvent;
import javax.vecmath.Vector3f;

import vue.Scene3D;
import vue.Univers3D;

/**
 * 
 * Contrôle de la rotation des cubes.
 */
public class Controle extends Behavior {


	/**
	 * This group holds the Univers3D at child index 0. Scene3D gives it the capabilities to read
	 * and write its transform and replace children.
	 */
	private TransformGroup targetTG;
//contient la translation initiale.
	private Transform3D transform = new Transform3D();

	private Transform3D rotationinit = new Transform3D();
	// la matrice de la rotation.
	private Transform3D rotation = new Transform3D();

	
	/**
	 * This is the number of radians turned per key press.
	 */
	private double angle = 0.01;
	private Scene3D scene3D;
	/**
	 * 
	 * Profondeur en dessous de laquelle les cubes ne sont pas affichés.
	 */
	private int profondeurmin;
	// Choix entre le rendu opaque et le rendu fil de fer.
	private int MonPolygonAttributes;

	/**
	 * Only key presses wake this behaviour, and only the first event of each wakeup is read.
	 */
	private WakeupOnAWTEvent keyEvent = new WakeupOnAWTEvent(KeyEvent.KEY_PRESSED);

	// TransformGroup est le groupe comprenant l'Univers3D
	public Controle(TransformGroup targetTG,Scene3D scene3D) {
		this.targetTG = targetTG;
		this.scene3D=scene3D;
		this.profondeurmin=0;
		// This is the same render mode value Scene3D uses for the first Univers3D, so a depth
		// change before any mode key keeps that mode.
		MonPolygonAttributes=PolygonAttributes.POLYGON_LINE;
	}

	// Initialisation du comportement
	public void initialize() {

		// Fixe la valeur de 'transform' au passage de l'objet à la position
		// (x=0,y=0,z=-2)
		transform.set(new Vector3f(0.0f, 0.0f, -2.0f));

		// insert la matrice 'transform' dans le groupe de transformation
		targetTG.setTransform(transform);
		// Comportement actif en cas d'appui d'une touche du clavier
		wakeupOn(keyEvent);

	}

	// Méthode qui traitera le stimulus reçu
	public void processStimulus(Enumeration criteria) {
		// Initialisation de la matrice 'rotation'
		rotation.setIdentity();

		// Récupération de la transformation courante du groupe de
		// transformation
		targetTG.getTransform(rotationinit);

		// Any other key leaves rotation as the identity, so the transform is written back
		// unchanged.
		AWTEvent[] events = keyEvent.getAWTEvent();
		// On teste la touche qui est appuyée et on effectue une rotation
		// suivant l'angle défini au départ
		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_LEFT) {
			rotation.rotY(angle);
		}

		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_RIGHT) {
			rotation.rotY(-angle);
		}

		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_UP) {
			rotation.rotX(angle);
		}

		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_DOWN) {
			rotation.rotX(-angle);
		}

		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_DELETE) {
			rotation.rotZ(angle);
		}

		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
			rotation.rotZ(-angle);
		}
		
		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_NUMPAD1) {
			MonPolygonAttributes = PolygonAttributes.POLYGON_FILL;
			Univers3D univers=new Univers3D(scene3D,MonPolygonAttributes,profondeurmin);
			// Index 0 replaces the Univers3D and leaves the behaviour added after it. The old
			// branch needs ALLOW_DETACH.
			targetTG.setChild(univers,0);
		}

		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_NUMPAD2) {
			MonPolygonAttributes=PolygonAttributes.POLYGON_LINE;
			Univers3D univers=new Univers3D(scene3D,MonPolygonAttributes,profondeurmin);
			targetTG.setChild(univers,0);
		}

		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_NUMPAD7) {
			// There is no upper bound. In line mode a minimum past the depth draws no cubes, while
			// in fill mode the grid keeps growing to decoupage^(profondeurmin+1) cells per axis.
			profondeurmin++;
			Univers3D univers=new Univers3D(scene3D,MonPolygonAttributes,profondeurmin);
			targetTG.setChild(univers,0);
		}

		// The guard keeps profondeurmin at zero or above.
		if (((KeyEvent) events[0]).getKeyCode() == KeyEvent.VK_NUMPAD8 &&(profondeurmin>0)) {
			System.out.println("moins");
			profondeurmin--;
			Univers3D univers=new Univers3D(scene3D,MonPolygonAttributes,profondeurmin);
			targetTG.setChild(univers,0);
		}

		// Multiplying on the right applies the step in the group's own frame, after the current
		// transform.
		rotationinit.mul(rotation);
		// Scene3D garde l'Univers3D affiché, celui que liste le bouton Fil de fer.
		scene3D.univers=(Univers3D) targetTG.getChild(0);
		// This is written on every key. The wakeup below must be re-armed each time, or no further
		// key is handled.
		targetTG.setTransform(rotationinit);

		// On place le comportement en état actif
		wakeupOn(keyEvent);

	}

}
