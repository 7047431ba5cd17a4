/*
 * Root branch for one rendering of the octree, holding an identity-transformed empty group and the
 * Enveloppe with the cubes and points. Controle builds a new one whenever the render mode or
 * minimum depth changes and swaps it into the rotating group.
 */
package vue;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3f;

/**
 * 
 *
 *L'univers3D contient l'enveloppe.
 */
public class Univers3D extends BranchGroup {
    
	
	

	private Transform3D translate;
	private Transform3D rotate;
	private Transform3D rotate2;
	private Transform3D rotate3;
	
	private Scene3D scene;
	private Enveloppe enveloppe;
	public Univers3D(Scene3D scene3D,int rendu,int profondeurmin){
		// The scene must be stored before the Enveloppe is built, since Enveloppe reads the points
		// and parameters through getScene.
		this.scene=scene3D;
	    
		// Controle replaces this branch with setChild while the scene is live, and Java 3D allows
		// that only for a BranchGroup with ALLOW_DETACH.
		setCapability(BranchGroup.ALLOW_DETACH);
		
		translate = new Transform3D();
		translate.set(new Vector3f(0,0,-0.0f));
		
		//On prépare les rotations.
		rotate = new Transform3D();
		//axe y
		rotate.rotY(-Math.PI/4.0d);
		//axe x
		rotate2=new Transform3D();
		rotate2.rotX(Math.PI/8.0d);
		//axe z
		rotate3=new Transform3D();
		rotate3.rotZ(-Math.PI/8.0d);

		//On scale les coordonnees
		translate.setScale(1);
		// The translation is zero with unit scale and this group gets no children, so it adds no
		// visible content.
		addChild(new TransformGroup(translate));
		
        
		enveloppe=new Enveloppe(this,rendu,profondeurmin);
	  	    
		addChild(enveloppe);
		
    }
	public void setEnveloppe(Enveloppe enveloppe) {
		this.enveloppe = enveloppe;
	}
	
	
	
	
	public Transform3D getTranslate() {
		return translate;
	}
	public void setTranslate(Transform3D translate) {
		this.translate = translate;
	}
	public Transform3D getRotate() {
		return rotate;
	}
	public void setRotate(Transform3D rotate) {
		this.rotate = rotate;
	}
	public Transform3D getRotate2() {
		return rotate2;
	}
	public void setRotate2(Transform3D rotate2) {
		this.rotate2 = rotate2;
	}
	public Transform3D getRotate3() {
		return rotate3;
	}
	public void setRotate3(Transform3D rotate3) {
		this.rotate3 = rotate3;
	}
	public Enveloppe getEnveloppe() {
		return enveloppe;
	}
	/**
	 * @return Une référence à l'objet scene3D pour récupérer ses attributs.
	 */
	public Scene3D getScene() {
		return scene;
	} 
	
}
