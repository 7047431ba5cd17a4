package vue;

import com.sun.j3d.utils.universe.SimpleUniverse;

import controleur.Controle;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.TransformGroup;
import javax.swing.JPanel;

import modele.Vecteur3D;

/**
 * 
 *
 * Panneau contenant le Canvas3D qui affiche les cubes et les points.
 */
public class Scene3D extends JPanel implements WindowListener {

	private static final long serialVersionUID = 1L;
	private Vector<Vecteur3D> v; // la liste des points
	private float decoupage; //découpage effectué à partir du niveau 1.
	private int profondeur;
	private Canvas3D canvas;
	
    public Univers3D univers;
    private BranchGroup scene;
	/**
	 * @param Vector La liste des points.
	 */
	public Scene3D(Vector<Vecteur3D> v,float decoupage,int profondeur) {
		this.v = v;
		this.decoupage=decoupage;
		this.profondeur=profondeur;
		
	  // This runs from the constructor, so v, decoupage and profondeur must be assigned first.
	  // creer_tout reads them through Univers3D.
	  Render3d();

	}

	public void Render3d() {
		// On donne au JPanel un layout 'BorderLayout'
		this.setLayout(new BorderLayout());

		// On insere le Canvas3D au centre du JPanel
		canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());	
		this.add(canvas, BorderLayout.CENTER);
	    
		// The graph is built before compile, so the capabilities set in creer_tout are already in
		// place. They cannot be added once the graph is compiled or live.
		scene = creer_tout();

		// On compile la scene
		scene.compile();
		SimpleUniverse simpleU = new SimpleUniverse(canvas);
		
		// This moves the viewer back so that the [-1, 1] scene fits in view.
		simpleU.getViewingPlatform().setNominalViewingTransform();
		// On insere la scene
		simpleU.addBranchGraph(scene);

	}
	
    /** Pour acceder au Branchgroupe */
    public BranchGroup getScene() {
        return scene;
    }
    /** Pour acceder au canvas */
	public Canvas3D getCanvas() {
		return canvas;
	}
	/**
	 * Crée le BranchGroup contenant l'Univers3D et le Controle qui permet le déplacement des cubes.
	 */
	public BranchGroup creer_tout() {

		// Creation du BranchGroup pour le scene3D
		BranchGroup scene = new BranchGroup();
		
		// Creation d'un TransformGroup pour choisir la position du scene3D
	    TransformGroup TG=new TransformGroup();
	    // Transform read and write let Controle rotate the group. Children read, write and extend
	    // let it swap the Univers3D at index 0.
	    TG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
	    TG.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
	    TG.setCapability(TransformGroup.ALLOW_CHILDREN_EXTEND);
	    TG.setCapability(TransformGroup.ALLOW_CHILDREN_READ);
	    TG.setCapability(TransformGroup.ALLOW_CHILDREN_WRITE);
	    	    
	    // The line render mode and profondeurmin 0 match the starting values in Controle.
	    univers=new Univers3D(this,PolygonAttributes.POLYGON_LINE,0);
	   
	    //on insere l'univers dans le transformgroup
	    TG.addChild(univers);
	    
	    // On applique le controle du scene3D
		Controle behav = new Controle(TG,this);
		// The default bounds have radius 1 at the origin. The behaviour only runs while the view's
		// activation region meets them.
		behav.setSchedulingBounds(new BoundingSphere());
		TG.addChild(behav);
		
		// On insere le parent de l'objet dans la scene3D
		scene.addChild(TG);
		return scene;

	}
	
	public Univers3D getUnivers() {
		
		return univers;
		
	}
	
	/**
	 * @return La liste des points.
	 */
	public Vector<Vecteur3D> getV() {
		return v;
	}
	/**
	 * @return Le découpe.
	 */
	public float getDecoupage() {
		return decoupage;
	}
	/**
	 * @return La profondeur.
	 */
	public int getProfondeur() {
		return profondeur;
	}
	

	/**
	 * Every window event is ignored.
	 */
	@Override
	public void windowActivated(WindowEvent arg0) {
		
	}

	@Override
	public void windowClosed(WindowEvent arg0) {
		
	}

	@Override
	public void windowClosing(WindowEvent arg0) {
		
	}

	@Override
	public void windowDeactivated(WindowEvent arg0) {
		
	}

	@Override
	public void windowDeiconified(WindowEvent arg0) {
		
	}

	@Override
	public void windowIconified(WindowEvent arg0) {
		
	}

	@Override
	public void windowOpened(WindowEvent arg0) {
		
	}
}
