/*
 * Builds the enclosing box of the view and places the octree cubes and the points inside it. The
 * constructor reads the points, decoupage and depth from the Scene3D reached through the given
 * Univers3D, so that Univers3D must already hold its scene. It passes the render mode and minimum
 * depth on to EnsembleCubes. A light, the box, the cubes and the points are added as children in
 * that order.
 */
package vue;

import com.sun.j3d.utils.geometry.Box;

import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

/**
 * 
 *L'enveloppe est le cube (blanc) dans lequel on voit les cubes et les points.
 */
public class Enveloppe extends TransformGroup {
    
	
	private Transform3D translate;
	private Transform3D rotate;
	
	private Appearance apparence;
	private ColoringAttributes blanc;
	private PolygonAttributes wireframe;
	
	private Material mat;
	private DirectionalLight dl;
	
	private EnsembleCubes ec;
	
	private Univers3D univers3D;
	public Enveloppe(Univers3D univers3D,int rendu,int profondeurmin){
		
		this.univers3D=univers3D;
	    translate = new Transform3D();
		translate.set(new Vector3f(0.0f,0.0f,0.0f));
		
		//On le fait tourner
	    rotate = new Transform3D();
		// rotZ(0) gives the identity, so after the product and unit scale this group's transform
		// is the identity and the contents keep their own coordinates.
		rotate.rotZ(0);
		translate.mul(rotate);

		//On scale les coordonnees
		translate.setScale(1);
		
		//On place tout ca dans un TransformGroup
		setTransform(translate);

		//Creation d'une apparence
		apparence = new Appearance();
		blanc = new ColoringAttributes();
		blanc.setColor(1f,1f,1f);
		blanc.setShadeModel(ColoringAttributes.NICEST);
		apparence.setColoringAttributes(blanc);
		
		wireframe = new PolygonAttributes();
		// Front faces are culled, so only the far inner walls of the box are drawn and they never
		// hide the cubes and points inside.
		wireframe.setCullFace(PolygonAttributes.CULL_FRONT);
		
		apparence.setPolygonAttributes(wireframe);
		
		 mat = new Material
					(
					    new Color3f( 0.8f, 0.8f, 0.8f ),
					    new Color3f( 0.0f, 0.0f, 0.0f ),
					    new Color3f( 0.8f, 0.8f, 0.8f ),
					    new Color3f( 1f, 1f, 1f ),
					    64.0f
					);
		
		apparence.setMaterial(mat);
		dl = new DirectionalLight();
		dl.setDirection(new Vector3f(0.2f,0.3f,0.4f));
		dl.setInfluencingBounds(new BoundingSphere(new Point3d(),150));
		dl.setColor(new Color3f(1,1,1));
	    addChild(dl);
	  
	    // Box takes half-extents, so this box spans -1 to 1 on each axis, the same range as the
	    // cells EnsembleCubes lays out and the generated points.
	    addChild(new Box(1,1,1,apparence));
	    
		ec=new EnsembleCubes(this.univers3D.getScene().getDecoupage(),this.univers3D.getScene().getProfondeur(),this.univers3D.getScene().getV(),rendu,profondeurmin);
		    	    
		addChild(ec);
		addChild(new Points(this.univers3D.getScene().getV()));
    }

	
	public void setEc(EnsembleCubes ec) {
		this.ec = ec;
	}
	public PolygonAttributes getWireframe() {
		return wireframe;
	}


	public void setWireframe(PolygonAttributes wireframe) {
		this.wireframe = wireframe;
	}


	public EnsembleCubes getEc() {
		return ec;
	}
}
